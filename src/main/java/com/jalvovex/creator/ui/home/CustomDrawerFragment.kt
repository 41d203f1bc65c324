/*
 * Builds the side navigation drawer for the home screen: fixed header rows for profile, wallet
 * balance, orders, invite and settings, plus a RecyclerView of menu entries built from
 * SingletonUserInfo's bucket data. The view is set up in onViewCreated. Each onResume with a
 * stored auth token fetches the user profile over the network, caches the photo URL and fills the
 * header with name, email, image and fan badge. Every tap goes through ifItemIsNotSelected, which
 * closes the drawer via HomeActivity and moves the highlight from the row whose id is stored in
 * selectedNavId to the tapped one. Recycler rows pass their click on to HomeActivity.clickOnItem,
 * so the fragment must be hosted by HomeActivity.
 */
package com.jalvovex.creator.ui.home

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvovex.creator.R
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.activity.ProfileActivityNew
import com.jalvovex.creator.activity.ReferAndEarnActivity
import com.jalvovex.creator.activity.SettingsActivity
import com.jalvovex.creator.activity.WardrobeOrdersListActivity
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.LayoutDrawerBinding
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.ui.auth.LoginActivityV2
import com.jalvovex.creator.ui.auth.User
import com.jalvovex.creator.ui.auth.UserProfileResponse
import com.jalvovex.creator.ui.billing.MyWalletActivity
import com.jalvovex.creator.utils.ImageUtils
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.filteredMenuList
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import retrofit2.Response
import kotlin.math.roundToInt

/**
 * Every requireActivity() call in the click paths is cast to HomeActivity, so hosting this
 * fragment in any other activity throws ClassCastException on the first tap.
 */
class CustomDrawerFragment : Fragment() {
    /**
     * Holds the user most recently shown in the header; it is set at the start of
     * setUpUserDetails.
     */
    private var userData: User? = null
    /**
     * Universal Image Loader settings are built in initImageDisplayLoader. onViewCreated runs that
     * before onResume can start the profile request, so the options exist by the time the photo is
     * displayed.
     */
    private var options: DisplayImageOptions? = null
    /**
     * Starts empty in onCreate and is then replaced, not filled, by the list that filteredMenuList
     * returns in initAdapter.
     */
    private lateinit var menuList: ArrayList<Meta>

