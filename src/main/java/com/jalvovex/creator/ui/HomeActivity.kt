/*
 * Runs the app's home screen: a navigation host inside a drawer layout, with a toolbar that shows
 * a greeting, the wallet balance, a live icon and a shop icon. onCreate starts several independent
 * requests: the menu collection, the artist config, the top fan, remote config and the FCM token.
 * The menu response is saved into SingletonUserInfo, and only then does screenNavigation route the
 * pending deep link. The link goes either to a tab of FragmentCustomViewPager or to a standalone
 * destination. The live icon runs a chain: permissions, getUpComingEvents, redirectToEnterLive,
 * callApiGetToken, and finally LiveRoomActivityNew or a preview dialog. Much of the state is
 * shared through the Appconstants globals and the companion fields rather than passed as
 * arguments.
 */
package com.jalvovex.creator.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.jalvovex.creator.BuildConfig
import com.jalvovex.creator.R
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.activity.ActivityTermsAcceptance
import com.jalvovex.creator.activity.AskActivity
import com.jalvovex.creator.activity.ExoplayerView
import com.jalvovex.creator.activity.TopFanActivityNew
import com.jalvovex.creator.commonclasses.Appconstants
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.ParameterFirebase
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityHomeBinding
import com.jalvovex.creator.interfaces.ContentPurchaseResponse
import com.jalvovex.creator.interfaces.OnActionCompleted
import com.jalvovex.creator.livestreaming.activity.LiveRoomActivity
import com.jalvovex.creator.models.FansListResponse
import com.jalvovex.creator.models.MsgType
import com.jalvovex.creator.models.TopFanBean
import com.jalvovex.creator.models.UpdateNameToWinCoinModel
import com.jalvovex.creator.models.sqlite.TopFansLeaderboard
import com.jalvovex.creator.retrofit.ApiClient
import com.jalvovex.creator.retrofit.NewAPI
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.auth.UpdateProfileResponse
import com.jalvovex.creator.ui.auth.VerifyOtpResponseData
import com.jalvovex.creator.ui.billing.MyWalletActivity
import com.jalvovex.creator.ui.chat.FragmentDirectLineNew
import com.jalvovex.creator.ui.home.AgoraDynamicKeyResponse
import com.jalvovex.creator.ui.home.ArtistConfig
import com.jalvovex.creator.ui.home.ArtistConfigResponse
import com.jalvovex.creator.ui.home.CollectionResponse
import com.jalvovex.creator.ui.home.ContentDetailResponse
import com.jalvovex.creator.ui.home.LivesDetails
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.ui.home.UpcomingLivesResponse
import com.jalvovex.creator.ui.live.LiveRoomActivityNew
import com.jalvovex.creator.utils.EnterNameDialog
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.NoLivePreviewScreenDialog
import com.jalvovex.creator.utils.S3Utils
import com.jalvovex.creator.utils.SqliteDBHandler
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.filteredMenuList
import com.jalvovex.creator.utils.getPlainSlug
import com.jalvovex.creator.utils.logOutUser
import com.jalvovex.creator.utilskt.EventConstant
import com.jalvovex.creator.utilskt.FbAppEventsLogger
import com.jalvovex.creator.utilskt.toLiveMeta
import com.jalvovex.creator.widget.progressbar.CustomProgressBar
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import java.io.IOException
import java.util.Locale
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The two listener interfaces connect this activity to its dialogs. EnterNameDialog calls
 * updateName, and the live preview dialog reports a purchase through contentPurchaseResponse,
 * which re-runs the live entry. Other screens reach the running instance through the companion's
 * instance field.
 */
