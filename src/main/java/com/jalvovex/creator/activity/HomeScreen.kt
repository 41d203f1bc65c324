/*
 * Runs the home screen activity: it wires a navigation drawer list, a horizontal top-fans list and
 * a slide-up greeting banner whose image, text, link and confetti colours come from Firebase
 * Remote Config. onCreate inflates the layout and then calls initViewComponents, which looks up
 * views and parks the banner one panel height below its resting place. showGreet slides the banner
 * in and starts confetti once Glide has loaded the image, and hideGreet slides it out and stops
 * the confetti. Touch dispatch, sticker display and Celebyte player control reach into the
 * fragments held by fragmentPager, while the companion's ivCelebLive is shared by every instance
 * and cleared in onDestroy.
 */
package com.jalvovex.creator.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.jalvovex.creator.R
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.adapter.TopFanAdapterCopy
import com.jalvovex.creator.models.BucketInnerContent
import com.jalvovex.creator.models.FansListResponse
import com.jalvovex.creator.models.Reward
import com.jalvovex.creator.models.UserData
import com.jalvovex.creator.models.sqlite.TopFansLeaderboard
import com.jalvovex.creator.services.ChatHeadService
import com.jalvovex.creator.ui.FragmentCustomViewPager
import com.jalvovex.creator.ui.chat.FragmentDirectLine
import com.jalvovex.creator.ui.shoutout.FragmentCelebyte
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.widget.progressbar.CustomProgressBar
import com.github.jinatonic.confetti.CommonConfetti
import com.github.jinatonic.confetti.ConfettiManager
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.razrcorp.customui.CircleImageView
import com.razrcorp.customui.SpacesItemDecoration

/**
 * The suppression covers deprecated platform calls used here, such as startActivityForResult.
 */
@Suppress("DEPRECATION")
class HomeScreen : AppCompatActivity(), View.OnClickListener {
    /**
     * Tag for the log line written in onDestroy.
     */
    private val TAG: String = "HomeScreen.class"
    private var fragmentPager: FragmentCustomViewPager? = null
    private var recycle_view: RecyclerView? = null
    private var toolbar: Toolbar? = null
    /**
     * onClick dereferences this with !!, so it must be assigned by initViewComponents before any
     * click arrives.
     */
    var drawerLayout: DrawerLayout? = null
    private var pagerPosition = 0
    private var userData: UserData? = null
    private var isCelebLive = false
    private var TOKEN: String? = null

