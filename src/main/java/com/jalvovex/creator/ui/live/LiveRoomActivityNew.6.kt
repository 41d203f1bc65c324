package com.jalvovex.creator.ui.live

import androidx.appcompat.app.AppCompatActivity
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.ui.chat.GiftModel
import com.jalvovex.creator.ui.home.AgoraConfig
import com.google.gson.Gson

class LiveRoomActivityNew : AppCompatActivity() {

    lateinit var binding: ActivityMultihostBinding

    lateinit var agoraConfig : AgoraConfig

    var commentAdapter :  LiveCommentAdapter? = null
    private var myPreviousSentGiftCount = 0L
    companion object {
        /**
         * Kept in the companion object, so the selection is shared by every instance of this
         * activity and outlives recreation of the activity while the process lives.
         */
        private var giftsPackItem: GiftModel? = null
    }

    private fun onGiftClick(gift: GiftModel?){
        giftsPackItem = gift
        // The count is fully opaque only while a gift is selected. A null selection dims it to
        // 0.3.
        if (giftsPackItem != null){
            binding.gifts.tvStickerCount.alpha = 1f
        }else{
            binding.gifts.tvStickerCount.alpha = 0.3f
        }
    }

    private fun onQuickGiftClick(pos: Int, gift: GiftModel?) {
        giftsPackItem = gift
        // Reset before handleGiftClick so a quick gift starts from a zero count.
        myPreviousSentGiftCount = 0
        handleGiftClick(true)
    }

    var customerUid : String = ""

    internal fun onRechargeSuccess(success: Boolean) {
        if (success) {
            setWalletBalance()
        }
    }

    internal fun refreshAudienceList() {
        addCustomerInLive()
    }

    private fun sendComment(strMessage:String)
    {
        if (SingletonUserInfo.getInstance()!!.isUserLoggedIn)
        {
            if (strMessage.isNotEmpty())
            {
                val data =  getLiveViewModel().publishMessage(strMessage, customerUid , agoraConfig)
                binding.edtCommentBox.setText("")
                // The sender's own message is added to the list locally, then sent as JSON to the
                // others.
                commentAdapter?.add(data)
                scrollToBottom()
                sendMessages(Gson().toJson(data))
            }
            else
            {
                showMessage(getString(R.string.str_write_something))
            }
        }
        else
        {
            showMessage(getString(R.string.str_login_first))
        }

    }


    internal  fun scrollToBottom()
    {
        // Needs at least one item, otherwise the target position would be -1.
        if (binding.rvComment.adapter != null && commentAdapter != null &&  commentAdapter!!.itemCount > 0) {
            binding.rvComment.smoothScrollToPosition(binding.rvComment.adapter!!.itemCount - 1)
        }
    }


}
