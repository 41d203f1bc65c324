/*
 * Lists video calls as cards with a date line, a description line and a Join button whose
 * visibility follows the clock. Each bind writes the date as Today or as dd MMM yyyy, then
 * checkTimeDifference compares the call's date and time with now. A call within five minutes shows
 * Join at once; otherwise a MyCount timer kept on the holder reveals it five minutes before the
 * start, and a scheduled end that is already past or cannot be parsed hides it. The holder's timer
 * is cancelled on each rebind, so a recycled card is not revealed by the previous item's timer.
 */
package com.jalvovex.creator.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.R
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.videocall.VideoCallListItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HomeVideoCallEventsAdapter(
    var mContext: Context,
    var itemList: List<VideoCallListItem>,
    val onItemClick: (
        pos: Int,
        model: VideoCallListItem
    ) -> Unit
) : RecyclerView.Adapter<HomeVideoCallEventsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_video_call, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // Today is detected by string equality, so item.date must use the same yyyy-MM-dd pattern
        // as the formatted current date.
        val item = itemList[holder.adapterPosition]
        var date = ""
        var time = ""
        val c = Calendar.getInstance()
        val dfDate = SimpleDateFormat("yyyy-MM-dd",Locale.getDefault())
        val testDate = dfDate.format(c.time)
        if (testDate == item.date) {
            date = "Today"
            time = "Video call @ " + item.time + " (IST) with " + item.vcArtistInfo?.name
        } else {
            date = Utils.formatDateFromDateString(
                "yyyy-MM-dd",
                "dd MMM yyyy",
                item.date
            )
            time = "Video call @ " + item.time + " (IST) with " + item.vcArtistInfo?.name
        }
        checkTimeDifference(holder, item)
        holder.tvTime.text = date
        holder.tvInfo.text = time

        holder.btJoin.setOnClickListener {
            if(!Utils.isDoubleClick()){
                onItemClick(holder.absoluteAdapterPosition, item)
            }

        }
    }



    /**
     * Parsing the event time happens outside the try block, so a date or time that does not fit
     * the pattern throws to the caller.
     */
    @Throws(ParseException::class)
    private fun checkTimeDifference(holder: ViewHolder, contentDetailsPojo: VideoCallListItem) {
        // Cancelling first stops a timer started for an earlier item from showing Join on this
        // recycled holder.
        holder.cTimer?.cancel()
        holder.cTimer = null
        // Formatting now and parsing it back drops seconds, so both sides of the difference are
        // whole minutes; Locale.ENGLISH keeps the AM and PM markers parseable.
        val sdfCurrentTime = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
        val currentDateString = sdfCurrentTime.format(Calendar.getInstance().time)
        var currentDate: Date? = null

        currentDate = sdfCurrentTime.parse(currentDateString)
        val eventTime = contentDetailsPojo.date + " " + contentDetailsPojo.time
        if (eventTime.trim().isNotEmpty()) {
            val eventTimeDate = sdfCurrentTime.parse(eventTime)

            // Milliseconds until the call starts; more than five minutes away waits for a timer
            val difference = eventTimeDate.time - currentDate.time
            if (difference > 300000) {
                // Counts down to five minutes before the start in one-second ticks. For example,
                // 600000 ms shows Join after five minutes.
                var cTimer: MyCount = MyCount(
                    (eventTimeDate.time - currentDate.time - 300000),
                    (1000),
                    holder.btJoin
                )
                cTimer.start()
                holder.cTimer = cTimer
            } else {

                // Also taken when the call has already started, since the difference is then zero
                // or negative.
                holder.btJoin.visibility = View.VISIBLE
            }


            // The end-time check runs after the start check, so a past end hides Join even when it
            // was just made visible.
            if (!TextUtils.isEmpty(contentDetailsPojo.scheduledEndAt)) {
                try {
                    // Removes the first st, nd, rd and th so a day such as 21st parses as 21 in
                    // the dd pattern; the stripped value is written back into the item.
                    contentDetailsPojo.scheduledEndAt =
                        contentDetailsPojo.scheduledEndAt?.replaceFirst(
                            "st",
                            ""
                        )
                    contentDetailsPojo.scheduledEndAt =
                        contentDetailsPojo.scheduledEndAt?.replaceFirst(
                            "nd",
                            ""
                        )
                    contentDetailsPojo.scheduledEndAt =
                        contentDetailsPojo.scheduledEndAt?.replaceFirst(
                            "rd",
                            ""
                        )
                    contentDetailsPojo.scheduledEndAt =
                        contentDetailsPojo.scheduledEndAt?.replaceFirst(
                            "th",
                            ""
                        )
                    val stringDateFormat =
                        SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
                    val startDate: Date =
                        stringDateFormat.parse(contentDetailsPojo.scheduledEndAt)
                    val remainingTimeSchedule = startDate.time - currentDate.time
                    // A negative remainder means the scheduled end has passed, e.g. an end one
                    // minute ago gives minus 60000 ms.
                    if (remainingTimeSchedule < 0) {
                        holder.btJoin.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    holder.btJoin.visibility = View.GONE
                }

            }

        } else {
            holder.btJoin.visibility = View.GONE
        }
    }

    /**
     * Ticks do nothing; only reaching the end of the countdown changes the button.
     */
    class MyCount(
        millisInFuture: Long,
        countDownInterval: Long,
        var btnJoin: AppCompatButton
    ) : CountDownTimer(
        millisInFuture,
        countDownInterval
    ) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            btnJoin.visibility = View.VISIBLE
        }
    }

    /**
     * Ids are positions, so an item's id changes if the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val constLyItem: ConstraintLayout
        val tvTime: TextView
        val tvInfo: TextView
        val btJoin: AppCompatButton
        /**
         * Holds the running countdown so the next bind of this holder can cancel it.
         */
        var cTimer: MyCount? = null

        init {
            constLyItem = itemView.findViewById<ConstraintLayout>(R.id.constLyItem)
            tvTime = itemView.findViewById<TextView>(R.id.tv_time)
            tvInfo = itemView.findViewById<TextView>(R.id.tv_info)
            btJoin = itemView.findViewById<AppCompatButton>(R.id.bt_join)
        }
    }
}
