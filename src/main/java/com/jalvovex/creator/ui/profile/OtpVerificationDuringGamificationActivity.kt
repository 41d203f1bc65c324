/*
 * Runs a two-step verification screen for either an email address or a mobile number: the user
 * enters or confirms the value, requests an OTP, then submits the code. The caller passes a
 * serialized map under "data" whose "type" picks email or phone and whose "value" prefills the
 * field. showState switches between PAGE_STATE values, and every text change goes through
 * updateVerificationState, which validates against the current state and turns the submit button
 * on or off. callGetOtpApi stores its parameters in getOtpParams so the resend link can repeat the
 * same request, and a 120-second CountDownTimer gates resending. A successful verify updates
 * SingletonUserInfo and returns the verified value to the caller through setResult before
 * finishing.
 */
package com.jalvovex.creator.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.jalvovex.creator.R
import com.jalvovex.creator.activity.RazrActivity
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.auth.MobileVerify
import com.jalvovex.creator.ui.auth.RequestOtpResponse
import com.jalvovex.creator.ui.auth.VerifyOtpResponse
import com.jalvovex.creator.utils.CountryCustomDialog
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.widget.progressbar.CustomProgressBar
import com.google.android.material.snackbar.Snackbar
import com.mukesh.OtpView

import retrofit2.Response

/**
 * Views are bound once in initViews before any state or listener code touches them, and screen
 * state lives in curState.
 */
class OtpVerificationDuringGamificationActivity : RazrActivity() {

    val TAG = "OtpVerifyGamification"
    private lateinit var mContext: Context
    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var etEmail: EditText
    private lateinit var llPhoneNum: LinearLayout
    private lateinit var tvPhoneCode: TextView
    private lateinit var etPhoneNumber: EditText
    private lateinit var tvError: TextView
    private lateinit var tvStaticText: TextView
    private lateinit var otpInput: OtpView
    private lateinit var tvResend: TextView
    private lateinit var btnVerify: Button
    /**
     * Request parameters from the last get-OTP call, assigned only in callGetOtpApi, so
     * requestVerificationCode must not run before that. The resend link becomes visible only in
     * VERIFY_OTP, which is reached only after such a call succeeds.
     */
    private lateinit var getOtpParams : HashMap<String,String>
    private var customProgressBar: CustomProgressBar? = null
    private lateinit var countryDialog: CountryCustomDialog
    private val screenName = "OtpVerificationDuringGamificationActivity"
    /**
     * Dialing code sent as mobile_code and used to pick the phone-number rule; it stays +91 until
     * a country is chosen in onPhoneCodeClicked.
     */
    private var countryCode = "+91"
    /**
     * Filled from the "data" extra in getIntentData; the keys read here are "type" and "value".
     */
    private var intentData: HashMap<String, String> = HashMap()
    /**
     * Set by showState before any validation runs; updateVerificationState and the submit click
     * both branch on it.
     */
    private lateinit var curState: PAGE_STATE

    enum class PAGE_STATE {
        ENTER_EMAIL,
        ENTER_PHONE_NUMBER,
        VERIFY_OTP
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.jalvovex.creator.R.layout.activity_otp_verification_during_gamification)
        mContext = this
        getIntentData()
        initViews()

        // Any type other than "email", including a missing one whose toString gives "null", falls
        // through to the phone flow.
        if (intentData["type"].toString() == "email") {
            showState(PAGE_STATE.ENTER_EMAIL)
        }else{
            showState(PAGE_STATE.ENTER_PHONE_NUMBER)
        }

