/*
 * Feeds a RecyclerView with reward history rows using a paging scheme in which entries with an _id
 * are real rows and an entry without one is a loading footer. Binding chooses among the content,
 * progress and retry views from the item and the shared isInternet flag, which updateNoInternet
 * changes before rebinding every row. Data rows get a date, an icon and a colored HTML sentence
 * built from the coin count, the reward kind and the artist's name.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.interfaces.ClickItemPosition;
import com.jalvovex.creator.interfaces.PaginationAdapterCallback;
import com.jalvovex.creator.models.sqlite.RewardHistoryData;
import com.jalvovex.creator.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

//Pagination adapter for list of reward history items
public class PurchaseHistoryRewardAdapterCopy  extends RecyclerView.Adapter<PurchaseHistoryRewardAdapterCopy.ViewHolder> {
    /**
     * Called on the retry tap; only the paging constructor sets it.
     */
    private PaginationAdapterCallback mCallback;
    private ArrayList<RewardHistoryData> rewardHistoryItemsList;
    private Context mContext;
    private ClickItemPosition clickItemPosition;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Footer entries show progress when true and the retry layout when false.
     */
    private boolean isInternet = true;

    /**
     * Shows the caller's own list object and stores no pagination callback.
     */
    public PurchaseHistoryRewardAdapterCopy(Context mContext, ArrayList<RewardHistoryData> rewardHistoryItemsList, ClickItemPosition clickItemPosition) {
        this.mContext = mContext;
        this.rewardHistoryItemsList = rewardHistoryItemsList;
        this.clickItemPosition = clickItemPosition;
    }

    /**
     * Paging constructor: starts empty, with stable ids taken from positions.
     */
    public PurchaseHistoryRewardAdapterCopy(PaginationAdapterCallback mCallback, Context context, ClickItemPosition clickItemPosition) {
        this.mCallback = mCallback;
        this.mContext = context;
        this.rewardHistoryItemsList = new ArrayList<>();
        this.clickItemPosition = clickItemPosition;
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_item_reward_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null entry is skipped without touching the holder.
        final RewardHistoryData objHistoryItem = rewardHistoryItemsList.get(position);

        if (objHistoryItem != null) {
            // Each branch sets all three views, because a reused holder may hold any earlier
            // state.
            if (objHistoryItem._id != null) {
                holder.pb_footer.setVisibility(View.GONE);
                holder.loadmore_errorlayout.setVisibility(View.GONE);
                holder.parent.setVisibility(View.VISIBLE);
                initialiseViewHolder(holder, position, objHistoryItem);
            } else if (isInternet) {
                holder.pb_footer.setVisibility(View.VISIBLE);
                holder.loadmore_errorlayout.setVisibility(View.GONE);
                holder.parent.setVisibility(View.GONE);
            } else {
                holder.pb_footer.setVisibility(View.GONE);
                holder.loadmore_errorlayout.setVisibility(View.VISIBLE);
                holder.parent.setVisibility(View.GONE);
                // Only forwards to the callback; the adapter leaves the footer and isInternet
                // unchanged, so the caller updates them afterwards.
                holder.loadmore_errorlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallback.retryPageLoad();
                    }
                });
            }

        }
    }

    private void initialiseViewHolder(ViewHolder holder, int position, RewardHistoryData objHistoryItem) {

        holder.tvRewardDate.setText(objHistoryItem.updated_at != null? objHistoryItem.updated_at : "");
        // The default phrase for any reward_title other than the two matched below, including
        // null.
        String reward = "on";
        if(objHistoryItem.reward_title != null) {
            // The string switch matches exactly: "install" gives "for installing" and "ads" gives
            // "for watching ads on", while "Install" falls back to "on".
            switch (objHistoryItem.reward_title) {
                case "install":
                    reward = "for installing";
                    break;
                case "ads":
                    reward = "for watching ads on";
                    break;

            }
        }

        // A null artist photo shows the top fan badge drawable instead.
        if(objHistoryItem.artist_photo != null && objHistoryItem.artist_photo != null){
            ImageUtils.loadImage(holder.ivReward,objHistoryItem.artist_photo);
        } else {
            holder.ivReward.setImageResource(R.drawable.badge_top_fan);
        }

        // The artist name is used only when both parts are present; otherwise the sentence ends in
        // "The App". For example, coins 5 with title "install" and no names renders "Rewarded 5
        // gems  for installing The App."
        if(objHistoryItem.artist_first_name != null && objHistoryItem.artist_last_name != null) {
            // Html.fromHtml turns the font tags into colored spans, gold for the gem count and
            // green for the app name.
            holder.tvRewardDescription.setText(Html.fromHtml("Rewarded "+"<font color=#FBC000>" + objHistoryItem.coins + " gems</font> " +" " + reward +" <font color=#0C8236>"+ "The " +
                    objHistoryItem.artist_first_name + " " + objHistoryItem.artist_last_name + " App"+ "</font>."));
        } else {
            holder.tvRewardDescription.setText(Html.fromHtml("Rewarded "+ "<font color=#FBC000>" + objHistoryItem.coins + " gems</font> " +" " + reward +" <font color=#0C8236>"+ "The App"+"</font>."));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    public long getItemId(int position) {
        // With stable ids on, the id equals the position, so ids shift when earlier rows are
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so holders are reused only for the same position.
        return position ;
    }

    @Override
    public int getItemCount() {
        return rewardHistoryItemsList.size();
    }

    public void updateNoInternet(boolean isInternet) {
        this.isInternet = isInternet;
        // Rebinds all rows because the footer's position is not tracked.
        notifyDataSetChanged();
    }

    public void add(RewardHistoryData r) {
        rewardHistoryItemsList.add(r);
        // Notifies the new last index; adding to 3 rows inserts at position 3.
        notifyItemInserted(rewardHistoryItemsList.size() - 1);
    }

    public void addAll(List<RewardHistoryData> reportList) {
        // One insert notification is sent per item.
        for (RewardHistoryData result : reportList) {
            add(result);
        }
    }

    public void remove(RewardHistoryData r) {
        // indexOf compares with equals, so the first duplicate is removed; an absent item is
        // ignored.
        int position = rewardHistoryItemsList.indexOf(r);
        if (position > -1) {
            rewardHistoryItemsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Repeated head removals, each notified separately, until the list is empty.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public RewardHistoryData getItem(int position) {
        return rewardHistoryItemsList.get(position);
    }

    /**
     * Add a footer to the adapter.
     * Displays progress bar in the footer
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        // The footer is an empty data object with no _id, drawn as progress or retry.
        add(new RewardHistoryData());
    }

    /**
     * Remove footer from the adapter.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // Drops the last item only when it is the footer (no id). On an empty list, get(-1) throws.
        int position = rewardHistoryItemsList.size() - 1;
        RewardHistoryData item = getItem(position);
        // A last item with an _id stays, so real rows are kept when no footer is present.
        if (item != null && item._id == null) {
            rewardHistoryItemsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The constructor hides the content and error views, so a fresh holder shows only what binding
     * turns on later.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvRewardDate, tvRewardDescription;
        private LinearLayout parent,loadmore_errorlayout;
        private ProgressBar pb_footer;
        private ImageView ivReward;


        public ViewHolder(View itemView) {
            super(itemView);

            parent = (LinearLayout) itemView.findViewById(R.id.linear_item_parent_reward);
            parent.setVisibility(View.GONE);

            pb_footer = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
            loadmore_errorlayout = (LinearLayout) itemView.findViewById(R.id.loadmore_errorlayout);
            loadmore_errorlayout.setVisibility(View.GONE);

            tvRewardDate = (TextView) itemView.findViewById(R.id.tv_reward_date);
            ivReward = (ImageView) itemView.findViewById(R.id.ivReward);
            tvRewardDescription = (TextView) itemView.findViewById(R.id.tv_reward_description);

        }
    }


}
