/*
 * Builds a fixed badge list once in the constructor from the user and HomeActivity.topFanId, then
 * binds each row's icon and title by index.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.databinding.RowBadgesListItemsBinding;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.User;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fan badges a profile holds: every signed-in fan is a "SUPER FAN", and the fan of the month
 * (HomeActivity.topFanId) also holds "TOP FAN". With no user there are no badges.
 */
public class FragmentBadgesListAdapter extends RecyclerView.Adapter<FragmentBadgesListAdapter.ViewHolder> {

    /**
     * Kept in step with icons: the same index gives a badge's title and its drawable, so both
     * lists always have the same size.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> icons = new ArrayList<>();

    public FragmentBadgesListAdapter(Context context, User user) {
        if (user == null) return;
        // topFanId is checked for null before equals is called on it. Example: topFanId "42" and
        // user id "42" give two rows, TOP FAN then SUPER FAN; any other id gives the single SUPER
        // FAN row.
        if (HomeActivity.topFanId != null && HomeActivity.topFanId.equals(user.getId())) {
            titles.add("TOP FAN");
            icons.add(R.drawable.badge_top_fan);
        }
        titles.add("SUPER FAN");
        icons.add(R.drawable.ic_fan_silver);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowBadgesListItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The lists are built only in the constructor, so a later change of topFanId shows only in
        // a new adapter.
        ImageUtils.loadDrawableImage(holder.binding.ivSuperFan, icons.get(position));
        ViewUtils.setText(holder.binding.tvSuperFan, titles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowBadgesListItemsBinding binding;

        ViewHolder(RowBadgesListItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
