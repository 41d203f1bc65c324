/*
 * Runs the direct-line chat screen for one room: it loads a paged, newest-first message list,
 * keeps it live through an Amplify GraphQL subscription, and sends paid text, stickers, photos and
 * call requests. On each resume, callApi finds the room id (companion field, then shared
 * preferences, else registerUserToDirectLine creates a room), and loadRoomData fetches the first
 * page, opens the subscription and loads stickers. Scrolling toward older messages runs the scroll
 * listener, which posts loadNextPage; that calls callNextPageData with the saved pNextPage token.
 * Sending goes callSendMessage → postMessage → postingSuccessful or postingFailed, with
 * isSendingMsg and makeEdtDisable blocking input while a request is in flight.
 */
package com.jalvovex.creator.ui.chat

import android.content.Context
import android.content.Intent
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.GraphQLOperation
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.core.Amplify
import com.jalvovex.creator.R
import com.jalvovex.creator.activity.ExoplayerView
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.FragmentDirectlineNewBinding
import com.jalvovex.creator.interfaces.ContentPurchaseResponse
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.models.sqlite.GoLiveGiftsItem
import com.jalvovex.creator.retrofit.ApiClientNew
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.ui.home.AgoraDynamicKeyResponse
import com.jalvovex.creator.ui.home.ArtistConfig
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.utils.RemoteConfigUtil
import com.jalvovex.creator.utils.ReversePaginationGraphQLScrollListener
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utilskt.AppUtils
import com.jalvovex.creator.utilskt.EventConstant
import com.jalvovex.creator.utilskt.FbAppEventsLogger
import com.moengage.core.internal.utils.CoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import java.util.Locale

/**
 * Implements PaginationAdapterCallback so the chat adapter can call retryPageLoad from its
 * no-internet footer.
 */
class FragmentDirectLineNew : Fragment(), PaginationAdapterCallback {
    lateinit var adapterDirectLine: AdapterDirectLineUpdated
    private var _binding: FragmentDirectlineNewBinding? = null
    /**
     * Throws if read before onCreateView has set _binding. Every view access in this class,
     * including the network callbacks, goes through this getter.
     */
    internal val binding get() = _binding!!
    val TAG = "FragmentDirectLine"
    private var screenName = "Home Direct Line Screen"
    /**
     * In this class the limit appears only in the welcome text built by addWelcomeMessages.
     */
    private var maxMsgLength = 350
    var artistConfig: ArtistConfig? = null
    /**
     * When true, the next postMessage adds first_msg=1 to the request. It is set from the first
     * page of messages and cleared after any successful send or call request.
     */
    var isFirstMsgByUser: Boolean = false
    /**
     * Stays 0 until initializeView reads the artist config. updateUi disables the send button when
     * the value is 0 or -1.
     */
    private var coinsPerMessage: Int = 0
    private var authToken: String? = SingletonUserInfo.getInstance()?.userToken
    /**
     * Set from the page token: true once a response has no nextToken.
     * ReversePaginationGraphQLScrollListener reads it through isLastPage().
     */
    private var is_LastPage: Boolean = false
    /**
     * Guards against overlapping page requests. It is set in loadMoreItems and cleared when
     * callNextPageData gets any result, or in loadNextPage when offline.
     */
    private var isLoadingPage: Boolean = false
    /**
     * Page loads are posted here with a short delay. onDestroyView removes runnable so a pending
     * load cannot reach a destroyed view.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable { loadNextPage() }
    /**
     * Holds the timer started after a call request succeeds, so onDestroyView can cancel it.
     */
    var countDownTimer: CountDownTimer?  =null


    private lateinit var dlPhotosHandler : DLPhotosHandler
    private lateinit var promptsAdapter: PromptsMsgAdapter
    private lateinit var dlStickersHandler : DLStickersHandlerNew
    private lateinit var chatLayoutManager: LinearLayoutManager
    private lateinit var mContext: Context

    /**
     * Token for the next, older page. An empty string means no more pages, and getRoomMessageList
     * resets it to request the first page.
     */
    private var pNextPage = ""
    private var areStickersEnabled = false
    /**
     * The live onCreateMessage subscription. loadRoomData cancels it before opening a new one, so
     * only one is open at a time.
     */
    var subscription: GraphQLOperation<MessageItemNew>? = null
    private var sendingPhotosEnabled = false

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance in the process. A room
         * found once is reused by later instances without reading preferences.
         */
        var roomId: String? = ""

        @JvmStatic
        fun getInstance(): Fragment {
            return FragmentDirectLineNew()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = "Directline Screen"
        // The first back press closes an open sticker panel. Otherwise the callback disables
        // itself before forwarding to the activity. If it stayed enabled, onBackPressed would
        // dispatch straight back into this same callback.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.rlStickersContainer.isVisible) {
                    binding.rlStickersContainer.visibility = View.GONE
                } else {
                    this.isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is kept for toasts, resources and network checks in callbacks that run after
        // the request returns.
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        _binding = FragmentDirectlineNewBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Config and remote flags are read first: initializeView needs artistConfig for coin
        // rates, and setListeners needs sendingPhotosEnabled to show or hide the attachment icon.
        artistConfig = SingletonUserInfo.getInstance().artistConfig
        areStickersEnabled = RemoteConfigUtil.instance().getBoolean("enable_directline_stickers")
        sendingPhotosEnabled = RemoteConfigUtil.instance().getBoolean("enable_directline_send_photo")
        initializeView()

        // The handlers are built after initializeView because the sticker handler takes
        // binding.llSendContainer. dlPhotosHandler must exist before the attachment click,
        // onActivityResult or onRequestPermissionsResult runs.
        dlStickersHandler = DLStickersHandlerNew(requireContext(),this, binding.llSendContainer)
        dlPhotosHandler = DLPhotosHandler(this)
        // Keyboard visibility is inferred from the shrink of the visible window frame
        view.viewTreeObserver?.addOnGlobalLayoutListener {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            // The difference in pixels between the root view and the visible frame. For example, a
            // root of 2200 and a visible frame of 1400 give 800; that is over 500, so the keyboard
            // is treated as open.
            val heightDiff = view.rootView.height - (r.bottom - r.top)
            when {
                heightDiff > 500 -> {
                    binding.contentLayout.setPadding(0, 0, 0, mContext.resources.getDimensionPixelSize(R.dimen.padding_10dp))
                    HomeActivity.getInstance()?.hideBottomNavigationTab()
                    binding.ivInstantAudio.visibility = View.GONE
                    binding.ivInstantVideo.visibility = View.GONE
                    // With the reversed layout, position 0 is the newest message, so this keeps
                    // the latest message in view above the keyboard.
                    binding.rcvChats.scrollToPosition(0)
                }
                else -> {
                    binding.ivInstantAudio.visibility = View.VISIBLE
                    binding.ivInstantVideo.visibility = View.VISIBLE
                    HomeActivity.getInstance()?.showBottomNavigationTab()
                    // Once the keyboard closes, the bottom padding grows to 80dp while the bottom
                    // navigation is visible, so the input row is not hidden behind it.
                    binding.contentLayout.setPadding(0, 0, 0, mContext.resources.getDimensionPixelSize(
                        if (HomeActivity.isBottomNavVisible()) R.dimen.padding_80dp else R.dimen.padding_10dp
                    ))
                }
            }
        }
        setListeners()
    }

