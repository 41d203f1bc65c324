/*
 * Sets up and runs the RTC engine on one looper thread. start() runs run(), which makes the
 * handler, tries to create the engine, marks the thread ready and then loops; waitForReady blocks
 * its caller until then. Each public call posts a task to that handler, so tasks run in the order
 * they were called. A call made before the handler exists is dropped. exit() destroys the engine
 * and quits the loop.
 */
package com.jalvovex.creator.livestreaming.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

/**
 * The RTC engine of a live screen on a thread of its own: configuring, joining, leaving and the
 * preview are queued to it, so the UI thread never waits on the engine. The engine's events go
 * to the AGEventHandlers added with addEventHandler, on the engine's thread.
 */
public class WorkerThread extends Thread {

    private static final Logger log = LoggerFactory.getLogger(WorkerThread.class);

    /** What the engine runs with: the client role, video size, this user's uid and the channel. */
    public static class EngineConfig {
        /**
         * joinChannel reads this value, so configEngine must be called first; queue order
         * guarantees it ran before the join.
         */
        public int mClientRole;
        public VideoEncoderConfiguration.VideoDimensions mVideoDimension;
        public int mUid;
        /**
         * This is set only after joinChannel returns 0, and cleared by leaveChannel.
         */
        public String mChannel;
    }

    private final Context mContext;
    private final String mAppId;
    private final EngineConfig mEngineConfig = new EngineConfig();
    /**
     * The engine's thread can iterate this list while other threads add or remove handlers,
     * without a ConcurrentModificationException.
     */
    private final List<AGEventHandler> mEventHandlers = new CopyOnWriteArrayList<>();

    private Handler mWorkerHandler;
    /**
     * Guarded by this object's monitor, which run and waitForReady both lock.
     */
    private boolean mReady;
    private RtcEngine mRtcEngine;

