/*
 * Creates each card with the portrait or landscape binding, then wraps the five views it uses in
 * one ViewHolder so binding works the same for both layouts. On bind, the item's price and
 * purchase state choose the lock icons and whether a blurred or plain image is loaded. A tap
 * passes the shared Callback, whose refresh calls notifyItemChanged so the next bind reads the
 * purchase state again.
 */
package com.jalvovex.creator.ui.feeds

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.databinding.ItemDashboardContentAdapterLandscapeBinding
import com.jalvovex.creator.databinding.ItemDashboardContentAdapterPortraitBinding
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utils.ImageUtils
import com.jalvovex.creator.utils.Utils

/**
 * The horizontal row of one feed sorter. orientation 1 draws portrait cards (photo buckets), any
 * other value landscape ones. A paid item not yet bought shows blurred with a lock; a bought one
 * shows the unlock icon. A tap reports the card, its position, the item and this adapter as the
 * Callback that redraws the item once a purchase is done.
 */
class SecondLevelAdapter(
    private val context: Context?,
    private val orientation: Int,
    private val list: List<Meta>?,
    private val onItemClick: (View, Int, Meta?, Callback) -> Unit
) : RecyclerView.Adapter<SecondLevelAdapter.ViewHolder>() {

    /**
     * The tap handler gets this instead of the adapter, so the only thing it can do is ask for one
     * position to be redrawn.
     */
    interface Callback {
        fun refresh(position: Int)
    }

    /**
     * One instance is shared by every card.
     */
    private val callback = object : Callback {
        override fun refresh(position: Int) {
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (orientation == 1) {
            val binding = ItemDashboardContentAdapterPortraitBinding.inflate(inflater, parent, false)
            // The holder takes views rather than a binding, so both layouts fit one holder type.
            ViewHolder(binding.root, binding.imageTitle, binding.ivLockIcon, binding.ivUnlockIcon, binding.llLock, binding.pbImageLoader)
        } else {
            val binding = ItemDashboardContentAdapterLandscapeBinding.inflate(inflater, parent, false)
            ViewHolder(binding.root, binding.imageTitle, binding.ivLockIcon, binding.ivUnlockIcon, binding.llLock, binding.pbImageLoader)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val meta = list?.get(position) ?: return
        // coins "50" gives 50, so the item is paid; null, "0" or non-numeric text gives 0, so it
        // is free.
        val paid = (meta.coins?.toIntOrNull() ?: 0) > 0
        val bought = paid && Utils.isContentPurchasedNew(meta.id)
        // All three visibilities are set on each bind, because a recycled holder keeps the state
        // of its previous item.
        holder.ivLockIcon.visibility = if (paid && !bought) View.VISIBLE else View.GONE
        holder.llLock.visibility = if (paid && !bought) View.VISIBLE else View.GONE
        holder.ivUnlockIcon.visibility = if (bought) View.VISIBLE else View.GONE
        holder.pbImageLoader.visibility = View.VISIBLE
        if (paid && !bought) {
            ImageUtils.loadBlurImage2(holder.imageTitle, Utils.getBlurPhotoFromContent(meta), holder.pbImageLoader)
        } else {
            ImageUtils.loadImage2(holder.imageTitle, Utils.getPhotoFromContentNew(meta), holder.pbImageLoader)
        }
        holder.itemView.setOnClickListener {
            // The position is read at tap time, so later inserts or removals are taken into
            // account; it is -1 if the holder is no longer in the adapter.
            onItemClick(it, holder.absoluteAdapterPosition, meta, callback)
        }
    }

    /**
     * A null list shows no cards, so onBindViewHolder is never reached without a list.
     */
    override fun getItemCount(): Int = list?.size ?: 0

    class ViewHolder(
        view: View,
        val imageTitle: ImageView,
        val ivLockIcon: ImageView,
        val ivUnlockIcon: ImageView,
        val llLock: LinearLayout,
        val pbImageLoader: ProgressBar
    ) : RecyclerView.ViewHolder(view)
}
