/*
 * Shows purchasable coin packs as rows and reports a tap on the row or its price to
 * ClickItemPosition with action 0, the current adapter position and the whole list. Rows flagged
 * as an offer get a gradient background and an offer label whose text comes from Firebase Remote
 * Config, falling back to a string resource. The list is held by reference; getItemCount and
 * onBindViewHolder read it directly, so it has to be present before the RecyclerView asks for its
 * size.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.interfaces.ClickItemPosition;
import com.jalvovex.creator.models.sqlite.InAppPackages;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that displays {@link InAppPackages} rows and reports clicks to a
 * {@link ClickItemPosition}.
 */
public class InAppPackagesAdapter extends RecyclerView.Adapter<InAppPackagesAdapter.ViewHolder> {

    private List<InAppPackages> inAppProductItemsList;
    private ClickItemPosition clickItemPosition;
    private Context mContext;

    /**
     * This form sets no list, leaving inAppProductItemsList null.
     */
    public InAppPackagesAdapter(Context mContext,ClickItemPosition clickItemPosition){
        this.mContext = mContext;
        this.clickItemPosition = clickItemPosition;
    }

    public InAppPackagesAdapter(Context mContext,List<InAppPackages> comingSoonArrayList,ClickItemPosition clickItemPosition){

        this.mContext = mContext;
        inAppProductItemsList = comingSoonArrayList;
        this.clickItemPosition = clickItemPosition;

    }

    @Override
    public InAppPackagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_purchase_coins_items, parent, false);
        return new InAppPackagesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        InAppPackages inAppPackage = inAppProductItemsList.get(position);

        // A null entry skips all styling and text, but its click listeners are still attached
        // below.
        if(inAppPackage!=null){

            if(inAppPackage.offer){
                holder.rowLinearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.back_gradient_fan_leaderboard));
                holder.priceBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                holder.tvOfferText.setVisibility(View.VISIBLE);
                holder.tvOfferText.setText(getOfferText());
            }
            else {
                // Resets both backgrounds and hides the label so a non-offer row shows no offer
                // styling.
                holder.rowLinearLayout.setBackground(ContextCompat.getDrawable(mContext, R.color.transparent));
                holder.priceBg.setBackground(ContextCompat.getDrawable(mContext, R.color.transparent));

                holder.tvOfferText.setVisibility(View.GONE);
            }


            // For coins 500 the string resource is filled with "500"; null coins fill it with "".
            ViewUtils.setText(holder.tvCoinCount, mContext.getString(R.string._n_coins_new, inAppPackage.coins != null ? ("" + inAppPackage.coins) : ""));
            ViewUtils.setText(holder.tvBuyCoins, inAppPackage.price != null ? inAppPackage.price : "");
        }

        setListener(holder);


        // Only the last row hides its divider line; other rows leave it as inflated.
        if(position==inAppProductItemsList.size()-1){
            holder.viewline.setVisibility(View.GONE);
        }
    }

    private String getOfferText() {
        String offerText;
        // The remote value is used only when Remote Config is initialised and the key holds a
        // non-empty string; otherwise the bundled resource text is shown.
        if(RazrApplication.mFirebaseRemoteConfig!=null && RazrApplication.mFirebaseRemoteConfig.getString("coins_pack_offer_text")!=null && RazrApplication.mFirebaseRemoteConfig.getString("coins_pack_offer_text").length()>0)
            offerText = RazrApplication.mFirebaseRemoteConfig.getString("coins_pack_offer_text");
        else offerText = mContext.getString(R.string.row_purchase_coins_items_offer_txt);
        return offerText;
    }

    private void setListener(final InAppPackagesAdapter.ViewHolder holder) {
        holder.tvBuyCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getAdapterPosition returns -1 while the row is being removed or is not yet laid
                // out, so such taps are ignored; isDoubleClick drops rapid repeat taps.
                if (holder.getAdapterPosition() > -1){
                    if(!Utils.isDoubleClick())
                        clickItemPosition.clickOnItem(0, holder.getAdapterPosition(), inAppProductItemsList);
                }
            }
        });

        holder.rowLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() > -1){
                    if(!Utils.isDoubleClick())
                        clickItemPosition.clickOnItem(0, holder.getAdapterPosition(), inAppProductItemsList);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list was never set, as with the two-argument
        // constructor.
        return inAppProductItemsList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between rows.
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCoinCount, tvBuyCoins;
        private LinearLayout rowLinearLayout;
        private View priceBg;
        private TextView tvOfferText;
        private View viewline;


        public ViewHolder(View itemView) {
            super(itemView);
            tvCoinCount = itemView.findViewById(R.id.tvCoinCount);
            tvBuyCoins = itemView.findViewById(R.id.tvBuyCoins);
            rowLinearLayout = itemView.findViewById(R.id.rowLinearLayout);
            priceBg = itemView.findViewById(R.id.ll_coin_price_layout);
            tvOfferText = itemView.findViewById(R.id.tv_offer_txt);
            viewline = itemView.findViewById(R.id.viewline);
        }
    }
}
