package com.jalvovex.creator.ui.live

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jalvovex.creator.activity.ActivityLiveEnded
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.interfaces.CallBackInterface
import com.jalvovex.creator.livestreaming.rtm.ChatManager
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.ArtistConfig
import com.jalvovex.creator.ui.home.Meta
import io.agora.rtc2.Constants.RENDER_MODE_HIDDEN
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import io.agora.rtm.SendMessageOptions
import java.util.Random
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Live room screen that shows the remote video from RtcEngine and sends and receives chat through
 * an RTM channel. Teardown runs from several paths, so the cleanup steps are guarded or
 * repeatable.
 */
class LiveRoomActivityNew : AppCompatActivity() {

    private var screenName = "LiveScreen"
    private var mRtcEngine: RtcEngine? = null
    var mRtmClient: RtmClient? = null

    private var remoteSurfaceView: SurfaceView? = null
    private var rtmToken: String = ""
    private var rtmCustomerId: String = ""

    private var isJoined = false
    var isLogin = false
    var isChannel = false
    private var agoraConfig: AgoraConfig? = null
    private var artistDetailsData: ArtistConfig? = null
    private var liveDetails: Meta? = null
    private var artistMenuList: ArrayList<Meta>? = null

    private var channel: String = ""


    private lateinit var binding: ActivityMultihostBinding

    private var commentAdapter: LiveCommentAdapter? = null

    private var rtmChannel: RtmChannel? = null
    private var mChatManager: ChatManager? = null

    private var mClientListener: RtmClientListener? = null

    private val customHandler = Handler()

    private val updateTimerThread: Runnable = Runnable {
        updateTimer()
    }

    private val enterRoomHandler = Handler()
    private val enterRoomRunnable = Runnable {
        startMessageOption()
    }

    private val myGiftsHandler = Handler()
    private val myGiftsRunnable = Runnable {
        // Each gift runnable empties its list and hides its layout when its delay expires.
        val gridItems =binding. gifts.myGifts.getList()
        gridItems.clear()
        binding.gifts.myGifts.hideLayout()
    }

    private val othersGiftHandler = Handler()
    private val othersGiftRunnable = Runnable {
        val gridItems =binding. gifts.othersGifts.getList()
        gridItems.clear()
        binding.gifts.othersGifts.hideLayout()
    }

    private val animatedGiftHandler = Handler()
    private val animatedGiftRunnable = Runnable {
        val gridItems =binding. gifts.animatedGiftContainer.getList()
        gridItems.clear()
        binding.gifts.animatedGiftContainer.hideLayout()
    }

    private val welcomeMsgHandler = Handler()
    private val welcomeMsgRunnable = Runnable {
        // The runnable removes its own pending copies before hiding the welcome view.
        welcomeMsgHandler.removeCallbacks(welcomeMsgRunnable)
        binding.welcomeInfo.visibility = View.GONE
    }

    /**
     * A first-in, first-out queue filled by updateList and drained from the front by
     * addCommentRandomly.
     */
    private val listPendingComment = arrayListOf<Map<String, String>>()
    private val mRandom: Random = Random()

    private val commentAddHandler = Handler()
    private val commentAddRunnable = Runnable {
        addCommentRandomly()
    }

