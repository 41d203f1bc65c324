/*
 * Shows a leaderboard of fans as avatar rows, each with a short name, capped at ten rows whatever
 * the list size. Tapping an avatar opens an image preview for that fan.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.models.sqlite.TopFansLeaderboard;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;

import java.util.List;

public class TopFanAdapterCopy extends RecyclerView.Adapter<TopFanAdapterCopy.ViewHolder> {
    private Context mContext;
    private List<TopFansLeaderboard> fansList;
    /**
     * The upper limit on rows that getItemCount returns.
     */
    private int size = 10;
    private int TAG = 0;

    public TopFanAdapterCopy(Context context, List<TopFansLeaderboard> fansList) {
        this.mContext = context;
        this.fansList = fansList;
    }

    @Override
    public TopFanAdapterCopy.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fans, parent, false);
        return new TopFanAdapterCopy.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TopFanAdapterCopy.ViewHolder holder, int position) {

        if (fansList.size() > 0) {

            TopFansLeaderboard fans = fansList.get(position);
            if (fans != null) {
                if (fans.first_name != null) {
                    // Only the text before the first space is shown; for example, "Ana Maria"
                    // gives "Ana".
                    if (fans.first_name.contains(" ")) {
                        String[] firstName = fans.first_name.split(" ");
                        ViewUtils.setText(holder.tvFanLevel, firstName[0]);
                    } else {
                        ViewUtils.setText(holder.tvFanLevel, fans.first_name != null ? fans.first_name : " ");
                    }
                } else {
                    ViewUtils.setText(holder.tvFanLevel, " ");
                }
                // A null or empty picture skips loading, so the avatar keeps whatever the holder
                // already showed.
                if (fans.picture != null) {
                    if (fans.picture.length() > 0) {
                        ImageUtils.loadImageUrl(holder.ivFan, fans.picture != null ? fans.picture : "");
                    }
                }

                // The fans object is captured when this row is bound and passed to the preview.
                holder.ivFan.setOnClickListener(v -> Utils.showFanImagePreview(mContext, fans));
            }
        }
    }

    @Override
    public int getItemCount() {
        if (fansList != null) {
            // A list of 7 gives 7 rows; a list of 25 gives size, which is 10, so only the first
            // ten fans are bound.
            if (fansList.size() >= 0 && fansList.size() <= 10) {
                return fansList.size();
            } else {
                return size;
            }
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Giving each position its own view type means RecyclerView pools holders by position, so a
     * holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFanLevel;
        private ImageView ivFan, ivFanBadge;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFanLevel = itemView.findViewById(R.id.tvFanLevel);
            ivFan = itemView.findViewById(R.id.imgUser);
            ivFanBadge = itemView.findViewById(R.id.ivFanBadge);
        }
    }
}
