package com.jalvovex.creator.ui.live

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.obrevo.utilsNew.ImageUtilsNew
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.ui.chat.GiftModel
import com.jalvovex.creator.ui.chat.LiveGiftCategories
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utils.ImageUtils
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.ViewUtils
import java.util.ArrayList

class LiveRoomActivityNew : AppCompatActivity() {

    lateinit var binding: ActivityMultihostBinding
    var agoraConfig: AgoraConfig? = null

    companion object {
        /**
         * Held in the companion object, so it is shared by every instance of this activity.
         */
        private var giftsPackItem: GiftModel? = null

    }

    var myPreviousSentGiftCount = 0L

    private var artistName: String = ""
    private var artistImageUrl: String = ""
    private var allGiftsCategoriesData: LiveGiftCategories? = null
    private var lowBalanceAlertShownOnce = false
    private var myPreviousSentGift: GiftModel? = null
    private var artistMenuList: ArrayList<Meta>? = null
    private var isDLPresent: Boolean = false
    private var isVCPresent: Boolean = false

    private fun setGiftTabsData() {

        // Tabs are cleared first so that repeated calls do not stack duplicates.
        binding.gifts.tabLayout.removeAllTabs()
        // Tab order follows liveViewModel.giftCategories. Keys are matched case-insensitively,
        // unknown keys are skipped, and a category with no gifts gets no tab.
        for (key in liveViewModel.giftCategories) {
            when (key.lowercase()) {
                "others" ->
                    if (!allGiftsCategoriesData?.others.isNullOrEmpty()) binding.gifts.tabLayout.addTab(
                        binding.gifts.tabLayout.newTab().setText(key)
                    )
                "exclusive" ->
                    if (!allGiftsCategoriesData?.exclusive.isNullOrEmpty()) binding.gifts.tabLayout.addTab(
                        binding.gifts.tabLayout.newTab().setText(key)
                    )
                "gif" ->
                    if (!allGiftsCategoriesData?.gif.isNullOrEmpty()) binding.gifts.tabLayout.addTab(
                        binding.gifts.tabLayout.newTab().setText(key)
                    )
                "music" ->
                    if (!allGiftsCategoriesData?.music.isNullOrEmpty()) binding.gifts.tabLayout.addTab(
                        binding.gifts.tabLayout.newTab().setText(key)
                    )
                "dance" ->
                    if (!allGiftsCategoriesData?.dance.isNullOrEmpty()) binding.gifts.tabLayout.addTab(
                        binding.gifts.tabLayout.newTab().setText(key)
                    )
                "hot" ->
                    if (!allGiftsCategoriesData?.hot.isNullOrEmpty()) binding.gifts.tabLayout.addTab(
                        binding.gifts.tabLayout.newTab().setText(key)
                    )
                "fitness" ->
                    if (!allGiftsCategoriesData?.fitness.isNullOrEmpty()) binding.gifts.tabLayout.addTab(
                        binding.gifts.tabLayout.newTab().setText(key)
                    )
                "stickers" ->
                    if (!allGiftsCategoriesData?.stickers.isNullOrEmpty()) binding.gifts.tabLayout.addTab(
                        binding.gifts.tabLayout.newTab().setText(key)
                    )
            }
        }
        // With no tabs added, getTabAt(0) returns null.
        binding.gifts.tabLayout.selectTab(binding.gifts.tabLayout.getTabAt(0))
    }

    private fun setData() {
        // Views are only shown for non-empty values. Otherwise their visibility is left as it was.
        if (artistImageUrl.isNotEmpty()) {
            ImageUtils.loadImage2(binding.ivArtistPic, artistImageUrl, null)
            binding.ivArtistPic.isVisible = true
        }
        if (artistName.isNotEmpty()) {
            binding.txtArtistName.text = artistName
            binding.txtArtistName.isVisible = true
        }
    }

    private fun initCreatorServices(menuList: ArrayList<Meta>?) {
        // Both lists must be non-empty. The flags are only ever set to true here, never reset.
        if (!artistMenuList.isNullOrEmpty() && !menuList.isNullOrEmpty() && menuList.size > 0) {
            for (item in menuList) {

                // Several slug spellings are accepted, compared ignoring case.
                if (item.slug.equals("direct-line", true) || item.slug.equals(
                        "directline",
                        true
                    )
                ) {
                    isDLPresent = true
                }
                if (item.slug.equals("private_video_call", true) || item.slug.equals(
                        "private-video-call", true
                    ) || item.slug.equals("video-call", true)
                ) {
                    isVCPresent = true
                }
            }
        }
    }

