/*
 * Turns each Date in datesList into a weekday label and a day-of-month label, and highlights the
 * row at lastSelectedPosition. A tap stores the tapped position and passes it, with its date, to
 * clickItemPosition. It then rebinds every row so that only the new row keeps the highlight.
 * Because lastSelectedPosition starts at 0, the first date is highlighted before any tap.
 */
package com.jalvovex.creator.videocall

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalvovex.creator.R
import com.jalvovex.creator.interfaces.ClickItemPosition

import java.text.SimpleDateFormat
import java.util.Date

class AvailableDatesAdapter(
    var datesList: List<Date>,
    var clickItemPosition: ClickItemPosition
) : RecyclerView.Adapter<AvailableDatesAdapter.ViewHolder>() {
    lateinit var mContext: Context
    /**
     * The pattern uses the device's default locale, so weekday names follow it; a Tuesday the 5th
     * formats as "Tue 05".
     */
    var sdf = SimpleDateFormat("EEE dd")
    var lastSelectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The context is kept here for onBindViewHolder, which always runs after a holder is
        // created, so the lateinit field is set by then.
        mContext = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_date, null)
        )
    }

    override fun getItemCount(): Int {
        return datesList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // "EEE dd" yields the weekday name and the day of month separated by a space
        val formatted = sdf.format(datesList[position])
        // The split relies on the single space in the pattern: items[0] is the weekday and
        // items[1] is the two-digit day.
        val items = formatted.split(" ").toTypedArray()
        holder.tv_day.text = items[0]
        holder.tv_date.text = items[1]
        holder.constDateItem.setOnClickListener {
            lastSelectedPosition = holder.adapterPosition
            // The first argument is always 0, and the date comes from the position captured when
            // the row was bound.
            clickItemPosition.clickOnItem(0, holder.adapterPosition, datesList[position])
            // A full rebind is needed so the row that was highlighted before also redraws without
            // the highlight.
            notifyDataSetChanged()
        }

        // The row is highlighted only when it sits at the remembered position; otherwise its
        // background is cleared and it gets the unselected colour.
        if (holder.adapterPosition == lastSelectedPosition) {
            holder.tv_date.background = mContext.resources.getDrawable(R.drawable.back_date_button)
            holder.tv_date.setTextColor(
                ContextCompat.getColor(mContext, R.color.secondary_text)
            )
        } else {
            holder.tv_date.background = null
            holder.tv_date.setTextColor(
                ContextCompat.getColor(mContext, R.color.color_chip_unselected)
            )
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_date: TextView
        var tv_day: TextView
        var constDateItem: ConstraintLayout

        init {
            tv_date = itemView.findViewById(R.id.tv_date_info)
            tv_day = itemView.findViewById(R.id.tv_day)
            constDateItem = itemView.findViewById(R.id.constDateItem)
        }
    }
}
