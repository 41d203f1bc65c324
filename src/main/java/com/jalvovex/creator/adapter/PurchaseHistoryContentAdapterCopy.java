/*
 * Feeds a RecyclerView with purchase history rows that are appended page by page through add or
 * addAll, where an entry with no _id stands for the loading footer. onBindViewHolder sorts rows
 * three ways. Rows with an _id are filled by initialiseViewHolder. A footer entry shows a progress
 * bar while isInternet is true, and a tappable retry layout that calls the pagination callback
 * when it is false. The shared isInternet flag is set through updateNoInternet, which rebinds
 * every row so the footer switches state. Tapping a filled row that has both balance fields
 * toggles an inline details panel built by showContentDetails.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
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
import com.jalvovex.creator.models.sqlite.ContentPurchaseHistoryData;
import com.jalvovex.creator.utils.DynamicViews;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

//Pagination adapter for list of purchased content history items
public class PurchaseHistoryContentAdapterCopy  extends RecyclerView.Adapter<PurchaseHistoryContentAdapterCopy.ViewHolder> {
    /**
     * Receives retryPageLoad when the offline footer is tapped; only the paging constructor sets
     * it, so the footer retry relies on that constructor.
     */
    private PaginationAdapterCallback mCallback;
    /**
     * Rows in display order; the positions given to the notify calls index into this list, so
     * changes should go through add and remove to keep the RecyclerView in step.
     */
    private ArrayList<ContentPurchaseHistoryData> contenHistoryItemsList;
    private Context mContext;
    private ClickItemPosition clickItemPosition;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Chooses how a footer entry is drawn: a progress bar when true, the retry layout when false;
     * it starts true, so a newly added footer shows progress.
     */
    private boolean isInternet = true;

    /**
     * Shows the list object the caller passes in and stores no pagination callback.
     */
    public PurchaseHistoryContentAdapterCopy(Context mContext, ArrayList<ContentPurchaseHistoryData> contenHistoryItemsList, ClickItemPosition clickItemPosition) {
        this.mContext = mContext;
        this.contenHistoryItemsList = contenHistoryItemsList;
        this.clickItemPosition = clickItemPosition;
    }

    /**
     * Paging constructor: starts with an empty list and turns on stable ids, which getItemId
     * supplies as the row position.
     */
    public PurchaseHistoryContentAdapterCopy(PaginationAdapterCallback mCallback, Context context, ClickItemPosition clickItemPosition) {
        this.mCallback = mCallback;
        this.mContext = context;
        this.contenHistoryItemsList = new ArrayList<>();
        this.clickItemPosition = clickItemPosition;
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_item_purchase_history_content, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null entry is skipped entirely, so the holder keeps whatever visibility it already
        // had.
        final ContentPurchaseHistoryData objHistoryItem = contenHistoryItemsList.get(position);

        if (objHistoryItem != null) {
            // An _id marks real data; an entry without one is the placeholder that
            // addLoadingFooter appends.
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
                // The tap only forwards to the callback; the adapter changes neither the footer
                // nor isInternet, so the caller must follow with updateNoInternet or
                // removeLoadingFooter.
                holder.loadmore_errorlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallback.retryPageLoad();
                    }
                });
            }

        }
    }

    /**
     * Fills a data row; null text fields fall back to empty text, and the thumbnail and play icon
     * are reset first because the holder may have shown other content before.
     */
    private void initialiseViewHolder(ViewHolder holder, int position, ContentPurchaseHistoryData objHistoryItem) {

        holder.tv_trans_id.setText(objHistoryItem._id != null? "Txn ID: "+ objHistoryItem._id : "Txn ID: NA");
        holder.tv_date.setText(objHistoryItem.updated_at != null? objHistoryItem.updated_at : "");
        // The coin count gets a leading space, so coins "50" is shown as " 50".
        holder.tv_amount.setText(objHistoryItem.coins != null? " " + objHistoryItem.coins :  "");

        // A missing name part becomes an empty string, so a null first name with a last name of X
        // gives "on The  X App", with two spaces.
        holder.tvCelebName.setText("on The " + (objHistoryItem.artist_first_name != null ? objHistoryItem.artist_first_name : "") +" "+ (objHistoryItem.artist_last_name != null ? objHistoryItem.artist_last_name : "") + " App");

        holder.iv_play_btn.setVisibility(View.GONE);
        holder.iv_content_thumb.setImageResource(R.drawable.bg_default_album_art);

        if (objHistoryItem.type != null) {
            // Matching is a case-sensitive substring test, and "video" is checked first, so a type
            // such as "video_gift" counts as a video; only "Gift" with a capital G gives the gift
            // title.
            if (objHistoryItem.type.contains("video")) {

                // The thumbnail and play icon change only for a non-empty video_cover; otherwise
                // the default album art set above stays.
                if (objHistoryItem.video_cover != null && objHistoryItem.video_cover != null
                        && objHistoryItem.video_cover.length() > 0) {

                    ImageUtils.loadYouTubeVideoImage(holder.iv_content_thumb, objHistoryItem.player_type, objHistoryItem.video_cover,objHistoryItem.embed_code);
                    holder.iv_play_btn.setVisibility(View.VISIBLE);

                }

                holder.tv_content_title.setText("Video Purchased");
            }
            else {

                // Non-video rows load photo_cover whenever it is present, whatever their type.
                if (objHistoryItem.photo_cover != null) {
                    ImageUtils.loadImage(holder.iv_content_thumb, objHistoryItem.photo_cover);
                }
                if(objHistoryItem.type.contains("Gift")){
                    holder.tv_content_title.setText("Gift Purchased");
                } else if(objHistoryItem.type.contains("audio")){
                    holder.tv_content_title.setText("Audio Purchased");
                } else if(objHistoryItem.type.contains("stickers")){
                    holder.tv_content_title.setText("Stickers Purchased");
                }
                else {
                    holder.tv_content_title.setText("Photo Purchased");
                }

            }

            // Runs after the type branch, so the album flag overrides any title; for example, type
            // "audio" with is_album "true" shows "Album Purchased".
            if(objHistoryItem.is_album != null && objHistoryItem.is_album.contains("true")) {
                holder.tv_content_title.setText("Album Purchased");
            }

            // The caption is "(name)" for a non-empty name and empty text otherwise; like the
            // title, it is set only when type is non-null.
            ViewUtils.setText(holder.tvContentCaption, (objHistoryItem.name != null && objHistoryItem.name.length()> 0)? "(" + objHistoryItem.name + ")": "");

        }

        // A new listener is installed on every bind and captures this holder and item, so a tap
        // acts on the item most recently bound.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show details
                if(objHistoryItem.coins_before_purchase != null && objHistoryItem.coins_after_purchase != null) {
                    // Each opening rebuilds the panel through showContentDetails; closing only
                    // hides it, and the next opening replaces the built view.
                    if(holder.layoutDetails.getVisibility() == View.GONE) {
                        holder.layoutDetails.setVisibility(View.VISIBLE);
                        showContentDetails(objHistoryItem, holder.layoutDetails);
                    } else {
                        holder.layoutDetails.setVisibility(View.GONE);
                    }
                }
            }
        });


    }

    /**
     * Empties the container before adding, so repeated openings show one details view instead of
     * stacking copies.
     */
    public void showContentDetails(ContentPurchaseHistoryData objHistoryItem, LinearLayout llDetails) {

        DynamicViews dynamicViews = new DynamicViews(mContext);

        if(llDetails.getChildCount()> 0){
            llDetails.removeAllViews();
        }

        llDetails.addView(dynamicViews.getDynamicTextViewValue(objHistoryItem));
    }


    @Override
    public long getItemId(int position) {
        // With stable ids on, the id equals the position, so an item's id shifts when rows before
        // it are removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // Each position reports its own view type, so RecyclerView reuses a holder only for the
        // same position and calls onCreateViewHolder for each new position.
        return position ;
    }

    @Override
    public int getItemCount() {
        return contenHistoryItemsList.size();
    }

    public void updateNoInternet(boolean isInternet) {
        this.isInternet = isInternet;
        // Rebinds every row because the footer's position is not tracked; only entries without an
        // _id change how they look.
        notifyDataSetChanged();
    }

    public void add(ContentPurchaseHistoryData r) {
        contenHistoryItemsList.add(r);
        // Notifies the new last index; adding to a list of 3 rows inserts at position 3.
        notifyItemInserted(contenHistoryItemsList.size() - 1);
    }

    public void addAll(List<ContentPurchaseHistoryData> reportList) {
        // Adds items one at a time, so each gets its own insert notification.
        for (ContentPurchaseHistoryData result : reportList) {
            add(result);
        }
    }

    public void remove(ContentPurchaseHistoryData r) {
        // indexOf compares with equals, so among duplicates the first match is removed; an item
        // that is not in the list is ignored.
        int position = contenHistoryItemsList.indexOf(r);
        if (position > -1) {
            contenHistoryItemsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        // Removes from the head one item at a time, each with its own removal notification, until
        // the list is empty.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public ContentPurchaseHistoryData getItem(int position) {
        return contenHistoryItemsList.get(position);
    }

    /**
     * Add a footer to the adapter.
     * Displays progress bar in the footer
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        // The footer is an empty data object with no _id, which onBindViewHolder draws as progress
        // or retry.
        add(new ContentPurchaseHistoryData());
    }

    /**
     * Remove footer from the adapter.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // Removes the last item only when it is the footer (no id). On an empty list, get(-1)
        // throws.
        int position = contenHistoryItemsList.size() - 1;
        ContentPurchaseHistoryData item = getItem(position);
        // A last item with an _id is left in place, so calling this when no footer is present
        // keeps real rows.
        if (item != null && item._id == null) {
            contenHistoryItemsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Holds one row's views; the constructor hides the content, error and details views, so a
     * fresh holder shows only what binding turns on later.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content_title,tv_amount, tv_date, tv_trans_id, tvCelebName, tvContentCaption;
        private LinearLayout parent,loadmore_errorlayout;
        private ProgressBar pb_footer;
        private ImageView iv_content_thumb, iv_play_btn;
        private LinearLayout layoutDetails;

        public ViewHolder(View itemView) {
            super(itemView);

            parent = (LinearLayout) itemView.findViewById(R.id.linear_item_parent_content);
            parent.setVisibility(View.GONE);

            pb_footer = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
            loadmore_errorlayout = (LinearLayout) itemView.findViewById(R.id.loadmore_errorlayout);
            loadmore_errorlayout.setVisibility(View.GONE);

            layoutDetails = itemView.findViewById(R.id.ll_details);
            layoutDetails.setVisibility(View.GONE);

            tv_content_title = (TextView) itemView.findViewById(R.id.tv_content_title);
            tv_amount = (TextView) itemView.findViewById(R.id.tv_amount);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_trans_id = (TextView) itemView.findViewById(R.id.tv_trans_id);
            tvCelebName = (TextView) itemView.findViewById(R.id.tv_celeb_name);
            tvContentCaption = (TextView) itemView.findViewById(R.id.tv_content_caption);
            iv_content_thumb = (ImageView) itemView.findViewById(R.id.iv_content_thumb);
            iv_play_btn = (ImageView) itemView.findViewById(R.id.iv_play_btn);
            iv_play_btn.setVisibility(View.GONE);

        }
    }


}
