// Part of the stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2): the app calls the 2.9
// API, which no served version has. See SimpleExoPlayer for what the stand-in player does.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Only a subset of ExoPlayer 2.9's Player is declared here. Calls such as setRepeatMode,
 * setShuffleModeEnabled or getBufferedPosition, which the library's interface has, will not
 * compile against this one.
 */
public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    int DISCONTINUITY_REASON_PERIOD_TRANSITION = 0;
    int DISCONTINUITY_REASON_SEEK = 1;
    int DISCONTINUITY_REASON_SEEK_ADJUSTMENT = 2;
    int DISCONTINUITY_REASON_AD_INSERTION = 3;
    int DISCONTINUITY_REASON_INTERNAL = 4;

    int TIMELINE_CHANGE_REASON_PREPARED = 0;
    int TIMELINE_CHANGE_REASON_RESET = 1;
    int TIMELINE_CHANGE_REASON_DYNAMIC = 2;

    /** Player events, each empty until overridden; they arrive on the player's thread. */
    interface EventListener {
        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onSeekProcessed() {
        }
    }

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void seekTo(long positionMs);

    void seekTo(int windowIndex, long positionMs);

    void stop();

    void release();

    Timeline getCurrentTimeline();

    int getCurrentWindowIndex();

    int getCurrentPeriodIndex();

    long getDuration();

    long getCurrentPosition();
}
