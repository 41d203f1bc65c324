/*
 * Feeds a grid of gifts from an array of GridItemsCopy wrappers, each holding a GoLiveGiftsItem
 * and an ID. getItem and getItemId unwrap an entry and return null or 0 for positions outside the
 * array. getView reuses cell views through a ViewHolder stored as the view's tag, then fills in
 * the thumbnail and the coin cost. When the grid is hosted by LiveRoomActivity, the cell whose
 * item is the object in LiveRoomActivity.giftsPackItem gets a border.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.livestreaming.activity.LiveRoomActivity;
import com.jalvovex.creator.models.GridItemsCopy;
import com.jalvovex.creator.models.sqlite.GoLiveGiftsItem;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.ViewUtils;

public class FragmentGiftGridAdapterTwo extends BaseAdapter
{
    public class ViewHolder // contains your defined views
    {
        public ImageView imageView;
        public TextView textTitle;
        public TextView textCost;
        public LinearLayout linear_outline;
    }

    private LayoutInflater mInflater;
    private GridItemsCopy[] items;
    private Context context;

    public FragmentGiftGridAdapterTwo(Context context, GridItemsCopy[] items)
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
        // A null array or a position outside 0..length-1 returns null instead of throwing.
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
        ViewHolder holder;
        // A view is inflated only when no recycled view is offered; a recycled view brings its
        // holder back through the tag.
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.item_grid_gift, parent, false);

            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.item_grid_image);
            holder.textTitle = (TextView) convertView.findViewById(R.id.item_grid_title);
            holder.textCost = (TextView) convertView.findViewById(R.id.item_grid_cost);
            holder.linear_outline = convertView.findViewById(R.id.linear_outline);

            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null thumbnail clears the image, so a recycled cell does not keep the previous gift's
        // picture.
        if (items[position].item.thumb != null)
        {
            ImageUtils.loadImage(holder.imageView, items[position].item.thumb != null ? items[position].item.thumb : "");
        } else
        {
            holder.imageView.setImageDrawable(null);
        }
        // A null cost shows empty text; otherwise the number is shown as is, e.g. 40 becomes "40".
        ViewUtils.setText(holder.textCost, items[position].item.coins != null ? "" + items[position].item.coins : "");

        if (context instanceof LiveRoomActivity)
        {
            // The items are compared by reference, so only the very object held in giftsPackItem
            // is outlined, never an equal copy. Outside LiveRoomActivity the background is left as
            // the layout or an earlier bind set it.
            if (items[position].item == LiveRoomActivity.giftsPackItem)
            {
                holder.linear_outline.setBackground(context.getDrawable(R.drawable.grid_border));
            } else
            {
                holder.linear_outline.setBackground(null);
            }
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
        // Replaces the array without notifying the grid, so callers must call notifyDataSetChanged
        // afterwards to redraw.
        this.items = items;
    }
}
