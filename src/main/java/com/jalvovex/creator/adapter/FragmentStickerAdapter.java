/*
 * Feeds a sticker grid from GridItemsCopy wrappers, which getItem and getItemId unwrap, returning
 * null or 0 for positions outside the array. getView reuses cells through a ViewHolder kept in the
 * view tag. It loads each thumbnail with Glide and shows the price with a coin icon, or "Free"
 * without one. setItems swaps the array without notifying the grid.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvovex.creator.R;
import com.jalvovex.creator.models.GridItemsCopy;
import com.jalvovex.creator.models.sqlite.GoLiveGiftsItem;

public class FragmentStickerAdapter extends BaseAdapter
{
    public class ViewHolder // contains your defined views
    {
        private ImageView ivSticker, ivArmsCoin;
        private TextView txt_coin;
    }

    private LayoutInflater mInflater;
    private GridItemsCopy[] items;
    private Context context;

    public FragmentStickerAdapter(Context context, GridItemsCopy[] items)
    {
        super();
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;

    }

    @Override
    public int getCount()
    {
        if (items != null)
            return items.length;
        else
            return 0;
    }

    @Override
    public GoLiveGiftsItem getItem(int position)
    {
        if ((items != null) && (position >= 0) && (position < getCount()))
        {
            return items[position].item;
        } else
        {
            return null;
        }
    }

    @Override
    public long getItemId(int position)
    {
        if ((items != null) && (position >= 0) && (position < getCount()))
        {
            return items[position].id;
        } else
        {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The holder is created and tagged only when a fresh view is inflated; a recycled view
        // reuses the holder from its tag.
        ViewHolder holder;
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.item_sticker, parent, false);

            holder = new ViewHolder();
            holder.ivSticker = (ImageView) convertView.findViewById(R.id.iv_sticker);
            holder.ivArmsCoin = (ImageView) convertView.findViewById(R.id.ivArmsCoin);
            holder.txt_coin = (TextView) convertView.findViewById(R.id.txt_coin);

            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // getView assumes items and each item are non-null. A null thumb clears the cell's image.
        if (items[position].item.thumb != null)
        {
            // Loading into the recycled ImageView replaces any earlier Glide request for that
            // view, so a late image from a previous sticker does not land in this cell.
            Glide.with(context).load(items[position].item.thumb).into(holder.ivSticker);
        } else
        {
            Glide.with(context).load(items[position].item.thumb).into(holder.ivSticker);
        }
        // A null price counts as 0, and only a price whose text is exactly "0" reads as free. For
        // example, 25 shows "25" with the coin icon, while null or 0 shows "Free" with the icon
        // hidden.
        String coins = "" + (items[position].item.coins != null ? items[position].item.coins : 0);
        if (!"0".equals(coins))
        {
            holder.txt_coin.setText(coins);
            holder.ivArmsCoin.setVisibility(View.VISIBLE);

        } else
        {
            holder.txt_coin.setText("Free");
            holder.ivArmsCoin.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();
    }

    public GridItemsCopy[] getItems()
    {
        return items;
    }

    public void setItems(GridItemsCopy[] items)
    {
        // Callers must follow this with notifyDataSetChanged for the grid to show the new array.
        this.items = items;
    }
}
