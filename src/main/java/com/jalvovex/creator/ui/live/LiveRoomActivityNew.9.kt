package com.jalvovex.creator.ui.live

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obrevo.utilsNew.ImageUtilsNew
import com.jalvovex.creator.R
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.ui.chat.GiftModel
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.ViewUtils
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveRoomActivityNew : AppCompatActivity() {

    var customerUid = ""
    var liveDetails: Meta? = null
    lateinit var binding: ActivityMultihostBinding
    private var myPreviousSentGift: GiftModel? = null
    var myPreviousSentGiftCount = 0L
    private lateinit var othersGiftHandler: Handler
    private lateinit var animatedGiftHandler: Handler
    private lateinit var myGiftsHandler: Handler
    private lateinit var enterRoomHandler: Handler
    private lateinit var myGiftsRunnable: Runnable
    private lateinit var enterRoomRunnable: Runnable
    private lateinit var animatedGiftRunnable: Runnable
    private lateinit var othersGiftRunnable: Runnable
    var agoraConfig: AgoraConfig? = null
    var commentAdapter: LiveCommentAdapter? = null

    fun setRoomEntryBullet(joinedRoomMap: Map<String, String>) {
        val levelColor = getLiveViewModel().getLevelColor(joinedRoomMap[getLiveViewModel().LEVELCOLOR])
        binding.enterRoom.viewGradient.background = getLiveViewModel().getEntryBulletBg(levelColor)
        // Color.parseColor throws IllegalArgumentException if getLevelColor returns a string it
        // cannot parse.
        binding.enterRoom.layoutVipLvl.background.setColorFilter(Color.parseColor(levelColor), PorterDuff.Mode.SRC_ATOP)
        binding.enterRoom.txtGiftUserName.text = joinedRoomMap[getLiveViewModel().NAME]
        binding.enterRoom.ivGiftUserPic.strokeColor = ColorStateList.valueOf(Color.parseColor(levelColor))
        com.jalvovex.creator.utils.ImageUtils.loadLowResImage(
            binding.enterRoom.ivGiftUserPic,
            joinedRoomMap[getLiveViewModel().PROFILEPIC],
            R.drawable.user_profile,
            null
        )
        // When the level is null or empty, the text falls back to "VIP 01".
        binding.enterRoom.tvVipLvl.text =
            joinedRoomMap[getLiveViewModel().USERLEVEL].takeIf { !it.isNullOrEmpty() }
                ?.run { joinedRoomMap[getLiveViewModel().USERLEVEL].toString() } ?: "VIP 01"
        com.jalvovex.creator.utils.ImageUtils.loadLowResImage(
            binding.enterRoom.ivVipLvl,
            joinedRoomMap[getLiveViewModel().LEVELIMAGE] ?: "", R.drawable.user_profile, null
        )
        // INVISIBLE keeps the badge's layout space, so the banner does not reflow when the level
        // is missing.
        binding.enterRoom.layoutVipLvl.visibility =
            if (joinedRoomMap[getLiveViewModel().USERLEVEL].isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        slideShow(binding.enterRoom.root)
        enterRoomHandler.postDelayed(enterRoomRunnable, 2400)
    }

    /**
     * Two paths. If the combo banner is already showing, the count is added to the running combo.
     * Otherwise a new combo starts.
     */
    private fun showMineGift(gift: GiftModel, isQuickGift: Boolean) {
        if (binding.myGift.root.visibility == View.VISIBLE) {
            // The visible-banner path only acts once a count exists. With a count of zero the tap
            // is dropped.
            if (myPreviousSentGiftCount > 0) {
                // Cancelling the pending hide and reposting it keeps the banner up for 2000 ms
                // after the latest tap.
                myGiftsHandler.removeCallbacks(myGiftsRunnable)
                // A quick gift adds 1; any other gift adds getGiftCount(). Example: a count of 3
                // plus a quick gift gives 4.
                myPreviousSentGiftCount += if (isQuickGift) 1 else getGiftCount()
                Log.d("GiftCount", "showMineGift: $myPreviousSentGiftCount")
                binding.myGift.tvComboName.text = "x$myPreviousSentGiftCount ".toString()
                myGiftsHandler.postDelayed(myGiftsRunnable, 2000)
                lifecycleScope.launch {
                    liveDetails?.let {
                        // Sending is switched off before publishing. postValue is usable from any
                        // thread.
                        getLiveViewModel().mutableSendGiftEnabled.postValue(false)
                        // The cumulative total is published under myPreviousSentGift, not the gift
                        // just passed in.
                        val dataJson = getLiveViewModel().sendPublishGift(
                            myPreviousSentGift,
                            myPreviousSentGiftCount,
                            it, agoraConfig
                        )
                        sendMessages(Gson().toJson(dataJson))
                    }
                }
            }
        } else {
            // This adds to whatever count is already held, so the combo count is not reset here.
            myPreviousSentGiftCount += if (isQuickGift) 1 else getGiftCount()
            binding.myGift.tvComboName.text = "x$myPreviousSentGiftCount ".toString()
            binding.myGift.ivGiftImage.strokeColor =
                ColorStateList.valueOf(Color.parseColor(getLiveViewModel().getLevelColor(agoraConfig?.levelColor)))
            ImageUtilsNew.loadLowResImageGlide(
                binding.myGift.ivGiftImage,
                gift.photo?.thumb ?: "",
                R.color.white,
                object : Utils.Callback {
                    // The banner slides in and the gift is published only after the image has
                    // loaded. myPreviousSentGift is set at that point too.
                    override fun onTaskCompleted() {
                        slideShow(binding.myGift.root)
                        myGiftsHandler.postDelayed(myGiftsRunnable, 2400)
                        lifecycleScope.launch {
                            myPreviousSentGift = gift
                            liveDetails?.let {
                                getLiveViewModel().mutableSendGiftEnabled.postValue(false)
                                val dataJson = getLiveViewModel().sendPublishGift(
                                    gift,
                                    myPreviousSentGiftCount,
                                    it, agoraConfig
                                )
                                sendMessages(Gson().toJson(dataJson))
                            }
                        }
                    }
                })
            ViewUtils.startScaleAnimation(binding.myGift.ivGiftImage)
        }
    }

    private fun showOthersGift(tempMap: Map<String, String>) {
        // If a banner for another user's gift is already showing, the new gift is not shown here.
        if (binding.othersGift.root.visibility != View.VISIBLE) {
            val levelColor = getLiveViewModel().getLevelColor(tempMap[getLiveViewModel().LEVELCOLOR])
            setOthersBullet(levelColor)
            binding.othersGift.txtGiftUserName.text = tempMap[getLiveViewModel().NAME]
            com.jalvovex.creator.utils.ImageUtils.loadLowResImage(
                binding.othersGift.ivGiftUserPic,
                tempMap[getLiveViewModel().PROFILEPIC],
                R.drawable.user_profile, null
            )
            binding.othersGift.ivGiftUserPic.strokeColor =
                ColorStateList.valueOf(Color.parseColor(levelColor))
            binding.othersGift.tvVipLvl.text =
                tempMap[getLiveViewModel().USERLEVEL].takeIf { !it.isNullOrEmpty() }
                    ?.run { tempMap[getLiveViewModel().USERLEVEL].toString() } ?: "VIP 01"
            com.jalvovex.creator.utils.ImageUtils.loadLowResImage(
                binding.othersGift.ivVipLvl,
                tempMap[getLiveViewModel().LEVELIMAGE] ?: "", R.drawable.user_profile, null
            )
            binding.othersGift.layoutVipLvl.visibility =
                if (tempMap[getLiveViewModel().USERLEVEL].isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            // If the combo value is missing, toString() turns the null into the text "xnull ".
            val gifCombo = "x" + tempMap[getLiveViewModel().GIFTCOMBONAME].toString() + " "
            binding.othersGift.tvComboName.text = gifCombo.toString()
            binding.othersGift.ivGiftImage.strokeColor = ColorStateList.valueOf(Color.parseColor(levelColor))
            ImageUtilsNew.loadLowResImageGlide(
                binding.othersGift.ivGiftImage,
                tempMap[getLiveViewModel().GIFTURL], R.color.white,
                object : Utils.Callback {
                    override fun onTaskCompleted() {
                        slideShow(binding.othersGift.root)
                        othersGiftHandler.postDelayed(othersGiftRunnable, 2000)
                    }
                })
        }
    }

    private var temAnim: String? = null
    private fun showMyAnimatedGift(animatedGift: GiftModel, isQuickGift: Boolean) {
        // If a previous animation is still showing, its pending hide is cancelled so the new gift
        // gets its own full 2500 ms.
        if (binding.ivAnimatedGift.visibility == View.VISIBLE) {
            animatedGiftHandler.removeCallbacks(animatedGiftRunnable)
        }
        val imageUrl = animatedGift.photo?.thumb ?: ""
        // This shares myPreviousSentGiftCount with the combo banner. With a count of 2 or more,
        // the text reads "sent x2 gift" and so on.
        myPreviousSentGiftCount += if (isQuickGift) 1 else getGiftCount()
        temAnim = imageUrl
        binding.ivAnimatedGift.visibility = View.VISIBLE
        ImageUtilsNew.loadImageWithGlide(binding.ivAnimatedGift, animatedGift.photo?.thumb ?: "")
        val msgText = if (myPreviousSentGiftCount > 1) "sent x$myPreviousSentGiftCount gift" else "sent a gift"
        val map = getLiveViewModel().publishMessage(
            msgText,
            customerUid, agoraConfig
        )

        // send comments
        commentAdapter?.add(map)
        scrollToBottom()
        lifecycleScope.launch {
            liveDetails?.let {
                getLiveViewModel().mutableSendGiftEnabled.postValue(false)
                val dataJson = getLiveViewModel().sendPublishGift(animatedGift, myPreviousSentGiftCount, it, agoraConfig)
                sendMessages(Gson().toJson(dataJson))
                // The 500 ms gap puts the gift payload ahead of the comment message.
                delay(500)
                sendMessages(Gson().toJson(map))
                // The hide is posted only after both messages are sent. If liveDetails is null,
                // nothing is sent and the animation is never hidden here.
                animatedGiftHandler.postDelayed(animatedGiftRunnable, 2500)
            }
        }
    }

}
