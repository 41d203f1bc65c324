/*
 * Runs a paid one-to-one chat screen where a logged-in user registers for a chat room, pages
 * through its history and sends text, sticker or photo messages that cost coins. On each call to
 * callApi, the user is registered when no room id is stored. Once a room id exists, the history
 * loads into AdapterDirectLine and later pages load as the user scrolls. Sending goes through
 * sendTextMessage or postMessage. It checks login, network and balance, locks the send controls
 * with updateUiWhileSending, and on success debits the wallet locally and inserts the server's
 * echo at position 0. Shared state is roomId, currentPage, isLoadingPage, is_LastPage and
 * isSendingMsg, which the scroll listener, the network callbacks and the send path all read and
 * change.
 */
package com.jalvovex.creator.ui.chat

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvovex.creator.R
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.models.BucketInnerContent
import com.jalvovex.creator.models.HomeModel
import com.jalvovex.creator.models.sqlite.GoLiveGiftsItem
import com.jalvovex.creator.retrofit.PassbookApiClient
import com.jalvovex.creator.retrofit.PostApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.RemoteConfigUtil
import com.jalvovex.creator.utils.ReversePaginationScrollListeners
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utilskt.EventConstant

import retrofit2.Response

/**
 * Passed to AdapterDirectLine as its PaginationAdapterCallback, so the adapter can call
 * retryPageLoad when a failed page is retried.
 */
class FragmentDirectLine : Fragment(), PaginationAdapterCallback {

    val TAG = "FragmentDirectLine"
    private lateinit var main_view: ConstraintLayout
    private lateinit var rcvChats: RecyclerView
    private lateinit var adapterDirectLine: AdapterDirectLine
    /**
     * Stays true while a page request is pending or has failed. retryPageLoad uses it to decide
     * whether currentPage still needs raising.
     */
    private var isLoadingPage = false
    /**
     * Set when the server's last page has been reached. It is reset on a fresh first-page load and
     * when an offline attempt rolls back the page.
     */
    private var is_LastPage = false

