package com.jalvovex.creator.ui.live

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.util.TypedValue
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jalvovex.creator.R
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.ui.chat.GiftModel
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.Meta
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import io.agora.rtm.RtmStatusCode

class LiveRoomActivityNew : AppCompatActivity(){

    companion object {
        var AGORA_APP_ID = ""
        var AGORA_TOKEN = ""
        var giftsPackItem: GiftModel? = null

        fun launch(mContext: Context, eventObj: Meta,agoraAppId:String,accessToken:String,dynamicKeys: AgoraConfig) {
            val launchIntent = Intent(mContext, LiveRoomActivityNew::class.java)
            // App id and token travel through these process-wide fields rather than the intent, so
            // each launch overwrites the previous values.
            AGORA_APP_ID = agoraAppId
            AGORA_TOKEN = accessToken
            // Meta and AgoraConfig must be Parcelable or Serializable to be put as extras.
            launchIntent.putExtra("eventObj", eventObj)
            launchIntent.putExtra("DynamicKeys", dynamicKeys)
            mContext.startActivity(launchIntent)
        }

    }

    internal lateinit var binding: ActivityMultihostBinding

    private var requestedUserBtnStatus: Int = 0

    private var connectedCustomerId: String? = null

    internal var mRtcEngine: RtcEngine? = null

    private var artistName: String? = null

    private val mPeerId = ""
    var isLogin = false
    var isChannel = false
    var mRtmClient: RtmClient? = null
    internal var rtmCustomerId = ""
    val badgeCountList: MutableList<String> = ArrayList()
    var badgeCount: Int = 0
    internal var agoraConfig : AgoraConfig? = null

    var coHostHashMap: HashMap<Int,SurfaceView> = HashMap()

    var temAnim: String = ""

    inner class MyRtmClientListener : RtmClientListener {
        override fun onMessageReceived(message: RtmMessage, peerId: String) {
            runOnUiThread {
                val strMsg = message.getText()
                if (peerId == mPeerId) {
                } else {
                }
            }
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            runOnUiThread {
                when (state) {
                    RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED -> {
                        isLogin = false
                        // Handler() with no looper binds to the current thread, which inside
                        // runOnUiThread is the main thread, so the retry runs on the UI thread 500
                        // ms later.
                        Handler().postDelayed({
                            reconnectRTMLogin()
                        }, 500)
                    }
                    RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED -> {
                        isLogin = true
                    }
                    RtmStatusCode.ConnectionState.CONNECTION_STATE_ABORTED -> {
                        // Aborted is logged out explicitly first, then gets the same delayed retry
                        // as a plain disconnect.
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


    fun dynamicLocalView(tagId: String) {
        // Create a new CardView dynamically
        val cardView = MaterialCardView(this).apply {
            // Size is given in dp and converted to pixels, e.g. 102 x 133 dp becomes 204 x 266 px
            // at density 2.0; the margins below are raw pixels.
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
            // Profile and broadcaster role are set before video is enabled and the preview starts,
            // so the preview belongs to a publishing stream.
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
            // Draws this surface above other SurfaceViews in the window, so the small local
            // preview is not hidden behind a full-screen video surface.
            sv.setZOrderMediaOverlay(true)
            mRtcEngine?.setupLocalVideo(
                VideoCanvas(
                    local,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    tagId.toInt()
                )
            )
            mRtcEngine?.setAudioProfile(Constants.AUDIO_PROFILE_MUSIC_STANDARD_STEREO);
            mRtcEngine?.startPreview();
            // Only the local card is registered here, so removeViewById finds nothing for any
            // other uid.
            coHostHashMap.put(tagId.toInt(),local)
        }
        // Add the FrameLayout to the CardView
        cardView.addView(frameLayout)

        // Add the CardView to the parent layout
        binding.dynamicContainer.addView(cardView)


    }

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


    /**
     * The list acts as a set of user uids: adding an existing id or removing an absent one changes
     * nothing, and the badge shows the list size or hides when it is empty.
     */
    internal fun badgeCount(status: Boolean, userId: String) {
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

            // Accepted disables the button so the same user cannot request again while connected.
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
                // Any value other than 1 or 2 resets to the not-requested state.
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

    internal fun createVideoCallRequest(
        userUid: String?,
        userId: String?,
        isRequestAcceptedByCreator: Boolean
    ) {
        val agoraData = MultiHostList()
        agoraData.customerId = userId
        agoraData.customerUid = userUid

        if (isRequestAcceptedByCreator) {
            // An accepted request only acts on this device when it targets the local RTM customer;
            // acceptances for other users are ignored here.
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
                        // Records this device's customer as the one now on the call, set only once
                        // the countdown ends.
                        this@LiveRoomActivityNew.connectedCustomerId = this@LiveRoomActivityNew.rtmCustomerId
                        binding.llCountDown.visibility = View.GONE
                        // userUid becomes the card id and the local video uid through toInt(), so
                        // it must be a numeric string or this throws.
                        userUid?.let { dynamicLocalView(it) }
                        binding.ivRequestedFrame.visibility = View.GONE
                        binding.llCallAction.visibility = View.VISIBLE
                        requestBtnStatus(2)

                    }
                }.start()
            }
        }else {
            if (userId == rtmCustomerId) {
                requestBtnStatus(0)
                binding.ivRequestedFrame.visibility = View.GONE
            }

            // A declined request clears the badge entry for any user, keyed by uid rather than by
            // customer id; a null userUid throws here.
            badgeCount(false, userUid!!)


        }

    }
}
