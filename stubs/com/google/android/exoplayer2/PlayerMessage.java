// Part of the stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2): the app calls the 2.9
// API, which no served version has. See SimpleExoPlayer for what the stand-in player does.
package com.google.android.exoplayer2;

import android.os.Handler;

/** A message delivered to a target when playback reaches a position. */
public final class PlayerMessage {

    public interface Target {
        void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
    }

    private final SimpleExoPlayer player;
    private final Target target;
    private Handler handler;
    private int type;
    private Object payload;
    private int windowIndex = C.INDEX_UNSET;
    private long positionMs = C.TIME_UNSET;
    private boolean deleteAfterDelivery = true;
    private boolean sent;
    /** Waiting for playback to reach its position (again, when not deleted after delivery). */
    boolean armed;

    PlayerMessage(SimpleExoPlayer player, Target target, Handler defaultHandler) {
        this.player = player;
        this.target = target;
        this.handler = defaultHandler;
    }

    public PlayerMessage setType(int messageType) {
        this.type = messageType;
        return this;
    }

    public PlayerMessage setPayload(Object payload) {
        this.payload = payload;
        return this;
    }

    /** The thread the target is called on. */
    public PlayerMessage setHandler(Handler handler) {
        this.handler = handler;
        return this;
    }

    /** Position in the current item; C.TIME_UNSET (the default) delivers at once. */
    public PlayerMessage setPosition(long positionMs) {
        this.positionMs = positionMs;
        return this;
    }

    public PlayerMessage setPosition(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        return this;
    }

    /** false: delivered each time playback reaches the position, not just the first. */
    public PlayerMessage setDeleteAfterDelivery(boolean deleteAfterDelivery) {
        this.deleteAfterDelivery = deleteAfterDelivery;
        return this;
    }

    public PlayerMessage send() {
        if (sent) throw new IllegalStateException("Message already sent");
        sent = true;
        if (windowIndex == C.INDEX_UNSET) windowIndex = player.getCurrentWindowIndex();
        player.send(this);
        return this;
    }

    int getWindowIndex() {
        return windowIndex;
    }

    long getPositionMs() {
        return positionMs;
    }

    boolean getDeleteAfterDelivery() {
        return deleteAfterDelivery;
    }

    void deliver() {
        handler.post(() -> {
            try {
                target.handleMessage(type, payload);
            } catch (ExoPlaybackException e) {
                player.fail(e);
            }
        });
    }
}
