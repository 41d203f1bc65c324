package com.jalvovex.creator.ui.live

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jalvovex.creator.databinding.ActivityMultihostBinding
import com.jalvovex.creator.ui.chat.LiveGiftCategories
import com.jalvovex.creator.ui.home.AgoraConfig
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utils.Utils
import com.google.android.material.tabs.TabLayout
import io.agora.rtc2.RtcEngine
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveRoomActivityNew : AppCompatActivity() {
    var agoraConfig: AgoraConfig? = null
    var customerUid = ""

    var mRtcEngine: RtcEngine? = null

    private var allGiftsCategoriesData: LiveGiftCategories? = null
    private var commentChannel: String = ""
    private var giftChannel: String = ""
    private var rtmToken: String = ""
    var rtmCustomerId: String = ""
    private var adapterLiveSticker: AdapterLiveSticker? = null
    private lateinit var binding: ActivityMultihostBinding
    private lateinit var onGiftTabSelectedListener: TabLayout.OnTabSelectedListener

    companion object {
        private var AGORA_APP_ID = ""
        private var AGORA_TOKEN = ""
    }

    var screenName: String = "LiveScreen"

    private var channelName = ""
    private var channel: String? = ""
    private var isJoined: Boolean = false
    private var rootWidth = 0
    private var isMuteByCreator: Boolean = false
    private var isBlockedByCreator: Boolean = false


    private val liveViewModel: LiveViewModel by viewModel()

    var liveDetails: Meta? = null

    private var artistId: String? = null
    private var artistName: String? = null
    private var artistImageUrl: String? = null

    private var connectedCustomerId: String? = null

    /**
     * An empty array yields true.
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
        // Keeps the display awake while this activity is in the foreground.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setAdapters()
        getIntentData()
        initViewModel()
        setupVideoSDKEngine()


        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Full display width in pixels, not the width of the root view.
        rootWidth = displayMetrics.widthPixels
        initListeners()
        onGiftTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Matching uses the lowercased tab text, so titles outside these eight add
                // nothing. The matched category must already be loaded, or the `!!` throws.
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
        binding.gifts.tabLayout.addOnTabSelectedListener(onGiftTabSelectedListener)
    }

    override fun onResume() {
        super.onResume()
        Utils.setFirebaseAndGA(screenName)
        setWalletBalance()
        // The engine is touched only after joining. When the creator has muted this viewer's
        // connection, audio stays muted on return.
        if (isJoined) {
            mRtcEngine?.muteLocalVideoStream(false)
            if (isMuteByCreator.not()) {
                mRtcEngine?.muteLocalVideoStream(false)
            } else if (connectedCustomerId == rtmCustomerId) {
                mRtcEngine?.muteLocalAudioStream(true)
            }
        }
    }



    private fun getIntentData() {
        if (intent != null && intent.extras != null) {
            liveDetails = intent.getParcelableExtra("eventObj")
            agoraConfig = intent.getParcelableExtra("DynamicKeys")
            // A missing parcel returns from the whole method, so the view model entry calls and
            // setData are skipped and every field keeps its default.
            if (agoraConfig == null) return
            if (liveDetails == null) return
            // The emptiness check keeps toString from turning a null into the text "null", so each
            // field ends up as the value or "".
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
            // These are companion fields, so every instance of this activity shares them and the
            // latest intent read overwrites them.
            AGORA_APP_ID = agoraConfig?.agoraAppId ?: ""
            AGORA_TOKEN = agoraConfig?.accessToken ?: ""
            this.channel = if (agoraConfig?.channel.isNullOrEmpty().not())
                agoraConfig?.channel.toString()
            else ""
            // The name and image are set only when firstName is non-empty. A missing lastName
            // leaves a trailing space, e.g. "Ana ". The image prefers thumbnail, then photo.thumb,
            // else "".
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
        // This also runs when the intent has no extras, with liveDetails still null, so a null id
        // is passed.
        liveViewModel.membersVCLiveEntered(liveDetails?.id)
        liveViewModel.requestVCLiveEntered(liveDetails?.id, agoraConfig)
        setData()
    }

    private fun handleCommentBoxVisibility(isActiveCreators: Boolean) {
        // Blocking outranks the creator's comment state. Enabling happens only when the box is
        // disabled, because enableComment clears the text and repeated calls would wipe what the
        // viewer is typing.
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


    private fun disableComment() {
        binding.btnPostComment.alpha = 0.5F
        binding.btnPostComment.isEnabled = false
        binding.edtCommentBox.clearFocus()
        binding.edtCommentBox.isEnabled = false
        binding.edtCommentBox.alpha = 0.5F
    }

    private fun enableComment() {
        binding.btnPostComment.isEnabled = true
        binding.btnPostComment.alpha = 1F
        binding.edtCommentBox.isEnabled = true
        binding.edtCommentBox.setText("")
        binding.edtCommentBox.alpha = 1F
    }
}
