/*
 * Pages ledger transactions into a RecyclerView where each row shows the transaction id, coin
 * amount and icon, description, timestamp, type colouring and closing balance. Entries with a
 * non-null id are real transactions. The empty LedgerInnerObjectData appended by addLoadingFooter
 * has a null id and renders as a footer: a spinner while isInternet is true, or a retry layout
 * that calls mCallback.retryPageLoad() when it is false. Callers add a page with addAll, append
 * the footer while more pages exist, and call removeLoadingFooter before adding the next page so
 * the footer ends up last. Tapping a row opens TransactionDetailsActivityNew for package entries,
 * or toggles an inline detail panel for others.
 */
package com.jalvovex.creator.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.TransactionDetailsActivityNew;
import com.jalvovex.creator.interfaces.PaginationAdapterCallback;
import com.jalvovex.creator.models.sqlite.LedgerInnerObjectData;
import com.jalvovex.creator.utils.DynamicViews;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class LedgerHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives retryPageLoad() when the user taps the offline footer.
     */
    private PaginationAdapterCallback mCallback;
    private ArrayList<LedgerInnerObjectData> ledgerList;
    /**
     * Only changes how the null-id footer row is drawn; real rows ignore it.
     */
    private boolean isInternet = true;
    private Context mContext;
    public LedgerHistoryAdapter(PaginationAdapterCallback callback, Context context) {
        this.mCallback = callback;
        this.mContext = context;
        ledgerList = new ArrayList<>();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_history, parent, false);
        // Every row, the footer included, uses this one layout, and onBindViewHolder picks which
        // part shows by toggling visibility.
        return new WalletHistoryViewHolder(view);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LedgerInnerObjectData ledgerObject = ledgerList.get(position);
        WalletHistoryViewHolder walletHistoryViewHolder = (WalletHistoryViewHolder) holder;
        if (ledgerObject != null) {
            // A non-null id marks a real transaction. A null entry in the list is skipped, and its
            // views are left as they were.
            if (ledgerObject.getId() != null) {
                walletHistoryViewHolder.pb_footer.setVisibility(View.GONE);
                walletHistoryViewHolder.loadmore_errorlayout.setVisibility(View.GONE);
                walletHistoryViewHolder.linear_views.setVisibility(View.VISIBLE);
                initViews(ledgerObject, walletHistoryViewHolder, position);
            } else if (isInternet) {
                // The footer shows its spinner while online.
                walletHistoryViewHolder.pb_footer.setVisibility(View.VISIBLE);
                walletHistoryViewHolder.loadmore_errorlayout.setVisibility(View.GONE);
                walletHistoryViewHolder.linear_views.setVisibility(View.GONE);
            } else {
                walletHistoryViewHolder.linear_views.setVisibility(View.GONE);
                walletHistoryViewHolder.pb_footer.setVisibility(View.GONE);
                walletHistoryViewHolder.loadmore_errorlayout.setVisibility(View.VISIBLE);
                // The retry listener is attached on each bind of the offline footer.
                walletHistoryViewHolder.loadmore_errorlayout
                        .setOnClickListener(view -> mCallback.retryPageLoad());
            }
        }
    }

    @Override
    public int getItemCount() {
        return ledgerList.size();
    }

    /**
     * Removes any views left from an earlier expansion first, so repeated taps never stack detail
     * views. It then adds the single view built by DynamicViews and animates the panel open with
     * Utils.expand.
     */
    public void showContentDetails(LedgerInnerObjectData ledgerObject, LinearLayout ll_expandableView) {
        DynamicViews dynamicViews = new DynamicViews(mContext);
        if (ll_expandableView.getChildCount() > 0) {
            ll_expandableView.removeAllViews();
        }
        ll_expandableView.addView(dynamicViews.getDynamicTextViewValue(ledgerObject));
        Utils.expand(ll_expandableView);
    }

    @SuppressLint("SetTextI18n")
    private void initViews(LedgerInnerObjectData ledgerObject, WalletHistoryViewHolder walletHistoryViewHolder, int position) {

        // Produces, for example, "Txn ID: 42" for id 42.
        walletHistoryViewHolder.tv_order_id.setText(ledgerObject.getId() != null ? "Txn ID: " + ledgerObject.getId() : "Txn ID: NA" );
        // The leading space is part of the text. A null total shows " 0", and longValue() drops
        // any fraction.
        walletHistoryViewHolder.tv_amount.setText(" "+(ledgerObject.getTotal_coins() != null ? ledgerObject.getTotal_coins().longValue() : 0L));

        // Only a coin_type equal to "diamond", ignoring case, gets the coin icon; every other
        // value, null included, gets the gem icon.
        if(ledgerObject.getCoin_type()!=null && ledgerObject.getCoin_type().equalsIgnoreCase("diamond")){
            walletHistoryViewHolder.iv_gems_icon.setImageDrawable(mContext.getDrawable(R.drawable.ic_coin_20dp));
        }else{
            walletHistoryViewHolder.iv_gems_icon.setImageDrawable(mContext.getDrawable(R.drawable.gem_small));
        }

        // The title is set only when a meta type exists and the description is non-empty;
        // otherwise the view keeps whatever text it had.
        if (ledgerObject.getMeta_info_type() != null) {
            if (ledgerObject.getMeta_info_description() != null &&
                    ledgerObject.getMeta_info_description().length() > 0) {
                String metaInfoDescription = ledgerObject.getMeta_info_description();
                walletHistoryViewHolder.tv_content_title.setText(metaInfoDescription);
            }

        }

        if (ledgerObject.getUpdated_at() != null && ledgerObject.getUpdated_at().length() > 0) {
            walletHistoryViewHolder.txt_timestamp.setText(ledgerObject.getUpdated_at());
        }

        if (ledgerObject.getTxn_type() != null) {
            walletHistoryViewHolder.txt_trans_type.setText(ledgerObject.getTxn_type());
            // "paid" turns the type and amount red and rotates the icon to 90. "added" turns them
            // green at 360, which looks the same as 0, and "received" is green at 90. Any other
            // type leaves colours and rotation unchanged.
            switch (ledgerObject.getTxn_type()) {
                case "paid":
                    walletHistoryViewHolder.iv_add_icon.setRotation(90);
                    walletHistoryViewHolder.txt_trans_type.setTextColor(ContextCompat.getColor(mContext,R.color.red_razr_color));
                    walletHistoryViewHolder.tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.red_razr_color));
                    break;
                case "added":
                    walletHistoryViewHolder.iv_add_icon.setRotation(360);
                    walletHistoryViewHolder.txt_trans_type.setTextColor(ContextCompat.getColor(mContext,R.color.md_green_500));
                    walletHistoryViewHolder.tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.md_green_500));
                    break;
                case "received":
                    walletHistoryViewHolder.iv_add_icon.setRotation(90);
                    walletHistoryViewHolder.txt_trans_type.setTextColor(ContextCompat.getColor(mContext,R.color.md_green_500));
                    walletHistoryViewHolder.tv_amount.setTextColor(ContextCompat.getColor(mContext,R.color.md_green_500));
                    break;
                default:
                    break;
            }
        }

        if (ledgerObject.getCoins_after_txn() != null) {
            // A null after-balance hides the line, and nothing in this adapter makes it visible
            // again for that holder.
            ViewUtils.setText(walletHistoryViewHolder.tv_closing_balance, "Closing Balance: " + ledgerObject.getCoins_after_txn());
        } else {
            walletHistoryViewHolder.tv_closing_balance.setVisibility(View.GONE);
        }

        // Defaults to an empty name, so a null or empty meta_info_name clears the view.
        String tvContentName = "";
        if (ledgerObject.meta_info_name != null) {
            if (ledgerObject.meta_info_name.length() > 0) {
                tvContentName = ledgerObject.meta_info_name;
            }
        }

        ViewUtils.setText(walletHistoryViewHolder.tv_content_name, tvContentName);

        walletHistoryViewHolder.linear_parent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Package entries open the details screen with the entry at the position captured
                // at bind time, passed under "ITEM_OBJ".
                if(ledgerObject.getEntity() !=null && ledgerObject.getEntity().equals("packages")){
                    mContext.startActivity(new Intent(mContext, TransactionDetailsActivityNew.class).putExtra("ITEM_OBJ",ledgerList.get(position)));
                }else {
                    // For non-package entries, the tap does nothing unless both the before and
                    // after balances are present.
                    if (ledgerObject.getCoins_before_txn() == null || ledgerObject.getCoins_after_txn() == null) {
                        return;
                    }
                    // Open or closed is read from the panel's visibility. GONE means open it and
                    // rotate the icon to 270; anything else means collapse it and rotate the icon
                    // back to 90.
                    if (walletHistoryViewHolder.expandableView.getVisibility() == View.GONE) {
                        walletHistoryViewHolder.iv_add_icon.setRotation(270);
                        walletHistoryViewHolder.expandableView.setVisibility(View.VISIBLE);
                        showContentDetails(ledgerObject, walletHistoryViewHolder.expandableView);
                    } else {
                        Utils.collapse(walletHistoryViewHolder.expandableView);
                        walletHistoryViewHolder.iv_add_icon.setRotation(90);
                    }
                }
            }
        });

        // Copies the transaction id through Utils.copyToClipboard.
        walletHistoryViewHolder.iv_copy_to_clipboard.setOnClickListener( view-> Utils.copyToClipboard(mContext,ledgerObject.getId()));

    }

    /**
     * Adds one item at a time, so each item gets its own insert notification.
     */
    public void addAll(List<LedgerInnerObjectData> items) {
        for (LedgerInnerObjectData result : items) {
            add(result);
        }
    }

    public void add(LedgerInnerObjectData r) {
        ledgerList.add(r);
        // Notifies with the new last index, for example index 4 after the fifth add.
        notifyItemInserted(ledgerList.size() - 1);
    }

    /**
     * The footer is an empty LedgerInnerObjectData, recognised by its null id in onBindViewHolder
     * and removeLoadingFooter.
     */
    public void addLoadingFooter() {
        add(new LedgerInnerObjectData());
    }

    public void clear() {
        ledgerList.clear();
        notifyDataSetChanged();
    }

    /**
     * The list must not be empty, or get(-1) throws. The last entry is removed only when its id is
     * null, so a real last row survives.
     */
    public void removeLoadingFooter() {
        int position = ledgerList.size() - 1;
        LedgerInnerObjectData result = getItem(position);

        if (result.getId() == null) {
            ledgerList.remove(position);
            notifyItemRemoved(position);
        }
    }

    private LedgerInnerObjectData getItem(int position) {
        return ledgerList.get(position);
    }

    /**
     * Finds the entry with indexOf, which uses equals; an entry not in the list is ignored.
     */
    public void remove(LedgerInnerObjectData r) {
        int position = ledgerList.indexOf(r);
        if (position > -1) {
            ledgerList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public class WalletHistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_content_name,txt_timestamp,tv_content_title,tv_amount,tv_closing_balance,txt_trans_type;
        private LinearLayout expandableView,linear_parent,linear_views,loadmore_errorlayout;
        private ProgressBar pb_footer;
        private TextView tv_order_id;
        ImageView iv_add_icon,iv_copy_to_clipboard,iv_gems_icon;

        public WalletHistoryViewHolder(View itemView) {
            super(itemView);

            tv_content_name=itemView.findViewById(R.id.tv_content_name);
            txt_timestamp=itemView.findViewById(R.id.txt_timestamp);
            tv_content_title=itemView.findViewById(R.id.tv_content_title);
            tv_amount=itemView.findViewById(R.id.tv_amount);
            tv_closing_balance = itemView.findViewById(R.id.tv_closing_balance);
            txt_trans_type = itemView.findViewById(R.id.txt_trans_type);

            expandableView = itemView.findViewById(R.id.expandableView);
            // The detail panel starts hidden, which the row click reads as the closed state.
            expandableView.setVisibility(View.GONE);

            linear_parent = itemView.findViewById(R.id.linear_parent);
            linear_views = itemView.findViewById(R.id.linear_views);
            loadmore_errorlayout = itemView.findViewById(R.id.loadmore_errorlayout);
            // The error footer starts hidden, and binding shows it only when offline.
            loadmore_errorlayout.setVisibility(View.GONE);
            pb_footer = itemView.findViewById(R.id.loadmore_progress);
            iv_add_icon=itemView.findViewById(R.id.iv_add_icon);
            tv_order_id = itemView.findViewById(R.id.tv_order_id);
            iv_copy_to_clipboard = itemView.findViewById(R.id.iv_copy_to_clipboard);
            iv_gems_icon = itemView.findViewById(R.id.iv_gems_icon);

        }
    }

    /**
     * Rebinds every row so an existing footer switches between the spinner and the retry layout.
     */
    public void updateNoInternet(boolean isInternet) {
        this.isInternet = isInternet;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

}
