/*
 * Shows a paginated list of greeting orders, where any item whose id is null is drawn as a footer
 * row instead of a card. That footer shows a loading spinner when isInternet is true, or a
 * tap-to-retry error when it is false. Callers append pages through add, which first drops a
 * trailing footer, and they manage that placeholder with addLoadingFooter and removeLoadingFooter.
 * A completed greeting with a cover shows a thumbnail that opens the video detail screen, and a
 * tap on a row is reported through clickedItem.
 */
package com.jalvovex.creator.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalvovex.creator.R
import com.jalvovex.creator.activity.GreetingVideoDetailActivity
import com.jalvovex.creator.activity.RazrActivity
import com.jalvovex.creator.databinding.ItemGreetingsListBinding
import com.jalvovex.creator.interfaces.ClickItemPosition
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.ui.shoutout.Celebyte
import com.jalvovex.creator.utils.Utils

class VideoGreetingsAdapter(val activity: RazrActivity,val retryWhilePaging: PaginationAdapterCallback,val clickedItem : ClickItemPosition): RecyclerView.Adapter<VideoGreetingsAdapter.ViewHolder>() {
    /**
     * When this list is empty, add keeps the caller's list object itself instead of copying it, so
     * later changes made here also change the caller's list.
     */
    var list: MutableList<Celebyte> = mutableListOf()
    /**
     * Only read when a footer row is bound, so a change takes effect at the next bind of that row.
     */
    var isInternet = false

    inner class ViewHolder(val binding: ItemGreetingsListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(greeting : Celebyte) {
            // A null id marks the footer placeholder. Real items hide both footer views and show
            // the card.
            if (greeting.id != null) {
                binding.layout.loadmoreProgress.visibility = View.GONE
                binding.layout.loadmoreErrorlayout.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE


                val text = "ORDER ID - ${greeting.passbookId}"
                val spannableString = SpannableString(text)

                binding.tvOrderId.text = spannableString
                binding.tvMessage.text = greeting.message

                // A null status becomes the string "null" and falls through to the "N/A" branch.
                setDisplayStatusText(greeting.status.toString(),binding.tvGreetingStatus)

                // Reformats the server's 24-hour timestamp for display on a 12-hour clock.
                binding.tvDateUploaded.text= Utils.formatDateString(greeting.createdAt, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy | hh:mm aaa")
                binding.ivVideoThumbnail.setClipToOutline(true)
                // A thumbnail and its click handler are set only for completed greetings whose
                // video has a cover.
                if (greeting.status != null && greeting.status == "completed" && greeting.video != null && greeting.video?.cover != null) {
                    Glide.with(activity.applicationContext).load(if (greeting.video?.cover != null) greeting.video?.cover else null).into(binding.ivVideoThumbnail)
                    binding.ivVideoThumbnail.setOnClickListener {
                        onVideoClicked(if (greeting.video?.url != null) greeting.video?.url ?: "" else "", if (greeting.video?.cover != null) greeting.video?.cover ?: "" else "", greeting.video?.url.toString(),greeting.passbookId.toString())
                    }
                } else {
                    // Rows are recycled, so the cover and listener from an earlier completed
                    // greeting must be cleared.
                    Glide.with(activity.applicationContext).clear(binding.ivVideoThumbnail)
                    binding.ivVideoThumbnail.setOnClickListener(null)
                }
                binding.root.setOnClickListener {
                    // The first argument is always -1, and the second is the holder's current
                    // position.
                    clickedItem.clickOnItem(-1,position,null)
                }

            } else {
                if (isInternet) {
                    binding.layout.loadmoreProgress.visibility = View.VISIBLE
                    binding.layout.loadmoreErrorlayout.visibility = View.GONE
                    binding.cardView.visibility = View.GONE
                } else {
                    // With no connection, the footer shows the error layout. Tapping it asks the
                    // pagination callback to load the page again.
                    binding.layout.loadmoreProgress.visibility = View.GONE
                    binding.layout.loadmoreErrorlayout.visibility = View.VISIBLE
                    binding.cardView.visibility = View.GONE
                    binding.layout.loadmoreErrorlayout.setOnClickListener {
                        retryWhilePaging.retryPageLoad()
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGreetingsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    // Opens the completed greeting's video detail (play, download, share, help)
    private fun onVideoClicked(url: String, cover: String, downloadUrl:String,orderId:String) {
        GreetingVideoDetailActivity.launch(activity, cover, url, downloadUrl, orderId)
    }

    /**
     * For example, if the list holds 10 items plus a footer, removeLoadingFooter first brings it
     * to 10 items. A new page of 10 is then inserted at 10, and the call notifies the range (10,
     * 10). The first page skips footer removal because the list is empty.
     */
    fun add(list: MutableList<Celebyte>) {
        if (this.list.isEmpty()) {
            this.list = list
            notifyItemRangeInserted(0, list.size)
        } else {
            removeLoadingFooter()
            val size = this.list.size
            this.list.addAll(size, list)
            notifyItemRangeInserted(size, list.size)
        }
    }

    /**
     * Resets the whole list, for example before reloading from the first page.
     */
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * The appended default Celebyte counts as a footer only if its id is null, which is what bind
     * and removeLoadingFooter check for.
     */
    fun addLoadingFooter() {
        list.add(Celebyte())
        notifyItemInserted(list.size - 1)
    }

    /**
     * The list must be non-empty, because get(-1) throws. The last item is removed only if its id
     * is null, so a real item is never dropped.
     */
    fun removeLoadingFooter() {
        val position: Int = list.size - 1
        val item: Celebyte = list.get(position)
        if (item.id == null) {
            list.remove(item)
            notifyItemRemoved(position)
        }
    }

    // Sets the status text and its color
    fun setDisplayStatusText(status: String, textView: TextView) {
        when (status) {
            "processing" -> {
                textView.text = "Pending"
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_yellow))
            }
            "completed" -> {
                textView.text = "Received"
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.md_green_500))
            }
            "rejected" -> {
                textView.text = "Declined"
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.red_razr_color))
            }
            "submitted" -> {
                textView.text = "Pending"
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_yellow))
            }
            "pending" -> {
                textView.text = "Pending"
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_yellow))
            }
            else -> {
                textView.text = "N/A"
            }
        }
    }

    /**
     * Only stores the flag and does not notify the adapter, so visible footers keep their state
     * until they are bound again.
     */
    fun updateNoInternet(isInternet: Boolean) {
        this.isInternet = isInternet
    }


}
