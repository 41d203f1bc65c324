/*
 * Shows a home screen that loads a collection of banner and menu entries into a banner pager and
 * an item grid, and a list of pending video calls into a card. Lists are created once in onCreate
 * and shared by reference with the adapters. Network callbacks refill those lists in place and
 * then notify the adapters. Tapping a private call runs a chain: a date and time check, then a
 * permission check (a pending call is kept in vcObj while the permission request is open), then a
 * key request, then a join request, and finally the call screen is launched. A single progress
 * dialog spans that whole chain. Each callback that touches the view first checks that _binding is
 * still set.
 */
package com.jalvovex.creator.ui.home

import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.FragmentHomeBinding
import com.jalvovex.creator.retrofit.NewAPI
import com.jalvovex.creator.retrofit.PassbookApiClient
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.FragmentCustomViewPager
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.utils.NotificationPreviewDialog
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.openIfVideoContent
import com.jalvovex.creator.utilskt.EventConstant
import com.jalvovex.creator.videocall.FragmentVcRequestList
import com.jalvovex.creator.videocall.VideoCallActivity
import com.jalvovex.creator.videocall.VideoCallListItem
import com.jalvovex.creator.videocall.model.VideoCallJoinResponse
import com.jalvovex.creator.videocall.model.VideoCallListResponse
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import retrofit2.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FragmentHome : Fragment() {

    /**
     * Created on first use, so no client is built until the first request is made.
     */
    private val apiClient: NewAPI by lazy { NewApiClient.get() }

    private lateinit var bannerAdapter: BannerAdapter
    private lateinit var homeItemsAdapter: HomeItemsAdapter
    private lateinit var homeVCAdapter: HomeVideoCallEventsAdapter
    /**
     * These three lists are allocated in onCreate before setAdapter runs in onViewCreated; the
     * adapters keep these exact objects, so refreshes must clear and refill them rather than
     * replace them.
     */
    private lateinit var bannersList: MutableList<Meta>
    private lateinit var homeMenuList: MutableList<Meta>
    private lateinit var vcList: MutableList<VideoCallListItem>

    private val screenName = "Home Screen"
    private val SLUG = "home"

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, which is why async callbacks test _binding first.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    private var mProgress: ProgressDialog? = null
    /**
     * Holds the call waiting on the permission dialog so the launcher callback can continue with
     * it; cleared when the join goes ahead without a prompt.
     */
    private var vcObj: VideoCallListItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannersList = ArrayList()
        homeMenuList = ArrayList()
        vcList = ArrayList()
        // A nonzero menuPos asks for another page; it is forwarded to the activity and then reset
        // to 0 so the jump happens only once.
        if (FragmentCustomViewPager.menuPos != 0) {
            HomeActivity.instance?.openSelectedPage(FragmentCustomViewPager.menuPos)
            FragmentCustomViewPager.menuPos = 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        // The first load and the retry button on the error layout both go through homePageApi,
        // which rebuilds the lists from scratch each time.
        homePageApi()
        binding.layoutIntent.btnErrorRetry.setOnClickListener {
            homePageApi()
        }
        binding.ivHideVCLayout.setOnClickListener {
            // The flag lives in the companion object, so once the user hides the card it stays
            // hidden for every later instance in the process, and onResume stops reloading it.
            isVCCardHidden = true
            binding.cardVCLayout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? HomeActivity)?.setToolbarTitle(Meta(slug = SLUG))
        if (SingletonUserInfo.getInstance().isUserLoggedIn){
            (activity as? HomeActivity)?.getUpComingEvents(true)
        }
        // The call list is fetched again on every resume, so calls completed elsewhere drop out of
        // the card when the user comes back.
        if (!isVCCardHidden){
            getTodayVcList()
        }
    }

    private fun setAdapter() {
        bannerAdapter = BannerAdapter(bannersList) { pos, model -> onBannerClick(pos, model) }
        binding.viewPagerHomeBanner.adapter = bannerAdapter

        homeItemsAdapter = HomeItemsAdapter(homeMenuList) { pos, optionData ->
            onItemClick(pos, optionData)
        }
        binding.rvHomeBuckets.adapter = homeItemsAdapter

        homeVCAdapter = HomeVideoCallEventsAdapter(requireContext(), vcList) { pos, model ->
            onVCItemClick(pos, model)
        }
        binding.viewPagerVC.adapter = homeVCAdapter

    }

    private fun homePageApi() {
        // The spinner is shown first, and every outcome below (success, error response, failure,
        // offline) hides it again.
        binding.progressBar.visibility = View.VISIBLE
        if (Utils.isNetworkAvailable(requireContext())) {
            apiClient.collectionsData("YOUR_CREATOR_ID", SLUG).enqueue(object : RestCallBack<CollectionResponse>() {
                    override fun onResponseSuccess(response: Response<CollectionResponse?>?) {
                        if (_binding == null) return
                        if (response != null && response.isSuccessful) {
                            binding.layoutIntent.layoutNoInternet.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            // Each sorter is matched by template; a full-grid banner sorter
                            // replaces the banners and any four-boxes-grid sorter replaces the
                            // menu, while other templates are ignored. If two sorters match the
                            // same list, the later one wins because each one clears the list
                            // first.
                            response.body()?.data?.sorters?.forEach {
                                if (it.template == "full-grid") {
                                    if (it.contentType == "banner") {
                                        bannersList.clear()
                                        bannersList.addAll(it.meta)

                                        bannerAdapter.notifyDataSetChanged()
                                        // Links the indicator tabs to the banner pages; the empty
                                        // configure lambda leaves each tab unlabelled, so the tabs
                                        // act only as position dots.
                                        val tabLayoutMediator = TabLayoutMediator(
                                            binding.cpiMultiPhoto,
                                            binding.viewPagerHomeBanner
                                        ) { tab: TabLayout.Tab, position: Int ->
                                        }
                                        tabLayoutMediator.attach()
                                    }
                                } else if (it.template == "four-boxes-grid") {
                                    homeMenuList.clear()
                                    homeMenuList.addAll(it.meta)
                                    homeItemsAdapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            // A response that is not successful shows the error layout with its
                            // retry button, and the toast text is built from the body's
                            // errorMessages.
                            binding.progressBar.visibility = View.GONE
                            binding.layoutIntent.layoutNoInternet.visibility = View.VISIBLE
                            Utils.showToastMsg(
                                requireContext(),
                                "Failed with error code : ${response?.body()?.errorMessages}"
                            )
                        }
                    }

                    override fun onResponseFailure(errorCode: Int, msg: String?) {
                        if (_binding == null) return
                        binding.progressBar.visibility = View.GONE
                        binding.layoutIntent.layoutNoInternet.visibility = View.VISIBLE
                        Utils.showToastMsg(
                            requireContext(),
                            "Failed with error code : $msg"
                        )
                    }

                })
        } else {
            // When offline no request is sent and the retry layout is shown straight away.
            binding.progressBar.visibility = View.GONE
            binding.layoutIntent.layoutNoInternet.visibility = View.VISIBLE
        }
    }

    private fun getTodayVcList() {
        val queryMap = HashMap<String, String>()
        queryMap.clear()
        // Only the first page of calls is requested.
        queryMap["page"] = "1"
        PassbookApiClient.get().getVcRequestList(SingletonUserInfo.getInstance().userToken, queryMap).enqueue(object : RestCallBack<VideoCallListResponse?>() {
            override fun onResponseSuccess(response: Response<VideoCallListResponse?>) {
                if (_binding == null) return
                if (response.body()!!.error) {
                    var msg = ""
                    if (response.body()?.errorMessages != null && response.body()?.errorMessages!!.isNotEmpty() && !TextUtils.isEmpty(
                            response.body()!!.errorMessages[0]
                        )
                    ) {
                        msg = response.body()!!.errorMessages[0]
                    }
                    // An error flag in the body simply hides the card; nothing is shown to the
                    // user.
                    binding.cardVCLayout.visibility = View.GONE
                } else {
                    if (response.body()?.data != null && response.body()?.data?.list != null && response.body()?.data?.list!!.isNotEmpty()) {
                        vcList.clear()
                        for (vc in response.body()?.data?.list!!) {
                            // A call is kept only if its status is present and not "completed" and
                            // its date is non-blank. For example, status "completed" is dropped, a
                            // null status is dropped, and a date of "  " is dropped.
                            if ((vc.status != null && vc.status != "completed") && (vc.date != null && vc.date!!.trim().isNotEmpty())){
                                vcList.add(vc)
                            }
                        }
                        homeVCAdapter.notifyDataSetChanged()
                        // The card stays visible only if at least one call survives the filter.
                        binding.cardVCLayout.visibility = if (vcList.isEmpty())View.GONE else View.VISIBLE
                    } else {
                        binding.cardVCLayout.visibility = View.GONE
                    }
                }

            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                if (_binding == null) return
                // Any failure hides the card rather than showing an error.
                binding.cardVCLayout.visibility = View.GONE
            }
        })
    }

    private fun onVCItemClick(pos: Int, model: VideoCallListItem) {
        // The progress dialog opens here, and each exit of the redirection chain, including the
        // async callbacks, is responsible for dismissing it.
        if (Utils.isNetworkAvailable(requireContext())){
            showProgress()
            handleVCRedirection(model)
        }else{
            dismissProgress()
            Utils.showToastMsg(requireContext(),getString(R.string.error_msg_no_internet))
        }

    }

    private fun handleVCRedirection(vcModel: VideoCallListItem) {
        // Only calls of type "private" go on to the schedule and permission checks; any other type
        // only dismisses the progress dialog here.
        if ("private" == vcModel.type) {
            try {
                val currentTime = Calendar.getInstance().time
                // Parsing with only a day pattern gives the start of that day, so any moment
                // before the call's day is rejected. On the call's day or any later day, this
                // check passes.
                if (currentTime.before(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(vcModel.date))) {
                    dismissProgress()
                    Utils.showToastMsg(requireContext(),"You can join video call 5 min before the schedule time")
                    return
                }

                // Formatting the current time as hh:mm a and parsing it back drops the day and the
                // seconds, so this value and the parsed call time hold only a time of day on the
                // same default day and can be compared.
                val sdf_time = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

                val formatted: String = sdf_time.format(currentTime)

                // current time of day plus five minutes
                val date = sdf_time.parse(formatted)
                // 300000 ms is five minutes. For example, now 10:56 AM becomes 11:01 AM, which is
                // not before a call at "11:00 AM", so the join is allowed; now 10:50 AM becomes
                // 10:55 AM, which is before 11:00 AM, so the join is refused.
                date.time = date.time + 300000
                val calendarPlus = Calendar.getInstance()
                calendarPlus.time = date


                val callStartTime = sdf_time.parse(vcModel.time)
                val callCalendar = Calendar.getInstance()
                callCalendar.time = callStartTime

                if (calendarPlus.time.before(callCalendar.time)) {
                    dismissProgress()
                    Utils.showToastMsg(requireContext(),"You can join video call 5 min before the schedule time")
                    return
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                dismissProgress()
                return
            }
            // With every permission already held, the join starts at once; otherwise the call is
            // parked in vcObj and the launcher callback resumes it after the user answers.
            if (allPermissionsGranted()) {
                getAgoraKeys(vcModel)
                vcObj = null
            } else {
                vcObj = vcModel
                dismissProgress()
                // Request permissions
                activityResultLauncher.launch(FragmentVcRequestList.REQUIRED_PERMISSIONS)
            }


        } else {
            dismissProgress()
        }
    }


    /**
     * The registration runs while the fragment is being constructed, which the activity result API
     * requires before the fragment starts. The callback checks every required permission again
     * instead of reading perms, so a partial grant counts as a denial.
     */
    private val activityResultLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { perms: Map<String, Boolean> ->
        // Handle Permission granted/rejected
        if (allPermissionsGranted()) {
            if (vcObj != null) {
                getAgoraKeys(vcObj!!)
            }
        } else {
            Utils.showToastMsg(
                requireContext(),
                "Permission request denied. Please go to settings and allow these to access this feature."
            )
        }
    }

    private fun allPermissionsGranted(): Boolean {
        // Returns false at the first missing permission; an empty permission array yields true.
        for (permission in FragmentVcRequestList.REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }


    private fun getAgoraKeys(privateCall: VideoCallListItem) {
        // The call, customer and artist ids are sent as strings; a null id becomes the text "null"
        // through Kotlin's toString.
        apiClient.getDynamicLiveKeys(
            SingletonUserInfo.getInstance().userToken,
            privateCall.id.toString(),
            privateCall.customerId.toString(),
            privateCall.artistId.toString(),"android","1.1.0"
        ).enqueue(object : RestCallBack<AgoraDynamicKeyResponse>() {

            override fun onResponseSuccess(response: Response<AgoraDynamicKeyResponse>?) {
                // An error flag only dismisses the dialog and logs the first server message to
                // analytics; the user sees no toast.
                if (response!!.body()!!.error) {
                    dismissProgress()
                    var msg = ""
                    if (response.body()?.errorMessages != null && response.body()?.errorMessages!!.isNotEmpty()){
                        msg = response.body()?.errorMessages!![0]
                    }
                    Utils.sendEventGA("Vc Adapter", "Agora Dynamic Keys API : ", "Error = true, Message : $msg")
                } else {
                    if (response.body()?.data != null) {
                        Utils.sendEventGA("Vc Adapter", "Agora Dynamic Keys API : ", "Success")
                        // On success the dialog stays open, because customerJoinCall dismisses it
                        // when its own request finishes.
                        customerJoinCall(response.body()?.data!!, privateCall)
                    } else {
                        var message = ""
                        if (!TextUtils.isEmpty(response.body()!!.message)) {
                            message = response.body()!!.message!!
                        }
                        Utils.sendEventGA("Vc Adapter", "Agora Dynamic Keys API : ", "Failure : jsonObject null , Message : $message")
                        dismissProgress()
                    }
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                dismissProgress()
                Utils.sendEventGA("Vc Adapter", "Agora Dynamic Keys API : ", "Failure : onResponseFailure , Message : $msg")
            }
        })
    }

    /**
     * Registers the current user as having joined the call, with the call id sent as video_id; a
     * call with no id sends no request at all.
     */
    fun customerJoinCall(data: AgoraConfig, privateCall: VideoCallListItem) {
        if (privateCall.id != null) {
            val queryMap = HashMap<String, String>()
            queryMap["video_id"] = privateCall.id!!
            queryMap["join_by"] = "customer"
            queryMap["v"] = "1.1.0"
            queryMap["platform"] = "android"
            queryMap["product"] = "apm"
            PassbookApiClient.get()?.customerJoinedVc(SingletonUserInfo.getInstance().userToken,"1.1.0", queryMap)?.enqueue(object : RestCallBack<VideoCallJoinResponse>() {
                    override fun onResponseSuccess(response: Response<VideoCallJoinResponse>?) {
                        if (response!!.body()!!.error) {
                            dismissProgress()
                            var msg = ""
                            if (response.body()?.errorMessages != null && response.body()?.errorMessages!!.isNotEmpty()){
                                msg = response.body()?.errorMessages!![0]
                            }
                            Utils.sendEventGA("Vc Adapter", "Agora Dynamic Keys API : ", "Error = true, Message : $msg")
                        } else {
                            Utils.sendEventGA("Vc Adapter", "Customer Join Vc API : ", "Success")
                            dismissProgress()
                            // Every config field passed here must be non-null, because the !! on a
                            // null field throws before the call screen opens.
                            requireActivity().runOnUiThread {
                                VideoCallActivity.launch(
                                    requireContext(),
                                    data,
                                    data.agoraAppId!!,
                                    data.accessToken!!,
                                    data.channel!!,
                                    data.customerUid!!,
                                    data.customerId!!,
                                    data.rtmToken!!,
                                    privateCall
                                )
                            }
                        }
                    }

                    override fun onResponseFailure(errorCode: Int, msg: String?) {
                        dismissProgress()
                        Utils.sendEventGA("Vc Adapter", "Customer Join Vc API : ", "Failed : $msg")
                    }
                })
        }
    }

    private fun onItemClick(pos: Int, optionData: Meta) {
        // Menu navigation is left to the activity, found through its static instance; pos is not
        // used.
        HomeActivity.instance?.clickOnItem(optionData)
    }

    private fun onBannerClick(pos: Int, model: Meta) {
        // The slug is lowercased with Locale.ROOT, so "Video-Call" matches "video-call". A null or
        // unknown slug does nothing.
        when (model.slug?.lowercase(Locale.ROOT)) {
            "direct-line", "video-call", "shoutout", "greeting",
            "directline", "wardrobe",
            "fanobyte", "private-video-call", "private_video_call" -> {
                onItemClick(0, model)
            }
            "photos","photo","videos","video" -> {
                // A media banner with no id falls back to menu navigation; with an id, its detail
                // is fetched and opened directly.
                if (model.id.isNullOrEmpty()) {
                    onItemClick(0, model)
                }else{
                    Utils.sendEventGA(screenName, "View Video: ${model.id}", "Viewed")
                    callDetailApi(model)
                }

            }
            "live" -> {
                (activity as? HomeActivity)?.getUpComingEvents(false)
            }
            "webview" -> {
                // The web view opens only when both id and name are present.
                if (model.id!=null && model.name != null){
                    Utils.sendEventGA(screenName, "Webview : ${model.id}", "Viewed")
                    Utils.openWebView(requireContext(), model.id!!,model.name)
                }
            }
        }
    }

    /**
     * Callers pass a non-null id: onBannerClick checks it, and the paid-content callbacks reuse
     * content.id.
     */
    private fun callDetailApi(contentsData: Meta) {
        showProgress()
        apiClient.getContentDetailV1(
            contentsData.id!!,
            "YOUR_CREATOR_ID",
            "android",
            "1.1.0"
        ).enqueue(object : RestCallBack<ContentDetailResponse?>() {

            override fun onResponseSuccess(response: Response<ContentDetailResponse?>) {
                dismissProgress()
                // Success requires statusCode 200 inside the body, not just a successful HTTP
                // response.
                if (response.body() != null && response.body()!!.statusCode == 200) {
                    response.body()!!.data?.content?.let { content ->
                        if (getCoinAmt(content.coins ?: "0") > 0) {
                            // Paid content that has already been bought opens the same way as free
                            // content.
                            if (Utils.isContentPurchasedNew(content.id)) {
                                if (content.type.equals("video", ignoreCase = true)) {
                                    openVideo(content)
                                } else if (content.type.equals("photo", ignoreCase = true)) {
                                    NotificationPreviewDialog(
                                        activity!!,
                                        content
                                    ) { isChanged: Boolean, favouriteCount: Int -> }.show()
                                }
                            } else {
                                if (content.type.equals("video", ignoreCase = true)) {
                                    // The dialog's callback fetches the detail again for the same
                                    // id and type, so the fresh result goes back through this same
                                    // branching.
                                    Utils.showPaidContentDialog(
                                        activity,
                                        content,
                                        0,
                                        EventConstant.CREATOR_PROFILE,
                                        EventConstant.CREATOR_VIDEO
                                    ) { _, _ ->
                                        callDetailApi(
                                            Meta(
                                                id = content.id,
                                                type = content.type
                                            )
                                        )
                                    }
                                } else if (content.type.equals("photo", ignoreCase = true)) {
                                    Utils.showPaidContentDialog(
                                        activity,
                                        content,
                                        0,
                                        EventConstant.CREATOR_PROFILE,
                                        EventConstant.CREATOR_PHOTO
                                    ) { _, _ ->
                                        callDetailApi(
                                            Meta(
                                                id = content.id,
                                                type = content.type
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            if (content.type.equals("video", ignoreCase = true)) {
                                openVideo(content)
                            } else if (content.type.equals("photo", ignoreCase = true)) {
                                NotificationPreviewDialog(
                                    activity!!,
                                    content
                                ) { isChanged: Boolean, favouriteCount: Int -> }.show()
                            }
                        }
                    } ?: kotlin.run {
                        // A body with status 200 but no content only shows the server's message.
                        Utils.showToastMsg(activity, response.body()?.message)
                    }
                } else {
                    Utils.showToastMsg(activity, response.body()?.message)
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String) {
                dismissProgress()
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Sets partialPlayDuration to "0" on the object itself, then passes it as a one-item gallery
     * at index 0.
     */
    private fun openVideo(contentObj: Meta?) {
        contentObj?.let {
            it.partialPlayDuration = "0"
            val galleryList: ArrayList<Meta> = ArrayList<Meta>()
            galleryList.add(it)
            openIfVideoContent(requireActivity(), it, galleryList, 0)
        }
    }

    /**
     * Any text that is not a whole number yields 0; for example, "12.5" throws
     * NumberFormatException and is treated as free.
     */
    private fun getCoinAmt(coins: String): Int {
        return try {
            coins.toInt()
        } catch (e: java.lang.Exception) {
            Log.d(screenName, e.localizedMessage)
            0
        }
    }

    /**
     * Created once and reused, and cancelable, so back can close it; the isShowing check keeps
     * repeated calls from stacking dialogs.
     */
    private fun showProgress() {
        if (mProgress == null) {
            mProgress = ProgressDialog(activity)
            mProgress!!.setCancelable(true)
            mProgress!!.setMessage(activity?.getString(R.string.str_please_wait))
        }
        if (!mProgress!!.isShowing) mProgress!!.show()
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    private fun dismissProgress() {
        if (mProgress != null) {
            if (mProgress!!.isShowing) mProgress!!.dismiss()
        }
    }

    /**
     * State here is shared by every FragmentHome instance, not held per screen.
     */
    companion object {
        @JvmStatic
        var isVCCardHidden = false

        @JvmStatic
        fun getInstance(): FragmentHome {
            // Returns a new, argument-free instance on each call.
            return FragmentHome()
        }

    }

    /**
     * The dialog is dismissed before its reference is dropped, and clearing _binding makes any
     * pending callbacks return without touching the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissProgress()
        mProgress = null
        _binding = null
    }
}