    private lateinit var llm: LinearLayoutManager
    /**
     * Starting value only; getChatHistory replaces it with paginate.lastPage, or 1 when that is
     * absent, and the scroll listener reports it as the total page count.
     */
    private var lastPageIndex: Int = 5
    private val TOTAL_PAGES = 5
    private var currentPage = 1
    private lateinit var layoutNoInternet: LinearLayout
    private lateinit var btnErrorRetry: Button
    private lateinit var pb_direct: ProgressBar
    private lateinit var edtMessage: EditText
    private lateinit var txtSendCoins: TextView
    private lateinit var txtMsgSize: TextView
    private lateinit var llySendMsg: RelativeLayout
    private lateinit var contentLayout: RelativeLayout
    /**
     * Default limit of 500 characters; initializeView lowers it to 350 when the artist config
     * carries a directLine section. The input filter, the counter text and the welcome messages
     * all use this value.
     */
    private var maxMsgLength = 500
    /**
     * A value of -1 means no price is configured, and both sendTextMessage and updateUi treat it
     * as "sending disabled". A value of 0 also disables the send control in updateUi.
     */
    private var coinsPerMessage = -1
    private lateinit var llyCoinsText: LinearLayout
    private lateinit var pbCoinsText: ProgressBar
    private lateinit var mContext: Context
    private lateinit var ivSend: ImageView
    /**
     * Read once, when the fragment object is constructed, and sent as the auth header on subscribe
     * and post calls. A token saved later is not seen by this instance.
     */
    private var token: String? = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "")
    /**
     * Filled from the stored "room_id" preference in getChatHistory; postMessage and
     * callNextPageData send whatever value it holds at that moment.
     */
    private var roomId: String = ""
    private lateinit var errorProgressBar: ProgressBar
    private lateinit var ivArmsCoins: ImageView
    private lateinit var rvPredefTag: RecyclerView
    private lateinit var promptsAdapter: PromptsMsgAdapter
    private lateinit var llPredefTags: View
    private var screenName = "Home Direct Line Screen"
    /**
     * Main-looper handler, so the delayed loadNextPage call runs on the UI thread, where it may
     * touch views and the adapter.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable { loadNextPage() }
    private lateinit var ivStickers: ImageView
    private lateinit var rlStickersContainer: View
    private lateinit var llSendContainer: ViewGroup
    private lateinit var ivCloseTags: View
    private lateinit var dlStickersHandler: DLStickersHandlerNew
    private lateinit var ivAttachment: View
    private lateinit var dlPhotosHandler: DLPhotosHandler
    private var areStickersEnabled = false
    private var sendingPhotosEnabled = false
    private lateinit var vpGiftGrid: View
    /**
     * Guards against a second post while one is in flight. It is set and cleared only in
     * updateUiWhileSending.
     */
    private var isSendingMsg = false
    private var showingUpfrontStickers = true
    /**
     * Kept so onDestroyView can detach the same listener instance that onViewCreated registered.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the host activity in onCreate. Every later Toast, resource lookup and network
        // check uses it, so nothing here may run before onCreate.
        mContext = requireActivity()
    }

    /**
     * The two remote-config flags are read before initializeView because it uses
     * sendingPhotosEnabled to show the attachment icon. callApi runs last because it toggles views
     * that initializeView binds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mView = inflater.inflate(R.layout.activity_direct_line_new, container, false)

        areStickersEnabled = RemoteConfigUtil.instance().getBoolean("enable_directline_stickers")
        sendingPhotosEnabled = RemoteConfigUtil.instance().getBoolean("enable_directline_send_photo")

        initializeView(mView)
        callApi()
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add a layout listener to detect keyboard visibility changes
        val observer = view.viewTreeObserver
        // The keyboard height is estimated as the root view height minus the visible window frame
        // height. For example, a root of 2000 px with a visible frame from 0 to 1200 gives 800,
        // which is above 500, so the keyboard counts as shown. The bottom padding drops to 10dp
        // and the activity's bottom tab bar is hidden. Otherwise the padding returns to 80dp and
        // the tab bar is shown.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Check if the keyboard is showing
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            val keypadHeight = screenHeight - (rect.bottom - rect.top)
            if (keypadHeight > 500) {
                // Keyboard is showing: reduce bottom padding and hide bottom nav
                contentLayout.setPadding(0, 0, 0, mContext.resources.getDimensionPixelSize(R.dimen.padding_10dp))
                var mHandler = HomeActivity.instance
                mHandler?.hideBottomNavigationTab()
            } else {
                // Keyboard is not showing: restore bottom padding and show bottom nav
                contentLayout.setPadding(0, 0, 0, mContext.resources.getDimensionPixelSize(R.dimen.padding_80dp))
                var mHandler = HomeActivity.instance
                mHandler?.showBottomNavigationTab()
            }
        }
        // Stored before registration so onDestroyView can remove it; the listener runs on every
        // global layout pass for as long as it stays attached.
        keyboardLayoutListener = layoutListener
        observer?.addOnGlobalLayoutListener(layoutListener)
        // Listeners are attached here, after onCreateView, so every view field they use has
        // already been bound by initializeView.
        setListeners()
    }

    /**
     * Binds all views and configures the message limit, the price, the chat list and the prompt
     * chips. It must run before setListeners and before any network callback, since those use the
     * lateinit view fields.
     */
    private fun initializeView(mView: View) {
        if (SingletonUserInfo.getInstance().artistConfig != null && SingletonUserInfo.getInstance().artistConfig.directLine != null) {
            maxMsgLength = 350
            // The coins value goes through a nullable toString, so this check passes even when
            // coins is null. coinsPerMessage then becomes directLine.coins, or 1 when that is
            // null.
            if (!TextUtils.isEmpty(SingletonUserInfo.getInstance().artistConfig?.directLine?.coins.toString())) {
                this.coinsPerMessage = SingletonUserInfo.getInstance().artistConfig.directLine?.coins ?: 1
            }
        }
        pbCoinsText = mView.findViewById(R.id.pb_coins_text)
        ivSend = mView.findViewById(R.id.iv_send)
        llyCoinsText = mView.findViewById(R.id.lly_coins_text)
        ivArmsCoins = mView.findViewById(R.id.iv_arms_coins)
        pb_direct = mView.findViewById(R.id.pb_direct)
        main_view = mView.findViewById(R.id.main_view)
        errorProgressBar = mView.findViewById(R.id.errorProgressBar)
        btnErrorRetry = mView.findViewById(R.id.btn_error_retry)
        layoutNoInternet = mView.findViewById(R.id.layoutNoInternet)
        txtSendCoins = mView.findViewById(R.id.txt_send_coins)
        txtMsgSize = mView.findViewById(R.id.txt_msg_size)
        // Counter shows "typed/limit", for example "0/350" when the directLine config is present.
        // The TextWatcher in setListeners keeps it updated.
        txtMsgSize.text = "0/$maxMsgLength"
        contentLayout = mView.findViewById(R.id.contentLayout)
        llySendMsg = mView.findViewById(R.id.lly_send_msg)
        edtMessage = mView.findViewById(R.id.edt_message)
        ivStickers = mView.findViewById(R.id.iv_stickers)
        rlStickersContainer = mView.findViewById(R.id.rl_stickers_container)
        llSendContainer = mView.findViewById(R.id.ll_send_container)
        ivCloseTags = mView.findViewById(R.id.iv_close_tags)
        llPredefTags = mView.findViewById(R.id.llPredefTags)
        llPredefTags.visibility = View.VISIBLE
        rvPredefTag = mView.findViewById(R.id.rvPredefTag)
        vpGiftGrid = mView.findViewById(R.id.vp_gift_grid)

        ivAttachment = mView.findViewById(R.id.iv_attachment)

        // The hard input cap matches maxMsgLength, so the counter can never exceed the limit
        // shown.
        edtMessage.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxMsgLength))
        rcvChats = mView.findViewById(R.id.rcv_chats)
        llm = LinearLayoutManager(mContext)
        rcvChats.setHasFixedSize(true)
        rcvChats.layoutManager = llm
        // The fragment passes itself as the pagination callback, which routes retries from the
        // adapter into retryPageLoad.
        adapterDirectLine = AdapterDirectLine(mContext, this)
        rcvChats.adapter = adapterDirectLine
        // reverseLayout draws adapter position 0 at the bottom, so the newest message sits at
        // index 0. That is why sent messages are inserted at 0 and the code scrolls to position 0.
        llm.reverseLayout = true
        llm.stackFromEnd = true
        rcvChats.setHasFixedSize(true)

        if (sendingPhotosEnabled) {
            ivAttachment.visibility = View.VISIBLE
        }

        // One chip per title in the prompt arrays, shown in a horizontal row above the input.
        val messagePrompts: MutableList<PromptMsg> = getMsgPromptsList()
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvPredefTag.layoutManager = layoutManager
        rvPredefTag.setHasFixedSize(true)
        // Tapping a chip sends its desc text at once through the same sendTextMessage checks as a
        // typed message. It does nothing while the send control is disabled, for example when no
        // price is set or the room has disallowed sending.
        promptsAdapter = PromptsMsgAdapter(messagePrompts) { position: Int, prompt: PromptMsg ->
            if (!llySendMsg.isEnabled) return@PromptsMsgAdapter
            // fill in the selected prompt and send it right away
            edtMessage.setText(prompt.desc)
            llPredefTags.visibility = View.GONE
            // Positions are reported 1-based, so the first chip logs "Pos: 1".
            val eventValue = "Pos: ${position + 1}, Title: ${prompt.title}"
            Utils.sendEventGA(screenName, "predef sendMsg send direct line", eventValue)
            sendTextMessage(prompt.desc)
        }
        rvPredefTag.adapter = promptsAdapter
    }

    /**
     * Pairs the title and desc string arrays by index. The count comes from the title array, so
     * the desc array must have at least as many entries or the lookup at the same index throws.
     */
    private fun getMsgPromptsList(): MutableList<PromptMsg> {
        val promptList: MutableList<PromptMsg> = mutableListOf()
        val count = resources.getStringArray(R.array.dl_prompts_title).count()
        var i = 0
        while (i < count) {
            var promptTitle = resources.getStringArray(R.array.dl_prompts_title)[i]
            var promptDesc = resources.getStringArray(R.array.dl_prompts_desc)[i]
            promptList.add(PromptMsg(promptTitle, promptDesc))
            i += 1
        }
        return promptList
    }

    /**
     * Screen analytics are reported only when the fragment is both marked visible to the user and
     * actually visible. A hint that arrives before the view is shown reports nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && this.isVisible) {
            Utils.setFirebaseAndGA(this.screenName)
            RazrApplication.mFirebaseAnalytics.setCurrentScreen(activity!!, this.screenName, null)
        }
    }

    private fun setListeners() {
        // ReversePaginationScrollListeners reads the four overrides below to decide when to ask
        // for more. Loading is suppressed while isLoadingPage is true or is_LastPage is set.
        rcvChats.addOnScrollListener(object : ReversePaginationScrollListeners(llm) {
            override fun loadMoreItems() {
                isLoadingPage = true
                // The flag is set and the page advanced before the delayed call, so scroll events
                // during the 100 ms delay do not start a second load for the same page.
                currentPage++
                handler.postDelayed(runnable, 100)
            }

            override fun getTotalPageCount(): Int {
                return lastPageIndex
            }

            override fun isLastPage(): Boolean {
                return is_LastPage
            }

            override fun isLoading(): Boolean {
                return isLoadingPage
            }
        })
        // Utils.isDoubleClick filters rapid repeat taps. A blank message, after trimming, only
        // focuses the field and shows an inline error.
        llySendMsg.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                val msgContent = edtMessage.text.toString().trim()
                if (!TextUtils.isEmpty(msgContent)) {
                    sendTextMessage(msgContent)
                } else {
                    edtMessage.requestFocus()
                    edtMessage.error = "Type your message here"
                }
            }
        }
        edtMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Every change reports the typing state to HomeActivity and refreshes the counter. For
            // example, 12 characters with a limit of 350 shows "12/350".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    txtMsgSize.text = s.length.toString() + "/" + maxMsgLength
                    (activity as HomeActivity).setUserTyping(true)
                } else {
                    txtMsgSize.text = "0/$maxMsgLength"
                    (activity as HomeActivity).setUserTyping(false)
                }

                // The sticker and attachment icons appear only when the field is empty, so they
                // never compete with a typed message. The sticker icon also needs stickers to be
                // enabled and loaded.
                if (s.isEmpty()) {
                    // empty
                    if (areStickersEnabled && dlStickersHandler.areStickersAvailable()) {
                        // show stickers only if there are stickers, otherwise never show the icon
                        ivStickers.visibility = View.VISIBLE
                    }
                    if (sendingPhotosEnabled) {
                        ivAttachment.visibility = View.VISIBLE
                    }
                } else {
                    // user must be typing message
                    ivStickers.visibility = View.GONE
                    ivAttachment.visibility = View.GONE
                }
            }
        })
        // Retry simply runs callApi again, which repeats the login, network and subscription
        // checks from the start.
        btnErrorRetry.setOnClickListener { callApi() }
        // Toggles the sticker panel. Focus is cleared first, and the keyboard is hidden before the
        // panel opens, so the two never take the bottom space together.
        ivStickers.setOnClickListener {
            // clear focus from message edit text, to avoid soft keyboard opening up afterwards
            edtMessage.clearFocus()

            if (rlStickersContainer.visibility == View.VISIBLE) {
                rlStickersContainer.visibility = View.GONE
            } else {
                // hide soft keyboard
                Utils.hideSoftKeyboard(this, true)

                // show sticker view
                rlStickersContainer.visibility = View.VISIBLE
            }
        }
        // Hides the prompt chip row for the rest of this view's life; nothing shown here makes it
        // visible again.
        ivCloseTags.setOnClickListener {
            llPredefTags.visibility = View.GONE
        }
        // Tapping or focusing the input always closes the sticker panel, so the keyboard and the
        // panel are not open at the same time.
        edtMessage.setOnClickListener {
            // close sticker layout if it's visible
            rlStickersContainer.visibility = View.GONE

            if (showingUpfrontStickers) {
                if (areStickersEnabled) {
                    dlStickersHandler.areStickersAvailable()
                }
            }
        }
        edtMessage.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // close sticker layout if it's visible
                rlStickersContainer.visibility = View.GONE

                if (showingUpfrontStickers) {
                    if (areStickersEnabled) {
                        dlStickersHandler.areStickersAvailable()
                    }
                }
            }
        }
        // Photo picking is delegated to dlPhotosHandler. Its results come back through
        // onActivityResult and onRequestPermissionsResult below.
        ivAttachment.setOnClickListener {
            dlPhotosHandler.showPhotoSelector()
        }
    }

    /**
     * The checks run in this order: login, network, configured price, then balance. Each failure
     * shows its own prompt instead of sending. A send already in flight makes the call a silent
     * no-op.
     */
    private fun sendTextMessage(msgContent: String) {
        if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
            if (Utils.isNetworkAvailable(mContext)) {
                if (this.coinsPerMessage != -1) {
                    val walletBalance = SingletonUserInfo.getInstance().walletBalance
                    // An empty balance string counts as 0, so with any positive price the user is
                    // sent to the recharge options.
                    val balance = if (walletBalance.isNotEmpty()) Integer.parseInt(walletBalance) else 0
                    // For example, a balance of 20 and a price of 5 posts the message, while a
                    // balance of 3 opens the recharge options with "5" as the required amount.
                    if (balance >= this.coinsPerMessage) {
                        if (!this.isSendingMsg) postMessage(msgContent, null, TYPE_MESSAGE)
                    } else {
                        Utils.showRechargeOptions(mContext, this.coinsPerMessage.toString(), EventConstant.DIRECT_LINE, EventConstant.MESSAGE)
                    }
                } else {
                    // coins per message not set
                    Toast.makeText(mContext, getString(R.string.str_coins_not_set), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(mContext, getString(R.string.msg_internet_connection), Toast.LENGTH_SHORT).show()
            }
        } else {
            Utils.showNotLoggedInDialog(mContext)
        }
    }

    /**
     * A missing or empty stored "room_id" means the user has not yet been registered for a chat
     * room.
     */
    private fun isNotSubscribe(): Boolean {
        val roomId = PPSharedPreference.getInstance().sharedPreferences.getString(
            "room_id",
            ""
        )
        return TextUtils.isEmpty(roomId)
    }

    /**
     * Entry point for the first load and for the retry button. Logged-out users get two local
     * welcome messages and no network call; logged-in users without a room are registered first.
     */
    private fun callApi() {
        if (SingletonUserInfo.getInstance().isUserLoggedIn) {
            if (Utils.isNetworkAvailable(mContext)) {
                layoutNoInternet.visibility = View.GONE
                main_view.visibility = View.VISIBLE
                if (isNotSubscribe()) {
                    registerUserToDirectLine()
                } else {
                    getChatHistory()
                    if (areStickersEnabled) {
                        dlStickersHandler.loadStickers()
                    }
                }
            } else {
                main_view.visibility = View.GONE
                layoutNoInternet.visibility = View.VISIBLE
            }
        } else {
            // user is not logged in
            addWelcomeMessages()
            // Logged-out users still get the price display or disabled state, so the screen looks
            // the same before login.
            updateUi()
        }
    }

    /**
     * Both entries are built locally with message_by "producer". The first is flagged as a system
     * message and the second is not, and both quote the current maxMsgLength.
     */
    private fun addWelcomeMessages() {
        val firstSystemMessage = BucketInnerContent().apply {
            message = "Max limit of $maxMsgLength characters per message. Say whatever you want, just avoid bad words etc. since that message may be quarantined & coins won't be refunded. Enjoy your Direct Line with her."
            message_by = "producer"
            system = "true"
            type = "text"
        }
        adapterDirectLine.add(firstSystemMessage)
        val secondUserMessage = BucketInnerContent().apply {
            message = "Hey! Welcome to my Direct Line. You can send me a DM here (upto $maxMsgLength characters) and I will respond only to you. Just avoid bad language coz I would hate that. Let's chat!"
            message_by = "producer"
            system = "false"
            type = "text"
        }
        adapterDirectLine.add(secondUserMessage)
    }

    /**
     * On success the room id is saved before getChatHistory runs, because getChatHistory reads
     * roomId back from the stored preference.
     */
    private fun registerUserToDirectLine() {
        errorProgressBar.visibility = View.VISIBLE
        pb_direct.visibility = View.VISIBLE
        val body = HashMap<String, String>()
        body["customer_id"] = SingletonUserInfo.getInstance().userDetails.id.toString()
        PostApiClient.get().subscribeToDirectLine(
            token,
            "1.1.0",
            SingletonUserInfo.getInstance().userDetails.id.toString()
        ).enqueue(object : RestCallBack<HomeModel>() {
            override fun onResponseSuccess(response: Response<HomeModel>) {
                pb_direct.visibility = View.GONE
                errorProgressBar.visibility = View.GONE
                if (response.body() != null) {
                    // A server-side error shows only the first error message. No room id is
                    // stored, so the next callApi tries to register again.
                    if (response.body()!!.error) {
                        Toast.makeText(mContext, response.body()?.errorMessages?.get(0), Toast.LENGTH_SHORT).show()
                    } else {
                        if (TextUtils.isEmpty(response.body()?.data?.directlineRoomId)) {
                            Toast.makeText(mContext, response.body()!!.message, Toast.LENGTH_SHORT).show()
                        } else {
                            PPSharedPreference.getInstance().sharedPreferences.edit().putString("room_id", response.body()?.data?.directlineRoomId).apply()
                            getChatHistory()
                            if (areStickersEnabled) {
                                dlStickersHandler.loadStickers()
                            }
                        }
                    }
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show()
                }
            }

            // Any transport or HTTP failure switches to the no-internet layout, where the retry
            // button calls callApi again.
            override fun onResponseFailure(errorCode: Int, msg: String) {
                pb_direct.visibility = View.GONE
                layoutNoInternet.visibility = View.VISIBLE
                errorProgressBar.visibility = View.GONE
                main_view.visibility = View.GONE
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads page 1 and replaces whatever the adapter holds. It resets currentPage, so a later
     * scroll continues from page 2 of this fresh load.
     */
    private fun getChatHistory() {
        errorProgressBar.visibility = View.VISIBLE
        pb_direct.visibility = View.VISIBLE
        currentPage = 1
        val body = HashMap<String, String>()
        body["page"] = currentPage.toString()
        body["platform"] = "android"
        body["v"] = "1.1.0"
        roomId = PPSharedPreference.getInstance().sharedPreferences.getString("room_id", "").toString()
        PostApiClient.get().getChatHistory(roomId, body).enqueue(object : RestCallBack<HomeModel>() {
            override fun onResponseSuccess(response: Response<HomeModel>) {
                pb_direct.visibility = View.GONE
                errorProgressBar.visibility = View.GONE
                layoutNoInternet.visibility = View.GONE
                main_view.visibility = View.VISIBLE
                // Only a body with statusCode 200 is parsed. Anything else counts as an error,
                // although updateUi still runs afterwards.
                if (response.body() != null && response.body()!!.statusCode != null && response.body()!!.statusCode == 200) {
                    errorProgressBar.visibility = View.GONE
                    lastPageIndex = response.body()!!.data?.paginate?.lastPage?.toInt() ?: 1
                    if (response.body()!!.data!!.list != null) {
                        if (response.body()!!.data!!.list.size > 0) {
                            // A reload clears the existing items and the last-page flag, so the
                            // list is rebuilt from page 1 rather than appended to.
                            if (adapterDirectLine.getItemCount() > 0) {
                                adapterDirectLine.clear()
                                adapterDirectLine.notifyDataSetChanged()
                                is_LastPage = false
                            }
                            // The page's items are added from the last index down to 0, so the
                            // list keeps the server's items in reversed order.
                            for (i in response.body()!!.data!!.list.size-1 downTo 0) {
                                adapterDirectLine.add(response.body()!!.data!!.list[i] as BucketInnerContent)
                            }
                            // Here currentPage is 1. With lastPage 3 a loading footer is added for
                            // more scrolling. With lastPage 1, or no paginate data, is_LastPage is
                            // set and the scroll listener stops asking.
                            if (currentPage < (response.body()!!.data?.paginate?.lastPage?.toInt() ?: 1)) adapterDirectLine.addLoadingFooter() else is_LastPage = true
                            if (response.body()!!.data!!.message_room != null) {
                                // The room's sendMessage flag enables or disables the input and
                                // the send control; see makeEdtDisable.
                                makeEdtDisable(response.body()!!.data!!.message_room!!.sendMessage)
                            }
                            Utils.sendEventGA(screenName, "API Pagination Number $currentPage", "Success")
                            // Position 0 is the newest message, drawn at the bottom because of
                            // reverseLayout.
                            rcvChats.smoothScrollToPosition(0)
                        } else {
                            Utils.sendEventGA(screenName, "API Pagination Number $currentPage", "No data found")
                            Toast.makeText(mContext, response.body()!!.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Utils.sendEventGA(screenName, "API Pagination Number $currentPage", "No data found")
                        Toast.makeText(mContext, response.body()!!.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Utils.sendEventGA(screenName, "API Pagination Number $currentPage", "Error : Null or not 200")
                    Toast.makeText(mContext, getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show()
                }

                // Runs after every successful response, including error bodies, so the price
                // display or disabled state is always refreshed.
                updateUi()
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                updateUi()
                pb_direct.visibility = View.GONE
                layoutNoInternet.visibility = View.VISIBLE
                errorProgressBar.visibility = View.GONE
                main_view.visibility = View.GONE
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                Utils.sendEventGA(screenName, "API Pagination Number $currentPage", msg)
            }
        })
    }

    /**
     * Sets the send control from coinsPerMessage. A value of -1 disables it, hides the coin views
     * and shows a toast; 0 disables it without a message; any other value shows the price. Nothing
     * here re-enables a control that an earlier call disabled.
     */
    private fun updateUi() {
        if (this.coinsPerMessage == -1) {
            llySendMsg.isEnabled = false
            llySendMsg.alpha = 0.5f
            txtSendCoins.visibility = View.GONE
            ivArmsCoins.visibility = View.GONE
            Toast.makeText(mContext, getString(R.string.str_coins_not_set), Toast.LENGTH_SHORT).show()
        } else if (this.coinsPerMessage == 0) {
            llySendMsg.isEnabled = false
            llySendMsg.alpha = 0.5f
        } else {
            txtSendCoins.text = this.coinsPerMessage.toString()
        }
    }

    /**
     * Builds the request body by type. Text sends its message and a sticker sends gift_id taken
     * from sticker, which must be non-null. TYPE_PHOTO adds neither a type nor content here. The
     * send controls stay locked until postingSuccessful or postingFailed runs.
     */
    fun postMessage(message: String, sticker: GoLiveGiftsItem?, msgType: Int) {
        pb_direct.visibility = View.VISIBLE

        // stop user from sending another while current one is being processed
        updateUiWhileSending(View.INVISIBLE)

        val body = HashMap<String, String>()
        if (msgType == TYPE_MESSAGE) {
            body["type"] = "text"
            body["message"] = message
        } else if (msgType == TYPE_STICKER) {
            body["type"] = "gift"
            val giftId = sticker!!._id
            body["gift_id"] = giftId
        }
        // roomId must already hold the value loaded by getChatHistory, or the post goes out with
        // an empty room id.
        body["directline_room_id"] = roomId
        body["message_by"] = "customer"
        body["v"] = "1.1.0"
        body["platform"] = "android"

        PassbookApiClient.get().postDirectLineMessage(token, body).enqueue(object : RestCallBack<DLSendMessageResponse>() {
            override fun onResponseSuccess(response: Response<DLSendMessageResponse>) {
                postingSuccessful(response, sticker, msgType)
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                postingFailed(msg, msgType)
            }
        })
    }

    /**
     * Unlocks sending and reports the failure under the label for msgType. msg is force-unwrapped
     * for the tracker call, so a null message throws there.
     */
    fun postingFailed(msg: String?, msgType: Int) {
        // allow sending again
        updateUiWhileSending(View.VISIBLE)
        pb_direct.visibility = View.GONE
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
        val str = "Failed"
        if (msgType == TYPE_MESSAGE) {
            Utils.sendEventGA(screenName, "Post Direct Line Message", "$str: $msg")
            MoEngageUtil.actionSendDirectLine(this.coinsPerMessage, "text", str, msg!!)
        } else if (msgType == TYPE_STICKER) {
            Utils.sendEventGA(screenName, "Post Direct Line Sticker", "$str: $msg")
            MoEngageUtil.actionSendDirectLine(this.coinsPerMessage, "sticker", str, msg!!)
        } else if (msgType == TYPE_PHOTO) {
            Utils.sendEventGA(screenName, "Post Direct Line Photo", "$str: $msg")
            MoEngageUtil.actionSendDirectLine(this.coinsPerMessage, "photo", str, msg!!)
        }
    }

    /**
     * Always unlocks sending first, so every outcome below leaves the controls usable again. The
     * rest splits on a null response, a null body, an error flag, or a 200 body that carries a
     * chat_message.
     */
    fun postingSuccessful(response: Response<DLSendMessageResponse>?, sticker: GoLiveGiftsItem?, msgType: Int) {
        pb_direct.visibility = View.GONE
        // allow sending again
        updateUiWhileSending(View.VISIBLE)
        if (response != null) {
            if (response.body() != null) {
                if (response.body()!!.error) {
                    Utils.showToastMsg(mContext, response.body()!!.error_messages[0])
                    // Builds the analytics label from the first server error. For example, "Low
                    // balance" becomes "error : Low balance", and an empty first message gives
                    // just "error".
                    val str = if (!TextUtils.isEmpty(response.body()!!.error_messages[0])) "error : " + response.body()!!.error_messages[0] else "error"
                    if (msgType == TYPE_MESSAGE) {
                        Utils.sendEventGA(screenName, "Post Direct Line Message", str)
                        MoEngageUtil.actionSendDirectLine(this.coinsPerMessage, "text", "Failed", str)
                    } else if (msgType == TYPE_STICKER) {
                        Utils.sendEventGA(screenName, "Post Direct Line Sticker", str)
                        MoEngageUtil.actionSendDirectLine(sticker!!.coins, "sticker", "Failed", str)
                    } else if (msgType == TYPE_PHOTO) {
                        Utils.sendEventGA(screenName, "Post Direct Line Photo", str)
                        MoEngageUtil.actionSendDirectLine(this.coinsPerMessage, "photo", "Failed", str)
                    }
                } else {
                    // A message only counts as sent with status_code 200 and a non-null
                    // chat_message. Only then is the wallet debited and the echo shown.
                    if (response.body()!!.status_code == 200 && response.body()!!.data != null && response.body()!!.data?.chat_message != null) {
                        Utils.hideKeyboard(mContext)
                        if (msgType == TYPE_MESSAGE) {
                            // The local balance drops by the price without re-querying the server.
                            // For example, "100" with a price of 5 becomes "95", and a sticker
                            // subtracts its own coins instead.
                            SingletonUserInfo.getInstance().setUpWalletBalance((SingletonUserInfo.getInstance().walletBalance.toLong() - this.coinsPerMessage).toString())
                        } else if (msgType == TYPE_STICKER) {
                            SingletonUserInfo.getInstance().setUpWalletBalance(
                                (SingletonUserInfo.getInstance().walletBalance.toLong() - sticker!!.coins).toString()
                            )
                        } else if (msgType == TYPE_PHOTO) {
                            SingletonUserInfo.getInstance().setUpWalletBalance((SingletonUserInfo.getInstance().walletBalance.toLong() - coinsPerMessage).toString())
                        }

                        val messageData = response.body()?.data
                        if (messageData != null) {
                            val chat_message = messageData.chat_message
                            if (chat_message != null) {
                                val content = BucketInnerContent().apply {
                                    message = chat_message.message
                                    message_by = chat_message.message_by
                                    type = chat_message.type
                                    read = chat_message.read
                                    reply = chat_message.reply
                                    system = chat_message.system
                                    picture = chat_message.picture
                                    name = chat_message.name
                                    date = messageData.date
                                }
                                edtMessage.setText("")
                                // The user's echo goes in at position 0, the bottom of the
                                // reversed list.
                                adapterDirectLine.add(0, content)

                                rcvChats.smoothScrollToPosition(0)
                            }
                            val system_message = messageData.system_message
                            if (system_message != null) {
                                val content = BucketInnerContent().apply {
                                    message = system_message.message
                                    message_by = system_message.message_by
                                    type = system_message.type
                                    read = system_message.read
                                    reply = system_message.reply
                                    system = system_message.system
                                    picture = system_message.picture
                                    name = system_message.name
                                    date = messageData.date
                                }
                                edtMessage.setText("")
                                // When the server also returns a system message, it is inserted
                                // after the echo, so it ends up at position 0, below the user's
                                // message.
                                adapterDirectLine.add(0, content)

                                rcvChats.smoothScrollToPosition(0)
                            }

                            val str = "success"
                            if (msgType == TYPE_MESSAGE) {
                                Utils.sendEventGA(screenName, "Post Direct Line Message", str)
                                MoEngageUtil.actionSendDirectLine(this.coinsPerMessage, "text", "Success", "")
                                // Only text sends update the room's send permission from the
                                // response; sticker and photo sends leave the input state
                                // unchanged.
                                makeEdtDisable(messageData.send_message)
                            } else if (msgType == TYPE_STICKER) {
                                Utils.sendEventGA(screenName, "Post Direct Line Sticker", str)
                                MoEngageUtil.actionSendDirectLine(this.coinsPerMessage, "sticker", "Success", "")
                            } else if (msgType == TYPE_PHOTO) {
                                Utils.sendEventGA(screenName, "Post Direct Line Photo", str)
                                MoEngageUtil.actionSendDirectLine(this.coinsPerMessage, "photo", "Success", "")
                            }
                        }
                        // prompt EPU customers without a verified mobile number to verify it
                        if (SingletonUserInfo.getInstance().isCustomerEPU() && !SingletonUserInfo.getInstance().isMobileVerified) {
                            // Logged-in customers flagged EPU without a verified mobile number get
                            // a verify dialog after each successful send. The "balanceUpdated"
                            // broadcast is sent from that dialog's callback.
                            val dialog = Dialog(mContext, R.style.DialogSlideAnimTwo)
                            Utils.showMobileVerifyDialog(mContext, dialog, false, false) { msg: String? ->
                                Utils.showCustomToast(mContext, msg)
                                mContext.sendBroadcast(Intent("balanceUpdated"))
                            }
                        }
                    } else {
                        // A 200 response without chat_message, or any non-200 status, is reported
                        // per message type and shown as a generic error toast.
                        if (msgType == TYPE_MESSAGE) {
                            Utils.sendEventGA(screenName, "Post Direct Line Message", "Error : null object or not 200")
                        } else if (msgType == TYPE_STICKER) {
                            Utils.sendEventGA(screenName, "Post Direct Line Sticker", "Error : null object or not 200")
                        } else if (msgType == TYPE_PHOTO) {
                            Utils.sendEventGA(screenName, "Post Direct Line Photo", "Error : null object or not 200")
                        }
                        Toast.makeText(mContext, getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Toast.makeText(mContext, getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show()
                if (msgType == TYPE_MESSAGE) {
                    Utils.sendEventGA(screenName, "Post Direct Line Message", "Response body is NULL")
                } else if (msgType == TYPE_STICKER) {
                    Utils.sendEventGA(screenName, "Post Direct Line Sticker", "Response body is NULL")
                } else if (msgType == TYPE_PHOTO) {
                    Utils.sendEventGA(screenName, "Post Direct Line Photo", "Response body is NULL")
                }
            }
        } else {
            Toast.makeText(mContext, getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show()
            if (msgType == TYPE_MESSAGE) {
                Utils.sendEventGA(screenName, "Post Direct Line Message", "Response object is NULL")
            } else if (msgType == TYPE_STICKER) {
                Utils.sendEventGA(screenName, "Post Direct Line Sticker", "Response object is NULL")
            } else if (msgType == TYPE_PHOTO) {
                Utils.sendEventGA(screenName, "Post Direct Line Photo", "Response object is NULL")
            }
        }
    }

    /**
     * Called with View.VISIBLE to unlock sending, or any other value to lock it. Locking sets
     * isSendingMsg, swaps the send icon and coin label for a spinner, and dims the gift grid to
     * 0.4 alpha.
     */
    fun updateUiWhileSending(visible: Int) {
        // also reflected in the sticker grid, through this common method
        if (visible == View.VISIBLE) {
            isSendingMsg = false

            pbCoinsText.visibility = View.INVISIBLE
            ivSend.visibility = View.VISIBLE
            llyCoinsText.visibility = View.VISIBLE
            vpGiftGrid.alpha = 1.0f
        } else {
            isSendingMsg = true
            pbCoinsText.visibility = View.VISIBLE
            ivSend.visibility = View.INVISIBLE
            llyCoinsText.visibility = View.INVISIBLE
            vpGiftGrid.alpha = 0.4f
        }
    }

    /**
     * Passing true enables the input and the send control, and false disables them and dims both
     * to half alpha. A true value leaves the alpha as it is.
     */
    private fun makeEdtDisable(makeDisable: Boolean) {
        edtMessage.isEnabled = makeDisable
        llySendMsg.isEnabled = makeDisable
        if (!makeDisable) {
            edtMessage.alpha = 0.5f
            llySendMsg.alpha = 0.5f
        }
    }

    override fun retryPageLoad() {
        // An offline attempt lowered currentPage; it is raised back to the page that was not loaded.
        if (!isLoadingPage) currentPage++
        isLoadingPage = true
        loadNextPage()
    }

    /**
     * Logged-out users never fetch further pages. A dropped connection rolls back the page counter
     * and clears both flags, so retryPageLoad or a later scroll can ask for the same page again.
     */
    private fun loadNextPage() {
        if (SingletonUserInfo.getInstance().isUserLoggedIn) {
            if (Utils.isNetworkAvailable(mContext)) {
                adapterDirectLine.updateNoInternet(true)
                layoutNoInternet.visibility = View.GONE
                callNextPageData()
            } else {
                // Offline, both flags are cleared and the adapter switches to its no-internet
                // state. Scrolling can then trigger another load. The page counter is lowered
                // back so that load asks for the same page.
                adapterDirectLine.updateNoInternet(false)
                currentPage--
                isLoadingPage = false
                is_LastPage = false
            }
        }
    }

    /**
     * Fetches currentPage for the room stored in roomId and appends it after the items already in
     * the adapter.
     */
    private fun callNextPageData() {
        val body = HashMap<String, String>()
        body["page"] = currentPage.toString()
        body["platform"] = "android"
        body["v"] = "1.1.0"
        PostApiClient.get().getChatHistory(roomId, body).enqueue(object : RestCallBack<HomeModel>() {
            override fun onResponseSuccess(response: Response<HomeModel>) {
                // The footer is removed and the loading flag cleared before parsing, so even an
                // empty or error response lets the next scroll try again.
                adapterDirectLine.removeLoadingFooter()
                isLoadingPage = false

                if (response.body() != null && response.body()!!.statusCode != null && response.body()!!.statusCode == 200) {
                    if (response.body()!!.data!!.list.size > 0) {
                        // Same reversed insertion as the first page, so each older page lands
                        // after the items already in the adapter.
                        for (i in response.body()!!.data!!.list.size-1 downTo 0) {
                            adapterDirectLine.add(response.body()!!.data!!.list[i] as BucketInnerContent)
                        }
                        // The end of paging is detected when currentPage equals paginate.lastPage,
                        // which defaults to 1. When they differ, a loading footer is added for the
                        // next page.
                        if (currentPage != (response.body()!!.data?.paginate?.lastPage?.toInt() ?: 1)) adapterDirectLine.addLoadingFooter() else is_LastPage = true
                        Utils.sendEventGA(screenName, "API Pagination Number $currentPage", "Success")
                    } else {
                        Utils.sendEventGA(screenName, "API Pagination Number $currentPage", "No data found")
                    }
                } else {
                    Utils.sendEventGA(screenName, "API Pagination Number $currentPage", "Error : Null or not 200")
                }
            }

            // Here isLoadingPage stays true and currentPage is not rolled back. A retry through
            // retryPageLoad therefore skips the increment and asks for the same page again.
            override fun onResponseFailure(errorCode: Int, msg: String) {
                adapterDirectLine.updateNoInternet(false)
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                Utils.sendEventGA(screenName, "API Pagination Number $currentPage", msg)
            }
        })
    }

    override fun onDestroyView() {
        // Removes the keyboard listener from the view's tree observer before the view is
        // destroyed, so it no longer changes padding or the tab bar.
        keyboardLayoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardLayoutListener = null
        (requireActivity() as HomeActivity).hideLastSeenOnDirectLine()
        super.onDestroyView()
    }

    fun showUpfrontStickers() {
    }

    /**
     * All activity results go to dlPhotosHandler, which receives the request code and result code
     * and decides what to handle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dlPhotosHandler.uponSelection(resultCode, requestCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results go to dlPhotosHandler before the superclass sees them.
        dlPhotosHandler.handlePermissionResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {

        /**
         * Returns a new instance with no arguments bundle; all setup happens in the lifecycle
         * methods.
         */
        @JvmStatic
        fun getInstance(): Fragment {
            val fragment = FragmentDirectLine()
            return fragment
        }
    }

    /**
     * Message-type codes passed as msgType through postMessage, postingSuccessful and
     * postingFailed. They are instance properties, not companion constants.
     */
    val TYPE_MESSAGE = 1
    val TYPE_STICKER = 2
    val TYPE_PHOTO = 3
}
