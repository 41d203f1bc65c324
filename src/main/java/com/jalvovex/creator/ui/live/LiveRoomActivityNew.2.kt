package com.jalvovex.creator.ui.live

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.SurfaceView
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.interfaces.CallBackInterface
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utilskt.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.moengage.core.internal.utils.CoreUtils
import io.agora.rtc2.IRtcEngineEventHandler
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveRoomActivityNew : AppCompatActivity() {
    var liveDetails: Meta? = null
    var customerUid = ""
    lateinit var binding: ActivityMultihostBinding
    var commentAdapter: LiveCommentAdapter? = null
    var adapterLiveAudience: LiveAudienceAdapter? = null
    var moveToAudienceUserId: String? = null
    val welcomeMsgHandler = Handler()

    private var onRequestBtnClicked = false
    private var isJoined = false
    var rtmCustomerId = ""
    private var commentVisibleState: Boolean = false
    private var isBlockedByCreator: Boolean = false
    private var isMuteByCreator: Boolean = false
    private var moveToAudienceUid: String? = null
    private var artistId: String = ""
    private var artistName: String = ""
    private var artistImageUrl: String = ""
    private var connectedCustomerId: String = ""
    private var coHostHashMap = HashMap<Int, SurfaceView>()
    private val badgeCountList: MutableList<String> = ArrayList()
    var isRequestAcceptedByCreator = false

    // Uids of the remote users in the channel
    private val mUidsList = ArrayList<Int>()

    var agoraConfig: AgoraConfig? = null
    private var channel = ""
    val liveViewModel : LiveViewModel by viewModels()

    private val mUserId = ""
    var screenName = "LiveScreen"
    private val mPeerId = ""


    // Permission Result Launcher using ActivityResultContracts
    private val audienceResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (!isPermissionsGranted(AppUtils.AGORA_AUDIENCE_PERMISSIONS)) {
            CoreUtils.showToast(
                this,
                "Permission request denied. Please go to settings and allow these to access this feature."
            )
        }
    }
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
        override fun run() {
            if (commentAdapter?.itemCount!! > 0) {
                commentAdapter?.remove(0)
            }

            welcomeMsgHandler.removeCallbacksAndMessages(null)
        }
    }

    private val listPendingComment = ArrayList<Map<String, String>>()

    // Random number generator
    private val mRandom = Random()

    // Hides the room entry banner
    private val enterRoomHandler = Handler()
    private val enterRoomRunnable = Runnable {
        slideHide(binding.enterRoom.root)
        enterRoomHandler.removeCallbacksAndMessages(null)
    }

    private val myGiftsHandler = Handler()
    private val myGiftsRunnable = Runnable {
        myPreviousSentGiftCount = 0
        slideHide(binding.myGift.root)
    }

    private val othersGiftHandler = Handler()
    private val othersGiftRunnable = Runnable { slideHide(binding.othersGift.root) }

    private val animatedGiftHandler = Handler()
    private val animatedGiftRunnable = Runnable {
        myPreviousSentGiftCount = 0
        clearAnimatedImage()
        binding.ivAnimatedGift.visibility = View.GONE
    }

    private val commentAddHandler = Handler()
    private val commentAddRunnable = Runnable { addCommentRandomly() }

    private val updateTimerThread = Runnable { updateLiveTime() }

    //Agora Listener
    private val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {

        override fun onUserJoined(uid: Int, elapsed: Int) {
            Log.d(screenName, "onUserJoined: Remote user joined $uid")
            mUidsList.add(uid)

            lifecycleScope.launch(Dispatchers.Main) {
                userJoinedUpdate(uid)
            }
        }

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

            mUidsList.remove(uid)

            if (reason == 0 || reason == 1) {
                if (mUidsList.size == 0 || mUidsList.contains(uid)) {
                    if (!(agoraConfig?.artistUid?.equals(uid.toString()))!!) {
                        runOnUiThread { onRemoteUserLeft(uid) }
                    }
                }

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
                userEnableVideoUpdate(enabled)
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

        override fun onError(err: Int) {
            if (err == 123) {
                endLiveSession(true)
            }
        }
    }


    // Incoming Message Callback
    private val callBackInterface: CallBackInterface = object : CallBackInterface {
        override fun onTaskCompleted() {
            Log.d("RTTM", "RTM Re-Connection Success")
        }

        override fun onTaskCompleted(
            context: Context?, rtmChannel: String?, s: String?,
            actionCallBack: CallBackInterface?
        ) {
        }

        override fun onMessageReceived(message: String) {
           val temp = HashMap<Any, Any>()
            val data = Gson().fromJson<Map<String, String>>(message, object : TypeToken<Map<String, String>>() {}.type)
            Log.d("RTM", "-----------Received DATA-------$data")

            if (data.isNotEmpty() && !data[liveViewModel.TYPE].isNullOrEmpty()) {
                when (data[liveViewModel.TYPE]) {
                    "unmute_co_host" -> {
                        val mUid = data["userUid"]
                        if (!mUid.isNullOrEmpty()) {
                            val userId = data["user_id"]
                            isMuteByCreator = false
                            lifecycleScope.launch(Dispatchers.Main){
                             unmuteCoHostUpdate(userId)
                            }
                        }
                    }

                    "mute_co_host" -> {
                        val mUid = data["userUid"]
                        if (!mUid.isNullOrEmpty()) {
                            val userId = data["user_id"]
                            isMuteByCreator = true
                            lifecycleScope.launch(Dispatchers.Main){
                                muteCoHostUpdate(userId)
                            }
                        }
                    }


                    "block_user" -> {
                        val mUid = data["userUid"]
                        if (!mUid.isNullOrEmpty()) {
                            val userId = data["user_id"]
                            isBlockedByCreator = data["is_user_blocked"]?.toBoolean() ?: false
                            runOnUiThread {
                                if (mUid == customerUid || userId == rtmCustomerId) {
                                    handleCommentBoxVisibility(!isBlockedByCreator)
                                }
                            }
                        }
                    }

                    "move_to_audience" -> {
                        val mUid = data["userUid"]
                        if (!mUid.isNullOrEmpty()) {
                            val userId = data["user_id"]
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
                            isRequestAcceptedByCreator = data["is_cohost_request_accepted"]?.toBoolean() ?:false
                            if (!userId.isNullOrEmpty()) {
                                lifecycleScope.launch(Dispatchers.Main){
                                    coHostRequestUpdate(mUid,userId)
                                }
                            }
                        }
                    }

                    "is_comment_enabled" -> {

                        if (!isBlockedByCreator) {
                            val commentBoxVisible = data["COMMENT_BOX_VISIBLE"]
                            if (!commentBoxVisible.isNullOrEmpty()) {
                                val status = commentBoxVisible.toBoolean()
                                runOnUiThread {
                                    if (status) {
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
                            updateList(data)
                            adapterLiveAudience?.add(data)
                        } else {
                            updateList(data)
                        }
                    }

                    "text_message_gift" -> {
                        val giftType = data[liveViewModel.GIFT_TYPE]
                        if (!giftType.isNullOrEmpty()) {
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
                            val isLiveEnd = data["IS_LIVE_END"].toBoolean()
                        }
                    }
                }
            }
        }

    }

    var temAnim = ""
    private var quantitiesArray = intArrayOf(1, 10, 99, 188, 999)
    var myPreviousSentGiftCount: Long = 0
}
