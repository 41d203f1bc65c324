package com.jalvovex.creator.ui.live

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.obrevo.utilsNew.ImageUtilsNew
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.ui.chat.GiftModel
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utilskt.AppUtils
import com.jalvovex.creator.utilskt.EventConstant
import com.jalvovex.creator.utilskt.getTimeDiffInMillis
import com.google.gson.Gson
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.util.HashMap
import kotlinx.coroutines.launch

class LiveRoomActivityNew : AppCompatActivity() {

    companion object {
        private var AGORA_APP_ID = ""
        private var AGORA_TOKEN = ""
    }

    private var mRtcEngine: RtcEngine? = null
    private var customerUid = "".toString()
    private var channelName = ""

    private val customHandler = Handler()

    private var timeInMilliseconds:Long = 0L
    private var startTime:Long= 0L

    private lateinit var binding :ActivityMultihostBinding

    private var quantitiesArray:IntArray = intArrayOf(1,5,10,20,40,100)
    private var stickerQuantityPopup:PopupMenu? = null
    private var rootWidth = 0
    private var myPreviousSentGiftCount : Long = 0

    private lateinit var myGiftsHandler : Handler
    private lateinit var myGiftsRunnable:Runnable
    private var liveDetails: Meta? = null

    private lateinit var animatedGiftHandler: Handler
    private lateinit var animatedGiftRunnable:Runnable
    private var agoraConfig: AgoraConfig? = null
    private var badgeCount  = 0
    private var screenName = "LiveScreen"

    private var rtmCustomerId = ""

    private fun showOthersAnimationGift(tempMap: MutableMap<String, String>) {
        binding.ivAnimatedGift.visibility = View.VISIBLE
        ImageUtilsNew.loadImageWithGlide(binding.ivAnimatedGift, tempMap[liveViewModel.GIFTURL].toString())
        lifecycleScope.launch{
            // The runnable runs after 2.8 seconds.
            animatedGiftHandler.postDelayed(animatedGiftRunnable, 2800)
        }
    }

    private fun hideMyGift(gift:GiftModel) {
        // Cancels the pending auto-hide so the batched gift is not sent twice.
        myGiftsHandler.removeCallbacks(myGiftsRunnable)
        // The batched count goes out as one publish. With a count of zero nothing is sent and the
        // panel stays as it is.
        if (myPreviousSentGiftCount>0) {
            if (SingletonUserInfo.getInstance()!!.isUserLoggedIn) {
                lifecycleScope.launch {

                    if(liveDetails != null) {
                        // Sending is disabled before the publish so no new gift starts while this
                        // one goes out.
                        liveViewModel.mutableSendGiftEnabled.postValue(false)
                        val messageTitle =
                            liveViewModel.sendPublishGift(gift, myPreviousSentGiftCount, liveDetails!!,agoraConfig)
                        sendMessages(Gson().toJson(messageTitle))
                    }
                }
            } else {
                showMessage("Please Login first")
            }
            // Reset runs whether or not the user is logged in, so an unsent batch is dropped.
            myPreviousSentGiftCount = 0
            slideHide(binding.myGift.root)
        }
    }
    private fun clearAnimatedImage() {
        animatedGiftHandler.removeCallbacks(animatedGiftRunnable)
        runOnUiThread {
            // Glide's clear for a view has to run on the main thread.
            Glide.with(binding.ivAnimatedGift.context).clear(binding.ivAnimatedGift)
        }
    }

