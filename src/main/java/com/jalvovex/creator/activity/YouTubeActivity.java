/*
 * Plays one YouTube video full screen, using the "embed" extra as the video ID and VIDEO_NAME, or
 * else VIDEO_ID, as its analytics label. onCreate sets up the window and a handler and then starts
 * player initialization. On success the player is kept, the video is cued unless the player state
 * was restored, and both listeners are attached. The state listener starts playback once the video
 * has loaded. Playback events, resume, pause and initialization failure send analytics events that
 * give the position as a percentage of the duration.
 */
package com.jalvovex.creator.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.Appconstants;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.Utils;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YouTubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener{

    private Intent intent;
    private String video;
    private YouTubePlayer mPlayer;
    Context context;
    private String screenName = "YouTube Video Screen";
    private String videoName = "NA";


    /**
     * Cueing only loads the video, so onLoaded calling play is what makes it start without a tap.
     */
    YouTubePlayer.PlayerStateChangeListener mPlayerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {

        @Override
        public void onLoading() {

        }

        @Override
        public void onLoaded(String s) {
            mPlayer.play();
        }

        @Override
        public void onAdStarted() {

        }

        @Override
        public void onVideoStarted() {

        }

        @Override
        public void onVideoEnded() {

        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {

        }
    };

    private Handler mHandler = null;

    YouTubePlayer.PlaybackEventListener mPlaybackEventListener = new YouTubePlayer.PlaybackEventListener() {
        @Override
        public void onPlaying() {
            if(mPlayer != null && mPlayer.getCurrentTimeMillis() != 0 ){
                // Position as a whole percent of the duration, with long arithmetic and
                // truncation. For example, 45000 ms of 180000 ms gives 4500000 / 180000 = 25. A
                // position of zero is skipped by the guard, so no event is sent at the very start.
                MoEngageUtil.actionClicked("Video playing from "+(mPlayer.getCurrentTimeMillis()*100L/mPlayer.getDurationMillis())+"%");
                Utils.sendEventGA(screenName, "Video : "+videoName, "Played at : "+(mPlayer.getCurrentTimeMillis()*100L/mPlayer.getDurationMillis())+"%");
            }

            // Starts the 100 ms self-repeating runnable while the video plays. Pause and stop
            // remove it again.
            mHandler.postDelayed(runnable, 100);
        }

        @Override
        public void onPaused() {
            if(mPlayer != null && mPlayer.getCurrentTimeMillis() != 0 ) {
                MoEngageUtil.actionClicked("Video paused at "+(mPlayer.getCurrentTimeMillis()*100L/mPlayer.getDurationMillis())+"%");
                Utils.sendEventGA(screenName, "Video : "+videoName, "Paused at : "+(mPlayer.getCurrentTimeMillis()*100L/mPlayer.getDurationMillis())+"%");
            }
            // removeCallbacks drops every pending post of this runnable, which ends the repeating
            // chain.
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onStopped() {
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onBuffering(boolean b) {

        }

        @Override
        public void onSeekTo(int i) {

            if(mPlayer != null && mPlayer.getCurrentTimeMillis() != 0 ){
                MoEngageUtil.actionClicked("Video seeked at "+(mPlayer.getCurrentTimeMillis()*100L/mPlayer.getDurationMillis())+"%");
                Utils.sendEventGA(screenName, "Video : "+videoName, "Seeked at : "+(mPlayer.getCurrentTimeMillis()*100L/mPlayer.getDurationMillis())+"%");
            }

            mHandler.postDelayed(runnable, 100);
        }
    };

    /**
     * Does nothing but repost itself every 100 ms, so the loop runs until a pause or stop removes
     * it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(this, 100);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content view is set, so this runs ahead of
        // setContentView. The handler below is created before initialization so the playback
        // listeners can always post to it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_youtube_player);
        context = YouTubeActivity.this;
        // initialize the handler
        mHandler = new Handler();
        intent = getIntent();
        if(getIntent()!=null){
            video = intent.getStringExtra("embed");

            // The label prefers a non-empty VIDEO_NAME, then a non-empty VIDEO_ID, and otherwise
            // keeps the "NA" default.
            if(getIntent().getStringExtra("VIDEO_NAME") != null && getIntent().getStringExtra("VIDEO_NAME").length()>0){
                videoName = getIntent().getStringExtra("VIDEO_NAME");
            }else if(getIntent().getStringExtra("VIDEO_ID") != null && getIntent().getStringExtra("VIDEO_ID").length()>0){
                videoName = getIntent().getStringExtra("VIDEO_ID");
            }
        }
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view);
        // Initialization is asynchronous, and its result arrives in onInitializationSuccess or
        // onInitializationFailure on this activity.
        youTubePlayerView.initialize(Appconstants.DEVELOPER_KEY, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        // With no player, mPlayer stays null, and the null checks in the listeners and onPause
        // skip all reporting.
        if (null == player) {
            return;
        }
        mPlayer = player;
        // A restored player already holds its video and position, so cueing again here would reset
        // it.
        if (!wasRestored) {
            player.cueVideo(video);
        }
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        player.setPlayerStateChangeListener(mPlayerStateChangeListener);
        player.setPlaybackEventListener(mPlaybackEventListener);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult result) {
        Toast.makeText(this, "Failed to initialize.", Toast.LENGTH_LONG).show();
        Utils.sendEventGA(screenName, "Video : "+videoName, "Failed to initialize");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setFirebaseAndGA(this.screenName);
        // Sent on every resume, including a return from the background, so one viewing can log
        // "Played" several times.
        Utils.sendEventGA(screenName, "Video : "+videoName, "Played");
    }

    @Override
    protected void onPause() {

        // Any exception from the player or the analytics calls is caught here so that
        // super.onPause still runs.
        try {
            if(mPlayer != null && mPlayer.getCurrentTimeMillis() != 0 ) {
                MoEngageUtil.actionClicked("" + (mPlayer.getCurrentTimeMillis() * 100L / mPlayer.getDurationMillis()) + "% Video Watched URL: " + video);
                Utils.sendEventGA(screenName, "Video : "+videoName, "Watched : "+(mPlayer.getCurrentTimeMillis()*100L/mPlayer.getDurationMillis())+"%");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onPause();
    }

}
