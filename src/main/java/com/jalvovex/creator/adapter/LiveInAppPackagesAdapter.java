/*
 * Displays a list of InAppPackages rows, each showing a coin count and a price. A tap on the price
 * or on the row is forwarded to a ClickItemPosition callback together with the whole list. The
 * list passed to the constructor is held by reference, and getItemCount reads its size directly.
 */
package com.jalvovex.creator.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.interfaces.ClickItemPosition;
import com.jalvovex.creator.models.coinpackages.CoinsPackItem;
import com.jalvovex.creator.models.sqlite.InAppPackages;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;

import java.util.List;

public class LiveInAppPackagesAdapter extends RecyclerView.Adapter<LiveInAppPackagesAdapter.ViewHolder> {

    private Context mContext;
    private ClickItemPosition clickItemPosition;
    private CoinsPackItem xpMoneysList[];
    private List<InAppPackages> inAppProductItemsList;

    /**
     * Stores the caller's list without copying it, so later changes to that list appear only after
     * the caller notifies the adapter.
     */
    public LiveInAppPackagesAdapter(Context mContext, List<InAppPackages> list, ClickItemPosition clickItemPosition) {
        this.mContext = mContext;
        this.inAppProductItemsList = list;
        this.clickItemPosition = clickItemPosition;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_buy_coins_items, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        InAppPackages inAppProductItem = inAppProductItemsList.get(position);
        if (inAppProductItem != null) {
            // Both backgrounds are replaced with transparent on every bind, whatever the row
            // layout defines.
            holder.rowLinearLayout.setBackground(ContextCompat.getDrawable(mContext, R.color.transparent));
            holder.priceBg.setBackground(ContextCompat.getDrawable(mContext, R.color.transparent));
            // A null coins or price value is shown as empty text rather than "null"; coins is
            // turned into text by string concatenation.
            ViewUtils.setText(holder.tvCoinCount, inAppProductItem.coins != null ? "" + inAppProductItem.coins : "");
            ViewUtils.setText(holder.tvBuyCoins, inAppProductItem.price != null ? (inAppProductItem.price) : "");
        }
        // Listeners are attached even when the item is null, so a tap on such a row still reports
        // its position.
        setListener(holder);

    }

    private void setListener(final ViewHolder holder) {
        holder.tvBuyCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not taken from bind time. -1 (NO_POSITION)
                // is skipped, so a row that is being removed reports nothing. The tap is also
                // ignored when Utils.isDoubleClick() returns true. The first argument is always 0,
                // and the whole list is passed so the receiver can look up the item itself.
                if (holder.getAdapterPosition() > -1 && !Utils.isDoubleClick()) {
                    clickItemPosition.clickOnItem(0, holder.getAdapterPosition(), inAppProductItemsList);
                }
            }
        });
        holder.rowLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same checks as the price button, so a tap anywhere on the row has the
                // same effect.
                if (holder.getAdapterPosition() > -1 && !Utils.isDoubleClick()) {
                    clickItemPosition.clickOnItem(0, holder.getAdapterPosition(), inAppProductItemsList);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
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
        private View priceBg;
        private LinearLayout rowLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            ivCoin = itemView.findViewById(R.id.ivCoin);
            tvCoinCount = itemView.findViewById(R.id.tvCoinCount);
            tvBuyCoins = itemView.findViewById(R.id.tvBuyCoins);
            rowLinearLayout = itemView.findViewById(R.id.rowLinearLayout);
            priceBg = itemView.findViewById(R.id.ll_coin_price_layout);
        }
    }
}
