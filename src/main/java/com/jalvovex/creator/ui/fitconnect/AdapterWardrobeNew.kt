/*
 * Shows wardrobe items in a RecyclerView, binding each WardrobeList to a card with its image,
 * name, coins, sold-out badge and like button. Pages arrive through add, which first drops any
 * loading footer, while addLoadingFooter appends an id-less item to mark a page still loading.
 * Taps on the card or the buy button go to the ClickItemPosition callback. Likes are saved and
 * reported straight from the holder.
 */
package com.jalvovex.creator.ui.fitconnect

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalvovex.creator.R
import com.jalvovex.creator.interfaces.ClickItemPosition
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.Utils

class AdapterWardrobeNew(
    val activity: Context,
    val slug: String,
    val clickedItem: ClickItemPosition
) : RecyclerView.Adapter<AdapterWardrobeNew.WardrobeViewHolder>() {

    var isInternet = false
    /**
     * Backs every row; its last entry may be the id-less loading footer, which binds like a blank
     * item.
     */
    var list: MutableList<WardrobeList> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WardrobeViewHolder {

        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wardrobe_alternate_new, parent, false)
        return WardrobeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: WardrobeViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    fun add(list: MutableList<WardrobeList>) {
        // On the first page the adapter keeps the passed list object itself instead of copying it,
        // so later appends and footer edits go into that same list.
        if (this.list.isEmpty()) {
            this.list = list
            notifyItemRangeInserted(
                0, list.size
            )
        } else {
            // A later page follows a footer added while loading, so the footer is removed first
            // and new items start where it was. Example: 20 items plus footer and a page of 10
            // gives position 20 and rows 20 to 29 announced.
            removeLoadingFooter()
            val position = this.list.size

            this.list.addAll(position, list)
            notifyItemRangeInserted(
                position, list.size
            )
        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    // An item without an id acts as the loading footer
    fun addLoadingFooter() {
        list.add(WardrobeList())
        // Announces the new last index; with 10 items already present, the footer lands at index
        // 10.
        notifyItemInserted(list.size - 1)
    }

    /**
     * Removes footer loader
     */
    fun removeLoadingFooter() {
        // Expects a non-empty list and removes the last entry only when it has no id, so a call
        // without a footer leaves real items in place.
        val position = list.size - 1
        val item = list[position]
        if (item.id == null) {
            list.remove(item)
            notifyItemRemoved(position)
        }
    }

    fun updateNoInternet(isInternet: Boolean) {
        this.isInternet = isInternet
    }

    inner class WardrobeViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        val iv_item: ImageView = item.findViewById(R.id.iv_item)

        val iv_like: ImageView = item.findViewById(R.id.iv_like)

        val iv_soldout: ImageView = item.findViewById(R.id.iv_soldout)

        val tvCoins: TextView = item.findViewById(R.id.tvCoins)

        val tvItemName: TextView = item.findViewById(R.id.tvItemName)

        val txtBuyNow: TextView = item.findViewById(R.id.txtBuyNow)

        fun bindData(wardrobe: WardrobeList) {

            // Name and coins are set only when present, and sold-out shows when outofstock is yes
            // in any letter case.
            if (wardrobe.name != null) {
                tvItemName.text = wardrobe.name
            }

            if (wardrobe.coins != null) {
                tvCoins.text = wardrobe.coins
            }

            //Sold out
            if (wardrobe.outofstock != null && wardrobe.outofstock.equals(
                    "yes", true
                )
            ) {
                iv_soldout.visibility = View.VISIBLE
            } else {
                iv_soldout.visibility = View.GONE
            }

            // Loads the first media URL with the placeholder shown while loading; with no media
            // the placeholder is set directly so a recycled view drops the previous item's image.
            if (wardrobe.media != null && wardrobe.media!!.isNotEmpty() && wardrobe.media!!.size > 0) {
                Glide.with(activity.applicationContext).load(wardrobe.media!![0])
                    .placeholder(R.drawable.wardrobe_placeholder).into(iv_item)
            } else {
                iv_item.setImageResource(R.drawable.wardrobe_placeholder)
            }

            // The like icon reflects the locally kept wishlist, looked up by id.
            if (wardrobe.id != null && Utils.isItemWishlisted(wardrobe.id)) {
                iv_like.setImageResource(R.drawable.ic_like_feed)
            } else {
                iv_like.setImageResource(R.drawable.ic_unlike_feed)
            }

            // Liking needs a non-empty id; it stores the id, switches the icon at once and reports
            // the like with coins parsed as a number, so "250" gives 250 and missing coins give 0.
            // Tapping again repeats the same save and report.
            iv_like.setOnClickListener {
                if (wardrobe.id != null && !TextUtils.isEmpty(wardrobe.id)) {
                    Utils.saveWishlistId(wardrobe.id!!)
                    iv_like.setImageResource(R.drawable.ic_like_feed)
                    MoEngageUtil.actionLike(
                        wardrobe.id!!,
                        slug,
                        wardrobe.coins?.toLong() ?: 0L,
                        "Success",
                        ""
                    )
                }
            }

            iv_item.setOnClickListener {
                // Sends -1 with the holder's adapter position read at tap time, so the position
                // reflects any inserts or removals since binding.
                clickedItem.clickOnItem(-1, absoluteAdapterPosition, wardrobe)
            }

            txtBuyNow.setOnClickListener {
                // Buy now reuses the image tap, so both reach the callback in the same way.
                iv_item.callOnClick()
            }
        }
    }

}