    companion object {
        var AGORA_APP_ID = ""
        var AGORA_TOKEN = ""
    }

    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
            // The engine invokes these callbacks itself, so any view work is posted to the UI
            // thread.
            runOnUiThread {
                updateUiHiddenProgress()
                remoteSurfaceView = SurfaceView(applicationContext)
                // The view is tagged with the uid of the stream it renders.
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

        override fun onUserOffline(uid: Int, reason: Int) {
            runOnUiThread {
                onCreatorLeft(uid)
                binding.privateContainer.visibility = View.GONE
            }
        }

        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
            Log.wtf("RTC--uid", uid.toString())
            runOnUiThread {
                updateUiHiddenProgress()
                rejoinUserPlayLiveSuccess()
            }

        }

        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
            runOnUiThread {
                updateUiHiddenProgress()
                leaveChannelCleanUI()
            }
        }

        override fun onConnectionLost() {
            runOnUiThread {
                updateUiHiddenProgress()
                dialogForShowReconnection()
            }

        }

        override fun onError(err: Int) {
            Log.wtf("RTC-err", err.toString())
            showMessage(RtcEngine.getErrorDescription(err))
            // Every error is first shown as a toast. Only code 110 gets extra handling.
            when (err) {
                110 -> {
                    runOnUiThread {
                        updatePrivateSessionWith()
                    }
                }
            }
        }
    }


    private val callBackInterface = object : CallBackInterface {
        override fun onTaskCompleted() {
            super.onTaskCompleted()
            Log.i(screenName, "SV---onTaskCompleted----")
        }

        override fun onTaskCompletedWith(actionName: String) {
            super.onTaskCompletedWith(actionName)
            Log.i(screenName, "SV---onTaskCompletedWith----$actionName")
        }

        override fun onMessageReceived(message: String?) {
            super.onMessageReceived(message)
            runOnUiThread {
                commentAdapter?.addMessage(message)
                scrollToBottom()
            }
        }
    }

    private fun onCreatorLeft(uid: Int) {
        // Binding a null canvas detaches the remote stream before its views are removed. The ended
        // screen then receives the same live, artist and menu data, and this screen finishes.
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
        // The isJoined guard makes repeat calls do nothing, because both onDestroy and other paths
        // reach here.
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
                // The handler is removed only after leaveChannel has been requested on the engine.
                mRtcEngine?.removeHandler(mRtcEventHandler)
            }
            remoteSurfaceView?.visibility = View.GONE
            isJoined = false
        }
    }

    private fun clearValues() {
        isJoined = false
        getLiveViewModel().clearData()
        if (binding.dynamicContainer.childCount > 0) {
            binding.dynamicContainer.removeAllViews()
        }
        // The companion values are shared across instances, so they are blanked here and a later
        // room cannot reuse them.
        AGORA_APP_ID = ""
        AGORA_TOKEN = ""

        // Cancels every pending delayed runnable so that no timer, gift, welcome or comment task
        // fires after the room is cleared.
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

    /**
     * A message is accepted only if it is the first one (last token 0) or its timestamp is
     * strictly newer than the last accepted one. For example, with a last token of 1000, a message
     * stamped 1000 is dropped as a duplicate and one stamped 1001 is queued and becomes the new
     * token. Null results are ignored.
     */
    private fun updateList(result: Map<String, String>?) {
        if (result == null) {
            return
        }
        val list = arrayListOf<Map<String, String>>()
        list.clear()
        if (commentAdapter?.lastTimeToken == 0L) {
            list.add(result)
        } else {
            // A message without a timestamp is dropped here once any earlier message has set the
            // token.
            if (result[getLiveViewModel().TIMESTAMP] != null && (commentAdapter?.lastTimeToken ?: 0L) < (result[getLiveViewModel().TIMESTAMP]?.toLong() ?: 0L)) {
                list.add(result)
            }
        }
        if (list.size > 0) {
            // The token advances only when the accepted message carries a timestamp, so an untimed
            // first message leaves it at 0.
            if (result[getLiveViewModel().TIMESTAMP] != null) {
                commentAdapter?.lastTimeToken = result[getLiveViewModel().TIMESTAMP]?.toLong() ?: 0L
            }
            listPendingComment.addAll(list)
            commentAddHandler.postDelayed(commentAddRunnable, getRandomDelay())
        }
    }

    private fun getRandomDelay(): Long {
        // The delay falls between 500 and 3999 ms, because nextInt(3500) returns 0 to 3499.
        return (500 + mRandom.nextInt(3500)).toLong()
    }

    /**
     * Shows the oldest queued comment and then reposts itself while any remain, so a burst of
     * messages appears one at a time at random intervals.
     */
    private fun addCommentRandomly() {

        commentAdapter?.add(listPendingComment[0])
        scrollToBottom()
        listPendingComment.removeAt(0)
        if (listPendingComment.size > 0) {
            commentAddHandler.postDelayed(commentAddRunnable, getRandomDelay())
        } else {
            commentAddHandler.removeCallbacks(commentAddRunnable)
        }
    }
    /**
     * Sending works in three stages: log in, join the channel, then send. Each stage's success
     * starts the next one with the same payload, so the first call may only arrive after a login
     * and a join.
     */
    fun sendMessages( dataJson:String){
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
        mChatManager = ChatManager(this)
        mChatManager?.init(AGORA_APP_ID)
        mRtmClient = mChatManager?.getRtmClient()
        mClientListener = MyRtmClientListener()
        // The listener is registered before login so client events during authentication are
        // delivered.
        mChatManager?.registerListener(mClientListener)
        rtmAccountAuth(this, rtmToken, rtmCustomerId, channel, message, callBackInterface)
    }


    internal fun createRTMChannel(
        context: Context?,
        name: String?,
        data: String?,
        actionCallBack: CallBackInterface
    ) {
        rtmChannel = mRtmClient?.createChannel(name,
            object : RtmChannelListener {

                override fun onMemberCountUpdated(i: Int) {
                    Log.d(screenName, "onMemberCountUpdated -> Count: " + i)
                    // Member count updates come from the RTM listener. They are handled on Main
                    // within lifecycleScope, so they stop with the activity.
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
        // isChannel turns true only on a successful join. After a failure, the next sendMessages
        // call creates and joins the channel again.
        rtmChannel?.join(object : ResultCallback<Void?> {

            override fun onSuccess(aVoid: Void?) {
                Log.d("RTM", "SV---- - Channel join success.")
                isChannel=true
                // An empty payload, as reconnectRTMLogin passes, joins the channel without sending
                // anything.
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
        // The empty message means a reconnect only logs in and joins, without resending anything.
        rtmAccountAuth(this, rtmToken, rtmCustomerId, channel,"", callBackInterface)
    }

    fun sendRequestToBroadcaster(
        context: Context,
         msg: String
    ) {
        //create a message object
        val message = mRtmClient?.createMessage()
        message?.text = msg
        val sendMsgOptions = SendMessageOptions()
        //send msg through channel
        rtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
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
        // The channel is created and isLogin is set only after the login succeeds, on the UI
        // thread.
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

            // Only one retry is made. If the retry also fails, isLogin stays false, so the next
            // sendMessages call starts again from initializeRTMClient.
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
        runOnUiThread {  Toast.makeText(
            applicationContext, message,
            Toast.LENGTH_SHORT
        ).show() }
    }

    override fun onPause() {
        // Local video is muted on pause only while joined to a channel.
        if (mRtcEngine != null && isJoined) {
            mRtcEngine?.muteLocalVideoStream(true)
        }
        super.onPause()
    }

    override fun onDestroy() {
        stopTimer()
        AGORA_APP_ID = ""
        AGORA_TOKEN = ""

        // The engine leaves directly first. leaveChannel() then does the UI and listener cleanup,
        // but only while isJoined is still true.
        mRtcEngine?.let {
            it.leaveChannel()
        }
        leaveChannel()
        rtmChannel?.release()
        mChatManager?.unregisterListener(mClientListener)
        // Logout is requested after the channel is released and the listener is unregistered.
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
        // The engine is destroyed on a worker thread, after the leave calls above have been
        // issued, and its reference is then cleared.
        thread {
            RtcEngine.destroy()
            mRtcEngine = null
        }
        super.onDestroy()

    }

    override fun onBackPressed() {
        // The first back press closes an open gift panel. Otherwise the user is asked before
        // leaving.
        if (binding.gifts.root.visibility == View.VISIBLE) {
            binding.gifts.root.visibility = View.GONE
        } else {
            alertToUser()
        }
    }
}
