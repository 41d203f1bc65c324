/*
 * Shows up to three audience members as avatars, each with a level badge tinted by its level
 * color. Each member is a string map read through the key constants below. `add` merges a new
 * entry by sorting on level number, dropping entries whose profile picture repeats, and keeping
 * the first three, then redraws the whole list. `remove` deletes a single row by position. A tap
 * on any row calls the same argument-free callback.
 */
package com.jalvovex.creator.ui.live

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.R
import com.jalvovex.creator.utils.ImageUtils
import com.google.android.material.imageview.ShapeableImageView

/**
 * `onItemClick` takes no arguments, so the caller learns only that some row was tapped, not which
 * member.
 */
class LiveAudienceAdapter(var mContext: Context,
                          private var onItemClick: (() -> Unit)) : RecyclerView.Adapter<LiveAudienceAdapter.MyViewHolder>() {
    private val NAME = "userName"
    private val PROFILEPIC = "userProfilePic"
    private val UID = "userUid"
    val USERLEVEL = "user_level"
    val USERLEVELNUM = "user_level_number"
    val LEVELCOLOR = "level_color"
    /**
     * Replaced with a new list on each `add`, and never longer than three entries afterwards.
     */
    private var audienceList: MutableList<Map<String, String>> = mutableListOf()

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivUserPic: ShapeableImageView = itemView.findViewById(R.id.ivUserPic)
        val tvVipLvl: TextView = itemView.findViewById(R.id.tvVipLvl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_live_audience, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = audienceList[position]
        // Without a level the badge still gets the "VIP 01" text, but the visibility step below
        // hides it with INVISIBLE, so the avatar keeps its layout space.
        holder.tvVipLvl.text = if (data[USERLEVEL].isNullOrEmpty()) "VIP 01" else data[USERLEVEL]
        // The grey fallback covers a missing or empty key; a malformed color string makes parseColor
        // throw.
        holder.ivUserPic.strokeColor = ColorStateList.valueOf(Color.parseColor(data[LEVELCOLOR].takeUnless { it.isNullOrEmpty() } ?: "#9F9F9F"))
        ImageUtils.loadLowResImage(holder.ivUserPic, data[PROFILEPIC], R.drawable.user_profile, null)
        // Uses the same color rule as the avatar stroke, so the badge background and the avatar
        // ring always match.
        holder.tvVipLvl.background.setColorFilter(Color.parseColor(data[LEVELCOLOR].takeUnless { it.isNullOrEmpty() } ?: "#9F9F9F"), PorterDuff.Mode.SRC_ATOP)
        holder.tvVipLvl.visibility = if (data[USERLEVEL].isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        holder.itemView.setOnClickListener {
            onItemClick.invoke()
        }
    }

    override fun getItemCount(): Int = audienceList.size

    /**
     * Worked example: with levels 5, 3 and 2 shown, adding level 4 sorts to 5, 4, 3, 2 and trims
     * to 5, 4, 3.
     */
    fun add(comment: Map<String, String>) {
        audienceList.add(comment)
        if (audienceList.size > 1) {
            // Level numbers are compared numerically; entries without a numeric one sort last.
            audienceList.sortByDescending { it[USERLEVELNUM]?.toIntOrNull() }
        }
        // `distinctBy` keeps the first match, which after the sort is the highest-level entry for
        // that picture; entries with no picture all map to "null" and collapse into one.
        val distinctUrls = audienceList.distinctBy { it[PROFILEPIC].toString() }
        audienceList = distinctUrls.toMutableList()
        // At exactly three entries `take(3)` changes nothing; only a fourth entry is dropped.
        if (audienceList.size >= 3) {
            audienceList = audienceList.take(3).toMutableList()
        }
        // A full refresh is used because the sort and the trim can move or remove any row, not
        // just the new one.
        if (audienceList.size > 0) {
            try {
                notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * `position` must be a current index; `removeAt` is outside the try and throws for an
     * out-of-range value.
     */
    fun remove(position: Int) {
        audienceList.removeAt(position)
        try {
            notifyItemRemoved(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
