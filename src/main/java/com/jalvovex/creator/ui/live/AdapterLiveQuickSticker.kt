/*
 * Shows gifts as sticker thumbnails with a coin price, or a free label when there is no price, and
 * passes each tap to the caller's callback with the position and the gift. The add method replaces
 * the whole list and redraws it, and every tap also redraws all items.
 */
package com.jalvovex.creator.ui.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obrevo.utilsNew.ImageUtilsNew
import com.jalvovex.creator.R
import com.jalvovex.creator.ui.chat.GiftModel

class AdapterLiveQuickSticker(private val onQuickGiftClick: (position: Int, giftModel: GiftModel) -> Unit)
    : RecyclerView.Adapter<AdapterLiveQuickSticker.ViewHolder>() {

    private val giftList = arrayListOf<GiftModel>()

    private var selectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quick_gift, parent, false))
    }

    override fun getItemCount(): Int {
        return giftList.size
    }

    /**
     * The gift is looked up by holder.adapterPosition rather than by the position argument. The
     * click listener reads that position again at tap time, so the position it reports reflects
     * any later moves.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val giftModel = giftList[holder.adapterPosition]
        ImageUtilsNew.loadImageWithGlide(holder.ivSticker, giftModel.photo?.thumb ?:"", null)
        // Coins of 5 shows "5" and hides the free label, while null or 0 shows only the free
        // label.
        if (giftModel.coins != null && giftModel.coins!! > 0) {
            holder.tvFree.visibility = View.GONE
            holder.tvStickerCoin.visibility = View.VISIBLE
            holder.tvStickerCoin.text = giftModel.coins.toString()
        } else {
            holder.tvStickerCoin.visibility = View.GONE
            holder.tvFree.visibility = View.VISIBLE
        }
        holder.ivSticker.setOnClickListener {
            onQuickGiftClick.invoke(holder.adapterPosition, giftModel)
            selectedIndex = holder.adapterPosition
            notifyDataSetChanged()
        }
    }

    fun add(giftsList: List<GiftModel>) {
        giftList.clear()
        giftList.addAll(giftsList)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for
     * that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSticker = itemView.findViewById<ImageView>(R.id.ivSticker)!!
        var tvStickerCoin = itemView.findViewById<TextView>(R.id.tvCoin)!!
        var tvFree = itemView.findViewById<TextView>(R.id.tvFree)!!
    }


}