class HomeActivity : AppCompatActivity(), EnterNameDialog.UpdateNameListener,
    ContentPurchaseResponse {

    /**
     * Read from the "auth_token" preference in onCreate, defaulting to an empty string.
     * updateFCMId reads it again if it is still empty. It is sent with the config, live-key and
     * device-token requests.
     */
    private var authToken: String? = null
    /**
     * Holds the first upcoming live returned by the latest getUpComingEvents call. That call sets
     * it to null before each request, so a response without a list leaves no stale event behind.
     * callApiGetToken and contentPurchaseResponse both read it.
     */
    private var eventDetails: LivesDetails? = null
    private var isCelebLive = false
    /**
     * Public flag that lets the live tap-target coachmark start once per activity instance;
     * updateLiveStatus sets it after starting the sequence.
     */
    var isLiveCoachmarkVisible = false
    /**
     * Set to true only when checkAppUpdate sees a version above its threshold together with the
     * forced-update flag.
     */
    private var isUpdateAvailable = false
    private var isLiveResponse = false
    /**
     * The tab position last passed to openFragmentBySlug, or -1 when the slug matched no pager
     * tab.
     */
    private var pagerPosition = 0
    private var progressBar: CustomProgressBar? = null
    private var artistConfig: ArtistConfig? = null
    /**
     * Used both as the log tag and as the screen name sent to analytics in onResume and in the
     * live API events.
     */
    private var screenName = "Home"
    private lateinit var binding: ActivityHomeBinding

    /**
     * Lazy, so the lookup of home_nav_host_fragment happens on first use, which is in setToolbar
     * after setContentView. Any earlier use would find no fragment and fail the cast.
     */
    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager
            .findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment
    }
    private val navController: NavController by lazy {
        navHostFragment.navController
    }
    /**
     * One Retrofit service per activity instance, created on first request against
     * NewAPI.BASE_URL_NEW.
     */
    private val apiClient: NewAPI by lazy {
        NewAPI.createService(NewAPI::class.java, NewAPI.BASE_URL_NEW)
    }
    /**
     * Assigned in setToolbar. onSupportNavigateUp reads it, so setToolbar has to run before the
     * toolbar can navigate up.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Set from outside through setUserTyping. onStop reads it to report a direct-line message that
     * was abandoned when the app stopped.
     */
    private var isUserTyping = false

    /**
     * The result callback is empty, so whether the user grants or denies the notification
     * permission changes nothing here.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. The callback checks REQUIRED_PERMISSIONS again instead
     * of reading the result map. A partial grant therefore still ends in the toast.
     */
    private val activityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            if (allPermissionsGranted()) {
                handleLiveIconClick()
            } else {
                Utils.showToastMsg(
                    this,
                    "Permission request denied. Please go to settings and allow these to access this feature."
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content view is set, so this comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        Utils.setStatusBarColor(this)
        // Runs before the binding is inflated. The online path only touches views inside the later
        // network callback, and the offline path posts its routing. progressBar is still null at
        // this point, so the dismiss calls along this path do nothing.
        getMenuApi()
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An empty string stands for a missing token; the wallet click and updateFCMId both test
        // for emptiness instead of null.
        authToken = PPSharedPreference.getInstance().getSharedPreferences()
            .getString("auth_token", "")
        // Published for the companion's getInstance; onDestroy clears it only if it still points
        // at this instance.
        instance = this
        setToolbar()
        callApi()
        callAPITopFan()
        firebaseRemoteConfig()
        updateFCMId()
        // A one-shot flag: it is reset before the dialog opens, so a recreated activity does not
        // show the same reward again. showRewardDialog skips a null or empty reward.
        if (showRewards) {
            showRewards = false
            showRewardDialog(reward)
        }
        showProfileCompletionCoachmarkOnce()
        // The shop icon is shown when the string resource showShopIconOnToolbar is exactly "true";
        // any other text hides it.
        setShopIconVisibility(getString(R.string.showShopIconOnToolbar) == "true")
        askNotificationPermission()
        initListener()
        logoutIfServerEnvChanged()
        // Prompts for a real name when the stored first name is "superfan" in any letter case.
        // reward_name_update starts true, so the dialog appears only after something has set it
        // false. A successful updateName sets it back to true.
        if (SingletonUserInfo.getInstance().userData?.firstName.equals("superfan", true) && !reward_name_update) {
            val enterNameDialog = EnterNameDialog(this, this)
            enterNameDialog.show()
        }
        FbAppEventsLogger.addEvents(EventConstant.HOME_VISITED)
    }

    /**
     * A new intent to the running activity is routed directly, without fetching the menu again;
     * the menu list saved earlier is reused.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        screenNavigation(intent)
    }

    /**
     * The stored value is the string form of BuildConfig.IS_PROD_ENV, "true" or "false". An empty
     * value means first run or a reset, and causes no logout. Example: stored "false" and a
     * production build give "true" != "false", so the stored value is emptied and the user is
     * logged out. The current value is saved before the comparison, so the next launch on the same
     * build does not log out again.
     */
    private fun logoutIfServerEnvChanged() {
        /*
        * We need to logout the user if there is any change in Server environment (Local, QA, Staging, Production)
        * For this we are storing last logged in environment in shared preferences. if there is any change i-e prevEnvIsProd != BuildConfig.IS_PROD_ENV, we will logout the user
        * */
        val prevEnvIsProd =
            SingletonUserInfo.getInstance().getPrevEnvIsProd()
        SingletonUserInfo.getInstance()
            .setPrevEnvIsProd(BuildConfig.IS_PROD_ENV.toString() + "")
        if (prevEnvIsProd!!.isNotEmpty() && prevEnvIsProd != BuildConfig.IS_PROD_ENV.toString() + "") {
            SingletonUserInfo.getInstance().setPrevEnvIsProd("")
            logOutUser(this@HomeActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(screenName, "onResume() called")
        Utils.setFirebaseAndGA(screenName)
        showBalance()
        // The flag is reset as soon as it is seen, so the out-of-live-room dialog shows once. The
        // early return keeps the feedback dialog from stacking on top of it in the same resume.
        if (LiveRoomActivity.IS_OUT_FROM_LIVE) {
            LiveRoomActivity.IS_OUT_FROM_LIVE = false
            Utils.singleBtnMsgDialog(
                this,
                getString(R.string.str_out_from_live_room)
            )
            return
        }
        // Appconstants.feedback is not reset here, so the feedback dialog opens on every resume
        // while the flag stays set.
        if (Appconstants.feedback) {
            Utils.showFeedbackDialog(this, "", null)
        }
    }

    // The toolbar shows the wallet balance as last saved (sign-in, purchases, rewards).
    private fun showBalance() {
        // Shows the stored wallet balance as is; nothing here fetches the balance from the server.
        binding.layoutToolbar.tvBalance.text = SingletonUserInfo.getInstance().walletBalance
    }

    private fun setToolbar() {
        // The progress bar is created here, after getMenuApi was issued; callbacks that arrive
        // earlier see a null progressBar and skip it.
        progressBar = CustomProgressBar(this, "Loading...")
        val drawerLayout = binding!!.drawerLayout
        // The toggle listens to the drawer so its arrow drawable follows the slide. syncState
        // matches the icon to the drawer's current open or closed state.
        val toggle = SetToolbarToggle(this, drawerLayout)
        binding!!.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        val builder = AppBarConfiguration.Builder(navController!!.graph)
        // Passing the drawer as the openable layout makes top-level destinations of the graph show
        // the drawer icon, while deeper destinations show an up arrow.
        appBarConfiguration = builder.setOpenableLayout(binding!!.drawerLayout as DrawerLayout?).build()
        setSupportActionBar(binding!!.layoutToolbar.mytoolbar)
        binding!!.layoutToolbar.mytoolbar
            .setupWithNavController(navController, appBarConfiguration)

        // The colour is applied to the toggle's drawable after syncState has set its state.
        toggle.drawerArrowDrawable.color =
            ContextCompat.getColor(this@HomeActivity, R.color.colorToolbarText)
    }

    override fun onSupportNavigateUp(): Boolean {
        // At a top-level destination, with the drawer configured, navigateUp opens the drawer;
        // elsewhere it pops the back stack. The activity's default runs only when the controller
        // handles neither.
        return NavigationUI.navigateUp(
            navController,
            appBarConfiguration
        ) || super.onSupportNavigateUp()
    }

    private fun initListener() {
        // Debounced by Utils.isDoubleClick. When a permission is missing, the launcher asks for
        // all of them, and its callback enters handleLiveIconClick again once everything is
        // granted.
        binding!!.layoutToolbar.liveRippleLayout.setOnClickListener {
            if (!Utils.isDoubleClick()) {
                if (allPermissionsGranted()) {
                    handleLiveIconClick()
                } else {
                    activityResultLauncher.launch(REQUIRED_PERMISSIONS)
                }
            }
        }
        // The wallet opens only for a completed profile and a non-empty token. If userData is
        // null, the !! throws, and the catch shows the same profile-completion popup as an
        // incomplete profile would.
        binding!!.layoutToolbar.coinsLayout.setOnClickListener {
            try {
                val userData = SingletonUserInfo.getInstance().userData
                val profileCompleted = userData!!.profileCompleted
                if (profileCompleted == true) {
                    if (authToken!!.isNotEmpty()) {
                        startActivity(Intent(this, MyWalletActivity::class.java))
                        MoEngageUtil.actionClicked("Home_Drawer_Wallet_Option")
                    } else {
                        Utils.showNotLoggedInDialog(this)
                    }
                } else {
                    Utils.showProfileCompletionSuggestionPopup(
                        this@HomeActivity
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.showProfileCompletionSuggestionPopup(this@HomeActivity)
            }
        }
        // Sends a synthetic menu item through the normal click path. If "wardrobe" is not a pager
        // tab, its position comes out -1, and openFragment maps it to fragmentFitConnect with the
        // caption FitConnect as the title.
        binding!!.layoutToolbar.shopLayout.setOnClickListener {
            val meta = Meta(
                slug = "wardrobe",
                caption = "FitConnect"
            )
            clickOnItem(meta)
        }
    }

    /**
     * Routes on Appconstants.DeepLink. The intent's "deeplink" extra replaces the stored value
     * only when present, so a link stored earlier survives an intent without one. Each branch
     * clears the link once it acts on it, except the "home" branch and a slug that matches no menu
     * item. Those two leave it set.
     */
    fun screenNavigation(intent: Intent?) {
        val deepLink = intent?.getStringExtra("deeplink")
        if (deepLink != null) Appconstants.DeepLink = deepLink
        // A content id stored by SplashActivity (push extras, dynamic link) stands when the intent
        // carries none; "NA" means no pending content.
        val contentId = intent?.getStringExtra("content_id") ?: Appconstants.Field_Id
        Appconstants.Field_Id = contentId
        if (!TextUtils.isEmpty(Appconstants.DeepLink) && Appconstants.DeepLink.equals("live", ignoreCase = true)) {
            Appconstants.DeepLink = ""
            // Posts on this thread's looper and runs after 1000 ms. It takes the full entry path
            // (checkStatusOnly false), so the preview dialog appears when nobody is live.
            Handler().postDelayed({ getUpComingEvents(false) }, 1000)
        } else if (Appconstants.DeepLink.equals("top-fans", ignoreCase = true)) {
            Appconstants.DeepLink = ""
            startActivity(
                Intent(this@HomeActivity, TopFanActivityNew::class.java)
                    .putExtra("title", toolbarTitle)
            )
        } else if (Appconstants.DeepLink.equals("ask", ignoreCase = true)) {
            Appconstants.DeepLink = ""
            startActivity(Intent(this@HomeActivity, AskActivity::class.java))
        } else if (Appconstants.DeepLink.equals("greetings", ignoreCase = true) && !TextUtils.isEmpty(
                Appconstants.ShoutoutVideoUrl
            )
        ) {
            openGreetingVideo()
        } else if (Appconstants.DeepLink.equals("home", ignoreCase = true)) {
            // Field_Id stays set: the content's page (photos, videos, feed, wardrobe) shows its
            // preview and clears it.
            if (contentId != null && contentId != "NA") {
                callNotificationDetail(contentId)
            }
        } else {
            // The pager index comes from tabMenu, not from the filtered list. indexOf returns -1
            // for an item that is not a tab, and openFragmentBySlug then opens it as a standalone
            // destination.
            val hasPhotoVideoBucket = getString(R.string.bottom_menu_has_photos_videos) == "true"
            val filteredMenuList: ArrayList<Meta> = filteredMenuList(SingletonUserInfo.getInstance().getBucketDataList(), hasPhotoVideoBucket)
            if (filteredMenuList.size > 0) {
                val size = filteredMenuList.size
                for (i in 0 until size) {
                    if (Appconstants.DeepLink.equals(filteredMenuList[i].slug, ignoreCase = true)) {
                        // Leaving a live context: the in-live global flag and the "from_live"
                        // preference are both reset before the page opens.
                        Appconstants.Z_ISLIVE = false
                        Appconstants.DeepLink = ""
                        PPSharedPreference.getInstance().getSharedPreferences().edit()
                            .putBoolean("from_live", false).apply()
                        openFragmentBySlug(filteredMenuList[i], FragmentCustomViewPager.tabMenu(filteredMenuList).indexOf(filteredMenuList[i]))
                        break
                    }
                }
            } else {
                // An empty menu list means no page can be matched, so only a toast is shown and
                // DeepLink stays set.
                Toast.makeText(this@HomeActivity, "No Data Found.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Debounced, closes the drawer, then picks the target from the slug. The type is used when the
     * slug is null, and the passed Meta is modified in place. Example: openChatScreen passes type
     * "CHAT" and slug "directline". That is neither top-fans nor ask, so the tabs are searched. A
     * match gives its index, and no match gives -1, which leads openFragment to
     * fragmentDirectLine.
     */
    fun clickOnItem(menuData: Meta) {
        if (Utils.isDoubleClick()) {
            return
        }
        if (binding!!.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding!!.drawerLayout.closeDrawers()
        }
        // An item with neither slug nor type has nothing to route on and is dropped.
        if (menuData.slug == null && menuData.type == null) {
            return
        } else {
            menuData.slug = menuData.slug ?: menuData.type ?: ""
        }
        var pos = -1
        // Lowercasing with Locale.ROOT keeps the match independent of the device language, for
        // example the dotless i of a Turkish locale.
        when (menuData.slug?.lowercase(Locale.ROOT)) {
            "top-fans" -> {
                MoEngageUtil.actionClicked("Home_Drawer_Top10_Option")
                startActivity(
                    Intent(this@HomeActivity, TopFanActivityNew::class.java)
                        .putExtra("title", toolbarTitle)
                )
            }
            "ask" -> {
                MoEngageUtil.actionClicked("Home_Drawer_Ask_Option")
                startActivity(Intent(this@HomeActivity, AskActivity::class.java))
            }
            else -> {
                val hasPhotoVideoBucket = getString(R.string.bottom_menu_has_photos_videos) == "true"
                val filteredMenuList: ArrayList<Meta> = filteredMenuList(SingletonUserInfo.getInstance().getBucketDataList(), hasPhotoVideoBucket)
                if (filteredMenuList.size > 0) {
                    // The position is the tab's: the pager shows only the menu items with a page.
                    val tabMenu = FragmentCustomViewPager.tabMenu(filteredMenuList)
                    for (i in tabMenu.indices) {
                        // Both sides go through getPlainSlug before the case-insensitive
                        // comparison, and the first matching tab wins.
                        val s1: String? = getPlainSlug(menuData.slug!!)
                        val s2 = tabMenu[i].slug?.let { getPlainSlug(it) }
                        if (s1.equals(s2, ignoreCase = true)) {
                            pos = i
                            break
                        }
                    }
                    // When the filtered menu list is empty this line is never reached, so the
                    // click opens nothing.
                    openFragmentBySlug(menuData, pos)
                }
            }
        }
    }

    /**
     * Positions 0 to 4 are treated as pager tabs, while -1 or anything from 5 up opens a
     * standalone destination. Example: tabPos 2 while the pager is shown calls setCurrentPage(2).
     * With another fragment shown, it navigates to the pager with menuPos 2. The title is updated
     * in every case, even when no primary navigation fragment exists and nothing navigates.
     */
    private fun openFragmentBySlug(menuData: Meta, tabPos: Int) {
        pagerPosition = tabPos
        if (tabPos >= 0 && tabPos < 5) {
            // The companion flag records whether the bottom tabs should be visible; other code
            // reads it through bottomNavVisible().
            isBottomNavVisible = true
            val f = navHostFragment
                .childFragmentManager.primaryNavigationFragment
            if (f != null) {
                if (f is FragmentCustomViewPager) {
                    f.setCurrentPage(tabPos)
                } else {
                    navController.navigate(
                        R.id.action_global_fragmentCustomViewPager,
                        bundleOf("menuPos" to tabPos)
                    )
                }
            }
        } else {
            isBottomNavVisible = false
            openFragment(menuData)
        }
        setToolbarTitle(menuData)
    }

    /**
     * Has an effect only while the pager is the primary navigation fragment; otherwise the call
     * does nothing.
     */
    fun openSelectedPage(menuPos: Int) {
        val f = navHostFragment
            .childFragmentManager.primaryNavigationFragment
        if (f != null) {
            if (f is FragmentCustomViewPager) {
                f.setCurrentPage(menuPos)
            }
        }
    }

    private fun openFragment(menuData: Meta) {
        // Slugs not listed below fall back to the global action into the pager. Example: "Photos"
        // lowercases to "photos" and goes to fragmentShutterUp, while "Music" would open the
        // pager.
        var navigateTo = R.id.action_global_fragmentCustomViewPager
        when (menuData.slug?.lowercase(Locale.ROOT)) {
            "direct-line", "directline" -> navigateTo = R.id.fragmentDirectLine
            "video-call", "private_video_call", "private-video-call" -> navigateTo = R.id.fragmentPrivateCall
            "wardrobe" -> navigateTo = R.id.fragmentFitConnect
            "greeting", "shoutout", "fanobyte" -> navigateTo = R.id.fragmentCelebyte
            "photo", "photos" -> navigateTo = R.id.fragmentShutterUp
            "video", "videos" -> navigateTo = R.id.fragmentVideos
            "feed" -> navigateTo = R.id.fragmentFeeds
            "personalised-exp" -> navigateTo = R.id.fragmentPersonaliseExperience
            "work-together" -> navigateTo = R.id.fragmentBusinessEnquiry
        }
        navController.navigate(navigateTo)
    }

    /**
     * Opening chat is routed as a drawer click, so it gets the same debounce, drawer closing and
     * tab lookup.
     */
    fun openChatScreen() {
        val menuData = Meta(type = "CHAT", slug = "directline")
        clickOnItem(menuData)
    }

    fun openFeedsByCategoriesScreen(meta: Meta) {
        // This action belongs to fragmentFeeds, so the call must be made while that fragment is
        // the current destination. Navigation rejects an action it cannot reach from the current
        // one.
        navController.navigate(
            R.id.action_fragmentFeeds_to_fragmentContentsByFeed,
            Bundle().apply { putString("tag_slug", meta.slug) })
        setToolbarTitle(meta)
    }

    /**
     * Finds the display name of the first bucket whose slug is "top-fans", ignoring case, for the
     * top-fans screen title; it is empty when no bucket matches.
     */
    private val toolbarTitle: String
        get() {
            for (i in 0 until SingletonUserInfo.getInstance().getBucketDataList().size) {
                if (SingletonUserInfo.getInstance().getBucketDataList()[i].slug.equals("top-fans", ignoreCase = true)) return SingletonUserInfo.getInstance().getBucketDataList()[i].name.toString()
            }
            return ""
        }

    /**
     * Tries the live entry only with a network connection and a logged-in user. Offline, it resets
     * isLiveResponse and shows the no-network toast.
     */
    private fun handleLiveIconClick() {
        MoEngageUtil.actionClicked("Home_live_Ripple")
        if (Utils.isNetworkAvailable(this)) {
            if (SingletonUserInfo.getInstance().isUserLoggedIn) {
                getUpComingEvents(false)
            } else {
                Utils.showNotLoggedInDialog(this)
            }
        } else {
            isLiveResponse = false
            Utils.showToastMsg(this, getString(R.string.str_network_not_available))
        }
    }

    /**
     * Called only on the status-only path of getUpComingEvents. The tap-target coachmark starts at
     * most once per instance, and the icon switches to its live look.
     */
    private fun updateLiveStatus(islive: Boolean) {
        if (islive) {
            isCelebLive = true
            if (!isLiveCoachmarkVisible) {
                val sequence = TapTargetSequence(this)
                sequence.targets(
                    Utils.getTargetView(
                        binding!!.layoutToolbar.liveRippleLayout,
                        resources.getString(R.string.showcaseliveTitle),
                        getString(R.string.showcaseliveDescription)
                    )
                )
                    .considerOuterCircleCanceled(true)
                // considerOuterCircleCanceled(true) makes a tap outside the target count as
                // cancelling the sequence.
                sequence.start()
                isLiveCoachmarkVisible = true
            }
            updateLiveIconState("live")
        } else {
            isCelebLive = false
            updateLiveIconState("offline")
        }
    }

    /**
     * Both states give the avatar the same 40 dp size and 1 dp border, and both hide the story
     * animation. They differ only in the ripple, which starts for "live" and stops otherwise, and
     * in the red or white colour of the label and border.
     */
    private fun updateLiveIconState(iconState: String) {
        val ivLiveStatus = findViewById<TextView>(R.id.tvLiveNow)
        val layoutParams = binding!!.layoutToolbar.ivCelebLive.layoutParams
        val ivStroyAnimation = findViewById<View>(R.id.iv_story_animation)
        if (iconState == "live") {
            binding!!.layoutToolbar.liveRippleLayout.startRippleAnimation()
            ivLiveStatus.setTextColor(ContextCompat.getColor(applicationContext, R.color.red_color))
            ivLiveStatus.visibility = View.VISIBLE
            layoutParams.height = Utils.dp2px(40, applicationContext).toInt()
            layoutParams.width = Utils.dp2px(40, applicationContext).toInt()
            binding!!.layoutToolbar.ivCelebLive.layoutParams = layoutParams
            binding!!.layoutToolbar.ivCelebLive.borderWidth = Utils.dp2px(1, applicationContext).toInt()
            binding!!.layoutToolbar.ivCelebLive.borderColor = ContextCompat.getColor(applicationContext, R.color.red_color)
            ivStroyAnimation.visibility = View.GONE
        } else {
            binding!!.layoutToolbar.liveRippleLayout.stopRippleAnimation()
            ivLiveStatus.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            ivLiveStatus.visibility = View.VISIBLE
            layoutParams.height = Utils.dp2px(40, applicationContext).toInt()
            layoutParams.width = Utils.dp2px(40, applicationContext).toInt()
            binding!!.layoutToolbar.ivCelebLive.layoutParams = layoutParams
            binding!!.layoutToolbar.ivCelebLive.borderWidth = Utils.dp2px(1, applicationContext).toInt()
            binding!!.layoutToolbar.ivCelebLive.borderColor = ContextCompat.getColor(applicationContext, R.color.white)
            ivStroyAnimation.visibility = View.GONE
        }
    }

    /**
     * An ongoing live leads to fetching the stream tokens for the stored event. Otherwise the
     * ripple stops, and unless the call only checks status, the preview dialog opens with the
     * stored event.
     */
    private fun redirectToEnterLive(isLive: Boolean, checkStatusOnly: Boolean = false) {
        if (isLive) {
            binding!!.layoutToolbar.liveRippleLayout.startRippleAnimation()
            val eventId = eventDetails?.id ?: ""
            // An event without an id cannot get tokens, so only a toast is shown and the ripple
            // keeps running.
            if (eventId.isNotEmpty()) callApiGetToken(eventId) else Utils.showToastMsg(
                this,
                "Event is empty"
            )
        } else {
            if (binding!!.layoutToolbar.liveRippleLayout.isRippleAnimationRunning) binding!!.layoutToolbar.liveRippleLayout.stopRippleAnimation()
            if (!checkStatusOnly) {
                NoLivePreviewScreenDialog(this, eventDetails, this, false).show()
            }
        }
    }

    /**
     * Fetches the stream credentials for one event while the progress bar is showing. A 200
     * response with data stores the three RTM values in the companion, and the access token and
     * uid in preferences. It then opens the live room or the preview dialog. The same request runs
     * once more after a purchase, through contentPurchaseResponse.
     */
    private fun callApiGetToken(eventId: String) {
        progressBar?.show()
        apiClient.getDynamicLiveKeys(
            authToken.toString(), eventId,
            SingletonUserInfo.getInstance().userDetails.id.toString(),
            "4c4fef65-c988-4f46-9c2c-086176f82066", "android", "1.1.0"
        ).enqueue(object : RestCallBack<AgoraDynamicKeyResponse?>() {
            override fun onResponseSuccess(response: Response<AgoraDynamicKeyResponse?>) {
                progressBar?.cancel()
                if (response.body() != null && response.body()!!.statusCode != null &&
                    response.body()!!.statusCode == 200
                ) {
                    // A 200 response without data returns here after the progress bar was
                    // cancelled, so nothing further is shown.
                    val agoraTokenData = response.body()?.data ?: return
                    RTM_TOKEN = agoraTokenData.rtmToken.toString()
                    RTM_CUSTOMER_ID = agoraTokenData.customerId.toString()
                    RTM_CHANNEL = agoraTokenData.channel.toString()
                    PPSharedPreference.getInstance().getSharedPreferences().edit()
                        .putString("agora_token", agoraTokenData.accessToken).apply()
                    PPSharedPreference.getInstance().getSharedPreferences().edit()
                        .putString("agora_random_uid", agoraTokenData.customerUid).apply()
                    Utils.mappingLiveConfigKeys(agoraTokenData)
                    if (eventDetails != null) {
                        // Only an event that Utils.isEventPurchased reports as bought opens the
                        // room; the creator-live analytics event is logged with it.
                        if (eventDetails?.id != null && Utils.isEventPurchased(eventDetails?.id)) {
                            val meta = eventDetails!!.toLiveMeta()
                            LiveRoomActivityNew.launch(
                                this@HomeActivity,
                                meta,
                                agoraTokenData.agoraAppId!!,
                                agoraTokenData.accessToken!!,
                                agoraTokenData
                            )
                            FbAppEventsLogger.creatorLiveClicked(
                                meta?.artistId,
                                meta?.customerId,
                                getArtistName(meta)
                            )
                        } else {
                            // An unbought event reopens the preview dialog with its last flag
                            // true, unlike the not-live paths, which pass false.
                            NoLivePreviewScreenDialog(
                                this@HomeActivity,
                                eventDetails,
                                this@HomeActivity,
                                true
                            ).show()
                        }
                    } else {
                        // This branch runs only when eventDetails is null, so the room opens with
                        // an empty Meta and the analytics name comes out empty.
                        val meta: Meta = eventDetails?.toLiveMeta() ?: Meta()
                        LiveRoomActivityNew.launch(
                            this@HomeActivity,
                            meta,
                            agoraTokenData.agoraAppId!!,
                            agoraTokenData.accessToken!!,
                            agoraTokenData
                        )
                        FbAppEventsLogger.creatorLiveClicked(
                            meta.artistId,
                            meta.customerId,
                            getArtistName(meta)
                        )
                    }
                } else {
                    Utils.showToastMsg(this@HomeActivity, response.body()!!.message)
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String) {
                progressBar?.cancel()
                Utils.showToastMsg(this@HomeActivity, msg)
            }
        })
    }

    /**
     * Gives "first last" when a first name exists and an empty string otherwise. Example: first
     * name "A" with no last name gives "A " with a trailing space.
     */
    private fun getArtistName(liveObj: Meta?): String {
        var artistName: String = ""
        val artistFirstName: String = liveObj?.firstName ?: ""
        if (artistFirstName.isNotEmpty()) {
            val artistLastName: String = liveObj?.lastName ?: ""
            artistName = "$artistFirstName $artistLastName"
        }
        return artistName
    }

    /**
     * With checkStatusOnly true, the response only updates the toolbar live icon. With false, it
     * leads to entering the live or to the preview dialog, and the shown callers pass false. The
     * first list item becomes eventDetails. A live session needs agoraConfig to be present and
     * liveStatus to equal "ongoing".
     */
    fun getUpComingEvents(checkStatusOnly: Boolean) {
        progressBar?.show()
        // Cleared before the request, so any path that finds no event leaves null for
        // redirectToEnterLive and contentPurchaseResponse.
        eventDetails = null
        val options = HashMap<String, String>()
        options["artist_id"] = "4c4fef65-c988-4f46-9c2c-086176f82066"
        options["customer_id"] = SingletonUserInfo.getInstance().userDetails?.id.toString()
        options["platform"] = "android"
        options["v"] = "1.1.0"
        apiClient.upcomingLivesV2("4c4fef65-c988-4f46-9c2c-086176f82066", options)
            .enqueue(object : RestCallBack<UpcomingLivesResponse?>() {
                override fun onResponseSuccess(response: Response<UpcomingLivesResponse?>) {
                    isLiveResponse = false
                    progressBar?.cancel()
                    if (response.body() != null) {
                        if (response.body()!!.error) {
                            // A body flagged as an error shows its messages and logs the first one
                            // to analytics; no live state changes.
                            Utils.displayErrorToast(this@HomeActivity, response.body()!!.errorMessages, 0)
                            Utils.sendEventGA(
                                screenName,
                                "Upcoming Event API : ",
                                "Api Response Error : " + response.body()!!.errorMessages[0].toString()
                            )
                        } else {
                            // The event is taken from the first entry when the call succeeded and
                            // the list is non-empty; otherwise eventDetails stays null.
                            if (response.isSuccessful && response.body()?.data?.list != null && !response.body()?.data?.list?.isEmpty()!!
                            ) {
                                eventDetails = response.body()!!.data?.list?.get(0)
                                Log.d(screenName, "Purchased: " + eventDetails?.livePurchased)
                                Utils.sendEventGA(
                                    screenName,
                                    "Upcoming Event API : ",
                                    "Success : " + response.body()!!.message + " Event available"
                                )
                            } else Utils.sendEventGA(
                                screenName,
                                "Upcoming Event API : ",
                                "Success : " + response.body()!!.message + " Event not available"
                            )
                            // Here isLive means the event has an agoraConfig, not that it is
                            // running. An event with a config whose status is not "ongoing" goes
                            // to redirectToEnterLive(false), which shows the dialog with that
                            // event. An event without a config gets the dialog with null.
                            var isLive = false
                            if (eventDetails != null && eventDetails!!.agoraConfig != null) {
                                isLive = true
                                if (checkStatusOnly) {
                                    updateLiveStatus(eventDetails!!.liveStatus == "ongoing")
                                } else {
                                    redirectToEnterLive(
                                        eventDetails!!.liveStatus == "ongoing",
                                        checkStatusOnly
                                    )
                                }
                            }
                            if (!isLive) {
                                if (binding!!.layoutToolbar.liveRippleLayout.isRippleAnimationRunning)
                                    binding!!.layoutToolbar.liveRippleLayout.stopRippleAnimation()
                                if (!checkStatusOnly) {
                                    NoLivePreviewScreenDialog(
                                        this@HomeActivity,
                                        null,
                                        this@HomeActivity,
                                        false
                                    ).show()
                                }
                            }
                        }
                    } else {
                        // A null body is treated as not live; the dialog is skipped when only the
                        // status was checked.
                        redirectToEnterLive(false, checkStatusOnly)
                        Utils.sendEventGA(
                            screenName,
                            "Upcoming Event API : ",
                            "Api Response Failed : body null"
                        )
                    }
                }

                override fun onResponseFailure(errorCode: Int, msg: String) {
                    progressBar?.cancel()
                    isLiveResponse = false
                    Utils.sendEventGA(
                        screenName,
                        "Upcoming Event API : ",
                        "Api Response Failed : $msg"
                    )
                    // Request failures show the empty preview dialog only on the full entry path;
                    // a status check fails silently apart from analytics.
                    if (!checkStatusOnly) {
                        NoLivePreviewScreenDialog(this@HomeActivity, null, this@HomeActivity, false).show()
                    }
                }
            })
    }

    /**
     * On "home", the toolbar greets the user with the first space-separated word of the stored
     * first name. Example: "A B" gives "Hi, A". Other pages show the caption when it is non-null,
     * and the name otherwise.
     */
    fun setToolbarTitle(menuData: Meta) {
        if (menuData.slug.equals("home", ignoreCase = true)) {
            var title = SingletonUserInfo.getInstance().userDetails?.firstName
            if (title?.isNotEmpty() == true) {
                // dropLastWhile removes the trailing empty parts that the split can produce before
                // the first word is taken.
                title = title.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            }
            binding!!.layoutToolbar.txtCelebName.text = "Hi, $title"
        } else binding!!.layoutToolbar.txtCelebName.text =
            if (menuData.caption != null) menuData.caption else menuData.name
    }

    private fun firebaseRemoteConfig() {
        try {
            // The argument is the cache expiration in seconds, so values fetched within the last
            // hour are reused. Passing the activity ties the listener to it, so the listener is
            // removed when the activity stops.
            RazrApplication.mFirebaseRemoteConfig!!.fetch(3600)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        // The maintenance flag is read before fetchAndActivate is called below, so
                        // it reflects the values that are active at this point.
                        if (RazrApplication.mFirebaseRemoteConfig!!.getBoolean("isServerUnderMaintenance")) {
                            val message =
                                RazrApplication.mFirebaseRemoteConfig!!.getString("serverMessage")
                            Utils.showMaintenanceErrorDialog(this@HomeActivity, message)
                            // Under maintenance, the dialog is shown and the fetched values are
                            // not activated.
                            return@addOnCompleteListener
                        }
                        RazrApplication.mFirebaseRemoteConfig!!.fetchAndActivate()
                        RazrApplication.mFirebaseRemoteConfig!!.getBoolean("is_promotion_enable")
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showRewardDialog(rewardString: String?) {
        if (!rewardString.isNullOrEmpty()) Utils.showRewardDialog(this, rewardString)
    }

    /**
     * Loads the "menu" collection and saves the first sorter whose contentType is "menu" as both
     * the bucket list and the menu list. Routing runs only after that, because screenNavigation
     * searches the saved list. An empty sorter list means no routing happens on this path.
     */
    private fun getMenuApi() {
        if (Utils.isNetworkAvailable(this)) {
            apiClient.collectionsData("4c4fef65-c988-4f46-9c2c-086176f82066", "menu")
                .enqueue(object : RestCallBack<CollectionResponse?>() {
                    override fun onResponseSuccess(response: Response<CollectionResponse?>) {
                        if (response.isSuccessful) {
                            progressBar?.dismiss()
                            if (response.body()?.data?.sorters != null && !response.body()?.data?.sorters?.isEmpty()!!) {
                                for (object1 in response.body()!!.data?.sorters!!) {
                                    if (object1.contentType == "menu") {
                                        SingletonUserInfo.getInstance().saveBucketDataList(object1.meta)
                                        SingletonUserInfo.getInstance().setBucketMenuList(object1.meta)
                                        break
                                    }
                                }
                                screenNavigation(intent)
                            }
                        } else {
                            progressBar?.dismiss()
                            // An unsuccessful HTTP response usually has no parsed body, so the
                            // toast text may be null.
                            Utils.showToastMsg(this@HomeActivity, response.body()?.message)
                        }
                    }

                    override fun onResponseFailure(errorCode: Int, msg: String) {
                        progressBar?.dismiss()
                        Utils.showToastMsg(this@HomeActivity, msg)
                    }
                })
        } else {
            progressBar?.dismiss()
            // Posted, so that it runs once onCreate has built the screen it navigates.
            Handler(Looper.getMainLooper()).post { screenNavigation(intent) }
            Toast.makeText(
                this,
                getString(R.string.str_something_wrong),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * A new instance has no config yet, so onCreate always fetches it; the else branch only
     * reapplies a config already held.
     */
    private fun callApi() {
        if (artistConfig == null) {
            callArtistConfig()
        } else {
            setArtistConfig(artistConfig)
        }
    }

    /**
     * Runs on the main dispatcher inside lifecycleScope, so the request is cancelled when the
     * activity is destroyed. Only IOException is caught, which covers network failures. A 200 body
     * with a usable config is stored, and then the terms gate, the S3 keys, the app config and the
     * update check follow. Every other outcome ends in the forced logout dialog.
     */
    private fun callArtistConfig() {
        progressBar?.show()
        lifecycleScope.launch(Dispatchers.Main) {
            val response = try {
                apiClient.getArtistConfigKt(authToken!!.toString(), "sample-creator", "android", "1.1.0")
            } catch (e: IOException) {
                e.printStackTrace()
                progressBar?.dismiss()
                Utils.showToastMsg(this@HomeActivity, getString(R.string.str_something_wrong))
                return@launch
            }
            // A body with status 200 but null data skips the inner let and falls through to the
            // error-body parsing. A successful response has no error body, Gson returns null for a
            // null string, and the generic message leads to the forced logout.
            response.body()?.let {
                progressBar?.dismiss()
                if (it.statusCode == 200) {
                    it.data?.let { data ->
                        if (data.artistConfig != null) {
                            // A config without an id, or a session without a user id, logs the
                            // user out at once instead of continuing.
                            if (data.artistConfig?.id == null) {
                                logOutUser(this@HomeActivity)
                                return@launch
                            }
                            if (SingletonUserInfo.getInstance().userDetails?.id.isNullOrEmpty()) {
                                logOutUser(this@HomeActivity)
                                return@launch
                            }
                            // setArtistConfig stores the same config in SingletonUserInfo again,
                            // and also sets the activity field and the last-seen text.
                            SingletonUserInfo.getInstance().setArtistConfigDetails(data.artistConfig)
                            setArtistConfig(data.artistConfig!!)
                            checkAgeVerificationAndTncAcceptance(data.artistConfig!!)
                            // Missing keys become empty strings instead of null.
                            S3Utils.ACCESS_KEY = data.artistConfig?.appConfig?.awsAccessKey ?: ""
                            S3Utils.SECRET_KEY = data.artistConfig?.appConfig?.awsSecretKey ?: ""

                            data.artistConfig?.appConfig?.let {
                                SingletonUserInfo.getInstance().setAppConfig(it)
                            }
                            // checkAppUpdate reads the config saved just above from
                            // SingletonUserInfo, so it has to run after those saves.
                            checkAppUpdate()
                        } else {
                            // A 200 response whose data has no config stores null in both the
                            // field and the singleton.
                            setArtistConfig(data.artistConfig)
                        }
                        return@launch
                    }
                } else {
                    showForcedLogoutDialogAndLogout(response.body()!!.message)
                    return@launch
                }
            }
            val errorBody: ArtistConfigResponse? =
                Gson().fromJson(response.errorBody()?.string(), ArtistConfigResponse::class.java)
            // The message is the first server error, then the body's message, then the generic
            // string resource, in that order.
            val errorMsg: String? = errorBody?.errorMessages?.get(0)
                ?: errorBody?.message
                ?: getString(R.string.str_something_wrong)
            progressBar?.dismiss()
            showForcedLogoutDialogAndLogout(errorMsg)
        }
    }

    // Shows the forced logout dialog; the user is logged out from it.
    private fun showForcedLogoutDialogAndLogout(message: String?) {
        Utils.showForcedLogoutDialog(this@HomeActivity, message) {
            logOutUser(this@HomeActivity)
        }
    }

    /**
     * Opens the update dialog when the config's androidVersionNo, read as an integer, is greater
     * than the fixed value 10. isUpdateAvailable becomes true only if the config also asks for a
     * forced update. Example: "12" opens the dialog, while "9" or a missing number sets
     * isUpdateAvailable to false. A missing config or singleton leaves the flag unchanged.
     */
    private fun checkAppUpdate() {
        val singletonUserInfo = SingletonUserInfo.getInstance()
        if (singletonUserInfo != null) {
            val config = singletonUserInfo.getArtistConfig()
            if (config != null) {
                val appConfig = config.appConfig
                if (appConfig != null) {
                    val androidVersionNo = appConfig.androidVersionNo
                    if (androidVersionNo != null) {
                        val version = androidVersionNo.toInt()
                        if (10 < version) {
                            Utils.appVersionDialog(this, config)
                            config.appConfig?.let {
                                if (it.isForceUpdate) {
                                    isUpdateAvailable = true
                                }
                            }
                            return
                        }
                    }
                }
                isUpdateAvailable = false
            }
        }
    }

    // The terms gate opens while the policy version accepted (from the user's meta ids) is below
    // the artist's minimum and no acceptance was saved since.
    private fun checkAgeVerificationAndTncAcceptance(artistconfig: ArtistConfig) {
        // A missing or non-numeric minimum version skips the gate entirely. A missing accepted
        // version counts as 0.0. Example: minimum "2.0" with nothing accepted and no saved
        // acceptance opens ActivityTermsAcceptance.
        val required = artistconfig.minimum_acceptance_policy_version?.toDoubleOrNull() ?: return
        val accepted = SingletonUserInfo.getInstance().getTncAcceptanceVersion()?.toDoubleOrNull() ?: 0.0
        if (accepted < required && !SingletonUserInfo.getInstance().getTncAcceptance()) {
            startActivity(Intent(this, ActivityTermsAcceptance::class.java))
        }
    }

    private fun setArtistConfig(config: ArtistConfig?) {
        artistConfig = config
        SingletonUserInfo.getInstance().setArtistConfigDetails(config)
        // The last-seen text stored here is what showLastSeenOnDirectLine shows later.
        SingletonUserInfo.getInstance().lastSeenAt = config?.artist?.dateDiffForHuman
    }

    /**
     * ApiClient.get() may return null, and the safe call then skips the request. A 200 body with
     * data refreshes the stored fan of the month; any other body shows its message. The catch
     * covers only errors thrown while building or enqueueing the request.
     */
    fun callAPITopFan() {
        try {
            ApiClient.get()?.getFansClassification("4c4fef65-c988-4f46-9c2c-086176f82066", "android", "1.1.0")
                ?.enqueue(object : RestCallBack<TopFanBean?>() {
                    override fun onResponseSuccess(response: Response<TopFanBean?>) {
                        if (response.body() != null) {
                            if (response.body()!!.status_code == 200) {
                                if (response.body()!!.data != null) topFansInfo(response.body()!!.data!!) else Utils.showToastMsg(
                                    this@HomeActivity,
                                    response.body()!!.message
                                )
                            } else Utils.showToastMsg(this@HomeActivity, response.body()!!.message)
                        }
                    }

                    override fun onResponseFailure(errorCode: Int, msg: String) {
                        // On failure, the stored leaderboard is read but its size is not used, so
                        // nothing visible happens.
                        if (SqliteDBHandler.getInstance().topFanLeaderBoardList != null) {
                            SqliteDBHandler.getInstance().topFanLeaderBoardList.size
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun topFansInfo(fansData: FansListResponse) {
        // 12 is the top fan leaderboard table
        SqliteDBHandler.getInstance()
            .deleteAllData(12)
        // The table is cleared before the insert, so it ends with at most one row, the fan of the
        // month. With no fan of the month it stays empty, and topFanId keeps its earlier value.
        val topFans: TopFansLeaderboard
        if (fansData.fan_of_the_month != null) {
            // Saved in the companion so other screens can compare fan ids against the current fan
            // of the month.
            topFanId = fansData.fan_of_the_month._id
            topFans = TopFansLeaderboard(
                fansData.fan_of_the_month.first_name,
                fansData.fan_of_the_month.last_name,
                fansData.fan_of_the_month.identity,
                fansData.fan_of_the_month.picture,
                fansData.fan_of_the_month.badge.icon,
                true
            )
            SqliteDBHandler.getInstance()
                .insertData(12, topFans)
        }
    }

    /**
     * Records the login time, then registers the push token. A token already cached in
     * Appconstants.FCM_ID is sent at once; otherwise it is fetched first. Any exception on this
     * path is only printed.
     */
    private fun updateFCMId() {
        try {
            PPSharedPreference.getInstance().getSharedPreferences().edit()
                .putLong("last_login_time", System.currentTimeMillis()).apply()
            if (authToken == null || authToken!!.isEmpty()) {
                authToken = PPSharedPreference.getInstance().getSharedPreferences()
                    .getString("auth_token", "")
            }
            if (!Appconstants.FCM_ID.isNullOrEmpty()) {
                sendUpdateDeviceToken(authToken!!)
            } else {
                getFirebaseToken()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The token arrives asynchronously. A non-empty token is cached and sent. The segment id is
     * refreshed on every successful fetch, even when the token is empty, but not when the task
     * fails.
     */
    private fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String?> ->
            if (!task.isSuccessful) {
                Log.w("FCM_TOKEN", "getInstanceId failed", task.exception)
                return@addOnCompleteListener
            }

            val fcmToken = task.result
            if (!fcmToken.isNullOrEmpty()) {
                Appconstants.FCM_ID = fcmToken
                Log.d(screenName, "FCM $fcmToken")
                sendUpdateDeviceToken(authToken!!)
            }
            Appconstants.SEGMENT_ID =
                ParameterFirebase.getSegmentID(applicationContext).toString()
        }
    }

    /**
     * Sends the device id and the cached FCM token with the given auth token;
     * SendUpdateDeviceTokenCallback handles the response.
     */
    private fun sendUpdateDeviceToken(toke: String) {
        val preferences: MutableMap<String, String> = HashMap()
        preferences["v"] = "1.1.0.prod"
        preferences["device_id"] = "" + Utils.getDeviceId()
        preferences["fcm_device_token"] = Appconstants.FCM_ID
        apiClient.updateDeviceToken(toke, preferences).enqueue(SendUpdateDeviceTokenCallback())
    }

    fun setShopIconVisibility(show: Boolean) {
        binding!!.layoutToolbar.shopLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Acts only while the pager is the primary navigation fragment; the companion flag changes
     * together with the tab bar.
     */
    fun showBottomNavigationTab() {
        val f = navHostFragment
            .childFragmentManager.primaryNavigationFragment
        if (f != null) {
            if (f is FragmentCustomViewPager) {
                isBottomNavVisible = true
                f.showTab()
            }
        }
    }

    fun hideBottomNavigationTab() {
        val f = navHostFragment
            .childFragmentManager.primaryNavigationFragment
        if (f != null) {
            if (f is FragmentCustomViewPager) {
                isBottomNavVisible = false
                f.hideTab()
            }
        }
    }

    /**
     * Without a stored last-seen value the label is made visible but left empty.
     */
    fun showLastSeenOnDirectLine() {
        val lastSeen = SingletonUserInfo.getInstance().lastSeenAt
        binding!!.layoutToolbar.txtLastSeen.visibility = View.VISIBLE
        binding!!.layoutToolbar.txtLastSeen.text =
            if (lastSeen != null) "Last seen $lastSeen" else ""
    }

    fun hideLastSeenOnDirectLine() {
        binding!!.layoutToolbar.txtLastSeen.visibility = View.GONE
        binding!!.layoutToolbar.txtLastSeen.text = ""
    }

    /**
     * Plays the stored shoutout only if name, URL and thumbnail are all non-empty. The deep link
     * and the three shoutout globals are cleared whether or not it plays, so a greeting link is
     * handled once.
     */
    private fun openGreetingVideo() {
        if (Appconstants.ShoutoutVideoName.isNotEmpty() &&
            Appconstants.ShoutoutVideoUrl.isNotEmpty() &&
            Appconstants.ShoutoutThumbnailUrl.isNotEmpty()
        ) {
            val intent = Intent(this, ExoplayerView::class.java)
            // The new-task flag starts the player as its own task instead of on top of this
            // activity's stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("VIDEO_URL", Appconstants.ShoutoutVideoUrl)
            intent.putExtra("COVER_IMG", Appconstants.ShoutoutThumbnailUrl)
            intent.putExtra("VIDEO_NAME", Appconstants.ShoutoutVideoName)
            intent.putExtra("VIDEO_ID", "")
            startActivity(intent)
        } else {
            Utils.showToastMsg(applicationContext, getString(R.string.txt_something_wrong))
        }
        Appconstants.DeepLink = ""
        Appconstants.ShoutoutVideoName = ""
        Appconstants.ShoutoutVideoUrl = ""
        Appconstants.ShoutoutThumbnailUrl = ""
    }

    fun closeDrawer() {
        if (binding!!.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding!!.drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the gamified profile result with code 311 and RESULT_OK. The intent data is
        // assumed to be present with RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == RQ_GAMIFY_PROFILE) {
            val successMsg = data!!.getStringExtra("success_message")
            if (data.getBooleanExtra("profile_update_via_gamification", false)
                && !successMsg.isNullOrEmpty()
            ) {
                Utils.showProfileCompletionSuccessPopup(
                    this@HomeActivity,
                    successMsg
                )
            }
            // A reward carried by the returned user data gets its own dialog after the success
            // popup.
            val userData = data.getParcelableExtra<VerifyOtpResponseData>("data_object")
            if (userData?.reward != null) {
                Utils.showRewardDialog2(this@HomeActivity, userData.reward)
            }
        }
    }

    /**
     * Saves the typed name as the customer's first name. Success sets reward_name_update, so
     * onCreate stops prompting, and dismisses the dialog. An error leaves the dialog open with a
     * snackbar so the user can try again.
     */
    override fun updateName(name: String, enterNameDialog: Dialog) {
        val model = UpdateNameToWinCoinModel(name, "customer", true)
        val deviceId = Utils.getDeviceId()
        val deviceIP = Utils.getDeviceIpAddress(this)
        val token = SingletonUserInfo.getInstance().userToken
        callUpdateProfileApi(
            deviceId,
            deviceIP,
            token,
            model,
            object : OnActionCompleted {
                override fun actionCompleted(msgType: MsgType, message: String) {
                    if (msgType == MsgType.SUCCESS) {
                        reward_name_update = true
                        Utils.showSnackbar(
                            this@HomeActivity,
                            message,
                            Snackbar.LENGTH_SHORT
                        )
                        enterNameDialog.dismiss()
                    } else {
                        Utils.showSnackbar(
                            this@HomeActivity,
                            message,
                            1
                        )
                    }
                }
            })
    }

    /**
     * A missing or non-200 status reports the first server error, or the generic text, through the
     * callback. A 200 with a user replaces userDetails, renews the toolbar greeting and updates
     * the wallet from coinsxp when present. A null body shows a one-button dialog and never calls
     * the callback, so the name dialog stays open.
     */
    private fun callUpdateProfileApi(
        deviceId: String, deviceIP: String, token: String,
        model: UpdateNameToWinCoinModel, onActionCompleted: OnActionCompleted
    ) {
        apiClient.updateNameInProfile(token, deviceId, deviceIP, model)
            .enqueue(object : RestCallBack<UpdateProfileResponse?>() {
                override fun onResponseSuccess(response: Response<UpdateProfileResponse?>) {
                    if (response.body() != null) {
                        if (response.body()!!.statusCode == null || response.body()!!.statusCode != 200) {
                            val errorMsg = response.body()!!.errorMessages?.get(0) ?: getString(
                                R.string.str_something_wrong
                            )
                            onActionCompleted.actionCompleted(MsgType.ERROR, errorMsg)
                        } else {
                            if (response.body()!!.data?.user != null) {
                                SingletonUserInfo.getInstance()
                                    .userDetails = response.body()!!.data?.user
                                var name = response.body()!!.data?.user?.firstName
                                if (name?.isNotEmpty() == true) {
                                    // The greeting uses the first space-separated word, the same
                                    // rule setToolbarTitle applies on the home page.
                                    name = name.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                                        .toTypedArray()[0]
                                    binding!!.layoutToolbar.txtCelebName.text = "Hi, $name"
                                }
                                // The name reward is credited to the wallet the response reports.
                                response.body()!!.data?.coinsxp?.coins?.let {
                                    SingletonUserInfo.getInstance().setUpWalletBalance(it)
                                    showBalance()
                                }
                                onActionCompleted.actionCompleted(
                                    MsgType.SUCCESS,
                                    response.body()!!.message.toString()
                                )
                            } else {
                                val errorMsg = response.body()!!.errorMessages?.get(0) ?: getString(
                                    R.string.str_something_wrong
                                )
                                onActionCompleted.actionCompleted(MsgType.ERROR, errorMsg)
                            }
                        }
                    } else {
                        Utils.DialogOneButton(
                            this@HomeActivity, getString(R.string.str_info),
                            getString(R.string.str_something_wrong), true
                        )
                    }
                }

                override fun onResponseFailure(errorCode: Int, msg: String) {
                    onActionCompleted.actionCompleted(MsgType.ERROR, msg)
                }
            })
    }

    /**
     * Used for the "home" deep link: it loads the content by id and opens it as a menu click.
     * clickOnItem falls back from slug to type to pick the page. A non-200 status or a failure is
     * only logged.
     */
    private fun callNotificationDetail(contentId: String) {
        apiClient.getContentDetailV1(contentId, "4c4fef65-c988-4f46-9c2c-086176f82066", "android", "1.1.0")
            .enqueue(object : RestCallBack<ContentDetailResponse?>() {
                override fun onResponseSuccess(response: Response<ContentDetailResponse?>) {
                    if (response.body() != null) {
                        val message = response.body()!!.message
                        val code = response.body()!!.statusCode
                        if (code != null && code == 200) {
                            if (response.body()?.data?.content != null) {
                                val data = response.body()?.data
                                clickOnItem(data!!.content!!)
                            } else {
                                Log.d(screenName, "error: $message")
                            }
                        }
                    } else {
                        Log.d(screenName, "error: response body is NULL")
                    }
                }

                override fun onResponseFailure(errorCode: Int, msg: String) {
                    Log.d(screenName, "error: $msg")
                }
            })
    }

    /**
     * An incomplete profile shows the toolbar hint and may trigger the one-time coachmark.
     */
    fun setProfileCompletionHint(isProfileCompleted: Boolean) {
        if (isProfileCompleted) {
            binding!!.layoutToolbar.ivProfileCompletionHint.visibility = View.GONE
        } else {
            binding!!.layoutToolbar.ivProfileCompletionHint.visibility = View.VISIBLE
            showProfileCompletionCoachmarkOnce()
        }
    }

    private fun showProfileCompletionCoachmarkOnce() {
        // The preference defaults to true and is set false right after the coachmark is shown, so
        // it appears once per installation rather than once per launch.
        if (PPSharedPreference.getInstance().getSharedPreferences().getBoolean("PREF_SHOW_PROFILE_COMPLETION_COACHMARK", true)) {
            binding!!.layoutToolbar.mytoolbar.navigationIcon
            Utils.setCoachmarkView(
                this, binding!!.viewTopOfDrawerIcon, "Earn Free Gems!",
                "Complete your Profile and get free gems", null
            )
            PPSharedPreference.getInstance().getSharedPreferences().edit()
                .putBoolean("PREF_SHOW_PROFILE_COMPLETION_COACHMARK", false).apply()
        }
    }

    override fun contentPurchaseResponse(isSuccess: Boolean, position: Int) {
        // After a purchase from the preview dialog, the live entry runs again for the stored event
        // if it has an agora config. The ongoing status decides between fetching tokens and
        // reopening the dialog.
        if (eventDetails != null && eventDetails!!.agoraConfig != null) {
            redirectToEnterLive(
                eventDetails?.liveStatus == "ongoing"
            )
        }
    }

    /**
     * Asks before leaving the app. Both buttons log the dialog title and the choice through
     * MoEngageUtil. Yes finishes every activity in the task and then ends the process; the catch
     * still ends the process if finishing throws.
     */
    private fun dialogExitFromApp() {
        val inflater = layoutInflater
        val alertDialog = AlertDialog.Builder(ContextThemeWrapper(this@HomeActivity, R.style.DialogeTheme))
        val dialogView = inflater.inflate(R.layout.alert_dialog_two, null)
        val tvDtitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val btnCancle = dialogView.findViewById<Button>(R.id.btn_cancle)
        val btnYes = dialogView.findViewById<Button>(R.id.btn_yes)
        // The font is loaded from the assets folder each time the dialog is built.
        val font = Typeface.createFromAsset(assets, "poppins.ttf")
        tvDtitle.typeface = font
        btnYes.typeface = font
        btnCancle.typeface = font
        alertDialog.setView(dialogView)
        val alertDialog1 = alertDialog.create()
        btnYes.setOnClickListener {
            MoEngageUtil.actionDialog(tvDtitle.text.toString(), "YES")
            try {
                finishAffinity()
                exitProcess(0)
            } catch (e: Exception) {
                e.printStackTrace()
                exitProcess(0)
            }
        }
        btnCancle.setOnClickListener {
            MoEngageUtil.actionDialog(tvDtitle.text.toString(), "NO")
            alertDialog1.dismiss()
        }
        alertDialog1.show()
    }

    /**
     * The lint warning is suppressed because the pager branch handles back without calling super.
     * On the direct-line page, back hides the sticker panel. On any other page but the first, it
     * returns to page 0, and on page 0 it asks to exit. Example: on tab 3, back goes to tab 0, and
     * back again opens the exit dialog. Outside the pager the default back handling runs.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        Utils.hideSoftKeyboard(this, true)
        val f = navHostFragment
            .childFragmentManager.primaryNavigationFragment
        if (f is FragmentCustomViewPager) {
            if (f.fragmentList[f.currentPageIndex] is FragmentDirectLineNew) (f.fragmentList[f.currentPageIndex] as FragmentDirectLineNew).hideChatStickersLayout() else if (f.currentPageIndex != 0) {
                f.setCurrentPage(0)
            } else {
                dialogExitFromApp()
            }
            return
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps an older instance that is destroyed late from clearing a newer
        // instance that has already registered itself.
        if (instance === this) instance = null
    }

    /**
     * If the user was typing a direct-line message when the app stopped, a cancelled send is
     * reported. The coin price comes from the artist config, or 1 when it is missing, and the flag
     * is then reset.
     */
    override fun onStop() {
        super.onStop()
        if (isUserTyping) {
            val paymentForDescription: Int? = SingletonUserInfo.getInstance().artistConfig?.directLine?.coins
            val coins = paymentForDescription ?: 1
            MoEngageUtil.actionSendDirectLine(
                coins,
                "Cancelled",
                "text",
                "App has been stopped without User sending Direct Line"
            )
            isUserTyping = false
        }
    }

    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            // Asks directly only when the permission is missing and no rationale is due. When a
            // rationale should be shown, nothing is requested.
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    Log.e(screenName, "onCreate: PERMISSION GRANTED")
                }

                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    // No request when a rationale should be shown.
                }

                else -> {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Returns true only when every entry of REQUIRED_PERMISSIONS is granted; one missing
     * permission makes the live icon ask again.
     */
    private fun allPermissionsGranted(): Boolean {
        // Check if all permissions are granted
        return REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Static state shared with other screens: reward flags, the current instance, the bottom-tab
     * visibility, the live stream credentials and the permission list.
     */
    companion object {
        /**
         * The reward text shown once by onCreate when showRewards is set.
         */
        var reward: String? = null

        @JvmField
        var topFanId: String? = null

        var instance: HomeActivity? = null
        /**
         * JvmName gives Java callers currentInstance(), because the getter of the instance
         * property already takes the JVM name getInstance.
         */
        @JvmName("currentInstance") fun getInstance(): HomeActivity? = instance
        var showRewards = false
        /**
         * Request code that onActivityResult matches for the gamified profile screen.
         */
        const val RQ_GAMIFY_PROFILE = 311
        /**
         * Kept in the companion so the value outlives a single instance; openFragmentBySlug and
         * the show/hide tab methods update it.
         */
        var isBottomNavVisible = true
        /**
         * Renamed for the JVM because the property getter of isBottomNavVisible already uses the
         * signature isBottomNavVisible().
         */
        @JvmName("bottomNavVisible") fun isBottomNavVisible(): Boolean = isBottomNavVisible
        var reward_name_update = true
        var UID = 0

        /**
         * Filled by callApiGetToken from a successful key response, before the live room is
         * launched.
         */
        @JvmField
        var RTM_TOKEN: String = ""

        @JvmField
        var RTM_CUSTOMER_ID: String = ""

        @JvmField
        var RTM_CHANNEL: String = ""

        /**
         * Camera and microphone are always required. Storage writing is added on API 28 and lower,
         * and Bluetooth connect on API 31 and higher. Example: API 30 needs 2 permissions, API 28
         * needs 3 and API 33 needs 3.
         */
        private val REQUIRED_PERMISSIONS = mutableListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        ).apply {
            if (VERSION.SDK_INT <= 28) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (VERSION.SDK_INT >= VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_CONNECT)
            }
        }.toTypedArray()
    }

    /**
     * Screens that host the direct-line input call this so onStop knows whether a message was
     * being written.
     */
    fun setUserTyping(isTyping: Boolean) {
        isUserTyping = isTyping
    }
}
