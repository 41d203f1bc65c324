/*
 * Drives sign-in for the app, either by sending a one-time code to a phone number or email, or by
 * Google sign-in followed by a backend social login. A country code from LoginViewModel decides
 * which input shows, and a shared text watcher enables the Next button only while the visible
 * field holds a valid value. Both flows fill one shared request map; the code flow then opens
 * OtpVerificationActivityV2 with it, while the Google flow posts it to the backend. On success the
 * token, user details and rewards are stored before HomeActivity replaces the task. Each resume
 * also refetches remote app config and may prompt for an update.
 */
package com.jalvovex.creator.ui.auth

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityLoginV2Binding
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.ui.home.ArtistConfigResponse
import com.jalvovex.creator.utils.BranchUtil
import com.jalvovex.creator.utils.FirebaseAnalyticsUtil
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.S3Utils
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.widget.progressbar.CustomProgressBar
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.gson.Gson
import com.moengage.core.internal.utils.CoreUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class LoginActivityV2 : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityLoginV2Binding
    private lateinit var mContext: Context
    private var isLoggedIn = false
    /**
     * One watcher instance serves both the phone and email fields, so its callbacks must work out
     * which field fired before validating.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Shown before each network call and dismissed or cancelled in its callbacks; it is created in
     * initViews, so calls before that find null and do nothing.
     */
    internal var customProgressBar: CustomProgressBar? = null
    val TAG = "LoginActivityV2"

    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Request body shared by the OTP and Google flows; each entry point clears it first, so keys
     * from an earlier attempt never leak into the next request.
     */
    private val loginHashMap = HashMap<String, String>()

    /**
     * Request key under which a stored referral id is sent with the OTP request.
     */
    val REFERRER_ID = "referrer_customer_id"

    // Google authentication
    private val RC_SIGN_IN = 1
    lateinit var mGoogleSignInClient: GoogleSignInClient
    lateinit var mGoogleSignInOptions: GoogleSignInOptions
    private lateinit var firebaseAuth: FirebaseAuth

    private val screenName = "LoginActivityV2"

    /**
     * Setup order matters: the text watcher must be built before it is attached, and Google
     * sign-in must be configured before the Google button can be tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.printKeyHash(applicationContext)

        binding = ActivityLoginV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inputs stay disabled until the view model publishes a country code; setInputType turns
        // them back on.
        this.viewModel.getCountryNameCode()
        binding.etPhone.isEnabled = false
        binding.etEmail.isEnabled = false
        setObserver()
        mContext = this

        initViews()
        initOnClickListeners()
        initTextWatcher()
        initAddTextChangedListener()
        setupTextWebLinks()
        configureGoogleSignIn()

    }

    /**
     * Each new country code picks the phone or email layout and is persisted under "country_code"
     * for later screens.
     */
    private fun setObserver() {
        this.viewModel.mutableCountryCode.observe(this) {
            setInputType(it)
            PPSharedPreference.getInstance()?.getSharedPreferences()?.edit()
                ?.putString("country_code", it)?.apply()
        }
    }

    /**
     * Config is refetched on every resume, so a return from the OTP screen or the Google picker
     * also refreshes it and can show the update prompt again.
     */
    override fun onResume() {
        super.onResume()
        Utils.setFirebaseAndGA(screenName)
        callArtistConfigApi()
    }

    private fun initViews() {
        customProgressBar = CustomProgressBar(this, "Loading")
        binding.ccpPicker.setTypeFace(Typeface.createFromAsset(assets, "poppins.ttf"))
        binding.ccpPicker.textView_selectedCountry.typeface =
            Typeface.createFromAsset(assets, "poppins.ttf")
        // Next starts greyed out; setNextButton swaps the background once the input validates.
        binding.btnNext.setBackgroundResource(R.drawable.bg_greytext_solid_corner_8dp)
    }

    /**
     * Only the code "in", in any letter case, gets the phone layout; every other country, e.g.
     * "US", gets email, and onClick later reads this visibility to pick the identity type.
     */
    private fun setInputType(countryNameCode: String) {
        binding.etPhone.isEnabled = true
        binding.etEmail.isEnabled = true

        if (countryNameCode.equals("in", true)) {
            binding.layoutMobile.visibility = View.VISIBLE
            binding.layoutEmail.visibility = View.GONE
        } else {
            binding.layoutMobile.visibility = View.GONE
            binding.layoutEmail.visibility = View.VISIBLE
        }
    }

    private fun initOnClickListeners() {
        binding.btnNext.setOnClickListener(this)
        binding.btnGoogleLogin.setOnClickListener(this)
    }

    private fun initAddTextChangedListener() {
        binding.etPhone.addTextChangedListener(textWatcher)
        binding.etEmail.addTextChangedListener(textWatcher)
    }

    private fun initTextWatcher() {
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // The field is found by matching the hash code of the incoming text against each
                // field's current text; if both fields hold equal text the phone branch wins
                // because it is tested first.
                when (charSequence.hashCode()) {
                    binding.etPhone.text.hashCode() -> setNextButton(charSequence.trim(), true)
                    binding.etEmail.text.hashCode() -> setNextButton(charSequence.trim(), false)
                }
            }

            // beforeTextChanged sees the old text and this callback sees the new text, so the
            // state set here, from the latest content, is what remains.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                when (charSequence.hashCode()) {
                    binding.etPhone.text.hashCode() -> setNextButton(charSequence.trim(), true)
                    binding.etEmail.text.hashCode() -> setNextButton(charSequence.trim(), false)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        }
    }

    /**
     * Phone input is judged only by its trimmed length, email by its trimmed content; any other
     * case, including an empty field, disables Next and restores the grey background.
     */
    private fun setNextButton(charSequence: CharSequence, mobileField: Boolean) {
        when {
            (mobileField && Utils.isValidPhone(charSequence.length)) -> {
                binding.btnNext.isClickable = true
                binding.btnNext.isFocusable = true
                binding.btnNext.isEnabled = true
                binding.btnNext.setBackgroundResource(R.drawable.bg_tertiarycolor_solid_corner_8dp)
            }

            (!mobileField && Utils.isValidEmail(charSequence)) -> {
                binding.btnNext.isClickable = true
                binding.btnNext.isFocusable = true
                binding.btnNext.isEnabled = true
                binding.btnNext.setBackgroundResource(R.drawable.bg_tertiarycolor_solid_corner_8dp)
            }

            else -> {
                binding.btnNext.isClickable = false
                binding.btnNext.isFocusable = false
                binding.btnNext.isEnabled = false
                binding.btnNext.setBackgroundResource(R.drawable.bg_greytext_solid_corner_8dp)
            }
        }
    }

    /**
     * Turns the two phrases inside the terms label into tappable links that open the stored terms
     * and privacy URLs in a web view.
     */
    private fun setupTextWebLinks() {
        val s3 = binding.tvTacLabel.text.toString()
        val ss = SpannableString(s3)
        withClickableSpan(ss, "Terms & Conditions") {
            Utils.openWebView(
                applicationContext,
                SingletonUserInfo.getInstance()?.termsAndConditionsUrl(),
                getString(R.string.str_terms_conditions)
            )
        }
        withClickableSpan(ss, "Privacy Policy") {
            Utils.openWebView(
                applicationContext,
                SingletonUserInfo.getInstance()?.privacyPolicyUrl(),
                getString(R.string.str_privacy_policy)
            )
        }
        binding.tvTacLabel.text = ss
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans,
        // so the links would render but never fire.
        binding.tvTacLabel.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Mutates the given SpannableString in place and returns the same instance; the caller ignores
     * the return value.
     */
    private fun withClickableSpan(
        spannable: SpannableString,
        clickablePart: String,
        onClickListener: () -> Unit
    ): SpannableString {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener()
            }
        }
        // The label text must contain the phrase exactly: if indexOf returns -1, setSpan receives
        // a negative start and throws.
        val start = spannable.indexOf(clickablePart)
        val end = start + clickablePart.length
        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Next builds an OTP request from whichever input is visible; the Google button starts the
     * Google account picker.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_next -> {
                loginHashMap.clear()
                // Layout visibility, set by setInputType, decides the identity type rather than
                // which field holds text.
                if (binding.layoutMobile.visibility == View.VISIBLE) {
                    loginHashMap["identity"] = "mobile"
                    loginHashMap["mobile"] = binding.etPhone.text.toString().trim()
                    // Country code from the picker, with its leading plus sign, is sent apart from
                    // the bare phone number.
                    val code = binding.ccpPicker.selectedCountryCodeWithPlus
                    loginHashMap["mobile_code"] = code.trim()
                } else {
                    loginHashMap["identity"] = "email"
                    loginHashMap["email"] =
                        binding.etEmail.text.toString().trim().lowercase(Locale.getDefault())
                }
                loginHashMap["activity"] = "login"

                // The double-tap guard runs after the map is rebuilt; the rebuild is harmless
                // because the map is cleared every time, but only the first tap sends a request.
                if (Utils.isDoubleClick()) return
                getLoginVerificationCode()
            }

            R.id.btn_google_login -> {
                if (Utils.isDoubleClick()) return

                callGoogleLogin()
            }
        }
    }

    private fun callGoogleLogin() {
        if (mGoogleSignInClient != null) mGoogleSignInClient.signOut()
        // Signing out first clears the cached Google account, so the picker lets the user choose
        // again instead of silently reusing the last one.
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun configureGoogleSignIn() {
        // Configure Firebase auth
        firebaseAuth = FirebaseAuth.getInstance()
        // Requests an ID token for the web client id together with the email, which supplies the
        // account fields read in onActivityResult.
        mGoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, mGoogleSignInOptions)
    }

    /**
     * Only results tagged with RC_SIGN_IN are handled; other request codes pass through to the
     * superclass alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {

            // The Task returned from this call is always completed, no need to attach a listener.
            val completedTask = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when the user cancels or sign-in fails, which
                // lands in the catch and shows the failure toast.
                val account = completedTask.getResult(ApiException::class.java)
                account.email?.let { Log.d(TAG, it) }

                loginHashMap.clear()
                // String templates turn null into the text "null", so an account without a display
                // name sends first_name "null".
                loginHashMap["email"] = "${account.email}"
                loginHashMap["identity"] = "google"
                loginHashMap["google_id"] = "${account.id}"
                loginHashMap["first_name"] = "${account.displayName}"

                // login_type "google" is read back by logMoEngageLogInAction to pick the Google
                // tracking events.
                PPSharedPreference.getInstance()?.getSharedPreferences()?.edit()
                    ?.putString("login_type", "google")?.apply()
                // Signs out of Firebase before the backend call; the backend login uses only the
                // Google account fields in the map.
                firebaseAuth.signOut()
                loginWithSocial()
            } catch (e: ApiException) {
                Toast.makeText(this, "Google sign in failed:(", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential and, on success, fills the request
     * map from the Firebase user, using its uid as google_id, before the same backend login.
     */
    private fun firebaseAuthWithGoogle(account: GoogleSignInAccount) {
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                Log.d(TAG, "signInWithCredential:success")
                val user = firebaseAuth.currentUser
                if (user != null) {
                    user.email?.let { Log.d(TAG, it) }

                    loginHashMap.clear()
                    loginHashMap["email"] = "${user.email}"
                    loginHashMap["identity"] = "google"
                    loginHashMap["google_id"] = user.uid.toString()
                    loginHashMap["first_name"] = "${user.displayName}"

                    PPSharedPreference.getInstance()?.getSharedPreferences()?.edit()
                        ?.putString("login_type", "google")?.apply()
                    loginWithSocial()
                }
            } else {
                // If sign in fails, display a message to the user.
                Log.w(TAG, "signInWithCredential:failure", task.exception)
                Toast.makeText(this, "Google sign in failed:(", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Sends the request map to the OTP endpoint and, when the backend accepts it, passes the same
     * map to OtpVerificationActivityV2 so the code can be verified against identical identity
     * fields.
     */
    private fun getLoginVerificationCode() {
        // The progress dialog is shown only while the activity is alive, so a stale window is
        // never targeted.
        if (!isDestroyed && !isFinishing) customProgressBar?.show()

        val nRefCode = PPSharedPreference.getInstance()!!.getSharedPreferences()!!.getString(
            "referrer_id", ""
        )!!

        // A stored referral id is sent once and then cleared, so later requests from this or any
        // other screen do not resend it.
        if (nRefCode.length > 0) {
            loginHashMap[REFERRER_ID] = nRefCode
            val editor = PPSharedPreference.getInstance()!!.getSharedPreferences()!!.edit()
            editor.putString("referrer_id", "")
            editor.apply()
        }
        loginHashMap["role"] = "customer"

        NewApiClient.get()?.sendOtpToUser(
            SingletonUserInfo.getInstance().getUserToken(), loginHashMap
        )?.enqueue(object : RestCallBack<RequestOtpResponse>() {
            override fun onResponseSuccess(response: Response<RequestOtpResponse>?) {
                customProgressBar?.cancel()
                if (response != null) {
                    // Success needs both HTTP 200 and a body whose error flag is false; anything
                    // else shows the first server error message or a generic one.
                    if (response.code() == 200 && !response.body()?.error!!) {
                        val intent = Intent(mContext, OtpVerificationActivityV2::class.java)
                        intent.putExtra("data", loginHashMap)
                        startActivity(intent)
                    } else {
                        val error =
                            response.body()?.errorMessages?.get(0)
                                ?: getString(R.string.str_something_wrong)
                        Utils.showToastMsg(mContext, error)
                    }
                }
            }

            // Transport or HTTP failures only log and toast the message; the request map keeps its
            // contents for the next attempt.
            override fun onResponseFailure(errorCode: Int, msg: String?) {
                customProgressBar?.cancel()
                if (msg != null) {
                    Log.e(TAG, msg)
                }
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Posts the request map to the social login endpoint on a background coroutine and, on
     * success, stores the session and moves to HomeActivity; it does nothing when the activity is
     * already finishing.
     */
    private fun loginWithSocial() {
        if (!isDestroyed && !isFinishing) {
            customProgressBar?.show()

            // Role, platform and version are added on top of the identity fields put in the map by
            // the Google sign-in result.
            loginHashMap["role"] = "customer"
            loginHashMap["platform"] = "android"
            loginHashMap["v"] = "1.1.0"

            // The call runs synchronously on the IO dispatcher, so UI feedback goes through
            // showMessage and showLargeMessage, which post to the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val loginResponse = NewApiClient.get()?.socialLogin(loginHashMap) ?: return@launch
                    val identityType = loginHashMap["identity"]
                    val loginResponseBody = loginResponse.body()
                    // A null body means an error response; its error body is parsed as
                    // VerifyOtpResponse and the first message is shown in a dialog.
                    if (loginResponseBody == null) {
                        customProgressBar?.dismiss()
                        // Login error response
                        val message = Gson().fromJson(
                            loginResponse.errorBody()?.string(), VerifyOtpResponse::class.java
                        )
                        val error = message.errorMessages?.get(0)
                            ?: getString(R.string.str_something_wrong)
                        showLargeMessage(error)
                        return@launch
                    }

                    when {
                        // The body's error flag is tested before the HTTP status, so a response
                        // flagged as an error is reported this way even if the status was
                        // successful.
                        loginResponseBody.error!! -> {
                            customProgressBar?.cancel()
                            val error = loginResponseBody.errorMessages?.get(0)
                                ?: getString(R.string.str_something_wrong)
                            showMessage(error)
                            val newUserKey = loginResponseBody.data?.newUser ?: "0"
                            logMoEngageLogInAction(newUserKey, "Failed", "${loginHashMap["identity"]}")
                        }

                        // Reached when the body is not flagged but the HTTP status failed; the
                        // body's status code goes to tracking as the failure reason.
                        !loginResponse.isSuccessful -> {
                            val error = loginResponseBody.errorMessages?.get(0)
                                ?: getString(R.string.str_something_wrong)
                            showMessage(error)
                            val newUserKey = loginResponseBody.data?.newUser ?: "0"
                            logMoEngageLogInAction(
                                newUserKey, "Failed", "response status_code " + loginResponseBody.statusCode
                            )
                        }

                        else -> {
                            Utils.sendEventGA(screenName, "Login via $identityType", "Success")

                            // Save authentication token in preference key
                            PPSharedPreference.getInstance().getSharedPreferences().edit().putString(
                                "auth_token", loginResponseBody.data?.token!!
                            ).apply()

                            // Marks that a fresh login has just happened so later screens can
                            // react to it.
                            PPSharedPreference.getInstance().getSharedPreferences().edit()
                                .putBoolean("login_first_time", true).apply()

                            // HomeActivity reads these static fields when it starts, so they must
                            // be set before startActivity below.
                            if (loginResponseBody.data?.reward != null) {
                                HomeActivity.showRewards = true
                                HomeActivity.reward = loginResponseBody.data!!.reward
                            }
                            HomeActivity.reward_name_update =
                                loginResponseBody.data!!.rewardNameUpdate

                            /*Save user details locally */
                            SingletonUserInfo.getInstance().setUserDetails(loginResponseBody.data?.user)

                            // Coins are stored as a string, e.g. 250 coins become "250".
                            if (loginResponseBody.data?.coinsxp != null) SingletonUserInfo.getInstance()
                                .setUpWalletBalance("" + loginResponseBody.data?.coinsxp?.coins)

                            // Set user attributes to MoEngage
                            MoEngageUtil.setUserAttributes(applicationContext)

                            // Track login action on MoEngage || Facebook || Google
                            val newUserKey = loginResponseBody.data?.newUser ?: "0"
                            logMoEngageLogInAction(newUserKey, "Success", "")

                            // Track event in BRANCH SDK
                            BranchUtil.getInstance().login(loginResponseBody.data?.user?.id)
                            BranchUtil.getInstance()
                                .logLoginEvent(applicationContext, "Login", identityType)

                            // The new-user flag from the response is passed on here as well as to
                            // the login tracking.
                            MoEngageUtil.deActivateAccount(applicationContext, newUserKey)

                            // Track login event in firebase
                            FirebaseAnalyticsUtil.actionLogin(identityType)

                            // Handle UI related changes on Main Thread
                            withContext(Dispatchers.Main) {
                                // finishAffinity removes this screen and anything beneath it from
                                // the task, so Back from home does not return to login.
                                customProgressBar?.dismiss()
                                startActivity(Intent(this@LoginActivityV2, HomeActivity::class.java))
                                finishAffinity()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, including a malformed error body, ends in the generic message
                    // and a failed tracking event with new-user key "0".
                    customProgressBar?.dismiss()
                    val error = getString(R.string.str_something_wrong)
                    showMessage(error)
                    val errorMessage = getString(R.string.str_something_wrong)
                    logMoEngageLogInAction("0", "Failed", errorMessage)
                }
            }
        }
    }

    /**
     * Fetches remote app config; on a 200 status with data it stores the artist and app config in
     * SingletonUserInfo and runs the update check.
     */
    private fun callArtistConfigApi() {
        NewApiClient.get()
            ?.getArtistConfig("jane-doe", "android", "1.1.0")
            ?.enqueue(object : RestCallBack<ArtistConfigResponse?>() {
            override fun onResponseSuccess(response: Response<ArtistConfigResponse?>) {
                Log.d(TAG, "" + response.body()?.data)
                // Dismisses the shared progress dialog on every successful response, even one
                // whose body is empty.
                customProgressBar!!.dismiss()
                if (response.body() != null) {
                    val responseCode = response.body()!!.statusCode
                    // The status code inside the body is checked, not only the HTTP code, before
                    // any config is stored.
                    if (responseCode != null && responseCode == 200) {
                        if (response.body()!!.data != null) {
                            val data = response.body()!!.data
                            if (data?.artistConfig != null) {
                                SingletonUserInfo.getInstance()
                                    .setArtistConfigDetails(response.body()!!.data?.artistConfig)
                                S3Utils.ACCESS_KEY = response.body()!!.data?.artistConfig
                                    ?.appConfig?.awsAccessKey ?: ""
                                S3Utils.SECRET_KEY = response.body()!!.data?.artistConfig
                                    ?.appConfig?.awsSecretKey ?: ""
                                // The update check runs only after the artist config has been
                                // stored, because checkAppUpdate reads it back from
                                // SingletonUserInfo.
                                checkAppUpdate()
                            } else {
                                Log.d(TAG, "artistconfig is NULL")
                            }
                            // App config is stored separately whenever it exists, whether or not
                            // the update check ran.
                            if (response.body()?.data?.artistConfig?.appConfig != null) {
                                SingletonUserInfo.getInstance()
                                    .setAppConfig(response.body()?.data?.artistConfig?.appConfig)
                            }
                        } else {
                            Log.d(TAG, "data is NULL")
                        }
                    } else {
                        Log.d(TAG, "Response code is NOT 200")
                    }
                } else {
                    Log.d(TAG, "Response code is NOT 200")
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String) {
                Log.d(TAG, "Error: $msg")
            }
        })
    }

    private fun checkAppUpdate() {
        val artistConfig = SingletonUserInfo.getInstance()?.artistConfig
        // With the build number fixed at 10, a configured value of 12 shows the version dialog,
        // while 10 or lower shows nothing.
        val androidVersionNo = artistConfig?.appConfig?.androidVersionNo
        // Prompt for an update when the configured version is newer than this build (10)
        if (androidVersionNo != null && 10 < androidVersionNo.toInt()) {
            Utils.appVersionDialog(this, artistConfig)
        }
    }

    /**
     * Sends the new-user key to MoEngage, then picks the event: a key of "1" logs a sign-up, any
     * other value a login.
     */
    private fun logMoEngageLogInAction(newUserKey: String, status: String, reason: String) {
        MoEngageUtil.newUser(applicationContext, newUserKey) // MoEngage track new key
        val loginType =
            PPSharedPreference.getInstance()?.getSharedPreferences()
                ?.getString("login_type", "")
        // Any login_type other than "google", including an empty or absent value, is logged under
        // the Facebook events.
        if (loginType == "google") {
            if (newUserKey == "1") MoEngageUtil.actionGoogleSignUp(
                status, reason
            ) else MoEngageUtil.actionGoogleLogIn(status, reason)
        } else {
            if (newUserKey == "1") MoEngageUtil.actionFacebookSignUp(
                status, reason
            ) else MoEngageUtil.actionFacebookLogIn(status, reason)
        }
    }

    /**
     * Posts a toast to the main thread so it can be called from the background login coroutine.
     */
    private fun showMessage(strMessage: String) {
        runOnUiThread {
            CoreUtils.showToast(this@LoginActivityV2, strMessage)
        }
    }

    /**
     * Shows a one-button dialog with an empty title on the main thread, used for longer server
     * error messages.
     */
    private fun showLargeMessage(strMessage: String) {
        runOnUiThread {
            Utils.singleBtnMsgDialog(this@LoginActivityV2, "", strMessage, "OK")
        }
    }

}
