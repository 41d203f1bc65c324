/*
 * Handles sign-in by one-time code. The caller passes a map under the intent key "data"; the
 * screen sends the code to the email or mobile it names and lets the user enter the code. onCreate
 * must read the intent before it builds the views, because setStaticText reads the map, and it
 * must build the text watcher before registering it. A 120-second CountDownTimer locks the resend
 * link, and the watcher enables Verify only once six characters are entered. Resend posts the map
 * through a Retrofit callback. Verify runs verifyOtpKt on an IO coroutine, stores the token, fills
 * shared singletons and opens HomeActivity or CoinConversionActivity.
 */
package com.jalvovex.creator.ui.auth

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.interfaces.OnActionCompleted
import com.jalvovex.creator.models.MsgType
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.utils.BranchUtil
import com.jalvovex.creator.utils.FirebaseAnalyticsUtil
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.PurchaseUtil
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utilskt.FbAppEventsLogger
import com.jalvovex.creator.widget.progressbar.CustomProgressBar
import com.google.gson.Gson
import com.moengage.core.internal.utils.CoreUtils
import com.mukesh.OtpView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

class OtpVerificationActivityV2 : AppCompatActivity(), View.OnClickListener {

    val TAG = "OtpVerActivity"
    val REFERRER_ID = "referrer_customer_id"
    val screenName = "OtpVerificationActivityV2"
    lateinit var mContext: Context
    /**
     * Replaced by getIntentData, then changed in place: requestVerificationCode and verifyOTP add
     * referrer_customer_id, and requestVerificationCode also adds role before each request.
     */
    private var loginHashMap = hashMapOf<String, String>()
    private val otpHashMap = hashMapOf<String, Any>()

    private lateinit var ivBack: ImageView
    private lateinit var otpInput: OtpView
    private lateinit var tvStaticText: TextView
    private lateinit var tvResend: TextView
    private lateinit var btnVerify: Button
    private lateinit var textWatcher: TextWatcher
    /**
     * Created in initViews and shown before each network call; both request paths close it with
     * cancel or dismiss.
     */
    var customProgressBar: CustomProgressBar? = null


    /**
     * Counts down 120000 ms, ticking once per 1000 ms; with 45000 ms left the link reads "Resend
     * otp in 45 seconds". It is built with the activity but first started in onCreate after
     * initViews, so tvResend is assigned before onTick reads it.
     */
    val timer: CountDownTimer = object : CountDownTimer(120 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            tvResend.isClickable= false
            tvResend.text = "Resend otp in ${millisUntilFinished / 1000} seconds"
            // Clears only the underline bit by AND-ing with its complement; onFinish sets the bit
            // again with OR, so the underline marks the link as tappable.
            tvResend.paintFlags = tvResend.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        override fun onFinish() {
            tvResend.isClickable = true
            tvResend.text = resources.getString(R.string.str_label_resend_otp)
            tvResend.paintFlags = tvResend.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_verification_v2)
        mContext = this
        getIntentData()
        initViews()
        initOnClickListeners()
        initTextWatcher()
        initAddTextChangedListener()
        startTimer()
    }

    /**
     * Cancelling first makes start begin a fresh full 120-second countdown, so two countdowns
     * never write to the label at once.
     */
    private fun startTimer(){
        timer.cancel()
        timer.start()
    }



    /**
     * The caller must put a HashMap<String, String> under "data"; a missing or differently typed
     * extra fails this cast inside onCreate.
     */
    private fun getIntentData() {
        loginHashMap =
            intent.getSerializableExtra("data") as HashMap<String, String>
    }

    private fun initViews() {
        ivBack = findViewById(R.id.iv_back)
        tvStaticText = findViewById(R.id.tv_email_text)
        otpInput = findViewById(R.id.otp_input)
        tvResend = findViewById(R.id.tv_resend)
        btnVerify = findViewById(R.id.btn_verify)
        // Only the grey background is set here; the enabled, clickable and focusable flags change
        // later, when setVerifyButton first runs from the watcher.
        btnVerify.setBackgroundResource(R.drawable.bg_greytext_solid_corner_8dp)
        setStaticText()
        customProgressBar = CustomProgressBar(this, "Loading..")
    }