    private fun setOthersBullet(levelColor: String) {
        binding.othersGift.viewGradient.background = liveViewModel.getBulletColor(levelColor)
        binding.othersGift.layoutVipLvl.background.setColorFilter(
            Color.parseColor(levelColor),
            PorterDuff.Mode.SRC_ATOP
        )
    }
    private fun isWalletBalance(sendingGift: GiftModel, sendingCount: Long):Boolean {
        var canSendBalance = false
        if (SingletonUserInfo.getInstance()!!.isUserLoggedIn) {
            if (!"${sendingGift.coins}".matches("[0-9]+".toRegex())) {
                showMessage("Please Login first to send gifts")
            } else if (sendingGift.coins == null || sendingGift.coins==0) {
                canSendBalance= true
            } else {
                if (SingletonUserInfo.getInstance().walletBalance!=null &&
                    SingletonUserInfo.getInstance().walletBalance!!.toLong()>0) {
                    if ((sendingGift.coins?:0) * sendingCount
                        <= SingletonUserInfo.getInstance().walletBalance!!.toLong()) {
                        canSendBalance= true
                        // Shows the balance after this send before the gift is actually published.
                        showDeductedBalance(
                            (SingletonUserInfo.getInstance().walletBalance!!.toLong()) - (
                                    (sendingGift.coins ?: 0) * sendingCount))
                    } else {
                        // Example: 50 coins times a count of 10 needs 500. With a balance of 320
                        // the dialog asks for 180 more. This path returns false; any purchase
                        // result arrives later through onRechargeSuccess.
                        val coinsToBeRecharged = ((sendingGift.coins ?: 0) * sendingCount) - AppUtils.getUserCoinBalance().toLong()
                        AppUtils.showNearestCoinPkgBottomDialog(
                            supportFragmentManager,
                            screenName, EventConstant.LIVE, EventConstant.GIFT, coinsToBeRecharged
                        ) { isPurchaseSuccess, dialog ->
                            dialog.dismiss()
                            onRechargeSuccess(isPurchaseSuccess)
                        }
                    }
                } else {
                    val coinsToBeRecharged = ((sendingGift.coins ?: 0) * sendingCount) - AppUtils.getUserCoinBalance().toLong()
                    AppUtils.showNearestCoinPkgBottomDialog(
                        supportFragmentManager,
                        screenName, EventConstant.LIVE, EventConstant.GIFT, coinsToBeRecharged
                    ) { isPurchaseSuccess, dialog ->
                        dialog.dismiss()
                        onRechargeSuccess(isPurchaseSuccess)
                    }
                }
            }
        } else {
            showMessage("Please Login first to send gifts")
        }
        return canSendBalance
    }

    private fun showDeductedBalance(balance: Long) {
        binding.gifts.tvCoinBalance.text = "$balance"
    }

    private fun getGiftCount(): Long {
        // Reads the tag, not the text, because the text carries the "x " prefix. A missing tag
        // gives 0; a non-numeric tag throws.
        return binding.gifts.tvStickerCount.tag?.toString()?.trim { it <= ' ' }?.toLong() ?: 0
    }

    private fun slideHide(view: View) {
        try {
            // Twice the width to the left puts the view fully off screen.
            view.animate()
                .x(-1 * (view.width * 2).toFloat())
                .setDuration(300)
                .withEndAction {
                    // INVISIBLE rather than GONE keeps the view measured, so slideShow can still
                    // use its width.
                    view.visibility = View.INVISIBLE
                }
                .start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun slideShow(view: View) {
        try {
            view.visibility = View.VISIBLE
            // Starts past the right edge of the root so the view slides in from the right.
            view.x = (rootWidth + (view.width * 2)).toFloat()
            view.animate()
                .x(0f)
                .setStartDelay(200)
                .setDuration(500)
                .start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setStickerQuantity(quantity: String) {
        binding.gifts.tvStickerCount.text = "x $quantity"
        // The tag keeps the bare number that getGiftCount parses, so text and tag must be set
        // together.
        binding.gifts.tvStickerCount.tag = quantity
    }

    private fun showCountPopUp(view: View) {
        if (stickerQuantityPopup == null) {
            stickerQuantityPopup = PopupMenu(this, view)
            for (x in quantitiesArray.indices) {
                stickerQuantityPopup?.menu?.add(quantitiesArray[x].toString())
            }
        }
        // The popup is built only once, but the listener is reattached on each show. Menu titles
        // are the quantities, so a title parses back as the count.
        stickerQuantityPopup?.setOnMenuItemClickListener {
            setStickerQuantity(it.title.toString())
            true
        }
        stickerQuantityPopup?.show()
    }

    private fun setupVideoSDKEngine() {
        try {
            val config = RtcEngineConfig()
            config.mContext = baseContext
            config.mAppId = AGORA_APP_ID
            config.mEventHandler = mRtcEventHandler
            mRtcEngine = RtcEngine.create(config)
            // By default, video is disabled, and you need to call enableVideo
            // to start a video stream.
            mRtcEngine?.enableVideo()
            mRtcEngine?.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_640x480,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
                )
            )
            // Joining needs the engine created and video enabled first.
            joinChannel()
        } catch (e: Exception) {
            showMessage(e.toString())
        }
    }

    private fun addCustomerInLive() {
        val params: HashMap<String, String> = HashMap()
        // Throws if liveDetails is null or has no id.
        params["live_id"] = liveDetails?.id!!
        params["customer_id"] = rtmCustomerId
        liveViewModel.livesAddCustomerApi(params)
    }

    // Setup remote users video
    private fun setupRemoteVideo(uid: Int) {
        if (agoraConfig != null) {
            // The artist gets no dynamic remote view; only other hosts do.
            if (agoraConfig?.artistUid!=null && agoraConfig?.artistUid==uid.toString()) return
        }
        dynamicRemoteView(uid.toString())
    }

    private fun joinChannel() {
        val options = ChannelMediaOptions()

       options.channelProfile= Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        options.clientRoleType= Constants.CLIENT_ROLE_AUDIENCE
        // customerUid must parse as an Int. An empty or non-numeric value throws, which
        // setupVideoSDKEngine catches and shows.
        mRtcEngine?.joinChannel(AGORA_TOKEN, channelName, customerUid.toInt(), options)

    }

    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        // Listen for the remote host joining the channel to get the uid of the host.
        override fun onUserJoined(uid: Int, elapsed: Int) {
            // Engine callbacks do not arrive on the main thread, so view work is posted to it.
            runOnUiThread {
                setupRemoteVideo(uid)
                if (agoraConfig?.artistUid==uid.toString()) {
                    badgeCount(true, uid.toString())
                }
            }
        }

        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            removeViewById(uid)
            setupRemoteVideo(uid)
            if (agoraConfig != null) {
                if (agoraConfig?.artistUid != null && agoraConfig?.artistUid == uid.toString()) {
                    requestBtnStatus(-1)
                    badgeCount(true,uid.toString())
                }
            }
        }

        // Listen for remote user leaving the channel to get the uid the user.
        override fun onUserOffline(uid: Int, reason: Int) {
            runOnUiThread { onRemoteUserLeft(uid) }
        }
    }

