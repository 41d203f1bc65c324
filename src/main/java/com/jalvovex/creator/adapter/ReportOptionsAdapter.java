/*
 * Shows report reasons as a single-choice list with a radio button on each row. Choosing a row
 * stores its position, redraws every row so only that radio is checked, and passes the choice to
 * the ClickItemPosition callback. Tapping a row's info icon shows that reason's description in a
 * Snackbar.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.interfaces.ClickItemPosition;
import com.jalvovex.creator.ui.home.ReportedTags;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class ReportOptionsAdapter extends RecyclerView.Adapter<ReportOptionsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ReportedTags> reportList;
    private ClickItemPosition clickItemPosition;
    /**
     * A value of -1 means no reason is selected yet, so no radio starts checked.
     */
    private int lastSelectedPosition = -1;

    public ReportOptionsAdapter(Context ctx, ArrayList<ReportedTags> reportList, ClickItemPosition cIP) {
        this.reportList = reportList;
        this.clickItemPosition = cIP;
        this.context = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reporting_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ReportOptionsAdapter.ViewHolder holder, int position) {
        final ReportedTags tags = reportList.get(position);
        holder.reportTitle.setText(tags.getLabel());

        // The checked state comes only from lastSelectedPosition, never from the recycled radio's
        // previous state.
        holder.selectionRadioBtn.setChecked(lastSelectedPosition == position);

        // Listeners are attached only while the holder has a valid adapter position.
        if (holder.getAdapterPosition() > -1) {
            holder.reportDesc.setOnClickListener(view -> {
                // Reads the position when the icon is clicked, not when the row was bound, so the
                // description matches the row's current item.
                Snackbar snackbar = Snackbar.make(view, reportList.get(holder.getAbsoluteAdapterPosition()).getDescription() + "", Snackbar.LENGTH_LONG).setDuration(Snackbar.LENGTH_LONG);
                TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                // Allows up to three lines so longer descriptions are not cut to the Snackbar's
                // default length.
                tv.setMaxLines(3);
                snackbar.show();
            });

            holder.selectionRadioBtn.setOnClickListener(view -> {
                // notifyDataSetChanged rebinds all rows, which unchecks the previously selected
                // radio.
                lastSelectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                // The first argument is always 0, and tags is the item captured when this row was
                // bound.
                clickItemPosition.clickOnItem(0, lastSelectedPosition, tags);
            });
        }
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView reportTitle;
        public ImageView reportDesc;
        public RadioButton selectionRadioBtn;

        public ViewHolder(View view) {
            super(view);
            reportTitle = (TextView) view.findViewById(R.id.tv_report_title);
            reportDesc = (ImageView) view.findViewById(R.id.tv_report_desc);
            selectionRadioBtn = (RadioButton) view.findViewById(R.id.rb_report_option);
        }
    }
}
