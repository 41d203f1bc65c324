/*
 * Plays one video, whose URL comes from the launching intent, full-screen in ExoPlayer and loops
 * it without end. onCreate reads the intent extras, sets up the title and the rotate and quality
 * buttons, and builds the player through exoplayerView only when a URL is present. The player's
 * event listener shows or hides a loading dialog. It records one content view per activity for
 * logged-in users the first time playback becomes ready, and it re-prepares after an error only if
 * playback reached ready since the previous error. The lifecycle callbacks send screen and
 * watched-percentage analytics, pause on onPause, and release the player on back press or destroy.
 */
package com.jalvovex.creator.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.utils.ApiUtil;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;
import com.jalvovex.creator.widget.progressbar.CustomProgressBar;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.razrcorp.customui.ReadMoreOption;

/**
 * Implementing VideoRendererEventListener lets the activity register itself with
 * setVideoDebugListener; every callback it receives is empty.
 */
public class ExoplayerView extends RazrActivity implements VideoRendererEventListener {

    private ReadMoreOption readMoreOption;
    private TextView tvVideoName;
    private Context context;
    private ImageView imgRotatePotrait, imgRotateLand, ivQuality;
    private Context appConetxt;
    private SimpleExoPlayerView simpleExoPlayerView;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private MediaSource mediaSource;
    private CustomProgressBar main_progress;
    private String VIDEO_URL, VIDEO_NAME, COVER_IMG, videoId;
    private SwitchCompat switchAutoPlay;

