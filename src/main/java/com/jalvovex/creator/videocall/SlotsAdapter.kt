/*
 * Shows Slots entries as time buttons labelled with their slot text. The adapter keeps its own
 * list, which updateSlots refills and redraws. Selection is the selected flag on each Slots
 * object: a tap clears every flag, marks the tapped one and reports it to listner, without
 * triggering a rebind.
 */
package com.jalvovex.creator.videocall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvovex.creator.R
import com.jalvovex.creator.interfaces.OnTimeSelected
import com.jalvovex.creator.ui.videocall.Slots

class SlotsAdapter(val listner: OnTimeSelected) :
    RecyclerView.Adapter<SlotsAdapter.ViewHolder>() {
    lateinit var context: Context
    /**
     * Starts empty, so nothing shows until updateSlots is called.
     */
    var list: ArrayList<Slots> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_time, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.btSlot?.text = list[position].slot
        if (list[position].selected) {
            holder.btSlot?.background = context.resources.getDrawable(R.drawable.back_time_button)
            holder.btSlot?.setTextColor(context.getColor(R.color.secondary_text))
        } else {
            holder.btSlot?.background = context.resources.getDrawable(R.drawable.border_slot)
            holder.btSlot?.setTextColor(context.getColor(R.color.color_chip_unselected))
        }

        holder.btSlot?.setOnClickListener {
            clearSelection()
            // The position is the one captured when this row was bound.
            list[position].selected = true
            listner.onSelected(list[position])
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var btSlot: TextView? = view.findViewById(R.id.bt_slot)
    }

    fun updateSlots(updatedList: ArrayList<Slots>) {
        // The list is cleared before copying, so the caller's list object is not kept. Its Slots
        // elements are shared, so changes to their flags show up in the caller's objects.
        list.clear()
        list.addAll(updatedList)
        // A full rebind, because the whole content may have changed.
        notifyDataSetChanged()
    }

    /**
     * Resets the flag on every Slots object in the list without redrawing; the caller or a later
     * bind shows the change.
     */
    fun clearSelection() {
        for (i in 0 until list.size) {
            list[i].selected = false
        }
    }


}
