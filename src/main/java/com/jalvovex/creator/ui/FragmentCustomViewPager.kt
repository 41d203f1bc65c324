/*
 * Hosts the bottom-tab pager: it turns the user's bucket menu into at most five tabs, builds one
 * page fragment per tab through pageFor, and links a ViewPager2 to a TabLayout whose tabs show a
 * remote icon and a title. The order matters: onCreateView fills tabMenuList, then onViewCreated
 * registers the page callback and builds fragmentList and the adapter, so tab i, page i and
 * tabMenuList[i] always describe the same item. Each page change tells HomeActivity to update the
 * toolbar title, the direct-line last-seen view and the shop icon, and it hides the keyboard on
 * pages next to direct-line. After the adapter is set up, a low-balance banner and a web shortcut
 * are shown from Firebase Remote Config, but only for a user with a token.
 */
package com.jalvovex.creator.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.bumptech.glide.Glide
import com.jalvovex.creator.R
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.activity.WebLinkActivity
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.ui.billing.ActivityPurchaseCoinsGBillingLib
import com.jalvovex.creator.ui.billing.MyWalletActivity
import com.jalvovex.creator.ui.chat.FragmentDirectLineNew
import com.jalvovex.creator.ui.contents.FragmentShutterUp
import com.jalvovex.creator.ui.contents.FragmentVideos
import com.jalvovex.creator.ui.feeds.FragmentFeeds
import com.jalvovex.creator.ui.fitconnect.FragmentFitConnect
import com.jalvovex.creator.ui.home.FragmentHome
import com.jalvovex.creator.ui.home.MenuAdapter
import com.jalvovex.creator.ui.home.Meta
import com.jalvovex.creator.ui.shoutout.FragmentCelebyte
import com.jalvovex.creator.ui.videocall.FragmentPrivateCall
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.ViewUtils
import com.jalvovex.creator.utils.filteredMenuList
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale

class FragmentCustomViewPager : Fragment() {
    /**
     * Every permission in this array is requested together by checkSelfPermission, whichever
     * single permission it was asked to check.
     */
    private val REQUESTED_PERMISSIONS = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private var mBucketMenuAdapter: MenuAdapter? = null
    /**
     * Holds one page per tab, in the same order as tabMenuList; it is rebuilt by setMenuTab.
     */
    lateinit var fragmentList: ArrayList<Fragment>
    /**
     * The position of an item here equals its pager position and tab index, and onPageSelected and
     * setTabs index into it directly.
     */
    lateinit var tabMenuList: ArrayList<Meta>
    /**
     * Hidden by the close and recharge buttons; showBalanceAlert shows it when the balance is
     * below the remote threshold.
     */
    private var layoutBalanceAlert: RelativeLayout? = null
    private var tabLayout: TabLayout? = null
    /**
     * Set in onCreate and dereferenced with !! in the click listeners and checkSelfPermission.
     */
    private var mContext: Context? = null
    private var viewPager: ViewPager2? = null

    private var ibClose: ImageButton? = null
    private var tvRecharge: TextView? = null
    private var tvMsgTitle: TextView? = null
    private var ivEcommerce: ImageView? = null

    companion object {
        /**
         * Kept in the companion, so every instance shares it; each onCreateView overwrites it from
         * the "menuPos" argument, defaulting to 0.
         */
        var menuPos = 0

        const val TAG = "FragmentCustomViewPager"

        /**
         * The one slug-to-page mapping of the bottom tabs, with the slugs HomeActivity.openFragment
         * knows for the same screens; null for a slug with no page here (HomeActivity opens those by
         * navigation).
         */
        fun pageFor(slug: String?): (() -> Fragment)? = when (slug?.lowercase(Locale.ROOT)) {
            "feed" -> { { FragmentFeeds.getInstance() } }
            "wardrobe" -> { { FragmentFitConnect.getInstance() } }
            "greeting", "shoutout", "fanobyte" -> { { FragmentCelebyte.getInstance() } }
            "photos", "photo" -> { { FragmentShutterUp().getInstance() } }
            "video-call", "private_video_call", "private-video-call" -> { { FragmentPrivateCall.getInstance() } }
            "direct-line", "directline" -> { { FragmentDirectLineNew.getInstance() } }
            "videos", "video" -> { { FragmentVideos().getInstance() } }
            "home" -> { { FragmentHome.getInstance() } }
            else -> null
        }

        /** The tabs: the first 5 menu items that have a page, so tab i shows page i. */
        fun tabMenu(menu: List<Meta>): List<Meta> = menu.filter { pageFor(it.slug) != null }.take(5)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(TAG, "onCreate")
        // The activity is attached by the time onCreate runs, so this holds the host activity for
        // the rest of the lifecycle.
        mContext = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_custom_view_pager_new, container, false)

