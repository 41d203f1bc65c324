package com.jalvovex.creator.livestreaming.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.jalvovex.creator.activity.RazrActivity;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.livestreaming.model.WorkerThread;
import com.jalvovex.creator.models.agoramodel.AgoraConfigData;

import io.agora.rtc2.RtcEngine;

/**
 * Base of the live screens that run the RTC engine on a WorkerThread: the thread starts once the
 * screen is created (with the app id of the stored Agora keys), then initUIandEvent runs;
 * deInitUIandEvent runs when the screen is destroyed, and the thread ends with it.
 */
public abstract class BaseActivity extends RazrActivity {

    private WorkerThread mWorkerThread;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        AgoraConfigData keys = SingletonUserInfo.getInstance().getAgoraConfigKeysData();
        mWorkerThread = new WorkerThread(getApplicationContext(), keys != null ? keys.app_id : null);
        mWorkerThread.start();
        mWorkerThread.waitForReady();
        initUIandEvent();
    }

    @Override
    protected void onDestroy() {
        if (mWorkerThread != null) {
            deInitUIandEvent();
            mWorkerThread.exit();
            mWorkerThread = null;
        }
        super.onDestroy();
    }

    /** The engine thread is ready: set up the video views and join. */
    protected abstract void initUIandEvent();

    /** The screen goes: leave the channel and drop the event handlers. */
    protected abstract void deInitUIandEvent();

    protected final WorkerThread worker() {
        return mWorkerThread;
    }

    protected final WorkerThread.EngineConfig config() {
        return mWorkerThread.getEngineConfig();
    }

    /** Where the screen adds and removes its AGEventHandler. */
    protected final WorkerThread event() {
        return mWorkerThread;
    }

    protected RtcEngine rtcEngine() {
        return mWorkerThread.getRtcEngine();
    }

    public final void showLongToast(final String msg) {
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show());
    }

    /** Link quality of a user (0 unknown .. 6 down); nothing by default. */
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    /** The device's network type changed; nothing by default. */
    public void onNetworkTypeChanged(int type) {
    }
}
