/*
 * Feeds a paged RecyclerView of wardrobe orders, one row per order, showing name, coins, order id,
 * date, delivery status and photo. The caller appends each loaded page through add, and may call
 * addLoadingFooter to show a blank row while the next page loads. add removes that footer before
 * appending. removeLoadingFooter recognises the footer only by the null id of the last row. Row
 * taps go to the supplied ClickItemPosition, and the help link opens HelpSupportActivity with the
 * order id.
 */
package com.jalvovex.creator.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvovex.creator.R
import com.jalvovex.creator.activity.HelpSupportActivity
import com.jalvovex.creator.databinding.ItemWardrobeOrderBinding
import com.jalvovex.creator.interfaces.ClickItemPosition
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.ui.fitconnect.WardrobeOrderList
import com.jalvovex.creator.utils.Utils

class AdapterWardrobeOrders(val activity: Context,
                            val retryWhilePaging: PaginationAdapterCallback,
                            val clickedItem: ClickItemPosition
) : RecyclerView.Adapter<AdapterWardrobeOrders.ViewHolder>() {

    /**
     * While this is empty, add replaces the reference with the caller's own list object, so later
     * appends and footer removals change that same object.
     */
    var list: MutableList<WardrobeOrderList> = ArrayList(0)
    var isInternet = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterWardrobeOrders.ViewHolder {
        val binding: ItemWardrobeOrderBinding = ItemWardrobeOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(val binding: ItemWardrobeOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(wardrobe: WardrobeOrderList) {
            // Each field is written only when it is non-null, so a null field leaves whatever this
            // recycled row last showed.
            wardrobe.name?.let { binding.tvName.text = it }
            wardrobe.coins?.let { binding.tvCoins.text = it.toString() }
            wardrobe.id?.let { binding.tvOrderId.text = it }
            wardrobe.createdAt?.let {
                // Parses the stored year-month-day string and shows it as day, full month name and
                // year.
                val fommatedDate = Utils.formatDateString(it, "yyyy-MM-dd", "dd-MMMM-yyyy")
                binding.tvOrderDate.text = fommatedDate
            }
            wardrobe.deliveryInfo?.deliveryStatus?.let { binding.tvStatus.text = wardrobe.deliveryInfo?.deliveryStatus }
            if (!wardrobe.photo.isNullOrEmpty() ) {
                Glide.with(activity.applicationContext)
                    .load(wardrobe.photo).placeholder(R.drawable.wardrobe_placeholder)
                    .into(binding.ivItem)
            }
            binding.tvHelp.setOnClickListener {
                val helpIntent = Intent(activity, HelpSupportActivity::class.java).apply {
                    putExtra("ORDER_ID",wardrobe.id)
                    putExtra("CAPTURE_TYPE","")
                }
                activity.startActivity(helpIntent)
            }
            binding.root.setOnClickListener {
                // absoluteAdapterPosition is read when the row is tapped, so it reflects any moves
                // made since this row was bound.
                clickedItem.clickOnItem(-1, absoluteAdapterPosition, wardrobe)
            }
        }
    }

    /**
     * Example: with 10 orders plus a footer (11 rows), the footer is dropped, 5 new orders go in
     * at index 10, and rows 10 to 14 are reported as inserted.
     */
    fun add(list: List<WardrobeOrderList>) {
        if (this.list.isEmpty()) {
            this.list = list as MutableList<WardrobeOrderList>
            notifyItemRangeInserted(0, list.size)
        } else {
            removeLoadingFooter()
            val size = this.list.size
            this.list.addAll(size, list)
            notifyItemRangeInserted(size, list.size)
        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    fun addLoadingFooter() {
        list.add(WardrobeOrderList())
        notifyItemInserted(list.size - 1)
    }

    fun removeLoadingFooter() {
        val positionToRemove = list.size - 1
        val item = list[positionToRemove]
        if (item.id == null) {
            list.remove(item)
            notifyItemRemoved(positionToRemove)
        }
    }

    fun updateNoInternet(isInternet: Boolean) {
        this.isInternet = isInternet
    }
}
