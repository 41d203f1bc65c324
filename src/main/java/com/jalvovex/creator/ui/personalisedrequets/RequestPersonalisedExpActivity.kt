/*
 * Lets a logged-in user request a personalised experience, described by the PersonalisedData
 * passed in the launch intent, and pay for it in coins. onCreate inflates the binding, reads that
 * data, fills the header and submit label, and then wires the listeners, so every later step
 * relies on data already being set. Tapping submit validates the form and compares the wallet
 * balance with the item's coin price. It then either posts a purchase to the passbook API or opens
 * a recharge dialog. Each result is shown as a toast and reported through MoEngageUtil, and a
 * successful purchase also updates the cached wallet balance.
 */
package com.jalvovex.creator.ui.personalisedrequets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jalvovex.creator.R
import com.jalvovex.creator.activity.RazrActivity
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityRequestPersonalisedExpBinding
import com.jalvovex.creator.models.contentPurchase.PurchaseResponseNew
import com.jalvovex.creator.retrofit.PassbookApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.personalisedrequets.PersonalisedExp.PersonalisedData
import com.jalvovex.creator.utils.CountryCustomDialog
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.TextViewUtils
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.WebViewDialog
import java.util.HashMap
import retrofit2.Response

class RequestPersonalisedExpActivity : RazrActivity() {
    private lateinit var binding: ActivityRequestPersonalisedExpBinding
    /**
     * Assigned once in onCreate from the "data" extra and then read by initViews, the submit
     * handler and the purchase callbacks, so it must be set before any of them run.
     */
    private lateinit var data: PersonalisedData