    public static boolean isFromExoPlayer;
    private final String TAG = "ExoplayerView";
    private String screenName = "Internal Video Screen";
    private String videoName = "NA";
    /**
     * Set on the first ready state while logged in, so saveContentViews runs at most once per
     * activity instance, even as the video loops or is retried.
     */
    private boolean isViewCounted;
    /**
     * Set true on each ready state and cleared when an error triggers a retry. A second error
     * before playback is ready again shows a toast instead of re-preparing, which stops an endless
     * prepare-fail cycle.
     */
    private boolean hasPlayedSinceError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // TO STOP DEVICE FROM SLEEP MODE
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exoplayer);
        appConetxt = getApplicationContext();
        context = this;

        switchAutoPlay = findViewById(R.id.autoPlaySwitchButton);
        switchAutoPlay.setVisibility(View.GONE);

        imgRotateLand = findViewById(R.id.imgRotateLand);
        imgRotatePotrait = findViewById(R.id.imgRotatePotrait);
        ivQuality = findViewById(R.id.ivQuality);

        tvVideoName = findViewById(R.id.tvVideoTitle);

        if (getIntent() != null) {

            VIDEO_URL = getIntent().getStringExtra("VIDEO_URL");
            COVER_IMG = getIntent().getStringExtra("COVER_IMG");
            VIDEO_NAME = getIntent().getStringExtra("VIDEO_NAME");
            videoId = getIntent().getStringExtra("VIDEO_ID");

            // The title is shown only for a non-empty VIDEO_NAME. Otherwise the analytics label
            // falls back to the video id, and it stays "NA" if both extras are missing or empty.
            if (getIntent().getStringExtra("VIDEO_NAME") != null && getIntent().getStringExtra("VIDEO_NAME").length() > 0) {
                videoName = getIntent().getStringExtra("VIDEO_NAME");
                ViewUtils.setText(tvVideoName, videoName);
                readMoreOption = new ReadMoreOption.Builder(getApplicationContext())
                        .build();
                readMoreOption.addReadMoreTo(tvVideoName, videoName);
            } else if (getIntent().getStringExtra("VIDEO_ID") != null && getIntent().getStringExtra("VIDEO_ID").length() > 0) {
                videoName = videoId;
            }

        }

        // Without a URL no player, track selector or player view is created. The lifecycle methods
        // null-check the player, and getVideoQuality null-checks the track selector.
        if (VIDEO_URL != null) {
            exoplayerView();
        }


        imgRotateLand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two buttons swap visibility, so only the one that switches to the other
                // orientation is shown.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                imgRotatePotrait.setVisibility(View.VISIBLE);
                imgRotateLand.setVisibility(View.GONE);
            }
        });
        imgRotatePotrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                imgRotateLand.setVisibility(View.VISIBLE);
                imgRotatePotrait.setVisibility(View.GONE);
            }
        });
        ivQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVideoQuality(); // To get the video quality.
            }
        });
    }

    private DefaultDataSourceFactory dataSourceFactory;
    private DefaultExtractorsFactory extractorsFactory;

    /**
     * Builds the adaptive track selector and the player, binds the player to the layout's player
     * view and picks a media source by URL extension. It then prepares a looping source, attaches
     * the state listener and starts playback.
     */
    private void exoplayerView() {

        // 1. Create a default TrackSelector
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        // 2. Create the player
        DefaultLoadControl loadControl = new DefaultLoadControl();

        // Applies default selection parameters, so tracks stay unrestricted until the user picks
        // one in the quality dialog.
        trackSelector.setParameters(
                new DefaultTrackSelector.ParametersBuilder()
                        .build());
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl);

        simpleExoPlayerView = new SimpleExoPlayerView(this);
        simpleExoPlayerView = (SimpleExoPlayerView) findViewById(R.id.player_view);
        simpleExoPlayerView.setUseController(true);
        simpleExoPlayerView.requestFocus();
        simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        player.seekTo(player.getCurrentPosition() + 1);
        simpleExoPlayerView.setPlayer(player);

        // The back button inside the player layout goes through onBackPressed, which stops and
        // releases the player before finishing.
        simpleExoPlayerView.findViewById(R.id.ivPlayerBack).setOnClickListener(v -> onBackPressed());

        // Produces DataSource instances through which media data is loaded.
        dataSourceFactory = new DefaultDataSourceFactory
                (this, Util.getUserAgent(this, ""),
                        bandwidthMeter);

        extractorsFactory = new DefaultExtractorsFactory();

        // Prepare the player with the source.
        String strVideoUrl = VIDEO_URL;

        // The suffix is taken from the last '.'. For example, "…/master.m3u8" gives ".m3u8" and
        // uses HLS, while "…/clip.mp4" or "…/a.m3u8?t=1" gives a non-matching suffix and uses the
        // extractor source. A URL with no '.' makes lastIndexOf return -1, and substring(-1)
        // throws StringIndexOutOfBoundsException.
        if ((strVideoUrl.substring((strVideoUrl.lastIndexOf("."))).equals(".m3u8"))) {
            // m3u8 provided in the url
            mediaSource = new HlsMediaSource(Uri.parse(VIDEO_URL),
                    dataSourceFactory, new Handler(), null);
        } else {
            // Any other media (e.g. mp4) provided in the url
            mediaSource = new ExtractorMediaSource(Uri.parse(VIDEO_URL),
                    dataSourceFactory, extractorsFactory, null, null);
        }

        // Wrapping the source makes playback restart from the beginning after each pass. The same
        // looping source is re-prepared in onPlayerError.
        LoopingMediaSource loopingSource = new LoopingMediaSource(mediaSource);
        player.prepare(loopingSource);
        player.addListener(new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                Log.v(TAG, "Listener-onTimelineChanged...");
                // Called on timeline and state changes so the next and previous buttons stay
                // hidden, since there is only one looping item.
                showHidePlayerControl();
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Log.v(TAG, "Listener-onTracksChanged...");
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Log.v(TAG, "Listener-onLoadingChanged...isLoading:" + isLoading);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                showHidePlayerControl();
                // While paused, no state shows the loader; only buffering with playWhenReady true
                // does.
                if (playWhenReady) {
                    switch (playbackState) {
                        case Player.STATE_BUFFERING:
                            showProgressBar();
                            break;
                        case Player.STATE_ENDED:
                            dismissProgressBar();
                            break;
                        case Player.STATE_READY:
                            dismissProgressBar();
                            hasPlayedSinceError = true;
                            // API call is made once to update the content view.
                            if (!isViewCounted && SingletonUserInfo.getInstance().isUserLoggedIn()) {
                                isViewCounted = true;
                                ApiUtil.saveContentViews(videoId, context);
                            }
                            break;
                        case Player.STATE_IDLE:
                            dismissProgressBar();
                            break;
                    }
                } else {
                    dismissProgressBar();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.v(TAG, "Listener-onPlayerError...");
                // Stopping first resets the player before it is prepared again with the same
                // source.
                player.stop();
                // When playback reached ready since the last error, it re-prepares the same looping
                // source from its start and resumes playback straight away; otherwise the user is told.
                if (hasPlayedSinceError) {
                    hasPlayedSinceError = false;
                    player.prepare(loopingSource);
                    player.setPlayWhenReady(true);
                } else {
                    Toast.makeText(context, "Unable to play this video", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Log.v(TAG, "Listener-onPositionDiscontinuity...");
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Log.v(TAG, "Listener-onPlaybackParametersChanged...");
            }

        });
        // The player starts as soon as enough data is buffered; the listener manages the loader
        // until then.
        player.setPlayWhenReady(true); //run file/link when ready to play.
        // Registers this activity's empty video renderer callbacks.
        player.setVideoDebugListener(this); //for listening to resolution change
    }


    private void showHidePlayerControl() {
        // These ids belong to the player view's control layout; hiding them must be repeated
        // because the controls can be shown again on state changes.
        simpleExoPlayerView.findViewById(R.id.exo_next).setVisibility(View.GONE);
        simpleExoPlayerView.findViewById(R.id.exo_prev).setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the background, so the "Played" event can
        // be sent more than once per video.
        Utils.setFirebaseAndGA(screenName);
        Utils.sendEventGA(screenName, "Video : " + videoName, "Played");
    }

    @Override
    protected void onPause() {
        if (player != null) {
            // Position 0 sends nothing. For example, 30000 ms played of 120000 ms gives 25.0, sent
            // as "Watched : 25%"; the int cast truncates, so 24.9 is sent as 24.
            if (player.getCurrentPosition() != 0) {
                float percentage = ((float) player.getCurrentPosition() / player.getDuration()) * 100f;
                Utils.sendEventGA(screenName, "Video : " + videoName, "Watched : " + (int) percentage + "%");
            }
            // The player is paused but kept. onResume does not resume playback, so the user
            // restarts it from the controls.
            player.setPlayWhenReady(false);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            // Setting the field to null after release makes the null checks in onPause and here
            // skip the released player.
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        dismissProgressBar();
        if (player != null) {
            // The player is stopped and released before the activity finishes, so no audio
            // continues during the exit transition.
            player.stop();
            player.release();
        }
        super.onBackPressed();
    }


    private void getVideoQuality() {
        // mappedTrackInfo is null until the selector has mapped tracks, so a tap before the media
        // loads does nothing.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector != null ? trackSelector.getCurrentMappedTrackInfo() : null;
        if (mappedTrackInfo != null) {
            // The dialog always lists the tracks of renderer 0.
            int videoRendererIndex = 0;

            @C.TrackType int rendererType = mappedTrackInfo.getRendererType(videoRendererIndex);
            boolean allowAdaptiveSelections =
                    rendererType == C.TRACK_TYPE_VIDEO
                            || (rendererType == C.TRACK_TYPE_AUDIO
                            && mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                            == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_NO_TRACKS);

// alert dialog popup start code for set Video Quality
            Pair<AlertDialog, TrackSelectionView> dialogPair =
                    TrackSelectionView.getDialog(this, " Video Quality", trackSelector, videoRendererIndex);
            // With the disable option hidden, the user cannot turn video off. With adaptive
            // selection off, each choice locks playback to one fixed track.
            dialogPair.second.setShowDisableOption(false);
            dialogPair.second.setAllowAdaptiveSelections(false);
            dialogPair.first.show();
// alert dialog popup end code for set Video Quality

        }
    }

    //This the code for loader
    private void showProgressBar() {
        // The dialog is created on first buffering and reused. It is cancelable, so the user can
        // dismiss it while loading continues.
        if (main_progress == null) {
            main_progress = new CustomProgressBar(context, "Loading...");
            main_progress.setCancelable(true);
        }
        main_progress.show();
    }

    //This the code for loader
    private void dismissProgressBar() {
        // Guards against the dialog never having been created (no buffering yet) and against
        // dismissing one that is not showing.
        if (main_progress != null && main_progress.isShowing()) {
            main_progress.dismiss();
        }
    }

    /**
     * This and the video callbacks below are empty; they exist only to satisfy
     * VideoRendererEventListener.
     */
    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

}
