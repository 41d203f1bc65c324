/*
 * Shows the confirmation screen after a private call is booked, built from the
 * RequestPrivateCallModel passed in by launch. onCreate shows the server message with tappable
 * links and the order id, and wires the back arrow and the requests button. If the user is a
 * customer flagged isCustomerEPU whose mobile is not yet verified, it also opens the mobile-verify
 * dialog over the screen.
 */
package com.jalvovex.creator.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityPrivateCallBookedBinding
import com.jalvovex.creator.models.RequestPrivateCallModel
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.videocall.MyVideoCallRequestsActivity

class PrivateCallBookedActivity : RazrActivity() {

    private lateinit var binding: ActivityPrivateCallBookedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrivateCallBookedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }


        // The extra must be present: the cast is to a non-null type, so a missing extra throws
        // here, which is why callers should go through launch.
        val apiResponse = intent.getParcelableExtra("apiResponse") as RequestPrivateCallModel
        binding.tvMessage.setLinkTextColor(resources.getColor(R.color.blue_color))
        binding.tvMessage.text = apiResponse.message
        // Linkify scans the text already in the view, so it must run after the message is set;
        // without it, URLs and phone numbers in the message would show as plain text.
        Linkify.addLinks(binding.tvMessage, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
        Linkify.addLinks(binding.tvMessage, Linkify.ALL)


        // The order id shown to the user is the passbook_id from the booking response data.
        binding.tvOrderId.text = "Your order Id - ${apiResponse.data.passbook_id}"
        binding.tvRequestsBtn.setOnClickListener {
            myRequestsBtnClicked()
        }


        // Both flags go through a nullable singleton, so if getInstance returns null neither
        // comparison is true and no dialog is shown.
        if (SingletonUserInfo.getInstance()?.isCustomerEPU == true
            && SingletonUserInfo.getInstance()?.isMobileVerified == false
            ) {
            // When the dialog's callback fires, its message is shown as a toast and the
            // "balanceUpdated" broadcast is sent for any receiver that refreshes the balance.
            Utils.showMobileVerifyDialog(this, Dialog(this, R.style.DialogSlideAnimTwo), false, false) { msg ->
                Utils.showCustomToast(this, msg)
                sendBroadcast(Intent("balanceUpdated"))
            }
        }

    }

    /**
     * The screen finishes after opening the requests list, so going back from there does not
     * return to this confirmation.
     */
    private fun myRequestsBtnClicked() {
        MyVideoCallRequestsActivity.launch(this)
        finish()
    }

    companion object {

        /**
         * Finishes the calling activity too, so the booking screen is not left on the back stack
         * beneath the confirmation.
         */
        @JvmStatic
        fun launch(activity: Activity, apiResponse: RequestPrivateCallModel) {
            val intent = Intent(activity, PrivateCallBookedActivity::class.java)

            intent.putExtra("apiResponse", apiResponse)

            activity.startActivity(intent)

            activity.finish()
        }

    }
}
