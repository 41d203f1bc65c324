/*
 * Builds the booking screen from the creator config held in SingletonUserInfo: initDurations fills
 * the lengths from the rate card, initDates fills 30 days, and getSlots asks the server for the
 * free slots of the chosen day and length. Choosing a length or a day calls getSlots again, which
 * first drops the chosen slot, while tapping a slot stores it. The choice lives in selectedRate,
 * selectedDate and selectedSlot, and updateContinueButton enables Continue only when all three are
 * set and no booking is in flight. bookCall checks login, network and wallet balance, then sends
 * the booking; when the answer carries data, it deducts the price locally and opens the
 * confirmation screen.
 */
package com.jalvovex.creator.videocall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvovex.creator.R
import com.jalvovex.creator.activity.PrivateCallBookedActivity
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityVideoCallRequestBinding
import com.jalvovex.creator.interfaces.ClickItemPosition
import com.jalvovex.creator.interfaces.OnTimeSelected
import com.jalvovex.creator.models.RequestPrivateCallModel
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.PassbookApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.home.RateCard
import com.jalvovex.creator.ui.videocall.Slots
import com.jalvovex.creator.ui.videocall.VideoCallSlotsResponse
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utilskt.AppUtils
import com.jalvovex.creator.utilskt.EventConstant
import com.jalvovex.creator.utilskt.FbAppEventsLogger
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Booking a private video call with the creator: a length from the creator's rate card (which
 * sets the price), a day among the next 30, a free slot of that day, and an optional message.
 * Continue pays the price from the wallet and books the call; the confirmation screen follows.
 */
class VideoCallRequestActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoCallRequestBinding
    private lateinit var slotsAdapter: SlotsAdapter
    private lateinit var durationsAdapter: DurationsAdapter
    private val screenName = "Video Call Request Screen"
    private val rateCards = ArrayList<RateCard>()
    private val dates = ArrayList<Date>()
    private val slotList = ArrayList<Slots>()
    private var selectedRate: RateCard? = null
    private var selectedDate: String? = null
    private var selectedSlot: String? = null
    /**
     * True from sending the booking until either callback runs, which keeps Continue disabled
     * while the request is open.
     */
    private var isBooking = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCallRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBackArrow.setOnClickListener { finish() }
        binding.ivMessageInfo.setOnClickListener {
            Utils.showToastMsg(this, "Tell ${artistName()} what you would like to talk about")
        }
        // A tap that Utils.isDoubleClick reports as a double click is ignored, so a quick second
        // tap does not call bookCall again.
        binding.btContinue.setOnClickListener { if (!Utils.isDoubleClick()) bookCall() }

        initDurations()
        initDates()
        // Picking a slot stores its text, redraws the whole slot list and re-checks Continue.
        slotsAdapter = SlotsAdapter(object : OnTimeSelected {
            override fun onSelected(anyObject: Any?) {
                selectedSlot = (anyObject as Slots).slot
                slotsAdapter.notifyDataSetChanged()
                updateContinueButton()
            }
        })
        binding.rvSlots.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSlots.adapter = slotsAdapter
        updateContinueButton()
        // Must run after slotsAdapter is assigned, because getSlots hands its list to the adapter;
        // initDurations and initDates have already set the length and the day it sends.
        getSlots()
    }

    override fun onResume() {
        super.onResume()
        Utils.setFirebaseAndGA(screenName)
    }

    /**
     * The rate card's default length is chosen first, else its first one.
     */
    private fun initDurations() {
        // A missing config or rate card gives an empty list, so no length is chosen, the price
        // shows "-" and getSlots shows the not-available message.
        rateCards.addAll(SingletonUserInfo.getInstance().artistConfig?.privateVideoCall?.ratecard.orEmpty())
        // All flags are cleared first so that only the chosen card is marked.
        rateCards.forEach { it.selected = false }
        // For example, cards of 15, 30 and 60 minutes with 30 flagged as default choose 30; with
        // none flagged, 15 is chosen as the first.
        val default = rateCards.firstOrNull { it.defaultRatecard == true } ?: rateCards.firstOrNull()
        default?.selected = true
        selectedRate = default
        durationsAdapter = DurationsAdapter(rateCards, object : OnTimeSelected {
            override fun onSelected(anyObject: Any?) {
                selectedRate = anyObject as RateCard
                durationsAdapter.notifyDataSetChanged()
                showPrice()
                // Free slots depend on the length, so they are fetched again.
                getSlots()
            }
        })
        binding.rvDuration.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDuration.adapter = durationsAdapter
        showPrice()
    }

    private fun showPrice() {
        val rate = selectedRate
        binding.tvPrice.text = rate?.coins ?: "-"
        // The label is used when present; otherwise the length is shown in minutes, so a duration
        // of 15 gives "15 min". With no rate the text is blank.
        binding.tvDuration.text = if (rate == null) "" else rate.label ?: "${rate.duration} min"
    }

    /**
     * Today and the 29 days after it; today is chosen first.
     */
    private fun initDates() {
        val calendar = Calendar.getInstance()
        // Thirty dates one day apart, starting now, so the last entry is 29 days ahead; each keeps
        // the current time of day, but only the day is formatted.
        for (i in 1..30) {
            dates.add(calendar.time)
            calendar.add(Calendar.DATE, 1)
        }
        // The yyyy-MM-dd text is what the slot and booking requests send; with Locale.ENGLISH the
        // digits do not follow the device language.
        selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dates[0])
        binding.tvMonth.text = SimpleDateFormat("MMMM", Locale.ENGLISH).format(dates[0])
        binding.rvAvailableDates.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAvailableDates.adapter = AvailableDatesAdapter(dates, object : ClickItemPosition {
            override fun clickOnItem(id: Int, position: Int, item: Any?) {
                val date = item as Date
                binding.tvMonth.text = SimpleDateFormat("MMMM", Locale.ENGLISH).format(date)
                selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
                getSlots()
            }
        })
    }

    /**
     * The free slots of the chosen day for the chosen length. Any slot chosen before is dropped.
     */
    private fun getSlots() {
        // Cleared before the request, so the old slots disappear and Continue turns off while the
        // new ones load.
        selectedSlot = null
        slotList.clear()
        slotsAdapter.updateSlots(slotList)
        updateContinueButton()
        val rate = selectedRate
        // With no length chosen there is nothing to ask for.
        if (rate == null) {
            showNoSlots("Video calls are not available right now")
            return
        }
        val params = HashMap<String, String>()
        // initDates sets selectedDate before the first call, so this is a real date.
        params["date"] = selectedDate.toString()
        params["artist_id"] = artistId()
        params["duration"] = rate.duration?.toString() ?: ""
        params["platform"] = "android"
        params["v"] = "1.1.0"
        // The day and the rate at request time are kept so both callbacks can compare them with
        // the current choice.
        val requestedDate = selectedDate
        NewApiClient.get().getVideoCallSlots(SingletonUserInfo.getInstance().userToken, params)
            .enqueue(object : RestCallBack<VideoCallSlotsResponse>() {
                override fun onResponseSuccess(response: Response<VideoCallSlotsResponse>?) {
                    // An answer for a day or length no longer chosen is dropped.
                    if (isFinishing || requestedDate != selectedDate || rate != selectedRate) return
                    val body = response?.body()
                    // A successful HTTP answer can still carry error true; its first message is
                    // shown, else the generic one.
                    if (body?.error == true) {
                        showNoSlots(body.errorMessages?.firstOrNull() ?: getString(R.string.str_something_went_wrong))
                        return
                    }
                    val slots = body?.data?.slots
                    if (slots.isNullOrEmpty()) {
                        showNoSlots("No slots available on this day")
                        return
                    }
                    binding.rvSlots.visibility = View.VISIBLE
                    binding.tvPlaceholderText.visibility = View.GONE
                    slotList.clear()
                    // Each slot string is wrapped in a Slots object for the adapter.
                    slots.forEach { slotList.add(Slots(it)) }
                    slotsAdapter.updateSlots(slotList)
                }

                override fun onResponseFailure(errorCode: Int, msg: String?) {
                    if (isFinishing || requestedDate != selectedDate || rate != selectedRate) return
                    showNoSlots(msg ?: getString(R.string.str_something_went_wrong))
                }
            })
    }

    private fun showNoSlots(message: String) {
        binding.rvSlots.visibility = View.GONE
        binding.tvPlaceholderText.visibility = View.VISIBLE
        binding.tvPlaceholderText.text = message
    }

    private fun updateContinueButton() {
        // For example, right after a length change selectedSlot is null, so Continue stays off
        // until a slot is picked again.
        val ready = selectedRate != null && selectedDate != null && selectedSlot != null && !isBooking
        binding.btContinue.isEnabled = ready
        binding.btContinue.alpha = if (ready) 1f else 0.5f
    }

    /**
     * Pays for and books the chosen call. A wallet short of the price is offered a recharge
     * instead.
     */
    private fun bookCall() {
        val rate = selectedRate ?: return
        val date = selectedDate ?: return
        val slot = selectedSlot ?: return
        if (!SingletonUserInfo.getInstance().isUserLoggedIn) {
            Utils.showNotLoggedInDialog(this)
            return
        }
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToastMsg(this, getString(R.string.msg_internet_connection))
            return
        }
        // The coins text is trimmed before parsing, so " 120 " gives 120; text that is not a
        // number counts as 0.
        val price = rate.coins?.trim()?.toLongOrNull() ?: 0L
        // When the balance is below the price, the recharge options open with the price and
        // nothing is sent.
        if (AppUtils.getUserCoinBalance() < price) {
            Utils.showRechargeOptions(this, price.toString(), EventConstant.BOOKED_V_CALL, EventConstant.BOOKED_V_CALL)
            Utils.sendEventGA(screenName, "Book Video Call", "Insufficient balance")
            return
        }
        val params = HashMap<String, String>()
        params["artist_id"] = artistId()
        params["date"] = date
        params["time"] = slot
        params["duration"] = rate.duration?.toString() ?: ""
        params["coins"] = price.toString()
        params["message"] = binding.etWriteMessage.text.toString().trim()
        params["platform"] = "android"
        params["v"] = "1.1.0"
        // Set before the request is sent; both callbacks set it back to false and re-enable
        // Continue.
        isBooking = true
        updateContinueButton()
        PassbookApiClient.get().requestPrivateVideoCall(SingletonUserInfo.getInstance().userToken, params)
            .enqueue(object : RestCallBack<RequestPrivateCallModel>() {
                override fun onResponseSuccess(response: Response<RequestPrivateCallModel>?) {
                    isBooking = false
                    updateContinueButton()
                    val booked = response?.body()
                    // A body without data counts as a failed booking even on HTTP success; the
                    // server message is shown when there is one.
                    if (booked?.data == null) {
                        Utils.showCustomToast(this@VideoCallRequestActivity, booked?.message ?: getString(R.string.str_something_went_wrong))
                        Utils.sendEventGA(screenName, "Book Video Call", "Error : no booking")
                        return
                    }
                    // The local wallet is reduced by the same price that was sent, and only after
                    // the server returned a booking.
                    SingletonUserInfo.getInstance().deductWalletBalance(price.toString())
                    // The logged params are the booking request itself, message included.
                    FbAppEventsLogger.BookedVCall(EventConstant.BOOKED_V_CALL, EventConstant.BOOKED_V_CALL, price.toString(), params, artistName())
                    Utils.sendEventGA(screenName, "Book Video Call", "Success")
                    PrivateCallBookedActivity.launch(this@VideoCallRequestActivity, booked)
                }

                override fun onResponseFailure(errorCode: Int, msg: String?) {
                    isBooking = false
                    updateContinueButton()
                    Utils.showCustomToast(this@VideoCallRequestActivity, msg ?: getString(R.string.str_something_went_wrong))
                    Utils.sendEventGA(screenName, "Book Video Call", "Failure : $msg")
                }
            })
    }

    private fun artistId(): String = SingletonUserInfo.getInstance().artistConfig?.artistId ?: ""

    private fun artistName(): String {
        val artist = SingletonUserInfo.getInstance().artistConfig?.artist
        // The non-null name parts are joined with a space, so a first name with no last name gives
        // the first name alone; when both are missing, the app name is used.
        return listOfNotNull(artist?.firstName, artist?.lastName).joinToString(" ").ifEmpty { getString(R.string.app_name) }
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            // No extras are passed; the screen reads everything from SingletonUserInfo.
            activity.startActivity(Intent(activity, VideoCallRequestActivity::class.java))
        }
    }
}
