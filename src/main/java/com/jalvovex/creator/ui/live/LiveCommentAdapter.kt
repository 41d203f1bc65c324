/*
 * Binds live chat comment rows, each a string map keyed by the constants below. `add` appends a
 * comment and notifies a single insert, while `addMessage` first parses JSON text into such a map.
 * Binding picks one of two layouts: without a user level the badge and name are hidden, otherwise
 * the badge is tinted with the level color and the level image is shown if present. Each row's
 * background is a translucent rounded shape built by `getBulletColor` from the level color. Rows
 * with comment type "joined" show an entry notice instead of the comment text.
 */
package com.jalvovex.creator.ui.live

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.R
import com.jalvovex.creator.utils.ImageUtils
import com.jalvovex.creator.utils.Utils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class LiveCommentAdapter(var mContext: Context) : RecyclerView.Adapter<LiveCommentAdapter.ChatViewHolder>() {
    private val NAME = "userName"
    private val COMMENT = "userComment"
    private val PROFILEPIC = "userProfilePic"
    private val UID = "userUid"
    private val TIMESTAMP = "userTimeStamp"
    val USERLEVEL = "user_level"
    val LEVELIMAGE = "level_image"
    val LEVELCOLOR = "level_color"
    val COMMENT_TYPE = "comment_type"
    private var commentList: MutableList<Map<String, String>> = mutableListOf()
    private val myUid = "uid_" + Utils.getDeviceId()
    var lastTimeToken: Long = 0

    inner class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: ConstraintLayout = itemView.findViewById(R.id.root)
        val layoutVipLvl: LinearLayout = itemView.findViewById(R.id.layoutVipLvl)
        val ivVipLvl: ImageView = itemView.findViewById(R.id.ivVipLvl)
        val tvVipLvl: TextView = itemView.findViewById(R.id.tvVipLvl)
        val tvUserName: TextView = itemView.findViewById(R.id.txtUserName)
        val tvMessage: TextView = itemView.findViewById(R.id.tvMessage)
        /**
         * These texts start empty; `onBindViewHolder` fills the message every time, and the name
         * only for rows that have a level.
         */
        init {
            tvMessage.text = ""
            tvUserName.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_live_comment, parent, false)
        return ChatViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val data = commentList[position]
        // The "#CBCBCB" default applies only when the key is absent; an empty value reaches
        // `getBulletColor` and becomes grey there.
        holder.root.background = getBulletColor(data[LEVELCOLOR] ?: "#CBCBCB")
        if (data[USERLEVEL].isNullOrEmpty()) {
            holder.layoutVipLvl.visibility = View.GONE
            holder.tvUserName.visibility = View.GONE
            holder.tvUserName.text = ""
            // The badge tint, text and image are reset even though hidden, so a recycled view does
            // not carry the previous row's level into a later bind.
            holder.layoutVipLvl.background.setColorFilter(Color.parseColor("#9F9F9F"), PorterDuff.Mode.SRC_ATOP)
            holder.tvVipLvl.text = "VIP 01"
            ImageUtils.loadLowResImage(holder.ivVipLvl, "", R.drawable.user_profile, null)
        } else {
            holder.layoutVipLvl.visibility = View.VISIBLE
            holder.tvUserName.visibility = View.VISIBLE
            if (data[LEVELIMAGE].isNullOrEmpty()) {
                ImageUtils.loadLowResImage(holder.ivVipLvl, "", R.drawable.user_profile, null)
                holder.ivVipLvl.visibility = View.GONE
            } else {
                ImageUtils.loadLowResImage(holder.ivVipLvl, data[LEVELIMAGE] ?: "", R.drawable.user_profile, null)
                holder.ivVipLvl.visibility = View.VISIBLE
            }
            holder.tvUserName.text = data[NAME]
            // Adds a missing '#' before parsing, so "FFAA00" becomes "#FFAA00"; an empty value
            // falls back to grey.
            val levelColor = data[LEVELCOLOR].orEmpty().let { if (it.isEmpty()) "#9F9F9F" else if (it[0] != '#') "#$it" else it }
            holder.layoutVipLvl.background.setColorFilter(Color.parseColor(levelColor), PorterDuff.Mode.SRC_ATOP)
            holder.tvVipLvl.text = if (data[USERLEVEL].isNullOrEmpty()) "VIP 01" else data[USERLEVEL]
        }
        // A "joined" row builds its text from the user's name; every other type shows the raw
        // comment value.
        holder.tvMessage.text = if (data[COMMENT_TYPE] == "joined") data[NAME] + " entered the room" else data[COMMENT]
    }

    override fun getItemCount(): Int = commentList.size

    /**
     * Comments are only appended, with no sorting or limit, so the list grows until `remove` is
     * called.
     */
    fun add(comment: Map<String, String>) {
        commentList.add(comment)
        if (commentList.size > 0){
            try {
                this.notifyItemInserted(commentList.size - 1)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds a comment received as the JSON text of a message map; text that is not such a map is
     * ignored.
     */
    fun addMessage(message: String?) {
        if (message.isNullOrEmpty()) return
        val comment: Map<String, String>? = try {
            Gson().fromJson(message, object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: JsonSyntaxException) {
            null
        }
        // An empty JSON object parses to an empty map and is skipped, just like unparsable text.
        if (!comment.isNullOrEmpty()) add(comment)
    }

    /**
     * `position` must be in range; `removeAt` throws outside the try before any notify.
     */
    fun remove(position: Int) {
        commentList.removeAt(position)
        try {
            notifyItemRemoved(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: "FF0000" becomes "#FF0000", and replacing '#' with "#66" gives "#66FF0000", about
     * 40% alpha. Both gradient stops are that same color, so the fill is flat, while the 2-pixel
     * stroke uses the opaque color.
     */
    private fun getBulletColor(initialColor: String): GradientDrawable {
        var color = initialColor
        if (color.isNullOrEmpty()) {
            color = "#9F9F9F"
        } else {
            if (color[0] != '#') {
                color = '#' + color
            }
        }
        val colors = intArrayOf(Color.parseColor(color.replace("#", "#66")), Color.parseColor(color.replace("#", "#66")))
        val bulletColor = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        bulletColor.setStroke(2, Color.parseColor(color))
        bulletColor.cornerRadius = 25f
        return bulletColor
    }
}
