/*
 * Shows personalised experience offers, each with a name and a coin price. A tap on a row or on
 * its buy-now button is reported to the ClickItemPosition callback with the row's position and
 * data. Pages arrive through add. A blank PersonalisedData can be appended by addLoadingFooter and
 * is taken off by removeLoadingFooter, which add calls itself before appending to a non-empty
 * list.
 */
package com.jalvovex.creator.ui.personalisedrequets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.databinding.ItemPersonalizeExperienceBinding
import com.jalvovex.creator.interfaces.ClickItemPosition
import java.util.ArrayList

class AdapterPersonalizeExp(
    val activity: Context, val clickedItem: ClickItemPosition
) : RecyclerView.Adapter<AdapterPersonalizeExp.WardrobeViewHolder>() {

    var list: MutableList<PersonalisedExp.PersonalisedData> = ArrayList(0)
    var isInternet = false

    inner class WardrobeViewHolder(val binding: ItemPersonalizeExperienceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: PersonalisedExp.PersonalisedData) {
            // A null name or a null coins value leaves the text the view already showed.
            if (null != data.name) {
                binding.tvItemName.text = data.name
            }
            if (null != data.coins)
                binding.tvCoins.text = data.coins

            binding.root.setOnClickListener {
                clickedItem.clickOnItem(
                    -1, this@WardrobeViewHolder.absoluteAdapterPosition, data
                )
            }

            // The buy-now button forwards to the row's own click listener, so both report the same
            // -1, position and data.
            binding.txtBuyNow.setOnClickListener {
                binding.root.callOnClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WardrobeViewHolder {
        val binding = ItemPersonalizeExperienceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WardrobeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: WardrobeViewHolder, position: Int) {
        val result = list[position]
        holder.bindData(result)
    }

    /**
     * On an empty adapter the passed list becomes the backing list itself, not a copy, so later
     * changes through either reference reach both. Otherwise the footer is removed first and the
     * page is appended at the old end. For example, with 10 rows plus a footer, 10 rows remain and
     * 5 new items are inserted and notified at positions 10 to 14.
     */
    fun add(list: MutableList<PersonalisedExp.PersonalisedData>) {
        if (this.list.isEmpty()) {
            this.list = list
            notifyItemRangeInserted(0, list.size)
        } else {
            removeLoadingFooter()
            val oldSize = this.list.size
            this.list.addAll(oldSize, list)
            notifyItemRangeInserted(oldSize, list.size)
        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    fun addLoadingFooter() {
        list.add(PersonalisedExp.PersonalisedData())
        notifyItemInserted(list.size - 1)
    }

    fun removeLoadingFooter() {
        val position = list.size - 1
        val result = list[position]
        if (result.id == null) {
            list.remove(result)
            notifyItemRemoved(position)
        }
    }

    /**
     * Only stores the flag; no rows are refreshed.
     */
    fun updateNoInternet(isInternet: Boolean) {
        this.isInternet = isInternet
    }
}
