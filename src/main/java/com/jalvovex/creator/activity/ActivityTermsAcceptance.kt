/*
 * Gates the user behind a terms-acceptance screen before the home screen. onCreate builds the
 * view, a progress dialog and an IP helper, disables the continue button and wires the listeners.
 * Three link views open WebLinkActivity with URLs held by SingletonUserInfo. The checkbox toggles
 * the button. The button sends an acceptance request through CustomerUtil, and the callback either
 * records acceptance and moves to HomeActivity or shows the returned message.
 */
package com.jalvovex.creator.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityTermsPolicyAcceptanceBinding
import com.jalvovex.creator.interfaces.OnActionCompleted
import com.jalvovex.creator.models.MsgType
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.utils.CustomerUtil
import com.jalvovex.creator.utils.GetIpAddressOfNetwork
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.widget.progressbar.CustomProgressBar
import androidx.appcompat.app.AppCompatActivity

class ActivityTermsAcceptance : AppCompatActivity() {
    private lateinit var mContext: Context
    private lateinit var binding: ActivityTermsPolicyAcceptanceBinding
    private lateinit var customProgressBar: CustomProgressBar
    private var getIpAddressOfNetwork: GetIpAddressOfNetwork? = null
    /**
     * Read once when the activity object is constructed, so a token saved after that is not seen
     * by this instance; toString turns the nullable result into a non-null String.
     */
    private val token = PPSharedPreference.getInstance().sharedPreferences
        .getString("auth_token", "").toString()
    /**
     * Request parameters; makeApiCall clears and refills this map on every attempt, so nothing
     * from an earlier request carries over.
     */
    private val hashMap = HashMap<String, String>()
    /**
     * These fields hold parameter key names, not values; makeApiCall uses them as keys into
     * hashMap.
     */
    private var activityVersion = "activity_version"
    private var userId = "user_id"
    private var product = "product"
    private var version = "v"
    private var platform = "platform"
    private var artistId = "artist_id"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsPolicyAcceptanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        customProgressBar =
            CustomProgressBar(mContext, mContext.resources.getString(R.string.str_please_wait))
        getIpAddressOfNetwork = GetIpAddressOfNetwork(mContext)
        // The button starts disabled; only the checkbox listener turns it back on.
        resetButtonBg(false)
        setListener()
    }

    private fun setListener() {
        binding.tvTermsConditions.setOnClickListener {
            val intent = Intent(mContext, WebLinkActivity::class.java)
            // The title is the link text without its first character, so a text such as "*Terms"
            // gives the title "Terms".
            intent.putExtra(
                "webTITLE",
                "" + binding.tvTermsConditions.text.subSequence(1, binding.tvTermsConditions.text.length)
                    .toString()
            )
            // The page opens only when a URL is present; otherwise a snackbar reports that the
            // link is not available and no activity starts.
            if (SingletonUserInfo.getInstance().termsAndConditionsUrl() != null) {
                intent.putExtra("webURL", SingletonUserInfo.getInstance().termsAndConditionsUrl())
                startActivity(intent)
            } else {
                Utils.showSnackbar(
                    (mContext as Activity),
                    mContext.resources.getString(R.string.str_link_not_available),
                    0
                )
            }
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            val intent = Intent(mContext, WebLinkActivity::class.java)
            intent.putExtra(
                "webTITLE",
                "" + binding.tvPrivacyPolicy.text.subSequence(1, binding.tvPrivacyPolicy.text.length)
                    .toString()
            )
            if (SingletonUserInfo.getInstance().privacyPolicyUrl() != null) {
                intent.putExtra("webURL", SingletonUserInfo.getInstance().privacyPolicyUrl())
                startActivity(intent)
            } else {
                Utils.showSnackbar(
                    (mContext as Activity),
                    mContext.resources.getString(R.string.str_link_not_available),
                    0
                )
            }
        }
        binding.tvCommunityGuideline.setOnClickListener {
            val intent = Intent(mContext, WebLinkActivity::class.java)
            intent.putExtra(
                "webTITLE",
                "" + binding.tvCommunityGuideline.text.subSequence(1, binding.tvCommunityGuideline.text.length)
                    .toString()
            )
            if (SingletonUserInfo.getInstance().communityGuidelineUrl() != null) {
                intent.putExtra(
                    "webURL",
                    SingletonUserInfo.getInstance().communityGuidelineUrl()
                )
                startActivity(intent)
            } else {
                Utils.showSnackbar(
                    (mContext as Activity),
                    mContext.resources.getString(R.string.str_link_not_available),
                    0
                )
            }
        }
        // Keeps the button's enabled state and background in step with the checkbox on every
        // change.
        binding.cbGuidelinesAcceptance.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetButtonBg(true)
            } else {
                resetButtonBg(false)
            }
        }
        binding.btnAcceptContinue.setOnClickListener {
            // The checkbox is checked again here as well as through the button's enabled state.
            // Utils.isDoubleClick filters rapid repeat taps so one press sends one request.
            if (binding.cbGuidelinesAcceptance.isChecked && !Utils.isDoubleClick()) {
                makeApiCall()
            }
        }
    }

    private fun makeApiCall() {
        hashMap.clear()
        // If getArtistConfig() returns null, the safe call gives null and string concatenation
        // stores the text "null".
        hashMap[activityVersion] =
            "" + SingletonUserInfo.getInstance().getArtistConfig()?.minimum_acceptance_policy_version
        hashMap[userId] = "" + SingletonUserInfo.getInstance().getUserDetails()!!.id
        hashMap[product] = "apm"
        hashMap[version] = "1.1.0.10"
        hashMap[platform] = "android"
        hashMap[artistId] = "YOUR_ARTIST_ID"
        // Without the helper the IP is an empty string; with it, a null from getIPaddress is
        // concatenated into the text "null".
        val ipAddress = if (getIpAddressOfNetwork != null) {
            "" + getIpAddressOfNetwork?.getIPaddress()
        } else {
            ""
        }
        // Shown before the request starts. The callback cancels it only if it is still showing, so
        // a dialog dismissed some other way is not cancelled twice.
        customProgressBar.show()
        CustomerUtil.callTermsAcceptance(mContext, ipAddress, token, hashMap,
            object : OnActionCompleted {
                override fun actionCompleted(msgType: MsgType, message: String) {
                    if (customProgressBar.isShowing) {
                        customProgressBar.cancel()
                    }
                    if (msgType == MsgType.SUCCESS) {
                        // Acceptance is saved before navigation, so the flag is already set when
                        // HomeActivity starts.
                        SingletonUserInfo.getInstance().saveTncAcceptance(true)
                        navigateToNextScreen()
                    } else {
                        Utils.showSnackbar((mContext as Activity), message, 0)
                    }
                }
            })
    }

    // Back navigation is blocked until the terms are accepted
    override fun onBackPressed() {
    }

    private fun navigateToNextScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP with NEW_TASK, together with finish(), removes this screen from the back
        // stack, so back from home cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Clickable, focusable and enabled are always set together, and the background is swapped to
     * match; the method returns the value it was given.
     */
    private fun resetButtonBg(value: Boolean): Boolean {
        if (value) {
            binding.btnAcceptContinue.isClickable = true
            binding.btnAcceptContinue.isFocusable = true
            binding.btnAcceptContinue.isEnabled = true
            binding.btnAcceptContinue.setBackgroundResource(R.drawable.bg_tertiarycolor_solid_corner_8dp)
            return true
        } else {
            binding.btnAcceptContinue.isClickable = false
            binding.btnAcceptContinue.isFocusable = false
            binding.btnAcceptContinue.isEnabled = false
            binding.btnAcceptContinue.setBackgroundResource(R.drawable.bg_greytext_solid_corner_8dp)
            return false
        }
    }
}
