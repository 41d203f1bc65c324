/*
 * Shows one wardrobe item's photos and details and gathers a delivery address so the item can be
 * bought with coins. The launch helper passes the item in the intent, onCreate reads it into
 * wardrobeData, initViews binds and fills the views, and setListeners routes taps to onClick. A
 * Buy tap passes a double-click guard, a login check, isValid and a wallet-balance check before
 * purchaseWardrobeItem posts the form and shows the outcome. wardrobeData, deliveryPlace and
 * context are set early and read by later steps, so the onCreate order matters.
 */
package com.jalvovex.creator.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.ViewPager
import com.jalvovex.creator.R
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.models.contentPurchase.PurchaseResponseNew
import com.jalvovex.creator.retrofit.PassbookApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.fitconnect.AdapterWardrobePhotosNew
import com.jalvovex.creator.ui.fitconnect.WardrobeList
import com.jalvovex.creator.utils.CountryCustomDialog
import com.jalvovex.creator.utils.GetIpAddressOfNetwork
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.TextViewUtils
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.WebViewDialog
import com.google.android.material.tabs.TabLayout
import java.util.Locale

/**
 * Acts as the single click listener for Buy, phone code, terms and back, and tells them apart by
 * view id in onClick.
 */
class WardrobeDetailsActivity : RazrActivity(), View.OnClickListener {

    private lateinit var viewpager: ViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var btnBuy: Button
    private lateinit var tvToolbarTitle: TextView
    private lateinit var ivBackArrow: ImageView
    private lateinit var tv_phone_code: TextView
    private lateinit var tvName: TextView
    private lateinit var tvCoins: TextView
    private lateinit var tvSize: TextView
    private lateinit var tvMaterial: TextView
    private lateinit var tvOccasion: TextView
    private lateinit var tvDescription: TextView
    private lateinit var etName: EditText
    private lateinit var etAddress: EditText
    private lateinit var etPincode: EditText
    private lateinit var etPhone: EditText
    private lateinit var etEmail: EditText
    private lateinit var rbWork: RadioButton
    private lateinit var radioGroup: RadioGroup
    private lateinit var rbHome: RadioButton
    private lateinit var cbGift: CheckBox
    private lateinit var cbTac: CheckBox
    private lateinit var tvTermsConditions: TextView
    private lateinit var tvDeliveryDetails: TextView
    private lateinit var ivSoldout: ImageView
    private lateinit var cvDetails: CardView
    private lateinit var tvNoImage: ImageView
    private lateinit var tvDvnote:TextView
    /**
     * Holds this activity, assigned in onCreate before initViews; setTermsAndConditionsListener
     * and the sold-out tint read it through !! or ?., so it must be set before those run.
     */
    private var context: Context? = null
    /**
     * Sent as delivery_place with the purchase; it stays "home" until the radio group reports a
     * change, and it is never set back to null.
     */
    private var deliveryPlace: String? = "home"

    private var adapter: AdapterWardrobePhotosNew? = null
    /**
     * Filled once in onCreate from the intent extra; initViews, onClick and the purchase callbacks
     * all read it, so nothing may touch it before that assignment.
     */
    private lateinit var wardrobeData : WardrobeList

    companion object {
        @JvmStatic
        fun launch(callingActivity: Activity, data: WardrobeList) {
            val intent = Intent(callingActivity, WardrobeDetailsActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, and onCreate reads it back under
            // the same "data" key; a key mismatch would make the !! there throw.
            intent.putExtra("data", data as Parcelable)
            callingActivity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wardrobe_details)
        context= this@WardrobeDetailsActivity
        // Must run before initViews, which reads wardrobeData at once; a lateinit property read
        // before assignment throws UninitializedPropertyAccessException.
        wardrobeData= intent.getParcelableExtra("data")!!
        initViews()
        setListeners()
        // A null or empty media list shows the placeholder image in place of the pager, so the
        // adapter and tab dots are only built when there is at least one photo.
        if (wardrobeData.media != null && wardrobeData.media!!.isNotEmpty()) {
            tvNoImage.visibility = View.GONE
            viewpager.visibility = View.VISIBLE
            adapter = AdapterWardrobePhotosNew(this, wardrobeData.media!!)
            viewpager.adapter = adapter
            // The true argument makes the tab indicators rebuild whenever the adapter's data
            // changes.
            tabLayout.setupWithViewPager(viewpager, true)
        } else {
            tvNoImage.visibility = View.VISIBLE
            viewpager.visibility = View.GONE
        }
    }

    private fun setListeners() {
        btnBuy.setOnClickListener(this)
        tv_phone_code.setOnClickListener(this)
        tvTermsConditions.setOnClickListener(this)
        ivBackArrow.setOnClickListener(this)
        // The delivery place follows the radio group: work or home.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            deliveryPlace = if (checkedId == R.id.rb_work) "work" else "home"
        }
    }

