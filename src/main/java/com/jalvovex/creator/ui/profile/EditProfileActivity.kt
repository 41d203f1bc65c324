/*
 * Lets the signed-in user edit their profile (photo, first and last name, email, mobile, date of
 * birth, gender) and hands the saved result back to the calling screen. Data comes from the user
 * cached in SingletonUserInfo, or else from the profile API. fillProfileData pushes it into the
 * views, and as the user edits, each field's status icon and its ProgressCalculator flag are kept
 * in step. The update button runs validateData, which may first send the user through an email and
 * then a mobile OTP prompt; the OTP result launchers call validateData again once verification
 * succeeds, and makeProfileApi then posts only the non-empty fields. A cropped photo is uploaded
 * to S3 in the background, and its key is sent only if that upload has completed by the time the
 * user presses update.
 */
package com.jalvovex.creator.ui.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityEditProfileBinding
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.auth.UpdateProfileResponse
import com.jalvovex.creator.ui.auth.User
import com.jalvovex.creator.ui.auth.UserProfileResponse
import com.jalvovex.creator.ui.auth.VerifyOtpResponseData
import com.jalvovex.creator.utils.BranchUtil
import com.jalvovex.creator.utils.ImageUtils
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.S3Utils
import com.jalvovex.creator.utils.TooltipWindow
import com.jalvovex.creator.utils.Utils
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import retrofit2.Response

/**
 * The form's state is kept in the fields below. onCreate must inflate the binding before
 * initialize and the listener setup run, because all of them read views through it.
 */
class EditProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEditProfileBinding
    /**
     * Holds the profile last pushed into the form. While it is null, checks such as
     * userDetails?.emailVerified == false evaluate to false, so the email and mobile format checks
     * and the verification prompts in validateData are all skipped.
     */
    private var userDetails: User? = null
    private var authToken = ""
    /**
     * Holds the S3 key of the uploaded photo. UploadListener sets it on COMPLETED and clears it to
     * "" on error or FAILED. makeProfileApi sends it only when it is non-empty, so an upload still
     * running at save time is simply left out.
     */
    private var imageFilePath: String? = null
    /**
     * Only read, never reassigned here. It is compared with "+91" to choose between the 10-digit
     * rule and the 7-to-15-digit rule. The mobile_code that is actually sent comes from
     * tvPhoneCode's text, not from this field.
     */
    private var countryCode = "+91"
    /**
     * Each StatusIcon records which drawable its status ImageView currently shows. The click
     * handlers in infoListeners compare resId with R.drawable.ic_error to decide whether to
     * explain the problem.
     */
    private var statusPhoto = StatusIcon()
    private var statusFname = StatusIcon()
    private var statusLname = StatusIcon()
    private var statusEmail = StatusIcon()
    private var statusMobile = StatusIcon()
    private var statusDob = StatusIcon()
    private var statusGender = StatusIcon()
    /**
     * The gender dropdown, created in setupSelGenderSelector and anchored under tvSelectGender.
     */
    private var lpSelectGender: ListPopupWindow? = null
    /**
     * Holds the chosen birth date in epoch milliseconds, with 0 meaning "no date". It is filled
     * either from the stored dob in setDob or from the date picker. convertDateToString returns
     * null for 0, so no dob is sent.
     */
    private var selectedDateInMillis: Long = 0
    /**
     * Holds the share text for the refer-and-earn button. It is filled from preferences or from a
     * freshly generated link in showReferralLink.
     */
    private var referLink: String? = ""
    /**
     * Created in initialize before fillProfileData can run. fillProfileData dereferences it with
     * !!, so that order has to be kept.
     */
    private var progressCalculator: ProgressCalculator? = null
    /**
     * Set when the user chooses Continue on the email prompt. verifyEmailOtpLauncher checks and
     * clears it to resume the save flow after verification.
     */
    private var emailVerificationDuringUpdate = false
    /**
     * The mobile counterpart of emailVerificationDuringUpdate. verifyPhoneOtpLauncher checks and
     * clears it, then calls validateData again.
     */
    private var mobileVerificationInProgress = false
    /**
     * Once true, the result reports the profile as completed even when the server's
     * profileCompleted is false. Nothing in this class resets it.
     */
    private var coinsRewardedForVerification = false
    // "Later" on a verification prompt saves without verifying that field on this screen.
    private var emailVerificationLater = false
    /**
     * The mobile counterpart, checked in validateData. Neither flag is reset here, so after
     * "Later" the prompt stays skipped for the rest of this activity's life.
     */
    private var mobileVerificationLater = false
    /**
     * Display values. validateData sends the lowercased text, for example "Male" becomes "male".
     * fillProfileData maps a stored value back by comparing it case-insensitively with "male" and
     * "female".
     */
    private val genders = mutableListOf("Male", "Female")
    /**
     * Built once per activity instance. CAMERA is always included. WRITE_EXTERNAL_STORAGE is added
     * on API 28 and below, and READ_MEDIA_IMAGES on API 33 and above, so API 29 to 32 request
     * CAMERA alone. allPermissionsGranted requires every entry in the array.
     */
    private val MEDIA_PHOTO_PERMISSIONS =
        mutableListOf(Manifest.permission.CAMERA)
            .apply {
                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    add(Manifest.permission.READ_MEDIA_IMAGES)
                }
            }
            .toTypedArray()

    /**
     * initialize runs before the TextWatchers are attached, so filling from the cached user does
     * not fire them. When the profile comes from the API, fillProfileData runs later, after the
     * watchers are attached; its setText calls then fire them, and they set the same name flags
     * again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sharedPreference = PPSharedPreference.getInstance()
        // The token is read once and reused for both the profile fetch and the update call.
        authToken = sharedPreference.sharedPreferences.getString("auth_token", "").toString()
        // The optional toolbar_title extra replaces the title set in the layout. Without the
        // extra, the layout text stays.
        if (intent.hasExtra("toolbar_title")) {
            binding.tvTitle.text = intent.getStringExtra("toolbar_title")
        }
        initialize()
        infoListeners()
        initListeners()
    }

    /**
     * Uses the cached user directly when there is one; otherwise fillProfileData runs only when
     * callProfileApi succeeds. The referral link is set up on both paths.
     */
    private fun initialize() {
        progressCalculator = ProgressCalculator(binding.progressBar, binding.tvPercentCompleted)
        SingletonUserInfo.getInstance().getUserDetails()?.let {
            fillProfileData(it)
        } ?: callProfileApi()
        showReferralLink()
    }

    private fun initListeners() {
        binding.apply {
            // All saving goes through validateData, which may stop early to show an error snackbar
            // or a verification prompt.
            tvUpdateBtn.setOnClickListener {
                validateData()
            }
            ivBackArrow.setOnClickListener { onBackPressed() }
            llSelectDob.setOnClickListener { selectDateClicked() }
            setupSelGenderSelector()
            // With every permission already granted, the picker opens at once. Otherwise the
            // permission request runs first, and its callback checks again before picking.
            ivPhoto.setOnClickListener {
                if (allPermissionsGranted()) {
                    pickImage()
                } else {
                    activityResultLauncher.launch(
                        MEDIA_PHOTO_PERMISSIONS
                    )
                }
            }
            // The photo status icon behaves exactly like a tap on the photo itself.
            ivStatusPhoto.setOnClickListener {
                binding.ivPhoto.callOnClick()
            }
            ivReferEarn.setOnClickListener {
                onReferEarnClicked()
            }
            // Opens the OTP screen for the current number. fillProfileData disables the field once
            // the number is verified, and a disabled view gets no clicks, so this path then stops
            // working.
            etPhoneNum.setOnClickListener {
                onPhoneNumberClicked()
            }
            // Opens the OTP screen for the current email. It is closed off the same way once the
            // email is verified.
            etEmail.setOnClickListener {
                onEmailClicked()
            }
            // Re-evaluates the first name on every keystroke and refreshes the progress bar. For
            // example, "Al" shows ic_error and clears the flag, while "Ali" shows the tick and
            // sets it.
            etFname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The rule counts raw characters, untrimmed. Null, empty, or 1 to 2 characters
                    // count as not added.
                    if (text == null || text.length < 3) {
                        ivStatusFname.visibility = View.VISIBLE
                        statusFname.resId = R.drawable.ic_error
                        ivStatusFname.setImageResource(statusFname.resId)
                        progressCalculator?.setFirstNameAdded(false)
                    } else {
                        ivStatusFname.visibility = View.VISIBLE
                        statusFname.resId = R.drawable.ic_verifed_tick
                        ivStatusFname.setImageResource(statusFname.resId)
                        progressCalculator?.setFirstNameAdded(true)
                    }
                    progressCalculator?.updateProgress()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Applies the same three-character rule to the last name, tracked through
            // setLastNameAdded.
            etLname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (text == null || text.length < 3) {
                        ivStatusLname.visibility = View.VISIBLE
                        statusLname.resId = R.drawable.ic_error
                        ivStatusLname.setImageResource(statusLname.resId)
                        progressCalculator?.setLastNameAdded(false)
                    } else {
                        ivStatusLname.visibility = View.VISIBLE
                        statusLname.resId = R.drawable.ic_verifed_tick
                        ivStatusLname.setImageResource(statusLname.resId)
                        progressCalculator?.setLastNameAdded(true)
                    }
                    progressCalculator?.updateProgress()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    /**
     * Info icons show a tooltip anchored to the icon itself. Each status icon explains its problem
     * in a snackbar, but only while its StatusIcon holds ic_error; tapping a tick or the photo
     * icon here does nothing.
     */
    private fun infoListeners() {
        binding.apply {
            ivInfoProfilePhoto.setOnClickListener {
                showMessage(it, getString(R.string.msg_profile_photo))
            }
            ivInfoFname.setOnClickListener {
                showMessage(it, getString(R.string.msg_first_name))
            }
            ivInfoLname.setOnClickListener {
                showMessage(it, getString(R.string.msg_last_name))
            }
            ivInfoEmail.setOnClickListener {
                showMessage(it, getString(R.string.msg_email))
            }
            ivInfoPhoneNum.setOnClickListener {
                showMessage(it, getString(R.string.msg_phone_number))
            }
            ivInfoDob.setOnClickListener {
                showMessage(it, getString(R.string.msg_dob))
            }
            ivInfoGender.setOnClickListener {
                showMessage(it, getString(R.string.msg_gender))
            }
            ivStatusFname.setOnClickListener {
                if(statusFname.resId == R.drawable.ic_error){
                    Utils.showSnackbar(this@EditProfileActivity, "First name should contain at least 3 characters (spaces are not allowed)", Snackbar.LENGTH_SHORT)
                }
            }
            ivStatusLname.setOnClickListener {
                if(statusLname.resId == R.drawable.ic_error){
                    Utils.showSnackbar(this@EditProfileActivity, "Last name should contain at least 3 characters (spaces are not allowed)", Snackbar.LENGTH_SHORT)
                }
            }
            // Chooses the message by cause: an empty field, then a malformed address, and
            // otherwise a valid address that is still unverified.
            ivStatusEmail.setOnClickListener {
                if(statusEmail.resId == R.drawable.ic_error){
                    if(TextUtils.isEmpty(etEmail.text.toString())){
                        Utils.showSnackbar(this@EditProfileActivity, "Please enter your email ID", Snackbar.LENGTH_SHORT)
                    }
                    else if(!Utils.isValidEmail(etEmail.text.toString())){
                        Utils.showSnackbar(this@EditProfileActivity, "Email you entered is invalid", Snackbar.LENGTH_SHORT)
                    }
                    else{
                        Utils.showSnackbar(this@EditProfileActivity, "Please verify your email ID", Snackbar.LENGTH_SHORT)
                    }
                }
            }
            // For a non-empty number, the message depends only on countryCode, not on the digits
            // typed.
            ivStatusMobileNumber.setOnClickListener {
                if(statusMobile.resId == R.drawable.ic_error){
                    if(TextUtils.isEmpty(etPhoneNum.text.toString())){
                        Utils.showSnackbar(this@EditProfileActivity, "Please enter your mobile number", Snackbar.LENGTH_SHORT)
                    }
                    else{
                        // matches tests the whole string, so only exactly "+91" selects the
                        // 10-digit message.
                        if(countryCode.matches("\\+91".toRegex())){
                            Utils.showSnackbar(this@EditProfileActivity, "Mobile number should be 10 digits long", Snackbar.LENGTH_SHORT)
                        }
                        else{
                            Utils.showSnackbar(this@EditProfileActivity, "Mobile number should be at least 7 digits long", Snackbar.LENGTH_SHORT)
                        }
                    }
                }
            }
            ivStatusDob.setOnClickListener {
                if(statusDob.resId == R.drawable.ic_error){
                    Utils.showSnackbar(this@EditProfileActivity, "Date of Birth not added", Snackbar.LENGTH_SHORT)
                }
            }
            ivStatusGender.setOnClickListener {
                if(statusGender.resId == R.drawable.ic_error){
                    Utils.showSnackbar(this@EditProfileActivity, "Gender not added", Snackbar.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * Fetches the profile with role "customer" and a fixed version string. The form is filled only
     * when statusCode is 200 and data.user is present. Any other successful response leaves the
     * form empty without a message, and transport or HTTP failures show their message in a
     * snackbar.
     */
    private fun callProfileApi() {
        NewApiClient.get().getUserProfile(authToken, "customer", "1.1.0").enqueue(object : RestCallBack<UserProfileResponse>() {
                override fun onResponseSuccess(response: Response<UserProfileResponse>) {
                    val body = response.body()
                    if (body != null) {
                        if (body.statusCode != null && body.statusCode == 200) {
                            if (body.data != null && body.data?.user != null) {
                                body.data?.user?.let {
                                    fillProfileData(it)
                                }
                            }
                        }
                    }
                }

                override fun onResponseFailure(errorCode: Int, msg: String) {
                    Utils.showSnackbar(this@EditProfileActivity, msg, Snackbar.LENGTH_SHORT)
                }
            })
    }


    /**
     * Sets userDetails first, because setDob reads it. For each field it sets the view text, the
     * status drawable and the progress flag, then updates progress once at the end. Any exception
     * part-way is only printed, and the fields after it stay unfilled.
     */
    fun fillProfileData(customer: User) {
        try {
            userDetails = customer
            // Without a photo, the default image and the add-photo icon are shown. setPhotoAdded
            // is not called with false here, so the photo flag keeps whatever value it already
            // had.
            if (customer.photo.isNullOrEmpty()) {
                ImageUtils.loadDrawableImage(
                    binding.ivPhoto,
                    R.drawable.ic_default_user
                )
                statusPhoto.resId = R.drawable.ic_add_profile_image
                binding.ivStatusPhoto.setImageResource(statusPhoto.resId)
                binding.ivStatusPhoto.visibility = View.VISIBLE
            } else {
                Picasso.get().load(customer.photo)
                    .error(R.drawable.ic_default_user)
                    .into(binding.ivPhoto)
                statusPhoto.resId = R.drawable.ic_profile_image_verifed
                binding.ivStatusPhoto.setImageResource(statusPhoto.resId)
                binding.ivStatusPhoto.visibility = View.VISIBLE
                progressCalculator!!.setPhotoAdded(true)
            }
            if (customer.firstName.isNullOrEmpty()) {
                binding.ivStatusFname.visibility = View.VISIBLE
                statusFname.resId = R.drawable.ic_error
                binding.ivStatusFname.setImageResource(statusFname.resId)
                progressCalculator!!.setFirstNameAdded(false)
            } else {
                binding.etFname.setText(customer.firstName)
                binding.ivStatusFname.visibility = View.VISIBLE
                statusFname.resId = R.drawable.ic_verifed_tick
                binding.ivStatusFname.setImageResource(statusFname.resId)
                progressCalculator!!.setFirstNameAdded(true)
            }
            if (customer.lastName.isNullOrEmpty()) {
                binding.ivStatusLname.visibility = View.VISIBLE
                statusLname.resId = R.drawable.ic_error
                binding.ivStatusLname.setImageResource(statusLname.resId)
                progressCalculator!!.setLastNameAdded(false)
            } else {
                binding.etLname.setText(customer.lastName)
                binding.ivStatusLname.visibility = View.VISIBLE
                statusLname.resId = R.drawable.ic_verifed_tick
                binding.ivStatusLname.setImageResource(statusLname.resId)
                progressCalculator!!.setLastNameAdded(true)
            }
            // An empty email only shows the error icon. setEmailVerified is called only when an
            // email exists, and it tracks verification, not mere presence.
            if (customer.email.isNullOrEmpty()) {
                binding.ivStatusEmail.visibility = View.VISIBLE
                statusEmail.resId = R.drawable.ic_error
                binding.ivStatusEmail.setImageResource(statusEmail.resId)
            } else {
                binding.etEmail.setText(customer.email)
                // A verified email locks the field, which stops both editing and the click that
                // opens the OTP screen.
                if (customer.emailVerified) {
                    binding.etEmail.isEnabled = false
                    binding.ivStatusEmail.visibility = View.VISIBLE
                    binding.tvVerifyEmail.visibility = View.GONE
                    statusEmail.resId = R.drawable.ic_verifed_tick
                    binding.ivStatusEmail.setImageResource(statusEmail.resId)
                } else {
                    binding.ivStatusEmail.visibility = View.VISIBLE
                    binding.tvVerifyEmail.visibility = View.GONE
                    statusEmail.resId = R.drawable.ic_error
                    binding.ivStatusEmail.setImageResource(statusEmail.resId)
                }
                progressCalculator!!.setEmailVerified(customer.emailVerified)
            }
            if (customer.mobile.isNullOrEmpty()) {
                binding.ivStatusMobileNumber.visibility = View.VISIBLE
                statusMobile.resId = R.drawable.ic_error
                binding.ivStatusMobileNumber.setImageResource(statusMobile.resId)
            } else {
                binding.etPhoneNum.setText(customer.mobile)
                // A verified number disables the field and clears any click listener on
                // tvPhoneCode, so neither the number nor its code can be changed.
                if (customer.mobileVerified) {
                    binding.etPhoneNum.isEnabled = false
                    binding.tvPhoneCode.setOnClickListener(null)
                    binding.ivStatusMobileNumber.visibility = View.VISIBLE
                    statusMobile.resId = R.drawable.ic_verifed_tick
                    binding.tvVerifyMobile.visibility = View.GONE
                    binding.ivStatusMobileNumber.setImageResource(statusMobile.resId)
                } else {
                    binding.ivStatusMobileNumber.visibility = View.VISIBLE
                    binding.tvVerifyMobile.visibility = View.GONE
                    statusMobile.resId = R.drawable.ic_error
                    binding.ivStatusMobileNumber.setImageResource(statusMobile.resId)
                }
                progressCalculator!!.setNumberVerified(customer.mobileVerified)
            }
            // A stored dob is split into the day, month and year views by setDob, which also sets
            // selectedDateInMillis.
            if (customer.dob.isNullOrEmpty()) {
                binding.ivStatusDob.visibility = View.VISIBLE
                statusDob.resId = R.drawable.ic_error
                binding.ivStatusDob.setImageResource(statusDob.resId)
                progressCalculator?.setDobAdded(false)
            } else {
                setDob()
                binding.ivStatusDob.visibility = View.VISIBLE
                statusDob.resId = R.drawable.ic_verifed_tick
                binding.ivStatusDob.setImageResource(statusDob.resId)
                progressCalculator?.setDobAdded(true)
            }
            if (customer.gender.isNullOrEmpty()) {
                binding.ivStatusGender.visibility = View.VISIBLE
                statusGender.resId = R.drawable.ic_error
                binding.ivStatusGender.setImageResource(statusGender.resId)
                progressCalculator?.setGenderAdded(false)
            } else {
                // A value other than male or female still counts as added and gets the tick, but
                // leaves tvSelectGender's text unchanged.
                if (customer.gender.equals("male", ignoreCase = true)) {
                    binding.tvSelectGender.text = genders[0]
                } else if (customer.gender.equals("female", ignoreCase = true)) {
                    binding.tvSelectGender.text = genders[1]
                }
                binding.ivStatusGender.visibility = View.VISIBLE
                statusGender.resId = R.drawable.ic_verifed_tick
                binding.ivStatusGender.setImageResource(statusGender.resId)
                progressCalculator?.setGenderAdded(true)
            }
            progressCalculator?.updateProgress()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reformats the stored "yyyy-MM-dd" date to "dd-MMMM-yyyy" and splits it on "-". For example,
     * "1995-03-07" would give "07", "March" and "1995". selectedDateInMillis comes from
     * convertDateToMillis using the "yyyy-MM-dd hh:mm:ss" pattern, and it becomes 0 when the
     * string does not parse with that pattern.
     */
    private fun setDob() {
        val reg = "-".toRegex()
        val formattedDffmmyyyy =
            Utils.formatDateString(userDetails!!.dob.toString(), "yyyy-MM-dd", "dd-MMMM-yyyy")
        selectedDateInMillis =
            convertDateToMillis(userDetails!!.dob.toString(), "yyyy-MM-dd hh:mm:ss")
        // dropLastWhile only removes trailing empty pieces. The three reads below need at least
        // three parts.
        val split_dob = formattedDffmmyyyy!!.split(reg).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        binding.tvSelectDay.text = split_dob[0]
        binding.tvSelectMonth.text = split_dob[1]
        binding.tvSelectYear.text = split_dob[2]
    }

    /**
     * Parses with the default locale and time zone. It returns 0 when parsing fails, which callers
     * treat as "no date".
     */
    private fun convertDateToMillis(dateStr: String, givenFormat: String): Long {
        val sdf = SimpleDateFormat(givenFormat)
        try {
            val mDate = sdf.parse(dateStr)
            val timeInMilliseconds = mDate.time
            println("Date is converted to millis $timeInMilliseconds")
            return timeInMilliseconds
        } catch (e: Exception) {
            println("Parse Exception : $e")
        }
        return 0L
    }

    /**
     * Runs its checks in order and returns at the first failure, after a snackbar or a prompt. The
     * order is: name rules, then email and mobile format (only while the loaded profile says
     * unverified), then the email verification prompt, then the mobile one, and finally the API
     * call. Each prompt either leaves for the OTP screen or sets its "Later" flag and calls back
     * in here, so this method is re-entered until it reaches makeProfileApi.
     */
    private fun validateData() {
        val firstName = binding.etFname.text.toString().trim()
        val lastName = binding.etLname.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val phoneNum = binding.etPhoneNum.text.toString().trim()
        // An empty first name is allowed and simply not sent. One or two characters after trimming
        // are rejected.
        if (firstName.isNotEmpty() && firstName.length < 3) {
            Utils.showSnackbar(
                this,
                "First name should contain at least 3 characters (no spaces allowed)",
                Snackbar.LENGTH_LONG
            )
            return
        }
        // A last name becomes required only once a first name is present. A last name on its own
        // is accepted.
        if (firstName.isNotEmpty() && lastName.isEmpty()) {
            Utils.showSnackbar(
                this,
                "Please enter your last name",
                Snackbar.LENGTH_LONG
            )
            return
        }
        // The email is not re-validated once verified, since fillProfileData has locked the field.
        if(userDetails?.emailVerified == false){
            if (email.isNotEmpty()) {
                if (!Utils.isValidEmail(email)) {
                    Utils.showSnackbar(
                        this,
                        "Email you entered is invalid",
                        Snackbar.LENGTH_LONG
                    )
                    return
                }
            }
        }
        if(userDetails?.mobileVerified == false){
            if (phoneNum.isNotEmpty()) {
                // With "+91", exactly 10 digits are required; for example, "98765" fails here.
                // With any other code the 7-to-15-digit rule below decides: "12345" fails, and so
                // does a 16-digit number, both showing the "at least 7" message. A 10-digit number
                // passes both checks.
                if (countryCode.matches("\\+91".toRegex()) && !phoneNum.matches("((\\d){10})".toRegex())) {
                    Utils.showSnackbar(
                        this,
                        "Mobile number should be 10 digits long",
                        Snackbar.LENGTH_LONG
                    )
                    return
                }
                if (!phoneNum.matches("((\\d){7,15})".toRegex())) {
                    Utils.showSnackbar(
                        this,
                        "Mobile number should be at least 7 digits long",
                        Snackbar.LENGTH_LONG
                    )
                    return
                }
            }
        }
        // The email prompt comes before the mobile prompt. The prompt is skipped if the singleton
        // already reports the email verified, for example after an OTP round trip during this
        // session.
        if(email.isNotEmpty() && (userDetails?.emailVerified == false) && !SingletonUserInfo.getInstance().getIsEmailVerified() && !emailVerificationLater) {
            showEmailVerificationPrompt()
            return
        }
        if(phoneNum.isNotEmpty() && (userDetails?.mobileVerified == false) && !SingletonUserInfo.getInstance().getIsMobileVerified() && !mobileVerificationLater) {
            showMobileVerificationPrompt()
            return
        }
        // The lowercased text of tvSelectGender is sent as-is; makeProfileApi drops it only when
        // it is empty.
        val gender = binding.tvSelectGender.text.toString().lowercase()
        // This is null when no date is known (millis 0), so makeProfileApi leaves dob out.
        val date_of_birth =
            convertDateToString(selectedDateInMillis, "yyyy-MM-dd")
        makeProfileApi(firstName, lastName, email, phoneNum, gender, date_of_birth)
    }

    /**
     * Formats with Locale.ENGLISH so the digits are always ASCII. The default time zone matches
     * the one used when the picker built the millis, so the chosen calendar day is preserved.
     */
    private fun convertDateToString(dateLong: Long, givenFormat: String): String? {
        var dateAsText: String? = null
        if (dateLong != 0L) {
            try {
                val date = Date(dateLong)
                dateAsText = SimpleDateFormat(
                    givenFormat,
                    Locale.ENGLISH
                ).format(date)
                println("Date as string $dateAsText")
            } catch (e: java.lang.Exception) {
                println("Parse Exception : $e")
            }
        }
        return dateAsText
    }

    /**
     * Ignores the returned map and checks every permission again. If any one is denied, a toast is
     * shown and nothing is picked.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            // Handle Permission granted/rejected
            if (allPermissionsGranted()) {
                pickImage()
            } else {
                Utils.showToastMsg(
                    this,
                    "Please allow the camera permission from app's settings."
                )
            }
        }
    /**
     * On a successful crop, the bitmap is read from the result URI, a resized copy is shown in
     * ivPhoto at once, and the file at the crop's path is uploaded. A failed or cancelled crop
     * leaves the photo and imageFilePath unchanged.
     */
    private val cropImage: ActivityResultLauncher<CropImageContractOptions> =
        registerForActivityResult(
            CropImageContract()
        ) { result: CropImageView.CropResult ->
            if (result.isSuccessful) {
                val uriContent: Uri? = result.uriContent
                if (uriContent != null) {

                    val uriFilePath: String = result.getUriFilePath(applicationContext).toString()
                    val bitmap =
                        MediaStore.Images.Media.getBitmap(contentResolver, uriContent)


                    val bytes = ByteArrayOutputStream()
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
                    val bm = Utils.getResizedBitmap(bitmap, 400)
                    binding.ivPhoto.setImageBitmap(bm)

                    // The upload runs asynchronously; imageFilePath is set later by
                    // UploadListener, not here.
                    uploadToS3(File(uriFilePath))
                }
            } else {
                val exception = result.error
            }
        }

    /**
     * Acts only when the OTP screen returns data. Success is read from the singleton's mobile
     * flag, not from the result code. On success it writes the returned number and mobile_code
     * into the form, locks them, marks progress, and resumes the save if the user came from the
     * mobile prompt.
     */
    private val verifyPhoneOtpLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resData = result.data
            if (resData != null) {
                val type = resData.getStringExtra("type")
                val value = resData.getStringExtra("value")
                val data = resData.getParcelableExtra<VerifyOtpResponseData>("object")
                // A reward dialog is shown whenever the result carries a reward, even if the
                // verified check below fails.
                if (data?.reward != null) {
                    Utils.showRewardDialog2(this, data.reward)
                }
                if (SingletonUserInfo.getInstance().getIsMobileVerified()) {
                    binding.etPhoneNum.isEnabled = false
                    binding.etPhoneNum.setText(value)
                    binding.tvPhoneCode.setOnClickListener(null)
                    binding.tvPhoneCode.text = resData.getStringExtra("mobile_code")
                    binding.ivStatusMobileNumber.visibility = View.VISIBLE
                    binding.tvVerifyMobile.visibility = View.GONE
                    statusMobile.resId = R.drawable.ic_verifed_tick
                    binding.ivStatusMobileNumber.setImageResource(statusMobile.resId)
                    progressCalculator?.setNumberVerified(true)
                    progressCalculator?.updateProgress()
                    // A verified mobile alone is enough to mark the profile as completed in the
                    // result sent back.
                    coinsRewardedForVerification = true
                    if(mobileVerificationInProgress){
                        mobileVerificationInProgress = false
                        validateData()
                    }
                }
            }
        }

    /**
     * Passes a HashMap with type "mobile" and the number as typed, as a Serializable under "data".
     * The same screen handles email through onEmailClicked.
     */
    private fun onPhoneNumberClicked() {
        val intent = Intent(this, OtpVerificationDuringGamificationActivity::class.java)
        val data = java.util.HashMap<String, String>()
        data["type"] = "mobile"
        data["value"] = binding.etPhoneNum.text.toString()
        intent.putExtra("data", data as Serializable)
        verifyPhoneOtpLauncher.launch(intent)
    }

    /**
     * Mirrors verifyPhoneOtpLauncher for email. The completion reward flag is set only when the
     * mobile number is also verified. When resuming a save, it calls validateData if the mobile is
     * verified, and otherwise goes straight to the mobile prompt.
     */
    private val verifyEmailOtpLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resData = result.data
            if (resData != null) {
                val type = resData.getStringExtra("type")
                val value = resData.getStringExtra("value")
                val data = resData.getParcelableExtra<VerifyOtpResponseData>("object")
                if (data?.reward != null) {
                    Utils.showRewardDialog2(this, data.reward)
                }
                if (SingletonUserInfo.getInstance().getIsEmailVerified()) {
                    binding.etEmail.isEnabled = false
                    binding.etEmail.setText(value)
                    binding.ivStatusEmail.visibility = View.VISIBLE
                    binding.tvVerifyEmail.visibility = View.GONE
                    statusEmail.resId = R.drawable.ic_verifed_tick
                    binding.ivStatusEmail.setImageResource(statusEmail.resId)
                    progressCalculator?.setEmailVerified(true)
                    progressCalculator?.updateProgress()
                    if(SingletonUserInfo.getInstance().getIsMobileVerified()){
                        coinsRewardedForVerification = true
                    }
                    if(emailVerificationDuringUpdate){
                        emailVerificationDuringUpdate = false
                        if(SingletonUserInfo.getInstance().getIsMobileVerified()){
                            validateData()
                        }
                        else{
                            showMobileVerificationPrompt()
                        }
                    }
                }
            }
        }

    /**
     * Sends type "email" and the address as typed to the same OTP screen.
     */
    private fun onEmailClicked() {
        val intent = Intent(this, OtpVerificationDuringGamificationActivity::class.java)
        val data = java.util.HashMap<String, String>()
        data["type"] = "email"
        data["value"] = binding.etEmail.text.toString()
        intent.putExtra("data", data as Serializable)
        verifyEmailOtpLauncher.launch(intent)
    }

    /**
     * Returns false at the first permission not granted; an empty array would count as granted.
     */
    private fun allPermissionsGranted(): Boolean {
        for (permission in MEDIA_PHOTO_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Opens the crop UI with both gallery and camera offered as sources. The result arrives in
     * cropImage.
     */
    private fun pickImage() {
        cropImage.launch(options { setImageSource(includeGallery = true, includeCamera = true) })
    }

    /**
     * The object key is "IMG_" plus a yyyyMMdd_HHmmss timestamp in the default locale plus
     * "_.jpg". Two uploads within the same second would share a key. The object is uploaded with
     * PublicRead access, and the UploadListener records the key once the transfer completes.
     */
    private fun uploadToS3(file: File) {
        val fileName = "IMG_" +
                SimpleDateFormat(
                    "yyyyMMdd_HHmmss",
                    Locale.getDefault()
                ).format(Date()) + "_.jpg"
        val transferUtility =
            S3Utils.getTransferUtility(this@EditProfileActivity)
        val observer = transferUtility!!.upload(
            S3Utils.BUCKET_NAME,
            fileName,
            file,
            CannedAccessControlList.PublicRead
        )

        observer.setTransferListener(UploadListener(fileName))
    }

    /**
     * Hides the update button while the request is in flight and shows it again on every response
     * path. A 200 with a user caches that user in the singleton, logs success and finishes via
     * goToHome. A 200 without a user does nothing further. A non-200 status logs the failure and
     * shows a snackbar, and a null body shows a one-button dialog.
     */
    private fun callUpdateProfileApi(param: HashMap<String, String>) {
        binding.tvUpdateBtn.visibility = View.GONE
        NewApiClient.get().updateUserV2(authToken, param)
            .enqueue(object : RestCallBack<UpdateProfileResponse>() {
                override fun onResponseSuccess(response: Response<UpdateProfileResponse>) {
                    binding.tvUpdateBtn.visibility = View.VISIBLE
                    val body = response.body()
                    if (body != null)
                        if (body.statusCode != null && body.statusCode == 200) {
                            body.data?.user?.let {
                                SingletonUserInfo.getInstance().setUserDetails(it)
                                MoEngageUtil.actionProfileGamification(
                                    "Success",""
                                )
                                // For example, with profileCompleted false but a verification
                                // rewarded in this session, this is true.
                                val isUpdated = it.profileCompleted || coinsRewardedForVerification
                                goToHome(isUpdated, body.message, body.data!!)
                            }
                        } else {
                            MoEngageUtil.actionProfileGamification(
                                "Failed",
                                "response status_code ${body.statusCode}"
                            )
                            Utils.showSnackbar(this@EditProfileActivity, "Something went wrong", Snackbar.LENGTH_SHORT)
                        }
                    else {
                        MoEngageUtil.actionProfileGamification(
                            "Failed",
                            "response body is NULL"
                        )
                        Utils.DialogOneButton(
                            this@EditProfileActivity,
                            getString(R.string.str_info),
                            getString(R.string.str_something_wrong),
                            true
                        )
                    }

                }

                override fun onResponseFailure(errorCode: Int, msg: String) {
                    binding.tvUpdateBtn.visibility = View.VISIBLE
                    MoEngageUtil.actionProfileGamification(
                        "Failed",
                        msg
                    )
                    Utils.showSnackbar(this@EditProfileActivity, msg, Snackbar.LENGTH_SHORT)
                }
            })
    }

    /**
     * Returns RESULT_OK with the completion flag, a message (a default text when the server's is
     * empty) and the response data, then closes the screen.
     */
    private fun goToHome(
        success: Boolean,
        message: String?,
        responseDataObject: VerifyOtpResponseData
    ) {
        // This flag lives in the companion object, so it outlasts this activity instance. It is
        // never reset in this class.
        isProfileUpdate = true
        val intent = Intent()
        intent.putExtra(IS_PROFILE_COMPLETED, success)
        intent.putExtra(
            SUCCESS_MESSAGE,
            if (message.isNullOrEmpty()) "Profile updated successfully" else message
        )
        intent.putExtra(RESPONSE_DATA_OBJECT, responseDataObject)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Shows msg in a TooltipWindow anchored to the tapped view.
     */
    private fun showMessage(anchorView: View, msg: String) {
        val toolTip = TooltipWindow(this, 3, msg)
        toolTip.showToolTip(anchorView, 1, true)
    }

    /**
     * Reuses the recycled view when given one, and otherwise inflates item_view without a parent.
     * The root of item_view must be a TextView, since it is cast directly.
     */
    class GenderAdapter(
        context: Context?,
        private val item_view: Int,
        private val genders: List<String>
    ) :
        ArrayAdapter<String>(context!!, item_view, genders) {

        override fun getView(position: Int, itemView: View?, parent: ViewGroup): View {

            @SuppressLint("ViewHolder") val view: View = itemView
                ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(item_view, null)
            (view as TextView).text = genders[position]
            return view
        }

    }

    /**
     * The popup lists genders under tvSelectGender. Picking an entry sets the text, dismisses the
     * popup, shows the tick and updates progress. Choosing a gender cannot clear it again.
     */
    private fun setupSelGenderSelector() {
        //Sel Gender Selector
        val genderAdapter = GenderAdapter(this, R.layout.item_gender, genders)
        lpSelectGender = ListPopupWindow(this)
        lpSelectGender?.setAdapter(genderAdapter)
        lpSelectGender?.setOnItemClickListener { _, _, position, _ ->
            binding.tvSelectGender.text = genders[position]
            lpSelectGender?.dismiss()
            binding.ivStatusGender.visibility = View.VISIBLE
            statusGender.resId = R.drawable.ic_verifed_tick
            binding.ivStatusGender.setImageResource(statusGender.resId)
            progressCalculator?.setGenderAdded(true)
            progressCalculator?.updateProgress()

        }
        lpSelectGender?.anchorView = binding.tvSelectGender
        binding.tvSelectGender.setOnClickListener {
            lpSelectGender?.show()
        }
    }

    /**
     * Shares referLink as plain text through ACTION_SEND. A failure from startActivity, such as no
     * app handling the intent, shows a snackbar.
     */
    private fun onReferEarnClicked() {
        if (referLink != null) {
            try {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.str_referal_description))
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    referLink
                )
                share.type = "text/plain"
                startActivity(share)
            } catch (ex: java.lang.Exception) {
                Utils.showSnackbar(this, resources.getString(R.string.str_something_wrong), Snackbar.LENGTH_SHORT)
                ex.printStackTrace()
            }
        }
    }

    /**
     * Uses the link cached in preferences when it is non-empty. Otherwise it generates one through
     * BranchUtil for the cached user's id and stores it in preferences, so later visits reuse it.
     * With no cached user, it returns early and leaves the progress view as it is.
     */
    private fun showReferralLink() {
        referLink =
            PPSharedPreference.getInstance().getSharedPreferences()
                .getString("referral_link", "")
        if (!TextUtils.isEmpty(referLink)) {
            binding.pbReferEarn.visibility = View.GONE
            binding.tvReferEarn.visibility = View.VISIBLE
            binding.tvReferEarn.text = referLink
        } else {
            val SHARE_MSG = getString(R.string.str_referal_description)
            val SHARE_MSG_CONTENT = getString(R.string.str_referal_description)
            val customerId = SingletonUserInfo.getInstance().getUserDetails()?.id ?: return
            BranchUtil.getInstance().generateReferralLink(
                this,
                "referral",
                customerId,
                SHARE_MSG,
                SHARE_MSG_CONTENT,
                object : BranchUtil.Callback {
                    override fun onLinkCreated(url: String) {
                        binding.pbReferEarn.visibility = View.GONE
                        binding.tvReferEarn.visibility = View.VISIBLE
                        referLink = url
                        binding.tvReferEarn.text = referLink
                        PPSharedPreference.getInstance().getSharedPreferences()
                            .edit()
                            .putString("referral_link", url)
                            .apply()
                    }

                    override fun error() {
                        Utils.showSnackbar(
                            this@EditProfileActivity,
                            getString(R.string.txt_something_wrong),
                            Snackbar.LENGTH_SHORT
                        )
                    }
                })
        }
    }

    /**
     * The picker defaults to today, and its maximum is the same day 18 years back. If a date is
     * already known, the picker moves to that date instead. Confirming sets the three views, the
     * tick, the millis and the progress flag.
     */
    private fun selectDateClicked() {
        val cal = Calendar.getInstance()
        var year = cal[Calendar.YEAR]
        var month = cal[Calendar.MONTH]
        var day = cal[Calendar.DAY_OF_MONTH]

        //minimum age 18 year
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, -18)

        val dialog = DatePickerDialog(
            this,
            R.style.MyDatePickerStyle,
            { datePicker, output_year, output_month, output_day ->
                binding.tvSelectDay.text = output_day.toString()
                binding.tvSelectMonth.text = getMonthName(output_month)
                binding.tvSelectYear.text = output_year.toString()
                binding.ivStatusDob.visibility = View.VISIBLE
                statusDob.resId = R.drawable.ic_verifed_tick
                binding.ivStatusDob.setImageResource(statusDob.resId)

                // Calendar.set keeps the current time of day. Only the calendar date matters,
                // because convertDateToString formats it as yyyy-MM-dd in the same time zone.
                val dueDateCalendar = Calendar.getInstance()
                dueDateCalendar.set(
                    output_year,
                    output_month,
                    output_day
                )
                selectedDateInMillis = dueDateCalendar.timeInMillis

                progressCalculator!!.setDobAdded(true)
                progressCalculator!!.updateProgress()
            },
            year, month, day
        )
        dialog.datePicker.maxDate = maxDate.timeInMillis
        if (selectedDateInMillis > 0) {
            val selectedCal: Calendar = Calendar.getInstance()
            selectedCal.timeInMillis = selectedDateInMillis
            year = selectedCal.get(Calendar.YEAR)
            month = selectedCal.get(Calendar.MONTH)
            day = selectedCal.get(Calendar.DAY_OF_MONTH)
            dialog.datePicker.updateDate(year, month, day)
        }
        dialog.show()
    }

    /**
     * Hides the keyboard whenever the screen stops, including when the OTP screen or the image
     * picker opens.
     */
    override fun onStop() {
        super.onStop()
        Utils.hideKeyboard(this)
    }

    /**
     * Takes a zero-based Calendar.MONTH index, so 0 gives January and 11 gives December. Any other
     * value gives a marker string.
     */
    private fun getMonthName(monthInt: Int): String {
        return when (monthInt) {
            0 -> "January"
            1 -> "February"
            2 -> "March"
            3 -> "April"
            4 -> "May"
            5 -> "June"
            6 -> "July"
            7 -> "August"
            8 -> "September"
            9 -> "October"
            10 -> "November"
            11 -> "December"
            else -> "WRONG MONTH INDEX"
        }
    }

    /**
     * An inner class, so it can write imageFilePath. fileName is the S3 key recorded on COMPLETED.
     * Error or FAILED clears the key, and all other states are only logged.
     */
    inner class UploadListener(private val fileName: String) : TransferListener {
        override fun onError(id: Int, e: java.lang.Exception) {
            Log.e("TAG", "Error during upload: $id", e)
            imageFilePath = ""
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            Log.d("TAG", String.format("onProgressChanged: %d, total: %d, current: %d", id, bytesTotal, bytesCurrent))
        }

        override fun onStateChanged(id: Int, newState: TransferState) {
            Log.d("TAG", "onStateChanged: $id, $newState")
            if (newState == TransferState.COMPLETED) {
                imageFilePath = fileName
            } else if (newState == TransferState.FAILED) {
                imageFilePath = ""
            }
        }
    }
    /**
     * A mutable holder for a drawable id. 0 means no status has been set yet.
     */
    class StatusIcon() {
        var resId = 0
    }

    /**
     * Puts only non-empty values into the request map. The verified flags are sent as "true" or
     * "false" and are true if either the loaded profile or the singleton says so. For example, an
     * unverified loaded email with the singleton reporting it verified sends "true". The role is
     * always "customer".
     */
    private fun makeProfileApi(
        fname: String,
        lname: String,
        email: String,
        phone: String,
        gender: String,
        dob: String?
    ) {
        val params = HashMap<String, String>()
        // This is set only after a completed upload, so an upload still running at save time sends
        // no photo.
        if (!imageFilePath.isNullOrEmpty()) {
            params["s3_photo"] = imageFilePath.toString()
        }
        if (fname.isNotEmpty()) {
            params["first_name"] = fname
        }
        if (lname.isNotEmpty()) {
            params["last_name"] = lname
        }
        if (email.isNotEmpty()) {
            params["email"] = email
            params["email_verified"] = "" + (userDetails?.emailVerified == true || SingletonUserInfo.getInstance().getIsEmailVerified())
        }
        if (phone.isNotEmpty()) {
            params["mobile"] = phone
            // The code is taken from tvPhoneCode, which the mobile OTP result may have overwritten
            // with the returned mobile_code.
            params["mobile_code"] = binding.tvPhoneCode.text.toString().trim()
            params["mobile_verified"] = "" + (userDetails?.mobileVerified == true || SingletonUserInfo.getInstance().getIsMobileVerified())
        }
        if (gender.isNotEmpty()) {
            params["gender"] = gender
        }
        if (dob != null && dob.isNotEmpty()) {
            params["dob"] = dob
        }
        params["role"] = "customer"
        callUpdateProfileApi(params)
    }

    /**
     * Continue opens the email OTP screen; the flag set right after is read only when that
     * screen's result comes back. Later sets emailVerificationLater and re-runs validateData,
     * which then skips this prompt.
     */
    private fun showEmailVerificationPrompt() {
        AlertDialog.Builder(this)
            .setTitle("Please verify your email ID for free coins!")
            .setPositiveButton("Continue") { _, _ ->
                onEmailClicked()
                emailVerificationDuringUpdate = true
            }
            .setNegativeButton("Later"){_, _ ->
                emailVerificationLater = true
                validateData()
            }
            .show()
    }

    /**
     * Works like the email prompt, using NativeDialogTheme. Continue opens the mobile OTP screen,
     * and Later sets mobileVerificationLater and re-runs validateData.
     */
    private fun showMobileVerificationPrompt() {
        AlertDialog.Builder(this, R.style.NativeDialogTheme)
            .setTitle("Please verify your mobile number for free coins!")
            .setPositiveButton("Continue") { _, _ ->
                onPhoneNumberClicked()
                mobileVerificationInProgress = true
            }
            .setNegativeButton("Later"){_, _ ->
                mobileVerificationLater = true
                validateData()
            }
            .show()
    }

    /**
     * Holds the extra keys for the result that goToHome sets. isProfileUpdate is process-wide and
     * is set when a save succeeds.
     */
    companion object {
        const val IS_PROFILE_COMPLETED = "profile_update_via_gamification"
        const val SUCCESS_MESSAGE = "success_message"
        const val RESPONSE_DATA_OBJECT = "data_object"
        var isProfileUpdate = false
    }
}
