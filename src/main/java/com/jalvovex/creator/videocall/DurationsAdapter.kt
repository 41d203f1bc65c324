/*
 * Lists RateCard entries as time buttons, showing the label when there is one and otherwise the
 * duration followed by " min". Selection is stored in each RateCard's selected flag inside the
 * shared list. A tap clears every flag, sets the tapped card's flag and reports that card to
 * listner. The tap handler itself changes only flags and triggers no rebind.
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
import com.jalvovex.creator.ui.home.RateCard

class DurationsAdapter(val list: ArrayList<RateCard>, val listner: OnTimeSelected) :
    RecyclerView.Adapter<DurationsAdapter.ViewHolder>() {
    lateinit var context: Context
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
        // With a null or empty label and a duration of 15, the button reads "15 min".
        if (list[position].label.isNullOrEmpty()) {
            holder.btSlot?.text = list[position].duration.toString() + " min"
        } else {
            holder.btSlot?.text = list[position].label
        }

        if (list[position].selected) {
            holder.btSlot?.background = context.getDrawable(R.drawable.back_time_button)
            holder.btSlot?.setTextColor(context.getColor(R.color.secondary_text))
        } else {
            holder.btSlot?.background = context.getDrawable(R.drawable.border_slot)
            holder.btSlot?.setTextColor(context.getColor(R.color.color_chip_unselected))
        }

        holder.btSlot?.setOnClickListener {
            // Clearing first leaves at most one card marked selected after the tap.
            clearSelection()
            list[position].selected = true
            // The callback receives the same RateCard object that sits in the list, with its flag
            // already set.
            listner.onSelected(list[position])
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var btSlot: TextView? = view.findViewById(R.id.bt_slot)
    }

    /**
     * Changes the RateCard objects held in the list passed in, so the caller sees the cleared
     * flags.
     */
    fun clearSelection() {
        for (i in 0 until list.size) {
            list[i].selected = false
        }
    }
}