    override fun onResume() {
        // Called before super.onResume on every resume, so returning to this screen refetches the
        // first page and reopens the subscription.
        callApi()
        super.onResume()
        Utils.setFirebaseAndGA(screenName)
    }

    private fun initializeView() {
        if (artistConfig?.directLine != null) {
            if (!TextUtils.isEmpty(artistConfig?.directLine?.coins.toString())) {
                // For example, directLine.coins = 5 makes coinsPerMessage 5, which then appears in
                // tvPerMessageCoin.
                coinsPerMessage = artistConfig?.directLine?.coins ?: 1
            }
        }
        binding.tvPerMessageCoin.text = coinsPerMessage.toString()

        // reverseLayout is true, so adapter index 0 is drawn at the bottom. New messages are
        // inserted at index 0, and older pages are appended after the existing items.
        chatLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, true)

        val perMinAudioRate = artistConfig?.perMinuteACcoins.toString()
        val perMinVideoRate = artistConfig?.perMinuteVCcoins.toString()
        // The adapter gets the per-minute rates as strings (for example "null" if config is
        // missing), and its item clicks are routed into onMsgItemClick.
        adapterDirectLine = AdapterDirectLineUpdated(mContext, perMinAudioRate, perMinVideoRate, this) { pos, msgItem, type, src ->
            onMsgItemClick(pos, msgItem, type,src)
        }
        chatLayoutManager.stackFromEnd = true
        binding.rcvChats.layoutManager = chatLayoutManager
        binding.rcvChats.adapter = adapterDirectLine
        initRvScrollListener()
        // Input starts disabled. It is enabled once getRoomMessageList gets a good response, or
        // after a send finishes.
        makeEdtDisable(false)