    private fun setStaticText() {
        // equals with ignoreCase false matches only the exact value "email". Any other identity
        // shows the mobile code and number joined without a space, so code "91" and number
        // "5550000" appear as "915550000".
        if (loginHashMap["identity"].equals("email" ,false)){
            tvStaticText.text = resources.getString(R.string.activity_otp_text_otp_info1) + " " + loginHashMap["identity"]+ " " + loginHashMap["email"] +" " + resources.getString(R.string.activity_otp_text_otp_info2)
        }else{
            tvStaticText.text = resources.getString(R.string.activity_otp_text_otp_info1) + " " + loginHashMap["identity"]+ " " + loginHashMap["mobile_code"]+ loginHashMap["mobile"] +" " + resources.getString(R.string.activity_otp_text_otp_info2)
        }
    }

    private fun initOnClickListeners() {
        ivBack.setOnClickListener(this)
        tvResend.setOnClickListener(this)
        btnVerify.setOnClickListener(this)
    }

    private fun initAddTextChangedListener() {
        otpInput.addTextChangedListener(textWatcher)
    }

    private fun initTextWatcher() {
        textWatcher = object : TextWatcher {
            // Both callbacks run setVerifyButton. beforeTextChanged sees the old text and
            // onTextChanged sees the new text, so after each edit the button reflects the new
            // text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setVerifyButton(s.trim())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                setVerifyButton(s.trim())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
    }

    private fun setVerifyButton(s: CharSequence) {
        // The trimmed input must have exactly six characters: five gives the grey, disabled
        // button, six gives the tertiary-coloured, enabled one.
        if (s.isNotEmpty() && s.length == 6) {
            btnVerify.isClickable = true
            btnVerify.isFocusable = true
            btnVerify.isEnabled = true
            btnVerify.setBackgroundResource(R.drawable.bg_tertiarycolor_solid_corner_8dp)

        } else {
            btnVerify.isClickable = false
            btnVerify.isFocusable = false
            btnVerify.isEnabled = false
            btnVerify.setBackgroundResource(R.drawable.bg_greytext_solid_corner_8dp)

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.tv_resend -> {
                // Clearing the input fires the watcher, which disables Verify again. The clear
                // happens even when the double-click check blocks the request.
                otpInput.text?.clear()
                if (!Utils.isDoubleClick()) { requestVerificationCode() }
            }

            R.id.btn_verify -> { if(!Utils.isDoubleClick()) { verifyOTP() }  }
            else -> {}
        }
    }

    /**
     * Every call first shows the progress bar when the activity is still alive. The referrer id
     * stored in preferences is used once: it is copied into loginHashMap and then blanked in
     * preferences, so later reads find it empty while the map keeps the value.
     */
    private fun requestVerificationCode() {
        if (!this.isDestroyed && !this.isFinishing)
            customProgressBar?.show()
        val prefs = PPSharedPreference.getInstance()!!.sharedPreferences!!
        val referrer: String = prefs.getString("referrer_id", "")!!
        if (referrer.isNotEmpty()) {
            loginHashMap[REFERRER_ID] = referrer
            val prefs1 = PPSharedPreference.getInstance()!!.sharedPreferences!!
            val editor1 = prefs1.edit()
            editor1.putString("referrer_id", "")
            editor1.apply()
        }
        loginHashMap["role"] = "customer"
        val retrofitClient = NewApiClient.get()
        // Sends the whole loginHashMap, including identity, email or mobile fields, role and any
        // referrer, together with the current user token.
        val api: Call<RequestOtpResponse> = retrofitClient.sendOtpToUser(SingletonUserInfo.getInstance().getUserToken(), loginHashMap)
        api.enqueue(object : RestCallBack<RequestOtpResponse?>() {
            override fun onResponseSuccess(response: Response<RequestOtpResponse?>?) {
                customProgressBar?.cancel()
                if (response != null) {
                    // Success needs both HTTP 200 and a false error flag in the body. It only
                    // restarts the countdown; the code is checked later by verifyOTP.
                    if (response.code() == 200 && !response.body()?.error!!) {

                        timer.cancel()
                        timer.start()
                    } else {
                        // On failure this sets the resend label and its underline directly and
                        // shows the server's first error message, or the generic string when there
                        // is none.
                        tvResend.text = resources.getString(R.string.str_label_resend_otp)
                        tvResend.paintFlags = tvResend.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        showMessage(response.body()!!.errorMessages?.get(0) ?: getString(
                            R.string.str_something_wrong
                        ))
                    }
                }
            }

            // A failure message is logged and shown only when msg is non-null; otherwise the
            // progress bar simply closes.
            override fun onResponseFailure(errorCode: Int, msg: String?) {
                customProgressBar?.cancel()
                msg?.let {
                    Log.e(TAG, it)
                    showMessage(it)
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name each time the activity returns to the foreground.
        Utils.setFirebaseAndGA(screenName)
    }

    /**
     * Uses the same one-time referrer handling as requestVerificationCode. It then builds the
     * verify payload on the main thread and sends it from an IO coroutine.
     */
    private fun verifyOTP() {
        if (!this.isDestroyed && !this.isFinishing)
            customProgressBar?.show()
        val prefs = PPSharedPreference.getInstance()!!.sharedPreferences!!
        val referrer: String = prefs.getString("referrer_id", "")!!
        if (referrer.isNotEmpty()) {
            loginHashMap[REFERRER_ID] = referrer
            val prefs1 = PPSharedPreference.getInstance()!!.sharedPreferences!!
            val editor1 = prefs1.edit()
            editor1.putString("referrer_id", "")
            editor1.apply()
        }
        // Only the exact identity "mobile" sends mobile_code and mobile; any other value sends the
        // email. The code travels as an Int, so leading zeros drop: "012345" becomes 12345.
        val verifyData  = if(loginHashMap["identity"].equals("mobile",false))  MobileVerify(
            "mobile",
            loginHashMap["mobile_code"],
            loginHashMap["mobile"],
            null,
            "login",
            otpInput.text.toString().toInt(),
            "customer"
        ) else {
            MobileVerify(
                "email",
                null,
                null,
                loginHashMap["email"],
                "login",
                otpInput.text.toString().toInt(),
                "customer"
            )
        }



        // The request runs on Dispatchers.IO. The messages and dialogs it shows go through
        // runOnUiThread in showMessage and showLargeMessage.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val apiService  = NewApiClient.get()
                val responseVerifyOtp = apiService?.verifyOtpKt(SingletonUserInfo.getInstance().userToken, verifyData)

                // If the client or call returns null, none of the branches below run.
                if (responseVerifyOtp != null) {
                    responseVerifyOtp.body()?.let {
                        // The body's error flag is checked before isSuccessful, so a response with
                        // error set is handled as a failure here, logged to MoEngage with its
                        // status code, and ends the coroutine.
                        if (it.error!!) {
                            customProgressBar!!.dismiss()
                            showMessage(
                                it.errorMessages?.get(0)
                                    ?: getString(R.string.str_something_wrong)
                            )
                            MoEngageUtil.actionMobileLogIn(
                                "Failed",
                                "response status_code " + it.statusCode
                            )
                            return@launch
                        }
                        if (responseVerifyOtp.isSuccessful) {
                            val creationSource = "OTP"
                            Utils.sendEventGA(
                                screenName, "Login via $creationSource",
                                "Success"
                            )
                            // Stores the new auth token and saves the identity as login_type, then
                            // sets login_first_time for later screens.
                            PPSharedPreference.getInstance().sharedPreferences.edit()
                                .putString("auth_token", it.data?.token)
                                .putString("login_type", loginHashMap["identity"]).apply()
                            val prefs = PPSharedPreference.getInstance().sharedPreferences
                            val editor = prefs.edit()
                            editor.putBoolean("login_first_time", true).apply()

                            // Passes the reward to HomeActivity through its companion fields,
                            // which HomeActivity reads when it opens.
                            if (responseVerifyOtp.body() != null && it.data?.reward != null) {
                                HomeActivity.showRewards = true
                                HomeActivity.reward = it.data?.reward
                            }
                            HomeActivity.reward_name_update = it.data?.rewardNameUpdate!!

                            SingletonUserInfo.getInstance().userDetails = it.data?.user
                            if(it.data?.coinsxp != null)
                                SingletonUserInfo.getInstance().setUpWalletBalance("" +it.data?.coinsxp?.coins)

                            MoEngageUtil.setUserAttributes(applicationContext)
                            // A missing newUser flag counts as "0"; only "1" logs sign-up events,
                            // and every other value logs login events.
                            val newUser = it.data?.newUser ?: "0"
                            if (newUser == "1") {
                                MoEngageUtil.actionMobileSignUp("Success", "")
                                FbAppEventsLogger.logLoginSignup("1", it.data?.user)
                            } else {
                                MoEngageUtil.actionMobileLogIn("Success", "")
                                FbAppEventsLogger.logLoginSignup("0", it.data?.user)
                            }
                            BranchUtil.getInstance().login(it.data?.user?.id)
                            BranchUtil.getInstance().logLoginEvent(
                                applicationContext, "Login",
                                creationSource
                            )
                            MoEngageUtil.deActivateAccount(applicationContext,it.data?.newUser ?: "0")
                            FirebaseAnalyticsUtil.actionLogin(creationSource)
                            // Only an explicit true fetches user stats on the main thread with the
                            // new token; its callback closes the progress bar and opens
                            // HomeActivity. False or null instead opens CoinConversionActivity
                            // with COINS_RATIO. Both routes clear the back stack and finish this
                            // screen.
                            if(responseVerifyOtp.body()?.data?.coinsToGems == true)  {
                                withContext(Dispatchers.Main){
                                    PurchaseUtil.getUserStats(
                                        mContext,
                                        it.data?.token!!,
                                        object : OnActionCompleted{
                                            override fun actionCompleted(msgType: MsgType, message: String) {
                                                if (customProgressBar != null && customProgressBar!!.isShowing)
                                                    customProgressBar!!.dismiss()
                                                val intent = Intent(this@OtpVerificationActivityV2, HomeActivity::class.java)
                                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                                startActivity(intent)
                                                finish()
                                            }

                                        })
                                }
                            }else{
                                val intent = Intent(this@OtpVerificationActivityV2, CoinConversionActivity::class.java)
                                intent.putExtra("COINS_RATIO", responseVerifyOtp.body()?.data?.coinsRatio)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                            }
                        }

                        else {

                            // A body with a false error flag on a non-2xx response only closes the
                            // progress bar and logs the status code; the user sees no message.
                            customProgressBar?.cancel()
                            Utils.sendEventGA(
                                screenName, "Login API",
                                "Error : response status_code " + it.statusCode
                            )

                        }
                    }?: run {
                        // A null body, as on an HTTP error, is handled by parsing errorBody with
                        // Gson into VerifyOtpResponse and showing the first error message in a
                        // dialog.
                        customProgressBar?.cancel()
                        val gson = Gson()
                        val errorResponse = gson.fromJson(responseVerifyOtp.errorBody()?.string(), VerifyOtpResponse::class.java)
                        val errorMsg = errorResponse.errorMessages?.get(0)?: getString(R.string.str_something_wrong)
                        showLargeMessage(errorMsg )
                    }
                }
            } catch (e: Exception) {
                customProgressBar!!.dismiss()
                val errorMsg = getString(R.string.str_something_wrong)
                Utils.sendEventGA(
                    "Email Verify PopUp Screen",
                    "Send Email Otp API : $errorMsg",
                    "Failed"
                )
                MoEngageUtil.actionApiCallInternal(
                    "sendEmailOtpToUser",
                    "Failed",
                    errorMsg
                )
                showMessage("$errorMsg")
            }

        }

    }

    /**
     * Posts to the UI thread, so the IO coroutine can call it directly.
     */
    fun showMessage(strMessage: String) {
        runOnUiThread { CoreUtils.showToast(this, strMessage) }
    }

    /**
     * Shows a dialog with an empty title and a single OK button, used for the longer server error
     * text.
     */
    fun showLargeMessage(strMessage: String) {
        runOnUiThread { Utils.singleBtnMsgDialog(this, "", strMessage, "OK") }
    }



}
