// Stand-in for com.google.android.youtube.player.YouTubePlayerView of the YouTube Android Player
// API: not served, and YouTube's service is not here. initialize() succeeds with a player that
// streams nothing: cueing a video reports it loading and loaded, play/pause report playing and
// paused, but no time passes in the video (position and duration stay 0), since nothing is
// fetched. A blank video id is reported as an error (NOT_PLAYABLE). Callbacks arrive on the main
// thread, as with the API.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final Handler main = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        main.post(() -> {
            if (developerKey == null || developerKey.trim().isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            } else {
                listener.onInitializationSuccess(this, new Player(), false);
            }
        });
    }

    /**
     * Never sends onAdStarted, onVideoEnded, onBuffering or onSeekTo. The API's player reports
     * these when an ad plays, a video ends, it buffers or a seek happens.
     */
    private final class Player implements YouTubePlayer {
        private PlayerStateChangeListener stateListener;
        private PlaybackEventListener playbackListener;
        private int loads;
        private boolean loaded;
        private boolean playing;
        private boolean released;

        @Override
        public void cueVideo(String videoId) {
            load(videoId, false);
        }

        @Override
        public void loadVideo(String videoId) {
            load(videoId, true);
        }

        private void load(String id, boolean autoplay) {
            if (released) return;
            stopPlaying();
            final int load = ++loads;
            loaded = false;
            main.post(() -> {
                if (released || load != loads) return;
                if (stateListener != null) stateListener.onLoading();
                if (id == null || id.trim().isEmpty()) {
                    if (stateListener != null) stateListener.onError(ErrorReason.NOT_PLAYABLE);
                    return;
                }
                loaded = true;
                if (stateListener != null) stateListener.onLoaded(id);
                if (autoplay) play();
            });
        }

        @Override
        public void play() {
            if (released || !loaded || playing) return;
            playing = true;
            main.post(() -> {
                if (!playing) return;
                if (stateListener != null) stateListener.onVideoStarted();
                if (playbackListener != null) playbackListener.onPlaying();
            });
        }

        @Override
        public void pause() {
            if (released || !playing) return;
            playing = false;
            main.post(() -> {
                if (playbackListener != null) playbackListener.onPaused();
            });
        }

        private void stopPlaying() {
            if (!playing) return;
            playing = false;
            main.post(() -> {
                if (playbackListener != null) playbackListener.onStopped();
            });
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public int getCurrentTimeMillis() {
            return 0;
        }

        @Override
        public int getDurationMillis() {
            return 0;
        }

        /**
         * The style is ignored here. In the API it sets which playback controls the player shows.
         */
        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.playbackListener = listener;
        }

        @Override
        public void release() {
            stopPlaying();
            released = true;
        }
    }
}
