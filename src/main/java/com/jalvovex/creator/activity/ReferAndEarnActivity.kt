/*
 * Offers six ways to share a referral link: WhatsApp, Facebook, SMS, copy link, email and Twitter,
 * each wired to both its icon and its text label. Every share method follows the same steps. It
 * swaps its icon for a progress bar and builds a title and description from string resources. It
 * reads the artist picture and the current user id from SingletonUserInfo and asks BranchUtil for
 * a "referral" link tagged with its channel. When BranchUtil calls back, the method brings the
 * icon back and records a MoEngage share event.
 */
package com.jalvovex.creator.activity

import android.os.Bundle
import android.view.View
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityReferAndEarnBinding
import com.jalvovex.creator.utils.BranchUtil
import com.jalvovex.creator.utils.MoEngageUtil

class ReferAndEarnActivity : RazrActivity() {

    private lateinit var binding: ActivityReferAndEarnBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReferAndEarnBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.txtToolbarTitle.text = getString(R.string.str_invite_friend_toolbar_title)

        binding.ivBackArrow.setOnClickListener {
            onBackPressed()
        }

        // Each channel has an icon and a text label; both call the same method, so a tap on either
        // starts the same share.
        binding.ivWhatsapp.setOnClickListener {
            shareWithWhatsapp()
        }

        binding.tvWhatsapp.setOnClickListener {
            shareWithWhatsapp()
        }

        binding.ivFacebook.setOnClickListener {
            shareWithFacebook()
        }

        binding.tvFacebook.setOnClickListener {
            shareWithFacebook()
        }


        binding.ivSms.setOnClickListener {
            shareWithSms()
        }

        binding.tvSms.setOnClickListener {
            shareWithSms()
        }

        binding.ivCopyLink.setOnClickListener {
            copyLink()
        }

        binding.tvCopyLink.setOnClickListener {
            copyLink()
        }

        binding.ivEmail.setOnClickListener {
            shareWithEmail()
        }

        binding.tvEmail.setOnClickListener {
            shareWithEmail()
        }

        binding.ivTwitter.setOnClickListener {
            shareWithTwitter()
        }

