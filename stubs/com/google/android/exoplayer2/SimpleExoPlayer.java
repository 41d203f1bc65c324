// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer of ExoPlayer 2.9: the app calls the
// 2.9 API, which no served version has. This player loads and plays nothing (no media decoding
// here), but it goes through a player's states as ExoPlayer reports them: prepare() moves to
// BUFFERING and, on the player's thread, to READY; while READY with playWhenReady its position
// runs with the clock (SystemClock, so Robolectric's clock drives it), seeks and items move it,
// stop() returns to IDLE. Media durations are unknown to it (getDuration() is C.TIME_UNSET), so
// an item never ends by itself, and no tracks are found (the track selector's mapped track info
// stays null). PlayerMessages are delivered when the position reaches theirs.
// Listeners are called on the thread that created the player.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {

    private final Handler handler;
    private final TrackSelector trackSelector;
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<PlayerMessage> messages = new ArrayList<>();
    private VideoRendererEventListener videoDebugListener;

    private MediaSource mediaSource;
    private Timeline timeline = Timeline.EMPTY;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean released;
    private float volume = 1f;
    private int windowIndex;
    /** Position at anchorRealtime; while playing, the position runs on from there. */
    private long anchorPositionMs;
    private long anchorRealtime;
    private int prepareCount;

    private final Runnable progress = this::onProgress;

    SimpleExoPlayer(Context context, TrackSelector trackSelector) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.handler = new Handler(looper);
        this.trackSelector = trackSelector;
    }

    @Override
    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    /** Video renderer events go here; no video is ever rendered, so none arrive. */
    public void setVideoDebugListener(VideoRendererEventListener listener) {
        this.videoDebugListener = listener;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        if (released) return;
        this.mediaSource = mediaSource;
        final int preparation = ++prepareCount;
        timeline = new Timeline(mediaSource.getWindowCount());
        if (windowIndex >= timeline.getWindowCount()) {
            windowIndex = 0;
            setPosition(0);
        }
        for (Player.EventListener l : listeners) l.onTimelineChanged(timeline, null, TIMELINE_CHANGE_REASON_PREPARED);
        for (Player.EventListener l : listeners) l.onLoadingChanged(true);
        changeState(STATE_BUFFERING);
        handler.post(() -> {
            if (released || preparation != prepareCount || playbackState != STATE_BUFFERING) return;
            for (Player.EventListener l : listeners) l.onLoadingChanged(false);
            for (Player.EventListener l : listeners) l.onTracksChanged(TrackGroupArray.EMPTY, new TrackSelectionArray());
            changeState(STATE_READY);
        });
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) return;
        setPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, playbackState);
        scheduleProgress();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        if (released) return;
        if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.getWindowCount())) {
            // ExoPlayer throws IllegalSeekPositionException, a subclass of IllegalStateException,
            // for this check. This stub throws the plain IllegalStateException, so code catching
            // the subclass will miss it.
            throw new IllegalStateException("Illegal seek position: window " + windowIndex);
        }
        this.windowIndex = windowIndex;
        // C.TIME_UNSET always means 0 ms here. ExoPlayer instead seeks to the window's default
        // position, which for a live window need not be its start.
        setPosition(positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs));
        long now = getCurrentPosition();
        for (PlayerMessage message : messages) {
            message.armed = message.getWindowIndex() != windowIndex || message.getPositionMs() >= now;
        }
        for (Player.EventListener l : listeners) l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        handler.post(() -> {
            if (released) return;
            for (Player.EventListener l : listeners) l.onSeekProcessed();
        });
        scheduleProgress();
    }

    @Override
    public void stop() {
        if (released) return;
        setPosition(getCurrentPosition());
        prepareCount++;
        mediaSource = null;
        changeState(STATE_IDLE);
    }

    @Override
    public void release() {
        if (released) return;
        setPosition(getCurrentPosition());
        released = true;
        playbackState = STATE_IDLE;
        handler.removeCallbacks(progress);
        messages.clear();
        listeners.clear();
    }

    @Override
    public Timeline getCurrentTimeline() {
        return timeline;
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public int getCurrentPeriodIndex() {
        return windowIndex;
    }

    /** Unknown: no media is loaded. */
    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) return anchorPositionMs;
        return anchorPositionMs + (SystemClock.elapsedRealtime() - anchorRealtime);
    }

    @Override
    public PlayerMessage createMessage(PlayerMessage.Target target) {
        return new PlayerMessage(this, target, handler);
    }

    /** Whether the position is running. */
    public boolean isPlaying() {
        return !released && playWhenReady && playbackState == STATE_READY;
    }

    void send(PlayerMessage message) {
        if (released) return;
        if (message.getPositionMs() == C.TIME_UNSET) {
            message.deliver();
            return;
        }
        message.armed = message.getWindowIndex() != windowIndex || message.getPositionMs() >= getCurrentPosition();
        messages.add(message);
        scheduleProgress();
    }

    void fail(ExoPlaybackException error) {
        if (released) return;
        setPosition(getCurrentPosition());
        changeState(STATE_IDLE);
        for (Player.EventListener l : listeners) l.onPlayerError(error);
    }

    private void changeState(int state) {
        setPosition(getCurrentPosition());
        if (playbackState == state) return;
        playbackState = state;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
        scheduleProgress();
    }

    private void setPosition(long positionMs) {
        anchorPositionMs = positionMs;
        anchorRealtime = SystemClock.elapsedRealtime();
    }

    /** Delivers the messages playback has reached, then waits for the next one. */
    private void onProgress() {
        if (!isPlaying()) return;
        long now = getCurrentPosition();
        for (PlayerMessage message : new ArrayList<>(messages)) {
            if (message.armed && message.getWindowIndex() == windowIndex && message.getPositionMs() <= now) {
                message.armed = false;
                if (message.getDeleteAfterDelivery()) messages.remove(message);
                message.deliver();
            }
        }
        scheduleProgress();
    }

    private void scheduleProgress() {
        handler.removeCallbacks(progress);
        if (!isPlaying()) return;
        long now = getCurrentPosition();
        long next = Long.MAX_VALUE;
        for (PlayerMessage message : messages) {
            if (message.armed && message.getWindowIndex() == windowIndex) {
                next = Math.min(next, Math.max(0, message.getPositionMs() - now));
            }
        }
        if (next != Long.MAX_VALUE) handler.postDelayed(progress, next);
    }
}