    /**
     * Each engine callback goes to every registered handler in the order they were added.
     */
    private final IRtcEngineEventHandler mEngineEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (AGEventHandler handler : mEventHandlers) handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (AGEventHandler handler : mEventHandlers) handler.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AGEventHandler handler : mEventHandlers) handler.onUserOffline(uid, reason);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (AGEventHandler handler : mEventHandlers) handler.onUserJoined(uid, elapsed);
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            for (AGEventHandler handler : mEventHandlers) handler.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            for (AGEventHandler handler : mEventHandlers) handler.onUserMuteVideo(uid, muted);
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            for (AGEventHandler handler : mEventHandlers) handler.onNetworkQuality(uid, txQuality, rxQuality);
        }

        @Override
        public void onNetworkTypeChanged(int type) {
            for (AGEventHandler handler : mEventHandlers) handler.onNetworkTypeChanged(type);
        }
    };

    public WorkerThread(Context context, String appId) {
        super("live-worker");
        // Keeping the application context stops the engine from holding a reference to the
        // activity.
        mContext = context.getApplicationContext();
        mAppId = appId;
    }

    @Override
    public void run() {
        Looper.prepare();
        mWorkerHandler = new Handler(Looper.myLooper());
        // The engine is created before mReady is set, so waitForReady returns only after one
        // attempt. If that attempt fails, later tasks each try again.
        ensureRtcEngineReady();
        synchronized (this) {
            mReady = true;
            // Wakes any caller blocked in waitForReady without waiting for its 50 ms timeout.
            notifyAll();
        }
        // Blocks here and runs posted tasks until exit quits the looper, after which run returns
        // and the thread ends.
        Looper.loop();
    }

    /** Blocks until the thread runs and its engine is made (or could not be made). */
    public synchronized void waitForReady() {
        while (!mReady) {
            try {
                // The short timeout makes the loop check mReady again even without a notify. An
                // interrupt returns early with the flag restored, possibly before the thread is
                // ready.
                wait(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public void addEventHandler(AGEventHandler handler) {
        // Adding the same handler twice has no effect, so one handler never gets an event twice.
        if (!mEventHandlers.contains(handler)) mEventHandlers.add(handler);
    }

    public void removeEventHandler(AGEventHandler handler) {
        mEventHandlers.remove(handler);
    }

    /** The engine takes the client role (Constants.CLIENT_ROLE_*) and sends video of this size. */
    public final void configEngine(final int cRole, final VideoEncoderConfiguration.VideoDimensions dimensions) {
        post(() -> {
            mEngineConfig.mClientRole = cRole;
            mEngineConfig.mVideoDimension = dimensions;
            RtcEngine engine = ensureRtcEngineReady();
            // Without an engine the role and size are still stored, but none of them is applied.
            if (engine == null) return;
            engine.setClientRole(cRole);
            engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(dimensions,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    VideoEncoderConfiguration.STANDARD_BITRATE,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        });
    }

    /** Joins the live channel as uid, in the role configEngine set. */
    public final void joinChannel(final String channel, final int uid) {
        post(() -> {
            RtcEngine engine = ensureRtcEngineReady();
            if (engine == null) return;
            ChannelMediaOptions options = new ChannelMediaOptions();
            options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
            options.clientRoleType = mEngineConfig.mClientRole;
            // The token passed is null. A result of 0 only means the request was accepted; success
            // comes later through onJoinChannelSuccess.
            int result = engine.joinChannel(null, channel, uid, options);
            if (result == 0) {
                mEngineConfig.mChannel = channel;
            } else {
                log.warn("joinChannel " + channel + " failed: " + RtcEngine.getErrorDescription(result));
            }
        });
    }

    public final void leaveChannel(final String channel) {
        post(() -> {
            if (mRtcEngine != null) mRtcEngine.leaveChannel();
            // This is cleared even when no engine exists.
            mEngineConfig.mChannel = null;
        });
    }

    /** Starts the local preview in view as uid, or stops it. */
    public final void preview(final boolean start, final SurfaceView view, final int uid) {
        post(() -> {
            RtcEngine engine = ensureRtcEngineReady();
            if (engine == null) return;
            if (start) {
                // RENDER_MODE_HIDDEN fills the view and crops whatever doesn't fit the aspect
                // ratio.
                engine.setupLocalVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                engine.startPreview();
            } else {
                engine.stopPreview();
            }
        });
    }

    public RtcEngine getRtcEngine() {
        // This is null before the engine is made, when creation failed, and after exit. It is read
        // from the calling thread without synchronisation.
        return mRtcEngine;
    }

    public EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    /** Ends the thread after the queued calls; the engine is destroyed with it. */
    public final void exit() {
        post(() -> {
            // Handlers are cleared first, so no screen gets events while the engine is being torn
            // down.
            mEventHandlers.clear();
            if (mRtcEngine != null) {
                mRtcEngine.removeHandler(mEngineEventHandler);
                RtcEngine.destroy();
                mRtcEngine = null;
            }
            Looper looper = Looper.myLooper();
            // quit drops any tasks posted after this one, so calls made after exit never run.
            if (looper != null) looper.quit();
        });
    }

    private void post(Runnable task) {
        // This is null until run has started on the new thread, so a call before start() or before
        // it runs is only logged.
        if (mWorkerHandler == null) {
            log.warn("worker thread not started, dropped a call");
            return;
        }
        mWorkerHandler.post(task);
    }

    /**
     * The engine is created lazily; a failed create is logged and null is returned, so every
     * caller must check for null.
     */
    private RtcEngine ensureRtcEngineReady() {
        if (mRtcEngine == null) {
            try {
                RtcEngineConfig config = new RtcEngineConfig();
                config.mContext = mContext;
                config.mAppId = mAppId;
                config.mEventHandler = mEngineEventHandler;
                config.mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
                mRtcEngine = RtcEngine.create(config);
                mRtcEngine.enableVideo();
            } catch (Exception e) {
                log.error("RtcEngine.create failed", e);
            }
        }
        return mRtcEngine;
    }
}
