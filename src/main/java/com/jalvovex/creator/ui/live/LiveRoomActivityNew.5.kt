package com.jalvovex.creator.ui.live

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.obrevo.livestreaming.ui.popup.RequestedUserBottomDialog
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.ui.chat.AgoraVoiceCallManager
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utilskt.AppUtils
import com.jalvovex.creator.utilskt.EventConstant
import io.agora.rtc2.RtcEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveRoomActivityNew : AppCompatActivity() {

    var agoraConfig: AgoraConfig? = null

    lateinit var binding: ActivityMultihostBinding

    var commentAdapter: LiveCommentAdapter? = null

    private var isKeyBoardOpen = false

    var isUserFollowing = false

    var liveDetails: Meta? = null

    var mRtcEngine: RtcEngine? = null

    private var moveToAudienceUid: String? = null

    var moveToAudienceUserId: String? = null

    private var onRequestBtnClicked = false

    // 0: the user can send a call request, 1: the user can open the list of requested users
    private var requestedUserBtnStatus = 0

    var screenName = "LiveScreen"

    var customerUid = ""

    var rtmCustomerId = ""

    private var artistId: String? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * result API requires. It replays the request tap only when every permission is granted; any
     * denial does nothing.
     */
    private val broadcasterResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                binding.ivRequest.callOnClick()
            }
        }

    private fun initListeners() {

        binding.ivClose.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            // Close first dismisses an open gift panel and asks about leaving only when the panel
            // is hidden.
            if (binding.gifts.root.isVisible) {
                binding.gifts.root.visibility = View.GONE
            } else {
                alertToUser()
            }
        }

        binding.ivArtistPic.setOnClickListener {
            // The double negation makes this return when liveDetails or its id is null or empty.
            if (!liveDetails?.id.isNullOrEmpty().not())
                return@setOnClickListener
        }

        binding.txtArtistName.setOnClickListener {
            binding.ivArtistPic.callOnClick()
        }

        binding.ivGiftBox.setOnClickListener {
            Utils.hideKeyboard(this@LiveRoomActivityNew)
            binding.gifts.root.visibility = View.VISIBLE
        }

        binding.gifts.tvStickerCount.setOnClickListener { binding.gifts.tvStickerCount.let { showCountPopUp(it) } }

        binding.gifts.ivDropDown.setOnClickListener {
            binding.gifts.tvStickerCount.callOnClick()
        }

        binding.ivCommentIcon.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.edtCommentBox.requestFocus()
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(binding.edtCommentBox, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        binding.liveParent.viewTreeObserver.addOnGlobalLayoutListener {
            // Root view height minus the bottom of the visible frame. For example, a root of 2000
            // px with a visible bottom of 1200 gives 800, which is over 300 (15%), so the keyboard
            // counts as open.
            val heightDiff = Rect().apply { binding.liveParent.getWindowVisibleDisplayFrame(this) }
                .let { rect -> binding.liveParent.rootView.height - rect.bottom }

            // The keyboard counts as open when it covers more than 15% of the root view
            val isKeyboardVisible = heightDiff > binding.liveParent.rootView.height * 0.15

            // Stored for the touch listeners and the post button, which hide the keyboard only
            // while it is open.
            isKeyBoardOpen = isKeyboardVisible
            // This runs on every global layout pass. The bottom views are hidden while the
            // keyboard is open and restored once it closes.
            if (isKeyboardVisible) {
                if (binding.layoutBottomViews.visibility == View.VISIBLE) {
                    binding.layoutBottomViews.visibility = View.GONE
                }
            } else {
                if (binding.layoutBottomViews.visibility != View.VISIBLE) {
                    binding.layoutBottomViews.visibility = View.VISIBLE
                }
            }

            // Rebinding and scrolling on each pass keeps the newest comment in view after the
            // visible height changes.
            commentAdapter?.notifyDataSetChanged()
            scrollToBottom()
        }

        binding.liveParent.setOnTouchListener { v, event ->
            v.performClick()
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (binding.gifts.root.visibility == View.VISIBLE) {
                    binding.gifts.root.visibility = View.GONE
                }
                if (isKeyBoardOpen) {
                    Utils.hideKeyboard(this@LiveRoomActivityNew)
                }
            }
            // Returning false leaves the touch unconsumed, so normal touch handling still runs.
            false
        }

        binding.gifts.viewSpaceBeforeVipLvl.setOnTouchListener { v, event ->
            v.performClick()
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (binding.gifts.root.visibility == View.VISIBLE) {
                    binding.gifts.root.visibility = View.GONE
                }
                if (isKeyBoardOpen) {
                    Utils.hideKeyboard(this@LiveRoomActivityNew)
                }
            }
            false
        }

        binding.edtCommentBox.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // The keyboard's send action goes through the post button so both paths behave the
                // same. Only send is consumed.
                binding.btnPostComment.callOnClick()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.btnPostComment.setOnClickListener {
            // Trimming removes spaces and control characters, so whitespace-only input becomes an
            // empty string. The box is cleared after every send.
            val strMessage = binding.edtCommentBox.text.toString().trim { it <= ' ' }
            sendComment(strMessage)
            binding.edtCommentBox.setText("")
            if (isKeyBoardOpen) {
                Utils.hideKeyboard(it.context)
            }
        }

        binding.tvSendHi.setOnClickListener {
            binding.tvSendHi.visibility = View.GONE
            sendComment("Hi")
        }

        binding.ivRechageCoins.setOnClickListener {

            AppUtils.showNearestCoinPkgBottomDialog(
                supportFragmentManager,
                screenName,
                EventConstant.LIVE,
                EventConstant.GIFT,
                0L,
                { _, _ -> }
            )
        }

        binding.gifts.layoutBalance.setOnClickListener {
            binding.ivRechageCoins.callOnClick()
        }

        binding.ivRequest.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            // Check if the user has permissions to broadcast
            if (requestedUserBtnStatus == 0) {
                if (isPermissionsGranted(AppUtils.AGORA_BROADCASTER_PERMISSIONS)) {
                    onRequestBtnClicked = true
                    liveViewModel.requestVideoCall(liveDetails?.id, agoraConfig, artistId)
                } else broadcasterResultLauncher.launch(AppUtils.AGORA_BROADCASTER_PERMISSIONS)
            } else if (requestedUserBtnStatus == 1) {
                // Needs a non-null liveDetails id. A null id throws here.
                RequestedUserBottomDialog.newInstance(
                    supportFragmentManager,
                    screenName,
                    liveViewModel, liveDetails?.id!!, agoraConfig, artistId, {}
                )
            }
        }

        binding.ivEndCall.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            // Records who is being moved back to the audience before the remote-leave handling
            // runs.
            moveToAudienceUserId = rtmCustomerId
            moveToAudienceUid = customerUid
            // customerUid must hold a numeric string. An empty or non-numeric value throws
            // NumberFormatException.
            onRemoteUserLeft(customerUid.toInt())
        }

        binding.ivSpeaker.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            // Selected means speaker mode is on. A new manager is created on each tap.
            binding.ivSpeaker.isSelected = !binding.ivSpeaker.isSelected
            AgoraVoiceCallManager(this@LiveRoomActivityNew).setSpeakerMode(binding.ivSpeaker.isSelected)
        }

        binding.ivMic.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            // Capture is switched on before toggling, so the button only controls publishing.
            // Selected means muted.
            mRtcEngine?.enableLocalAudio(true)
            binding.ivMic.isSelected = !binding.ivMic.isSelected
            mRtcEngine?.muteLocalAudioStream(binding.ivMic.isSelected)
        }

        binding.ivCamera.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            // Selected means local video is not published.
            binding.ivCamera.isSelected = !binding.ivCamera.isSelected
            mRtcEngine?.muteLocalVideoStream(binding.ivCamera.isSelected)
        }

        binding.ivThreeDots.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            showPopupWindow(it)
        }

        binding.ivFollowUser.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            if (isUserFollowing) {
                alertToUserUnFollow()
            } else {
                // The follow flag is set only when the result is non-null. It is never cleared
                // here.
                binding.pbLiveLoader.visibility = View.GONE
                liveViewModel.getUserFollow(artistId, true)
                    .observe(this) { followData ->
                        if (followData != null) {
                            isUserFollowing = true
                        }
                    }
            }
        }

        binding.gifts.tvStickerSend.setOnClickListener {
            handleGiftClick(false)
        }

        binding.ivAudience.setOnClickListener { }
    }
}
