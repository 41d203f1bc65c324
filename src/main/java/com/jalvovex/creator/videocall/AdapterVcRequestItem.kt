/*
 * Shows video call requests in a RecyclerView as one combined list: calls handed in through add
 * come first, rows from a submitted PagedList follow, and a progress or error footer ends the list
 * while the network state is not SUCCESS. itemAt and getItemCount translate between the combined
 * index and these two sources, and a PagedList callback redraws everything while the local rows
 * shift the paged positions. Each request row is bound by comparing its scheduled start and end
 * against a reference time, either the device clock or the string from setServerTime, which
 * decides where the status chip sits and whether Join, Accept or an acceptance note show. A
 * per-holder CountDownTimer reveals Join five minutes before the start and is cancelled on rebind
 * and on recycling. Taps go to ClickOnItemPosition with a type, the combined position, the item
 * and an action tag.
 */
package com.jalvovex.creator.videocall

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.R
import com.jalvovex.creator.interfaces.ClickOnItemPosition
import com.jalvovex.creator.utils.NetworkState
import com.jalvovex.creator.utils.Status
import com.jalvovex.creator.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The context supplies drawables and colors, the listener receives every tap wired in
 * setListeners, and paged rows are compared with DIFF_CALLBACK.
 */
class AdapterVcRequestItem(
    var mContext: Context,
    var clickItemPosition: ClickOnItemPosition
) :
    PagedListAdapter<VideoCallListItem?, RecyclerView.ViewHolder?>(
        DIFF_CALLBACK
    ) {
    /**
     * Last state passed to setNetworkState; null, like SUCCESS, means there is no footer row.
     */
    private var networkState: NetworkState? = null

    /**
     * viewType is a layout id from getItemViewType; any value other than the request layout gets
     * the footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.item_my_vc_requests) {
            val view1 = layoutInflater.inflate(R.layout.item_my_vc_requests, parent, false)
            VcRequestViewHolder(view1)
        } else {
            val view2 = layoutInflater.inflate(R.layout.item_progress, parent, false)
            NetworkStateItemViewHolder(view2)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item comes from the holder's adapter position through itemAt, so an index past
        // todayList maps into the paged list. A null item, which getItem returns for a
        // placeholder, skips binding and leaves whatever the holder showed before.
        val videoCallObj = if (holder is VcRequestViewHolder) itemAt(holder.adapterPosition) else null

        if (holder is NetworkStateItemViewHolder) {
            holder.bindView(networkState)
        } else if (holder is VcRequestViewHolder && videoCallObj != null) {
            bindRequestView(holder, videoCallObj)
        }
    }

    /**
     * The footer is the last index only while hasExtraRow is true. Example: 2 local calls, 5 paged
     * rows and a RUNNING state give 8 rows, and position 7 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.item_progress
        } else {
            R.layout.item_my_vc_requests
        }
    }

    /**
     * Stops the holder's pending timer so it cannot later change views that now show another call.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is VcRequestViewHolder) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
    }

    fun updateNoInternet(isInternet: Boolean) {
    }

    /**
     * Today's calls (from add) come first, then the paged requests, then the footer row while
     * one is needed.
     */
    private val todayList = ArrayList<VideoCallListItem>()

    /**
     * Sums the three sections; the paged count comes from super, because this override already
     * includes the local rows and the footer.
     */
    override fun getItemCount(): Int {
        return todayList.size + super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * Indexes 0 to todayList.size - 1 read the local list; later indexes are shifted down by that
     * size. Example: with 3 local calls, position 5 reads paged item 2.
     */
    private fun itemAt(position: Int): VideoCallListItem? {
        return if (position < todayList.size) todayList[position] else getItem(position - todayList.size)
    }

    /**
     * The paged list reports its changes at positions that leave today's calls out, so while
     * those are shown every row is redrawn instead.
     */
    override fun onCurrentListChanged(previousList: PagedList<VideoCallListItem?>?, currentList: PagedList<VideoCallListItem?>?) {
        // Registering with no snapshot replays no earlier changes. The PagedList holds the
        // callback weakly, and the adapter field keeps it reachable.
        currentList?.addWeakCallback(null, pagedListCallback)
        if (todayList.isNotEmpty()) notifyDataSetChanged()
    }

    /**
     * Receives the paged list's own change events as pages load; each one falls back to a full
     * redraw, but only while local rows are present.
     */
    private val pagedListCallback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) = redrawIfOffset()
        override fun onInserted(position: Int, count: Int) = redrawIfOffset()
        override fun onRemoved(position: Int, count: Int) = redrawIfOffset()
        private fun redrawIfOffset() {
            if (todayList.isNotEmpty()) notifyDataSetChanged()
        }
    }

    /**
     * Reference time from setServerTime; while it is empty, rows are judged against the device
     * clock.
     */
    private var serverTimeIst: String = ""

    /**
     * Any status except SUCCESS, such as RUNNING or FAILED, needs the footer; a null state does
     * not.
     */
    private fun hasExtraRow(): Boolean {
        val networkState = this.networkState
        return if (networkState != null && networkState.status != Status.SUCCESS) {
            true
        } else false
    }

    /**
     * The id is the row index, so it names a position rather than a call.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun addLoadingFooter() {

    }

    fun removeLoadingFooter() {

    }

    /**
     * Reads whether the footer exists before and after the change and reports the difference at
     * the footer index, todayList.size plus the paged count. Example: with 2 local and 5 paged
     * rows, going from SUCCESS to RUNNING inserts at 7, and going back to SUCCESS removes at 7.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(todayList.size + super.getItemCount())
            } else {
                notifyItemInserted(todayList.size + super.getItemCount())
            }
        } else if (hasExtraRow && previousState !== newNetworkState) {
            // The footer stays but a different state object arrived, for example RUNNING then
            // FAILED, so only the footer row is rebound. The check is by reference, so passing the
            // same object again does nothing.
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Status strings are matched exactly and case-sensitively with ==, while rescheduledBy below
     * is lowercased first.
     */
    private val ACCEPTED = "accepted"
    private val REJECTED = "rejected"
    private val COMPLETED = "completed"
    private val RESCHEDULED = "rescheduled"
    private val PENDING = "pending"

    /**
     * Rebuilds every part of a possibly recycled row: the name, date and time slot first, then the
     * layout and buttons from the time window, then the reschedule label and status chip, and
     * finally the click listeners. Later steps may override visibility set by earlier ones, so
     * their order decides what the row shows.
     */
    private fun bindRequestView(
        vcRequestViewHolder: VcRequestViewHolder,
        videoCallObj: VideoCallListItem
    ) {
        // A recycled holder may still carry a timer from its previous call, so that timer is
        // cancelled before any new one starts.
        vcRequestViewHolder.countDownTimer?.cancel()
        vcRequestViewHolder.countDownTimer = null

        // Null customer info and a null name both fall back to Guest.
        vcRequestViewHolder.tvRequestBy.text =
            if (videoCallObj.vcCustomerInfo != null && videoCallObj.vcCustomerInfo!!.name != null)
                videoCallObj.vcCustomerInfo?.name ?: "Guest" else "Guest"
        // Start and end strings go through Utils.removeOrdinals before being read with this
        // pattern. A string that does not fit makes parse throw, while an empty or null string
        // yields a null date instead.
        val dateSdf = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)

        val scheduledDate = if (TextUtils.isEmpty(videoCallObj.scheduledAt)) null else
            dateSdf.parse(Utils.removeOrdinals(videoCallObj.scheduledAt))


        // Only the day and short month are shown, with no year or time; a missing start leaves the
        // date blank.
        val fmtOut = SimpleDateFormat("dd MMM", Locale.ENGLISH)
        val dateString =
            if (scheduledDate == null) "" else fmtOut.format(scheduledDate)
        vcRequestViewHolder.tvBookingDate.text = dateString

        val scheduledEndDate = if (TextUtils.isEmpty(videoCallObj.scheduledEndAt)) null else
            dateSdf.parse(Utils.removeOrdinals(videoCallObj.scheduledEndAt))


        val timeSdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        val endTime = if (scheduledEndDate == null) "" else timeSdf.format(scheduledEndDate)
        val startTime = if (scheduledDate == null) "" else timeSdf.format(scheduledDate)
        // The slot text is shown as the item gives it, not built from the parsed times.
        vcRequestViewHolder.tvTimeSlot.text = videoCallObj.timeSlot
        val sdf: SimpleDateFormat
        val servertime: String
        // Without a server time, the device time is formatted to the minute and parsed back, which
        // drops the seconds: 14:07:45 becomes 02:07 PM and compares as 14:07:00. A server string
        // is read as 24-hour time with seconds, in the default locale.
        if (serverTimeIst.isEmpty()) {
            sdf = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            servertime = sdf.format(Calendar.getInstance().time)

        } else {
            sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            servertime = serverTimeIst
        }
        // todayDate is the "now" used for every comparison in this bind; a server string that does
        // not fit its pattern makes parse throw here.
        val todayDate = sdf.parse(servertime)

        // Both times are needed to place the row in its window; otherwise the else branch below
        // hides Join and Accept and aligns the chip with the name.
        if (scheduledDate != null && scheduledEndDate != null) {
            try {
                // Default for a dated row: the chip is aligned vertically with the Accept button
                // and Accept is hidden. The branches below may re-align it.
                val set = ConstraintSet()
                set.clone(vcRequestViewHolder.parentLayout)
                set.connect(
                    vcRequestViewHolder.tvRescheduleCall.id,
                    ConstraintSet.TOP,
                    vcRequestViewHolder.tvAccept.id,
                    ConstraintSet.TOP,
                    0
                )
                set.connect(
                    vcRequestViewHolder.tvRescheduleCall.id,
                    ConstraintSet.BOTTOM,
                    vcRequestViewHolder.tvAccept.id,
                    ConstraintSet.BOTTOM,
                    0
                )
                set.applyTo(vcRequestViewHolder.parentLayout)
                vcRequestViewHolder.tvAccept.visibility = View.GONE
                val diff = scheduledDate.time - todayDate.time
                // 300000 ms is 5 minutes. Example: a start 10 minutes away gives diff 600000, so
                // Join stays hidden and the timer fires in 300000 ms. At 5 minutes or less,
                // including a start already past, Join shows at once unless the call is completed,
                // rejected or pending.
                if (diff > 300000) {
                    // When it finishes, the timer shows Join on this holder. The holder keeps a
                    // reference so a later bind can cancel it.
                    vcRequestViewHolder.countDownTimer = MyCount(diff - 300000, 1000, vcRequestViewHolder)
                    vcRequestViewHolder.countDownTimer?.start()
                    // Join stays hidden until the timer fires, so the chip is aligned with the
                    // name row instead.
                    val set = ConstraintSet()
                    set.clone(vcRequestViewHolder.parentLayout)
                    set.connect(
                        vcRequestViewHolder.tvRescheduleCall.id,
                        ConstraintSet.TOP,
                        vcRequestViewHolder.tvRequestBy.id,
                        ConstraintSet.TOP,
                        0
                    )
                    set.connect(
                        vcRequestViewHolder.tvRescheduleCall.id,
                        ConstraintSet.BOTTOM,
                        vcRequestViewHolder.tvRequestBy.id,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    set.applyTo(vcRequestViewHolder.parentLayout)
                    vcRequestViewHolder.tvJoinNow.visibility = View.GONE

                } else {
                    // Within five minutes of the start, the chip is aligned with Join and the
                    // acceptance note is hidden.
                    val set = ConstraintSet()
                    set.clone(vcRequestViewHolder.parentLayout)
                    set.connect(
                        vcRequestViewHolder.tvRescheduleCall.id,
                        ConstraintSet.TOP,
                        vcRequestViewHolder.tvJoinNow.id,
                        ConstraintSet.TOP,
                        0
                    )
                    set.connect(
                        vcRequestViewHolder.tvRescheduleCall.id,
                        ConstraintSet.BOTTOM,
                        vcRequestViewHolder.tvJoinNow.id,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    set.applyTo(vcRequestViewHolder.parentLayout)
                    vcRequestViewHolder.tvUserAcceptance.visibility = View.GONE
                    vcRequestViewHolder.tvJoinNow.visibility =
                        if (videoCallObj.status == COMPLETED || videoCallObj.status == REJECTED || videoCallObj.status == PENDING)
                            View.GONE else View.VISIBLE
                }
                // A call whose end has passed loses Join, whichever branch ran above. Example: an
                // end one minute before now gives -60000, so Join is hidden and the chip is
                // aligned with the name again.
                if ((scheduledEndDate.time - todayDate.time) < 0) {
                    val set = ConstraintSet()
                    set.clone(vcRequestViewHolder.parentLayout)
                    set.connect(
                        vcRequestViewHolder.tvRescheduleCall.id,
                        ConstraintSet.TOP,
                        vcRequestViewHolder.tvRequestBy.id,
                        ConstraintSet.TOP,
                        0
                    )
                    set.connect(
                        vcRequestViewHolder.tvRescheduleCall.id,
                        ConstraintSet.BOTTOM,
                        vcRequestViewHolder.tvRequestBy.id,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    set.applyTo(vcRequestViewHolder.parentLayout)
                    vcRequestViewHolder.tvJoinNow.visibility = View.GONE

                }
            } catch (e: Exception) {
                // Any exception inside the window logic leaves the row in the no-Join layout, with
                // the chip aligned with the name.
                val set = ConstraintSet()
                set.clone(vcRequestViewHolder.parentLayout)
                set.connect(
                    vcRequestViewHolder.tvRescheduleCall.id,
                    ConstraintSet.TOP,
                    vcRequestViewHolder.tvRequestBy.id,
                    ConstraintSet.TOP,
                    0
                )
                set.connect(
                    vcRequestViewHolder.tvRescheduleCall.id,
                    ConstraintSet.BOTTOM,
                    vcRequestViewHolder.tvRequestBy.id,
                    ConstraintSet.BOTTOM,
                    0
                )
                set.applyTo(vcRequestViewHolder.parentLayout)
                vcRequestViewHolder.tvJoinNow.visibility = View.GONE
            }
        } else {
            // Missing start or end: no Join, no Accept, and the chip aligned with the name.
            val set = ConstraintSet()
            set.clone(vcRequestViewHolder.parentLayout)
            set.connect(
                vcRequestViewHolder.tvRescheduleCall.id,
                ConstraintSet.TOP,
                vcRequestViewHolder.tvRequestBy.id,
                ConstraintSet.TOP,
                0
            )
            set.connect(
                vcRequestViewHolder.tvRescheduleCall.id,
                ConstraintSet.BOTTOM,
                vcRequestViewHolder.tvRequestBy.id,
                ConstraintSet.BOTTOM,
                0
            )
            set.applyTo(vcRequestViewHolder.parentLayout)
            vcRequestViewHolder.tvJoinNow.visibility = View.GONE
            vcRequestViewHolder.tvAccept.visibility = View.GONE
        }
        // The label is made visible for every row here; only the COMPLETED branch hides it again.
        vcRequestViewHolder.tvRescheduleByLabel.visibility = View.VISIBLE
        // rescheduledBy is compared after lowercasing, so PRODUCER and Producer both match; any
        // other value clears the text.
        if (!TextUtils.isEmpty(videoCallObj.rescheduledBy)) {
            if (videoCallObj.rescheduledBy?.lowercase() == "producer") {
                vcRequestViewHolder.tvRescheduleByLabel.text = "Rescheduled by Artist"

            } else if (videoCallObj.rescheduledBy?.lowercase() == "customer") {
                vcRequestViewHolder.tvRescheduleByLabel.text = "Rescheduled by you"

            } else {
                vcRequestViewHolder.tvRescheduleByLabel.text = ""

            }
        } else {
            vcRequestViewHolder.tvRescheduleByLabel.text = ""

        }

        // Sets the chip's background, text color, text and visibility. INVISIBLE keeps the chip's
        // space in the layout, unlike GONE. An empty or null status shows NA, and an unrecognised
        // value shows Reschedule; both are invisible.
        if (!TextUtils.isEmpty(videoCallObj.status)) {

            // A reschedule made by the producer side shows Accept aligned with the chip and hides
            // Join, overriding the time-window result above.
            if (videoCallObj.status == RESCHEDULED) {
                vcRequestViewHolder.tvRescheduleCall.background =
                    ContextCompat.getDrawable(mContext, R.drawable.already_reschedule_bg)
                vcRequestViewHolder.tvRescheduleCall.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.primary_text
                    )
                )
                vcRequestViewHolder.tvRescheduleCall.text = "Rescheduled"
                vcRequestViewHolder.tvRescheduleCall.visibility = View.INVISIBLE
                vcRequestViewHolder.tvUserAcceptance.visibility = View.GONE
                if (!TextUtils.isEmpty(videoCallObj.rescheduledBy)) {
                    if (videoCallObj.rescheduledBy?.lowercase() == "producer") {
                        val set = ConstraintSet()
                        set.clone(vcRequestViewHolder.parentLayout)
                        set.connect(
                            vcRequestViewHolder.tvRescheduleCall.id,
                            ConstraintSet.TOP,
                            vcRequestViewHolder.tvAccept.id,
                            ConstraintSet.TOP,
                            0
                        )
                        set.connect(
                            vcRequestViewHolder.tvRescheduleCall.id,
                            ConstraintSet.BOTTOM,
                            vcRequestViewHolder.tvAccept.id,
                            ConstraintSet.BOTTOM,
                            0
                        )
                        set.applyTo(vcRequestViewHolder.parentLayout)
                        vcRequestViewHolder.tvAccept.visibility = View.VISIBLE
                        vcRequestViewHolder.tvJoinNow.visibility = View.GONE
                    }
                }


            } else if (videoCallObj.status == ACCEPTED) {
                // Accepted is the only status whose chip reacts to taps; see setListeners.
                vcRequestViewHolder.tvRescheduleCall.background =
                    ContextCompat.getDrawable(mContext, R.drawable.vc_completed_bg)
                vcRequestViewHolder.tvRescheduleCall.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.primary_text
                    )
                )
                vcRequestViewHolder.tvRescheduleCall.text = "Reschedule"
                vcRequestViewHolder.tvRescheduleCall.visibility = View.VISIBLE
                // The acceptance note shows unless both Join and Accept are visible; if both are,
                // the note keeps whatever visibility earlier steps left.
                if (vcRequestViewHolder.tvJoinNow.visibility != View.VISIBLE || vcRequestViewHolder.tvAccept.visibility != View.VISIBLE) {
                    vcRequestViewHolder.tvUserAcceptance.visibility = View.VISIBLE
                    vcRequestViewHolder.tvUserAcceptance.setText(R.string.str_vc_request_acceptance)
                }
            } else if (videoCallObj.status == REJECTED) {
                // Rejected uses its own text color; the window branch already hid Join for this
                // status.
                vcRequestViewHolder.tvRescheduleCall.background =
                    ContextCompat.getDrawable(mContext, R.drawable.vc_rejected_bg)
                vcRequestViewHolder.tvRescheduleCall.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_private_call_rejected
                    )
                )
                vcRequestViewHolder.tvRescheduleCall.text = "Rejected"
                vcRequestViewHolder.tvRescheduleCall.visibility = View.VISIBLE
                vcRequestViewHolder.tvUserAcceptance.visibility = View.GONE

            } else if (videoCallObj.status == COMPLETED) {
                // Completed gets a plain chip, and the window branch already hid Join for it.
                vcRequestViewHolder.tvRescheduleCall.background =
                    ContextCompat.getDrawable(mContext, R.drawable.vc_completed_bg)
                vcRequestViewHolder.tvRescheduleCall.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.primary_text
                    )
                )
                vcRequestViewHolder.tvRescheduleCall.text = "Completed"
                vcRequestViewHolder.tvRescheduleCall.visibility = View.VISIBLE
                vcRequestViewHolder.tvUserAcceptance.visibility = View.GONE
                // Completed rows hide the label.
                vcRequestViewHolder.tvRescheduleByLabel.visibility = View.GONE

            } else if (videoCallObj.status == PENDING) {
                // Pending uses the same chip look as completed, and the window branch already hid
                // Join for it.
                vcRequestViewHolder.tvRescheduleCall.text = "Pending"
                vcRequestViewHolder.tvUserAcceptance.visibility = View.GONE
                vcRequestViewHolder.tvRescheduleCall.background =
                    ContextCompat.getDrawable(mContext, R.drawable.vc_completed_bg)
                vcRequestViewHolder.tvRescheduleCall.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.primary_text
                    )
                )
                vcRequestViewHolder.tvRescheduleCall.visibility = View.VISIBLE

            } else {
                // Any other status string lands here as an invisible Reschedule chip in secondary
                // text color.
                vcRequestViewHolder.tvRescheduleCall.background =
                    ContextCompat.getDrawable(mContext, R.drawable.reschedule_bg)
                vcRequestViewHolder.tvRescheduleCall.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.secondary_text
                    )
                )
                vcRequestViewHolder.tvRescheduleCall.text = "Reschedule"
                vcRequestViewHolder.tvRescheduleCall.visibility = View.INVISIBLE
                vcRequestViewHolder.tvUserAcceptance.visibility = View.GONE
            }
        } else {
            // Empty or null status.
            vcRequestViewHolder.tvRescheduleCall.background =
                ContextCompat.getDrawable(mContext, R.drawable.vc_completed_bg)
            vcRequestViewHolder.tvRescheduleCall.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.secondary_text
                )
            )
            vcRequestViewHolder.tvRescheduleCall.text = "NA"
            vcRequestViewHolder.tvRescheduleCall.visibility = View.INVISIBLE
            vcRequestViewHolder.tvUserAcceptance.visibility = View.GONE

        }
        // Listeners are set last and capture this bind's item, so each rebind replaces them.
        setListeners(vcRequestViewHolder, videoCallObj)
    }

    // Click type 0 is for join/accept, 1 is for help
    private fun setListeners(
        vcRequestViewHolder: VcRequestViewHolder,
        videoCallObj: VideoCallListItem
    ) {
        // Every tap is filtered by Utils.isDoubleClick and reports holder.adapterPosition at tap
        // time. That position counts the local rows too, so it is not a paged index.
        vcRequestViewHolder.tvJoinNow.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                clickItemPosition.clickOnItem(
                    0, vcRequestViewHolder.adapterPosition, videoCallObj,
                    "join_vc_call"
                )
            }
        }
        vcRequestViewHolder.tvAccept.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                clickItemPosition.clickOnItem(
                    0, vcRequestViewHolder.adapterPosition, videoCallObj,
                    "accept_vc_reschedule"
                )
            }
        }
        vcRequestViewHolder.tvRescheduleCall.setOnClickListener {
            // Only an accepted call can be moved; the chip of the other states is a label.
            if (videoCallObj.status == ACCEPTED && !Utils.isDoubleClick()) {
                clickItemPosition.clickOnItem(
                    0, vcRequestViewHolder.adapterPosition, videoCallObj, "reschedule_vc"
                )
            }
        }
        // Help is the only action sent with type 1.
        vcRequestViewHolder.ivHelp.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                clickItemPosition.clickOnItem(
                    1, vcRequestViewHolder.adapterPosition, videoCallObj, "help"
                )
            }
        }
    }

    /**
     * Appends to the local rows ahead of the paged ones without removing duplicates, then redraws
     * everything, because every paged position shifts by the added count.
     */
    fun add(list: List<VideoCallListItem>) {
        todayList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Every row's time window depends on this value, so all rows are rebound.
     */
    fun setServerTime(serverTimeIst: String) {
        this.serverTimeIst = serverTimeIst
        notifyDataSetChanged()
    }

    /**
     * Empties only the local rows; the paged list and the footer stay.
     */
    fun clear() {
        todayList.clear()
        notifyDataSetChanged()
    }

    /**
     * Looks up its views once per inflated row. countDownTimer belongs to the holder, not to the
     * call, and in this file it is set, started and cancelled only by bindRequestView and
     * onViewRecycled.
     */
    class VcRequestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTimeSlot: AppCompatTextView = itemView.findViewById(R.id.tvTimeSlot)
        var tvBookingDate: AppCompatTextView = itemView.findViewById(R.id.tvBookingDate)
        var tvRequestBy: AppCompatTextView = itemView.findViewById(R.id.tvRequestBy)
        var tvRescheduleCall: AppCompatTextView = itemView.findViewById(R.id.tvRescheduleCall)
        var tvJoinNow: AppCompatTextView = itemView.findViewById(R.id.tvJoinNow)
        var tvAccept: AppCompatTextView = itemView.findViewById(R.id.tvAccept)
        var parentLayout: ConstraintLayout = itemView.findViewById(R.id.parentLayout)
        var tvUserAcceptance: AppCompatTextView = itemView.findViewById(R.id.tvUserAcceptance)
        var ivHelp: ImageView = itemView.findViewById(R.id.ivHelp)
        var tvRescheduleByLabel: AppCompatTextView = itemView.findViewById(R.id.tvRescheduleByLabel)
        var countDownTimer: CountDownTimer? = null
    }

    /**
     * Footer row: the progress bar shows for RUNNING and the error layout for FAILED; both are
     * hidden for any other status or a null state.
     */
    class NetworkStateItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var loadMoreProgress: ProgressBar = itemView.findViewById(R.id.loadmore_progress)
        var loadMoreErrorLayout: LinearLayout = itemView.findViewById(R.id.loadmore_errorlayout)

        fun bindView(networkState: NetworkState?) {

            loadMoreProgress.visibility =
                if (networkState != null && networkState.status === Status.RUNNING) View.VISIBLE else View.GONE
            loadMoreErrorLayout.visibility =
                if (networkState != null && networkState.status === Status.FAILED) View.VISIBLE else View.GONE
        }

    }

    /**
     * Counts down to five minutes before the start, ticking each second as set in bindRequestView;
     * ticks do nothing. onFinish gives the holder the within-window layout: the chip aligned with
     * Join, Join shown and the note hidden. It acts on whatever call the holder shows when it
     * fires, which is why the adapter cancels it on rebind and on recycle.
     */
    class MyCount(
        millisInFuture: Long, countDownInterval: Long,
        var vcRequestViewHolder: VcRequestViewHolder
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            val set = ConstraintSet()
            set.clone(vcRequestViewHolder.parentLayout)
            set.connect(
                vcRequestViewHolder.tvRescheduleCall.id,
                ConstraintSet.TOP,
                vcRequestViewHolder.tvJoinNow.id,
                ConstraintSet.TOP,
                0
            )
            set.connect(
                vcRequestViewHolder.tvRescheduleCall.id,
                ConstraintSet.BOTTOM,
                vcRequestViewHolder.tvJoinNow.id,
                ConstraintSet.BOTTOM,
                0
            )
            set.applyTo(vcRequestViewHolder.parentLayout)
            vcRequestViewHolder.tvJoinNow.visibility = View.VISIBLE
            vcRequestViewHolder.tvUserAcceptance.visibility = View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    companion object {
        /**
         * Paged rows count as the same call when their ids match, and are redrawn only when ==
         * finds them unequal.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<VideoCallListItem?> =
            object : DiffUtil.ItemCallback<VideoCallListItem?>() {
                override fun areItemsTheSame(oldItem: VideoCallListItem, newItem: VideoCallListItem): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: VideoCallListItem,
                    newItem: VideoCallListItem
                ): Boolean {
                    // NOTE: if you use equals, your object must properly override Object#equals()
                    // Incorrectly returning false here will result in too many animations.
                    return oldItem == newItem
                }
            }
    }


}
