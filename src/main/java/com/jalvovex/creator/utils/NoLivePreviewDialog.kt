/*
 * Builds a full-screen dialog with a transparent background. It either previews a scheduled live
 * event or, when no event id is given, shows a no-broadcast screen. For an event, onCreate reads
 * the auth token, and initialiseViews then chooses between an "Enter room" button for free or
 * bought events and a "Pay N gems" button, counts down to the scheduled time, and wires the terms
 * and privacy links. Tapping the join area either calls callApiGetToken, which stores the returned
 * keys and launches the live room, or starts a purchase through Utils. dismiss stops the countdown
 * so it no longer updates the views.
 */
package com.jalvovex.creator.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.interfaces.ContentPurchaseResponse
import com.jalvovex.creator.interfaces.OnActionCompleted
import com.jalvovex.creator.models.MsgType
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.ui.home.AgoraDynamicKeyResponse
import com.jalvovex.creator.ui.home.LivesDetails
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.ui.live.LiveRoomActivityNew
import com.jalvovex.creator.utilskt.FbAppEventsLogger
import com.jalvovex.creator.utilskt.toLiveMeta
import com.jalvovex.creator.widget.progressbar.CustomProgressBar

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import pl.droidsonroids.gif.GifImageView

import retrofit2.Response

/**
 * Shows the preview of a scheduled live event, or a no-broadcast screen when there is no event.
 */