        // Listeners are attached after the first showState, so the prefill setText calls do not
        // fire the watchers; showState validates the prefilled text itself instead.
        setListeners()
    }

    /**
     * Records the new state first, because updateVerificationState reads curState to pick its
     * rule. Both input states need intentData["value"] to be present, since str!! throws when it
     * is absent.
     */
    private fun showState(state: PAGE_STATE) {
        curState = state
        when (state) {
            PAGE_STATE.ENTER_EMAIL -> {
                tvTitle.text = "EMAIL VERIFICATION"
                tvMessage.text = "Enter your email ID below"
                etEmail.visibility = View.VISIBLE
                val str = intentData["value"]
                etEmail.setText(str)
                updateVerificationState(str!!)
                btnVerify.text = "GET OTP"
            }
            PAGE_STATE.ENTER_PHONE_NUMBER -> {
                tvTitle.text = "MOBILE VERIFICATION"
                tvMessage.text = "Enter your mobile number below"
                llPhoneNum.visibility = View.VISIBLE
                val str = intentData["value"]
                etPhoneNumber.setText(str)
                updateVerificationState(str!!)
                btnVerify.text = "GET OTP"
            }
            PAGE_STATE.VERIFY_OTP -> {
                // Hides the input fields but keeps their text, because verifyOtp and the verify
                // response handler read the email or number back from them.
                var str = ""
                if (intentData["type"].toString() == "email") {
                    str = "OTP sent to ${etEmail.text.toString()}. Kindly enter it below"
                }else{
                    str = "OTP sent to ${etPhoneNumber.text.toString()}. Kindly enter it below"
                }
                tvMessage.text = str
                etEmail.visibility = View.GONE
                llPhoneNum.visibility = View.GONE
                otpInput.visibility = View.VISIBLE
                tvResend.visibility = View.VISIBLE
                // Revalidates the OTP field as it stands, so the button state matches the new
                // SUBMIT action.
                updateVerificationState(otpInput.text.toString())
                btnVerify.text = "SUBMIT"

            }
        }
    }

    /**
     * Counts down 120000 ms in 1000 ms ticks. While it runs, the resend link is not clickable and
     * loses its underline; on finish it gets back the resend label, underline and clickability.
     * Example: a tick with 45300 ms left shows "Resend otp in 45 seconds" through integer
     * division.
     */
    val timer = object : CountDownTimer(120000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            tvResend.apply {
                isClickable = false
                text = "Resend otp in ${millisUntilFinished/1000} seconds"
                paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }

        override fun onFinish() {
            tvResend.apply {
                isClickable = true
                text = this@OtpVerificationDuringGamificationActivity.resources.getString(com.jalvovex.creator.R.string.str_label_resend_otp)
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    /**
     * Cancelling before starting restarts the full 120-second window even if a countdown is
     * already running.
     */
    private fun startTimer(){
        timer.apply {
            cancel()
            start()
        }
    }

    /**
     * This function will get data from the intent
     */
    @Suppress("UNCHECKED_CAST")
    private fun getIntentData() {
        // Casts the "data" extra straight to a string map; every later lookup relies on this cast
        // succeeding.
        intentData = intent.getSerializableExtra("data") as HashMap<String, String>
    }


    /**
     * This function will initialize the views on this screen
     */
    private fun initViews() {
        ivBack = findViewById(com.jalvovex.creator.R.id.iv_back)
        tvTitle = findViewById(com.jalvovex.creator.R.id.tv_title)
        tvMessage = findViewById(com.jalvovex.creator.R.id.tv_message)
        etEmail = findViewById(com.jalvovex.creator.R.id.et_email)
        llPhoneNum = findViewById(com.jalvovex.creator.R.id.ll_phone_num)
        tvPhoneCode = findViewById(com.jalvovex.creator.R.id.tv_phone_code)
        etPhoneNumber = findViewById(com.jalvovex.creator.R.id.et_phone_num)
        tvError = findViewById(com.jalvovex.creator.R.id.tv_error)
        otpInput = findViewById(com.jalvovex.creator.R.id.otp_input)
        tvResend = findViewById(com.jalvovex.creator.R.id.tv_resend)
        btnVerify = findViewById(com.jalvovex.creator.R.id.btn_submit)
        // Starts with the grey background; enableSubmitButton swaps it once validation runs.
        btnVerify.setBackgroundResource(com.jalvovex.creator.R.drawable.bg_greytext_solid_corner_8dp)

        customProgressBar = CustomProgressBar(this, "Loading..")

    }

    private fun setStaticText() {

        var static_text: CharSequence = ""
        if (intentData["type"].toString() == "email") {
            static_text = resources.getString(com.jalvovex.creator.R.string.activity_otp_text_otp_info1) + " " +
                    intentData["type"] + " " +
                    intentData["value"] + " " +
                    resources.getString(com.jalvovex.creator.R.string.activity_otp_text_otp_info2)
        } else {
            static_text = resources.getString(com.jalvovex.creator.R.string.activity_otp_text_otp_info1) + " " +
                    intentData["type"] + " " +
                    intentData["value"] + " " +
                    resources.getString(com.jalvovex.creator.R.string.activity_otp_text_otp_info2)
        }
        tvStaticText.text = static_text
    }

    /**
     * Sets the listeners on this screen
     */
    private fun setListeners() {

        ivBack.setOnClickListener {
            onBackPressed()
        }

        // The OTP field is cleared before the double-click check, so even an ignored tap empties
        // it and the watcher revalidates the empty text.
        tvResend.setOnClickListener {
            otpInput.text?.clear()
            if (!Utils.isDoubleClick()) {
                requestVerificationCode()
            }
        }

        // One button serves both steps: in either input state it requests an OTP, and in
        // VERIFY_OTP it submits the code.
        btnVerify.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                if (curState == PAGE_STATE.VERIFY_OTP){
                    verifyOtp()
                }else{
                    getOtp()
                }
            }
        }

        // All three fields share the same watcher logic, which validates against curState rather
        // than against the field that changed.
        etEmail.addTextChangedListener(addTextWatcher())

        etPhoneNumber.addTextChangedListener(addTextWatcher())

        otpInput.addTextChangedListener(addTextWatcher())
        tvPhoneCode.setOnClickListener {
            onPhoneCodeClicked()
        }
    }

    /**
     * Builds the request from the visible field, trimmed of leading and trailing characters up to
     * and including space (whitespace and control characters). Mobile requests also carry the
     * chosen dialing code.
     */
    private fun getOtp() {
        val params = HashMap<String, String>()
        if (intentData["type"].toString() == "email") {
            params["email"] = etEmail.text.toString().trim { it <= ' ' }
            params["identity"] = "email"
            params["activity"] = "verify"
            callGetOtpApi(params)
        }else{
            params["mobile"]=etPhoneNumber.text.toString().trim { it <= ' ' }
            params["identity"]="mobile"
            params["mobile_code"]=countryCode
            params["activity"]="verify"
            callGetOtpApi(params)
        }

    }

    /**
     * The OTP text is parsed with toInt; this runs only from the submit button, which
     * updateVerificationState enables only when Utils.isValidOtp accepts the text. Unlike getOtp,
     * the email or number is sent as typed.
     */
    private fun verifyOtp() {
        val mobileVerify: MobileVerify =
            if (intentData["type"].toString() == "email") {

                MobileVerify(
                    identity = "email",
                    email = etEmail.text.toString(),
                    otp = otpInput.text.toString().toInt(),
                    activity = "verify",
                    role = "customer"
                )

            } else {

                MobileVerify(
                    identity = "mobile",
                    mobile_code = countryCode,
                    mobile = etPhoneNumber.text.toString(),
                    otp = otpInput.text.toString().toInt(),
                    activity = "verify",
                    role = "customer"
                )
            }
        callVerifyOtpApi(mobileVerify)

    }

    private fun onPhoneCodeClicked() {


        // Loads the list on each tap; an empty list skips the dialog and only records an analytics
        // event.
        val countryListArray = Utils.getCountryList(applicationContext)
        if (countryListArray.size > 0) {
            countryDialog = CountryCustomDialog(
                this,
                countryListArray
            ) { _, _, obj ->
                (obj as Array<*>).also {
                    tvPhoneCode.text = "+${it[1] as String}"
                    countryCode = tvPhoneCode.text.toString()
                    countryDialog.dismiss()
                    updateVerificationState(etPhoneNumber.text.toString())
                }
            }.also { dialog ->
                dialog.setCancelable(false)
            }
            countryDialog.show()
            MoEngageUtil.actionClicked(TAG, "Clicked Country Code Label")
        } else {
            MoEngageUtil.actionClicked(TAG, "Country Code Size 0")
        }
    }

    private fun addTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Fires on every edit, so the error text and button state follow each keystroke.
                updateVerificationState(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }
    /**
     * Email uses Utils.isValidEmail. A phone number under +91 needs exactly ten digits, and under
     * any other code seven to fifteen. "98765" under +91 fails with the 10-digit message, while
     * under +44 it fails with the at-least-7 message. In VERIFY_OTP the error line is hidden and
     * only the button reflects Utils.isValidOtp.
     */
    private fun updateVerificationState(enteredText: String) {
        when (curState) {
            PAGE_STATE.ENTER_EMAIL -> {
                val isValidEmail = Utils.isValidEmail(enteredText)
                if (isValidEmail) {
                    tvError.visibility = View.GONE
                    enableSubmitButton(true)
                }else{
                    tvError.visibility = View.VISIBLE
                    enableSubmitButton(false)
                    if (TextUtils.isEmpty(enteredText)) {
                        tvError.text = "Please enter your email ID"
                    }else{
                        tvError.text = "Email you entered is invalid"
                    }
                }
            }
            PAGE_STATE.ENTER_PHONE_NUMBER -> {
                // String.matches needs the whole text to match, so spaces, a leading plus or extra
                // digits all fail.
                val isValidMobileNumber =
                    if (countryCode.matches(Regex("\\+91"))) {
                        enteredText.matches(
                            Regex("((\\d){10})")
                        )
                    } else {
                        enteredText.matches(Regex("((\\d){7,15})"))
                    }
                if (isValidMobileNumber) {
                    tvError.visibility = View.GONE
                    enableSubmitButton(true)
                }else{
                    tvError.visibility = View.VISIBLE
                    enableSubmitButton(false)
                    if (TextUtils.isEmpty(enteredText)) {
                        tvError.text = "Please enter your mobile number"
                    } else {
                        if (countryCode.matches(Regex("\\+91"))) {
                            tvError.text = "Mobile number should be 10 digits long"
                        } else {
                            tvError.text = "Mobile number should be at least 7 digits long"
                        }
                    }
                }
            }
            else -> {
                tvError.visibility = View.GONE
                if (Utils.isValidOtp(enteredText)){
                    enableSubmitButton(true)
                }else {
                    enableSubmitButton(false)
                }
            }
        }
    }

    /**
     * This function will enable/disable the Verify button on this screen
     * @param enable is Boolean
     */
    private fun enableSubmitButton(enable: Boolean) {
        // Sets clickable, focusable and enabled together so an invalid state rejects taps and
        // focus; the background shows which state is active.
        btnVerify.isClickable = enable
        btnVerify.isFocusable = enable
        btnVerify.isEnabled = enable

        if (enable) {
            btnVerify.setBackgroundResource(com.jalvovex.creator.R.drawable.bg_tertiarycolor_solid_corner_8dp)
        } else {
            btnVerify.setBackgroundResource(com.jalvovex.creator.R.drawable.bg_greytext_solid_corner_8dp)
        }
    }

    /**
     * This function will call the get otp API
     */
    private fun requestVerificationCode() {
        // The progress bar is shown only while the activity is alive; the request is sent either
        // way.
        if(!(isDestroyed || isFinishing))
            customProgressBar?.show()
        // Reuses the map saved by callGetOtpApi, so a resend targets the same email or number and
        // dialing code as the first request.
        getOtpParams["role"]="customer"
        NewApiClient.get().sendOtpToUser(SingletonUserInfo.getInstance().getUserToken()!!,getOtpParams)
            .enqueue(object : RestCallBack<RequestOtpResponse>() {
                override fun onResponseSuccess(response: Response<RequestOtpResponse>?) {
                    customProgressBar?.cancel()
                    if (response == null) return
                    when (response.code()) {
                        200 -> {
                            val body = response.body()
                            // Only a 200 whose body has error false restarts the countdown. A null
                            // body or error true lands in the else branch, which restores the
                            // resend label and shows the first server message or a generic one.
                            if (body?.error == false) {
                                timer.cancel()
                                timer.start()
                            } else {
                                tvResend.apply {
                                    text = this@OtpVerificationDuringGamificationActivity.resources.getString(
                                        com.jalvovex.creator.R.string.str_label_resend_otp
                                    )
                                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                }
                                Toast.makeText(
                                    mContext,
                                    response.body()?.errorMessages?.get(0)
                                        ?: getString(com.jalvovex.creator.R.string.str_something_wrong),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        else -> {
                            tvResend.apply {
                                text = this@OtpVerificationDuringGamificationActivity.resources.getString(
                                    com.jalvovex.creator.R.string.str_label_resend_otp
                                )
                                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                            }
                            Toast.makeText(
                                mContext,
                                response.body()?.errorMessages?.get(0)
                                    ?: getString(com.jalvovex.creator.R.string.str_something_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                // On a failed call, the message is logged when present and shown in a toast.
                override fun onResponseFailure(errorCode: Int, msg: String?) {
                    customProgressBar?.cancel()
                    msg?.let {
                        Log.e(TAG,it)
                    }
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name to analytics each time the screen comes to the front.
        Utils.setFirebaseAndGA(screenName)
    }


    /**
     * This function will call the verify otp API
     */
    private fun callVerifyOtpApi(mobileVerifyJson: MobileVerify) {
        // Read once before the request so the callbacks use the type chosen at launch.
        val type = intentData["type"]
        if(!(isDestroyed || isFinishing))
            customProgressBar?.show()
        NewApiClient.get()
            .verifyMobileOtp(SingletonUserInfo.getInstance().getUserToken()!!, mobileVerifyJson)
            .enqueue(object : RestCallBack<VerifyOtpResponse>() {
                override fun onResponseSuccess(response: Response<VerifyOtpResponse>?) {
                    customProgressBar!!.dismiss()
                    val responseBody = response?.body()
                    if (responseBody != null) {
                        // On error true the screen stays open behind a dialog, so the user can fix
                        // the code or resend.
                        if (responseBody.error == true) {
                            Utils.sendEventGA(TAG, "Verify ${type} Otp API", "Failed error true ")
                            MoEngageUtil.actionApiCallInternal("verifyMobileOtp", "Failed", "error true")
                            Utils.singleBtnMsgDialog(
                                this@OtpVerificationDuringGamificationActivity,
                                responseBody.errorMessages?.get(0)
                                    ?: getString(com.jalvovex.creator.R.string.str_something_wrong)
                            )
                        }else{
                            Utils.sendEventGA(screenName, "Verify OTP", "Success")
                            // Marks the identity verified in SingletonUserInfo, using the text
                            // still held in the hidden field.
                            if (type == "email") {
                                SingletonUserInfo.getInstance().setIsEmailVerified(true)
                                SingletonUserInfo.getInstance().setVerifiedEmailAddress(etEmail.text.toString())
                            } else {
                                SingletonUserInfo.getInstance().setIsMobileVerified(true)
                                SingletonUserInfo.getInstance().setVerifiedMobileNum(etPhoneNumber.text.toString())
                            }

                            // Result for the caller: "type", "value", the response data as a
                            // Parcelable under "object", and for phone also "mobile_code".
                            val intent = Intent()
                            intent.putExtra("type",type)
                            intent.putExtra("object", responseBody.data as Parcelable)
                            val value: String
                            if (type == "email"){
                                value = etEmail.text.toString()
                            } else {
                                value = etPhoneNumber.text.toString()
                                intent.putExtra("mobile_code",countryCode)
                            }
                            intent.putExtra("value", value)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    } else {
                        Toast.makeText(
                            this@OtpVerificationDuringGamificationActivity,
                            resources.getString(R.string.txt_something_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                        Utils.sendEventGA(TAG, "Verify ${type} Otp API", "Failed body null")
                        MoEngageUtil.actionApiCallInternal("verifyMobileOtp", "Failed", "body null")
                    }
                }

                override fun onResponseFailure(errorCode: Int, msg: String?) {
                    // Dismisses the progress bar, reports the message to analytics and shows it in
                    // a toast; the screen stays on the OTP step.
                    customProgressBar!!.dismiss()
                    Utils.sendEventGA(TAG, "Verify ${type} Otp API : $msg", "Failed")
                    MoEngageUtil.actionApiCallInternal("verifyMobileOtp", "Failed", msg.toString())
                    Toast.makeText(
                        this@OtpVerificationDuringGamificationActivity,
                        "${msg}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard when the screen leaves view.
        Utils.hideKeyboard(this)
    }

    override fun onDestroy() {
        // Cancels the countdown before teardown so no further ticks update tvResend after the
        // activity is gone.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * This function will call the get otp API
     */
    private fun callGetOtpApi(params: HashMap<String, String>) {
        // Adds the role, then keeps this same map in getOtpParams for later resends.
        params["role"]="customer"
        getOtpParams = params
        val type = intentData["type"]
        if(!(isDestroyed || isFinishing))
            customProgressBar?.show()
        NewApiClient.get().sendOtpToUser(SingletonUserInfo.getInstance().getUserToken()!!, params)
            .enqueue(object : RestCallBack<RequestOtpResponse>() {
                override fun onResponseSuccess(response: Response<RequestOtpResponse>) {
                    customProgressBar!!.dismiss()
                    if (response.body() != null) {
                        // Error true keeps the current input state and shows the first server
                        // message, or a generic one when the list is null or empty.
                        if (response.body()!!.error == true) {
                            Utils.showSnackbar(
                                this@OtpVerificationDuringGamificationActivity,
                                if (response.body()?.errorMessages.isNullOrEmpty()) {
                                    applicationContext.resources.getString(com.jalvovex.creator.R.string.txt_something_wrong)
                                } else {
                                    response.body()?.errorMessages?.get(0)
                                }, Snackbar.LENGTH_SHORT
                            )
                            Utils.sendEventGA(TAG, "Send ${type} Otp API", "Failed error true ")
                            MoEngageUtil.actionApiCallInternal(
                                "send${type}OtpToUser",
                                "Failed",
                                "error true"
                            )
                        } else {
                            // Only a successful send moves to the OTP step and starts the resend
                            // countdown. Analytics names embed the type; for "email" the event
                            // name is "sendemailOtpToUser".
                            showState(PAGE_STATE.VERIFY_OTP)
                            startTimer()
                            Utils.sendEventGA(TAG, "Send ${type} Otp API ", "Success")
                            MoEngageUtil.actionApiCallInternal(
                                "send${type}OtpToUser",
                                "Success",
                                "No Error"
                            )
                        }
                    } else {
                        // A null body counts as a failure and gets a generic snackbar.
                        Utils.showSnackbar(
                            this@OtpVerificationDuringGamificationActivity,
                            this@OtpVerificationDuringGamificationActivity.applicationContext.resources.getString(
                                com.jalvovex.creator.R.string.txt_something_wrong
                            ),
                            Snackbar.LENGTH_SHORT
                        )
                        Utils.sendEventGA(TAG, "Send ${type} Otp API", "Failed body null")
                        MoEngageUtil.actionApiCallInternal(
                            "send${type}OtpToUser",
                            "Failed",
                            "body null"
                        )
                    }
                }

                override fun onResponseFailure(errorCode: Int, msg: String) {
                    // Dismisses the progress bar, reports the message to analytics and shows it in
                    // a snackbar, leaving the input state unchanged.
                    customProgressBar!!.dismiss()
                    Utils.sendEventGA(TAG, "Send ${type} Otp API : $msg", "Failed")
                    MoEngageUtil.actionApiCallInternal("send${type}OtpToUser", "Failed", msg)
                    Utils.showSnackbar(
                        this@OtpVerificationDuringGamificationActivity,
                        "${msg}", Snackbar.LENGTH_SHORT
                    )
                }
            })
    }

}