    private var options: DisplayImageOptions? = null
    private var tvRetryMessage: TextView? = null
    private var pbUserImage: ProgressBar? = null
    private var progressBar: CustomProgressBar? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var rvTopFans: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var fanListData: ArrayList<TopFansLeaderboard>? = null
    private var mTopFanAdapter: TopFanAdapterCopy? = null
    private var fansListResponseData: FansListResponse? = null
    var dialog: Dialog? = null
    /**
     * Holds this activity; several methods read it with !!, so it is set in onCreate before
     * initViewComponents runs.
     */
    private var context: Context? = null
    private var isPagerFragment = true
    private var isUpdateAvailable = false
    private var type: Typeface? = null
    private var isUserTyping = false
    private var eventDetails: BucketInnerContent? = null
    private var linearDialogGreetParent: LinearLayout? = null
    private var ivDialogGreet: ImageView? = null
    private var tvBannerLabel: TextView? = null
    private var ivDialogGreetDismiss: ImageView? = null
    private var tvDialogGreetTitle: TextView? = null
    private var view_greet_back: RelativeLayout? = null
    /**
     * Created only at the end of the banner's slide-in animation, so it stays null if the banner
     * was never shown, which is why hideGreet uses a ?. call.
     */
    private var confettiManager: ConfettiManager? = null
    private var ivFanIcon: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        context = this
        setContentView(R.layout.activity_home_screen)
        initViewComponents()
    }

    private fun initViewComponents() {
        // Builds a dialog with the slide animation style; it depends on context having been set in
        // onCreate.
        dialog = Dialog(context!!, R.style.DialogSlideAnimTwo)

        // Used by showGreet as the dimmed backdrop and by generateStream as the parent view for
        // the confetti.
        view_greet_back = findViewById(R.id.view_greet_back)
        initialiseGreetUi()

        /* initialise progress bar of screen */
        progressBar = CustomProgressBar(context, "Loading...")
        tvRetryMessage = findViewById(R.id.tvRetryMessage)
        // Routes retry taps to onClick, which handles them by view id.
        tvRetryMessage?.setOnClickListener(this)

        // To override toolbar default height & padding
        toolbar = findViewById(R.id.toolbar)

        // Zero insets remove the toolbar's default start and end content padding.
        toolbar?.setContentInsetsAbsolute(0, 0)

        recycle_view = findViewById(R.id.nav_recycle_view)
        recycle_view?.addItemDecoration(SpacesItemDecoration(0))
        // Nested scrolling is turned off for the drawer list.
        recycle_view?.isNestedScrollingEnabled = false
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycle_view?.layoutManager = linearLayoutManager

        drawerLayout = findViewById(R.id.drawer_layout)

        rvTopFans = findViewById(R.id.rvTopFans)
        // Top fans scroll horizontally, unlike the vertical drawer list above.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvTopFans?.layoutManager = layoutManager

        // Writes the shared companion field; onDestroy clears it only if it still refers to this
        // view.
        ivCelebLive = findViewById(R.id.ivCelebLive)
    }

    private fun initialiseGreetUi() {
        linearDialogGreetParent = findViewById(R.id.linear_dialog_greet_parent)
        ivDialogGreet = findViewById(R.id.iv_dialog_greet)
        tvDialogGreetTitle = findViewById(R.id.tv_dialog_greet_title)
        tvBannerLabel = findViewById(R.id.tvBannerLabel)
        ivDialogGreetDismiss = findViewById(R.id.iv_dialog_greet_dismiss)
        // post defers until layout so height is measured; a 600px tall panel ends up at y = 600,
        // which is the offset showGreet later animates back to 0.
        linearDialogGreetParent?.let { panel -> panel.post { panel.y = panel.height.toFloat() } }
        // A non-empty banner_action_url opens that page in a web view; otherwise a tap on the
        // panel hides the banner.
        linearDialogGreetParent?.setOnClickListener {
            if (RazrApplication.mFirebaseRemoteConfig.getString("banner_action_url").isNotEmpty()) {
                Utils.openWebView(context, RazrApplication.mFirebaseRemoteConfig.getString("banner_action_url"), "")
            } else {
                hideGreet()
            }
        }

        tvBannerLabel?.setOnClickListener {
            if (RazrApplication.mFirebaseRemoteConfig.getString("banner_action_url").isNotEmpty()) {
                Utils.openWebView(context, RazrApplication.mFirebaseRemoteConfig.getString("banner_action_url"), "")
            }
        }

        ivDialogGreetDismiss?.setOnClickListener {
            hideGreet()
        }
        // setOnClickListener marks a view clickable, so clickability is switched off afterwards;
        // showGreet's end action turns it back on once the panel has slid in.
        linearDialogGreetParent?.isClickable = false
    }

    private fun showGreet() {
        // The listener reveals the panel only after the holiday_offer_url image loads, so a failed
        // load never shows an empty banner.
        Glide.with(context!!)
                .load(RazrApplication.mFirebaseRemoteConfig.getString("holiday_offer_url"))
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        linearDialogGreetParent!!.visibility = View.VISIBLE
                        ivDialogGreetDismiss!!.visibility = View.VISIBLE
                        view_greet_back!!.setBackgroundResource(R.color.dim_background)
                        // The action button is shown only when both the link and its label are
                        // non-empty.
                        if (!RazrApplication.mFirebaseRemoteConfig.getString("banner_action_url").isNullOrEmpty()) {
                            if (RazrApplication.mFirebaseRemoteConfig.getString("banner_btn_lbl").isNotEmpty()) {
                                tvBannerLabel!!.visibility = View.VISIBLE
                                tvBannerLabel!!.text = RazrApplication.mFirebaseRemoteConfig.getString("banner_btn_lbl")
                            }
                        }
                        // is_claim_offer picks claim_title instead of holiday_offer_msg; in either
                        // case an empty string hides the title view.
                        if (RazrApplication.mFirebaseRemoteConfig.getBoolean("is_claim_offer")) {
                            tvDialogGreetTitle!!.text = RazrApplication.mFirebaseRemoteConfig.getString("claim_title")
                            if (tvDialogGreetTitle!!.text != null && tvDialogGreetTitle!!.text.toString().isEmpty()) {
                                tvDialogGreetTitle!!.visibility = View.GONE
                            }
                        } else {
                            tvDialogGreetTitle!!.text = RazrApplication.mFirebaseRemoteConfig.getString("holiday_offer_msg")
                            if (tvDialogGreetTitle!!.text != null && tvDialogGreetTitle!!.text.toString().isEmpty()) {
                                tvDialogGreetTitle!!.visibility = View.GONE
                            }
                        }
                        // Slides the panel up to y = 0 over 400 ms, then starts the confetti and
                        // enables taps.
                        linearDialogGreetParent!!.animate().y(0f).setDuration(400).withEndAction {
                            confettiManager = generateStream()
                            linearDialogGreetParent!!.isClickable = true
                        }.start()
                        // Returning false lets Glide go on to set the drawable on the target
                        // itself.
                        return false
                    }

                    // Returning false after hiding the panel leaves error handling to Glide's
                    // normal path.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        linearDialogGreetParent!!.visibility = View.GONE
                        return false
                    }
                })
                .into(DrawableImageViewTarget(ivDialogGreet))
    }

    /**
     * Splits holiday_offer_color_list on "~" and drops trailing empty pieces: "FF0000~00FF00~"
     * yields two entries, each parsed with a prepended "#". An entry that is not six characters
     * long, or that fails to parse, keeps the array's default 0 in its slot.
     */
    protected fun generateStream(): ConfettiManager {
        val programaticallyDefinedColorList = context!!.resources.run {
            RazrApplication.mFirebaseRemoteConfig.getString("holiday_offer_color_list")
                    .split("~".toRegex())
                    .dropLastWhile(String::isNullOrEmpty)
                    .toTypedArray()
        }
        val colors = IntArray(programaticallyDefinedColorList.size)
        for (i in programaticallyDefinedColorList.indices) {
            try {
                if (programaticallyDefinedColorList[i].length == 6) {
                    colors[i] = Color.parseColor("#" + programaticallyDefinedColorList[i])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The infinite stream keeps emitting until hideGreet calls terminate.
        return CommonConfetti.rainingConfetti(view_greet_back, colors)
                .infinite()
    }

    private fun hideGreet() {
        // Slides the panel down by its own height over 400 ms, and only when that ends stops the
        // confetti, clears the dim backdrop and disables taps. INVISIBLE rather than GONE keeps
        // the panel in layout.
        linearDialogGreetParent!!.animate().y(linearDialogGreetParent!!.height.toFloat()).setDuration(400).withEndAction {
            confettiManager?.terminate()
            view_greet_back!!.setBackgroundResource(0)
            linearDialogGreetParent!!.isClickable = false
            linearDialogGreetParent!!.visibility = View.INVISIBLE
        }.start()
    }

    /**
     * With overlay permission, the chat head service is started as a foreground service from the
     * application context; without it, the overlay settings page for this package opens only when
     * isShowPermission is true.
     */
    private fun showChatHead(context: Context, isShowPermission: Boolean) {
        // Check if the application has draw over other apps permission or not?
        if (Settings.canDrawOverlays(context)) {
            val serviceIntent = Intent(context.applicationContext, ChatHeadService::class.java)
            ContextCompat.startForegroundService(context.applicationContext, serviceIntent)
            return
        }
        // If permission is not given, open the settings screen to grant it
        if (isShowPermission) {
            startActivityForResult(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + context.packageName)),
                    CHATHEAD_OVERLAY_PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * Acts on the first added FragmentDirectLine in the pager's list only, because of the break.
     */
    private fun showUpfrontStickers() {
        if (fragmentPager == null || !fragmentPager!!.isAdded) {
            return
        }
        val l = fragmentPager!!.fragmentList
        val size = l.size
        for (i in 0 until size) {
            val fragment = l[i]
            if (fragment is FragmentDirectLine && fragment.isAdded) {
                fragment.showUpfrontStickers()
                break
            }
        }
    }

    /**
     * Every touch first checks whether the sticker panel is open and the touch falls outside the
     * send container. rawX and rawY are screen coordinates, matching the global visible rect. Such
     * a touch closes the panel, asks the chat fragment to show upfront stickers and is consumed,
     * so views underneath never receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val llSendContainer = findViewById<View>(R.id.ll_send_container)
        if (llSendContainer != null) {
            val r = Rect()
            llSendContainer.getGlobalVisibleRect(r)
            val llStickersContainer = findViewById<View>(R.id.rl_stickers_container)
            if (llStickersContainer.visibility == View.VISIBLE && !r.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                llStickersContainer.visibility = View.GONE
                showUpfrontStickers()
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onClick(v: View) {
        // If Drawer Open then close it
        if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.closeDrawers()
        }
        when (v.id) {
            // The progress bar appears only when Utils reports a network connection; any exception
            // is printed and swallowed.
            R.id.tvRetryMessage -> try {
                if (Utils.isNetworkAvailable(context)) {
                    progressBar!!.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        Log.d(TAG, "App killed")
        // Identity comparison ensures that a newer instance, which has already stored its own view
        // in the shared field, keeps its reference when an older instance is destroyed.
        if (ivCelebLive === findViewById<View>(R.id.ivCelebLive)) {
            ivCelebLive = null
        }
        super.onDestroy()
    }

    /**
     * Unlike showUpfrontStickers, this visits every Celebyte fragment and stops the player only in
     * those currently resumed.
     */
    fun pauseCelebytePlayer() {
        if (fragmentPager == null || !fragmentPager!!.isAdded) {
            return
        }
        val l = fragmentPager!!.fragmentList
        for (fragment in l) {
            if (fragment is FragmentCelebyte && fragment.isResumed) {
                fragment.stopPlayer()
            }
        }
    }

    /**
     * Mirrors pauseCelebytePlayer: each resumed Celebyte fragment has its player initialised
     * again.
     */
    fun resumeCelebytePlayer() {
        if (fragmentPager == null || !fragmentPager!!.isAdded) {
            return
        }
        val l = fragmentPager!!.fragmentList
        for (fragment in l) {
            if (fragment is FragmentCelebyte && fragment.isResumed) {
                fragment.initializePlayer()
            }
        }
    }

    /**
     * Only stores the flag; nothing else in this class reads isUserTyping.
     */
    fun setUserTyping(typing: Boolean) {
        isUserTyping = typing
    }

    companion object {
        /**
         * Companion fields are shared by all instances of the activity for the life of the
         * process.
         */
        var ivCelebLive: CircleImageView? = null
        var reward: Reward? = null
        /**
         * Request code passed with the overlay settings intent in showChatHead.
         */
        private const val CHATHEAD_OVERLAY_PERMISSION_REQUEST_CODE = 100
        @JvmField
        var topFanId: String? = null

    }
}