    companion object {
        @JvmStatic
        fun launch(callingActivity: Activity, data: PersonalisedData) {
            // The item goes under the "data" key, which is the same key onCreate reads back.
            val intent = Intent(callingActivity, RequestPersonalisedExpActivity::class.java)
            intent.putExtra("data", data)
            callingActivity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestPersonalisedExpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! and the cast make onCreate throw if the activity is started without a
        // PersonalisedData under "data", so launch is the expected way in.
        data = intent.getParcelableExtra<Parcelable>("data")!! as PersonalisedData
        initViews()
        setListeners()
    }

    private fun setListeners() {
        binding.layoutBtn.setOnClickListener {
            // The tap is ignored with no feedback when Utils.isDoubleClick returns true or the
            // user is not logged in.
            if (!Utils.isDoubleClick() && SingletonUserInfo.getInstance()
                    .isUserLoggedIn
            ) {
                if (isValid()
                ) {
                    // coins is a string and a null price counts as 0. For example, a balance of
                    // 150 against coins "200" gives 150 >= 200, which is false, so the recharge
                    // branch runs.
                    if (SingletonUserInfo.getInstance()
                            .walletBalance.toLong() >= (data.coins?.toLong() ?: 0L)
                    ) {
                        purchaseItem()
                    } else {
                        // Records the failed attempt before the recharge dialog opens, and data.id
                        // must be non-null here or the !! throws.
                        MoEngageUtil.actionEventPurchaseNew(
                            null,
                            data.id!!,
                            data.name ?: "",
                            data.coins ?: "0",
                            "Failed",
                            "Not Enough Balance"
                        )
                        Utils.showRechargeDialog(
                            this,
                            data.name,
                            data.coins,
                            "Personalised experience"
                        )
                    }
                }
            }
        }
        binding.llMyRequests.setOnClickListener {
            PersonalisedReqListActivity.launch(this)
        }
        // Picking a country sets the label to "+" plus element 1 of the chosen entry's array, so
        // an entry holding "44" there shows "+44". No dialog opens when the country list is empty.
        binding.tvPhoneCode.setOnClickListener {
            val list = Utils.getCountryList(applicationContext)
            if (list.isNotEmpty()) {
                CountryCustomDialog(
                    this,
                    list
                ) { _, _, any ->
                    binding.tvPhoneCode.text = "+" + (any as Array<String>)[1]
                }.show()
            }
        }

        binding.tvTermsConditions.setOnClickListener {
            termsClicked()
        }

        binding.ivBackArrow.setOnClickListener {
            Utils.hideSoftKeyboard(this, true)
            finish()
        }
        // Runs once from setListeners, which turns the disclaimer's tail into a link.
        setTermsAndConditionsListener()
    }

    /**
     * Checks name, phone and email in that order and returns at the first failure, so each tap
     * shows at most one message. Empty fields get a toast, and badly formed fields get an inline
     * error on the field itself.
     */
    private fun isValid(): Boolean {
        val name = binding.etName.text
        if (name.trim().isEmpty()) {
            Toast.makeText(this, "Name must not be empty", Toast.LENGTH_SHORT).show()
            return false
        } else if (!Regex("^[a-zA-Z0-9.? ]*")
                .matches(binding.etName.text.trim().toString())
        ) {
            // Regex.matches needs the whole trimmed name to be letters, digits, dots, question
            // marks or spaces, so "Ann-Marie" fails at the hyphen.
            TextViewUtils.setErrorText(binding.etName, "Invalid Name", true)
            return false
        } else if (TextUtils.isEmpty(binding.etPhone.text.trim())) {
            Toast.makeText(this, "Phone must not be empty", Toast.LENGTH_SHORT).show()
            return false
        } else if (!Regex("((\\d){7,15})")
                .matches(binding.etPhone.text.trim().toString())
        ) {
            // The phone must be 7 to 15 digits and nothing else after trimming, so "98765" with 5
            // digits fails, and so does "+4412345678" because of the plus sign.
            TextViewUtils.setErrorText(
                binding.etPhone,
                "Mobile number should contain 10 digits",
                true
            )
            return false
        } else if (TextUtils.isEmpty(binding.etEmail.text.trim())) {
            Toast.makeText(this, "Email must not be empty", Toast.LENGTH_SHORT).show()
            return false
        } else if (!Utils.isValidEmail(binding.etEmail.text.trim().toString())) {
            TextViewUtils.setErrorText(binding.etEmail, "Invalid email", true)
            return false
        }
        return true
    }

    /**
     * Shows the item name in both the toolbar and the body and formats the coin price into the
     * submit label. A null field leaves the layout's own text in place.
     */
    private fun initViews() {
        if (data.name != null) {
            binding.tvToolbarTitle.text = data.name
            binding.tvName.text = data.name
        }
        if (data.coins != null) {
            binding.tvSubmit.text = getString(R.string.str_request_now_n_coins, data.coins)
        }
        if (data.description != null) {
            data.description?.length
        }
    }

    private fun purchaseItem() {
        val map = HashMap<String, String>()
        map["entity"] = "personalised"
        // Sends the entity type, the item id and fixed artist and version values alongside the
        // form fields.
        map["entity_id"] = data.id!!
        map["artist_id"] = "4c4fef65-c988-4f46-9c2c-086176f82066"
        map["v"] = "1.1.0"
        map["name"] = binding.etName.text.toString().trim()
        // The dialling code is sent exactly as displayed, including the "+" added by the country
        // picker.
        map["mobile_code"] = binding.tvPhoneCode.text.toString()
        map["mobile"] = binding.etPhone.text.toString().trim()
        // The email is lower-cased before sending, so entries that differ only in case reach the
        // server the same.
        map["email"] = binding.etEmail.text.toString().lowercase().trim()
        PassbookApiClient.get().purchaseContent(
            PPSharedPreference.getInstance().sharedPreferences.getString("auth_token", ""), map
        ).enqueue(object : RestCallBack<PurchaseResponseNew>() {
            // Has three outcomes for a body. If error is true, the first server error message is
            // shown. If error is false and status_code is 200, the balance is updated and
            // body.message is shown. Any other status shows body.message. A null body shows the
            // generic string, and each branch logs "Success" or "Failed" with a reason.
            override fun onResponseSuccess(response: Response<PurchaseResponseNew>) {
                val body = response.body()
                if (body != null) {
                    if (body.error) {
                        Utils.showToastMsg(
                            this@RequestPersonalisedExpActivity,
                            body.error_messages?.get(0)
                        )
                        MoEngageUtil.actionPersonalisedPurchase(
                            data.coins!!,
                            "Failed",
                            body.error_messages?.get(0) ?: ""
                        )

                    } else {
                        if (body.status_code == 200) {
                            // Stores the server's post-transaction coin count as the wallet
                            // balance, so the next tap's balance check uses the new figure.
                            SingletonUserInfo.getInstance()
                                .setUpWalletBalance(body.data?.purchase?.coins_after_txn)
                            Utils.showToastMsg(
                                this@RequestPersonalisedExpActivity,
                                body.message.toString()
                            )

                            MoEngageUtil.actionPersonalisedPurchase(data.coins!!, "Success", "")
                        } else {
                            Utils.showToastMsg(
                                this@RequestPersonalisedExpActivity,
                                body.message
                            )
                            MoEngageUtil.actionPersonalisedPurchase(
                                data.coins!!,
                                "Failed",
                                "HTTP status code is NOT 200"
                            )
                        }
                    }
                } else {
                    Utils.showToastMsg(
                        this@RequestPersonalisedExpActivity,
                        getString(R.string.str_something_wrong)
                    )
                    MoEngageUtil.actionPersonalisedPurchase(
                        data.coins!!,
                        "Failed",
                        "Response body is NULL"
                    )
                }
            }

            // The user sees only the generic message, while the error code and text go to
            // analytics.
            override fun onResponseFailure(errorCode: Int, errorMsg: String) {
                Utils.showToastMsg(
                    this@RequestPersonalisedExpActivity,
                    getString(R.string.str_something_wrong)
                )
                MoEngageUtil.actionPersonalisedPurchase(
                    data.coins!!,
                    "Failed",
                    "Error code: $errorCode, error message: $errorMsg"
                )
            }
        })
    }

    /**
     * Opens the terms URL in a WebViewDialog when it is not blank and otherwise shows a toast. The
     * !! throws if the URL is null.
     */
    private fun termsClicked() {
        val termsUrl = SingletonUserInfo.getInstance().termsAndConditionsUrl()!!
        if (!termsUrl.isBlank()) {
            val termsAndConditions =
                WebViewDialog(
                    this,
                    termsUrl
                )
            termsAndConditions.show()
        } else {
            Toast.makeText(
                this,
                R.string.txt_something_wrong,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Tapping tvTermsConditions calls termsClicked through its click listener, and the span built
     * here opens its own WebViewDialog without the blank check.
     */
    private fun setTermsAndConditionsListener() {
        val txt_disclaimer: String =
            this.getString(R.string.str_disclaimer_personalised_experience)
        val spannableString = SpannableString(txt_disclaimer)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val termsAndConditions =
                    WebViewDialog(
                        this@RequestPersonalisedExpActivity,
                        SingletonUserInfo.getInstance().termsAndConditionsUrl()
                    )
                termsAndConditions.show()
            }

            // Draws the linked tail in the theme colour with an underline so it stands apart from
            // the rest of the disclaimer.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    this@RequestPersonalisedExpActivity,
                    R.color.color_theme
                )
                ds.linkColor = ContextCompat.getColor(
                    this@RequestPersonalisedExpActivity,
                    R.color.color_theme
                )
                ds.isUnderlineText = true
            }
        }
        // The clickable link covers the last 18 characters of the disclaimer
        spannableString.setSpan(
            clickableSpan, txt_disclaimer.length - 18,
            txt_disclaimer.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
//set spannableString to textView
        binding.tvTermsConditions.text = spannableString
        // Without LinkMovementMethod the ClickableSpan would still be drawn but would never
        // receive taps.
        binding.tvTermsConditions.movementMethod = LinkMovementMethod.getInstance()
    }
}
