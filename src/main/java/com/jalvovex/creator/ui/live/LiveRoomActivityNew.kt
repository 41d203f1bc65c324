package com.jalvovex.creator.ui.live

import android.os.Handler
import android.view.SurfaceView
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.interfaces.CallBackInterface
import com.jalvovex.creator.livestreaming.rtm.ChatManager
import com.jalvovex.creator.ui.chat.GiftModel
import com.jalvovex.creator.ui.chat.LiveGiftCategories
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.ArtistConfig
import com.jalvovex.creator.ui.home.Meta
import com.google.android.material.tabs.TabLayout
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import java.util.Random

class LiveRoomActivityNew : AppCompatActivity() {

    /**
     * Each lateinit property below throws UninitializedPropertyAccessException if read before it
     * is assigned; use ::name.isInitialized where the order is unsure.
     */
    lateinit var mRtcEngine: RtcEngine
    lateinit var agoraConfig: AgoraConfig
    var remoteSurfaceView: SurfaceView? = null
    private var isVCPresent = false
    private var isDLPresent = false
    var screenName = "LiveScreen"
    /**
     * The val fixes the list reference, but its contents can still change; clear it rather than
     * reassign it.
     */
    private val mUidsList: ArrayList<Int> =
        ArrayList()
    private var isJoined = false
    var customerUid: String = ""
    private lateinit var mUserId: String
    private lateinit var mPeerId: String
    private lateinit var enterRoomHandler: Handler
    private lateinit var enterRoomRunnable: Runnable
    private lateinit var myGiftsHandler: Handler
    private lateinit var myGiftsRunnable: Runnable
    private lateinit var othersGiftHandler: Handler
    private lateinit var othersGiftRunnable: Runnable
    private lateinit var animatedGiftHandler: Handler
    private lateinit var animatedGiftRunnable: Runnable
    lateinit var welcomeMsgHandler: Handler
    lateinit var welcomeMsgRunnable: Runnable
    private lateinit var listPendingComment: ArrayList<Map<String, String>>
    private var myPreviousSentGift: GiftModel? = null
    private var giftsPackItem: GiftModel? = null
    var myPreviousSentGiftCount: Long = 0
    private var onGiftTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private lateinit var updateTimerThread: Runnable
    private var timeInMilliseconds: Long = 0
    private var startTime: Long = 0
    private var timeSwapBuff: Long = 0
    /**
     * The LiveViewModel is only created on the first read of value, and every later read returns
     * that same instance.
     */
    private lateinit var liveViewModelDelegate: kotlin.Lazy<LiveViewModel>
    private lateinit var adapterLiveQuickSticker: AdapterLiveQuickSticker
    private lateinit var adapterLiveSticker: AdapterLiveSticker
    lateinit var adapterLiveAudience: LiveAudienceAdapter
    private lateinit var mRandom: Random
    private lateinit var commentAddHandler: Handler
    private lateinit var commentAddRunnable: Runnable
    private var rootWidth = 0
    private var AGORA_APP_ID: String = ""
    private var AGORA_TOKEN: String = ""
    private var connectedCustomerId: String? = null
    private var channelName =
        ""
    private var artistId: String? = null
    private var channel: String = ""
    private var commentChannel: String = ""
    private var giftChannel: String = ""
    private var artistImageUrl: String? = null
    var liveDetails: Meta? = null
    private var artistName: String? = null
    private var artistDetailsData: ArtistConfig? = null
    private var allGiftsCategoriesData: LiveGiftCategories? = null
    private var rtmToken: String = ""
    private var quantitiesArray: IntArray? = null
    private var mRtmClient: RtmClient? = null
    private var mClientListener: RtmClientListener? = null
    private var mChatManager: ChatManager? = null
    private var rtmChannel: RtmChannel? = null
    var rtmCustomerId: String = ""
    private var isLogin = false
    private var isChannel = false
    private var artistMenuList: ArrayList<Meta>? = null
    private var stickerQuantityPopup: PopupMenu? = null
    lateinit var binding: ActivityMultihostBinding
    lateinit var commentAdapter: LiveCommentAdapter
    private var isKeyBoardOpen = false
    private var commentVisibleState = false
    /**
     * Handler() with no argument binds to the Looper of the thread that builds the activity, so
     * posted runnables run on that thread.
     */
    private val customHandler = Handler()
    private var isBlockedByCreator = false
    private var isMuteByCreator = false
    var isUserFollowing: Boolean = false

    // Below variables are - for co host implementation
    var moveToAudienceUserId: String? = null

    private var onRequestBtnClicked = false
    var isRequestAcceptedByCreator = false
    private var requestedUserBtnStatus = 0

    // For multiple host
    private var moveToAudienceUid: String? = null

    private var lowBalanceAlertShownOnce = false

    // Below variables are for badges feature
    private var badgeCount = 0
    private lateinit var badgeCountList : List<String>

    /**
     * Each Int key holds at most one SurfaceView, and a second put with the same key replaces the
     * earlier view.
     */
    private var coHostHashMap: HashMap<Int, SurfaceView>? = null
    /**
     * A launcher must be registered before the activity reaches STARTED, so assign these no later
     * than onCreate; both stay null until then.
     */
    private var audienceResultLauncher: ActivityResultLauncher<Array<String>>?= null
    private var broadcasterResultLauncher: ActivityResultLauncher<Array<String>>?= null

    private var temAnim: String? = null

    private lateinit var mRtcEventHandler: IRtcEngineEventHandler

    private lateinit var callBackInterface: CallBackInterface

}
