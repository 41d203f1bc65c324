/*
 * Runs a screen that loops a how-it-works video at the top, shows public greeting videos in a
 * horizontal carousel, and sends the user on to view their own greetings or request a new one.
 * Views are bound once in onCreateView, which also starts the carousel request. The player is
 * built anew in every onResume and released in onPause and onStop, so playback follows the
 * fragment's visible lifetime. A bottom sheet callback pauses the video while the sheet is
 * expanded and resumes it when the sheet collapses. All clicks go to one onClick, and a greeting
 * request must pass login, terms and a quota check before an activity opens.
 */
package com.jalvovex.creator.ui.shoutout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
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
import com.jalvovex.creator.activity.ExoplayerView
import com.jalvovex.creator.activity.PublicCelebyteListActivity
import com.jalvovex.creator.activity.RequestGreetingActivity
import com.jalvovex.creator.activity.VideoGreetingListActivity
import com.jalvovex.creator.activity.WaitlistActivity
import com.jalvovex.creator.adapter.PublicCelebyteListAdapter
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.interfaces.ClickItemPosition
import com.jalvovex.creator.interfaces.PaginationAdapterCallback
import com.jalvovex.creator.models.GreetingsList
import com.jalvovex.creator.models.GreetingsQuota
import com.jalvovex.creator.retrofit.ApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.utils.Utils
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior

import retrofit2.Response

/**
 * Serves as the click listener for the six views registered in setListeners, so onClick tells them
 * apart by comparing the clicked view with each field.
 */
class FragmentCelebyte : Fragment(), View.OnClickListener {

    private lateinit var tv_submit: TextView
    private lateinit var tvCoins: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var playerView: PlayerView
    private lateinit var bottomsheet_fanobyte: LinearLayout
    private lateinit var relativeLayoutList: RelativeLayout
    private lateinit var rvFansVideos: RecyclerView
    private lateinit var adapter: PublicCelebyteListAdapter
    private lateinit var ibVolumeUp: ImageButton
    private lateinit var ibVolumeOff: ImageButton
    private lateinit var ll_my_greetings: LinearLayout
    private lateinit var ll_request_btn: LinearLayout
    private lateinit var layoutVideo: ConstraintLayout
    private lateinit var layoutVolume: RelativeLayout
    private lateinit var tvViewAll: TextView
    private lateinit var layoutPublicGreetings: ConstraintLayout
    private lateinit var tvNoVideo: TextView
    private lateinit var tvNoFanVideos: TextView
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Null until the first onResume. After onPause or onStop it still holds the released instance
     * until onResume assigns a new one.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Set from each newly built player in initializePlayer and restored on unmute. Muting sets the
     * player to 0 but leaves this field unchanged, so unmuting returns to the level the player
     * started with.
     */
    private var currentvolume = 0f
    private lateinit var rootView: View