        binding.tvTwitter.setOnClickListener {
            shareWithTwitter()
        }
    }

    /**
     * The icon stays hidden behind the progress bar until BranchUtil invokes the callback, and
     * only that callback restores it.
     */
    private fun shareWithWhatsapp() {
        binding.pbWhatsapp.visibility = View.VISIBLE
        binding.ivWhatsapp.visibility = View.INVISIBLE

        val title = getString(R.string.str_referal_title)
        val description = getString(R.string.str_referal_description)
        // The safe calls make this null when the singleton, artistConfig, artist or picture is
        // missing, and the null is passed to BranchUtil as it is.
        val imageUrl = SingletonUserInfo.getInstance()?.artistConfig?.artist?.picture;
        // Likewise null if there is no user details object; the id is passed as the referring
        // user.
        val cUserId = SingletonUserInfo.getInstance()?.userDetails?.id;
        // The trailing "whatsapp" argument is the only thing that differs between share methods,
        // apart from which progress bar and icon are toggled.
        BranchUtil.getInstance().shareBranchLink(this, "referral", cUserId, title, description, imageUrl, {
            binding.ivWhatsapp.visibility = View.VISIBLE
            binding.pbWhatsapp.visibility = View.INVISIBLE

            // The event is logged with empty first two arguments and "referral" as the third, the
            // same in all six share methods.
            MoEngageUtil.actionShare("", "", "referral")

        }, "whatsapp")

    }

    /**
     * Same flow as the WhatsApp share, with the channel tag "facebook" and the Facebook icon and
     * progress bar.
     */
    private fun shareWithFacebook() {
        binding.pbFacebook.visibility = View.VISIBLE
        binding.ivFacebook.visibility = View.INVISIBLE

        val title = getString(R.string.str_referal_title)
        val description = getString(R.string.str_referal_description)
        val imageUrl = SingletonUserInfo.getInstance()?.artistConfig?.artist?.picture;
        val cUserId = SingletonUserInfo.getInstance()?.userDetails?.id;
        BranchUtil.getInstance().shareBranchLink(this, "referral", cUserId, title, description, imageUrl, {
            binding.ivFacebook.visibility = View.VISIBLE
            binding.pbFacebook.visibility = View.INVISIBLE

            MoEngageUtil.actionShare("", "", "referral")
        }, "facebook")

    }

    /**
     * Same flow, tagged "sms" and toggling the SMS icon and progress bar.
     */
    private fun shareWithSms() {
        binding.pbSms.visibility = View.VISIBLE
        binding.ivSms.visibility = View.INVISIBLE

        val title = getString(R.string.str_referal_title)
        val description = getString(R.string.str_referal_description)
        val imageUrl = SingletonUserInfo.getInstance()?.artistConfig?.artist?.picture;
        val cUserId = SingletonUserInfo.getInstance()?.userDetails?.id;
        BranchUtil.getInstance().shareBranchLink(this, "referral", cUserId, title, description, imageUrl, {
            binding.ivSms.visibility = View.VISIBLE
            binding.pbSms.visibility = View.INVISIBLE

            MoEngageUtil.actionShare("", "", "referral")
        }, "sms")

    }

    /**
     * Same flow, tagged "copy_link"; nothing here touches the clipboard, so any copying happens
     * inside BranchUtil.
     */
    private fun copyLink() {
        binding.pbCopyLink.visibility = View.VISIBLE
        binding.ivCopyLink.visibility = View.INVISIBLE


        val title = getString(R.string.str_referal_title)
        val description = getString(R.string.str_referal_description)
        val imageUrl = SingletonUserInfo.getInstance()?.artistConfig?.artist?.picture;
        val cUserId = SingletonUserInfo.getInstance()?.userDetails?.id;
        BranchUtil.getInstance().shareBranchLink(this, "referral",cUserId, title, description, imageUrl, {
            binding.ivCopyLink.visibility = View.VISIBLE
            binding.pbCopyLink.visibility = View.INVISIBLE

            MoEngageUtil.actionShare("", "", "referral")
        }, "copy_link")

    }

    /**
     * Same flow, tagged "email" and toggling the email icon and progress bar.
     */
    private fun shareWithEmail() {
        binding.pbEmail.visibility = View.VISIBLE
        binding.ivEmail.visibility = View.INVISIBLE

        val title = getString(R.string.str_referal_title)
        val description = getString(R.string.str_referal_description)
        val imageUrl = SingletonUserInfo.getInstance()?.artistConfig?.artist?.picture;
        val cUserId = SingletonUserInfo.getInstance()?.userDetails?.id;
        BranchUtil.getInstance().shareBranchLink(this, "referral", cUserId, title, description, imageUrl, {
            binding.ivEmail.visibility = View.VISIBLE
            binding.pbEmail.visibility = View.INVISIBLE

            MoEngageUtil.actionShare("", "", "referral")
        }, "email")

    }

    /**
     * Same flow, tagged "twitter"; any change to the shared fields must be repeated in all six
     * methods, since each builds its own copy.
     */
    private fun shareWithTwitter() {
        binding.pbTwitter.visibility = View.VISIBLE
        binding.ivTwitter.visibility = View.INVISIBLE

        val title = getString(R.string.str_referal_title)
        val description = getString(R.string.str_referal_description)
        val imageUrl = SingletonUserInfo.getInstance()?.artistConfig?.artist?.picture;
        val cUserId = SingletonUserInfo.getInstance()?.userDetails?.id;
        BranchUtil.getInstance().shareBranchLink(this, "referral", cUserId, title, description, imageUrl, {
            binding.ivTwitter.visibility = View.VISIBLE
            binding.pbTwitter.visibility = View.INVISIBLE

            MoEngageUtil.actionShare("", "", "referral")
        }, "twitter")

    }


}
