/*
 * Shows the private video call screen: an intro video loops in ExoPlayer behind a bottom sheet,
 * with a mute toggle, a request button and a link to the user's own calls. onResume builds the
 * player from the intro URL in SingletonUserInfo's artist config, and onPause and onStop release
 * it, so each return to the screen gets a fresh player. The bottom sheet's state drives playback:
 * expanding it pauses the video, collapsing it resumes the video and restores the volume controls,
 * and play() starts playback only while the sheet is not expanded. A single onClick handles the
 * clicks and matches the tapped view by identity.
 */
package com.jalvovex.creator.ui.videocall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jalvovex.creator.R
import com.jalvovex.creator.activity.ExoplayerView
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.FragmentPrivateCallBinding
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.ui.home.PrivateVideoCall
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.videocall.MyVideoCallRequestsActivity
import com.jalvovex.creator.videocall.VideoCallRequestActivity
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FragmentPrivateCall : Fragment(), View.OnClickListener {

    /**
     * Backing binding, set in onCreateView and cleared in onDestroyView; the non-null getter below
     * may only be used between those two calls.
     */
    private var _binding: FragmentPrivateCallBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onCreateView from the bottom sheet view; the callback added in onViewCreated and
     * the state checks in play and onStop rely on that order.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Volume captured right after the player is created, used by setMute(false) to bring sound
     * back after muting to 0.
     */
    private var currentvolume = 0f
    /**
     * Read from the "schedule_vc" argument; when true the sheet is expanded while the listeners
     * are set, and play() then does not start the video.
     */
    private var scheduleVc = false
    private var activity: HomeActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentPrivateCallBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        val view: View = binding.root
        // Without arguments scheduleVc stays false, so the sheet starts collapsed.
        val arguments = arguments
        if (arguments != null) {
            scheduleVc = arguments.getBoolean("schedule_vc")
        }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        activity = getActivity() as HomeActivity?
        initViews()
        setListeners()
        return view
    }

    private fun initViews() {
        // The label becomes "Book Now" only when both the artist config and its private video call
        // settings exist; otherwise the layout's own text stays.
        if (SingletonUserInfo.getInstance().artistConfig != null && SingletonUserInfo.getInstance().artistConfig.privateVideoCall != null) {
            binding.tvSubmit.text = "Book Now"
        }
    }

    private fun setListeners() {
        binding.ibVolumeUp.setOnClickListener(this)
        binding.ibVolumeOff.setOnClickListener(this)
        binding.llRequestBtn.setOnClickListener(this)
        binding.layoutVideo!!.setOnClickListener(this)
        // Opens the list of the user's video call requests, and does nothing when there is no host
        // activity.
        binding.tvMyCalls.setOnClickListener { activity?.let { it1 -> MyVideoCallRequestsActivity.launch(it1) } }
        if (scheduleVc) bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging shrinks the volume controls to zero scale over 300 ms, expanding pauses
                // the video, and collapsing scales the controls back and resumes playback; other
                // states are ignored.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.layoutVolume!!.animate().scaleX(0f).scaleY(0f).setDuration(300)
                            .start()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        pausePlayer()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.layoutVolume!!.animate().scaleX(1f).scaleY(1f).setDuration(300)
                            .start()
                        startPlayer()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })
    }

    override fun onClick(v: View?) {
        // ibVolumeOff is the visible button while muted, so tapping it unmutes, and tapping
        // ibVolumeUp mutes.
        if (v === binding.ibVolumeOff) {
            setMute(false)
        } else if (v === binding.ibVolumeUp) {
            setMute(true)
        } else if (v === binding.llRequestBtn) {
            // A call request needs a logged-in user; anyone else gets the not-logged-in dialog
            // instead.
            if (SingletonUserInfo.getInstance().isUserLoggedIn) {
                activity?.let { VideoCallRequestActivity.launch(it) }
            } else {
                Utils.showNotLoggedInDialog(activity)
            }
        } else if (v === binding.layoutVideo) {
            howItWorksClicked()
        }
    }

    /**
     * Builds a new player on every resume, attaches it to playerView with zoom scaling, then
     * either hides the video area when there is no intro URL or shows it and passes the URL to
     * play().
     */
    private fun initializePlayer() {
        val trackSelector: TrackSelector = DefaultTrackSelector()
        val loadControl: LoadControl = DefaultLoadControl()
        val renderersFactory: RenderersFactory = DefaultRenderersFactory(context)

        val privateVideoCall: PrivateVideoCall? = SingletonUserInfo.getInstance().artistConfig?.privateVideoCall

        exoPlayer = ExoPlayerFactory.newSimpleInstance(
            context,
            renderersFactory,
            trackSelector,
            loadControl
        )

        binding.playerView.setPlayer(exoPlayer);
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

        // Stored before any muting, so setMute can restore the player's starting volume.
        currentvolume = exoPlayer!!.volume
        // A null config, null settings, null URL and empty URL all take this branch, which shows
        // the no-video text and makes the video area unclickable.
        if (privateVideoCall?.introVideo.isNullOrEmpty()) {

            binding.layoutVideo!!.setVisibility(View.GONE)
            binding.tvNoVideo!!.setVisibility(View.VISIBLE)
            binding.layoutVolume!!.setVisibility(View.GONE)
            binding.layoutVideo!!.setClickable(false)
        } else {

            binding.layoutVideo!!.setVisibility(View.VISIBLE)
            binding.tvNoVideo!!.setVisibility(View.GONE)
            binding.layoutVolume!!.setVisibility(View.VISIBLE)
            binding.layoutVideo!!.setClickable(true)

            play(privateVideoCall?.introVideo!!);
        }
    }

    /**
     * Chooses a media source from the URL's last extension, wraps it so it repeats, and prepares
     * the current player with it.
     */
    fun play(url: String) {
        val userAgent =
            Util.getUserAgent(requireContext(), requireContext().getString(R.string.app_name))
        // Example: a URL ending in /intro.m3u8 gives ".m3u8" and takes the HLS path; the
        // comparison is exact, so ".M3U8" takes the extractor path.
        val extension = url.substring(url.lastIndexOf("."))
        val bandwidthMeterA = DefaultBandwidthMeter()
        val dataSourceFactory: DefaultDataSourceFactory =
            DefaultDataSourceFactory(requireContext(), userAgent, bandwidthMeterA)
        var extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
        var mediaSource: MediaSource
        if (extension == ".m3u8") {
            // This is Hls stream
            // This is a adaptive stream
            val hlsMediaSource: HlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(url))
            mediaSource = hlsMediaSource
        } else {
            val media = ExtractorMediaSource.Factory(dataSourceFactory)
                .setExtractorsFactory(extractorsFactory)
                .createMediaSource(Uri.parse(url))
            mediaSource = media
        }
        // Looping means the intro video replays and never reaches an ended state.
        val loopingMediaSource = LoopingMediaSource(mediaSource)
        exoPlayer?.prepare(loopingMediaSource);
        // Playback starts only while the sheet is not expanded, so an open sheet keeps the video
        // paused until the collapse callback starts it.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) startPlayer()
    }

    /**
     * true hides the volume-up button, shows volume-off and sets the volume to 0; false swaps the
     * buttons back and restores currentvolume.
     */
    fun setMute(toMute: Boolean) {
        if (toMute) {
            binding.ibVolumeUp!!.setVisibility(View.GONE)
            binding.ibVolumeOff!!.setVisibility(View.VISIBLE)
            exoPlayer!!.volume = 0f
        } else {
            binding.ibVolumeUp!!.setVisibility(View.VISIBLE)
            binding.ibVolumeOff!!.setVisibility(View.GONE)
            exoPlayer!!.volume = currentvolume
        }
    }

    /**
     * Changes only playWhenReady, so the player keeps its position and buffer and startPlayer
     * resumes from there; with no player both methods do nothing.
     */
    fun pausePlayer() {
        exoPlayer?.playWhenReady = false
        exoPlayer?.playbackState
    }

    fun startPlayer() {
        exoPlayer?.playWhenReady = true
        exoPlayer?.playbackState
    }

    override fun onResume() {
        super.onResume()
        initializePlayer()
    }

    /**
     * Releases the player and resets the buttons to the unmuted look, which matches the fresh
     * player that onResume builds next.
     */
    override fun onPause() {
        super.onPause()

        exoPlayer?.release()
        binding.ibVolumeUp.visibility = View.VISIBLE
        binding.ibVolumeOff.visibility = View.GONE
    }

    /**
     * Also collapses the bottom sheet, so the screen comes back with the sheet closed and play()
     * free to start the video.
     */
    override fun onStop() {
        super.onStop()
        exoPlayer?.release()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.ibVolumeUp.visibility = View.VISIBLE
        binding.ibVolumeOff.visibility = View.GONE
    }

    /**
     * Opens ExoplayerView with the intro URL, a fixed title and an empty id; URLs ending in .jpg,
     * .jpeg or .png get a something-went-wrong message instead.
     */
    private fun howItWorksClicked() {
        val privateVideoCall = SingletonUserInfo.getInstance().artistConfig.privateVideoCall
        // A null URL becomes the text "null" here, matches no image extension, and is caught by
        // the empty check below.
        if (privateVideoCall!=null && (privateVideoCall.introVideo.toString().endsWith(".jpg")
                    || privateVideoCall.introVideo.toString().endsWith(".jpeg")
                    || privateVideoCall.introVideo.toString().endsWith(".png"))
        ) {
            // The url is an image.
            Utils.showToastMsg(requireContext(), getString(R.string.txt_something_wrong))
        } else {
            val intent = Intent(activity, ExoplayerView::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (privateVideoCall?.introVideo.isNullOrEmpty()) {
                activity?.let { Toast.makeText(it, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show() }
            } else {
                intent.putExtra("VIDEO_URL", privateVideoCall?.introVideo)
                intent.putExtra("VIDEO_NAME", "How it works")
                intent.putExtra("VIDEO_ID", "")
                startActivity(intent)
            }
        }
    }

    /**
     * Drops the binding because the fragment can outlive its view; binding must not be read after
     * this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun getInstance(): FragmentPrivateCall {
            val fragment = FragmentPrivateCall()
            return fragment
        }
    }
}
