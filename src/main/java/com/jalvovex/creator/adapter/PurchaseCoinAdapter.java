/*
 * Shows InAppProductItem rows with a coin count and a price. A tap on the price or on the row is
 * reported to a ClickItemPosition callback together with the whole list. Binding, counting and
 * click handling all read inAppProductItemsList, the list passed to the second constructor.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.interfaces.ClickItemPosition;
import com.jalvovex.creator.models.coinpackages.CoinsPackItem;
import com.jalvovex.creator.models.coinpackages.InAppProductItem;
import com.jalvovex.creator.utils.ViewUtils;

import java.util.ArrayList;

public class PurchaseCoinAdapter extends RecyclerView.Adapter<PurchaseCoinAdapter.ViewHolder> {

    private Context mContext;
    private ClickItemPosition clickItemPosition;
    private CoinsPackItem xpMoneysList[];
    private ArrayList<InAppProductItem> inAppProductItemsList;

    public PurchaseCoinAdapter(Context mContext, CoinsPackItem[] xpMoneysList, ClickItemPosition clickItemPosition) {
        this.mContext = mContext;
        this.xpMoneysList = xpMoneysList;
        this.clickItemPosition = clickItemPosition;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it appear only after the caller
     * notifies the adapter.
     */
    public PurchaseCoinAdapter(Context mContext, ArrayList<InAppProductItem> inAppProductItemsList, ClickItemPosition clickItemPosition) {
        this.mContext = mContext;
        this.inAppProductItemsList = inAppProductItemsList;
        this.clickItemPosition = clickItemPosition;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_purchase_coins_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        InAppProductItem inAppProductItem = inAppProductItemsList.get(position);
        // A null coins or price value is shown as empty text. A null item leaves the texts
        // untouched but still gets listeners.
        if (inAppProductItem != null) {
            ViewUtils.setText(holder.tvCoinCount, inAppProductItem.coins != null ? "" + inAppProductItem.coins : "");

            ViewUtils.setText(holder.tvBuyCoins, inAppProductItem.price != null ? (inAppProductItem.price) : "");
        }

        setListener(holder);
    }

    private void setListener(final ViewHolder holder) {
        holder.tvBuyCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, and -1 (NO_POSITION) is skipped. Unlike
                // LiveInAppPackagesAdapter, there is no double-click check, so every tap on a
                // laid-out row is reported. The first argument is always 0.
                if (holder.getAdapterPosition() > -1) {
                    clickItemPosition.clickOnItem(0, holder.getAdapterPosition(), inAppProductItemsList);
                }
            }
        });
        holder.rowLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same rule as the price text, so a tap anywhere on the row reports the
                // same position and list.
                if (holder.getAdapterPosition() > -1) {
                    clickItemPosition.clickOnItem(0, holder.getAdapterPosition(), inAppProductItemsList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list's size.
        return inAppProductItemsList.size();
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is simply its index.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so a holder is
        // reused only for the same position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivCoin;
        private TextView tvCoinCount, tvBuyCoins;
        private LinearLayout rowLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            ivCoin = itemView.findViewById(R.id.ivCoin);
            tvCoinCount = itemView.findViewById(R.id.tvCoinCount);
            tvBuyCoins = itemView.findViewById(R.id.tvBuyCoins);
            rowLinearLayout = itemView.findViewById(R.id.rowLinearLayout);

        }
    }
}
