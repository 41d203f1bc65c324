/*
 * Collects a greeting request (message, occasion date, optional phone number, privacy and terms
 * choices) and submits it as a paid content purchase. onCreate wires the view listeners, fills the
 * date fields with a date seven days ahead, compares the cached wallet balance with the configured
 * greeting price, and registers a receiver that closes the screen. requestBtnClicked validates the
 * form in a fixed order, then either builds the parameter map for callReqGreetingApi or shows
 * recharge options. On success the cached balance is reduced, the order detail screen opens, and a
 * broadcast on the receiver's action finishes this activity. Every outcome, including leaving by
 * back press, is reported through MoEngageUtil.actionShoutoutPurchase with a status string.
 */
package com.jalvovex.creator.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityRequestGreetingBinding
import com.jalvovex.creator.models.GreetingOrderDetail
import com.jalvovex.creator.models.OccasionList
import com.jalvovex.creator.models.contentPurchase.PurchaseDataNew
import com.jalvovex.creator.models.contentPurchase.PurchaseResponseNew
import com.jalvovex.creator.retrofit.PassbookApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.billing.ActivityPurchaseCoinsGBillingLib
import com.jalvovex.creator.utils.CountryCustomDialog
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.TooltipWindow
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.WebViewDialog
import com.jalvovex.creator.utilskt.EventConstant
import com.jalvovex.creator.widget.progressbar.CustomProgressBar
import java.util.Calendar
import retrofit2.Response

class RequestGreetingActivity : RazrActivity() {

    /**
     * Inflated in onCreate; being lateinit, any access before that throws.
     */
    private lateinit var binding: ActivityRequestGreetingBinding
    /**
     * Created in initBroadCastReceiver and unregistered in onDestroy; it is nullable so onDestroy
     * can skip unregistering when nothing was created.
     */
    private var broadCastReceiver: BroadcastReceiver? = null
    private var occasionList: List<OccasionList.Data.List>? = null

    /**
     * Zero means no date has been picked yet; selectDateClicked reopens the picker on this value
     * only when it is positive.
     */
    var selectedDateInMillis: Long = 0

    /**
     * Evaluated once, when the activity instance is constructed: now plus 604,800,000 ms (7 × 24 ×
     * 60 × 60 × 1000). The product still fits in an Int before it is added to the Long time.
     */
    val MIN_ALLOWED_DATE = System.currentTimeMillis() + (7 * 24 * 60 * 60 * 1000)
    /**
     * Five days in milliseconds, 432,000,000, held as an Int.
     */
    val MIN_SUGGESTED_DAYS_DIFF = 5 * 24 * 60 * 60 * 1000

    val TAG = "RequestGreeting"

    private var occasionPos = -1
    val GREETING_COINS = 199

    companion object {

        /**
         * Starts the screen with no extras; everything it shows is read from SingletonUserInfo.
         */
        @JvmStatic
        fun launch(activity: Activity) {
            val intent = Intent(activity, RequestGreetingActivity::class.java)
            activity.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestGreetingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }

        // Runs after the binding is inflated so the form already holds a valid date even if the
        // user never opens the picker.
        setCurrentDateAsHint()

        binding.llSelectDate.setOnClickListener {
            selectDateClicked()
        }

        binding.etWriteMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Updates the counter on every edit, e.g. 42 typed characters show "42/250".
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null) {
                    binding.tvMsgCounter.text = "${p0.length}/250"
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // The button label is the request string with the configured coin price appended.
        binding.tvSubmit.setText(
            getString(R.string.str_greetings_label_request)
                .plus(SingletonUserInfo.getInstance().artistConfig.shoutout?.greetingCoins.toString())
        )

        binding.tvPhoneCode.setOnClickListener {
            val list = Utils.getCountryList(applicationContext)
            if (list.isNotEmpty())
                // Opens only when the country list is non-empty. The chosen item is cast to a
                // String array and its second element is shown with a "+" prefix, which
                // requestBtnClicked strips again.
                CountryCustomDialog(
                    this@RequestGreetingActivity,
                    list
                ) { dialog, which, item ->
                    val stCountryCode = "+${(item as Array<String>)[1]}"
                    binding.tvPhoneCode.setText(stCountryCode)
                }.show()
        }

        val price = SingletonUserInfo.getInstance().artistConfig.shoutout?.greetingCoins
        // The elvis operator binds tighter than >=, so this is balance >= (price ?: 0). For
        // example, a balance of 150 against a price of 199 gives false, and the recharge banner is
        // shown.
        val hasBal =
            SingletonUserInfo.getInstance().getWalletBalance().toLong() >= price ?: 0
        if (hasBal) {
            binding.llRechargeNow.visibility = View.GONE
        } else {
            binding.llRechargeNow.visibility = View.VISIBLE
        }

        binding.llRequestBtn.setOnClickListener {
            // Passes the value computed once in onCreate. A recharge made while this screen stays
            // open does not change it until the activity is created again.
            requestBtnClicked(hasBal)
        }

        binding.ivMessageInfo.setOnClickListener {
            displayMessageInfo()
        }

        binding.tvRechargeNowBtn.setOnClickListener {
            val intent = Intent(this, ActivityPurchaseCoinsGBillingLib::class.java)
            startActivity(intent)
        }

        binding.llTermsConditions.setOnClickListener {
            termsClicked()
        }

        initBroadCastReceiver()

    }

