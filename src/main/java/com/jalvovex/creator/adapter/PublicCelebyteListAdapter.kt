/*
 * Feeds a paged RecyclerView of greeting videos. Each row shows a thumbnail that, when tapped,
 * opens ExoplayerView on the video's url and cover. add appends a page, first removing a trailing
 * footer row. The footer is a blank item, told apart from data rows only by its null id.
 */
package com.jalvovex.creator.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvovex.creator.activity.ExoplayerView
import com.jalvovex.creator.databinding.ItemCelebyteListBinding
import com.jalvovex.creator.interfaces.ClickItemPosition
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.models.GreetingsList

class PublicCelebyteListAdapter(val activity: Context,
                          val retryWhilePaging: PaginationAdapterCallback,
                          val clickedItem: ClickItemPosition
):RecyclerView.Adapter<PublicCelebyteListAdapter.ViewHolder>() {

    var list: MutableList<GreetingsList.Data.List> = ArrayList(0)
    var isInternet = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCelebyteListBinding = ItemCelebyteListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(val binding: ItemCelebyteListBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(celebyte: GreetingsList.Data.List){
            // The outer let returns the inner let's result, so a missing video or a missing xsmall
            // thumbnail both reach the elvis branch. That branch clears the tap listener, which
            // keeps a recycled row from opening an earlier video.
            celebyte.video?.let { video ->
                video.xsmall?.let {
                    Glide.with(activity.applicationContext)
                        .load(it).into(binding.ivVideoThumbnail)
                    binding.ivVideoThumbnail.setOnClickListener {
                        onVideoClicked(celebyte.video.url, celebyte.video.cover, celebyte.video.url_naked)
                    }
                }
            }?: binding.ivVideoThumbnail.setOnClickListener(null)

        }
    }

    /**
     * Builds the player intent from the url and cover, adding a fixed video name and video id.
     */
    private fun onVideoClicked(video :String,coverimg: String, url_naked: String) {
        val videoIntent = Intent(activity, ExoplayerView::class.java)
        // The adapter holds a plain Context, and starting an activity from a non-Activity context
        // requires FLAG_ACTIVITY_NEW_TASK.
        videoIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        videoIntent.putExtra("VIDEO_URL", video)
        videoIntent.putExtra("COVER_IMG", coverimg)
        videoIntent.putExtra("VIDEO_NAME", "Fanobytes video")
        videoIntent.putExtra("VIDEO_ID", "")
        activity.startActivity(videoIntent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * With an empty list, the caller's list object is adopted and reported as inserted from 0.
     * Otherwise the footer is removed and the page is appended after the current last row.
     */
    fun add(list: List<GreetingsList.Data.List>) {
        if (this.list.isEmpty()) {
            this.list = list as MutableList<GreetingsList.Data.List>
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
        list.add(GreetingsList.Data.List())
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