        Log.d(TAG, "onCreateView")
        // Fresh lists on every view creation, so a recreated view does not append tabs or pages to
        // the old ones.
        tabMenuList = arrayListOf()
        fragmentList = arrayListOf()

        if (arguments != null)
            menuPos = arguments!!.getInt("menuPos", 0)
        // tabMenuList must be filled here, before onViewCreated builds the pages and registers the
        // callback that indexes into it.
        createMenuList()
        initViews(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the page callback are wired before setMenuTab attaches the adapter and
        // selects page 0.
        setListener()
        setMenuTab()
    }

    private fun initViews(view: View) {
        tabLayout = view.findViewById(R.id.tab_layout)
        viewPager = view.findViewById(R.id.frag_pager)

        layoutBalanceAlert = view.findViewById(R.id.layoutBalanceAlert)
        ibClose = view.findViewById(R.id.ibClose)
        tvRecharge = view.findViewById(R.id.tvRecharge)
        tvMsgTitle = view.findViewById(R.id.tvMsgTitle)
        ivEcommerce = view.findViewById(R.id.ivEcommerce)
    }

    /**
     * Reads the bucket menu from SingletonUserInfo and filters it with filteredMenuList. tabMenu
     * then keeps the first five items whose slug has a page: for example, home, feed, store,
     * photos, videos, direct-line, wardrobe becomes home, feed, photos, videos, direct-line,
     * because store has no page and wardrobe is sixth.
     */
    private fun createMenuList() {
        tabMenuList.clear()
        val menuMetaArrayList = arrayListOf<Meta>()
        val bucketMenuList = SingletonUserInfo.getInstance().bucketDataList
        // True only when the resource string is exactly "true"; the comparison is case-sensitive.
        val allowedMenuIsHasPhotosNVideos =
            "true".equals(getString(R.string.bottom_menu_has_photos_videos))

        menuMetaArrayList.addAll(
            filteredMenuList(
                bucketMenuList,
                allowedMenuIsHasPhotosNVideos
            )
        )

        /*if menu item has more than 5, only first 5 menu will show, others will be hidden*/
        tabMenuList.addAll(tabMenu(menuMetaArrayList))
    }

