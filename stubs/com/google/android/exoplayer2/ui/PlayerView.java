// Stand-in for com.google.android.exoplayer2.ui.PlayerView of ExoPlayer 2.9: the app calls the
// 2.9 API, which no served version has. A frame for a player's video (which the stand-in player
// never draws: the frame stays black) with playback controls over it. The controls are the app's
// own layout "exo_playback_control_view", as with ExoPlayer 2.9, whose views are found by their
// ExoPlayer ids (exo_play, exo_pause, exo_ffwd, exo_rew, exo_next, exo_prev, exo_position,
// exo_duration, exo_progress): the buttons drive the player, the texts and the time bar follow
// it. A tap shows the controls, which hide again after 5 s of playback.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import java.util.Locale;

public class PlayerView extends FrameLayout {

    private static final long HIDE_AFTER_MS = 5000;
    private static final long FAST_FORWARD_MS = 15000;
    private static final long REWIND_MS = 5000;

    private final AspectRatioFrameLayout contentFrame;
    private final FrameLayout controller;
    private Player player;
    private boolean useController = true;

    private View playButton, pauseButton, ffwdButton, rewButton, nextButton, prevButton;
    private TextView positionText, durationText;
    private DefaultTimeBar timeBar;

    private final Runnable hideController = this::hideController;
    private final Runnable updateProgress = this::updateProgress;

    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateAll();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            updateAll();
        }

        @Override
        public void onTimelineChanged(com.google.android.exoplayer2.Timeline timeline, Object manifest, int reason) {
            updateAll();
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs and defStyleAttr reach only FrameLayout. Unlike ExoPlayer's PlayerView, no player
     * attributes (use_controller, resize_mode, controller_layout_id, …) are read, so settings made
     * in a layout XML have no effect.
     */
    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentFrame = new AspectRatioFrameLayout(context);
        View shutter = new View(context);
        shutter.setBackgroundColor(Color.BLACK);
        contentFrame.addView(shutter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        controller = new FrameLayout(context);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only the app's own resources are searched, so without such a layout the controls stay
        // empty and every button field is null. ExoPlayer ships a default layout of this name in
        // its library.
        int layout = id(context, "exo_playback_control_view", "layout");
        if (layout != 0) LayoutInflater.from(context).inflate(layout, controller, true);
        playButton = controller.findViewById(id(context, "exo_play", "id"));
        pauseButton = controller.findViewById(id(context, "exo_pause", "id"));
        ffwdButton = controller.findViewById(id(context, "exo_ffwd", "id"));
        rewButton = controller.findViewById(id(context, "exo_rew", "id"));
        nextButton = controller.findViewById(id(context, "exo_next", "id"));
        prevButton = controller.findViewById(id(context, "exo_prev", "id"));
        View position = controller.findViewById(id(context, "exo_position", "id"));
        View duration = controller.findViewById(id(context, "exo_duration", "id"));
        View progress = controller.findViewById(id(context, "exo_progress", "id"));
        positionText = position instanceof TextView ? (TextView) position : null;
        durationText = duration instanceof TextView ? (TextView) duration : null;
        timeBar = progress instanceof DefaultTimeBar ? (DefaultTimeBar) progress : null;

        onClick(playButton, () -> {
            if (player.getPlaybackState() == Player.STATE_ENDED) player.seekTo(player.getCurrentWindowIndex(), C.TIME_UNSET);
            player.setPlayWhenReady(true);
        });
        onClick(pauseButton, () -> player.setPlayWhenReady(false));
        onClick(ffwdButton, () -> player.seekTo(player.getCurrentPosition() + FAST_FORWARD_MS));
        onClick(rewButton, () -> player.seekTo(Math.max(0, player.getCurrentPosition() - REWIND_MS)));
        onClick(nextButton, () -> {
            int next = player.getCurrentWindowIndex() + 1;
            if (next < player.getCurrentTimeline().getWindowCount()) player.seekTo(next, C.TIME_UNSET);
        });
        onClick(prevButton, () -> {
            int previous = player.getCurrentWindowIndex() - 1;
            if (previous >= 0 && player.getCurrentPosition() < 3000) player.seekTo(previous, C.TIME_UNSET);
            else player.seekTo(0);
        });
        updateAll();
    }

    private static int id(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    private void onClick(View button, Runnable action) {
        if (button == null) return;
        button.setOnClickListener(v -> {
            if (player == null) return;
            action.run();
            showController();
        });
    }

    public void setPlayer(Player player) {
        if (this.player == player) return;
        if (this.player != null) this.player.removeListener(playerListener);
        this.player = player;
        if (player != null) player.addListener(playerListener);
        updateAll();
        showController();
    }

    public Player getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (useController) showController(); else hideController();
    }

    public boolean getUseController() {
        return useController;
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public void showController() {
        if (!useController) return;
        controller.setVisibility(VISIBLE);
        scheduleHide();
    }

    public void hideController() {
        removeCallbacks(hideController);
        controller.setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || player == null || event.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
        if (controller.getVisibility() == VISIBLE) hideController(); else showController();
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideController);
        removeCallbacks(updateProgress);
        super.onDetachedFromWindow();
    }

    private boolean isPlaying() {
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    private void scheduleHide() {
        removeCallbacks(hideController);
        if (isPlaying()) postDelayed(hideController, HIDE_AFTER_MS);
    }

    private void updateAll() {
        if (controller == null) return;
        boolean playing = player != null && player.getPlayWhenReady()
                && player.getPlaybackState() != Player.STATE_IDLE && player.getPlaybackState() != Player.STATE_ENDED;
        if (playButton != null) playButton.setVisibility(playing ? GONE : VISIBLE);
        if (pauseButton != null) pauseButton.setVisibility(playing ? VISIBLE : GONE);
        if (controller.getVisibility() == VISIBLE) scheduleHide();
        updateProgress();
    }

    private void updateProgress() {
        removeCallbacks(updateProgress);
        long position = player == null ? 0 : player.getCurrentPosition();
        long duration = player == null ? C.TIME_UNSET : player.getDuration();
        if (positionText != null) positionText.setText(time(position));
        if (durationText != null) durationText.setText(time(duration));
        if (timeBar != null) {
            timeBar.setPosition(position);
            // The player's buffered position is never read here; the bar shows the played position
            // as buffered too. ExoPlayer's controls take it from getBufferedPosition().
            timeBar.setBufferedPosition(position);
            timeBar.setDuration(duration);
        }
        if (isPlaying()) postDelayed(updateProgress, 1000 - position % 1000);
    }

    /** "m:ss" or "h:mm:ss"; an unknown time shows as 0:00. */
    private static String time(long ms) {
        if (ms == C.TIME_UNSET || ms < 0) ms = 0;
        long seconds = ms / 1000;
        long h = seconds / 3600;
        long m = (seconds / 60) % 60;
        long s = seconds % 60;
        // Minutes get one digit here (65 000 ms gives 1:05), where ExoPlayer's
        // Util.getStringForTime pads them to two (01:05). A negative time shows as 0:00 here
        // rather than with a leading minus sign.
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }
}