    private fun initViews() {
        viewpager = findViewById<View>(R.id.viewpager) as ViewPager
        tabLayout = findViewById<View>(R.id.tab_layout) as TabLayout
        btnBuy = findViewById(R.id.btn_buy)
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title)
        ivBackArrow = findViewById(R.id.iv_back_arrow)
        tv_phone_code = findViewById(R.id.tv_phone_code)
        tvName = findViewById(R.id.tv_name)
        tvCoins = findViewById(R.id.tv_coins)
        tvSize = findViewById(R.id.tv_size)
        tvMaterial = findViewById(R.id.tv_material)
        tvOccasion = findViewById(R.id.tv_occasion)
        tvDescription = findViewById(R.id.tv_description)
        etName = findViewById(R.id.et_name)
        etAddress = findViewById(R.id.et_address)
        etPincode = findViewById(R.id.et_pincode)
        etPhone = findViewById(R.id.et_phone)
        etEmail = findViewById(R.id.et_email)
        rbWork = findViewById(R.id.rb_work)
        radioGroup = findViewById(R.id.radiogroup)
        rbHome = findViewById(R.id.rb_home)
        cbGift = findViewById(R.id.cb_gift)
        tvTermsConditions = findViewById(R.id.tv_terms_conditions)
        tvDeliveryDetails = findViewById(R.id.tv_delivery_details)
        ivSoldout = findViewById(R.id.iv_soldout)
        cvDetails = findViewById(R.id.cv_details)
        tvNoImage = findViewById(R.id.tv_no_media)
        tvDvnote = findViewById(R.id.tv_dvnote)

