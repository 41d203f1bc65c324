package com.jalvovex.creator.livestreaming.model;

/**
 * The engine events a live screen takes from WorkerThread, which hands each one on from the RTC
 * engine's own thread.
 */
public interface AGEventHandler {

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onUserJoined(int uid, int elapsed);

    void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

    void onUserMuteVideo(int uid, boolean muted);

    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onNetworkTypeChanged(int type);
}
