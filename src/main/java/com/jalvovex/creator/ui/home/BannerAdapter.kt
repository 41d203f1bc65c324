/*
 * Shows a list of Meta items as banner photos in a RecyclerView, inflating one photo layout per
 * item and reporting each tap through onItemClick with the tapped position and its item.
 */
package com.jalvovex.creator.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.jalvovex.creator.R
import com.jalvovex.creator.utils.ImageUtils

class BannerAdapter(
    private val contentsList: List<Meta>,
    val onItemClick: (Int, Meta) -> Unit
) :
    RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_pager_multi_photo, viewGroup, false)
        )
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val data = contentsList[position]
        // Uses the cover URL first and falls back to the thumb; if both are null or empty, the
        // image view is set to GONE, so an item with no photo takes no space.
        when {
            !data.photo?.cover.isNullOrEmpty() -> {
                ImageUtils.loadImage(holder.ivHomeBannerPhoto, data.photo!!.cover)
                holder.ivHomeBannerPhoto.visibility = View.VISIBLE
            }
            !data.photo?.thumb.isNullOrEmpty() -> {
                ImageUtils.loadImage(holder.ivHomeBannerPhoto, data.photo!!.thumb)
                holder.ivHomeBannerPhoto.visibility = View.VISIBLE
            }
            else -> holder.ivHomeBannerPhoto.visibility = View.GONE
        }
        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows.
        holder.ivHomeBannerPhoto.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it follows later
            // inserts or removals in the list.
            onItemClick.invoke(holder.absoluteAdapterPosition, data)
        }
    }

    override fun getItemCount() = contentsList.size

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivHomeBannerPhoto: ImageView = view.findViewById(R.id.ivHomeBannerPhoto)
        var progressBar: ProgressBar = view.findViewById(R.id.pbImageLoader)
    }
}