    /**
     * Uses today plus seven days, not today, so the hint matches the picker's minimum. The day is
     * zero-padded, so the 4th shows "04".
     */
    private fun setCurrentDateAsHint() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 7)

        binding.tvSelectDay.text = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))
        binding.tvSelectMonth.text = getMonthName(calendar.get(Calendar.MONTH))
        binding.tvSelectYear.text = calendar.get(Calendar.YEAR).toString()
    }

    /**
     * The action string must equal the one sent in callReqGreetingApi. On API 33 and later the
     * receiver is registered as not exported, so it can only receive broadcasts sent from this
     * app.
     */
    fun initBroadCastReceiver() {
        val RECEIVER_ACTION_NAME = "com.jalvovex.celebs.shoutout_greeting_request.abc_123_212_555"

        // Closes this screen once a greeting request has been placed
        broadCastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                finish()
            }
        }
        val intentFilter = IntentFilter(RECEIVER_ACTION_NAME)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadCastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(broadCastReceiver, intentFilter)
        }

    }

    /**
     * Checks run in this order: non-blank message, at least 20 characters, a day present, phone
     * format if one is given, terms accepted. The first failure shows a toast and returns before
     * anything is sent.
     */
    private fun requestBtnClicked(hasBal: Boolean) {
        val message = binding.etWriteMessage.text.toString()
        if (message.isNullOrBlank()) {
            val toast = Toast.makeText(
                this,
                R.string.popup_shoutout_message_info_msg_txt,
                Toast.LENGTH_LONG
            )
            toast.show()
            return
        }

        // Length includes spaces, so any 20 characters pass, as long as they are not all blank.
        if (message.length < 20) {
            val toast =
                Toast.makeText(this, "Message should contain at least 20 characters", Toast.LENGTH_LONG)
            toast.show()
            return
        }

        val day = binding.tvSelectDay.text.toString()
        if (day.isNullOrBlank()) {
            val toast = Toast.makeText(this, "Please select date", Toast.LENGTH_LONG)
            toast.show()
            return
        }
        val year = binding.tvSelectYear.text.toString()
        // Turns the displayed English month name back into a two-digit number.
        val month = getMonthIndex(binding.tvSelectMonth.text.toString())

        // The picker writes the day without padding, so it is padded again here. A day "7" in
        // "March" gives "<year>-03-07" as scheduleAt.
        val occaDay = String.format("%02d", day.toInt())
        val scheduleAt = "$year-$month-$occaDay"

        val phoneNum = binding.etPhoneNum.text.toString()
        if (phoneNum.isNotBlank()) {
            // matches() requires the whole input to be 7 to 15 digits, so a leading "+", spaces or
            // dashes are rejected.
            val phoneRegex = "((\\d){7,15})".toRegex()
            if (!phoneRegex.matches(phoneNum)) {
                val toast =
                    Toast.makeText(this, "Please enter a valid mobile number", Toast.LENGTH_LONG)
                toast.show()
                return
            }
        }

        // Removes the "+" that the country dialog adds for display.
        val phoneCountryCode = binding.tvPhoneCode.text.toString().removePrefix("+")

        val reqTimeMillis = System.currentTimeMillis()

        val termsChecked = binding.cbTerms.isChecked
        if (!termsChecked) {
            val toast =
                Toast.makeText(
                    this,
                    getString(R.string.activity_greeting_options_error_agree_to_terms),
                    Toast.LENGTH_LONG
                )
            toast.show()
            return
        }

        if (hasBal) {
            // All values are strings. make_private becomes "true" or "false", and the mobile
            // fields are added only when a phone number was entered.
            val prams = HashMap<String, String>().apply {
                put("entity", "shoutouts")
                put("artist_id", "4c4fef65-c988-4f46-9c2c-086176f82066")
                put("v", "1.1.0")
                put("schedule_at", scheduleAt)
                put("message", message)
                put("make_private", binding.cbMakePrivate.isChecked.toString())
                // The optional phone number goes with its country code, as the other forms send it.
                if (phoneNum.isNotBlank()) {
                    put("mobile_code", phoneCountryCode)
                    put("mobile", phoneNum)
                }
            }

            callReqGreetingApi(prams)
        } else {
            // Shown instead of calling the server when the onCreate balance check failed; it is
            // passed the price as a string.
            Utils.showRechargeOptions(
                this, SingletonUserInfo.getInstance()
                    .artistConfig.shoutout?.greetingCoins.toString(),
                EventConstant.SHOUTOUT, EventConstant.SHOUTOUT
            )
        }

    }

    /**
     * The dialog starts on today's date, which the minDate set below pushes forward to the
     * seven-day bound.
     */
    private fun selectDateClicked() {
        val mDate = Calendar.getInstance()
        val mYear = mDate.get(Calendar.YEAR)
        val mMonth = mDate.get(Calendar.MONTH)
        val mDay = mDate.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog(
            this,
            R.style.MyDatePickerStyle,
            { view, year, monthOfYear, dayOfMonth ->

                binding.tvSelectDay.text = "${dayOfMonth}"
                binding.tvSelectMonth.text = getMonthName(monthOfYear)
                binding.tvSelectYear.text = "${year}"

                val cal = Calendar.getInstance()
                // set() changes only the date fields, so selectedDateInMillis also carries the
                // time of day at which the date was picked.
                cal.set(year, monthOfYear, dayOfMonth)
                selectedDateInMillis = cal.timeInMillis

            }, mYear, mMonth, mDay
        )

        // Uses the bound fixed at construction, so a screen left open for a long time keeps that
        // earlier minimum.
        dpd.datePicker.minDate = MIN_ALLOWED_DATE

        // Reopens the picker on the previously chosen date instead of the default.
        if (selectedDateInMillis > 0) {
            val calen = Calendar.getInstance().apply { timeInMillis = selectedDateInMillis }
            dpd.getDatePicker().updateDate(
                calen.get(Calendar.YEAR),
                calen.get(Calendar.MONTH),
                calen.get(Calendar.DAY_OF_MONTH)
            )
        }
        dpd.show()
    }


    /**
     * Inverse of getMonthName. Only the twelve exact English names match; any other text returns
     * the marker string instead of a number.
     */
    fun getMonthIndex(monthName: String): String {
        when (monthName) {
            "January" -> return "01"
            "February" -> return "02"
            "March" -> return "03"
            "April" -> return "04"
            "May" -> return "05"
            "June" -> return "06"
            "July" -> return "07"
            "August" -> return "08"
            "September" -> return "09"
            "October" -> return "10"
            "November" -> return "11"
            "December" -> return "12"
            else -> return "WRONG MONTH NAME"
        }
    }

    /**
     * Calendar months are zero-based (JANUARY is 0), so the picker's monthOfYear 2 gives "March",
     * which getMonthIndex maps to "03".
     */
    fun getMonthName(monthIndex: Int): String {
        when (monthIndex) {
            Calendar.JANUARY -> return "January"
            Calendar.FEBRUARY -> return "February"
            Calendar.MARCH -> return "March"
            Calendar.APRIL -> return "April"
            Calendar.MAY -> return "May"
            Calendar.JUNE -> return "June"
            Calendar.JULY -> return "July"
            Calendar.AUGUST -> return "August"
            Calendar.SEPTEMBER -> return "September"
            Calendar.OCTOBER -> return "October"
            Calendar.NOVEMBER -> return "November"
            Calendar.DECEMBER -> return "December"
            else -> return "WRONG MONTH INDEX"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        broadCastReceiver?.let {
            unregisterReceiver(it)
        }

    }

    /**
     * Both popups are built by lazy, only when first read.
     */
    private val lpSelectReason: ListPopupWindow by lazy {
        ListPopupWindow(this)
    }
    private val lpSelGreetingReceiver: ListPopupWindow by lazy {
        ListPopupWindow(this)
    }

    /**
     * Shows the same string resource that the blank-message toast uses, as a tooltip below the
     * info icon.
     */
    private fun displayMessageInfo() {
        val message: String = getString(R.string.popup_shoutout_message_info_msg_txt)

        val toolTip = TooltipWindow(this, 3, message)
        toolTip.showToolTip(binding.ivMessageInfo, TooltipWindow.POSITION_BELOW, true)
    }

    /**
     * A blank URL from SingletonUserInfo leads to a generic error toast instead of the web view
     * dialog.
     */
    private fun termsClicked() {
        val link = SingletonUserInfo.getInstance().termsAndConditionsUrlForShoutouts()

        if (link.isNotBlank()) {
            val dailog = WebViewDialog(this, link)
            dailog.show()
        } else {
            val toast =
                Toast.makeText(
                    this,
                    R.string.txt_something_wrong,
                    Toast.LENGTH_SHORT
                )
            toast.show()
        }
    }

    /**
     * The progress bar shown here is dismissed in every response and failure branch. The auth
     * token comes from shared preferences under "auth_token", with an empty string when it is
     * absent.
     */
    private fun callReqGreetingApi(prams: HashMap<String, String>) {
        val progressBar = CustomProgressBar(this, "Loading...")
        progressBar.showProgressBar()

        val prefs = PPSharedPreference.getInstance()
        val authToken = prefs.sharedPreferences.getString("auth_token", "")

        PassbookApiClient.get().purchaseContent(authToken, prams)
            .enqueue(object : RestCallBack<PurchaseResponseNew>() {
                // Success needs three things in turn: a non-null body, HTTP 200, and an error flag
                // equal to false. Each other combination takes its own failure branch with its own
                // reported reason.
                override fun onResponseSuccess(response: Response<PurchaseResponseNew>) {
                    val responsePurchase = response.body()
                    val greetingCoins =
                        SingletonUserInfo.getInstance().artistConfig.shoutout?.greetingCoins ?: 0

                    if (responsePurchase != null) {
                        if (response.code() == 200) {
                            // Compared with false, so only an explicit false counts as success.
                            if (response.body()!!.error == false) {
                                progressBar.dismiss()
                                // The new balance is computed locally by subtracting the
                                // configured price. For example, 500 − 199 stores "301" in
                                // SingletonUserInfo.
                                var mWalletBalace = SingletonUserInfo.getInstance()
                                    .getWalletBalance().toLong() - greetingCoins

                                SingletonUserInfo.getInstance()
                                    .setUpWalletBalance(mWalletBalace.toString())
                                val details = responsePurchase.data

                                if (details != null) {
                                    val orderDetail = copyOrderDetail(details)
                                    // Opens only when the response carries data; the broadcast
                                    // below is sent either way.
                                    GreetingOrderDetailActivity.launch(
                                        this@RequestGreetingActivity,
                                        orderDetail,
                                        true
                                    )
                                }

                                val RECEIVER_ACTION_NAME =
                                    "com.jalvovex.celebs.shoutout_greeting_request.abc_123_212_555"

                                // Triggers the receiver registered in initBroadCastReceiver, which
                                // finishes this activity after the detail screen has been started.
                                this@RequestGreetingActivity.sendBroadcast(
                                    Intent(
                                        RECEIVER_ACTION_NAME
                                    )
                                )

                                MoEngageUtil.actionShoutoutPurchase(
                                    greetingCoins.toString(),
                                    "Success",
                                    ""
                                )
                            } else {
                                progressBar.dismiss()
                                val errorMessage = response.body()!!.error_messages?.firstOrNull()

                                // The dialog appears only when the first error message is
                                // non-empty; otherwise a generic toast is shown and a fixed reason
                                // is reported.
                                if (response.body()!!.error_messages != null && response.body()?.error_messages!!.isNotEmpty() && !errorMessage.isNullOrEmpty()) {
                                    Utils.singleButtonDialogCelebyte(
                                        this@RequestGreetingActivity,
                                        errorMessage
                                    )

                                    MoEngageUtil.actionShoutoutPurchase(
                                        greetingCoins.toString(),
                                        "Failed",
                                        errorMessage
                                    )
                                } else {
                                    Toast.makeText(
                                        this@RequestGreetingActivity,
                                        R.string.txt_something_wrong,
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    MoEngageUtil.actionShoutoutPurchase(
                                        greetingCoins.toString(),
                                        "Failed",
                                        "Error occurred but no error message was received"
                                    )
                                }
                            }
                        } else {
                            // A non-200 response that still has a body shows the server's message
                            // field in a toast.
                            progressBar.dismiss()
                            Toast.makeText(
                                this@RequestGreetingActivity,
                                responsePurchase.message,
                                Toast.LENGTH_SHORT
                            ).show()

                            MoEngageUtil.actionShoutoutPurchase(
                                greetingCoins.toString(),
                                "Failed",
                                "HTTP status code is NOT 200"
                            )
                        }
                    } else {
                        progressBar.dismiss()
                        Toast.makeText(
                            this@RequestGreetingActivity,
                            R.string.txt_something_wrong,
                            Toast.LENGTH_SHORT
                        ).show()
                        MoEngageUtil.actionShoutoutPurchase(
                            greetingCoins.toString(),
                            "Failed",
                            "Response body is NULL"
                        )
                    }
                }

                // Transport or callback failures dismiss the progress bar and report the error
                // code and message together.
                override fun onResponseFailure(errorCode: Int, message: String) {
                    progressBar.dismiss()
                    Toast.makeText(
                        this@RequestGreetingActivity,
                        R.string.txt_something_wrong,
                        Toast.LENGTH_SHORT
                    ).show()

                    MoEngageUtil.actionShoutoutPurchase(
                        SingletonUserInfo.getInstance()
                            .getArtistConfig().shoutout?.greetingCoins.toString(),
                        "Failed", "Error code: $errorCode, error message: $message"
                    )
                }
            })
    }

    /**
     * Copies the purchase id, schedule date, message and creation time. The status then decides
     * which single date field also gets created_at: "pending", "processing" or "submitted" set
     * pendingDate, and "rejected" sets declinedDate. Any other status, or null, sets none of the
     * three.
     */
    fun copyOrderDetail(responseData: PurchaseDataNew): GreetingOrderDetail {
        val orderDetail = GreetingOrderDetail()
        orderDetail.orderId = responseData.purchase?.id
        orderDetail.occasionDate = responseData.shoutout?.schedule_at
        orderDetail.message = responseData.shoutout?.message
        orderDetail.paymentDate = responseData.shoutout?.created_at

        when(responseData.shoutout?.status){
            "pending","processing", "submitted"->orderDetail.pendingDate = responseData.shoutout?.created_at
            "rejected"->orderDetail.declinedDate = responseData.shoutout?.created_at
            "completed"->orderDetail.receivedDate = responseData.shoutout?.created_at
        }
        return orderDetail
    }

    /**
     * The back arrow also routes here, so both leave paths report "Cancelled". The finish
     * triggered by the broadcast does not pass through this method.
     */
    override fun onBackPressed() {
        Utils.hideSoftKeyboard(this, true)
        super.onBackPressed()

        MoEngageUtil.actionShoutoutPurchase(
            SingletonUserInfo.getInstance().getArtistConfig().shoutout?.greetingCoins.toString(),
            "Cancelled",
            "User pressed back button"
        )
    }

}