    private fun setListener() {
        ibClose?.setOnClickListener {
            layoutBalanceAlert?.visibility = View.GONE
        }
        tvRecharge?.setOnClickListener {
            layoutBalanceAlert?.visibility = View.GONE
            // The paytm_build flag chooses the wallet screen; otherwise the Google Play billing
            // purchase screen opens.
            if (mContext!!.resources.getBoolean(R.bool.paytm_build)) {
                mContext!!.startActivity(Intent(mContext, MyWalletActivity::class.java))
            } else {
                startActivity(
                    Intent(
                        mContext,
                        ActivityPurchaseCoinsGBillingLib::class.java
                    )
                )
            }
        }

        val menuPageChangeCallback: OnPageChangeCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // name.toString() turns a null name into the text "null" instead of failing.
                MoEngageUtil.actionClicked(tabMenuList[position].name.toString())

                // For a middle page both neighbours are checked. With four tabs and position 2,
                // slugs 1 and 3 are compared, and the keyboard hides if either is direct-line.
                // Only adjacent pages count, so a longer jump away from direct-line through
                // setCurrentPage is not caught here.
                if (position >= 1 && position < tabMenuList.size - 1) {
                    val previousItemSlug = tabMenuList[position - 1].slug
                    val nextItemSlug = tabMenuList[position + 1].slug

                    if (previousItemSlug == "direct-line" ||
                        previousItemSlug == "directline" ||
                        nextItemSlug == "directline" ||
                        nextItemSlug == "direct-line") {
                        Utils.hideSoftKeyboard(this@FragmentCustomViewPager, true)
                    }
                } else {
                    // first visible item
                    if (position == 0 && tabMenuList.size > 1) {
                        val currentSlug = tabMenuList[position + 1].slug
                        if (currentSlug == "direct-line" || currentSlug == "directline") {
                            Utils.hideSoftKeyboard(this@FragmentCustomViewPager, true)
                        }
                    }

                    // last visible item
                    if (position == tabMenuList.size - 1 && position > 0) {
                        val currentSlug = tabMenuList[position - 1].slug
                        if (currentSlug == "direct-line" || currentSlug == "directline") {
                            Utils.hideSoftKeyboard(this@FragmentCustomViewPager, true)
                        }
                    }
                }

                // Both spellings of the direct-line slug are accepted, matching pageFor.
                val currentSelectedSlug = tabMenuList[position].slug
                if (currentSelectedSlug == "direct-line" || currentSelectedSlug == "directline") {
                    // The safe cast skips the call when HomeActivity.getInstance() returns null or
                    // another type.
                    val instance = (HomeActivity.getInstance() as? HomeActivity)
                    if (instance != null) {
                        instance.showLastSeenOnDirectLine()
                    }
                } else {
                    val instance = (HomeActivity.getInstance() as? HomeActivity)
                    if (instance != null) {
                        instance.hideLastSeenOnDirectLine()
                    }
                }

                // The shop icon is toggled only when this resource is "true": hidden on wardrobe
                // and shown on every other tab.
                if (getString(R.string.showShopIconOnToolbar) == "true") {
                    if (currentSelectedSlug == "wardrobe") {
                        val instance = (HomeActivity.getInstance() as? HomeActivity)
                        if (instance != null) {
                            instance.setShopIconVisibility(false)
                        }
                    } else {
                        val instance = (HomeActivity.getInstance() as? HomeActivity)
                        if (instance != null) {
                            instance.setShopIconVisibility(true)
                        }
                    }
                }

                val instance = HomeActivity.getInstance() as? HomeActivity
                instance?.setToolbarTitle(tabMenuList[position])
            }
        }
        viewPager?.registerOnPageChangeCallback(menuPageChangeCallback)
    }

    /**
     * pageFor(...)!! cannot be null here, because tabMenu kept only slugs with a page; each
     * factory call creates the page for its tab.
     */
    private fun setMenuTab() {
        fragmentList.clear()
        for (metaItem in tabMenuList) {
            fragmentList.add(pageFor(metaItem.slug)!!())
        }
        setAdapter()
    }

    /**
     * offscreenPageLimit 2 keeps up to two pages on each side alive. The mediator must be attached
     * before setTabs, because the tabs exist only after attach. It creates one tab per adapter
     * item, and its empty configurer leaves their content to setCustomizedTab.
     */
    private fun setAdapter() {
        try {
            mBucketMenuAdapter = MenuAdapter(requireActivity(), fragmentList)
            viewPager?.offscreenPageLimit = 2
            viewPager?.adapter = mBucketMenuAdapter

            TabLayoutMediator(tabLayout!!, viewPager!!) { _, _ -> }.attach()
            setTabs(tabLayout!!)

            viewPager?.setCurrentItem(0)
            // With swiping off, pages change only through tab taps (handled by the mediator) or
            // setCurrentPage.
            viewPager?.setUserInputEnabled(false)
        } catch (e: Exception) {
            // A failure while building the pager is only printed, and the balance banner logic
            // below still runs.
            e.printStackTrace()
        }
        showBalanceAlert()
    }

    /**
     * Runs only for a non-empty user token. The remote message, when present, replaces the banner
     * text. The remote key is a numeric threshold: with key "50", a balance of 30 shows the banner
     * and 50 hides it. An empty key leaves the banner's visibility unchanged.
     */
    private fun showBalanceAlert() {
        var token = SingletonUserInfo.getInstance().userToken
        if (token.isNotEmpty()) {
            var msg = RazrApplication.mFirebaseRemoteConfig.getString("low_balance_alert_msg")
            if (msg.isNotEmpty()) {
                ViewUtils.setText(tvMsgTitle!!, RazrApplication.mFirebaseRemoteConfig.getString("low_balance_alert_msg"))
            }
            var key = RazrApplication.mFirebaseRemoteConfig.getString("low_balance_alert_key")
            if (key.isNotEmpty()) {
                val balance = SingletonUserInfo.getInstance().walletBalance
                if (balance != null && balance.toLong() < key.toLong()) {
                    layoutBalanceAlert?.visibility = View.VISIBLE
                } else {
                    layoutBalanceAlert?.visibility = View.GONE
                }
            }
            // The web shortcut is set up only for a user with a token.
            showEcommerceOption()
        }
    }

    /**
     * The shortcut appears only when isWebEnabled is true. web_url is read again at click time,
     * and an empty value makes the click do nothing.
     */
    private fun showEcommerceOption() {
        if (RazrApplication.mFirebaseRemoteConfig.getBoolean("isWebEnabled")) {
            if (ivEcommerce != null) {
                ivEcommerce?.visibility = View.VISIBLE
                ivEcommerce?.setOnClickListener {
                    if (RazrApplication.mFirebaseRemoteConfig.getString("web_url")
                            .isNotEmpty()
                    ) {
                        startActivity(
                            Intent(mContext, WebLinkActivity::class.java)
                                .putExtra(
                                    "webURL",
                                    RazrApplication.mFirebaseRemoteConfig.getString("web_url")
                                )
                                .putExtra(
                                    "webTITLE",
                                    RazrApplication.mFirebaseRemoteConfig.getString("web_label")
                                )
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop")
    }

    /**
     * This does nothing before the view exists or the adapter is set, and it scrolls smoothly to
     * the page.
     */
    fun setCurrentPage(position: Int) {
        if (viewPager != null && viewPager!!.adapter != null) {
            viewPager?.setCurrentItem(position, true)
        }
    }

    /**
     * Returns 0 when there is no view yet.
     */
    val currentPageIndex: Int
        get() = viewPager?.currentItem ?: 0

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(TAG, "onAttach")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewStateRestored")
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onStart() {
        Log.d(TAG, "onStart")
        super.onStart()
    }

    override fun onResume() {
        Log.d(TAG, "onResume")
        super.onResume()
    }

    override fun onDestroyView() {
        Log.d(TAG, "onDestroyView")
        super.onDestroyView()
    }

    override fun onDetach() {
        Log.d(TAG, "onDetach")
        super.onDetach()
    }

    /**
     * The tab count comes from the mediator and equals the size of tabMenuList, so tabMenuList[i]
     * is in range. A null thumbnail becomes an empty URL for Glide.
     */
    private fun setTabs(tabLayout: TabLayout) {
        val tabNum = tabLayout.getTabCount()
        for (i in 0 until tabNum) {
            val itemTitle: String = tabMenuList[i].name.toString()
            var itemIcon: String = tabMenuList[i].thumbnail ?: ""
            setCustomizedTab(i, itemIcon, itemTitle)
        }
    }

    /**
     * The view is inflated without a parent, since TabLayout adopts it as the tab's custom view.
     * Glide loads the icon from the URL into it, and a missing tab leaves the layout untouched.
     */
    private fun setCustomizedTab(index: Int, url: String, itemTitle: String) {
        Log.d(
            TAG, "setTabs: " + index + ", tab name " + itemTitle + ", photo url " + url)
        var inflater = LayoutInflater.from(getContext())
        var tab: TabLayout.Tab? = null
        val customTab = inflater.inflate(R.layout.item_custom_tab, null)
        val ivTabIcon = customTab.findViewById<ImageView>(R.id.iv_tab_icon)
        Glide.with(requireContext()).load(url).into(ivTabIcon)
        val tvTabName: TextView = customTab.findViewById<TextView>(R.id.tv_tab_name)
        tvTabName.text = itemTitle
        if (tabLayout != null) {
            tab = tabLayout!!.getTabAt(index)
        }
        if (tab != null) {
            tab.customView = customTab
        }
    }


    /**
     * Checks one permission but, if it is not granted, requests the whole REQUESTED_PERMISSIONS
     * array and returns false. The user's answer arrives later through the permission result
     * callback, not through this return value.
     */
    private fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        Log.i("Log", "checkSelfPermission \$permission \$requestCode")
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                REQUESTED_PERMISSIONS,
                requestCode
            )
            return false
        }
        return true
    }


    fun showTab() {
        // When tabLayout is null the safe call does nothing, so this only switches an existing tab
        // bar to VISIBLE.
        if (tabLayout == null || tabLayout!!.visibility != View.VISIBLE) {
            tabLayout?.visibility = View.VISIBLE
        }
    }

    fun hideTab() {
        // Same pattern as showTab, switching an existing tab bar to GONE.
        if (tabLayout == null || tabLayout!!.visibility != View.GONE) {
            tabLayout?.visibility = View.GONE
        }
    }
}
