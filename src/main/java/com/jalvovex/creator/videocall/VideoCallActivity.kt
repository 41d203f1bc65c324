/*
 * Runs the customer's side of a call. onCreate reads the call and its Agora credentials from the
 * intent that launch builds, and joinCall starts the engine once the permissions for the call's
 * kind are held. Engine events arrive in rtcEventHandler and are passed to the main thread, where
 * the first remote user to join starts a one-second timer. The end button, back, the creator
 * leaving, the time limit and a failed joinChannel all go through endCall, which callEnded keeps
 * to a single run; onDestroy then releases the engine.
 */
package com.jalvovex.creator.videocall

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.SurfaceView
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityVideoCallBinding
import com.jalvovex.creator.ui.chat.AgoraVoiceCallManager
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.utils.Utils
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.util.Locale

/**
 * The call with the creator, on an Agora channel: a booked private video call, or an instant audio
 * or video call from the Direct Line (the call's type is then "audio" or "video"). The customer
 * joins as a broadcaster; the creator's video fills the screen and the customer's own sits in a
 * corner. The clock runs from the moment the creator is in the call, and a booked call ends by
 * itself when its minutes are up. The call also ends when either side hangs up.
 */
class VideoCallActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoCallBinding
    /**
     * These are set in onCreate only after the call and all four string extras are found; when any
     * is missing, the activity finishes first.
     */
    private lateinit var appId: String
    private lateinit var token: String
    private lateinit var channel: String
    private lateinit var customerUid: String
    private lateinit var vcObj: VideoCallListItem

    /**
     * Null until joinCall creates the engine, so controls tapped earlier only change their flags
     * and selection.
     */
    private var rtcEngine: RtcEngine? = null
    private var isVideoCall = true
    private var isMuted = false
    private var isSpeakerOn = true
    private var isCameraOff = false
    /**
     * The creator's Agora uid, set once by onCreatorJoined; it tells the creator leaving apart
     * from any other user.
     */
    private var remoteUid: Int? = null
    /**
     * Set by endCall, so a second call from the timer, the creator leaving, back or the button
     * does nothing.
     */
    private var callEnded = false

    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * Counts timer ticks since the creator joined, not wall time, and is reported with the
     * end-of-call event.
     */
    private var elapsedSeconds = 0
    /**
     * Booked minutes in seconds; 0 when the call has no set length.
     */
    private var limitSeconds = 0
    private val timerRunnable = object : Runnable {
        override fun run() {
            elapsedSeconds++
            showElapsedTime()
            // With 15 booked minutes limitSeconds is 900: ticks 1 to 899 repost themselves and
            // tick 900 ends the call. With limitSeconds 0 the check is always false, so the call
            // never ends on time.
            if (limitSeconds in 1..elapsedSeconds) {
                Utils.showToastMsg(this@VideoCallActivity, "Your call time is over")
                endCall()
            } else {
                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Registered as a property because result launchers must be registered before the activity
     * starts. The result map is ignored and the permissions are checked again, so a partial grant
     * also finishes the screen.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (permissionsGranted()) joinCall()
            else {
                Utils.showToastMsg(this, "Permission request denied. Please go to settings and allow these to access this feature.")
                finish()
            }
        }

    private val rtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            Log.d(TAG, "joined $channel as $uid")
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            // Agora calls these handlers off the main thread, so view and state changes are posted
            // with runOnUiThread.
            runOnUiThread { onCreatorJoined(uid) }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            runOnUiThread {
                // Only the creator leaving ends the call; before anyone joins, remoteUid is null
                // and no uid matches.
                if (uid == remoteUid) {
                    Utils.showToastMsg(this@VideoCallActivity, "Call ended")
                    endCall()
                }
            }
        }

        override fun onError(err: Int) {
            // Engine errors are only logged, and the call goes on.
            Log.e(TAG, "Agora error $err: ${RtcEngine.getErrorDescription(err)}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        @Suppress("DEPRECATION")
        val call: VideoCallListItem? = intent.getParcelableExtra(EXTRA_VC_OBJ)
        val extras = listOf(EXTRA_APP_ID, EXTRA_TOKEN, EXTRA_CHANNEL, EXTRA_CUSTOMER_UID).map { intent.getStringExtra(it) }
        // The extras are read in a fixed order, so extras[0] to extras[3] are the app id, token,
        // channel and customer uid.
        if (call == null || extras.any { it.isNullOrEmpty() }) {
            Utils.showToastMsg(this, "Invalid credentials")
            finish()
            return
        }
        vcObj = call
        appId = extras[0]!!
        token = extras[1]!!
        channel = extras[2]!!
        customerUid = extras[3]!!
        // A null type counts as video, and "Audio" in any letter case makes an audio call.
        isVideoCall = call.type?.lowercase(Locale.ROOT) != "audio"
        // Duration is minutes as text: " 30 " gives 1800 seconds, and a blank or non-number gives
        // 0, meaning no limit.
        limitSeconds = (call.duration?.trim()?.toIntOrNull() ?: 0) * 60

        initViews()
        setListeners()
        // The engine is created only once the permissions for this call's kind are held; otherwise
        // the launcher asks for them and joins from its result.
        if (permissionsGranted()) joinCall() else permissionLauncher.launch(requiredPermissions())
    }

    private fun initViews() {
        val artist = SingletonUserInfo.getInstance().artistConfig?.artist
        // The call's own artist name wins when it is not blank. Otherwise the signed-in user's
        // artist first and last names are joined with a space, a null part is dropped, and both
        // null give an empty name.
        val artistName = vcObj.vcArtistInfo?.name?.takeIf { it.isNotBlank() }
            ?: listOfNotNull(artist?.firstName, artist?.lastName).joinToString(" ")
        binding.tvArtistName.text = artistName
        // An audio call shows "Audio call" even when it has a time slot; a video call shows its
        // slot when it has one.
        binding.tvArtistInfo.text = when {
            !isVideoCall -> "Audio call"
            !vcObj.timeSlot.isNullOrEmpty() -> "Private video call, ${vcObj.timeSlot}"
            else -> "Video call"
        }
        binding.tvCoins.text = SingletonUserInfo.getInstance().walletBalance
        binding.txtTimer.text = "Waiting for $artistName to join"
        // Gifts are not sent from a call.
        binding.ivGiftVc.visibility = View.GONE
        binding.rcvVcUpfrontSticker.visibility = View.GONE
        binding.frameGiftCombo.visibility = View.GONE
        // An audio call has no video, so both video views and the camera controls are hidden.
        if (!isVideoCall) {
            binding.localView.visibility = View.GONE
            binding.remoteView.visibility = View.GONE
            binding.btnSwitchCamera.visibility = View.GONE
            binding.ivMotionOff.visibility = View.GONE
        }
    }

    private fun setListeners() {
        binding.ivCloseProfanityMsg.setOnClickListener { binding.cardNoProfanityMsg.visibility = View.GONE }
        binding.btnEndCall.setOnClickListener { endCall() }
        binding.btnMute.setOnClickListener {
            isMuted = !isMuted
            rtcEngine?.muteLocalAudioStream(isMuted)
            binding.btnMute.isSelected = isMuted
        }
        binding.btnVoice.setOnClickListener {
            isSpeakerOn = !isSpeakerOn
            AgoraVoiceCallManager(this).setSpeakerMode(isSpeakerOn)
            // This button is selected while the speaker is off, unlike the mute button, which is
            // selected while muted.
            binding.btnVoice.isSelected = !isSpeakerOn
        }
        binding.btnSwitchCamera.setOnClickListener { rtcEngine?.switchCamera() }
        binding.ivMotionOff.setOnClickListener {
            isCameraOff = !isCameraOff
            rtcEngine?.muteLocalVideoStream(isCameraOff)
            // INVISIBLE rather than GONE keeps the corner view's place in the layout while the
            // camera is off.
            binding.localView.visibility = if (isCameraOff) View.INVISIBLE else View.VISIBLE
            binding.ivMotionOff.isSelected = isCameraOff
        }
    }

    private fun requiredPermissions(): Array<String> =
        if (isVideoCall) arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        else arrayOf(Manifest.permission.RECORD_AUDIO)

    private fun permissionsGranted() = requiredPermissions().all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun joinCall() {
        // If the engine cannot be created, the screen finishes before rtcEngine is set, so
        // onDestroy has nothing to release.
        val engine = try {
            RtcEngine.create(RtcEngineConfig().apply {
                mContext = applicationContext
                mAppId = appId
                mEventHandler = rtcEventHandler
            })
        } catch (e: Exception) {
            Log.e(TAG, "Agora engine not created", e)
            Utils.showToastMsg(this, "Could not start the call")
            finish()
            return
        }
        rtcEngine = engine
        engine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)
        if (isVideoCall) {
            engine.enableVideo()
            engine.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_640x480,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    VideoEncoderConfiguration.STANDARD_BITRATE,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
                )
            )
            val localSurface = SurfaceView(baseContext)
            // setZOrderMediaOverlay places this SurfaceView above the remote one, so the
            // customer's preview stays visible over the creator's full-screen video.
            localSurface.setZOrderMediaOverlay(true)
            binding.localView.addView(localSurface)
            engine.setupLocalVideo(VideoCanvas(localSurface, VideoCanvas.RENDER_MODE_HIDDEN, 0))
            engine.startPreview()
        }
        // Speaker mode is applied before joining to match isSpeakerOn, which starts true.
        AgoraVoiceCallManager(this).setSpeakerMode(isSpeakerOn)
        val options = ChannelMediaOptions().apply {
            channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION
            // The customer publishes as a broadcaster in both kinds of call. The camera track and
            // video subscription follow isVideoCall, so an audio call sends and receives sound
            // only.
            clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
            publishCameraTrack = isVideoCall
            publishMicrophoneTrack = true
            autoSubscribeAudio = true
            autoSubscribeVideo = isVideoCall
        }
        // A customer uid that is not a number joins as uid 0.
        val result = engine.joinChannel(token, channel, customerUid.toIntOrNull() ?: 0, options)
        // joinChannel returns a negative code on failure. Its negation is looked up for the log,
        // and endCall leaves the channel and finishes.
        if (result < 0) {
            Log.e(TAG, "joinChannel failed: ${RtcEngine.getErrorDescription(-result)}")
            Utils.showToastMsg(this, "Could not join the call")
            endCall()
        }
    }

    /**
     * The creator is in the call: their video is shown and the clock starts.
     */
    private fun onCreatorJoined(uid: Int) {
        // Only the first user to join is taken as the creator. Later joins, and any after the call
        // ended, are ignored, so the timer starts once.
        if (callEnded || remoteUid != null) return
        remoteUid = uid
        if (isVideoCall) {
            val remoteSurface = SurfaceView(baseContext)
            // removeAllViews keeps a single remote surface in the view.
            binding.remoteView.removeAllViews()
            binding.remoteView.addView(remoteSurface)
            rtcEngine?.setupRemoteVideo(VideoCanvas(remoteSurface, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        }
        elapsedSeconds = 0
        showElapsedTime()
        // The first tick runs a second later, so the display goes from 00:00 to 00:01.
        timerHandler.postDelayed(timerRunnable, 1000)
    }

    private fun showElapsedTime() {
        // 125 seconds shows as 02:05; minutes are not wrapped at 60, so 3725 seconds shows as
        // 62:05.
        binding.txtTimer.text = String.format(Locale.ENGLISH, "%02d:%02d", elapsedSeconds / 60, elapsedSeconds % 60)
    }

    private fun endCall() {
        if (callEnded) return
        callEnded = true
        // The timer is stopped before leaving, so no tick runs after the call is over.
        timerHandler.removeCallbacks(timerRunnable)
        rtcEngine?.leaveChannel()
        // The label is the call's type, or "private" when it has none, plus the seconds counted,
        // such as "video : 125s".
        Utils.sendEventGA("Video Call Screen", "Call ended", "${vcObj.type ?: "private"} : ${elapsedSeconds}s")
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes through endCall, so the channel is left and the end is recorded instead of the
        // screen simply closing.
        endCall()
    }

    override fun onDestroy() {
        timerHandler.removeCallbacks(timerRunnable)
        // This also covers a destroy without endCall. The engine is left, unhooked and destroyed,
        // and rtcEngine is cleared.
        if (rtcEngine != null) {
            rtcEngine?.leaveChannel()
            rtcEngine?.removeHandler(rtcEventHandler)
            RtcEngine.destroy()
            rtcEngine = null
        }
        super.onDestroy()
    }

    companion object {
        private const val TAG = "VideoCallActivity"
        private const val EXTRA_AGORA_CONFIG = "agora_config"
        private const val EXTRA_APP_ID = "app_id"
        private const val EXTRA_TOKEN = "token"
        private const val EXTRA_CHANNEL = "channel"
        private const val EXTRA_CUSTOMER_UID = "customer_uid"
        private const val EXTRA_CUSTOMER_ID = "customer_id"
        private const val EXTRA_RTM_TOKEN = "rtm_token"
        private const val EXTRA_VC_OBJ = "vc_obj"

        @JvmStatic
        fun launch(
            context: Context,
            agoraConfig: AgoraConfig,
            appId: String,
            token: String,
            channel: String,
            customerUid: String,
            customerId: String,
            rtmToken: String,
            vcObj: VideoCallListItem
        ) {
            val intent = Intent(context, VideoCallActivity::class.java)
            intent.putExtra(EXTRA_AGORA_CONFIG, agoraConfig)
            intent.putExtra(EXTRA_APP_ID, appId)
            intent.putExtra(EXTRA_TOKEN, token)
            intent.putExtra(EXTRA_CHANNEL, channel)
            intent.putExtra(EXTRA_CUSTOMER_UID, customerUid)
            intent.putExtra(EXTRA_CUSTOMER_ID, customerId)
            intent.putExtra(EXTRA_RTM_TOKEN, rtmToken)
            intent.putExtra(EXTRA_VC_OBJ, vcObj)
            // Starting an activity from a context that is not an Activity, such as the
            // application, needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