    companion object {
        @JvmStatic
        fun getInstance() : FragmentCelebyte {
            return FragmentCelebyte()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // rootView must be assigned before initViews, because every lookup there goes through it.
        rootView = inflater.inflate(R.layout.fragment_celebyte, container, false)
        initViews()
        // BottomSheetBehavior.from needs bottomsheet_fanobyte, which initViews sets, so this line
        // must follow it. It throws unless the view's layout params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomsheet_fanobyte)
        setListeners()
        return rootView
    }

    private fun initViews() {
        playerView = rootView.findViewById(R.id.playerView);
        ibVolumeOff = rootView.findViewById(R.id.ibVolumeOff)
        tv_submit = rootView.findViewById(R.id.tv_submit)
        ibVolumeUp = rootView.findViewById(R.id.ibVolumeUp)
        tvNoVideo = rootView.findViewById(R.id.tvNoVideo)
        tvNoFanVideos = rootView.findViewById(R.id.tvNoFanVideos)
        layoutVideo = rootView.findViewById(R.id.layoutVideo)
        layoutPublicGreetings = rootView.findViewById(R.id.layoutPublicGreetings)
        ll_my_greetings = rootView.findViewById(R.id.ll_my_greetings)
        ll_request_btn = rootView.findViewById(R.id.ll_request_btn)
        bottomsheet_fanobyte = rootView.findViewById(R.id.bottom_sheet)
        relativeLayoutList = rootView.findViewById(R.id.relativeLayoutList)
        tvViewAll = rootView.findViewById(R.id.tvViewAll)
        rvFansVideos = rootView.findViewById(R.id.rvFansVideos)
        layoutVolume = rootView.findViewById(R.id.layoutVolume)
        progressBar = rootView.findViewById(R.id.progressBar)

        rvFansVideos.setHasFixedSize(true)
        rvFansVideos.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Both callbacks are no-ops, so this carousel never asks for more pages and does nothing
        // when an item is tapped.
        adapter = PublicCelebyteListAdapter(requireContext(), PaginationAdapterCallback {}, ClickItemPosition { _, _, _ -> })
        rvFansVideos.adapter = adapter
        // The request starts during view creation. Each time the view is recreated, page 1 is
        // fetched again into a new adapter.
        loadPublicGreetings()
    }

    /**
     * The carousel shows the first page of public greetings; "View all" pages through the rest.
     * With none, or on a failure, the no-videos text shows instead.
     */
    private fun loadPublicGreetings() {
        ApiClient.get().getPublicGreetingsList("YOUR_AUTH_TOKEN", "android", "1.1.0", 1)
            .enqueue(object : RestCallBack<GreetingsList?>() {
                override fun onResponseSuccess(response: Response<GreetingsList?>) {
                    // The safe-call chain turns a missing body, data or list into null.
                    // isNullOrEmpty then treats null and an empty list the same way and shows the
                    // no-videos text.
                    val list = response.body()?.data?.list
                    if (!list.isNullOrEmpty()) {
                        adapter.add(list)
                        rvFansVideos.visibility = View.VISIBLE
                        tvNoFanVideos.visibility = View.GONE
                    } else {
                        rvFansVideos.visibility = View.GONE
                        tvNoFanVideos.visibility = View.VISIBLE
                    }
                }

                // A failure looks the same to the user as an empty list. errorCode and msg are not
                // shown.
                override fun onResponseFailure(errorCode: Int, msg: String) {
                    rvFansVideos.visibility = View.GONE
                    tvNoFanVideos.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Because this fragment is the listener for all six views, onClick can tell them apart by
     * reference.
     */
    private fun setListeners() {
        ibVolumeUp!!.setOnClickListener(this)
        ibVolumeOff!!.setOnClickListener(this)
        ll_my_greetings!!.setOnClickListener(this)
        ll_request_btn!!.setOnClickListener(this)
        tvViewAll!!.setOnClickListener(this)
        layoutVideo!!.setOnClickListener(this)
    }

    /**
     * The player is created here and not in onCreateView because onPause releases it. Each return
     * to the foreground builds a new instance and prepares the video again from its start.
     */
    override fun onResume() {
        super.onResume()
        initializePlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is added here, after onCreateView has assigned bottomSheetBehavior.
        bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The video pauses while the sheet covers it and resumes once it collapses again
                when (newState) {
                    // Dragging in either direction shrinks the volume controls to zero scale over
                    // 300 ms. Other states, such as settling, fall through and change nothing.
                    BottomSheetBehavior.STATE_DRAGGING -> layoutVolume!!.animate()
                        .scaleX(0.0f)
                        .scaleY(0.0f)
                        .setDuration(300)
                        .start()
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        layoutVolume!!.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .setDuration(300)
                            .start()
                        // Collapsing always resumes playback, even if the video was muted or had
                        // been paused some other way, because startPlayer only sets playWhenReady.
                        startPlayer()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> pausePlayer()

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun onClick(v: View?) {
        // Views are compared by identity (===). A view that is not one of the six matches no
        // branch and is ignored.
        if (v === ibVolumeOff) {
            // The volume-off button is only visible while muted, so tapping it unmutes.
            setMute(false)
        } else if (v === ibVolumeUp) {
            setMute(true)
        } else if (v === ll_my_greetings) {
            // Login is checked through the singleton on every tap, not cached in this fragment.
            if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
                getActivity()?.let { VideoGreetingListActivity.launch(it) }
            } else {
                Utils.showNotLoggedInDialog(getActivity())
            }
        } else if (v === ll_request_btn) {
            // Once the greeting terms are accepted the quota decides between the waitlist and the
            // request form; before that the greeting options (price and terms) come first.
            if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
                // The terms flag is read from shared preferences on each tap. Until it is set,
                // every tap shows the options fragment again.
                if (PPSharedPreference.getInstance().shoutTermsAccepted()) {
                    callGreetingsQuotaApi()
                } else {
                    // The fragment is added over android.R.id.content, the activity's root
                    // content, instead of replacing this one. Because it goes on the back stack,
                    // Back removes it and returns here.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, GreetingOptionsFragment.getInstance())
                        .addToBackStack(null)
                        .commit()
                }
            } else {
                Utils.showNotLoggedInDialog(getActivity())
            }

        } else if (v === tvViewAll) {
            getActivity()?.let { PublicCelebyteListActivity.launch(it) }
        } else if (v === layoutVideo) {
            howItWorksClicked()
        }
    }

    /**
     * Builds a new player on every call, with default track selection, load control and renderers.
     * The previous instance is dropped from exoPlayer.
     */
    fun initializePlayer() {
        val trackSelectionFactory = DefaultTrackSelector()
        val loadControl = DefaultLoadControl()
        val renderersFactory =
            DefaultRenderersFactory(context)

        exoPlayer = ExoPlayerFactory.newSimpleInstance(
            context, renderersFactory,
            trackSelectionFactory, loadControl
        )

        playerView!!.setPlayer(exoPlayer)
        playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        // This is the new player's default volume, and setMute(false) restores it. onPause has
        // already reset the buttons to the unmuted look, so the controls and the player match.
        currentvolume = exoPlayer!!.getVolume()
        playerView!!.requestFocus()

        // The video plays only if both howToVideo and its url are non-null. Otherwise the video
        // area and volume controls are hidden, taps on the area are disabled, and the no-video
        // text is shown.
        if (SingletonUserInfo.getInstance().artistConfig?.shoutout?.howToVideo != null && SingletonUserInfo.getInstance().artistConfig?.shoutout?.howToVideo?.url != null) {
            layoutVideo!!.setVisibility(View.VISIBLE)
            tvNoVideo!!.setVisibility(View.GONE)
            layoutVolume!!.setVisibility(View.VISIBLE)
            layoutVideo!!.isClickable = true
            play(SingletonUserInfo.getInstance().artistConfig?.shoutout?.howToVideo!!.url!!)
        }
        else {
            layoutVideo!!.setVisibility(View.GONE)
            tvNoVideo!!.setVisibility(View.VISIBLE)
            layoutVolume!!.setVisibility(View.GONE)
            layoutVideo!!.isClickable = false
        }
    }

    /**
     * Picks the media source from the text after the last dot. For ".../index.m3u8" the type is
     * ".m3u8" and HLS is used; for ".../clip.mp4" the type is ".mp4" and the extractor source is
     * used. The match is case-sensitive, so ".M3U8" also takes the extractor path.
     */
    fun play(url: String) {
        val userAgent = Util.getUserAgent(requireContext(), context?.getString(R.string.app_name))
        val type = url.substring(url.lastIndexOf("."))
        val bandwidthMeter = DefaultBandwidthMeter()
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), userAgent, bandwidthMeter)
        val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
        val mediaSource: MediaSource
        mediaSource = if (type == ".m3u8") {
            HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(url))
        } else {
            ExtractorMediaSource.Factory(dataSourceFactory)
                .setExtractorsFactory(extractorsFactory)
                .createMediaSource(Uri.parse(url))
        }
        // LoopingMediaSource repeats the source without end, so the video keeps replaying until it
        // is paused or the player is released.
        val videoSource: MediaSource = LoopingMediaSource(mediaSource)
        exoPlayer?.prepare(videoSource)
        // Sets playWhenReady right after prepare, so playback starts as soon as enough has
        // buffered.
        startPlayer()
    }

    /**
     * Exactly one of the two volume buttons is visible: volume-off while muted, volume-up while
     * unmuted.
     */
    fun setMute(toMute: Boolean) {
        if (toMute) {
            ibVolumeUp!!.setVisibility(View.GONE)
            ibVolumeOff!!.setVisibility(View.VISIBLE)
            exoPlayer?.setVolume(0f)
        } else {
            ibVolumeUp!!.setVisibility(View.VISIBLE)
            ibVolumeOff!!.setVisibility(View.GONE)
            exoPlayer?.volume = currentvolume
        }
    }

    /**
     * Only playWhenReady changes, so the prepared source and position are kept and startPlayer
     * resumes from the same point.
     */
    fun pausePlayer() {
        exoPlayer?.playWhenReady = false
        exoPlayer?.getPlaybackState()
    }

    fun startPlayer() {
        exoPlayer?.playWhenReady = true
        exoPlayer?.getPlaybackState()
    }

    override fun onPause() {
        super.onPause()
        // The player is released on every pause. The buttons are reset to unmuted because the
        // player onResume builds starts at its default volume.
        exoPlayer?.release()
        ibVolumeUp!!.visibility = View.VISIBLE
        ibVolumeOff!!.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        exoPlayer?.release()
        // The sheet is collapsed so the screen comes back with the video uncovered.
        bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
        ibVolumeUp!!.visibility = View.VISIBLE
        ibVolumeOff!!.visibility = View.GONE
    }

    /**
     * The request button is hidden and the progress bar shown for as long as the call runs. An
     * INVISIBLE view gets no touches, so a second tap cannot start another request. Both callbacks
     * restore the button first.
     */
    private fun callGreetingsQuotaApi() {
        ll_request_btn.visibility = View.INVISIBLE
        progressBar.visibility = View.VISIBLE
        ApiClient.get().getGreetingsQuota("YOUR_ARTIST_ID", "android", "1.1.0").enqueue(object : RestCallBack<GreetingsQuota>() {
            override fun onResponseSuccess(response: Response<GreetingsQuota?>) {
                ll_request_btn.visibility = View.VISIBLE
                progressBar.visibility = View.INVISIBLE
                val model = response.body()
                if (model != null) {
                    // A body with any code other than 200 shows the server's message instead of
                    // opening an activity.
                    if (response.code() == 200) {
                        if (model.data != null && model.data?.shoutout != null) {
                            // After toInt, a quota of 0 or less opens the waitlist, and 1 or more
                            // opens the request form. For example, 0 leads to the waitlist and 3
                            // to the request form.
                            if (model.data?.shoutout?.quota_remaining!!.toInt() < 1) {
                                getActivity()?.let { WaitlistActivity.launch(it) }
                            } else {
                                getActivity()?.let { RequestGreetingActivity.launch(it) }
                            }
                        } else {
                            // If the body has no data or no shoutout, its message is shown.
                            if (getActivity() != null) Toast.makeText(getActivity(), model.message, Toast.LENGTH_LONG).show()
                        }
                    } else {
                        if (getActivity() != null) Toast.makeText(getActivity(), model.message, Toast.LENGTH_LONG).show()
                    }
                } else {
                    // A null body gives the generic error text, since there is no server message
                    // to show.
                    if (getActivity() != null) Toast.makeText(getActivity(), R.string.txt_something_wrong, Toast.LENGTH_LONG).show()
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String) {
                ll_request_btn.visibility = View.VISIBLE
                progressBar.visibility = View.INVISIBLE
                // errorCode and msg are ignored, and the user only sees the generic error text.
                if (getActivity() != null) Toast.makeText(getActivity(), R.string.txt_something_wrong, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Checks the url text with toString, so a null url becomes "null". That passes this suffix
     * check and reaches the else branch below, which shows the error toast.
     */
    private fun howItWorksClicked() {
        // Image URLs cannot be opened in the video player
        if (SingletonUserInfo.getInstance().artistConfig.shoutout?.howToVideo?.url.toString().endsWith(".jpg") || SingletonUserInfo.getInstance().artistConfig.shoutout?.howToVideo?.url.toString().endsWith(".jpeg") || SingletonUserInfo.getInstance().artistConfig.shoutout?.howToVideo?.url.toString().endsWith(".png")) {
            Utils.showToastMsg(requireContext(), getString(R.string.txt_something_wrong))
            return
        }
        val intent = Intent(getActivity(), ExoplayerView::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (SingletonUserInfo.getInstance().artistConfig.shoutout?.howToVideo != null && SingletonUserInfo.getInstance().artistConfig.shoutout?.howToVideo?.url != null) {
            intent.putExtra("VIDEO_URL", SingletonUserInfo.getInstance().artistConfig.shoutout?.howToVideo?.url)
            // COVER_IMG is added only when a cover exists, so ExoplayerView gets no such extra
            // otherwise.
            if (SingletonUserInfo.getInstance().artistConfig.shoutout?.howToVideo?.cover != null) intent.putExtra("COVER_IMG", SingletonUserInfo.getInstance().artistConfig.shoutout?.howToVideo?.cover?.toString())
            intent.putExtra("VIDEO_NAME", "How it works")
            intent.putExtra("VIDEO_ID", "")
            startActivity(intent)
        } else {
            if (getActivity() != null) Toast.makeText(getActivity(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only releases the player. Unlike onPause and onStop, it leaves the buttons and sheet as they
     * are, and the next onResume builds a new player.
     */
    fun stopPlayer() {
        exoPlayer?.release()
    }
}
