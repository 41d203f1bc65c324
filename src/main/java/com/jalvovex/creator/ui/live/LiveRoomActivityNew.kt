package com.jalvovex.creator.ui.live

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obrevo.livestreaming.ui.popup.RequestedUserBottomDialog
import com.obrevo.utilsNew.ImageUtilsNew
import com.jalvovex.creator.R
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.activity.ActivityLiveEnded
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.interfaces.CallBackInterface
import com.jalvovex.creator.livestreaming.rtm.ChatManager
import com.jalvovex.creator.ui.chat.AgoraVoiceCallManager
import com.jalvovex.creator.ui.chat.GiftModel
import com.jalvovex.creator.ui.chat.LiveGiftCategories
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.ArtistConfig
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utils.BottomShareDialog
import com.jalvovex.creator.utils.ImageUtils
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.ViewUtils
import com.jalvovex.creator.utilskt.AppUtils
import com.jalvovex.creator.utilskt.EventConstant
import com.jalvovex.creator.utilskt.FbAppEventsLogger
import com.jalvovex.creator.utilskt.getTimeDiffInMillis
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.moengage.core.internal.utils.CoreUtils
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.Constants.RENDER_MODE_HIDDEN
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import io.agora.rtm.RtmStatusCode
import io.agora.rtm.SendMessageOptions
import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveRoomActivityNew : AppCompatActivity() {

    /**
     * Created in setupVideoSDKEngine and set to null by the worker thread in onDestroy. Every use
     * goes through ?., so calls made before creation or after destruction do nothing.
     */
    var mRtcEngine: RtcEngine? = null
    var agoraConfig: AgoraConfig? = null
    /**
     * The artist's full-screen view, built in onFirstRemoteVideoDecoded. userEnableVideoUpdate,
     * rejoinUserPlayLiveSuccess and leaveChannel change only its visibility.
     */
    var remoteSurfaceView: SurfaceView? = null
    /**
     * initCreatorServices sets this to true when the artist's menu has a video-call slug, and sets
     * isDLPresent for direct-line slugs. Both flags only ever go from false to true on one screen.
     */
    private var isVCPresent = false
    private var isDLPresent = false
    var screenName = "LiveScreen"
    /**
     * Uids of remote users reported by onUserJoined. onUserOffline removes them and uses the
     * result to decide whether a tile has to go. The list is written from the engine's callback
     * thread.
     */
    private val mUidsList: ArrayList<Int> =
        ArrayList()
    /**
     * True from onJoinChannelSuccess or onRejoinChannelSuccess until leaveChannel or clearValues.
     * onResume, onPause, leaveChannel and moveToAudience act on the engine only while it is true.
     */
    private var isJoined = false
    /**
     * This viewer's numeric RTC uid, held as text. joinChannel, onRemoteUserLeft, endLiveSession
     * and the hang-up button parse it with toInt(), which throws when it is empty or not a number.
     */
    var customerUid: String = ""
    private val mUserId = ""
    private val mPeerId = ""
    /**
     * The gift of the running combo. sendGiftItem compares each new send with it to decide whether
     * to add to the combo or to close it and start another.
     */
    private var myPreviousSentGift: GiftModel? = null
    /**
     * Number of gifts in the running combo; this is the total that gets published. The hide
     * runnables, hideMyGift and onQuickGiftClick set it back to 0 to start over.
     */
    var myPreviousSentGiftCount: Long = 0
    private lateinit var onGiftTabSelectedListener: TabLayout.OnTabSelectedListener
    /**
     * timeInMilliseconds copies startTime on each tick. startTime holds the milliseconds since the
     * live began and is advanced by updateLiveTime.
     */
    private var timeInMilliseconds: Long = 0
    private var startTime: Long = 0
    private var timeSwapBuff: Long = 0
    val liveViewModel : LiveViewModel by viewModels()
    private lateinit var adapterLiveQuickSticker: AdapterLiveQuickSticker
    private lateinit var adapterLiveSticker: AdapterLiveSticker
    lateinit var adapterLiveAudience: LiveAudienceAdapter
    /**
     * Screen width in pixels, read once in onCreate. slideShow places banners beyond it before
     * sliding them in.
     */
    private var rootWidth = 0
    /**
     * Holds rtmCustomerId while this viewer is an accepted co-host, otherwise null. onResume keeps
     * a creator's mute only in that case, and updatePrivateSessionWith drops the co-host role only
     * then.
     */
    private var connectedCustomerId: String? = null
    /**
     * The live's id, used as the RTC channel name in joinChannel. The RTM channel name is held
     * separately in channel.
     */
    private var channelName =
        ""
    private var artistId: String = ""
    /**
     * RTM channel name from the config. createRTMChannel joins it for all chat and control
     * traffic.
     */
    private var channel: String = ""
    private var commentChannel: String = ""
    private var giftChannel: String = ""
    private var artistImageUrl: String = ""
    var liveDetails: Meta? = null
    private var artistName: String = ""
    private var artistDetailsData: ArtistConfig? = null
    private var allGiftsCategoriesData: LiveGiftCategories? = null
    private var rtmToken: String = ""
    private var mRtmClient: RtmClient? = null
    private var mClientListener: RtmClientListener? = null
    private var mChatManager: ChatManager? = null
    private var rtmChannel: RtmChannel? = null
    /**
     * This viewer's RTM login id. Incoming control messages are matched against their "user_id"
     * field with it.
     */
    var rtmCustomerId: String = ""
    /**
     * isLogin and isChannel together pick the path in sendMessages. The RTM connection listener
     * and the login callbacks flip isLogin, and the channel join callback flips isChannel.
     */
    private var isLogin = false
    private var isChannel = false
    private var artistMenuList: ArrayList<Meta>? = null
    /**
     * Built on the first open from quantitiesArray as it is at that moment, then reused.
     */
    private var stickerQuantityPopup: PopupMenu? = null
    lateinit var binding: ActivityMultihostBinding
    lateinit var commentAdapter: LiveCommentAdapter
    /**
     * Set by the global layout listener. The touch handlers and the post button close the keyboard
     * only when it is true.
     */
    private var isKeyBoardOpen = false
    /**
     * Starts at -1, so the first layout pass that measures 0 or more counts as a change and
     * rebinds the comment list.
     */
    private var lastHeightDiff = -1
    /**
     * Last comment-box state taken from "is_comment_enabled" messages. Repeated true messages
     * leave the box alone, because enableComment empties it and would wipe a half-typed comment.
     */
    private var commentVisibleState = false
    /**
     * Drives the live timer. A Handler built without a looper uses the looper of the thread that
     * creates it, here the thread constructing the activity.
     */
    private val customHandler = Handler()
    /**
     * Set from the blocked-customers API and from "block_user" messages. While it is true, the
     * comment box stays disabled whatever "is_comment_enabled" says.
     */
    private var isBlockedByCreator = false
    /**
     * Set by "mute_co_host" and "unmute_co_host" messages aimed at this viewer. onResume reads it
     * to keep the creator's mute across a pause.
     */
    private var isMuteByCreator = false
    var isUserFollowing: Boolean = false

    // Below variables are - for co host implementation
    var moveToAudienceUserId: String? = null

    /**
     * Set only when this viewer taps the request button, or grants the permissions that tap asked
     * for. The two join-call observers in initViewModel act on their data only after that.
     */
    private var onRequestBtnClicked = false
    /**
     * Taken from the latest "co_host_request" message before coHostRequestUpdate passes it to
     * createVideoCallRequest.
     */
    var isRequestAcceptedByCreator = false
    /**
     * Mirrors the last requestBtnStatus state. 0 lets the button send a request, 1 lets it open
     * the queue dialog, and 2 comes with the button disabled.
     */
    private var requestedUserBtnStatus = 0

    // For multiple host
    private var moveToAudienceUid: String? = null

    /**
     * checkIfWalletBalanceLow sets this on its first run whatever the outcome, so the low-balance
     * toast can appear at most once per screen.
     */
    private var lowBalanceAlertShownOnce = false

    // Below variables are for badges feature
    private var badgeCount = 0
    /**
     * Distinct ids whose count is shown on the badge. badgeCount adds and removes entries, and
     * leaveChannelCleanUI clears them.
     */
    val badgeCountList: MutableList<String> = ArrayList()

    /**
     * Maps a tile's uid to its SurfaceView. removeViewById walks from that view up to the card to
     * take the tile down.
     */
    private var coHostHashMap = HashMap<Int, SurfaceView>()

    /**
     * Image url of this viewer's latest animated gift.
     */
    private var temAnim: String? = null

    // Shown while the RTC connection is lost, until the channel is rejoined
    private var reconnectionDialog: AlertDialog? = null

    /**
     * Posts welcomeMsgRunnable 10 s after joinChannelUpdate adds the welcome note.
     */
    val welcomeMsgHandler = Handler()

    // Permission Result Launcher using ActivityResultContracts
    private val audienceResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (!isPermissionsGranted(AppUtils.AGORA_AUDIENCE_PERMISSIONS)) {
            // The audience launcher only reports a denial; a full grant does nothing further here.
            CoreUtils.showToast(
                this,
                "Permission request denied. Please go to settings and allow these to access this feature."
            )
        }
    }
    /**
     * Runs when the request button is tapped without the broadcaster permissions. A full grant
     * sends the co-host request exactly as the button does when the permissions are already held;
     * a denial only shows a toast.
     */
    private val broadcasterResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (isPermissionsGranted(AppUtils.AGORA_BROADCASTER_PERMISSIONS)) {
            onRequestBtnClicked = true
            liveViewModel.requestVideoCall(liveDetails?.id,agoraConfig,artistId)
        } else {
            CoreUtils.showToast(
                this,
                "Permission request denied. Please go to settings and allow these to access this feature."
            )
        }
    }

    //Welcome msg handler(Timer)
    val welcomeMsgRunnable = object : Runnable {
        // joinChannelUpdate adds the welcome note and posts this 10 s later. It removes whatever
        // item is at position 0 when the list is not empty, then drops any other posts still
        // waiting on welcomeMsgHandler.
        override fun run() {
            if (commentAdapter?.itemCount!! > 0) {
                commentAdapter?.remove(0)
            }

            welcomeMsgHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Incoming comments accepted by updateList wait here, oldest first, until addCommentRandomly
     * shows them one at a time.
     */
    private val listPendingComment = ArrayList<Map<String, String>>()

    // Random number generator
    private val mRandom = Random()

    // Hides the room entry banner
    private val enterRoomHandler = Handler()
    /**
     * Posted 2.4 s after setRoomEntryBullet starts sliding the entry banner in.
     */
    private val enterRoomRunnable = Runnable {
        slideHide(binding.enterRoom.root)
        enterRoomHandler.removeCallbacksAndMessages(null)
    }

    private val myGiftsHandler = Handler()
    /**
     * Ends this viewer's gift combo: the next send of the same gift counts from 0 again, and the
     * bullet slides out.
     */
    private val myGiftsRunnable = Runnable {
        myPreviousSentGiftCount = 0
        slideHide(binding.myGift.root)
    }

    private val othersGiftHandler = Handler()
    private val othersGiftRunnable = Runnable { slideHide(binding.othersGift.root) }

    private val animatedGiftHandler = Handler()
    /**
     * Ends an animated gift, whether this viewer's or another's. The count resets, the pending
     * hide and the Glide request are cleared, and the view is hidden.
     */
    private val animatedGiftRunnable = Runnable {
        myPreviousSentGiftCount = 0
        clearAnimatedImage()
        binding.ivAnimatedGift.visibility = View.GONE
    }

    private val commentAddHandler = Handler()
    /**
     * Each run shows one queued comment; see addCommentRandomly.
     */
    private val commentAddRunnable = Runnable { addCommentRandomly() }

    //Agora Listener
    private val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {

        // The engine calls these methods on its own thread, and each one that touches views moves
        // that work to the main thread first. A joined remote user is recorded in mUidsList and
        // handed to userJoinedUpdate.
        override fun onUserJoined(uid: Int, elapsed: Int) {
            Log.d(screenName, "onUserJoined: Remote user joined $uid")
            mUidsList.add(uid)

            lifecycleScope.launch(Dispatchers.Main) {
                userJoinedUpdate(uid)
            }
        }

        // Join success starts the chat side. initializeRTMClient("") logs in and joins the RTM
        // channel with nothing to send, the timer starts from the server's start time,
        // joinChannelUpdate waits for the chat channel, and addCustomerInLive tells the backend
        // this viewer is present.
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            isJoined = true
            Log.d(screenName, "onJoinChannelSuccess: Joined Channel $channel")
            initializeRTMClient("")
            runOnUiThread {
                binding.tvStatus.text = ""
                binding.tvStatus.visibility = View.GONE
                startLiveTimer()
            }
            lifecycleScope.launch {
                joinChannelUpdate()
            }
            // Add Customer/User in Live And LiveStream
            addCustomerInLive()
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            Log.d(screenName, "Remote user offline $uid $reason")

            // Removes by value, not by position, and gives false when the uid was never recorded.
            val wasListed = mUidsList.remove(uid)

            // Only reasons 0 and 1 are acted on; for any other reason the tiles and the session
            // stay as they are.
            if (reason == 0 || reason == 1) {
                // A co-host's tile is removed when the uid was listed or the list is now empty.
                // The artist is skipped here because the artist has no tile, only the full-screen
                // container.
                if (mUidsList.size == 0 || wasListed) {
                    if (!(agoraConfig?.artistUid?.equals(uid.toString()))!!) {
                        runOnUiThread { onRemoteUserLeft(uid) }
                    }
                }

                // The artist going offline ends the live for this viewer and leads to the
                // live-ended screen.
                if (agoraConfig?.artistUid == uid.toString()) {
                    endLiveSession(true)
                }
            }
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            Log.d(screenName, "onRemoteVideoStateChanged: $state -> $reason")
            // Clear the status text once remote video is being decoded
            if (state == 2) {
                runOnUiThread {
                    binding.tvStatus.text = ""
                    binding.tvStatus.visibility = View.GONE
                }
            }
        }

        override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
            super.onUserEnableVideo(uid, enabled)
            Log.d(screenName, "onUserEnableVideo: $enabled")
            lifecycleScope.launch(Dispatchers.Main) {
                // Only the artist's camera switch changes the main view and the status line;
                // co-hosts' switches are ignored.
                if (agoraConfig?.artistUid == uid.toString()) userEnableVideoUpdate(enabled)
            }
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            super.onUserMuteVideo(uid, muted)
            Log.d(screenName, "onUserMuteVideo: $muted")
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            super.onUserMuteAudio(uid, muted)
            Log.d(screenName, "onUserMuteAudio: $muted")
        }

        override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
            super.onRtcStats(stats)
            Log.d(screenName, "Count: ${stats?.users}")


        }

        // removeViewById runs first, so a uid that already has a tile from onUserJoined gets a
        // fresh tile rather than a second one; setupRemoteVideo then skips the artist. For the
        // artist's first frame, -1 falls to the last branch of requestBtnStatus and resets the
        // request button, and the artist is counted in the badge.
        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            runOnUiThread {
                removeViewById(uid)
                setupRemoteVideo(uid)
                if (agoraConfig != null) {
                    if (agoraConfig?.artistUid != null && agoraConfig?.artistUid == uid.toString()) {
                        requestBtnStatus(-1)
                        badgeCount(true,uid.toString())
                    }
                }
            }
        }

        // Any first decoded frame hides the loader, including a co-host's.
        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
            runOnUiThread {
                updateUiHiddenProgress()
                // Only the artist fills the full-screen container; co-hosts get their own tiles.
                if (agoraConfig?.artistUid != uid.toString()) return@runOnUiThread
                // Each of the artist's first decodes adds a new surface to the container, tagged
                // with the uid, and binds that uid's remote video to it, cropped to fill.
                remoteSurfaceView = SurfaceView(applicationContext)
                remoteSurfaceView?.tag = uid

                binding.remoteVideoViewContainer.addView(
                    remoteSurfaceView,
                    VideoLayout.LayoutParams()
                )
                mRtcEngine?.setupRemoteVideo(
                    VideoCanvas(
                        remoteSurfaceView,
                        RENDER_MODE_HIDDEN, uid
                    )
                )
                remoteSurfaceView?.visibility = View.VISIBLE
            }
        }

        // After an automatic rejoin, the loader and any reconnection notice go away and isJoined
        // is set again.
        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
            Log.wtf("RTC--uid", uid.toString())
            runOnUiThread {
                updateUiHiddenProgress()
                rejoinUserPlayLiveSuccess()
            }

        }

        // Runs once the engine reports the channel left; the view cleanup runs on the main thread.
        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
            runOnUiThread {
                updateUiHiddenProgress()
                leaveChannelCleanUI()
            }
        }

        // Only one reconnection dialog shows at a time; see dialogForShowReconnection.
        override fun onConnectionLost() {
            runOnUiThread {
                updateUiHiddenProgress()
                dialogForShowReconnection()
            }

        }

        override fun onError(err: Int) {
            Log.wtf("RTC-err", err.toString())
            // getErrorDescription turns the code into the engine's own text. showMessage posts the
            // toast to the main thread, so it can be called from this callback.
            showMessage(RtcEngine.getErrorDescription(err))
            // Every error is first shown as a toast. Code 110 and 123 get extra handling.
            when (err) {
                110 -> {
                    runOnUiThread {
                        updatePrivateSessionWith()
                    }
                }
            }
            // Error 123 ends the session the same way the artist going offline does.
            if (err == 123) {
                endLiveSession(true)
            }
        }
    }


    // Incoming Message Callback
    private val callBackInterface: CallBackInterface = object : CallBackInterface {
        // rtmAccountAuth calls this after each successful RTM login, before the channel is
        // created.
        override fun onTaskCompleted() {
            Log.d("RTTM", "RTM Re-Connection Success")
        }

        override fun onTaskCompleted(
            context: Context?, rtmChannel: String?, s: String?,
            actionCallBack: CallBackInterface?
        ) {
        }

        override fun onTaskCompletedWith(actionName: String) {
            super.onTaskCompletedWith(actionName)
            Log.i(screenName, "SV---onTaskCompletedWith----$actionName")
        }

        // Every channel message reaches here through createRTMChannel's listener. The text is
        // parsed as a flat JSON object of strings, and a body that is not such an object makes
        // Gson throw here. Flags are written on the calling thread, and view work is moved to the
        // main thread.
        override fun onMessageReceived(message: String) {
           val temp = HashMap<Any, Any>()
            val data = Gson().fromJson<Map<String, String>>(message, object : TypeToken<Map<String, String>>() {}.type)
            Log.d("RTM", "-----------Received DATA-------$data")

            // Messages without a "type" value are ignored. Most cases below read "userUid" and
            // "user_id" and change the view only when the ids are this viewer's.
            if (data.isNotEmpty() && !data[liveViewModel.TYPE].isNullOrEmpty()) {
                when (data[liveViewModel.TYPE]) {
                    "unmute_co_host" -> {
                        val mUid = data["userUid"]
                        if (!mUid.isNullOrEmpty()) {
                            val userId = data["user_id"]
                            // The mute flag changes only for this viewer; unmuteCoHostUpdate
                            // checks the id again before touching the mic.
                            if (userId == rtmCustomerId) isMuteByCreator = false
                            lifecycleScope.launch(Dispatchers.Main){
                             unmuteCoHostUpdate(userId)
                            }
                        }
                    }

                    "mute_co_host" -> {
                        val mUid = data["userUid"]
                        if (!mUid.isNullOrEmpty()) {
                            val userId = data["user_id"]
                            if (userId == rtmCustomerId) isMuteByCreator = true
                            lifecycleScope.launch(Dispatchers.Main){
                                muteCoHostUpdate(userId)
                            }
                        }
                    }


                    "block_user" -> {
                        val mUid = data["userUid"]
                        if (!mUid.isNullOrEmpty()) {
                            val userId = data["user_id"]
                            // A match on either the RTC uid or the RTM id applies the message. A
                            // missing is_user_blocked reads as false, so such a message unblocks.
                            if (mUid == customerUid || userId == rtmCustomerId) isBlockedByCreator = data["is_user_blocked"]?.toBoolean() ?: false
                            runOnUiThread {
                                if (mUid == customerUid || userId == rtmCustomerId) {
                                    // A block passes false, which lands in the "Blocked by artist"
                                    // branch of handleCommentBoxVisibility. An unblock passes true
                                    // and re-enables the box if it was disabled.
                                    handleCommentBoxVisibility(!isBlockedByCreator)
                                }
                            }
                        }
                    }

                    "move_to_audience" -> {
                        val mUid = data["userUid"]
                        if (!mUid.isNullOrEmpty()) {
                            val userId = data["user_id"]
                            // Recorded for any user who is moved, not only this viewer.
                            // moveToAudienceUpdate removes that user's tile and checks whether it
                            // is this viewer.
                            moveToAudienceUserId = userId
                            moveToAudienceUid = mUid
                            lifecycleScope.launch(Dispatchers.Main){
                                moveToAudienceUpdate(mUid)
                            }
                        }
                    }

                    "co_host_request" -> {
                        val mUid = data["userUid"]
                        if (!mUid.isNullOrEmpty()) {
                            val userId = data["user_id"]
                            // Stored before coHostRequestUpdate runs, and a missing flag counts as
                            // declined. A message without user_id changes the flag but does
                            // nothing else.
                            isRequestAcceptedByCreator = data["is_cohost_request_accepted"]?.toBoolean() ?:false
                            if (!userId.isNullOrEmpty()) {
                                lifecycleScope.launch(Dispatchers.Main){
                                    coHostRequestUpdate(mUid,userId)
                                }
                            }
                        }
                    }

                    "is_comment_enabled" -> {

                        // A blocked viewer ignores comment toggles entirely.
                        if (!isBlockedByCreator) {
                            val commentBoxVisible = data["COMMENT_BOX_VISIBLE"]
                            if (!commentBoxVisible.isNullOrEmpty()) {
                                val status = commentBoxVisible.toBoolean()
                                runOnUiThread {
                                    if (status) {
                                        // Only a change from disabled to enabled calls the
                                        // handler, since enableComment clears the box. A disable
                                        // is applied every time.
                                        if (commentVisibleState == false) {
                                            commentVisibleState = true
                                            handleCommentBoxVisibility(true)
                                        }
                                    }
                                    if (!status) {
                                        commentVisibleState = false
                                        handleCommentBoxVisibility(false)
                                    }
                                }
                            }
                        }


                    }

                    "text_message" -> {

                        val commentType = data[liveViewModel.COMMENT_TYPE]

                        // Another viewer's co-host request adds them to the queue badge; both ids
                        // must be present.
                        if (!commentType.isNullOrEmpty() && commentType == "co_host_requested") {
                            val mUid = data["userUid"]
                            if (!mUid.isNullOrEmpty()) {
                                val userId = data["user_id"]
                                if (!mUid.isNullOrEmpty() && !userId.isNullOrEmpty()) {
                                    lifecycleScope.launch(Dispatchers.Main){
                                       coHostRequestedUpdate(mUid)
                                    }
                                }
                            }
                        } else if (!commentType.isNullOrEmpty() && commentType == "joined") {
                            // "joined" comments go through the same delayed comment queue and also
                            // add the sender to the audience strip.
                            runOnUiThread { updateList(data) }
                            runOnUiThread { adapterLiveAudience?.add(data) }
                        } else {
                            runOnUiThread { updateList(data) }
                        }
                    }

                    "text_message_gift" -> {
                        val giftType = data[liveViewModel.GIFT_TYPE]
                        if (!giftType.isNullOrEmpty()) {
                            // A "normal" gift either shows the room-entry banner, when it is
                            // marked as a joined comment, or slides in the gift bullet. Any other
                            // non-empty gift type plays as a full-screen animation.
                            if (giftType == "normal") {
                                runOnUiThread {
                                    val commentType = data[liveViewModel.COMMENT_TYPE]
                                    if (!commentType.isNullOrEmpty() && commentType == "joined") {
                                        setRoomEntryBullet(data)
                                    } else {
                                        showOthersGift(data)
                                    }
                                }
                            } else {
                                runOnUiThread { showOthersAnimationGift(data) }
                            }
                        }
                    }

                    "creator_live_end" -> {
                        if(!data[liveViewModel.TYPE].isNullOrEmpty()) {
                            // String?.toBoolean() is false for null, so a message without
                            // IS_LIVE_END ends nothing.
                            val isLiveEnd = data["IS_LIVE_END"].toBoolean()
                            if (isLiveEnd) endLiveSession(true)
                        }
                    }
                }
            }
        }

    }

    /**
     * Choices for the quantity popup. initViewModel replaces them with the server's list when that
     * list is not empty, and the first entry becomes the selected quantity.
     */
    private var quantitiesArray = intArrayOf(1, 10, 99, 188, 999)

    /**
     * True only when every listed permission is granted; an empty array gives true.
     */
    private fun isPermissionsGranted(permissions: Array<String> ): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultihostBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Adapters exist before getIntentData fills the views and before any callback can add a
        // comment. getIntentData sets the app id and token the engine needs, and initViewModel
        // runs before setupVideoSDKEngine joins, so the observers are already registered.
        setAdapters()
        getIntentData()
        // Without the live and its keys there is no room to join.
        if (liveDetails?.id.isNullOrEmpty() || agoraConfig == null) { finish(); return }
        initViewModel()
        // Creates the engine and joins the channel. A failure only shows a toast and leaves the
        // screen open without video.
        setupVideoSDKEngine()


        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Width in physical pixels of the default display.
        rootWidth = displayMetrics.widthPixels
        initListeners()
        // Maps the selected tab's title, lowercased, to the matching gift list for the grid.
        // setGiftTabsData adds a tab only for a non-empty list, so the list behind a tab is set
        // whenever that tab exists; an unknown title leaves the grid as it is.
        onGiftTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabTitle = tab?.text.toString().lowercase()
                when (tabTitle) {
                    "others" -> adapterLiveSticker?.add(allGiftsCategoriesData?.others!!)
                    "exclusive" -> adapterLiveSticker?.add(allGiftsCategoriesData?.exclusive!!)
                    "stickers" -> adapterLiveSticker?.add(allGiftsCategoriesData?.stickers!!)
                    "music" -> adapterLiveSticker?.add(allGiftsCategoriesData?.music!!)
                    "dance" -> adapterLiveSticker?.add(allGiftsCategoriesData?.dance!!)
                    "hot" -> adapterLiveSticker?.add(allGiftsCategoriesData?.hot!!)
                    "gif" -> adapterLiveSticker?.add(allGiftsCategoriesData?.gif!!)
                    "fitness" -> adapterLiveSticker?.add(allGiftsCategoriesData?.fitness!!)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
        // Registered here in onCreate, before the gift observer can run setGiftTabsData, so the
        // first tab it selects already fills the grid.
        binding.gifts.tabLayout.addOnTabSelectedListener(onGiftTabSelectedListener)
    }

    override fun onResume() {
        super.onResume()
        Utils.setFirebaseAndGA(screenName)
        setWalletBalance()
        // Unmuting video undoes onPause. Audio is unmuted unless the creator muted this viewer; in
        // that case it is muted again while the viewer is the connected co-host, so backgrounding
        // and returning keeps a creator's mute.
        if (isJoined) {
            mRtcEngine?.muteLocalVideoStream(false)
            if (isMuteByCreator.not()) {
                mRtcEngine?.muteLocalAudioStream(false)
            } else if (connectedCustomerId == rtmCustomerId) {
                mRtcEngine?.muteLocalAudioStream(true)
            }
        }
    }



    /**
     * Reads the live and its keys from the launch extras. When either is missing, the method
     * returns before the view-model calls and onCreate then finishes the screen. Each text field
     * falls back to "" when its config value is null or empty.
     */
    private fun getIntentData() {
        if (intent != null && intent.extras != null) {
            liveDetails = intent.getParcelableExtra("eventObj")
            agoraConfig = intent.getParcelableExtra("DynamicKeys")
            if (agoraConfig == null) return
            if (liveDetails == null) return
            this.commentChannel = if (agoraConfig?.commentChannel.isNullOrEmpty().not())
                agoraConfig?.commentChannel.toString()
            else ""
            this.giftChannel = if (agoraConfig?.giftChannel.isNullOrEmpty().not())
                agoraConfig?.giftChannel.toString()
            else ""
            this.rtmToken = if (agoraConfig?.rtmToken.isNullOrEmpty().not())
                agoraConfig?.rtmToken.toString()
            else ""
            this.rtmCustomerId = if (agoraConfig?.customerId.isNullOrEmpty().not())
                agoraConfig?.customerId.toString()
            else ""
            this.customerUid = if (agoraConfig?.customerUid.isNullOrEmpty().not())
                agoraConfig?.customerUid.toString()
            else ""

            this.channelName = if (liveDetails?.id.isNullOrEmpty().not())
                liveDetails?.id.toString()
            else ""
            this.artistId = if (agoraConfig?.artistId.isNullOrEmpty().not())
                agoraConfig?.artistId.toString()
            else ""
            // These overwrite the values launch() stored, with "" when the config has none.
            AGORA_APP_ID = agoraConfig?.agoraAppId ?: ""
            AGORA_TOKEN = agoraConfig?.accessToken ?: ""
            this.channel = if (agoraConfig?.channel.isNullOrEmpty().not())
                agoraConfig?.channel.toString()
            else ""
            // The name and picture are set only when the live has a first name. The picture uses
            // the thumbnail first, then the photo thumb.
            if (liveDetails?.firstName.isNullOrEmpty().not()) {
                this.artistName =
                    "${liveDetails?.firstName ?: ""} ${liveDetails?.lastName ?: ""}"
                this.artistImageUrl =
                    if (liveDetails?.thumbnail.isNullOrEmpty().not()) {
                        liveDetails?.thumbnail.toString()
                    } else if (liveDetails?.photo?.thumb.isNullOrEmpty().not()) {
                        liveDetails?.photo?.thumb!!
                    } else {
                        ""
                    }
            }
        }
        // Asks for this live's current co-host members and queue; the answers reach the observers
        // that initViewModel sets up.
        liveViewModel.membersVCLiveEntered(liveDetails?.id)
        liveViewModel.requestVCLiveEntered(liveDetails?.id, agoraConfig)
        setData()
    }

    /**
     * Decides the comment box from two inputs, and the block flag wins. Blocked gives "Blocked by
     * artist" and a disabled box. Not blocked and active enables the box, only if it was disabled.
     * Not blocked and inactive shows "Comments disabled by <first name>" or "Comments disabled"
     * and disables it.
     */
    private fun handleCommentBoxVisibility(isActiveCreators: Boolean) {
        if (isBlockedByCreator.not()) {
            if (isActiveCreators) {
                if (binding.edtCommentBox.isEnabled.not()) {
                    enableComment()
                }
            } else {
                if (liveDetails?.firstName != null) {
                    binding.edtCommentBox.setText("Comments disabled by " + liveDetails?.firstName)
                } else {
                    binding.edtCommentBox.setText("Comments disabled")
                }
                disableComment()
            }
        } else {
            binding.edtCommentBox.setText("Blocked by artist")
            disableComment()
        }
    }


    /**
     * Dims and disables both the box and the post button. The text already set stays visible as
     * the reason.
     */
    private fun disableComment() {
        binding.btnPostComment.alpha = 0.5F
        binding.btnPostComment.isEnabled = false
        binding.edtCommentBox.clearFocus()
        binding.edtCommentBox.isEnabled = false
        binding.edtCommentBox.alpha = 0.5F
    }

    /**
     * Also empties the box, removing any "disabled" or "blocked" text.
     */
    private fun enableComment() {
        binding.btnPostComment.isEnabled = true
        binding.btnPostComment.alpha = 1F
        binding.edtCommentBox.isEnabled = true
        binding.edtCommentBox.setText("")
        binding.edtCommentBox.alpha = 1F
    }

    private fun setAdapters() {
        // Comments stack from the end, so new items appear at the bottom and the list fills
        // upward.
        commentAdapter = LiveCommentAdapter(mContext = this)
        binding.rvComment.adapter = commentAdapter
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.reverseLayout = false
        linearLayoutManager.stackFromEnd = true
        binding.rvComment.layoutManager = linearLayoutManager
        binding.rvComment.setFadingEdgeLength(50)
        binding.rvComment.isVerticalFadingEdgeEnabled = true

        // The audience strip's click callback does nothing.
        adapterLiveAudience = LiveAudienceAdapter(this) { }
        val audienceLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        audienceLayoutManager.stackFromEnd = true
        binding.rvAudience.layoutManager = audienceLayoutManager
        binding.rvAudience.adapter = adapterLiveAudience
        binding.rvAudience.setHasFixedSize(true)

        val horizontalLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHorizontalStickersList.layoutManager = horizontalLayoutManager

        // A quick sticker sends on tap (see onQuickGiftClick). A grid sticker only becomes the
        // selection until the panel's send button is pressed.
        adapterLiveQuickSticker = AdapterLiveQuickSticker { pos, item ->
            onQuickGiftClick(pos, item)
        }
        binding.rvHorizontalStickersList.adapter = adapterLiveQuickSticker
        binding.rvHorizontalStickersList.setHasFixedSize(true)
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.gifts.rcvStickersList.layoutManager = gridLayoutManager

        val callback = { item: GiftModel -> onGiftClick(item) }
        adapterLiveSticker = AdapterLiveSticker(this, callback)
        binding.gifts.rcvStickersList.adapter = adapterLiveSticker
        binding.gifts.rcvStickersList.setHasFixedSize(true)
    }

    private fun setMyVipLevelOnGiftDialog() {
        // Color.parseColor throws on a value that is not a color string. The VIP text falls back
        // to "VIP 01", but with no level the row is made invisible and still takes its space.
        val levelColor = liveViewModel.getLevelColor(agoraConfig?.levelColor)
        binding.gifts.viewVipLvl.background.setColorFilter(
            Color.parseColor(levelColor),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.gifts.tvVipLvl.text =
            if (agoraConfig?.userLevel.isNullOrEmpty()) "VIP 01" else agoraConfig?.userLevel.toString()
        ImageUtils.loadLowResImage(
            binding.gifts.ivVipLvl,
            agoraConfig?.levelImage ?: "",
            R.drawable.user_profile,
            null
        )
        binding.gifts.layoutVipLvl.visibility = if (agoraConfig?.userLevel.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    private fun initListeners() {

        // Close first dismisses the gift panel if it is open; only with the panel closed does it
        // ask whether to leave. isDoubleClick drops rapid repeat taps here and on the buttons
        // below.
        binding.ivClose.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            if (binding.gifts.root.isVisible) {
                binding.gifts.root.visibility = View.GONE
            } else {
                alertToUser()
            }
        }

        binding.ivArtistPic.setOnClickListener {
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

        // The count label and its arrow open the same quantity popup.
        binding.gifts.tvStickerCount.setOnClickListener { binding.gifts.tvStickerCount.let { showCountPopUp(it) } }

        binding.gifts.ivDropDown.setOnClickListener {
            binding.gifts.tvStickerCount.callOnClick()
        }

        binding.ivCommentIcon.setOnClickListener {
            // Focus is requested before the soft keyboard is shown, since showSoftInput acts on
            // the given focused view.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.edtCommentBox.requestFocus()
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(binding.edtCommentBox, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        binding.liveParent.viewTreeObserver.addOnGlobalLayoutListener {
            // heightDiff is how much of the root view lies below the visible window frame, and it
            // grows when the keyboard opens. Example: a root of 2000 px with the visible bottom at
            // 1200 gives 800, above the 300 px threshold, so the keyboard counts as open.
            val heightDiff = Rect().apply { binding.liveParent.getWindowVisibleDisplayFrame(this) }
                .let { rect -> binding.liveParent.rootView.height - rect.bottom }

            // The keyboard counts as open when it covers more than 15% of the root view
            val isKeyboardVisible = heightDiff > binding.liveParent.rootView.height * 0.15

            isKeyBoardOpen = isKeyboardVisible
            if (isKeyboardVisible) {
                // The bottom bar hides while the keyboard is open and comes back when it closes;
                // its visibility is written only when it differs.
                if (binding.layoutBottomViews.visibility == View.VISIBLE) {
                    binding.layoutBottomViews.visibility = View.GONE
                }
            } else {
                if (binding.layoutBottomViews.visibility != View.VISIBLE) {
                    binding.layoutBottomViews.visibility = View.VISIBLE
                }
            }

            // Rebinding and scrolling on each pass keeps the newest comment in view after the
            // visible height changes. Only then: the rebinding lays out again, which would call
            // this listener again, frame after frame.
            if (heightDiff != lastHeightDiff) {
                lastHeightDiff = heightDiff
                commentAdapter?.notifyDataSetChanged()
                scrollToBottom()
            }
        }

        // Touching the room closes the gift panel and the keyboard. Returning false leaves the
        // touch to any other handling.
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
            false
        }

        // The empty strip above the gift panel's level row closes the panel the same way.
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
                // The keyboard's send action posts like the button and consumes the event.
                binding.btnPostComment.callOnClick()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.btnPostComment.setOnClickListener {
            // Trims characters up to space from both ends. sendComment shows a toast for an empty
            // result.
            val strMessage = binding.edtCommentBox.text.toString().trim { it <= ' ' }
            sendComment(strMessage)
            binding.edtCommentBox.setText("")
            if (isKeyBoardOpen) {
                Utils.hideKeyboard(it.context)
            }
        }

        // The "Hi" shortcut hides itself after one use and goes through the same path as a typed
        // comment.
        binding.tvSendHi.setOnClickListener {
            binding.tvSendHi.visibility = View.GONE
            sendComment("Hi")
        }

        binding.ivRechageCoins.setOnClickListener {

            // Opens the coin-package sheet with 0 coins needed and a result callback that does
            // nothing.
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

        // The request button follows requestedUserBtnStatus. State 0 sends a co-host request,
        // asking for the broadcaster permissions first when they are missing; state 1 opens the
        // queue dialog. State 2 never arrives here, because requestBtnStatus(2) disables the
        // button.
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
                RequestedUserBottomDialog.newInstance(
                    supportFragmentManager,
                    screenName,
                    liveViewModel, liveDetails?.id!!, agoraConfig, artistId, {}
                )
            }
        }

        // Hanging up treats this viewer as a leaving co-host: their own tile goes, the role drops
        // to audience, a move_to_audience message goes out and the request button resets. The two
        // move-to-audience fields are pointed at this viewer first.
        binding.ivEndCall.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            moveToAudienceUserId = rtmCustomerId
            moveToAudienceUid = customerUid
            onRemoteUserLeft(customerUid.toInt())
        }

        // Flips the icon's selected state and passes the new value to setSpeakerMode.
        binding.ivSpeaker.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            binding.ivSpeaker.isSelected = !binding.ivSpeaker.isSelected
            AgoraVoiceCallManager(this@LiveRoomActivityNew).setSpeakerMode(binding.ivSpeaker.isSelected)
        }

        // Selected means muted: the first tap selects and mutes, the next tap unmutes.
        // enableLocalAudio(true) runs first so that capture is on and the mute flag alone decides.
        binding.ivMic.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            mRtcEngine?.enableLocalAudio(true)
            binding.ivMic.isSelected = !binding.ivMic.isSelected
            mRtcEngine?.muteLocalAudioStream(binding.ivMic.isSelected)
        }

        // Selected means the local video stream is muted. onPause and onResume change the stream
        // but not this icon.
        binding.ivCamera.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            binding.ivCamera.isSelected = !binding.ivCamera.isSelected
            mRtcEngine?.muteLocalVideoStream(binding.ivCamera.isSelected)
        }

        binding.ivThreeDots.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            showPopupWindow(it)
        }

        // Following shows the loader until the view model answers, and a non-null answer marks the
        // artist as followed. Unfollowing goes through a confirmation dialog.
        binding.ivFollowUser.setOnClickListener {
            if (Utils.isDoubleClick())
                return@setOnClickListener
            if (isUserFollowing) {
                alertToUserUnFollow()
            } else {
                binding.pbLiveLoader.visibility = View.VISIBLE
                liveViewModel.getUserFollow(artistId, true)
                    .observe(this) { followData ->
                        binding.pbLiveLoader.visibility = View.GONE
                        if (followData != null) {
                            isUserFollowing = true
                        }
                    }
            }
        }

        // The panel's send button uses the chosen quantity, unlike a quick sticker, which counts
        // 1.
        binding.gifts.tvStickerSend.setOnClickListener {
            handleGiftClick(false)
        }

        binding.ivAudience.setOnClickListener { }
    }

    /**
     * Keeps the tapped grid gift as the selection. The quantity label dims to 0.3 when nothing is
     * selected.
     */
    private fun onGiftClick(gift: GiftModel?){
        giftsPackItem = gift
        if (giftsPackItem != null){
            binding.gifts.tvStickerCount.alpha = 1f
        }else{
            binding.gifts.tvStickerCount.alpha = 0.3f
        }
    }

    /**
     * A quick sticker resets the combo count and sends at once, counting 1.
     */
    private fun onQuickGiftClick(pos: Int, gift: GiftModel?) {
        giftsPackItem = gift
        myPreviousSentGiftCount = 0
        handleGiftClick(true)
    }

    /**
     * The recharge sheets opened by isWalletBalance call this; a successful purchase re-reads the
     * balance.
     */
    internal fun onRechargeSuccess(success: Boolean) {
        if (success) {
            setWalletBalance()
        }
    }

    /**
     * Registers this viewer with the live again, through the same API used on joining.
     */
    internal fun refreshAudienceList() {
        addCustomerInLive()
    }

    /**
     * The comment is added to the local list and scrolled into view before it is sent, so it shows
     * without waiting for the channel. Being logged out, or sending empty text, only shows a
     * toast.
     */
    private fun sendComment(strMessage:String)
    {
        if (SingletonUserInfo.getInstance()!!.isUserLoggedIn)
        {
            if (strMessage.isNotEmpty())
            {
                val data =  liveViewModel.publishMessage(strMessage, customerUid , agoraConfig)
                binding.edtCommentBox.setText("")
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


    /**
     * Skips an empty list, where the last position would be -1.
     */
    internal  fun scrollToBottom()
    {
        if (binding.rvComment.adapter != null && commentAdapter != null &&  commentAdapter!!.itemCount > 0) {
            binding.rvComment.smoothScrollToPosition(binding.rvComment.adapter!!.itemCount - 1)
        }
    }



    private fun initViewModel() {
        // Request API to get if current customerId is blocked by artist
        val map = HashMap<String, String>()
        // liveDetails.id is non-null here, because onCreate finishes the screen before
        // initViewModel when it is null or empty.
        map["live_id"] = liveDetails?.id!!
        map["customer_id"] = rtmCustomerId
        map["artist_id"] = artistId
        liveViewModel.livesBlockedCustomersApi(map)
        // Observer for blocked customers list
        val blockedCustomersList = liveViewModel.blockedCustomersList
        // The viewer counts as blocked when their RTM id is in the returned list. The "Hi"
        // shortcut then hides, and the box follows the live's commentBox flag, where only the text
        // "true" means enabled.
        blockedCustomersList.observe(this) { t ->
            isBlockedByCreator = t.contains(rtmCustomerId)
            runOnUiThread {
                binding.tvSendHi.visibility =
                    if (isBlockedByCreator) View.GONE else View.VISIBLE
                handleCommentBoxVisibility(liveDetails?.commentBox == "true")
            }
        }
        // Observer for audience list of live
        val addedCustomerList = liveViewModel.addedCustomerList
        addedCustomerList.observe(this) {
            // Each returned customer is turned into a row and appended to the audience strip.
            for (model in it) {
                adapterLiveAudience?.add(liveViewModel.getDataFromAudienceList(model))
            }
        }
        // The viewer's own gift bullet and the gift panel's VIP row are styled once, before any
        // gift is sent.
        setMyBullet(liveViewModel.getLevelColor(agoraConfig?.levelColor))
        setMyVipLevelOnGiftDialog()
        // Get artist details by slug
        val artistDetails = liveViewModel.getArtistDetails(liveDetails?.slug ?: "")
        artistDetails.observe(this) {
            artistDetailsData = it
        }
        // Get live artist menu
        val artistMenuApi = liveViewModel.getArtistMenuApi(liveDetails?.artistId ?: "")
        artistMenuApi.observe(this) {
            artistMenuList = it
            // The menu sets isDLPresent and isVCPresent. The same list is handed to the live-ended
            // screen.
            initCreatorServices(it)
        }
        // Get live quick gifts
        val liveQuickGifts = liveViewModel.getLiveQuickGifts(liveDetails?.artistId ?: "")
        liveQuickGifts.observe(this) {
            if (it.list.isNotEmpty()) {
                adapterLiveQuickSticker?.add(it.list)
            }
        }
        // Get all gifts
        val liveGifts = liveViewModel.getLiveGifts(liveDetails?.artistId ?: "")
        liveGifts.observe(this) {
            // Tabs and quantities are built only when the response has categories, and the first
            // quantity becomes the selected count. Example: server quantities [1, 5, 50] give the
            // label "x 1".
            allGiftsCategoriesData = it.giftCategories
            if (allGiftsCategoriesData != null) {
                setGiftTabsData()
                if (null != it.quantities && it.quantities!!.isNotEmpty())
                    quantitiesArray = it.quantities!!
                setStickerQuantity(quantitiesArray[0].toString())
            }
        }
        // Result of sending a gift
        val mutableSendGiftsResponse = liveViewModel.mutableSendGiftsResponse
        mutableSendGiftsResponse.observe(this) {
            // On a 200 response the stored wallet balance is updated. It takes coins_after_txn
            // when the server sent one, otherwise the old balance minus the selected gift's price.
            // Example: a balance of 500, a 20-coin gift and no coins_after_txn give 480.
            if (it != null && it.status_code == 200) {
                SingletonUserInfo.getInstance().setUpWalletBalance(
                    (if (TextUtils.isEmpty(it.data!!.purchase!!.coins_after_txn)) {
                        (SingletonUserInfo.getInstance()
                            ?.walletBalance
                            .toString()
                            .toInt()
                                - (giftsPackItem?.coins ?: 0))
                    } else {
                        it.data?.purchase
                            ?.coins_after_txn
                            ?.toInt()
                    }).toString()
                )
                // Reports the selected gift's price as coins spent.
                FbAppEventsLogger.coinsSpent(
                    EventConstant.LIVE,
                    EventConstant.GIFT,
                    (giftsPackItem?.coins ?: 0).toString()
                )
                // The panel shows coins_after_txn when it is not null, otherwise the same
                // subtraction from the stored balance.
                ViewUtils.setText(
                    binding.gifts.tvCoinBalance,
                    if (it.data?.purchase?.coins_after_txn != null)
                        it.data!!.purchase!!.coins_after_txn
                    else
                        "" + (SingletonUserInfo.getInstance()!!
                            .walletBalance.toString()
                            .toLong() - (giftsPackItem?.coins ?: 0))
                )
                checkIfWalletBalanceLow()
            }
        }

        // Get data about joined users on queue
        val requestedDataOnLiveEntered = liveViewModel.requestedDataOnLiveEntered
        // Everyone already queued when this viewer entered is counted in the badge.
        requestedDataOnLiveEntered.observe(this) {
            if (!it.isNullOrEmpty()) {
                for (model in it) {
                    model.customerUid?.let { uid ->
                        badgeCount(true, uid)
                    }
                }
            }
        }

        // Get data about joined users on request call
        val requestedDataOnJoinCall = liveViewModel.requestedDataOnJoinCall
        requestedDataOnJoinCall.observe(this) {
            // Handle the request call button accordingly
            if (onRequestBtnClicked) {
                // Runs only after this viewer asked. A non-empty queue answer means the request
                // was taken: the button shows "requested", the member list is refreshed, this
                // viewer joins the badge, and the room is told with a co_host_requested message.
                if (!it.isNullOrEmpty()) {
                    requestBtnStatus(1)
                    liveViewModel.membersVCOnJoinCall(liveDetails?.id)
                    badgeCount(true, customerUid)

                    // Send the join request message to the live
                    val map = liveViewModel.requestedJoinMessage(
                        customerUid.toInt(),
                        agoraConfig
                    )
                    val json = Gson().toJson(map)
                    sendMessages(json)
                }
                // Show an alert if 30 or more users have requested on queue
                if (it.size >= 30) {
                    // A queue of 30 or more shows the maximum-fans alert, since any type other
                    // than "co_host_request" gets those texts.
                    alertToUser("co_host_requested")
                }
            }
        }

        // Get data about joined users on entered live
        val memberDataOnLiveEntered = liveViewModel.memberDataOnLiveEntered
        memberDataOnLiveEntered.observe(this) {
            if (!it.isNullOrEmpty()) {
                for (model in it) {
                    // If the current user is among the members, send the video join message
                    // and show the call actions
                    if (model.customerId == rtmCustomerId) {
                        // When this viewer is already a member on entering, the room is told they
                        // joined the video, the button shows accepted and the call actions appear.
                        val map = liveViewModel.videoJoinMessage(
                            model.customerUid,
                            agoraConfig
                        )
                        val json = Gson().toJson(map)
                        sendMessages(json)
                        requestBtnStatus(2)
                        binding.llCallAction.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Get data about members on join call
        val memberDataOnJoinCall = liveViewModel.memberDataOnJoinCall
        memberDataOnJoinCall.observe(this) {
            // Handle the request call button accordingly
            if (!it.isNullOrEmpty() && it.size >= 3) {
                // Show an alert if 3 or more members are already on the call
                alertToUser("co_host_request")
                // The full-call alert uses the queue title and subtitle, and the "requested" frame
                // hides. With fewer members, the frame shows only if this viewer asked.
                binding.ivRequestedFrame.visibility = View.GONE
            } else if (onRequestBtnClicked) {
                binding.ivRequestedFrame.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Rebuilds the gift tabs in the view model's category order, adding a tab only for a category
     * that has gifts; keys outside the eight handled here are skipped. Selecting tab 0 fires the
     * tab listener, which fills the grid.
     */
    private fun setGiftTabsData() {

        binding.gifts.tabLayout.removeAllTabs()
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
        binding.gifts.tabLayout.selectTab(binding.gifts.tabLayout.getTabAt(0))
    }

    private fun setData() {
        // The picture and name show only when getIntentData found them.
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
        // Needs both the field and the argument to be non-empty; the menu observer sets the field
        // to the same list just before calling this. Slugs are compared ignoring case.
        if (!artistMenuList.isNullOrEmpty() && !menuList.isNullOrEmpty() && menuList.size > 0) {
            for (item in menuList) {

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

    private fun setWalletBalance() {
        // Any failure while reading the stored balance is only logged, leaving the old text.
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

    private fun checkIfWalletBalanceLow() {
        if (!lowBalanceAlertShownOnce) {
            // The flag is set before the check, so a missing remote value or empty balance text
            // still uses up the one check. Example: a minimum of 100 and a balance of 40 show the
            // toast; a balance of 150 shows nothing, and no later check runs.
            lowBalanceAlertShownOnce = true
            // Low means under the remote-config minimum, as on the home and coin screens.
            val minBalance = RazrApplication.mFirebaseRemoteConfig?.getString("low_balance_alert_key")?.toLongOrNull()
            if (binding.gifts.tvCoinBalance.text.toString().trim { it <= ' ' }.length > 0 &&
                minBalance != null && AppUtils.getUserCoinBalance() < minBalance) {
                showMessage(getString(R.string.str_live_low_balance))
            }
        }
    }

    private fun handleGiftClick(isQuickGift: Boolean) {
        // A send needs a network, a selected gift and the view model's send flag set to true. Each
        // publish below posts false to that flag, so a tap while it is false is dropped without a
        // message. With no gift selected, the select-gift toast shows.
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

    private fun sendGiftItem(gift: GiftModel, isQuickGift: Boolean) {
        // The first send starts the combo with this gift. For the same gift, the balance is
        // checked for the whole combo: 10 already sent at a quantity of 10 checks 20 × price,
        // while a quick sticker checks 1 × price. For a different gift, a visible bullet is closed
        // through hideMyGift, which publishes the final count, and this method runs once more with
        // the new gift, which now matches.
        if (myPreviousSentGift == null) myPreviousSentGift = gift
        if (myPreviousSentGift == gift) {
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
                // When the balance falls short while a combo is running, the combo is closed and
                // what was already sent is published.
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

    private fun setMyBullet(levelColor: String) {
        // Paints the viewer's own bullet with the level color, picture, name and VIP row.
        // parseColor throws on a value that is not a color string.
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
        binding.myGift.layoutVipLvl.visibility = if (agoraConfig?.userLevel.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

    }



    fun setRoomEntryBullet(joinedRoomMap: Map<String, String>) {
        // Fills the entry banner from the message fields. The level text falls back to "VIP 01",
        // and the level row hides when the sender has no level.
        val levelColor = liveViewModel.getLevelColor(joinedRoomMap[liveViewModel.LEVELCOLOR])
        binding.enterRoom.viewGradient.background = liveViewModel.getEntryBulletBg(levelColor)
        binding.enterRoom.layoutVipLvl.background.setColorFilter(Color.parseColor(levelColor), PorterDuff.Mode.SRC_ATOP)
        binding.enterRoom.txtGiftUserName.text = joinedRoomMap[liveViewModel.NAME]
        binding.enterRoom.ivGiftUserPic.strokeColor = ColorStateList.valueOf(Color.parseColor(levelColor))
        com.jalvovex.creator.utils.ImageUtils.loadLowResImage(
            binding.enterRoom.ivGiftUserPic,
            joinedRoomMap[liveViewModel.PROFILEPIC],
            R.drawable.user_profile,
            null
        )
        binding.enterRoom.tvVipLvl.text =
            joinedRoomMap[liveViewModel.USERLEVEL].takeIf { !it.isNullOrEmpty() }
                ?.run { joinedRoomMap[liveViewModel.USERLEVEL].toString() } ?: "VIP 01"
        com.jalvovex.creator.utils.ImageUtils.loadLowResImage(
            binding.enterRoom.ivVipLvl,
            joinedRoomMap[liveViewModel.LEVELIMAGE] ?: "", R.drawable.user_profile, null
        )
        binding.enterRoom.layoutVipLvl.visibility =
            if (joinedRoomMap[liveViewModel.USERLEVEL].isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        slideShow(binding.enterRoom.root)
        // The banner slides out 2.4 s after it starts sliding in.
        enterRoomHandler.postDelayed(enterRoomRunnable, 2400)
    }

    private fun showMineGift(gift: GiftModel, isQuickGift: Boolean) {
        // Takes one of two paths. With the bullet showing and a combo running, it adds the
        // quantity (1 for a quick sticker), restarts the 2 s hide timer and publishes the new
        // total. With the bullet hidden, it starts the count, loads the gift image and, once the
        // image loads, slides in, hides after 2.4 s and publishes. Example: quantity 10 twice in a
        // row shows "x10 " then "x20 " and publishes 10, then 20.
        if (binding.myGift.root.visibility == View.VISIBLE) {
            if (myPreviousSentGiftCount > 0) {
                myGiftsHandler.removeCallbacks(myGiftsRunnable)
                myPreviousSentGiftCount += if (isQuickGift) 1 else getGiftCount()
                Log.d("GiftCount", "showMineGift: $myPreviousSentGiftCount")
                binding.myGift.tvComboName.text = "x$myPreviousSentGiftCount ".toString()
                myGiftsHandler.postDelayed(myGiftsRunnable, 2000)
                lifecycleScope.launch {
                    liveDetails?.let {
                        liveViewModel.mutableSendGiftEnabled.postValue(false)
                        val dataJson = liveViewModel.sendPublishGift(
                            myPreviousSentGift,
                            myPreviousSentGiftCount,
                            it, agoraConfig
                        )
                        sendMessages(Gson().toJson(dataJson))
                    }
                }
            }
        } else {
            myPreviousSentGiftCount += if (isQuickGift) 1 else getGiftCount()
            binding.myGift.tvComboName.text = "x$myPreviousSentGiftCount ".toString()
            binding.myGift.ivGiftImage.strokeColor =
                ColorStateList.valueOf(Color.parseColor(liveViewModel.getLevelColor(agoraConfig?.levelColor)))
            ImageUtilsNew.loadLowResImageGlide(
                binding.myGift.ivGiftImage,
                gift.photo?.thumb ?: "",
                R.color.white,
                object : Utils.Callback {
                    override fun onTaskCompleted() {
                        slideShow(binding.myGift.root)
                        myGiftsHandler.postDelayed(myGiftsRunnable, 2400)
                        lifecycleScope.launch {
                            myPreviousSentGift = gift
                            liveDetails?.let {
                                liveViewModel.mutableSendGiftEnabled.postValue(false)
                                val dataJson = liveViewModel.sendPublishGift(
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
        // Another viewer's gift is shown only while the bullet is hidden; one that arrives while
        // the bullet shows is not displayed.
        if (binding.othersGift.root.visibility != View.VISIBLE) {
            val levelColor = liveViewModel.getLevelColor(tempMap[liveViewModel.LEVELCOLOR])
            setOthersBullet(levelColor)
            binding.othersGift.txtGiftUserName.text = tempMap[liveViewModel.NAME]
            com.jalvovex.creator.utils.ImageUtils.loadLowResImage(
                binding.othersGift.ivGiftUserPic,
                tempMap[liveViewModel.PROFILEPIC],
                R.drawable.user_profile, null
            )
            binding.othersGift.ivGiftUserPic.strokeColor =
                ColorStateList.valueOf(Color.parseColor(levelColor))
            binding.othersGift.tvVipLvl.text =
                tempMap[liveViewModel.USERLEVEL].takeIf { !it.isNullOrEmpty() }
                    ?.run { tempMap[liveViewModel.USERLEVEL].toString() } ?: "VIP 01"
            com.jalvovex.creator.utils.ImageUtils.loadLowResImage(
                binding.othersGift.ivVipLvl,
                tempMap[liveViewModel.LEVELIMAGE] ?: "", R.drawable.user_profile, null
            )
            binding.othersGift.layoutVipLvl.visibility =
                if (tempMap[liveViewModel.USERLEVEL].isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            val gifCombo = "x" + tempMap[liveViewModel.GIFTCOMBONAME].toString() + " "
            binding.othersGift.tvComboName.text = gifCombo.toString()
            binding.othersGift.ivGiftImage.strokeColor = ColorStateList.valueOf(Color.parseColor(levelColor))
            ImageUtilsNew.loadLowResImageGlide(
                binding.othersGift.ivGiftImage,
                tempMap[liveViewModel.GIFTURL], R.color.white,
                object : Utils.Callback {
                    override fun onTaskCompleted() {
                        slideShow(binding.othersGift.root)
                        // The 2 s hide timer starts once the image has loaded.
                        othersGiftHandler.postDelayed(othersGiftRunnable, 2000)
                    }
                })
        }
    }

    private fun showMyAnimatedGift(animatedGift: GiftModel, isQuickGift: Boolean) {
        // A second animated gift cancels the pending hide, and a new one is posted after
        // publishing.
        if (binding.ivAnimatedGift.visibility == View.VISIBLE) {
            animatedGiftHandler.removeCallbacks(animatedGiftRunnable)
        }
        val imageUrl = animatedGift.photo?.thumb ?: ""
        myPreviousSentGiftCount += if (isQuickGift) 1 else getGiftCount()
        temAnim = imageUrl
        binding.ivAnimatedGift.visibility = View.VISIBLE
        ImageUtilsNew.loadImageWithGlide(binding.ivAnimatedGift, animatedGift.photo?.thumb ?: "")
        // The count includes earlier sends still in the combo. Example: quantity 10 from the panel
        // gives "sent x10 gift". A quick sticker resets the count first, so it always gives "sent
        // a gift".
        val msgText = if (myPreviousSentGiftCount > 1) "sent x$myPreviousSentGiftCount gift" else "sent a gift"
        val map = liveViewModel.publishMessage(
            msgText,
            customerUid, agoraConfig
        )

        // send comments
        commentAdapter?.add(map)
        // The comment shows locally at once. It is sent to the room 500 ms after the gift message,
        // and the animation hides 2.5 s after that.
        scrollToBottom()
        lifecycleScope.launch {
            liveDetails?.let {
                liveViewModel.mutableSendGiftEnabled.postValue(false)
                val dataJson = liveViewModel.sendPublishGift(animatedGift, myPreviousSentGiftCount, it, agoraConfig)
                sendMessages(Gson().toJson(dataJson))
                delay(500)
                sendMessages(Gson().toJson(map))
                animatedGiftHandler.postDelayed(animatedGiftRunnable, 2500)
            }
        }
    }


    private fun showOthersAnimationGift(tempMap: Map<String, String>) {
        // Another viewer's animated gift replaces whatever animation is showing and hides 2.8 s
        // later.
        binding.ivAnimatedGift.visibility = View.VISIBLE
        ImageUtilsNew.loadImageWithGlide(binding.ivAnimatedGift, tempMap[liveViewModel.GIFTURL].toString())
        lifecycleScope.launch{
            animatedGiftHandler.postDelayed(animatedGiftRunnable, 2800)
        }
    }

    private fun hideMyGift(gift:GiftModel) {
        // Stops the hide timer. With a combo running, it publishes the final count when logged in,
        // resets the count and slides the bullet out; with no combo, nothing else happens.
        myGiftsHandler.removeCallbacks(myGiftsRunnable)
        if (myPreviousSentGiftCount>0) {
            if (SingletonUserInfo.getInstance()!!.isUserLoggedIn) {
                lifecycleScope.launch {

                    if(liveDetails != null) {
                        liveViewModel.mutableSendGiftEnabled.postValue(false)
                        val messageTitle =
                            liveViewModel.sendPublishGift(gift, myPreviousSentGiftCount, liveDetails!!,agoraConfig)
                        sendMessages(Gson().toJson(messageTitle))
                    }
                }
            } else {
                showMessage("Please Login first")
            }
            myPreviousSentGiftCount = 0
            slideHide(binding.myGift.root)
        }
    }
    private fun clearAnimatedImage() {
        // Cancels a pending hide and clears Glide's request on the view, on the main thread.
        animatedGiftHandler.removeCallbacks(animatedGiftRunnable)
        runOnUiThread {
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
    /**
     * Decides whether the viewer can afford sendingCount of the gift. The price as text must be
     * all digits, otherwise the login toast shows; a price of 0 is free. Example: price 20, count
     * 5 and balance 150 cost 100, which fits, so the panel shows 50. At count 10 the cost is 200,
     * the recharge sheet opens asking for 50 more when getUserCoinBalance also reports 150, and
     * false is returned.
     */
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
                        showDeductedBalance(
                            (SingletonUserInfo.getInstance().walletBalance!!.toLong()) - (
                                    (sendingGift.coins ?: 0) * sendingCount))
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
                } else {
                    // With no balance, null or 0, the shortfall is the full cost minus whatever
                    // getUserCoinBalance reports.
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

    /**
     * Shows the balance after this send without changing the stored value; the send response
     * updates that.
     */
    private fun showDeductedBalance(balance: Long) {
        binding.gifts.tvCoinBalance.text = "$balance"
    }

    /**
     * Reads the tag set by setStickerQuantity. No tag gives 0, and a tag that is not a number
     * makes toLong throw.
     */
    private fun getGiftCount(): Long {
        return binding.gifts.tvStickerCount.tag?.toString()?.trim { it <= ' ' }?.toLong() ?: 0
    }

    /**
     * Slides the view left to twice its width beyond x = 0 over 300 ms, then makes it INVISIBLE,
     * so it keeps its place in the layout for the next slideShow.
     */
    private fun slideHide(view: View) {
        try {
            view.animate()
                .x(-1 * (view.width * 2).toFloat())
                .setDuration(300)
                .withEndAction {
                    view.visibility = View.INVISIBLE
                }
                .start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the view past the right edge and slides it to x = 0 after a 200 ms delay, over 500 ms.
     * Example: a 1080 px screen and a 600 px view start at 2280.
     */
    private fun slideShow(view: View) {
        try {
            view.visibility = View.VISIBLE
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
        // The label reads "x 10" for the viewer, while the tag holds "10", which is what
        // getGiftCount parses.
        binding.gifts.tvStickerCount.text = "x $quantity"
        binding.gifts.tvStickerCount.tag = quantity
    }

    private fun showCountPopUp(view: View) {
        // The menu items are built on the first call only; the click listener is set again on
        // every call.
        if (stickerQuantityPopup == null) {
            stickerQuantityPopup = PopupMenu(this, view)
            for (x in quantitiesArray.indices) {
                stickerQuantityPopup?.menu?.add(quantitiesArray[x].toString())
            }
        }
        stickerQuantityPopup?.setOnMenuItemClickListener {
            setStickerQuantity(it.title.toString())
            true
        }
        stickerQuantityPopup?.show()
    }

    private fun setupVideoSDKEngine() {
        // Needs AGORA_APP_ID from getIntentData, and the handler receives every engine callback.
        // Video is enabled at 640×480 and 24 fps before joinChannel runs. Any exception is shown
        // as a toast, and the channel is not joined.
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
            joinChannel()
        } catch (e: Exception) {
            showMessage(e.toString())
        }
    }

    private fun addCustomerInLive() {
        // liveDetails.id is non-null here for the same reason as in initViewModel. This runs on
        // join success and from refreshAudienceList.
        val params: HashMap<String, String> = HashMap()
        params["live_id"] = liveDetails?.id!!
        params["customer_id"] = rtmCustomerId
        liveViewModel.livesAddCustomerApi(params)
    }

    // Setup remote users video
    private fun setupRemoteVideo(uid: Int) {
        if (agoraConfig != null) {
            // The artist is left out because the artist's stream goes to the full-screen container
            // in onFirstRemoteVideoDecoded; any other uid gets a tile.
            if (agoraConfig?.artistUid!=null && agoraConfig?.artistUid==uid.toString()) return
        }
        dynamicRemoteView(uid.toString())
    }

    private fun joinChannel() {
        // Joins a live-broadcast channel in the audience role. dynamicLocalView later switches
        // this viewer to broadcaster when they become a co-host. customerUid must parse as an Int.
        val options = ChannelMediaOptions()

       options.channelProfile= Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        options.clientRoleType= Constants.CLIENT_ROLE_AUDIENCE
        mRtcEngine?.joinChannel(AGORA_TOKEN, channelName, customerUid.toInt(), options)

    }

    private fun startLiveTimer() {
         // The timer starts from the time already elapsed between liveStartAt and currentTime in
         // the config, then ticks at once, with a delay of 0.
         val onlineTime =agoraConfig?.liveStartAt.toString()
         val currentTime =agoraConfig?.currentTime.toString()
         startTime = getTimeDiffInMillis(onlineTime, currentTime)
        customHandler.postDelayed(updateTimerThread, 0)
    }

    private fun updateLiveTime() {
        // Each tick adds one second to the count rather than reading a clock. Example: 3,725,000
        // ms before a tick becomes 3,726,000, which is 3726 s, 62 min and 1 h, shown as
        // "01:02:06". Under an hour the hours are left out, as in "05:09".
        startTime += 1000L
        timeInMilliseconds = startTime
        val updatedTime = timeInMilliseconds
        val secs = (updatedTime / 1000).toInt()
        val mins = (updatedTime / 1000 / 60).toInt()
        val hours = (updatedTime / 3600000).toInt()

        val timeS = if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, (mins % 60), (secs % 60))
        } else {
            String.format("%02d:%02d", (mins % 60), (secs % 60))
        }
        binding.tvLiveTimer.text = timeS
        // Reposts itself every second until a stop call removes it.
        customHandler.postDelayed(updateTimerThread, 1000)
    }
    private fun endLiveTimer() {
        // Besides stopping the timer, this sets the stored live consume time to 0.
        startTime = 0L
        timeInMilliseconds = 0L
        customHandler.removeCallbacks(updateTimerThread)
        PPSharedPreference.getInstance()?.getSharedPreferences()!!.edit()
            .putLong("user_live_consume_time", 0).apply()
    }
    private fun stopTimer() {
        startTime = 0L
        timeInMilliseconds = 0L
        customHandler.removeCallbacks(updateTimerThread)
    }


    /**
     * A single Runnable instance, so postDelayed and removeCallbacks refer to the same object.
     */
    private val updateTimerThread = object : Runnable {
        override fun run() {
            updateLiveTime()
        }
    }

    private fun onRemoteUserLeft(uid: Int) {
        // Removes the uid's tile. When the uid is this viewer's, the role drops to audience, the
        // room gets a move_to_audience message, the call actions hide and the request button
        // resets. The uid leaves the badge in every case.
        removeViewById(uid)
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

    private fun onCreatorLeft(uid: Int) {
        // Unbinds the video for the uid, clears the full-screen container and ends the timer. It
        // then opens the live-ended screen with the live, the artist details and the menu, and
        // finishes.
        mRtcEngine?.setupRemoteVideo(VideoCanvas(null, RENDER_MODE_HIDDEN, uid))
        binding.remoteVideoViewContainer.removeAllViews()
        endLiveTimer()
        val intent = Intent(this@LiveRoomActivityNew, ActivityLiveEnded::class.java)
        intent.putExtra("liveDetails", liveDetails)
        intent.putExtra("artistDetails", artistDetailsData)
        intent.putParcelableArrayListExtra("artistMenuList", artistMenuList)
        startActivity(intent)
        finish()

    }

    private fun leaveChannel() {
        // Runs only once joined and with an engine. The artist's video binding is released, the
        // RTM client listener is unregistered from ChatManager, handler posts and the timer are
        // cleared, and the engine leaves the channel and drops its handler.
        if (isJoined&&mRtcEngine!=null) {
            moveToAudience(false)
            mRtcEngine?.setupRemoteVideo(
                agoraConfig?.artistUid?.let {
                    VideoCanvas(
                        null,
                        RENDER_MODE_HIDDEN,
                        it.toInt()
                    )
                }
            )
            binding.remoteVideoViewContainer.removeAllViews()
            mChatManager?.unregisterListener(mClientListener)
            clearValues()
            stopTimer()
            mRtcEngine?.let {
                it.leaveChannel()
                mRtcEngine?.removeHandler(mRtcEventHandler)
            }
            remoteSurfaceView?.visibility = View.GONE
            isJoined = false
        }
    }

    private fun clearValues() {
        // Also resets the companion app id and token to "", so any later engine or RTM setup in
        // this process reads "". The handler posts are removed on a worker thread.
        isJoined = false
        liveViewModel.clearData()
        if (binding.dynamicContainer.childCount > 0) {
            binding.dynamicContainer.removeAllViews()
        }
        AGORA_APP_ID = ""
        AGORA_TOKEN = ""

        thread {
            welcomeMsgHandler.removeCallbacks(welcomeMsgRunnable)
            enterRoomHandler.removeCallbacks(enterRoomRunnable)
            customHandler.removeCallbacks(updateTimerThread)
            animatedGiftHandler.removeCallbacks(animatedGiftRunnable)
            othersGiftHandler.removeCallbacks(othersGiftRunnable)
            myGiftsHandler.removeCallbacks(myGiftsRunnable)
            commentAddHandler.removeCallbacks(commentAddRunnable)
        }
    }

    private fun kickOutFromLive() {
        finish()
    }

    private fun updateList(result: Map<String, String>?) {
        // Accepts a message when no comment time has been recorded yet or when its timestamp is
        // newer; for example, with the last at 1,000, a message at 999 is dropped. The newest
        // timestamp becomes lastTimeToken, and each accepted message schedules a show after a
        // random delay.
        if (result == null) {
            return
        }
        val list = arrayListOf<Map<String, String>>()
        list.clear()
        if (commentAdapter?.lastTimeToken == 0L) {
            list.add(result)
        } else {
            if (result[liveViewModel.TIMESTAMP] != null && (commentAdapter?.lastTimeToken ?: 0L) < (result[liveViewModel.TIMESTAMP]?.toLong() ?: 0L)) {
                list.add(result)
            }
        }
        if (list.size > 0) {
            if (result[liveViewModel.TIMESTAMP] != null) {
                commentAdapter?.lastTimeToken = result[liveViewModel.TIMESTAMP]?.toLong() ?: 0L
            }
            listPendingComment.addAll(list)
            commentAddHandler.postDelayed(commentAddRunnable, getRandomDelay())
        }
    }

    private fun getRandomDelay(): Long {
        // 500 ms plus 0 to 3,499 ms, so between 500 and 3,999 ms.
        return (500 + mRandom.nextInt(3500)).toLong()
    }

    private fun addCommentRandomly() {

        // Shows the oldest queued comment, then keeps posting itself at random delays while any
        // remain.
        commentAdapter?.add(listPendingComment[0])
        scrollToBottom()
        listPendingComment.removeAt(0)
        if (listPendingComment.size > 0) {
            commentAddHandler.postDelayed(commentAddRunnable, getRandomDelay())
        } else {
            commentAddHandler.removeCallbacks(commentAddRunnable)
        }
    }
    fun sendMessages( dataJson:String){
        // Takes one of three paths. Not logged in, initializeRTMClient logs in, creates the
        // channel and sends after the join. Logged in without a channel, createRTMChannel sends
        // after joining. Otherwise the message goes straight to the channel.
        if(!isLogin){
            initializeRTMClient(dataJson)
        }else{
            if(!isChannel){
                createRTMChannel(
                    this,
                    channel,
                    dataJson,
                    callBackInterface
                )
            }else{
                 sendRequestToBroadcaster(this, dataJson)
            }

        }
    }

    fun initializeRTMClient( message:String) {
        // ChatManager and its listener are made once, but the login runs on every call, carrying
        // the message to send after the channel join.
        if (mChatManager == null) {
            mChatManager = ChatManager(this)
            mChatManager?.init(AGORA_APP_ID)
            mRtmClient = mChatManager?.getRtmClient()
            mClientListener = MyRtmClientListener()
            mChatManager?.registerListener(mClientListener)
        }
        rtmAccountAuth(this, rtmToken, rtmCustomerId, channel, message, callBackInterface)
    }


    internal fun createRTMChannel(
        context: Context?,
        name: String?,
        data: String?,
        actionCallBack: CallBackInterface
    ) {
        // Releases any previous channel object first. The new channel forwards each message's text
        // to actionCallBack and reports member counts to the view.
        rtmChannel?.release()
        rtmChannel = mRtmClient?.createChannel(name,
            object : RtmChannelListener {

                override fun onMemberCountUpdated(i: Int) {
                    Log.d(screenName, "onMemberCountUpdated -> Count: " + i)
                    lifecycleScope.launch(Dispatchers.Main) {
                        memberCountUpdatedTask(this@LiveRoomActivityNew, i)
                    }
                }

                override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {
                    Log.d("RTM", "SV-----onAttributesUpdated-------")
                }

                override fun onMessageReceived(
                    rtmMessage: RtmMessage,
                    fromMember: RtmChannelMember
                ) {
                    actionCallBack.onMessageReceived(rtmMessage.text)
                }

                override fun onMemberJoined(member: RtmChannelMember) {
                    Log.d("RTM", "SV---RTM Join channel success.")

                }

                override fun onMemberLeft(member: RtmChannelMember) {
                    Log.d("RTM", "SV----Channel left: ")
                }
            })
        rtmChannel?.join(object : ResultCallback<Void?> {

            // isChannel turns true only here, and a waiting message is sent right after the join.
            // A failed join leaves the message unsent.
            override fun onSuccess(aVoid: Void?) {
                Log.d("RTM", "SV---- - Channel join success.")
                isChannel=true
                if (data != null && !TextUtils.isEmpty(data)) {
                    sendRequestToBroadcaster(checkNotNull(context), data)
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
              isChannel=false
                Log.d("RTM", "SV----Channel join failure: " + errorInfo.errorCode)
            }
        })
    }

    private fun reconnectRTMLogin() {
        rtmAccountAuth(this, rtmToken, rtmCustomerId, channel,"", callBackInterface)
    }

    fun sendRequestToBroadcaster(
        context: Context,
         msg: String
    ) {
        //create a message object
        val message = mRtmClient?.createMessage()
        // With a null client or channel nothing is sent. The send result is only logged; nothing
        // is shown.
        message?.text = msg
        val sendMsgOptions = SendMessageOptions()
        //send msg through channel
        rtmChannel?.sendMessage(message, sendMsgOptions, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                //task success
                Log.d("RTM", "P2P msg Sent successfully!")
                runOnUiThread {  }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                //task failed
                val errorCode = errorInfo.errorCode
                runOnUiThread {  }
            }
        })
    }

    fun rtmAccountAuth(
        context: Context, rtmToken: String?, userId: String?,
        rtmChannelName: String?, data: String?, actionCallBack: CallBackInterface
    ) {
        // Logs in with the token and the RTM id. On success, on the main thread, it notifies the
        // callback, creates and joins the channel carrying data, and sets isLogin. A failure
        // retries the login once; a second failure is only logged, and data is not sent.
        mRtmClient?.login(rtmToken, userId, object : ResultCallback<Void?> {

            override fun onSuccess(responseInfo: Void?) {
                //task success
                Log.i(screenName, "SV---login success")
                    runOnUiThread {
                        actionCallBack.onTaskCompleted()
                        createRTMChannel(context, rtmChannelName, data, actionCallBack)
                        mRtmClient?.rtmCallManager
                        isLogin=true
                    }

            }

            override fun onFailure(errorInfo: ErrorInfo) {
                    // retry the login once
                    mRtmClient?.let {
                        it.login(rtmToken, userId, object : ResultCallback<Void?> {
                            override fun onSuccess(responseInfo: Void?) {
                                runOnUiThread {
                                    actionCallBack.onTaskCompleted()
                                    createRTMChannel(context, rtmChannelName, data, actionCallBack)
                                    isLogin = true
                                }
                            }

                            override fun onFailure(errorInfo: ErrorInfo) {
                                Log.d("RTM", "SV---login retry failure: " + errorInfo.errorCode)
                            }
                        })
                    }
            }
        })
    }

    fun doRTMLogout(context: Context) {
        // Logs out; both outcomes are only logged.
        mRtmClient?.logout(object : ResultCallback<Void?> {

            override fun onSuccess(aVoid: Void?) {
                runOnUiThread {  }
                Log.d("RTM", "RTM Logout successfully")
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                runOnUiThread {  }
                Log.d("RTM", "RTM Logout failed")
            }
        })
    }

    private fun showMessage(message: String) {
        // Toasts use the application context and are shown on the main thread, so any callback
        // thread may call this.
        runOnUiThread {  Toast.makeText(
            applicationContext, message,
            Toast.LENGTH_SHORT
        ).show() }
    }

    override fun onPause() {
        // The local video stream is muted while the screen is in the background, and onResume
        // unmutes it.
        if (mRtcEngine != null && isJoined) {
            mRtcEngine?.muteLocalVideoStream(true)
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Teardown runs in order: the timer stops, the companion keys are cleared, the engine
        // leaves the channel and leaveChannel cleans up if still joined, then the RTM channel,
        // listener and login are released and the handler posts are removed.
        stopTimer()
        AGORA_APP_ID = ""
        AGORA_TOKEN = ""

        mRtcEngine?.let {
            it.leaveChannel()
        }
        leaveChannel()
        rtmChannel?.release()
        mChatManager?.unregisterListener(mClientListener)
        doRTMLogout(this)
        thread {
            welcomeMsgHandler.removeCallbacks(welcomeMsgRunnable)
            enterRoomHandler.removeCallbacks(enterRoomRunnable)
            customHandler.removeCallbacks(updateTimerThread)
            animatedGiftHandler.removeCallbacks(animatedGiftRunnable)
            othersGiftHandler.removeCallbacks(othersGiftRunnable)
            myGiftsHandler.removeCallbacks(myGiftsRunnable)
            commentAddHandler.removeCallbacks(commentAddRunnable)
        }
        // RtcEngine.destroy runs on a worker thread, and mRtcEngine becomes null only after it
        // returns.
        thread {
            RtcEngine.destroy()
            mRtcEngine = null
        }
        super.onDestroy()

    }

    override fun onBackPressed() {
        // Back closes the gift panel first, like the close button, and otherwise asks before
        // leaving.
        if (binding.gifts.root.visibility == View.VISIBLE) {
            binding.gifts.root.visibility = View.GONE
        } else {
            alertToUser()
        }
    }

    private fun alertToUser(type: String) {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.custom_alert_dialog, null)
        // Get references to the views in the dialog layout
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvSubTitle = dialogView.findViewById<TextView>(R.id.tvSubTitle)
        // "co_host_request" shows the queue texts; any other type shows the maximum-fans texts.
        if (type == "co_host_request") {
            tvTitle.text = resources.getString(R.string.txt_queue_title)
            tvSubTitle.text = resources.getString(R.string.txt_queue_subtitle)
        } else {
            tvTitle.text = resources.getString(R.string.txt_maxfan_title)
            tvSubTitle.text = resources.getString(R.string.txt_maxfan_subtitle)
        }
        // Set the custom layout to the dialog
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // Set background drawable to make the alert dialog background transparent
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set listener for clicking the close button in the alert dialog
        ivClose.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    private fun alertToUser() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.live_leave_dialog, null)
        // Get references to the views in the dialog layout
        val tvClose = dialogView.findViewById<TextView>(R.id.tvClose)
        val tvSubTitle = dialogView.findViewById<TextView>(R.id.tvSubTitle)
        val ivStayExplore = dialogView.findViewById<ImageView>(R.id.ivStayExplore)
        // The subtitle uses the viewer's first name, or nothing when it is unknown.
        tvSubTitle.text = "Stay ${SingletonUserInfo.getInstance()?.userDetails?.firstName ?: ""}, ${resources.getString(R.string.str_live_cancel)}"
        // Set the custom layout to the dialog
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // Set background drawable to make the alert dialog background transparent
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set listener for clicking the close button in the alert dialog
        tvClose.setOnClickListener {
            // Leaving waits 500 ms, then dismisses the dialog and ends the session as the viewer's
            // own choice (liveEnded false). Staying only dismisses.
            Handler(Looper.getMainLooper()).postDelayed({
                alertDialog.dismiss()
                endLiveSession(false)
            }, 500)
        }

        ivStayExplore.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    private fun endLiveSession(liveEnded: Boolean) {
        // The timer and its stored time are reset at once, even when the guard below stops the
        // rest.
        endLiveTimer()
        lifecycleScope.launch(Dispatchers.Main) {
            // A second end (creator offline and their end message) finds the screen already left.
            if (isFinishing) return@launch
            // leaveChannel runs, then onCreatorLeft opens the live-ended screen whether the live
            // ended or the viewer chose to go. The finish after 1.5 s comes after the one
            // onCreatorLeft already made.
            binding.layoutLiveEnded.visibility = View.GONE
            if (mRtcEngine != null) {
                leaveChannel()
            }
            moveToAudienceUserId = rtmCustomerId
            moveToAudienceUid = customerUid
            onCreatorLeft(customerUid.toInt())
            liveDetails = null
            delay(1500)
            finish()
        }
    }

    private fun moveToAudience(isFromBack: Boolean) {
        lifecycleScope.launch {
            // Acts only while joined: it sets the role to audience, builds a move_to_audience
            // message with fromBack as given, and cleans up locally through onRemoteUserLeft with
            // this viewer's uid.
            if (isJoined) {
                mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
                val multihostrequestResponse = liveViewModel.multihostRequest(
                    type = "move_to_audience",
                    uid = customerUid,
                    agoraConfig = agoraConfig,
                    fromBack =  isFromBack
                )
                onRemoteUserLeft(customerUid.toInt())
                val data = Gson().toJson(multihostrequestResponse)
                sendMessages(data)
            }
        }
    }

    private fun showPopupWindow(anchorView: View) {
        var popupWindow: PopupWindow? = null
        // Inflate the popup_window_layout layout
        val inflater =
            anchorView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_window_layout, null)
        // Set up the popup window
        val llShare = popupView.findViewById<LinearLayout>(R.id.llShare)
        val llReport = popupView.findViewById<LinearLayout>(R.id.llReport)
        // Sharing passes the live id as the link value, together with the artist's name plus "
        // Live" and the thumbnail.
        llShare.setOnClickListener {
            val liveUrl = "${liveDetails?.id ?: ""}"
            val firstName = liveDetails?.firstName ?: ""
            val lastName = liveDetails?.lastName ?: ""
            val name = "$firstName $lastName Live"
            val thumbnail = liveDetails?.thumbnail ?: ""
            BottomShareDialog(
                this,
                liveUrl,
                "live",
                name,
                thumbnail,
                "live"
            ).show()
            popupWindow?.dismiss()
        }
        llReport.setOnClickListener {
            // Reporting opens only when the live has an id and the app config has report tags; the
            // popup closes either way.
            if (!liveDetails?.id.isNullOrEmpty()) {
                val reportTags = SingletonUserInfo.getInstance().appConfig.reportedTags
                if (!reportTags.isNullOrEmpty()) {
                    Utils.showLiveReportingDialog(this, liveDetails!!.id, "Report an issue")
                }
            }
            popupWindow?.dismiss()
        }
        // popupWindow is assigned here, before any click can run, so the listeners above find it
        // set.
        popupWindow = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isFocusable = true
        // Show the popup window below the anchor view
        popupWindow.showAsDropDown(anchorView)
    }

    /**
     * Confirms an unfollow. A non-null answer marks the artist as unfollowed, and the dialog
     * closes once the view model answers, whatever the result.
     */
    private fun alertToUserUnFollow() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.unfollow_alert_dialog, null)
        val tvClose = dialogView.findViewById<TextView>(R.id.tvClose)
        val tvSubTitle = dialogView.findViewById<TextView>(R.id.tvSubTitle)
        val ivUnfollow = dialogView.findViewById<ImageView>(R.id.ivUnfollow)
        tvSubTitle.text =
            "Hey ${liveViewModel.getUserName()}, ${resources.getString(R.string.str_unfollow)}"
        // Set the custom layout to the dialog
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // Set background drawable to make the alert dialog background transparent
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set listener for clicking the close button in the alert dialog
        tvClose.setOnClickListener {
            // Dismiss the dialog
            alertDialog.dismiss()
        }
        // Set listener for clicking the unfollow button in the alert dialog
        ivUnfollow.setOnClickListener {
            binding.pbLiveLoader.visibility = View.VISIBLE
            val response = liveViewModel.getUserFollow(artistId, false)
            response.observe(this) {
                binding.pbLiveLoader.visibility = View.GONE
                if (it != null) isUserFollowing = false
                alertDialog.dismiss()
            }
        }
        alertDialog.show()
    }
    /**
     * Builds a co-host tile: a 102 × 133 dp card (306 × 399 px at density 3) whose view id is the
     * uid, holding a surface bound to that uid's remote video. setZOrderMediaOverlay puts the
     * surface above the full-screen surface. tagId must parse as an Int.
     */
    @SuppressLint("InflateParams")
    fun dynamicRemoteView(tagId: String) {
        val materialCardView = MaterialCardView(this).apply {
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 102f, resources.displayMetrics)
                .toInt()
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 133f, resources.displayMetrics)
                .toInt()
            layoutParams = LinearLayout.LayoutParams(width, height).apply {
                setMargins(10,10,10,10)
            }
            setCardBackgroundColor(ContextCompat.getColor(this@LiveRoomActivityNew, android.R.color.darker_gray))
            cardElevation = 1f
            radius = 4f
            val strokeColor = ContextCompat.getColor(this@LiveRoomActivityNew, R.color.white)
            setStrokeColor(strokeColor)
            strokeWidth = 2
            id = tagId.toInt()
        }
        val frameLayout = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val surfaceView = SurfaceView(this)
        frameLayout.addView(surfaceView)
        surfaceView.setZOrderMediaOverlay(true)
        mRtcEngine?.setupRemoteVideo(
            VideoCanvas(
                surfaceView,
                VideoCanvas.RENDER_MODE_HIDDEN,
                tagId.toInt()
            )
        )
        materialCardView.addView(frameLayout)
        binding.dynamicContainer.addView(materialCardView)
        // Recorded so that removeViewById can find the surface and its card.
        coHostHashMap[tagId.toInt()] = surfaceView
    }


    companion object {
        /**
         * Shared by every instance in the process. launch sets the keys, getIntentData replaces
         * them from the config, and clearValues and onDestroy reset them to "".
         */
        var AGORA_APP_ID = ""
        var AGORA_TOKEN = ""
        /**
         * The selected gift outlives the screen; onGiftClick and onQuickGiftClick set it.
         */
        var giftsPackItem: GiftModel? = null

        /**
         * Stores the keys, then starts the screen with the live and its config as extras, under
         * the names getIntentData reads.
         */
        fun launch(mContext: Context, eventObj: Meta,agoraAppId:String,accessToken:String,dynamicKeys: AgoraConfig) {
            val launchIntent = Intent(mContext, LiveRoomActivityNew::class.java)
            AGORA_APP_ID = agoraAppId
            AGORA_TOKEN = accessToken
            launchIntent.putExtra("eventObj", eventObj)
            launchIntent.putExtra("DynamicKeys", dynamicKeys)
            mContext.startActivity(launchIntent)
        }

    }

    inner class MyRtmClientListener : RtmClientListener {
        override fun onMessageReceived(message: RtmMessage, peerId: String) {
            runOnUiThread {
                val strMsg = message.getText()
                if (peerId == mPeerId) {
                } else {
                }
            }
        }

        /**
         * Connection changes are handled on the main thread. A disconnect clears isLogin and
         * retries the login 500 ms later, an abort also logs out first, and connected sets
         * isLogin. While isLogin is false, sendMessages logs in again before sending.
         */
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            runOnUiThread {
                when (state) {
                    RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED -> {
                        isLogin = false
                        Handler().postDelayed({
                            reconnectRTMLogin()
                        }, 500)
                    }
                    RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED -> {
                        isLogin = true
                    }
                    RtmStatusCode.ConnectionState.CONNECTION_STATE_ABORTED -> {
                        doRTMLogout(this@LiveRoomActivityNew);
                        isLogin = false
                        Handler().postDelayed({
                            reconnectRTMLogin()
                        }, 500)
                    }
                }
            }
        }

        override fun onPeersOnlineStatusChanged(
            map: Map<String, Int>
        ) {

        }

        override fun onTokenExpired() {

        }
        override fun onTokenPrivilegeWillExpire() {

        }

    }


    /**
     * Builds a tile the same size as dynamicRemoteView's. Only for this viewer's own uid does it
     * switch to broadcaster, encode at a smaller 240×180 and 15 fps in fixed portrait, bind the
     * local camera and start the preview. For any other uid the card stays empty.
     */
    fun dynamicLocalView(tagId: String) {
        // Create a new CardView dynamically
        val cardView = MaterialCardView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                102f,
                resources.displayMetrics
            ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    133f,
                    resources.displayMetrics
                ).toInt()

            ).apply {
                setMargins(10, 10, 10, 10) // Set margins if necessary
            }
            setCardBackgroundColor(
                ContextCompat.getColor(
                    this@LiveRoomActivityNew,
                    android.R.color.darker_gray
                )
            ) // Set background color
            cardElevation = 1f // Set elevation
            radius = 4f // Set corner radius
            setStrokeColor(ContextCompat.getColor(this@LiveRoomActivityNew, R.color.white))
            strokeWidth = 2
            id = tagId.toInt()
        }
        val frameLayout = FrameLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }

        // Only the local user's own card gets the camera preview
        if (agoraConfig?.customerUid.equals(tagId)) {
            mRtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            // Enable video encoding
            mRtcEngine?.enableVideo();
            mRtcEngine?.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_240x180,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    VideoEncoderConfiguration.STANDARD_BITRATE,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )

            val sv = SurfaceView(this)
           frameLayout.addView(sv)

            val local = sv
            sv.setZOrderMediaOverlay(true)
            mRtcEngine?.setupLocalVideo(
                VideoCanvas(
                    local,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    tagId.toInt()
                )
            )
            // Audio uses the stereo music profile once broadcasting.
            mRtcEngine?.setAudioProfile(Constants.AUDIO_PROFILE_MUSIC_STANDARD_STEREO);
            mRtcEngine?.startPreview();
            // Recorded under the uid so that removeViewById can take this tile down on hang-up.
            coHostHashMap.put(tagId.toInt(),local)
        }
        // Add the FrameLayout to the CardView
        cardView.addView(frameLayout)

        // Add the CardView to the parent layout
        binding.dynamicContainer.addView(cardView)


    }

    /**
     * Works up from the stored surface: its parent FrameLayout loses the surface, and that frame's
     * parent card leaves dynamicContainer. A uid without an entry, such as the artist's, changes
     * nothing.
     */
    fun removeViewById(tagId: Int) {
        // Get the view from the HashMap
        val view = coHostHashMap[tagId]

        // Check if the view exists in the HashMap
        view?.let {
            // Remove the view from its parent layout
            val parent = it.parent as ViewGroup?
            parent?.removeView(it)

            // Remove the enclosing card as well
            val frameParent = parent?.parent as? MaterialCardView
            frameParent?.let {
                binding.dynamicContainer.removeView(it)
            }

            // Remove the view from the HashMap
            coHostHashMap.remove(tagId)
        }
    }


    internal fun badgeCount(status: Boolean, userId: String) {
        // The list holds each id once. Example: adding "101", adding "102", adding "101" again and
        // then removing "101" leaves the badge at 1. An empty list hides the badge.
        if (status) {
            if (badgeCountList != null && !badgeCountList.contains(userId)) {
                badgeCountList.add(userId)
            }
        } else {
            if (badgeCountList != null && badgeCountList.contains(userId)) {
                badgeCountList?.remove(userId)
            }
        }

        if (badgeCountList != null && !badgeCountList.isEmpty()) {
            badgeCount = badgeCountList.size
            binding.tvBadgeCount.visibility = View.VISIBLE
            binding.tvBadgeCount.text = badgeCount.toString()
        } else {
            binding.tvBadgeCount.visibility = View.GONE
        }
    }


    // 1 = requested, 2 = accepted, anything else = not requested
    internal fun requestBtnStatus(status: Int) {

        // Only state 2 disables the button; -1 and 0 both land in the last branch.
        when (status) {
            1 -> {
                requestedUserBtnStatus = 1;
                binding.ivRequest.isEnabled = true;
                binding.ivRequest.isClickable = true;
                binding.ivRequest.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_requested_vc
                    )
                )
            }

            2 -> {
                requestedUserBtnStatus = 2;
                binding.ivRequest.isEnabled = false;
                binding.ivRequest.isClickable = false;
                binding.ivRequest.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_accepted_vc
                    )
                )

            }

            else -> {
                requestedUserBtnStatus = 0;
                binding.ivRequest.isEnabled = true;
                binding.ivRequest.isClickable = true;
                binding.ivRequest.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_req_vc
                    )
                )
            }
        }

    }

    /**
     * Handles the creator's answer to a co-host request. When it is accepted for this viewer, a 4
     * s countdown shows the join text and the seconds left, rounded down (2,500 ms shows "2", 0
     * shows blank). At the end the room is told, the viewer becomes the connected co-host, their
     * own tile starts the camera and the button shows accepted. An acceptance for someone else
     * does nothing here.
     */
    internal fun createVideoCallRequest(
        userUid: String?,
        userId: String?,
        isRequestAcceptedByCreator: Boolean
    ) {
        val agoraData = MultiHostList()
        agoraData.customerId = userId
        agoraData.customerUid = userUid

        if (isRequestAcceptedByCreator) {
            if (userId == rtmCustomerId) {
                // Show a short countdown before joining as co-host
                object : CountDownTimer(4000, 1000) {

                    override fun onTick(millisUntilFinished: Long) {
                        val secondRemaining = millisUntilFinished / 1000
                        binding.llCountDown.visibility = View.VISIBLE
                        binding.tvUserJoinMsg.text =
                            artistName + " " + resources.getString(R.string.str_live_join_msg);
                        binding.tvCountDownTimer.text = if (secondRemaining > 0) secondRemaining.toString() else ""
                    }

                    override fun onFinish() {
                        val joinData = this@LiveRoomActivityNew.liveViewModel.videoJoinMessage(userUid, agoraConfig)
                        val json = Gson().toJson(joinData)
                        sendMessages(json)
                        this@LiveRoomActivityNew.connectedCustomerId = this@LiveRoomActivityNew.rtmCustomerId
                        binding.llCountDown.visibility = View.GONE
                        userUid?.let { dynamicLocalView(it) }
                        binding.ivRequestedFrame.visibility = View.GONE
                        binding.llCallAction.visibility = View.VISIBLE
                        requestBtnStatus(2)

                    }
                }.start()
            }
        }else {
            // When declined, this viewer's button resets and the frame hides if the request was
            // theirs; the requester leaves the badge whoever it is.
            if (userId == rtmCustomerId) {
                requestBtnStatus(0)
                binding.ivRequestedFrame.visibility = View.GONE
            }

            badgeCount(false, userUid!!)


        }

    }

    // A remote user joined: a co-host gets a tile, and the artist counts in the badge.
    private fun userJoinedUpdate(uid: Int) {
        // When the first video frame arrives, onFirstRemoteVideoFrame removes this tile by uid and
        // builds a new one, so the uid keeps one tile.
        setupRemoteVideo(uid)
        if (agoraConfig?.artistUid==uid.toString()) {
            badgeCount(true, uid.toString())
        }
    }

    /**
     * Runs once this viewer is in the channel: a welcome note shows at the top of the comments for
     * a while, and once the chat channel is joined the room hears of the entry (a "joined" comment
     * and the entry bullet). Sending earlier would start a second RTM login beside the first.
     */
    private suspend fun joinChannelUpdate() {
        commentAdapter.add(liveViewModel.addWelcomeMessage(getString(R.string.str_live_welcome)))
        scrollToBottom()
        // welcomeMsgRunnable removes the note 10 s later.
        welcomeMsgHandler.postDelayed(welcomeMsgRunnable, 10000)
        var waited = 0L
        // Polls every 250 ms, at most 40 times (10 s), for the RTM join that onJoinChannelSuccess
        // started.
        while (!isChannel && waited < 10000) {
            delay(250)
            waited += 250
        }
        // If the chat channel is still not joined after 10 s, no join notice or entry bullet is
        // sent.
        if (!isChannel) return
        val joinMessage = liveViewModel.publishJoinMessage("", customerUid, agoraConfig)
        sendMessages(Gson().toJson(joinMessage))
        // The entry sticker is derived from the join message just sent.
        val entryBullet = liveViewModel.sendPublishEntrySticker(liveViewModel.getEntryGift(joinMessage), agoraConfig)
        sendMessages(Gson().toJson(entryBullet))
    }

    // The host turned the camera off or on: the stream's view hides and the status line says so.
    private fun userEnableVideoUpdate(enabled: Boolean) {
        remoteSurfaceView?.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.tvStatus.text = if (enabled) "" else getString(R.string.str_live_video_paused)
        binding.tvStatus.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    // The creator unmuted a co-host; when it is this user, the mic works again.
    private fun unmuteCoHostUpdate(userId: String?) {
        // isSelected false matches the mic handler's unmuted state, and the button is enabled
        // again so the viewer can mute themselves.
        if (userId == rtmCustomerId) {
            binding.ivMic.isEnabled = true
            binding.ivMic.isSelected = false
            mRtcEngine?.muteLocalAudioStream(false)
        }
    }

    // The creator muted a co-host; when it is this user, the mic goes off and cannot be turned on.
    private fun muteCoHostUpdate(userId: String?) {
        if (userId == rtmCustomerId) {
            // With the button disabled, the mic handler cannot undo this until an unmute_co_host
            // message arrives.
            mRtcEngine?.muteLocalAudioStream(true)
            binding.ivMic.isSelected = true
            binding.ivMic.isEnabled = false
        }
    }

    // The creator moved a co-host back to the audience: their tile goes, and when it is this user
    // the role drops to audience as well (onRemoteUserLeft does both).
    private fun moveToAudienceUpdate(mUid: String) {
        // A uid that is not a number is ignored.
        val uid = mUid.toIntOrNull() ?: return
        if (mUid == customerUid) {
            // Clearing the connected id stops onResume from reapplying a creator's mute, and the
            // mic button is re-enabled in case a mute had disabled it.
            connectedCustomerId = null
            binding.ivMic.isEnabled = true
        }
        onRemoteUserLeft(uid)
    }

    // The creator answered a co-host request (accepted or declined).
    private fun coHostRequestUpdate(mUid: String, userId: String) {
        // Reads the acceptance flag that onMessageReceived stored just before launching this.
        createVideoCallRequest(mUid, userId, isRequestAcceptedByCreator)
    }

    // Another viewer asked to join as co-host: they join the queue badge.
    private fun coHostRequestedUpdate(mUid: String) {
        badgeCount(true, mUid)
    }

    // The chat channel's member count is the number of people watching.
    private fun memberCountUpdatedTask(context: Context, count: Int) {
        binding.tvConnectedPeople.text = count.toString()
        binding.tvConnectedPeople.visibility = View.VISIBLE
        binding.ivWatchingIcon.visibility = View.VISIBLE
    }

    private fun updateUiHiddenProgress() {
        // Every engine event that ends a wait hides the loader through here.
        binding.pbLiveLoader.visibility = View.GONE
    }

    // Back in the channel after a drop: the reconnection notice goes and the stream shows again.
    private fun rejoinUserPlayLiveSuccess() {
        // Setting isJoined again lets onResume, onPause and leaveChannel act on the engine.
        isJoined = true
        reconnectionDialog?.dismiss()
        reconnectionDialog = null
        binding.tvStatus.text = ""
        binding.tvStatus.visibility = View.GONE
        remoteSurfaceView?.visibility = View.VISIBLE
    }

    // Out of the channel: no video, tiles, call actions or queue badge stay behind.
    private fun leaveChannelCleanUI() {
        binding.remoteVideoViewContainer.removeAllViews()
        binding.dynamicContainer.removeAllViews()
        // The uid map is cleared along with the tiles, so removeViewById finds no entries for
        // views already gone.
        coHostHashMap.clear()
        binding.llCallAction.visibility = View.GONE
        binding.llCountDown.visibility = View.GONE
        badgeCountList.clear()
        binding.tvBadgeCount.visibility = View.GONE
    }

    /**
     * The connection dropped: the viewer may wait for the engine to rejoin (the notice then goes by
     * itself, see rejoinUserPlayLiveSuccess) or leave the live.
     */
    private fun dialogForShowReconnection() {
        // No dialog is shown over a finishing screen, and no second one while one is showing.
        // "Wait" only dismisses; "leave" ends the session as the viewer's choice.
        if (isFinishing || reconnectionDialog?.isShowing == true) return
        reconnectionDialog = AlertDialog.Builder(this)
            .setTitle(R.string.str_live_connection_lost)
            .setMessage(R.string.str_live_reconnecting)
            .setCancelable(false)
            .setPositiveButton(R.string.str_live_wait) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(R.string.str_live_leave) { _, _ -> endLiveSession(false) }
            .show()
    }

    /**
     * The engine refused this user's token (error 110): a co-host session cannot go on, so this
     * user drops back to the audience, and the status line says why.
     */
    private fun updatePrivateSessionWith() {
        // Only a connected co-host drops back to the audience; the status line shows the session
        // error for every viewer.
        if (connectedCustomerId != null && connectedCustomerId == rtmCustomerId) {
            connectedCustomerId = null
            moveToAudience(false)
        }
        binding.tvStatus.text = getString(R.string.str_live_session_error)
        binding.tvStatus.visibility = View.VISIBLE
    }
}
