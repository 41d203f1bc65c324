/*
 * Shows gifts as selectable sticker thumbnails with coin prices. A tap passes the gift to the
 * callback, records its position as selected and redraws all items. The selected item gets the
 * grid border and black price text, and the others get no background and white text. The add
 * method swaps in a new list but leaves the selection index as it was.
 */
package com.jalvovex.creator.ui.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obrevo.utilsNew.ImageUtilsNew
import com.jalvovex.creator.R
import com.jalvovex.creator.ui.chat.GiftModel

class AdapterLiveSticker(var mContext: Context, private val onGiftClick: (giftModel: GiftModel) -> Unit)
    : RecyclerView.Adapter<AdapterLiveSticker.ViewHolder>() {

    private val giftList = arrayListOf<GiftModel>()

    /**
     * Adapter position of the last tapped gift; -1 matches no item, so every item renders
     * unselected.
     */
    private var selectedIndex = -1
    private val layoutInflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.item_gift, parent, false))
    }

    override fun getItemCount(): Int {
        return giftList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val giftModel = giftList[holder.adapterPosition]
        ImageUtilsNew.loadImageWithGlide(holder.ivSticker, giftModel.photo?.thumb ?:"", null)
        if (giftModel.coins != null && giftModel.coins!! > 0) {
            holder.tvStickerCoin.visibility = View.VISIBLE
            holder.tvStickerCoin.text = giftModel.coins.toString()
        } else {
            // INVISIBLE, not GONE, so the hidden price text still takes up its space in the
            // layout.
            holder.tvStickerCoin.visibility = View.INVISIBLE
        }
        holder.ivSticker.setOnClickListener {
            onGiftClick.invoke(giftModel)
            selectedIndex = holder.adapterPosition
            notifyDataSetChanged()
        }
        // Both branches set the background and the text colour because notifyDataSetChanged
        // rebinds existing holders after each tap. If one branch left them unset, the previous
        // selection's look would remain.
        if (selectedIndex == holder.adapterPosition) {
            holder.giftOutline.background = ContextCompat.getDrawable(mContext, R.drawable.grid_border)
            holder.tvStickerCoin.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        } else {
            holder.giftOutline.background = null
            holder.tvStickerCoin.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }
    }

    /**
     * Replaces the contents but keeps selectedIndex, so an earlier selection moves to whichever
     * gift now sits at that position.
     */
    fun add(giftsList: List<GiftModel>) {
        giftList.clear()
        giftList.addAll(giftsList)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSticker = itemView.findViewById<ImageView>(R.id.ivSticker)!!
        var tvStickerCoin = itemView.findViewById<TextView>(R.id.tvCoin)!!
        var giftOutline = itemView.findViewById<LinearLayout>(R.id.giftOutline)!!
    }


}
