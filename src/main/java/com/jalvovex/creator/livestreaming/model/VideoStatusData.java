package com.jalvovex.creator.livestreaming.model;

import android.view.SurfaceView;

/**
 * One user's video in a live: the uid, the view it is drawn in, and its status and volume as
 * the engine last reported them.
 */
public class VideoStatusData {

    public int mUid;
    public SurfaceView mView;
    public int mStatus;
    public int mVolume;

    public VideoStatusData(int uid, SurfaceView view, int status, int volume) {
        this.mUid = uid;
        this.mView = view;
        this.mStatus = status;
        this.mVolume = volume;
    }

    @Override
    public String toString() {
        return "VideoStatusData{uid=" + (mUid & 0xFFFFFFFFL) + ", view=" + mView + ", status=" + mStatus
                + ", volume=" + mVolume + "}";
    }
}