    /**
     * Nothing is shown or checked while the balance is null. Any exception is printed and
     * swallowed.
     */
    private fun setWalletBalance() {
        try {
            val walletBalance = SingletonUserInfo.getInstance()?.walletBalance?.toString()
            walletBalance?.let {
                ViewUtils.setText(binding.gifts.tvCoinBalance, SingletonUserInfo.getInstance()?.walletBalance.toString())
                checkIfWalletBalanceLow()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag is set before anything else, so this body runs at most once per activity instance.
     */
    private fun checkIfWalletBalanceLow() {
        if (!lowBalanceAlertShownOnce) {
            lowBalanceAlertShownOnce = true
            binding.gifts.tvCoinBalance.text.toString().trim { it <= ' ' }.length
        }
    }

    private fun handleGiftClick(isQuickGift: Boolean) {
        // The network is checked first. A missing selection shows a prompt, and sending also
        // requires mutableSendGiftEnabled to be true.
        if (Utils.isNetworkAvailable(this)) {
            giftsPackItem?.let {
                if (liveViewModel.mutableSendGiftEnabled.value == true) {
                    sendGiftItem(giftsPackItem!!, isQuickGift)
                    if (binding.gifts.root.isVisible) binding.gifts.root.isVisible = false
                }
            } ?: showMessage(getString(R.string.str_select_gift))
        } else {
            showMessage(getString(R.string.error_msg_no_internet))
        }
    }

    /**
     * Only one gift is tracked at a time. A different gift first hides the current one, then
     * recurses once; the second call always takes the matching branch.
     */
    private fun sendGiftItem(gift: GiftModel, isQuickGift: Boolean) {
        if (myPreviousSentGift == null) myPreviousSentGift = gift
        if (myPreviousSentGift == gift) {
            // A quick gift checks the balance for a single unit. Otherwise it checks the running
            // count plus the newly chosen count, so the combo total is checked as a whole.
            if (isWalletBalance(
                    myPreviousSentGift!!,
                    if (isQuickGift) 1L else myPreviousSentGiftCount + getGiftCount()
                )
            ) {

                if (gift.giftType == "normal") {
                    showMineGift(myPreviousSentGift!!, isQuickGift)
                } else {
                    showMyAnimatedGift(myPreviousSentGift!!, isQuickGift)
                }
            } else if (myPreviousSentGiftCount > 0) {
                hideMyGift(myPreviousSentGift!!)
            }
        } else {
            if (binding.myGift.root.isVisible) {
                hideMyGift(myPreviousSentGift!!)
            }
            myPreviousSentGift = gift
            sendGiftItem(gift, isQuickGift)
        }
    }

    /**
     * levelColor must be a string Color.parseColor accepts, otherwise it throws
     * IllegalArgumentException.
     */
    private fun setMyBullet(levelColor: String) {
        binding.myGift.viewGradient.background = liveViewModel.getBulletColor(
            levelColor
        )
        binding.myGift.layoutVipLvl.background.setColorFilter(
            Color.parseColor(levelColor), PorterDuff.Mode.SRC_ATOP
        )
        val levelColorStateList = ColorStateList.valueOf(Color.parseColor(levelColor) )
        binding.myGift.ivGiftUserPic.setStrokeColor(levelColorStateList)
        ImageUtils.loadLowResImage(
            binding.myGift.ivGiftUserPic,
            liveViewModel.getUserPic(),
            R.drawable.user_profile, null
        )
        binding.myGift.txtGiftUserName.text = liveViewModel.getUserName()

        //TO UPDATE VIP LEVEL
        binding.myGift.tvVipLvl.text = if (agoraConfig?.userLevel.isNullOrEmpty()) "VIP 01" else  agoraConfig?.userLevel.toString()
        ImageUtilsNew.loadLowResImageGlide(
            binding.myGift.ivVipLvl,
            agoraConfig?.levelImage ?: "",
            R.drawable.user_profile, null
        )
        // INVISIBLE keeps the layout's space, and the "VIP 01" fallback text is not shown.
        binding.myGift.layoutVipLvl.visibility = if (agoraConfig?.userLevel.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

    }


}