        val promptsList = getMsgPromptsList()
        val promptLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvPredefTag.layoutManager = promptLayoutManager
        binding.rvPredefTag.setHasFixedSize(true)
        promptsAdapter = PromptsMsgAdapter(promptsList, createPromptClickHandler(promptsList, this))
        binding.rvPredefTag.adapter = promptsAdapter
    }

    private fun getMsgPromptsList(): MutableList<PromptMsg> {
        val promptsList = mutableListOf<PromptMsg>()
        // Titles and descriptions are paired by index, so dl_prompts_desc must have at least as
        // many entries as dl_prompts_title or the lookup throws.
        for (count in 0 until resources.getStringArray(R.array.dl_prompts_title).size) {
            val title = resources.getStringArray(R.array.dl_prompts_title)[count]
            val desc = resources.getStringArray(R.array.dl_prompts_desc)[count]
            promptsList.add(PromptMsg(title, desc))
        }
        return promptsList
    }

    private fun setListeners() {
        // The send button and the keyboard's send action, set below, both go through
        // callSendMessage and its checks.
        binding.llySendMsg.setOnClickListener { callSendMessage() }

        binding.ivCloseTags.setOnClickListener { binding.llPredefTags.visibility = View.GONE }

        binding.ivAttachment.visibility = if (sendingPhotosEnabled) View.VISIBLE else View.GONE
        binding.ivAttachment.setOnClickListener { dlPhotosHandler.showPhotoSelector() }

        // Retry reruns the whole callApi flow, including room lookup and subscription setup.
        binding.layoutNoInternet.btnErrorRetry.setOnClickListener { callApi() }

        // Opening the sticker panel hides the keyboard; both branches then scroll to the newest
        // message.
        binding.ivStickers.setOnClickListener {
            if (binding.rlStickersContainer.isVisible) {
                binding.rlStickersContainer.visibility = View.GONE
            } else {
                binding.rlStickersContainer.visibility = View.VISIBLE
                Utils.hideKeyboard(mContext)
            }
            binding.rcvChats.scrollToPosition(0)
        }

        binding.edtMessage.setOnClickListener {
            binding.rlStickersContainer.visibility = View.GONE
        }
        binding.edtMessage.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.rlStickersContainer.visibility = View.GONE
        }

        binding.ivInstantAudio.setOnClickListener {
            // The per-minute rate string is passed to the dialog as is, with "0" when config is
            // missing.
            val minuteCoins = artistConfig?.perMinuteACcoins ?: "0"
            InstantCallBottomDialog.newInstance(childFragmentManager, "Audio", minuteCoins, instantAudioCallListener(this))

        }
        binding.ivInstantVideo.setOnClickListener {
            val minuteCoins = artistConfig?.perMinuteVCcoins?: "0"
            InstantCallBottomDialog.newInstance(childFragmentManager, "Video", minuteCoins, instantVideoCallListener(this))
        }
        binding.edtMessage.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEND) {
                callSendMessage()
                true
            }else false
        }

        // Returning false lets the touch continue to child views. Any ACTION_DOWN on the main view
        // closes the sticker panel.
        binding.mainView.setOnTouchListener { view, motionEvent ->
            view.performClick()
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                if (binding.rlStickersContainer.isVisible) binding.rlStickersContainer.visibility = View.GONE
            }
            return@setOnTouchListener false
        }
    }

    private fun initRvScrollListener() {
        binding.rcvChats.addOnScrollListener(object :
            ReversePaginationGraphQLScrollListener(chatLayoutManager) {
            override fun loadMoreItems() {
                // The flag is set at once so further scroll events do not trigger again before the
                // delayed loadNextPage, posted 100 ms later, starts the request.
                isLoadingPage = true
                handler.postDelayed(runnable, 100)
            }

            override fun isLastPage(): Boolean {
                return is_LastPage
            }

            override fun isLoading(): Boolean {
                return isLoadingPage
            }
        })
    }

    fun hideChatStickersLayout() {
        if (binding.rlStickersContainer.isVisible) {
            binding.rlStickersContainer.visibility = View.GONE
        }
    }

    internal fun startCountdownTimer(msgId: String, callType : String) {
       // The timer comes from newCountdownTimer and is stored so onDestroyView can cancel it.
       countDownTimer = newCountdownTimer(callType, this, msgId).start()
    }


    /**
     * Builds the subscription request: the document takes the room id as the room_id variable, the
     * variables are serialized with Gson, and each event is parsed into MessageItemNew.
     */
    private fun onCreateMessage(room_id: String?): GraphQLRequest<MessageItemNew> {
        val document = "subscription onCreateMessage(\$room_id: String) {\n" +
                "    onCreateMessage(room_id: \$room_id) {\n" +
                "        body\n" +
                "        created_at\n" +
                "        entity_type\n" +
                "        is_deleted\n" +
                "        is_read\n" +
                "        updated_at\n" +
                "        user_username\n" +
                "        avatar\n" +
                "        payload\n" +
                "        user_id\n" +
                "        coins\n" +
                "        id\n" +
                "    }\n" +
                " }"

        return SimpleGraphQLRequest(
            document,
            mapOf("room_id" to room_id),
            MessageItemNew::class.java,
            GsonVariablesSerializer()
        )
    }


    internal fun createSubscription(roomId: String) {
        try {
            Log.i("MyAmplifyApp", "Subscription Room-ID -> $roomId")


            // Amplify calls these in order: established, once per new message, on failure, and on
            // completion. Only the data callback touches the UI.
            subscription = Amplify.API.subscribe(
                onCreateMessage(roomId) ,
                { Log.i("MyAmplifyApp", "Subscription established") },
                { onCreated ->
                    Log.i("MyAmplifyApp",
                        "Todo create subscription received: ${onCreated.data}"
                    )
                    // Events are moved onto the main thread through lifecycleScope because
                    // handleSubscriptionMessage updates views and the adapter.
                    lifecycleScope.launch(Dispatchers.Main) {
                        handleSubscriptionMessage(onCreated, this@FragmentDirectLineNew ,roomId)
                    }
                },
                {
                    // Re-subscribe whenever the subscription drops
                    Log.e("MyAmplifyApp", "Subscription failed", it)
                    // A dropped subscription reconnects only while the view exists and the network
                    // is up, so a failure after onDestroyView does not open a new one.
                    if (view != null && Utils.isNetworkAvailable(mContext)) createSubscription(roomId)
                },
                { Log.i("MyAmplifyApp", "Subscription completed") }

            )
            val variables= mapOf("room_id" to roomId)

        }
        catch (error: ApiException) {
            Log.e("MyAmplifyApp", "Failed to establish subscription")
        }
    }



    /**
     * Logged-out users only get the welcome text and send-button state, with no network calls.
     * Logged-in users without network get the no-internet layout instead of the chat.
     */
    private fun callApi() {
        if (SingletonUserInfo.getInstance().isUserLoggedIn) {
            if (Utils.isNetworkAvailable(mContext)) {
                binding.layoutNoInternet.layoutNoInternet.visibility = View.GONE
                binding.mainView.visibility = View.VISIBLE
                addWelcomeMessages()
                // Falls back to the room id that registerUserToDirectLine saved under "room_id".
                // If both are empty, a new room is created.
                if (roomId.isNullOrEmpty()) roomId = PPSharedPreference.getInstance().sharedPreferences.getString("room_id", "")
                if (!roomId.isNullOrEmpty()) {
                    loadRoomData(roomId.toString())
                } else {
                    registerUserToDirectLine()
                }
            } else {
                binding.mainView.visibility = View.GONE
                binding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
            }
        } else {
            addWelcomeMessages()
            updateUi()
        }
    }

    private fun addWelcomeMessages() {
        val firstName = artistConfig?.artist?.firstName ?: ""
        val lastName = artistConfig?.artist?.lastName ?: ""
        // Missing name parts become empty strings, so firstName "Ana" with no lastName gives "Ana
        // " with a trailing space.
        val fullName = "$firstName $lastName"

        binding.tvFirstMessageTitle.text = "Say hi to $fullName for $coinsPerMessage gems"
        binding.tvFirstMessage.text =
            "Hey! Welcome to my Direct Line. You can send me a DM here (upto $maxMsgLength characters) and I will respond only to you. Just avoid bad language coz I would hate that. Let's chat!"
    }


    /**
     * Creates a chat room for the customer. On success the id is saved to preferences, so later
     * sessions skip this call, and the room is loaded.
     */
    private fun registerUserToDirectLine() {
        binding.layoutNoInternet.errorProgressBar.visibility = View.VISIBLE
        binding.pbDirect.visibility = View.VISIBLE
        val hashMap = HashMap<String, String>()
        hashMap["created_by"] = "customer"
        // The same artist id literal is also sent by postMessage and callDynamicKeysApi.
        hashMap["artist_id"] = "4c4fef65-c988-4f46-9c2c-086176f82066"
        val call: Call<CreateRoomResponse>? =
            ApiClientNew.get()?.createChatRoom(SingletonUserInfo.getInstance()!!.userToken!!, hashMap)
        call?.enqueue(object : RestCallBack<CreateRoomResponse?>() {
            public override fun onResponseSuccess(response: Response<CreateRoomResponse?>?) {
                binding.pbDirect.visibility = View.GONE
                binding.layoutNoInternet.errorProgressBar.visibility = View.GONE
                // A null response or body returns after hiding the progress bars, leaving the
                // screen without a room.
                if (response == null) return
                val createRoomResponse = response.body()
                if (createRoomResponse == null) return
                // Success requires HTTP 200 and error == false. The error toast shows the first
                // server error message, or a generic one if there is none.
                if (response.code() == 200 && createRoomResponse.error == false) {
                    val chatRoomId: String? =
                        createRoomResponse.data?.results?.room?.id
                    if (!chatRoomId.isNullOrEmpty()) {
                        PPSharedPreference.getInstance().sharedPreferences.edit()
                            .putString(
                                "room_id",
                                createRoomResponse.data?.results?.room?.id
                            ).apply()
                        loadRoomData(chatRoomId)
                    } else {
                        CoreUtils.showToast(
                            requireContext(),
                            createRoomResponse.message.toString()
                        )
                    }
                } else {
                    CoreUtils.showToast(
                        requireContext(),
                        if (!createRoomResponse.errorMessages
                                .isNullOrEmpty()
                        ) createRoomResponse.errorMessages!![0] else getString(
                            R.string.str_something_went_wrong
                        )
                    )
                }
            }

            public override fun onResponseFailure(errorCode: Int, msg: String?) {
                binding.pbDirect.visibility = View.GONE
                binding.layoutNoInternet.errorProgressBar.visibility = View.GONE
                binding.mainView.visibility = View.GONE
                binding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
                CoreUtils.showToast(
                    mContext,
                    getString(R.string.str_something_went_wrong)
                )
            }
        })
    }

    /**
     * Sets the shared roomId first because getRoomMessageList and createSubscription both read it.
     * The old subscription is cancelled before the new one opens, so events from a previous room
     * stop arriving.
     */
    private fun loadRoomData(chatRoomId: String) {
        roomId = chatRoomId
        getRoomMessageList()
        subscription?.cancel()
        createSubscription(roomId.toString())
        if (areStickersEnabled) dlStickersHandler.loadStickers()
    }

    private fun getRoomMessageList(){
        if (Utils.isNetworkAvailable(requireContext())) {
            // The token is reset so the request always returns the newest page, whatever scrolling
            // had loaded before.
            pNextPage = ""
            val hashMap = HashMap<String, String>()
            hashMap["requested_by"] = "customer"
            hashMap["room_id"] = roomId.toString()
            hashMap["nextToken"] = pNextPage
            val call: Call<MessageListResponse>? = ApiClientNew.get()?.listRoomMessages(SingletonUserInfo.getInstance()!!.userToken!!, hashMap)
            call?.enqueue(object : RestCallBack<MessageListResponse?>() {
                public override fun onResponseSuccess(response: Response<MessageListResponse?>?) {
                    binding.pbDirect.visibility = View.GONE
                    binding.layoutNoInternet.errorProgressBar.visibility = View.GONE
                    binding.layoutNoInternet.layoutNoInternet.visibility = View.GONE
                    binding.mainView.visibility = View.VISIBLE
                    // A null response or body returns before updateUi and makeEdtDisable, so input
                    // stays disabled.
                    if (response == null) return
                    val messageListResponse = response.body()
                    if (messageListResponse == null) return
                    if (response.code() == 200 && messageListResponse.error == false) {
                        // A missing nextToken becomes "", which marks this first page as the last
                        // one.
                        pNextPage = messageListResponse.data?.nextToken ?: ""
                        is_LastPage = pNextPage == ""
                        val list = messageListResponse.data?.list
                        // The adapter is cleared before adding, so repeated resumes replace the
                        // list instead of duplicating it.
                        adapterDirectLine.clear()
                        // An empty room shows the welcome layout instead of the list, and the
                        // first send is flagged with first_msg.
                        if (list.isNullOrEmpty()) {
                            isFirstMsgByUser = true
                            val firstName = artistConfig?.artist?.firstName ?: ""
                            val lastName = artistConfig?.artist?.lastName ?: ""
                            val fullName = "$firstName $lastName"
                            binding.tvFirstMessageTitle.text = "Say hi to $fullName for $coinsPerMessage coins"
                            binding.layoutWelcome.visibility = View.VISIBLE
                            binding.rcvChats.visibility = View.GONE
                        } else {
                            adapterDirectLine.addSublist(list as? ArrayList<MessageItem>)
                            binding.rcvChats.scrollToPosition(0)
                            // True when no message on this page has the current user's id. For
                            // example, 20 messages all from the artist give true, so the next post
                            // carries first_msg=1.
                            isFirstMsgByUser = list.filter { it.user_id ==  SingletonUserInfo.getInstance()?.userDetails?.id}.isEmpty()
                            // The footer row marks that older pages remain. callNextPageData
                            // removes it before appending.
                            if (!is_LastPage) adapterDirectLine.addLoadingFooter()
                            Utils.sendEventGA(screenName, "API Pagination Number $1", "Success")
                            binding.layoutWelcome.visibility = View.GONE
                            binding.rcvChats.visibility = View.VISIBLE
                        }
                        // Input is enabled only after a 200 response with error == false. updateUi
                        // runs next and can disable the send button again.
                        makeEdtDisable(true)
                    }
                    updateUi()
                }

                public override fun onResponseFailure(errorCode: Int, msg: String?) {
                    updateUi()
                    binding.pbDirect.visibility = View.GONE
                    binding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
                    binding.layoutNoInternet.errorProgressBar.visibility = View.GONE
                    binding.mainView.visibility = View.GONE
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            binding.mainView.visibility = View.GONE
            binding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        }
    }

    /**
     * Only the send button is affected. -1 disables it and shows a toast, 0 disables it silently,
     * and any other value enables it.
     */
    private fun updateUi() {
        when (coinsPerMessage) {
            -1 -> {
                binding.llySendMsg.isEnabled = false
                binding.llySendMsg.alpha = 0.5f
                CoreUtils.showToast(mContext, getString(R.string.str_coins_not_set))
            }

            0 -> {
                binding.llySendMsg.isEnabled = false
                binding.llySendMsg.alpha = 0.5f
            }

            else -> {
                binding.llySendMsg.isEnabled = true
                binding.llySendMsg.alpha = 1F
            }
        }
    }

    /**
     * The checks run in this order: logged in, non-blank text, network, a positive per-message
     * rate, then enough balance and no send in progress.
     */
    private fun callSendMessage() {
        if (SingletonUserInfo.getInstance()!!.isUserLoggedIn) {
            if (binding.edtMessage.text.toString().trim().isNotEmpty()) {

                if (Utils.isNetworkAvailable(mContext)) {
                    if (coinsPerMessage > 0) {
                        val walletBalance = SingletonUserInfo.getInstance().walletBalance
                        // walletBalance must be a decimal integer string. For example, a balance
                        // of 10 with coinsPerMessage 15 fails the check and opens recharge options
                        // instead of posting.
                        val userBalance = Integer.parseInt(walletBalance)
                        if (userBalance > 0 && userBalance>=coinsPerMessage && !isSendingMsg) {
                            postMessage(binding.edtMessage.text.toString(), null, DirectLineConstants.messageFromCustomer)
                        } else{
                            Utils.showRechargeOptions(mContext, coinsPerMessage.toString(),EventConstant.DIRECT_LINE, EventConstant.MESSAGE)
                           Utils.sendEventGA(screenName, "Post Direct Line Message", "Insufficient balance")
                        }
                    } else {
                        CoreUtils.showToast(
                            mContext,getString(R.string.str_coins_not_set))
                        Utils.sendEventGA(screenName, "Post Direct Line Message",
                            getString(R.string.str_coins_not_set))
                    }
                } else {
                    CoreUtils.showToast(mContext, getString(R.string.msg_internet_connection))
                    Utils.sendEventGA(screenName, "Post Direct Line Message",
                        getString(R.string.msg_internet_connection))
                }
            } else {
                binding.edtMessage.requestFocus()
                binding.edtMessage.error = "Type your message here"
            }
        } else {
            Utils.showNotLoggedInDialog(mContext)
            Utils.sendEventGA(screenName, "Post Direct Line Message", "Not logged in")
        }
    }

    /**
     * Set and cleared only through updateUiWhileSending. callSendMessage refuses to post while it
     * is true.
     */
    private var isSendingMsg = false
    /**
     * Disables input and marks sending before the request. The reply restores both through
     * postingSuccessful or postingFailed, so every path clears isSendingMsg.
     */
    fun postMessage(message: String, sticker: GoLiveGiftsItem?, msgType: Int) {
        binding.pbDirect.visibility = View.VISIBLE
        makeEdtDisable(false)
        updateUiWhileSending(View.INVISIBLE)

        val hashMap = HashMap<String, String>()
        // first_msg is added only for the user's first message in the room and is left out
        // otherwise.
        if (isFirstMsgByUser) hashMap["first_msg"] = "1"
        hashMap["message_by"] = "customer"
        hashMap["directline_room_id"] = roomId.toString()
        hashMap["v"] = "1.1.0.10"

        // The form fields depend on msgType: text carries the message and per-message coins, gift
        // carries the sticker's coins and id, and call requests carry only a type.
        when (msgType) {
            DirectLineConstants.isOnline -> hashMap["type"] = DirectLineConstants.KEY_IS_ONLINE
            DirectLineConstants.messageFromCustomer -> {
                hashMap["type"] = "text"
                hashMap["message"] = message
                hashMap["coins"] = coinsPerMessage.toString()
            }
            DirectLineConstants.stickerFromCustomer -> {
                hashMap["type"] = "gift"
                // A sticker with no coins value is sent with coins "0".
                hashMap["coins"] = sticker?.coins?.toString() ?: "0"
                hashMap["gift_id"] = sticker?._id.toString()
            }
            DirectLineConstants.audioCallRequestedCustomer -> {
                hashMap["type"] = "audiocall"
            }
            DirectLineConstants.videoCallRequestedCustomer -> {
                hashMap["type"] = "videocall"
            }
            // For missed calls, the message parameter holds the id of the call message rather than
            // text.
            DirectLineConstants.audioCallMissed,DirectLineConstants.videoCallMissed -> {
                hashMap["type"] = "missedcall"
                hashMap["message_id"] = message
            }

        }

        val t = object : RestCallBack<CreateMessageResponse?>() {
            // Input is re-enabled before the result is checked. A response counts as sent only
            // with HTTP 200 and error == false; anything else goes to postingFailed with a generic
            // message.
            override fun onResponseSuccess(response: Response<CreateMessageResponse?>?) {
                val createMessageResponse = response?.body()
                makeEdtDisable(true)
                if (response?.code() == 200 && createMessageResponse?.error == false) {
                    val item: MessageItem? = createMessageResponse.data?.chatMessage
                    postingSuccessful(item, sticker, msgType)
                } else {
                    postingFailed(getString(R.string.str_something_went_wrong), msgType, sticker?.coins)
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                makeEdtDisable(true)
                postingFailed(getString(R.string.str_something_went_wrong), msgType,sticker?.coins)
            }
        }
        ApiClientNew.get()?.createMessage(SingletonUserInfo.getInstance()?.userToken!!, "4c4fef65-c988-4f46-9c2c-086176f82066", hashMap)?.enqueue(t)
    }

    /**
     * Each successful type deducts its cost locally and logs coins spent: text and photo use
     * coinsPerMessage, stickers use their own price. Call requests deduct nothing and start the
     * countdown keyed to the returned message id.
     */
    fun postingSuccessful(response: MessageItem?,sticker: GoLiveGiftsItem?,msgType:Int) {
        binding.pbDirect.visibility = View.GONE
        updateUiWhileSending(View.VISIBLE)
        if (response != null) {
            if (msgType == DirectLineConstants.messageFromCustomer) { // CASE -> Message sent
                SingletonUserInfo.getInstance()?.deductWalletBalance(coinsPerMessage.toString())
                FbAppEventsLogger.coinsSpent(EventConstant.DIRECT_LINE, EventConstant.MESSAGE, coinsPerMessage.toString())
                // The sent item is inserted at index 0, the bottom of the reversed list, unless
                // the subscription has already brought it.
                showMessage(this, response)
                isFirstMsgByUser = false
                binding.edtMessage.setText("")
                Utils.sendEventGA(screenName, "Post Direct Line Message", "success")
            } else if (msgType == DirectLineConstants.stickerFromCustomer) { // CASE -> Sticker Sent
                // sticker must be non-null for stickerFromCustomer, because its coins are read
                // with !!.
                SingletonUserInfo.getInstance()?.deductWalletBalance(sticker!!.coins.toString())
                FbAppEventsLogger.coinsSpent(EventConstant.DIRECT_LINE, EventConstant.GIFT, sticker!!.coins.toString())
                showMessage(this, response)
                isFirstMsgByUser = false
                Utils.sendEventGA(screenName, "Post Direct Line Sticker", "success")
            }else if (msgType == DirectLineConstants.photoFromCustomer) { // CASE -> Photo Sent
                SingletonUserInfo.getInstance()?.deductWalletBalance(coinsPerMessage.toString())
                FbAppEventsLogger.coinsSpent(EventConstant.DIRECT_LINE, EventConstant.CREATOR_PHOTO, coinsPerMessage.toString())
                showMessage(this, response)
                isFirstMsgByUser = false
                Utils.sendEventGA(screenName, "Post Direct Line Photo", "success")
            } else if (msgType == DirectLineConstants.audioCallRequestedCustomer) { // CASE -> Audio Call Message
                if (isFirstMsgByUser) { isFirstMsgByUser = false }
                showMessage(this, response)
                startCountdownTimer(response.id.toString(), "audio")
                Utils.sendEventGA(screenName, "Initiated Audio Call From Customer", "success")
            } else if (msgType == DirectLineConstants.videoCallRequestedCustomer) { // CASE -> Video Call Message
                if (isFirstMsgByUser) { isFirstMsgByUser = false }
                showMessage(this, response)
                startCountdownTimer(response.id.toString(), "video")
                Utils.sendEventGA(screenName, "Initiated Video Call From Customer", "success")
            }
            // Any posted item hides the welcome layout, which is shown when the room was empty.
            binding.layoutWelcome.visibility = View.GONE
            binding.rcvChats.visibility = View.VISIBLE
        } else {
            Toast.makeText(mContext,getString(R.string.str_something_went_wrong),Toast.LENGTH_SHORT).show()
            if (msgType == DirectLineConstants.audioCallRequestedCustomer) // CASE -> Audio Call Message
                Utils.sendEventGA(screenName, "Post Direct Line Message", "response == null")
            else if (msgType == DirectLineConstants.stickerFromCustomer) // CASE -> Sticker Sent
                Utils.sendEventGA(screenName, "Post Direct Line Sticker", "response == null")
            else if (msgType == DirectLineConstants.photoFromCustomer) // CASE -> Photo Sent
                Utils.sendEventGA(screenName, "Post Direct Line Photo", "response == null")
        }
    }

    /**
     * Restores the sending state and input and shows msg as a toast. Sticker and photo failures
     * use msg!!, so callers must pass a non-null message.
     */
    fun postingFailed(msg: String?, msgType: Int,stickerCoins:Int? = 0) {
        updateUiWhileSending(View.VISIBLE)
        binding.pbDirect.visibility = View.GONE
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
        makeEdtDisable(true)
        if (msgType == DirectLineConstants.messageFromCustomer)  // CASE -> Message sent
            Utils.sendEventGA(screenName, "Post Direct Line Message", msg)
        else if (msgType == DirectLineConstants.stickerFromCustomer) // CASE -> Sticker Sent
            Utils.sendEventGA(screenName, "Post Direct Line Sticker", msg!!)
        else if (msgType == DirectLineConstants.photoFromCustomer) // CASE -> Photo Sent
            Utils.sendEventGA(screenName, "Post Direct Line Photo", msg!!)
    }

    // 0 (View.VISIBLE) marks sending as finished; any other value marks it as in progress
    fun updateUiWhileSending(visible:Int){
        // The hidden branch sets isSendingMsg, shows pbCoinsText and dims the gift grid to 0.4 so
        // the user sees the send is in progress.
        if (visible == View.VISIBLE) {
            isSendingMsg = false
            binding.pbCoinsText.visibility = View.GONE
            binding.vpGiftGrid.alpha = 1F
        } else {
            isSendingMsg = true
            binding.pbCoinsText.visibility = View.VISIBLE
            binding.vpGiftGrid.alpha = 0.4F
        }
    }

    /**
     * true enables the text field and send button at full opacity; false disables both and dims
     * them to half.
     */
    private fun makeEdtDisable(isEnabled: Boolean) {
        binding.edtMessage.isEnabled = isEnabled
        binding.llySendMsg.isEnabled = isEnabled

        if (!isEnabled) {
            binding.edtMessage.alpha = 0.5f
            binding.llySendMsg.alpha = 0.5f
        }
        else {
            binding.edtMessage.alpha = 1F
            binding.llySendMsg.alpha = 1F
        }
    }

    /**
     * Adapter retry goes straight to loadNextPage, which checks login and network again.
     */
    override fun retryPageLoad() {
        loadNextPage()
    }

    private fun loadNextPage() {
        if (SingletonUserInfo.getInstance()!!.isUserLoggedIn) {
            // Online, the adapter is told updateNoInternet(true) before fetching. Offline, the
            // flags are reset so the next scroll can try again.
            if (Utils.isNetworkAvailable(mContext)) {
                adapterDirectLine.updateNoInternet(true)
                binding.layoutNoInternet.layoutNoInternet.visibility = View.GONE
                callNextPageData()
            } else {
                adapterDirectLine.updateNoInternet(false)
                isLoadingPage = false
                is_LastPage = false
            }
        }
    }


    /**
     * Requests the page after pNextPage. Older messages are appended after existing items, so they
     * appear above them in the reversed list.
     */
    private fun callNextPageData() {
        val isNetworkAvailable: Boolean = Utils.isNetworkAvailable(requireContext())
        if (isNetworkAvailable) {
            val hashMap = HashMap<String, String>()
            hashMap["requested_by"] = "customer"
            hashMap["room_id"] = roomId.toString()
            hashMap["nextToken"] = pNextPage
            val call: Call<MessageListResponse>? = ApiClientNew.get()?.listRoomMessages(
                SingletonUserInfo.getInstance()?.userToken!!,
                hashMap
            )
            call?.enqueue(object : RestCallBack<MessageListResponse?>() {
                public override fun onResponseSuccess(response: Response<MessageListResponse?>?) {
                    // The footer is removed and the loading flag cleared before the null checks,
                    // so an empty reply still allows another page request.
                    adapterDirectLine.removeLoadingFooter()
                    isLoadingPage = false
                    if (response == null) {
                        return
                    }
                    val messageListResponse: MessageListResponse? = response.body()
                    if (messageListResponse == null) {
                        return
                    }
                    val list: List<MessageItem>? = messageListResponse.data?.list
                    // A null nextToken becomes "null" after toString, which passes the check, and
                    // then ?: gives "". So null and "" both end paging, while "abc" is kept as the
                    // next token.
                    pNextPage =
                        if (messageListResponse.data?.nextToken
                                .toString().isNotEmpty()
                        ) messageListResponse.data?.nextToken ?: "" else ""
                    is_LastPage = (pNextPage == "")
                    if (!list.isNullOrEmpty()) {
                        adapterDirectLine.addSublist(list as java.util.ArrayList<MessageItem>?)

                        // The footer is added back only when more pages remain and this page had
                        // items.
                        if (!is_LastPage) adapterDirectLine.addLoadingFooter()
                    }
                }

                public override fun onResponseFailure(errorCode: Int, msg: String?) {
                    adapterDirectLine.removeLoadingFooter()
                    isLoadingPage = false
                    CoreUtils.showToast(
                        mContext,
                        getString(R.string.str_something_went_wrong)
                    )
                    Utils.sendEventGA(
                        screenName, "API Pagination Number",
                        "Error : Null or not 200"
                    )
                }
            })
        } else {
            adapterDirectLine.updateNoInternet(false)
        }
    }

    /**
     * Handles adapter clicks by action string. Paid artist media opens at once when its coins are
     * empty, zero or less, or already bought; otherwise the pay dialog runs first. A non-empty
     * coins value must parse as an integer.
     */
    private fun onMsgItemClick(pos: Int, messageItem: MessageItem, callType: String, action: String) {
        when (action) {
            "instant_audio" ->  binding.ivInstantAudio.callOnClick()
            "instant_video" ->  binding.ivInstantVideo.callOnClick()
            "customer_photo" -> Utils.showDialogFullImage(requireActivity(), messageItem.body)
            "customer_video" -> openVideoUrl(messageItem.body!!)

            "join" -> {
                // An empty callType means the call can no longer be joined, so no key request is
                // made.
                if (callType.isEmpty()) {
                    CoreUtils.showToast(mContext, "can't join ended call")
                } else {
                    callDynamicKeysApi(callType, action,pos,messageItem)
                }
            }

            "artist_photo" -> {
                if (messageItem.coins.isNullOrEmpty() || messageItem.coins!!.toInt()<=0 || Utils.isContentPurchasedNew(messageItem.id)) {
                    Utils.showDialogFullImage(requireActivity(), messageItem.body)
                } else {
                    AppUtils.showPayNowDialog(requireActivity(),childFragmentManager,screenName, messageItem.entity_type.toString(),
                        messageItem.coins.toString(),"chat_contents",messageItem.id.toString(),object : ContentPurchaseResponse{
                            override fun contentPurchaseResponse(isSuccess: Boolean, amount: Int) {
                                // The purchase result can arrive off the main thread, so it is
                                // moved to Main before handlePurchaseResponse updates the message.
                                lifecycleScope.launch(Dispatchers.Main) { handlePurchaseResponse(messageItem, this@FragmentDirectLineNew, amount) }
                            }
                        }, EventConstant.DIRECT_LINE, EventConstant.CREATOR_PHOTO)
                }
            }
            "artist_video" -> {
                if (messageItem.coins.isNullOrEmpty() || messageItem.coins!!.toInt() <= 0 || Utils.isContentPurchasedNew(messageItem.id)) {
                    if (!messageItem.body.isNullOrEmpty()) openVideoUrl(messageItem.body!!)
                } else {
                    AppUtils.showPayNowDialog(requireActivity(),childFragmentManager,screenName, messageItem.entity_type.toString(),
                        messageItem.coins.toString(),"chat_contents",messageItem.id.toString(),object : ContentPurchaseResponse{
                            override fun contentPurchaseResponse(isSuccess: Boolean, amount: Int) {
                                lifecycleScope.launch(Dispatchers.Main) { handlePurchaseResponse(messageItem, this@FragmentDirectLineNew, amount) }
                            }
                        }, EventConstant.DIRECT_LINE, EventConstant.CREATOR_VIDEO)
                }
            }

            "scheduled_vc" -> {
                if (artistConfig!=null) {
                    // The toolbar cast needs the host activity to be a HomeActivity.
                    findNavController().navigate(R.id.fragmentPrivateCall, bundleOf("schedule_vc" to true))
                    (requireActivity() as HomeActivity).setToolbarTitle(Meta(title = "Video Call", urlPath = "private-video-call"))
                }
            }
        }
    }

    internal fun openVideoUrl(url: String) {
        // The extension is everything from the last "." onward: ".jpg", ".png" and ".jpeg" are
        // shown as images, anything else (such as "clip.mp4") is played. The url must contain a "."
        // or substring(-1) throws. The match is case-sensitive, so ".JPG" is played.
        val imageTypeString = url.substring(url.lastIndexOf("."))
        if (imageTypeString==".jpg" || imageTypeString==".png" || imageTypeString==".jpeg") {
            Utils.showDialogFullImage(mContext as Activity, url)
        } else {
            // Anything not matched as an image opens in ExoplayerView, with the url and a fixed
            // title passed as extras.
            startActivity(Intent(mContext, ExoplayerView::class.java).putExtra("VIDEO_URL", url).putExtra("VIDEO_NAME", "Direct Line"))
        }
    }

    /**
     * Handles the instant-call dialog's actions. callType is compared in lower case, so "Audio"
     * and "audio" match, and any other callType only dismisses the dialog, which happens in every
     * case.
     */
    internal fun onInstantCallClickAction(src: String, callType: String, dialog: InstantCallBottomDialog) {
        when (src) {
            "recharge" -> {
                if (callType.lowercase(Locale.ROOT) == "audio") {
                    AppUtils.showNearestCoinPkgBottomDialog(childFragmentManager,screenName,
                        EventConstant.DIRECT_LINE, EventConstant.IN_A_CALL,0){ isSuccess,instantNearestCallBottomDialog ->
                        instantNearestCallBottomDialog.dismiss()
                        onRechargeSuccess(isSuccess)
                    }
                } else if (callType.lowercase(Locale.ROOT) == "video") {
                    AppUtils.showNearestCoinPkgBottomDialog(childFragmentManager,screenName,
                        EventConstant.DIRECT_LINE,EventConstant.IN_V_CALL,0){ isSuccess,instantNearestCallBottomDialog ->
                        instantNearestCallBottomDialog.dismiss()
                        onRechargeSuccess(isSuccess)
                    }
                }
            }
            "call" -> {
                isFirstMsgByUser = false
                // The call request goes through postMessage like a text. On success,
                // postingSuccessful starts the countdown for the returned message id.
                if (callType.lowercase(Locale.ROOT) == "audio"){postMessage("", null, DirectLineConstants.audioCallRequestedCustomer)}
                else if (callType.lowercase(Locale.ROOT) == "video"){postMessage("", null, DirectLineConstants.videoCallRequestedCustomer)}
            }
            "low_balance" -> {
                val minCoins = (if (callType.lowercase(Locale.ROOT) == "audio") artistConfig?.perMinuteACcoins else artistConfig?.perMinuteVCcoins) ?: "0"
                // Coins still needed for one minute. For example, a rate of "30" with a balance of
                // 12 gives 18, which picks the coin package offered. Both values must parse as
                // whole numbers.
                val requiredCoins = (minCoins.toLong()-AppUtils.getUserCoinBalance().toLong())
                if (callType.lowercase(Locale.ROOT) == "audio") {
                    AppUtils.showNearestCoinPkgBottomDialog(childFragmentManager,screenName,
                        EventConstant.DIRECT_LINE, EventConstant.IN_A_CALL,requiredCoins){ isSuccess,instantNearestCallBottomDialog ->
                        instantNearestCallBottomDialog.dismiss()
                        onRechargeSuccess(isSuccess)
                    }
                } else if (callType.lowercase(Locale.ROOT) == "video") {
                    AppUtils.showNearestCoinPkgBottomDialog(childFragmentManager,screenName,
                        EventConstant.DIRECT_LINE, EventConstant.IN_V_CALL, requiredCoins){ isSuccess,instantNearestCallBottomDialog ->
                        instantNearestCallBottomDialog.dismiss()
                        onRechargeSuccess(isSuccess)
                    }
                }
            }
        }
        dialog.dismiss()
    }

    /**
     * After a successful recharge, the stored walletBalance is passed back through
     * setUpWalletBalance. A failed recharge changes nothing.
     */
    private fun onRechargeSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            SingletonUserInfo.getInstance().setUpWalletBalance(SingletonUserInfo.getInstance()?.walletBalance.toString())
        }
    }

    private fun callDynamicKeysApi(callType: String,action: String, pos: Int, messageItem: MessageItem) {
        // An empty or missing user id is sent as "" rather than null.
        val callId: String? = if (TextUtils.isEmpty(SingletonUserInfo.getInstance()?.userDetails?.id)) "" else
            SingletonUserInfo.getInstance()?.userDetails?.id
        val call: Call<AgoraDynamicKeyResponse>? = NewApiClient.get()?.getDynamicLiveKeys(SingletonUserInfo.getInstance()?.userToken!!, roomId.toString(), callId.toString(),
                "4c4fef65-c988-4f46-9c2c-086176f82066", "android", "1.1.0")
        // dynamicKeysCallback gets the action, message and callType so it can handle joining once
        // keys arrive.
        call?.enqueue(dynamicKeysCallback( action,  this,messageItem, callType))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded with resultCode before requestCode, the order DLPhotosHandler.uponSelection
        // expects.
        dlPhotosHandler.uponSelection(resultCode,requestCode,data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Permission results reach the photo handler before super, so a granted permission can
        // resume photo selection.
        dlPhotosHandler.handlePermissionResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroyView() {
        // The subscription, timer and pending page load are stopped so none of them touch views
        // after the view is destroyed. isLoadingPage is reset so a recreated view can paginate
        // again.
        subscription?.cancel()
        countDownTimer?.cancel()
        handler.removeCallbacks(runnable)
        isLoadingPage = false

        (requireActivity() as HomeActivity).hideLastSeenOnDirectLine()
        super.onDestroyView()
    }
}
