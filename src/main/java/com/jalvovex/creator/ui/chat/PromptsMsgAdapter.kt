/*
 * Shows each PromptMsg from tagsList as a text label in a RecyclerView row and reports taps
 * through onItemClick. onCreateViewHolder inflates the row layout and wraps it in a
 * TagsViewHolder, which looks up the label once. onBindViewHolder then fills that label for a
 * position and installs the click listener.
 */
package com.jalvovex.creator.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvovex.creator.R
import com.jalvovex.creator.utils.Utils

class PromptsMsgAdapter(
    private val tagsList: List<PromptMsg>?,
    val onItemClick: (Int, PromptMsg) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_predefined_msg_tags, viewGroup, false)
        return TagsViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (tagsList != null) {
            val msg: PromptMsg = tagsList[position]

            val tagsViewHolder: TagsViewHolder = viewHolder as TagsViewHolder
            // Holders are recycled, so the selection is reset here; otherwise a label selected
            // while showing one message would keep that state for the next.
            tagsViewHolder.tagTitle.isSelected = false
            tagsViewHolder.tagTitle.text = msg.string

            tagsViewHolder.tagTitle.setOnClickListener {
                if (!Utils.isDoubleClick()) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so the index passed on follows later moves of the row.
                    onItemClick.invoke(tagsViewHolder.adapterPosition, msg)
                }
            }
        }


    }

    override fun getItemCount(): Int {
        return tagsList!!.size
    }

    inner class TagsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tagTitle: TextView

        init {

            // The label is found once per holder, so each bind only sets the text and the
            // listener.
            tagTitle = view.findViewById(R.id.txt_badge)
        }

    }
}
