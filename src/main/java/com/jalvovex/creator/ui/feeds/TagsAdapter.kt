/*
 * Binds a list of tag Meta items to chip views, choosing the row layout from the tag_template
 * string resource and passing taps to the caller's lambda. The list is held by reference, so
 * changes the caller makes appear after it calls a notify method.
 */
package com.jalvovex.creator.ui.feeds

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.R
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utils.ImageUtils

class TagsAdapter(
    private val context: FragmentActivity,
    private val tagsList: List<Meta>?,
    val onItemClick: (Int, Meta) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // "1" selects item_tags, "2" selects item_tags_cylindrical, and any other value selects
        // item_tags_circle. Each layout must contain imgTag, tagTitle and rootTagItem, or the
        // holder's non-null lookups fail.
        val view: View = if (context.getString(R.string.tag_template) == "1") {
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_tags, viewGroup, false)
        } else if (context.getString(R.string.tag_template) == "2"){
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_tags_cylindrical, viewGroup, false)
        } else {
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_tags_circle, viewGroup, false)
        }
        return TagsViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A null list leaves the holder unbound.
        val item = tagsList?.let {
            it[position]
        }
        item?.let {
            val viewHolder = viewHolder as TagsViewHolder
            viewHolder.tagTitle.text = it.name
            ImageUtils.loadImage(viewHolder.tagImage, it.thumbnail)

            viewHolder.rootTagItem.setOnClickListener {
                // adapterPosition is read at tap time rather than bind time, so it reflects later
                // moves, while item is the Meta captured when the view was bound.
                onItemClick.invoke(viewHolder.adapterPosition, item)
            }
        }

    }

    inner class TagsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tagImage: ImageView = view.findViewById(R.id.imgTag)
        val tagTitle: TextView = view.findViewById(R.id.tagTitle)
        val rootTagItem: ConstraintLayout = view.findViewById(R.id.rootTagItem)
    }

    /**
     * Requires a non-null list; a null list throws here.
     */
    override fun getItemCount() = tagsList!!.size
}