    private fun startLiveTimer() {
         val onlineTime =agoraConfig?.liveStartAt.toString()
         val currentTime =agoraConfig?.currentTime.toString()
         // Seeds the timer with the time already elapsed since the live started, so a late joiner
         // sees the running duration, not zero.
         startTime = getTimeDiffInMillis(onlineTime, currentTime)
        // A zero delay runs the first tick at once. That tick adds 1000 before drawing, so the
        // first value shown is one second past the seeded diff.
        customHandler.postDelayed(updateTimerThread, 0)
    }

    private fun updateLiveTime() {
        // Each tick adds one second to the running total rather than reading a clock, so the
        // display only advances while ticks keep being posted.
        startTime += 1000L
        timeInMilliseconds = startTime
        val updatedTime = timeInMilliseconds
        val secs = (updatedTime / 1000).toInt()
        val mins = (updatedTime / 1000 / 60).toInt()
        // Example: startTime 3,725,000 becomes 3,726,000, so secs is 3726, mins 62 and hours 1,
        // giving "01:02:06". Under one hour only minutes and seconds are shown.
        val hours = (updatedTime / 3600000).toInt()

        val timeS = if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, (mins % 60), (secs % 60))
        } else {
            String.format("%02d:%02d", (mins % 60), (secs % 60))
        }
        binding.tvLiveTimer.text = timeS
        customHandler.postDelayed(updateTimerThread, 1000)
    }
    private fun endLiveTimer() {
        startTime = 0L
        timeInMilliseconds = 0L
        customHandler.removeCallbacks(updateTimerThread)
        // Unlike stopTimer, this also zeroes the stored consume time.
        PPSharedPreference.getInstance()?.getSharedPreferences()!!.edit()
            .putLong("user_live_consume_time", 0).apply()
    }
    private fun stopTimer() {
        startTime = 0L
        timeInMilliseconds = 0L
        customHandler.removeCallbacks(updateTimerThread)
    }


    private val updateTimerThread = object : Runnable {
        override fun run() {
            updateLiveTime()
        }
    }

    private fun onRemoteUserLeft(uid: Int) {
        removeViewById(uid)
        // When the local user's own uid leaves, the role drops back to audience and the others are
        // told through a move_to_audience message.
        if (customerUid.toString()==uid.toString()) {
            mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
            val addCustomerInLiveRequest =  liveViewModel.multihostRequest("move_to_audience",customerUid,
                agoraConfig,false)
            sendMessages(Gson().toJson(addCustomerInLiveRequest))
            binding.llCallAction.visibility = View.GONE
            requestBtnStatus(0)
        }
        badgeCount(false,uid.toString())
    }
}