    /**
     * Non-null only between onCreateView and onDestroyView. Asynchronous callbacks read this field
     * with safe calls, so they do nothing once the view is gone.
     */
    private var _binding: LayoutDrawerBinding? = null
    /**
     * Throws NullPointerException if read outside that window, so code that may run after
     * onDestroyView has to use _binding instead.
     */
    private val binding get() = _binding!!
    private lateinit var drawerItemAdapter: DrawerItemAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Read once in onCreate, so a token saved or cleared later is not seen until the fragment is
     * created again. Because of this it can differ from SingletonUserInfo.isUserLoggedIn, which
     * the profile and invite rows check instead.
     */
    private var authToken: String? = null
    /**
     * View id of the highlighted row, either a fixed header row id or the id reported by a
     * recycler item. -1 means no row is highlighted, and both highlight methods skip it.
     */
    var selectedNavId = -1;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuList = ArrayList()
        // A missing key yields the empty default, which onResume, getProfileDetails and the wallet
        // row all treat as logged out.
        authToken = PPSharedPreference.getInstance().sharedPreferences.getString("auth_token", "")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        _binding =
            LayoutDrawerBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The version label is a fixed string, written on every view creation.
        binding.navTvVersion.text = "v1.1.0.10"
        initAdapter()
        initImageDisplayLoader()
        initListener()
        showVisibilityOfReferEarn()
        setMyOrderVisibility()
        Utils.englishLanguageSelected()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header is refetched each time the fragment comes back to
        // the foreground, not only once.
        if (!authToken.isNullOrEmpty()) {
            getProfileDetails()
        }
    }

    private fun initListener() {
        binding.navClProfile.setOnClickListener {
            ifItemIsNotSelected(it.id)
            // Opens the profile screen for a logged-in user and the login screen otherwise; in
            // both cases the drawer closes and the highlight moves first.
            if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
                startActivity(ProfileActivityNew.makeIntent())
            } else
                startActivity(Intent(context, LoginActivityV2::class.java))
        }

        binding.navClAcBalance.setOnClickListener {
            ifItemIsNotSelected(it.id)
            // Unlike the profile and invite rows, the wallet row decides login by the token read
            // in onCreate rather than by SingletonUserInfo.
            if (authToken!!.isNotEmpty()) {
                startActivity(Intent(context, MyWalletActivity::class.java))
                MoEngageUtil.actionClicked("Home_Drawer_Wallet_Option")
            } else {
                Utils.showNotLoggedInDialog(context)
            }
        }
        // There is no login check here; the row is shown only when setMyOrderVisibility finds a
        // "wardrobe" bucket.
        binding.navLlMyOrders.setOnClickListener {
            ifItemIsNotSelected(it.id)
            MoEngageUtil.actionClicked("My Orders")
            WardrobeOrdersListActivity.launch(requireActivity())
        }

        // The analytics event is sent before the login check, so it is recorded even when the
        // not-logged-in dialog is shown instead.
        binding.navLlInvite.setOnClickListener {
            ifItemIsNotSelected(it.id)
            MoEngageUtil.actionClicked("Home_Drawer_Invite_Option")
            if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
                startActivity(Intent(context, ReferAndEarnActivity::class.java))

            } else {
                Utils.showNotLoggedInDialog(context)
            }
        }

        // Settings opens for every user, logged in or not.
        binding.navLlSettings.setOnClickListener {
            ifItemIsNotSelected(it.id)
            startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

    private fun initAdapter() {
        // Clearing first empties any earlier list even if the bucket data turns out to be null or
        // empty. In that case no adapter is attached and rvNav shows nothing.
        menuList.clear()
        linearLayoutManager = LinearLayoutManager(requireContext())
        if (SingletonUserInfo.getInstance().bucketDataList != null && !SingletonUserInfo.getInstance().bucketDataList.isNullOrEmpty()) {
            menuList = filteredMenuList(
                SingletonUserInfo.getInstance().bucketDataList, false
            )
            // The adapter reports each tap as position, menu entry and the tapped view id. That
            // view id becomes selectedNavId, which is how the highlight methods find the row again
            // inside rvNav.
            drawerItemAdapter =
                DrawerItemAdapter(requireContext(), menuList) { pos, menu, viewId ->
                    onDrawerItemClick(pos, menu, viewId)
                }

            binding.rvNav.layoutManager = linearLayoutManager
            binding.rvNav.adapter = drawerItemAdapter
        }
    }

    /**
     * Caches in memory and on disk, respects EXIF orientation, and decodes as RGB_565, which uses
     * two bytes per pixel instead of the four of ARGB_8888. Images fade in over 100 ms.
     */
    private fun initImageDisplayLoader() {
        options = DisplayImageOptions.Builder().cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(FadeInBitmapDisplayer(100)).cacheOnDisk(true).considerExifParams(true)
            .build()
    }

    private fun getProfileDetails() {
        // Repeats the onResume check, so a direct call without a token sends no request.
        if (!authToken.isNullOrEmpty()) {
            NewApiClient.get()
                .getUserProfile(authToken!!, "customer", "1.1.0").enqueue(object :
                    RestCallBack<UserProfileResponse?>() {
                    // Called for responses that RestCallBack classes as successful, but the body
                    // may still be null.
                    override fun onResponseSuccess(response: Response<UserProfileResponse?>) {
                        if (response.body() != null) {
                            // A body whose status code is anything other than 200, or that has no
                            // user, is dropped without a message; only a missing body shows the
                            // generic error toast.
                            if (response.body()!!.statusCode != null && response.body()!!.statusCode == 200) {
                                if (response.body()?.data?.user != null) {
                                    SingletonUserInfo.getInstance()
                                        .setUserDetails(response.body()?.data?.user)
                                    val customerDetails: User? = response.body()?.data?.user
                                    // The user is stored in SingletonUserInfo before the header is
                                    // touched, so it is kept even if the header update below
                                    // fails.
                                    setUserLastVisited(customerDetails!!)
                                }
                            }
                        } else {
                            Utils.showToastMsg(
                                context, context?.getString(R.string.str_something_wrong)
                            )
                        }
                    }

                    // Shows the message supplied by RestCallBack as it is; errorCode does not
                    // affect what the user sees.
                    override fun onResponseFailure(errorCode: Int, msg: String) {
                        Utils.showToastMsg(context, msg)
                    }
                })
        }

    }

    private fun setUserLastVisited(customer: User) {
        // apply() writes the photo URL to preferences asynchronously, and only then is the header
        // filled.
        PPSharedPreference.getInstance().sharedPreferences.edit()
            .putString("pref_user_image", customer.photo).apply()
        setUpUserDetails(customer)
    }

    private fun setUpUserDetails(customer: User) {
        // The header update runs from a network callback, so the view may already be destroyed. In
        // that case binding or requireContext throws, the exception is only printed, and the
        // header stays unchanged.
        try {
            userData = customer
            if (customer.photo != null) {
                // With a photo URL, the loader shows pbUserImage while loading and sets its
                // progress to a rounded percentage (for example, 512 of 2048 bytes gives 25). It
                // hides the bar on success or failure, and these listeners use _binding so they do
                // nothing if the view goes away mid-load. Without a URL, the default profile
                // drawable is shown instead.
                ImageLoader.getInstance().displayImage(customer.photo,
                    binding.imgUser, options, object : SimpleImageLoadingListener() {
                        override fun onLoadingStarted(imageUri: String, view: View) {
                            _binding?.pbUserImage?.visibility = View.VISIBLE
                        }

                        override fun onLoadingFailed(
                            imageUri: String,
                            view: View,
                            failReason: FailReason
                        ) {
                            _binding?.pbUserImage?.visibility = View.GONE
                        }

                        override fun onLoadingComplete(
                            imageUri: String,
                            view: View,
                            loadedImage: Bitmap
                        ) {
                            _binding?.pbUserImage?.visibility = View.GONE
                            _binding?.imgUser?.visibility = View.VISIBLE
                        }
                    }, { imageUri, view, current, total ->
                        _binding?.pbUserImage?.progress =
                            (current * 100.0f / total).roundToInt()
                    })
            } else
                ImageUtils.loadDrawableImage(
                    binding.imgUser,
                    R.drawable.ic_user_profile_default
                )
            Utils.displayVerifiedEmail(context, binding.tvUserEmail, customer.email)
            // The name is "first last" when both parts are non-empty and only the first name when
            // the last is missing; first "Ana" with last "" gives "Ana". When the first name is
            // missing it is empty, even if a last name exists.
            binding.tvUserName.text = if (!customer.firstName.isNullOrEmpty()) {
                if (!customer.lastName.isNullOrEmpty())
                    customer.firstName + " " + customer.lastName
                else
                    customer.firstName
            } else ""
            // The top-fan badge appears only when HomeActivity.topFanId is set and equals this
            // user's id. Every other case, including an unset id, shows the silver icon.
            if (!HomeActivity.topFanId.isNullOrEmpty()) {
                if (customer.id == HomeActivity.topFanId) {
                    ImageUtils.loadDrawableImage(binding.ivFanIcon, R.drawable.badge_top_fan)
                } else {
                    ImageUtils.loadDrawableImage(binding.ivFanIcon, R.drawable.ic_fan_silver)
                }
            } else {
                ImageUtils.loadDrawableImage(binding.ivFanIcon, R.drawable.ic_fan_silver)
            }
            MoEngageUtil.setUserAttributes(requireContext());
            // The safe call skips the profile completion hint when HomeActivity.getInstance()
            // returns null.
            HomeActivity.getInstance()?.setProfileCompletionHint(customer.profileCompleted)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun showVisibilityOfReferEarn() {
        // The invite row is visible only when remote config holds exactly the string "true" for
        // isReferralEnableAndroid. A missing config object, an absent key or any other value hides
        // it.
        if (RazrApplication.mFirebaseRemoteConfig != null && RazrApplication.mFirebaseRemoteConfig.getString(
                "isReferralEnableAndroid"
            ).equals("true")
        ) {
            binding.navLlInvite.visibility = View.VISIBLE
        } else {
            binding.navLlInvite.visibility = View.GONE
        }
    }

    private fun setMyOrderVisibility() {
        // Checked once when the view is created, so the orders row depends on bucket data already
        // being in SingletonUserInfo at that point; it is not rechecked on resume.
        if (SingletonUserInfo.getInstance().bucketExists("wardrobe")) {
            binding.navLlMyOrders.visibility = View.VISIBLE
        } else
            binding.navLlMyOrders.visibility = View.GONE
    }

    private fun onDrawerItemClick(pos: Int, menu: Meta, viewId: Int) {
        // The drawer closes and the highlight moves before HomeActivity acts on the chosen menu
        // entry.
        ifItemIsNotSelected(viewId)
        (requireActivity() as HomeActivity).clickOnItem(menu)

    }

    /**
     * Closes the drawer on every tap, even when the tapped row is already highlighted; only a
     * change of row touches colors. Starting from -1, tapping profile highlights it, and the
     * removal call with -1 does nothing. Tapping settings next highlights settings, restores
     * profile and leaves selectedNavId at the settings id.
     */
    private fun ifItemIsNotSelected(id: Int) {
        (requireActivity() as HomeActivity).closeDrawer()
        // The new row is highlighted before the old one is reset; the ids differ inside this
        // branch, so both calls never style the same view.
        if (selectedNavId != id) {
            highlightSelItem(id);
            removeHighlightFromPrevItem(selectedNavId)
            selectedNavId = id;
        }
    }

    private fun removeHighlightFromPrevItem(prevItem: Int) {
        // Restores the normal look: transparent background, primary_text for text and icons, and a
        // hidden arrow for the orders, invite and settings rows. Any id that is not a header row
        // is treated as a recycler item.
        when (prevItem) {

            R.id.nav_cl_profile -> {
                binding.navClProfile.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.transparent
                    )
                )
                binding.tvUserName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_text
                    )
                )
                binding.tvUserEmail.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_text
                    )
                )
                binding.ivProfileArrow.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_text
                    )
                )
            }

            R.id.nav_cl_ac_balance -> {
                binding.navClAcBalance.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.transparent
                    )
                )
                binding.tvBalance.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_text
                    )
                )
                binding.navAcBalArrow.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_text
                    )
                )
            }
            R.id.nav_ll_my_orders -> {
                binding.navLlMyOrders.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.transparent
                    )
                )

                binding.navTvMyOrders.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_text
                    )
                )

                binding.ivArrowOrders.visibility = View.INVISIBLE

                binding.ivOrders.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_text
                    )
                )
            }

            R.id.nav_ll_invite -> {
                binding.navLlInvite.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.transparent
                    )
                )
                binding.navTvInvite.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_text
                    )
                )
                binding.ivArrowInvite.visibility = View.INVISIBLE
                binding.ivInvite.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_text
                    )
                )
            }
            R.id.nav_ll_settings -> {
                binding.navLlSettings.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.transparent
                    )
                )
                binding.navTvSettings.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_text
                    )
                )
                binding.ivSettings.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_text
                    )
                )
                binding.ivArrowSettings.visibility = View.INVISIBLE
            }

            else -> {
                // A recycler row is looked up by id among the views currently under rvNav. If no
                // attached view has that id, nothing is reset.
                if (prevItem != -1) {
                    val prevItemView: View? = binding.rvNav.findViewById(prevItem)
                    if (prevItemView != null) {
                        prevItemView.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.transparent
                            )
                        )
                        var tvMenuName =
                            prevItemView.findViewById<TextView>(R.id.tv_menu_name)
                        tvMenuName.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.primary_text
                            )
                        )
                        val ivArrowMenu: ImageView = prevItemView.findViewById(R.id.ivArrowMenu)
                        ivArrowMenu.visibility = View.INVISIBLE
                        var ivMenu = prevItemView.findViewById<ImageView>(R.id.ivMenu)
                        ivMenu.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(), R.color.primary_text
                            )
                        )
                    }
                }
            }
        }
    }

    private fun highlightSelItem(navItem: Int) {
        // Mirrors removeHighlightFromPrevItem: bg_button_solid as background and secondary_text
        // for text and icons. The arrow is made visible for the orders, invite, settings and
        // recycler rows, while the profile and balance arrows are only tinted.
        when (navItem) {
            R.id.nav_cl_profile -> {
                binding.navClProfile.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_button_solid
                    )
                )
                binding.tvUserName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )
                binding.tvUserEmail.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )
                binding.ivProfileArrow.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )
            }

            R.id.nav_cl_ac_balance -> {
                binding.navClAcBalance.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_button_solid
                    )
                )
                binding.tvBalance.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )

                binding.navAcBalArrow.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )
            }

            R.id.nav_ll_my_orders -> {
                binding.navLlMyOrders.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_button_solid
                    )
                )
                binding.navTvMyOrders.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )
                binding.ivArrowOrders.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )
                binding.ivArrowOrders.visibility = View.VISIBLE

                binding.ivOrders.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )
            }

            R.id.nav_ll_invite -> {
                binding.navLlInvite.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_button_solid
                    )
                )
                binding.navTvInvite.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )
                binding.ivArrowInvite.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )
                binding.ivArrowInvite.visibility = View.VISIBLE

                binding.ivInvite.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )
            }


            R.id.nav_ll_settings -> {
                binding.navLlSettings.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_button_solid
                    )
                )
                binding.navTvSettings.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )
                binding.ivArrowSettings.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )
                binding.ivArrowSettings.visibility = View.VISIBLE

                binding.ivSettings.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.secondary_text
                    )
                )
            }

            else -> {
                // Uses the same lookup as the removal path: a recycler row not currently attached
                // under rvNav is left unstyled, while selectedNavId still records its id.
                if (navItem != -1) {
                    val selItem: View? = binding.rvNav.findViewById(navItem)
                    if (selItem != null) {
                        selItem.setBackground(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.bg_button_solid
                            )
                        )
                        var tvMenuName = selItem.findViewById<TextView>(R.id.tv_menu_name)
                        tvMenuName.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.secondary_text
                            )
                        )

                        var ivMenu = selItem.findViewById<ImageView>(R.id.ivMenu)
                        ivMenu.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(), R.color.secondary_text
                            )
                        )
                        val ivArrowMenu: ImageView = selItem.findViewById(R.id.ivArrowMenu)
                        ivArrowMenu.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(), R.color.secondary_text
                            )
                        )
                        ivArrowMenu.visibility = View.VISIBLE

                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself lives
        // on. After this, only code that goes through _binding may still run.
        _binding = null
    }

}