class NoLivePreviewDialog(
    private val mContext: Context,
    private val livesDetails: LivesDetails?,
    private val contentPurchaseResponse: ContentPurchaseResponse,
    private val isLive: Boolean
) : Dialog(mContext), View.OnClickListener, ContentPurchaseResponse {
    /**
     * Created in onCreate, shown while the key request runs and cancelled in both of its
     * callbacks.
     */
    private var customProgressBar: CustomProgressBar? = null
    /**
     * Read once in onCreate, before any click can happen. callApiGetToken unwraps it with !!.
     */
    private var TOKEN: String? = null
    /**
     * Kept so dismiss can cancel the countdown started in initialiseViews.
     */
    private var counter: MyCount? = null
    private var relative_log_in: RelativeLayout? = null
    private var tv_duration: TextView? = null
    private var tvDisclaimer: TextView? = null

    /**
     * Set in onCreate to the caller's listener and passed to Utils.purchaseLiveEvent, so purchase
     * results go to that listener rather than to this dialog's own contentPurchaseResponse
     * override.
     */
    private var currentContentPurchaseResponse: ContentPurchaseResponse? = null

    private val iv_no_signal_tv: GifImageView? = null

    /**
     * Reported to analytics each time show is called.
     */
    private val screenName = "No Broadcast Screen"
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the dialog. It delays the reveal of the join button.
     */
    private val handler: Handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setStatusBarColor(mContext)

        setContentView(R.layout.layout_no_live_preview)
        // The transparent background together with the MATCH_PARENT layout on the next line makes
        // the layout cover the whole screen.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        currentContentPurchaseResponse = contentPurchaseResponse
        customProgressBar = CustomProgressBar(mContext, "")
        // Falls back to an empty string when no token has been stored.
        TOKEN = PPSharedPreference.getInstance().sharedPreferences.getString("auth_token", "")

        initialiseViews()
    }

    private fun initialiseViews() {

        // The event preview is built only when both the details and their id are present.
        // Everything else gets the no-broadcast screen.
        if (livesDetails != null && livesDetails.id != null) {
            val constraint_paid_live =
                findViewById<ConstraintLayout>(R.id.constraint_paid_live)
            constraint_paid_live.setVisibility(View.VISIBLE)


            val iv_back = findViewById<ImageView>(R.id.iv_back)
            val imageview_artist = findViewById<ImageView>(R.id.imageview_artist)
            val txt_artist_name = findViewById<TextView>(R.id.txt_artist_name)
            val txt_event_date = findViewById<TextView>(R.id.txt_event_date)
            val txt_event_time = findViewById<TextView>(R.id.txt_event_time)
            val txt_paynow = findViewById<TextView>(R.id.txt_paynow)
            val txt_days = findViewById<TextView>(R.id.txt_days)
            val txt_hours = findViewById<TextView>(R.id.txt_hours)
            val txt_min = findViewById<TextView>(R.id.txt_min)
            val txt_sec = findViewById<TextView>(R.id.txt_sec)
            val tv_description = findViewById<TextView>(R.id.tv_description)
            tv_duration = findViewById(R.id.tv_duration)
            val linearLayoutTime = findViewById<LinearLayout>(R.id.linearLayoutTime)
            tvDisclaimer = findViewById(R.id.tvDisclaimer)
            val relative_cast_view = findViewById<RelativeLayout>(R.id.relative_cast_view)
            relative_log_in = findViewById(R.id.relative_log_in)
            val linear_cast = findViewById<LinearLayout>(R.id.linear_cast)
            txt_artist_name.text = livesDetails.name
            ViewUtils.setText(
                tv_description,
                if (livesDetails.desc.isNullOrEmpty()) "" else livesDetails.desc
            )

            // An event counts as free when coins is null, empty or "0". Free events show "Enter
            // room", and the join area and disclaimer are visible only when isLive is true.
            if (livesDetails.coins == null || livesDetails.coins?.isEmpty() == true || livesDetails.coins == "0") {
                txt_paynow.setCompoundDrawables(null, null, null, null);
                txt_paynow.text = "Enter room"
                if (isLive) {
                    relative_log_in?.visibility = View.VISIBLE
                    tvDisclaimer?.visibility = View.VISIBLE
                } else {
                    relative_log_in?.visibility = View.GONE
                    tvDisclaimer?.visibility = View.GONE
                }
            } else if (livesDetails.id == null || Utils.isEventPurchased(livesDetails.id!!) || livesDetails.livePurchased) {
                txt_paynow.setCompoundDrawables(null, null, null, null);
                txt_paynow.text = "Enter room"
                if (isLive) {
                    relative_log_in?.visibility = View.VISIBLE
                    tvDisclaimer?.visibility = View.VISIBLE
                } else {
                    relative_log_in?.visibility = View.GONE
                    tvDisclaimer?.visibility = View.GONE
                }
            } else {
                // This is an unpaid event. For example, coins "50" gives "Pay 50 gems now", and
                // the join area is shown whether or not the event is live.
                txt_paynow.text = if (livesDetails.coins == null) "" else "Pay " + livesDetails.coins + " gems now"
                if (relative_log_in != null) {
                    relative_log_in?.visibility = View.VISIBLE
                }
                tvDisclaimer?.visibility = View.VISIBLE
            }

            // Reveals the join area and button with a transition. It is posted 300 ms after setup.
            val myRunnable = Runnable {

                Utils.beingDelayTransition(constraint_paid_live as ViewGroup)
                if (relative_log_in != null) {
                    relative_log_in?.visibility = View.VISIBLE
                }
                txt_paynow.visibility = View.VISIBLE
            }

            // For free or bought events the countdown is hidden and the reveal posted only when
            // isLive is true. For unpaid events the reveal is always posted.
            if (livesDetails.coins == null || livesDetails.coins?.isEmpty() == true || livesDetails.coins == "0") {
                if (isLive) {
                    linearLayoutTime.visibility = View.GONE
                    if (tv_duration != null) {
                        tv_duration?.visibility = View.GONE
                    }
                    handler.postDelayed(myRunnable, 300)
                }
            } else
                when {
                    livesDetails.id == null || Utils.isEventPurchased(livesDetails.id!!) || livesDetails.livePurchased -> {
                        if (isLive) {
                            linearLayoutTime.visibility = View.GONE
                            if (tv_duration != null) {
                                tv_duration?.visibility = View.GONE
                            }
                            handler.postDelayed(myRunnable, 300)
                        }
                    }
                    else -> handler.postDelayed(myRunnable, 300)
                }

            setTermsAndConditionsListener()

            if (relative_log_in != null) {
                // Only the coin amount is checked here. Free events request the live key, while
                // any event with a price goes to Utils.purchaseLiveEvent with the progress bar and
                // listener.
                relative_log_in?.setOnClickListener { v ->
                    if (livesDetails.coins == null || livesDetails.coins?.isEmpty() == true || livesDetails.coins == "0") {
                        callApiGetToken(livesDetails.id)
                        // Dismisses right after queueing the request. The callbacks later still
                        // use mContext and the progress bar.
                        dismiss()
                    } else {
                        Utils.purchaseLiveEvent(
                            mContext, livesDetails,
                            customProgressBar, currentContentPurchaseResponse
                        )
                    }
                }
            }

            // Getting difference between two dates/times
            try {
                // scheduleAt must match this pattern. A ParseException skips the date and time
                // labels and the countdown, leaving them as laid out.
                val simpleDateFormat: SimpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val dateStr = livesDetails.scheduleAt
                val date = simpleDateFormat.parse(dateStr)
                val mCalendar = Calendar.getInstance()
                mCalendar.setTime(date)
                val sdfDate = getDateFormat(mCalendar)
                val sdfTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                txt_event_date.setText(sdfDate.format(mCalendar.getTime()))
                txt_event_time.setText(" at " + sdfTime.format(mCalendar.getTime()))

                // Formatting the current time and parsing it back drops the milliseconds, so the
                // difference is a whole number of seconds. For example, a schedule of 18:30:00 and
                // a current time of 18:29:15.600 truncate to 18:29:15 and give 45000 ms.
                val dateFormatNow = simpleDateFormat.format(Calendar.getInstance().time)
                val futureDate = simpleDateFormat.parse(dateFormatNow)

                // This is negative once the scheduled time has passed. A CountDownTimer with no
                // time left goes straight to onFinish, which hides the countdown.
                val diffInTime = date.time - futureDate.time

                counter = MyCount(
                    diffInTime, 1000,
                    txt_days, txt_hours, txt_min, txt_sec, linearLayoutTime
                )
                (counter as CountDownTimer).start()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The back icon cancels the dialog instead of dismissing it, so any cancel listener
            // runs.
            iv_back.setOnClickListener { v -> cancel() }
        } else {
            // Show screen for no broadcast coming soon
            val noBroadcast = findViewById<RelativeLayout>(R.id.relative_no_broadcast)
            noBroadcast.visibility = View.VISIBLE
            // The direct-line entry appears only if some bucket menu item has the slug
            // "direct-line", compared without case. The loop stops at the first match, and a null
            // or empty list leaves the entry hidden.
            val tabList = SingletonUserInfo.getInstance().bucketMenuList
            if (tabList != null && tabList.size > 0) {
                for (i in tabList.indices) {
                    if (tabList.get(i).slug.equals("direct-line", ignoreCase = true)) {
                        findViewById<View>(R.id.ll_directLine).visibility =View.VISIBLE
                        break
                    }
                }
            }

            try {
                val iv_no_signal_img = findViewById<ImageView>(R.id.iv_no_signal_img)
                val iv_no_signal_bg = findViewById<ImageView>(R.id.iv_no_signal_bg)
                iv_no_signal_img.visibility =View.VISIBLE
                // The background image is shown only when this string resource equals "true",
                // ignoring case. Any other value hides it.
                val isBgReq = mContext.getString(R.string.no_live_bg_needed)
                if (isBgReq.equals("true", ignoreCase = true)) {
                    iv_no_signal_bg.visibility =View.VISIBLE
                } else {
                    iv_no_signal_bg.visibility =View.GONE
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // By default a Dialog's onBackPressed cancels it.
            findViewById<View>(R.id.iv_back_arrow).setOnClickListener { v ->
                onBackPressed()
            }

            // mContext must be a HomeActivity, or this cast throws ClassCastException when the
            // entry is tapped.
            findViewById<View>(R.id.ll_directLine).setOnClickListener { v ->
                ((mContext)as HomeActivity).openChatScreen()
                dismiss()
            }

            // The same precondition holds here. This button opens the chat screen and then closes
            // the dialog, just like the row above.
            findViewById<View>(R.id.btn_directLine).setOnClickListener { v ->
                ((mContext)as HomeActivity).openChatScreen()
                dismiss()
            }
        }
    }

    /**
     * Calling get token api to join into the live event.
     */
    private fun callApiGetToken(eventId: String?) {

        // The progress bar is shown before the request and hidden in whichever callback runs.
        if (customProgressBar != null) {
            customProgressBar?.show()
        }

        // Each !! argument throws a NullPointerException before anything is queued if its value is
        // missing. That includes the event id and the current user's id.
        NewApiClient.get()
            .getDynamicLiveKeys(
                TOKEN!!,
                eventId!!,
                SingletonUserInfo.getInstance().userDetails.id!!,
                "YOUR_LIVE_EVENT_CODE",
                "android"
                , "1.1.0"
            )
            .enqueue(object :RestCallBack<AgoraDynamicKeyResponse>() {

                // Runs when the request returns a response. The body's own statusCode still
                // decides whether the room is opened.
                override fun onResponseSuccess(response: Response<AgoraDynamicKeyResponse>) {

                    if (customProgressBar != null) {
                        customProgressBar?.cancel()
                    }

                    // The room opens only for statusCode 200 with a non-empty rtmToken. A 200
                    // without a token just hides the progress bar.
                    if (response.body() != null && response.body()?.statusCode == 200) {
                        if (response.body()?.data != null && response.body()?.data?.rtmToken?.isNotEmpty() == true) {

                            // These are static fields on HomeActivity, so the RTM token and
                            // customer id are shared across the whole process.
                            HomeActivity.RTM_TOKEN = response.body()?.data!!.rtmToken!!
                            HomeActivity.RTM_CUSTOMER_ID = response.body()?.data!!.customerId!!

                            // Two separate edits, each applied asynchronously, store the access
                            // token and the numeric uid as a string.
                            PPSharedPreference.getInstance().sharedPreferences.edit()
                                .putString("agora_token", response.body()!!.data!!.accessToken)
                                .apply()
                            PPSharedPreference.getInstance().sharedPreferences.edit()
                                .putString("agora_random_uid", "" + response.body()!!.data!!.customerUid)
                                .apply()
                            // livesDetails is non-null here because the join click handler is only
                            // attached in the event branch.
                            Utils.mappingLiveConfigKeys(response.body()!!.data)
                            val liveMeta = livesDetails!!.toLiveMeta()
                            // Passes the app id and access token from the same response that was
                            // just stored, so the live room starts with matching keys.
                            LiveRoomActivityNew.launch(
                                mContext,
                                liveMeta,
                                response.body()!!.data?.agoraAppId!!,
                                response.body()!!.data?.accessToken!!,
                                response.body()!!.data!!
                            )
                            // The analytics event gets artist and customer ids from the mapped
                            // meta and a name built by getArtistName.
                            FbAppEventsLogger.creatorLiveClicked(liveMeta?.artistId, liveMeta?.customerId, getArtistName(liveMeta))
                        }
                    } else if (response.body() != null) {
                        // When the statusCode is not 200, the server's message is shown as a
                        // toast.
                        Toast.makeText(mContext, response.body()!!.message, Toast.LENGTH_SHORT).show()
                    }
                }

                // Transport or HTTP failures hide the progress bar and show the message passed to
                // this callback.
                override fun onResponseFailure(errorCode: Int, msg: String) {
                    if (customProgressBar != null) {
                        customProgressBar?.cancel()
                    }
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Returns an empty string when the first name is null or empty, otherwise "first last". For
     * example, firstName "A" with no lastName gives "A " with a trailing space.
     */
    private fun getArtistName(liveObj: Meta?): String {
        var artistName = ""
        if (liveObj?.firstName != null && liveObj?.firstName!!.isNotEmpty()) {
            val firstName = if (liveObj?.firstName != null && liveObj?.firstName!!.isNotEmpty()) liveObj?.firstName else ""
            val lastName = if (liveObj?.lastName != null && liveObj?.lastName!!.isNotEmpty()) liveObj?.lastName else ""
            artistName = "$firstName $lastName"
        }
        return artistName
    }

    /**
     * Picks the ordinal suffix from the day number. 1, 21 and 31 get "st", 2 and 22 get "nd", 3
     * and 23 get "rd", and 11, 12, 13 and every other day get "th". These formats use the default
     * locale for month names.
     */
    private fun getDateFormat(calendar: Calendar): SimpleDateFormat {
        val dayNumberSuffix: SimpleDateFormat = SimpleDateFormat("d")
        val date = dayNumberSuffix.format(calendar.time)

        return when {
            date.endsWith("1") && !date.endsWith("11") -> SimpleDateFormat("d'st' MMMM, yyyy")
            date.endsWith("2") && !date.endsWith("12") -> SimpleDateFormat("d'nd' MMMM, yyyy")
            date.endsWith("3") && !date.endsWith("13") -> SimpleDateFormat("d'rd' MMMM, yyyy")
            else -> SimpleDateFormat("d'th' MMMM, yyyy")
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * The screen name is reported on every show, not only the first.
     */
    override fun show() {
        super.show()
        Utils.setFirebaseAndGA(screenName)
    }

    /**
     * The countdown is cancelled before the window closes. Any exception is caught and printed, so
     * super.dismiss still runs.
     */
    override fun dismiss() {
        try {
            if (counter != null) {
                counter!!.cancel()
            }

            if (iv_no_signal_tv != null) {
                iv_no_signal_tv.setImageDrawable(null);
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.dismiss()
    }

    /**
     * When isLive is true, this forwards success with position 0 whatever isSuccess was, then
     * closes the dialog. Otherwise only a success shows a message, and a failure does nothing.
     */
    override fun contentPurchaseResponse(isSuccess: Boolean, position: Int) {
        if (isLive) {
            contentPurchaseResponse.contentPurchaseResponse(true, 0)
            dismiss()
        } else {
            if (isSuccess) {
                Utils.singleBtnMsgDialog(
                    mContext,
                    mContext.getString(R.string.app_name),
                    mContext.getString(R.string.str_purchased_live_event),
                    "OK",
                    object : OnActionCompleted {
                        override fun actionCompleted(msgType: MsgType, message: String) {
                            // Once the purchase message is acknowledged, the join area and
                            // disclaimer are hidden. Both views were set in initialiseViews, which
                            // this relies on.
                            relative_log_in!!.visibility = View.GONE
                            tvDisclaimer!!.visibility = View.GONE
                        }
                    })
            }
        }
    }

    /**
     * This is an inner class, so onFinish can reach the dialog's tv_duration. The other views are
     * passed in when the timer is created.
     */
    inner class MyCount(
        millisInFuture: Long,
        countDownInterval: Long,
        var txt_days: TextView,
        var txt_hours: TextView,
        var txt_min: TextView,
        var txt_sec: TextView,
        var linearLayoutTime: LinearLayout?
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Callback fired on regular interval.
         * @param millisUntilFinished The amount of time until finished.
         */
        override fun onTick(millisUntilFinished: Long) {
            // Each field is the total in its unit minus what the larger units already hold. For
            // example, 90061000 ms gives 1 day, 25 − 24 = 1 hour, 1501 − 1500 = 1 minute and 90061
            // − 90060 = 1 second.
            txt_days.setText("" + TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
            txt_hours.setText(
                "" + (TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        - TimeUnit.DAYS.toHours(
                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                ))
            )
            txt_min.setText(
                "" + (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                ))
            )
            txt_sec.setText(
                "" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                ))
            )
        }

        /**
         * Callback fired when the time is up.
         */
        override fun onFinish() {
            // When time runs out, both the countdown row and the duration label are hidden.
            if (linearLayoutTime != null) {
                linearLayoutTime?.visibility = View.GONE
            }
            if (tv_duration != null) {
                tv_duration?.visibility = View.GONE
            }
        }
    }

    /**
     * Turns two ranges of the disclaimer text into links that open the terms and privacy pages in
     * a WebViewDialog.
     */
    private fun setTermsAndConditionsListener() {
        val str: String = mContext.resources.getString(R.string.str_disclaimer_live)
        val ss: SpannableString = SpannableString(str)
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val dialogWebView = WebViewDialog(
                    mContext,
                    SingletonUserInfo.getInstance().termsAndConditionsUrl()
                )
                dialogWebView.show()
            }
        }
        // Both ranges are measured back from the end of the string, so they depend on how the
        // disclaimer text ends. For a 100-character string, the first link covers 63 to 81.
        ss.setSpan(
            clickableSpan1, str.length - 37,
            str.length - 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val dialogWebView = WebViewDialog(
                    mContext,
                    SingletonUserInfo.getInstance().privacyPolicyUrl()
                )
                dialogWebView.show()
            }
        }
        // The second link runs to the end of the string, covering 86 to 100 for a 100-character
        // text.
        ss.setSpan(
            clickableSpan2, str.length - 14,
            str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // tvDisclaimer is looked up earlier in the event branch, which is the only caller of this
        // method.
        tvDisclaimer!!.setText(ss)
        // The spans respond to taps only when LinkMovementMethod is set on the TextView.
        tvDisclaimer!!.setMovementMethod(LinkMovementMethod.getInstance())
    }
}
