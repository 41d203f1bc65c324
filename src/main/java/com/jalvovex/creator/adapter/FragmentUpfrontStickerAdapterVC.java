/*
 * Lists gift or sticker items in a RecyclerView, loading each thumbnail with Glide and showing the
 * coin cost or "Free". The caller's list is held by reference, so changes to it appear once the
 * adapter is notified. Tapping a row hands that entry's inner item to the OnGiftSelectedTwo
 * callback.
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

import com.bumptech.glide.Glide;
import com.jalvovex.creator.R;
import com.jalvovex.creator.interfaces.OnGiftSelectedTwo;
import com.jalvovex.creator.models.GridItemsCopy;

import java.util.List;

/*
 * Recycler->Adapter->ViewHolder
 */
public class FragmentUpfrontStickerAdapterVC extends RecyclerView.Adapter<FragmentUpfrontStickerAdapterVC.StickerViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<GridItemsCopy> gridItemsCopyList;
    private OnGiftSelectedTwo onGiftSelectedTwo;


    public FragmentUpfrontStickerAdapterVC(Context context, List<GridItemsCopy> gridItemsCopyList, OnGiftSelectedTwo onGiftSelectedTwo) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.gridItemsCopyList = gridItemsCopyList;
        this.onGiftSelectedTwo = onGiftSelectedTwo;
    }


    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upfront_sticker2, parent, false);
        return new StickerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {


        // When thumb is null no load is started, so the holder keeps whatever image it already
        // showed.
        if ((gridItemsCopyList.get(position).item.thumb) != null) {
            String url = gridItemsCopyList.get(position).item.thumb != null ? gridItemsCopyList.get(position).item.thumb : "";
            // To load an image into the ImageView.
            Glide.with(context)
                    .load(url)
                    .into(holder.ivSticker);
        }

        // Null coins become "0"; for example coins 50 gives "50" with the coin icon shown, while 0
        // or null gives "Free" with the icon hidden.
        String mCost = "" + (gridItemsCopyList.get(position).item.coins != null ? gridItemsCopyList.get(position).item.coins : 0);
        if (!"0".equals(mCost)) {
            holder.txt_coin.setText(mCost);
            holder.ivArmsCoin.setVisibility(View.VISIBLE);
        } else {
            holder.txt_coin.setText("Free");
            holder.ivArmsCoin.setVisibility(View.GONE);
        }

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, not the holder's current adapter
                // position.
                onGiftSelectedTwo.onGiftSelected(gridItemsCopyList.get(position).item);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (gridItemsCopyList != null) {
            return gridItemsCopyList.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever items are inserted or removed.
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivSticker;
        private TextView txt_coin;
        private LinearLayout parentLayout;
        private ImageView ivArmsCoin;

        public StickerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSticker = itemView.findViewById(R.id.iv_sticker);
            txt_coin = itemView.findViewById(R.id.txt_coin);
            parentLayout = itemView.findViewById(R.id.parentLayout);
            ivArmsCoin = itemView.findViewById(R.id.ivArmsCoin);


        }
    }
}
