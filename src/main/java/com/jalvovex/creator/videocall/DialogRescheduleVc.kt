/*
 * Shows a full-screen dialog for picking a new date and time slot for an existing video call held
 * in bucketInnerContent, then passes the choice to VcRequestVm.rescheduleVc. onCreateView binds
 * the views, attaches listeners, builds a strip of the next 30 days and loads slots for the first
 * of them. getSlotsMap is shared state: it carries the query parameters for getVideoCallSlots and
 * also the chosen date and time, which decide whether confirm is enabled. Each date tap overwrites
 * the date, refetches slots and disables confirm until a new slot is picked.
 */
package com.jalvovex.creator.videocall

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.interfaces.OnTimeSelected
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.videocall.Slots
import com.jalvovex.creator.ui.videocall.VideoCallSlotsResponse
import com.jalvovex.creator.utils.Utils
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class DialogRescheduleVc(var bucketInnerContent: VideoCallListItem) : DialogFragment() {
    private lateinit var mContext: Context
    /**
     * Reused list of slot items handed to slotsAdapter; cleared before each fresh response is
     * applied.
     */
    private val slotArray = ArrayList<Slots>()
    /**
     * Filled by getNext30Days with 30 consecutive days starting now; index 0 is the default date.
     */
    val datesInRange: MutableList<Date> = java.util.ArrayList()
    /**
     * Holds both the request parameters and the current selection ("date", "time"), so removing
     * "time" is what invalidates the form.
     */
    val getSlotsMap: HashMap<String, String> = HashMap()
    private lateinit var ivCloseButton: ImageView
    private lateinit var tvConfirm: AppCompatTextView
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvMonth: AppCompatTextView
    private lateinit var tvNotTimeSlotAvail: AppCompatTextView
    private lateinit var rvAvailableDates: RecyclerView
    private lateinit var rv_slots: RecyclerView
    private lateinit var slotsAdapter: SlotsAdapter
    private lateinit var pbAvailableSlots: ProgressBar

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_reschedule_vc, container)
        // Drops any date or time left over from an earlier view creation, so confirm can't act on
        // a stale choice.
        getSlotsMap.clear()
        initViews(view)
        // Listeners go on before setData because setOnClickListener makes the view clickable
        // again; setData then turns tvConfirm back off.
        setListeners()
        setData()
        return view
    }

    private fun setData() {
        getNext30Days()

        if (!bucketInnerContent.vcCustomerInfo?.name.isNullOrEmpty()) {
            tvTitle.text = TextUtils.concat(
                "Reschedule your video call with ", Utils.getSpanString(
                    context?.resources?.getString(R.string.app_name),
                    1.0f,
                    true,
                    ContextCompat.getColor(mContext, R.color.black)
                )
            )
            tvTitle.visibility = View.VISIBLE
        } else tvTitle.visibility = View.GONE
        tvConfirm.isClickable = false
        tvConfirm.setBackgroundResource(R.drawable.bg_greytext_solid_corner_8dp)
        tvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.white))

        // Date taps replace "date", reload slots and grey out confirm; the old "time" is only
        // removed once the new response arrives.
        rvAvailableDates.adapter =
            AvailableDatesAdapter(datesInRange) { _: Int, _: Int, selectedDate: Any ->
                selectedDate as Date
                // Updates the month label so it follows the selected day, e.g. picking a day in
                // the next month switches the label.
                val outputFormat = SimpleDateFormat("MMMM")
                tvMonth.text = outputFormat.format(selectedDate)
                getSlotsMap["date"] =
                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(selectedDate).toString()
                getSlots()
                tvConfirm.isClickable = false
                tvConfirm.setBackgroundResource(R.drawable.bg_greytext_solid_corner_8dp)
                tvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }

        // Picking a slot stores its string as "time" and recomputes the confirm state through
        // isFormValid.
        slotsAdapter = SlotsAdapter(object : OnTimeSelected {
            override fun onSelected(anyObject: Any?) {
                anyObject as Slots
                getSlotsMap["time"] = anyObject.slot
                slotsAdapter.notifyDataSetChanged()
                if (isFormValid()) {
                    tvConfirm.isClickable = true
                    tvConfirm.setBackgroundResource(R.drawable.bg_tertiarycolor_solid_corner_8dp)
                    tvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                } else {
                    tvConfirm.isClickable = false
                    tvConfirm.setBackgroundResource(R.drawable.bg_greytext_solid_corner_8dp)
                    tvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                }
            }
        })
        rv_slots.adapter = slotsAdapter
        // Preselects the first day (today) so slots load at once; relies on getNext30Days having
        // filled the list just above.
        getSlotsMap["date"] =
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(datesInRange[0])
                .toString()
        getSlots()
    }

    private fun getSlots() {
        pbAvailableSlots.visibility = View.VISIBLE
        // Captured before the call so a late response for a previously tapped date can be told
        // apart from the current one.
        val requestedDate = getSlotsMap["date"]
        getSlotsMap["artist_id"] = "YOUR_ARTIST_ID"
        getSlotsMap["duration"] = bucketInnerContent.duration ?: ""
        getSlotsMap["platform"] = "android"
        getSlotsMap["v"] = "1.1.0"
        NewApiClient.get().getVideoCallSlots(
            PPSharedPreference.getInstance().sharedPreferences.getString("auth_token", "").toString(),
            getSlotsMap,
        ).enqueue(object : RestCallBack<VideoCallSlotsResponse>() {
            override fun onResponseSuccess(response: Response<VideoCallSlotsResponse>?) {
                // Example: tap day 3 then day 4 quickly; if day 3's reply arrives after "date"
                // became day 4, it is ignored here so it can't overwrite day 4's slots.
                if (requestedDate != getSlotsMap["date"]) return
                pbAvailableSlots.visibility = View.GONE
                slotArray.clear()
                // A new slot list means any earlier slot choice no longer applies.
                if (getSlotsMap.containsKey("time")) getSlotsMap.remove("time")
                if (response?.body()?.error == true) {
                    // Uses the first server message, or an empty string when the list is null or
                    // empty.
                    val errorMsg: String? = if (response.body()?.errorMessages.isNullOrEmpty()) ""
                    else response.body()!!.errorMessages?.get(0)
                    rv_slots.visibility = View.GONE
                    tvNotTimeSlotAvail.visibility = View.VISIBLE
                    tvNotTimeSlotAvail.text = errorMsg
                    return
                }
                val slots = response?.body()?.data?.slots
                // An empty or missing slot list shows the "no slots" text without changing its
                // current content.
                if (slots.isNullOrEmpty()) {
                    rv_slots.visibility = View.GONE
                    tvNotTimeSlotAvail.visibility = View.VISIBLE
                    return
                }
                rv_slots.visibility = View.VISIBLE
                tvNotTimeSlotAvail.visibility = View.GONE

                slots.forEach {
                    val slot = Slots()
                    slot.slot = it
                    slotArray.add(slot)
                    slotsAdapter.updateSlots(slotArray)
                }
            }

            // Failure mirrors the error branch: same stale check, cleared selection and list, plus
            // a toast with the message.
            override fun onResponseFailure(errorCode: Int, msg: String?) {
                if (requestedDate != getSlotsMap["date"]) return
                slotArray.clear()
                if (getSlotsMap.containsKey("time")) getSlotsMap.remove("time")
                rv_slots.visibility = View.GONE
                tvNotTimeSlotAvail.visibility = View.VISIBLE
                tvNotTimeSlotAvail.text = msg
                pbAvailableSlots.visibility = View.GONE
                Utils.showCustomToast(mContext, msg)
            }
        })
    }

    /**
     * Builds the date strip and sets the month label; must run after initViews because it writes
     * to tvMonth.
     */
    fun getNext30Days() {
        datesInRange.clear()
        // start date
        val calendar = Calendar.getInstance()
        // add days and put in list
        for (i in 1..30) {
            // Calendar.getTime returns a new Date each call, so advancing the calendar afterwards
            // doesn't change dates already added.
            val date = calendar.time
            datesInRange.add(date)
            calendar.add(Calendar.DATE, 1)
        }
        val outputFormat = SimpleDateFormat("MMMM")
        // Label starts from the first entry, i.e. the current month.
        tvMonth.text = outputFormat.format(datesInRange[0])
    }

    private fun setListeners() {
        ivCloseButton.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            // Returns early when Utils.isDoubleClick reports a repeated tap, so one press triggers
            // at most one reschedule.
            if (Utils.isDoubleClick()) {
                return@setOnClickListener
            }
            // Checks date before time so the toast names the first missing choice.
            if (getSlotsMap.containsKey("date")) {
                if (getSlotsMap.containsKey("time")) {
                    // The view model is scoped to the activity, so the request is shared with the
                    // activity; this listener doesn't dismiss the dialog.
                    ViewModelProvider(requireActivity()).get(VcRequestVm::class.java)
                        .rescheduleVc(
                            bucketInnerContent, "${getSlotsMap["duration"]}",
                            "${getSlotsMap["time"]}", "${getSlotsMap["date"]}"
                        )
                } else Utils.showCustomToast(mContext, "Select time slot")
            } else Utils.showCustomToast(mContext, "Select date")
        }
    }

    /**
     * True only when both "date" and "time" are present in getSlotsMap.
     */
    private fun isFormValid() = if (getSlotsMap.containsKey("date")) {
        getSlotsMap.containsKey("time")
    } else false

    private fun initViews(view: View) {//function for initialise views
        ivCloseButton = view.findViewById(R.id.ivCloseButton)
        pbAvailableSlots = view.findViewById(R.id.pbAvailableSlots)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvMonth = view.findViewById(R.id.tvMonth)
        tvNotTimeSlotAvail = view.findViewById(R.id.tvNotTimeSlotAvail)
        tvConfirm = view.findViewById(R.id.tvConfirm)
        rvAvailableDates = view.findViewById(R.id.rvAvailableDates)
        // Both lists scroll horizontally; setHasFixedSize tells RecyclerView that item changes
        // won't resize the list itself.
        rvAvailableDates.setHasFixedSize(true)
        rvAvailableDates.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rv_slots = view.findViewById(R.id.rv_slots)
        rv_slots.setHasFixedSize(true)
        rv_slots.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    }
}