        // The delivery note has three sources in order: a non-empty wardrobe note from the artist
        // config is shown as plain text; otherwise a non-empty remote-config string is parsed as
        // HTML; otherwise the note and its label are both hidden.
        if (SingletonUserInfo.getInstance().artistConfig.wardrobe != null && SingletonUserInfo.getInstance().artistConfig.wardrobe?.deliveryNote != null
            && SingletonUserInfo.getInstance().artistConfig.wardrobe?.deliveryNote!!.isNotEmpty()) {
            tvDeliveryDetails.text = SingletonUserInfo.getInstance().artistConfig.wardrobe?.deliveryNote
        }else {
            if (RazrApplication.mFirebaseRemoteConfig.getString("messageWardrobeDeliveryNote").isNotEmpty()) {
                tvDeliveryDetails.text =
                    HtmlCompat.fromHtml(RazrApplication.mFirebaseRemoteConfig.getString("messageWardrobeDeliveryNote"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }else {
                tvDeliveryDetails.visibility=View.GONE
                tvDvnote.visibility=View.GONE
            }
        }


        if (wardrobeData.name != null) {
            tvToolbarTitle.text = wardrobeData.name
            tvName.text = wardrobeData.name
        }

        if (wardrobeData.coins != null) {
            tvCoins.text = wardrobeData.coins
        }

        // With no description the whole details card is hidden, not just the text.
        if (wardrobeData.description != null && wardrobeData.description!!.isNotEmpty()) {
            tvDescription.text = wardrobeData.description
        }else {
            cvDetails.visibility = View.GONE
        }

        // Only the exact value "yes" marks the item sold out; then the badge shows and Buy is
        // disabled and greyed. Any other value, including null, leaves Buy active.
        if (wardrobeData.outofstock != null && wardrobeData.outofstock == "yes"){
            ivSoldout.visibility= View.VISIBLE
            btnBuy.isEnabled=false
            btnBuy.isClickable=false
            btnBuy.backgroundTintList = context?.resources?.getColorStateList(R.color.grey_color)
        }

        setTermsAndConditionsListener()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_buy -> {
                // The checks short-circuit left to right, so a double tap or a logged-out user
                // never reaches isValid and sees no field errors.
                if (!Utils.isDoubleClick() && SingletonUserInfo.getInstance().isUserLoggedIn() && isValid()) {
                    // Compares whole coins; for example, a balance of 150 against a price of "200"
                    // goes to the recharge branch. A null price counts as 0, so any balance goes
                    // on to purchase.
                    if (SingletonUserInfo.getInstance().walletBalance.toLong() >= (wardrobeData.coins?.toLong() ?: 0L)){
                        purchaseWardrobeItem()
                    } else {
                        MoEngageUtil.actionEventPurchaseNew(null, wardrobeData.id!!, wardrobeData.name ?: "", wardrobeData.coins ?: "0",
                            "Failed", "Not Enough Balance")
                        Utils.showRechargeDialog(
                            context,
                            wardrobeData.name,
                            wardrobeData.coins,
                            "Wardrobe"
                        )
                    }
                }
            }

            R.id.tv_terms_conditions -> {
                termsClicked()
            }

            R.id.iv_back_arrow -> {
                // Kotlin's equals on a nullable String returns false for null, so the cancel event
                // is logged only when outofstock is exactly "no".
                if (wardrobeData.outofstock.equals("no")){
                    MoEngageUtil.actionWardrobePurchase(wardrobeData.coins ?: "0", "Cancelled", "User pressed back button")
                }
                Utils.hideSoftKeyboard(this, true)
                finish()
            }

            R.id.tv_phone_code ->{
                val dialList = Utils.getCountryList(getApplicationContext())!!
                if (dialList.isNotEmpty()){
                    // The chosen country arrives as a String array whose element at index 1
                    // becomes the shown dial code after a "+"; that text is later prefixed to the
                    // phone number.
                    val dialog = CountryCustomDialog(this, dialList){ _, _, country ->
                        tv_phone_code.text = "+" + (country as Array<String>)[1]
                    }
                    dialog.show()
                }
            }
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure, so at most one error is
     * shown per tap. Empty phone and email show a toast, while the other failures mark the field
     * itself.
     */
    private fun isValid(): Boolean {
        if (etName.text.trim().isEmpty()) {
            TextViewUtils.setErrorText(etName, "Name must not be empty", true)
            return false
        } else if (!etName.text.trim().toString().matches("^[a-zA-Z0-9.? ]*".toRegex())) {
            TextViewUtils.setErrorText(etName, "Invalid Name", true)
            return false
        }

        if (etAddress.text.trim().isEmpty()) {
            TextViewUtils.setErrorText(etAddress, "Address must not be empty", true)
            return false
        }

        if (etPincode.text.trim().isEmpty()) {
            TextViewUtils.setErrorText(etPincode, "Pincode must not be empty", true)
            return false
        }

        if (etPhone.text.trim().isEmpty()) {
            Toast.makeText(context, "Phone must not be empty", Toast.LENGTH_SHORT).show()
            return false
        } else if (!etPhone.text.trim().toString().matches("((\\d){7,15})".toRegex())) {
            TextViewUtils.setErrorText(etPhone, "Mobile number should contain 10 digits", true)
            return false
        }

        if (etEmail.text.trim().isEmpty()) {
            Toast.makeText(context, "Email must not be empty", Toast.LENGTH_SHORT).show()
            return false
        }
        else if (!Utils.isValidEmail(etEmail.text.trim().toString())) {
            TextViewUtils.setErrorText(etEmail, "Invalid email", true)
            return false
        }
        return true
    }

    private fun purchaseWardrobeItem() {
        // Builds the form body for the purchase call; every value must be non-null because the
        // map's type holds plain Strings.
        val map: MutableMap<String, String> = HashMap()
        map["entity"] = "products"
        map["entity_id"] = wardrobeData.id!!
        map["artist_id"] = "ARTIST_ID_PLACEHOLDER"
        map["v"] = "1.1.0"
        map["platform"] = "android"
        // No address found (no connected interface but loopback) is sent empty: a null form value
        // would fail the request before it leaves.
        map["ip"] = GetIpAddressOfNetwork(context).getIPaddress() ?: ""
        // trim with it <= ' ' strips spaces and control characters from both ends.
        map["delivery_name"] = etName.text.toString().trim { it <= ' ' }
        map["delivery_address"] = etAddress.text.toString().trim { it <= ' ' }
        map["delivery_pincode"] = etPincode.text.toString().trim { it <= ' ' }
        // The dial-code text is joined directly to the digits, e.g. "+91" and "9876543210" give
        // "+919876543210".
        map["delivery_mobile"] = tv_phone_code.text.toString() + etPhone.text.toString().trim {it <= ' '}
        // Lowercases with Locale.ROOT so that locale-specific case rules cannot change the letters
        // of the address.
        map["delivery_email"] = etEmail.text.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
        map["delivery_place"] = deliveryPlace!!
        // Sent as the text "true" or "false".
        map["is_gift"] = cbGift.isChecked.toString()
        // The stored auth token goes with the call and falls back to an empty string when none is
        // saved.
        PassbookApiClient.get().purchaseContent(
            PPSharedPreference.getInstance().getSharedPreferences()
                .getString("auth_token", ""), map
        ).enqueue(object : RestCallBack<PurchaseResponseNew?>() {
            override fun onResponseSuccess(response: retrofit2.Response<PurchaseResponseNew?>) {
                // Each outcome below logs a wardrobe-purchase event with the price and a status: a
                // null body, error=true, a status code other than 200, a 200 success, and a
                // transport failure.
                if (response.body() != null) {
                    // The first server error message is both shown and logged; if the list is null
                    // the toast gets null and the event gets an empty reason.
                    if (response.body()!!.error) {
                        Utils.showToastMsg(
                            context,
                            response.body()!!.error_messages?.get(0)
                        )
                        MoEngageUtil.actionWardrobePurchase(wardrobeData.coins ?: "0", "Failed", response.body()!!.error_messages?.get(0) ?: "")
                    } else {
                        if (response.body()!!.status_code == 200) {
                            // Updates the cached wallet from the balance the server reports after
                            // the transaction, not by subtracting the price locally.
                            SingletonUserInfo.getInstance().setUpWalletBalance(response.body()!!.data?.purchase?.coins_after_txn)
                            Utils.singleButtonDialogWardrobe(context)
                            MoEngageUtil.actionWardrobePurchase(wardrobeData.coins ?: "0", "Success", "")
                        } else {
                            Utils.showToastMsg(context, response.body()!!.message)
                            MoEngageUtil.actionWardrobePurchase(wardrobeData.coins ?: "0", "Failed", "HTTP status code is NOT 200")
                        }
                    }
                } else {
                    Utils.showToastMsg(context, getString(R.string.str_something_wrong))
                    MoEngageUtil.actionWardrobePurchase(wardrobeData.coins ?: "0", "Failed", "Response body is NULL")
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String) {
                Utils.showToastMsg(context, getString(R.string.str_something_wrong))
                MoEngageUtil.actionWardrobePurchase(wardrobeData.coins ?: "0", "Failed", "Error code: $errorCode, error message: $msg")
            }
        })
    }

    private fun termsClicked() {
        val url = SingletonUserInfo.getInstance().termsAndConditionsUrl()!!
        // A blank terms URL shows a generic error toast, so the web dialog only opens with a
        // non-blank URL.
        if (!url.isBlank()) {
            val webViewDialog = WebViewDialog(this@WardrobeDetailsActivity, url)
            webViewDialog.show()
        } else {
            val toast = Toast.makeText(
                this@WardrobeDetailsActivity,
                R.string.txt_something_wrong,
                Toast.LENGTH_SHORT
            )
            toast.show()
        }
    }

    private fun setTermsAndConditionsListener() {
        // The span is placed over the end of this disclaimer string, so it must end with the link
        // text for the clickable part to line up.
        val ss = SpannableString(context!!.resources.getString(R.string.str_disclaimer_wardrobe_new))
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // This tap path opens the web dialog with the URL as returned, without the blank
                // check used in termsClicked.
                val url = SingletonUserInfo.getInstance().termsAndConditionsUrl()
                val webViewDialog = WebViewDialog(context!!, url)
                webViewDialog.show()
            }

            // Paints the link in the theme color and underlines it, overriding the default link
            // styling.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@WardrobeDetailsActivity,
                    R.color.color_theme
                )
                ds.linkColor = ContextCompat.getColor(
                    this@WardrobeDetailsActivity,
                    R.color.color_theme
                )
                ds.isUnderlineText = true
            }
        }
        // The last 18 characters of the disclaimer are the clickable terms link
        ss.setSpan(
            clickableSpan1,
            context!!.resources.getString(R.string.str_disclaimer_wardrobe_new).length - 18,
            context!!.resources.getString(R.string.str_disclaimer_wardrobe_new).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvTermsConditions.text = ss
        // LinkMovementMethod is what routes taps inside the text to the ClickableSpan; without it
        // the span would be drawn but never receive clicks.
        tvTermsConditions.movementMethod = LinkMovementMethod.getInstance()
    }
}
