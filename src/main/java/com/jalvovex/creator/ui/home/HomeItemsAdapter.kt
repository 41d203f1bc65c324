/*
 * Shows Meta items as home tiles with a name and an optional image, and reports taps through
 * onItemClick with the tile's current adapter position and the item. Images are loaded through
 * ImageUtils, preferring the photo's cover over its thumb.
 */
package com.jalvovex.creator.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.R
import com.jalvovex.creator.utils.ImageUtils

class HomeItemsAdapter(
    private val list: List<Meta>,
    val onItemClick: (pos: Int, model: Meta) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val layoutView =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_home_buckets, viewGroup, false)
        return ViewHolder(layoutView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = list[position]
        val holder = viewHolder as ViewHolder
        // The adapter position is read at tap time rather than captured at bind, while the item
        // itself is the one bound here.
        holder.rootItem.setOnClickListener {
            onItemClick(
                holder.absoluteAdapterPosition, item
            )
        }

        // Picks cover first, then thumb; e.g. an empty cover with a non-empty thumb loads the
        // thumb, and with neither set the image is hidden so recycled tiles show no stale picture.
        if (item.photo != null && !item.photo?.cover.isNullOrEmpty()) {
            ImageUtils.loadImage(holder.ivView, item.photo?.cover)
            holder.ivView.visibility = View.VISIBLE
        } else if (item.photo?.thumb != null && item.photo?.thumb!!.isNotEmpty()) {
            ImageUtils.loadImage(holder.ivView, item.photo?.thumb)
            holder.ivView.visibility = View.VISIBLE
        } else {
            holder.ivView.visibility = View.GONE
        }
        // The name is set on every bind, including tiles whose image is hidden.
        holder.txtBg.text = item.name
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivView: ImageView = view.findViewById(R.id.ivView)
        val txtBg: TextView = view.findViewById(R.id.txtBg)
        val rootItem: ConstraintLayout = view.findViewById(R.id.rootItem)

    }

}
