// Stand-in for io.agora.rtc2.RtcEngine of the Agora RTC SDK 4.x: its native engine does not load
// on the JVM and its servers are not here. This engine carries no audio or video. Its channels
// live in this process: every engine created here that joins the same app id and channel name
// sees the others (joins, leaves, role changes, video on/off and mutes) through the
// IRtcEngineEventHandler callbacks the SDK would send, on the engine's own event thread, so a
// second engine (a test acting as the creator) can broadcast to the app. Views given in a
// VideoCanvas are plain Views and show nothing.
package io.agora.rtc2;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps every engine and every channel in static tables guarded by LOCK. Each public call checks
 * the destroyed flag and updates this engine's fields, then walks the other members of its channel
 * and queues their callbacks through post. All of those callbacks run on one daemon thread, one at
 * a time, in the order they were queued. Membership is announced only for visible users: every
 * member of a communication channel, and only broadcasters in a live channel.
 */
public class RtcEngine {

    private static final String TAG = "RtcEngine";

    /** Guards every engine's state and the channel table. */
    private static final Object LOCK = new Object();
    /** "appId/channel" to its members by uid, in joining order. */
    private static final Map<String, LinkedHashMap<Integer, RtcEngine>> CHANNELS = new HashMap<>();
    private static final List<RtcEngine> ENGINES = new ArrayList<>();
    private static final Random RANDOM = new Random();
    /** The callbacks of every engine, in the order the events happened. */
    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "agora-rtc-events");
        thread.setDaemon(true);
        return thread;
    });

    private final String appId;
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private volatile boolean destroyed;

    private int channelProfile;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean localVideoMuted;
    private boolean localAudioMuted;
    private VideoEncoderConfiguration encoderConfiguration = new VideoEncoderConfiguration();
    private VideoCanvas localCanvas;
    private boolean previewing;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    /** Remote uids whose first frame was reported since their video last started. */
    private final Set<Integer> firstFrameShown = new HashSet<>();

    private String channelKey;
    private String channelName;
    private int uid;
    private long joinedAtMs;

    private RtcEngine(RtcEngineConfig config) {
        this.appId = config.mAppId;
        this.channelProfile = config.mChannelProfile;
        if (config.mEventHandler != null) handlers.add(config.mEventHandler);
    }

    /** Creates an engine for config.mAppId; throws when the context or app id is missing. */
    public static RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null) {
            throw new IllegalArgumentException("RtcEngine.create: no context");
        }
        if (config.mAppId == null || config.mAppId.trim().isEmpty()) {
            throw new Exception("RtcEngine.create: invalid app id");
        }
        RtcEngine engine = new RtcEngine(config);
        synchronized (LOCK) {
            ENGINES.add(engine);
        }
        return engine;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = context;
        config.mAppId = appId;
        config.mEventHandler = handler;
        return create(config);
    }

    /**
     * Destroys the engines of this process (the SDK allows one): each leaves its channel, which
     * the others in it see as the user quitting, and sends no more callbacks.
     */
    public static void destroy() {
        synchronized (LOCK) {
            for (RtcEngine engine : new ArrayList<>(ENGINES)) {
                if (engine.channelKey != null) engine.leave(Constants.USER_OFFLINE_QUIT, false);
                engine.destroyed = true;
                engine.handlers.clear();
            }
            ENGINES.clear();
        }
    }

    /** A view to render a user's video in; here a plain SurfaceView that stays empty. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * Descriptions come from this fixed table and fall back to "error " plus the code; the SDK
     * supplies its own text, so these strings need not match it.
     */
    public static String getErrorDescription(int error) {
        switch (Math.abs(error)) {
            case Constants.ERR_OK: return "no error";
            case Constants.ERR_FAILED: return "general failure";
            case Constants.ERR_INVALID_ARGUMENT: return "invalid argument";
            case Constants.ERR_NOT_READY: return "not ready";
            case Constants.ERR_REFUSED: return "request refused";
            case Constants.ERR_NOT_INITIALIZED: return "engine not initialized";
            case Constants.ERR_JOIN_CHANNEL_REJECTED: return "join channel rejected";
            case Constants.ERR_LEAVE_CHANNEL_REJECTED: return "leave channel rejected";
            case Constants.ERR_INVALID_APP_ID: return "invalid app id";
            case Constants.ERR_INVALID_CHANNEL_NAME: return "invalid channel name";
            case Constants.ERR_TOKEN_EXPIRED: return "token expired";
            case Constants.ERR_INVALID_TOKEN: return "invalid token";
            case Constants.ERR_CONNECTION_LOST: return "connection lost";
            case Constants.ERR_NOT_IN_CHANNEL: return "not in channel";
            case Constants.ERR_CLIENT_IS_BANNED_BY_SERVER: return "banned by server";
            default: return "error " + error;
        }
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    // ---- channel ----

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        return joinChannel(token, channelName, uid, new ChannelMediaOptions());
    }

    /**
     * Joins channelName as uid (0: the engine picks one); the outcome arrives as
     * onJoinChannelSuccess. Returns 0, or a negative error at once. The token is not checked:
     * there is no Agora token service here.
     */
    public int joinChannel(String token, String channelName, int uid, ChannelMediaOptions options) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            if (channelKey != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
            if (channelName == null || channelName.isEmpty() || channelName.length() > 64) {
                return -Constants.ERR_INVALID_CHANNEL_NAME;
            }
            if (options != null) {
                if (options.channelProfile != null) channelProfile = options.channelProfile;
                if (options.clientRoleType != null) clientRole = options.clientRoleType;
            }
            String key = appId + "/" + channelName;
            LinkedHashMap<Integer, RtcEngine> members = CHANNELS.get(key);
            if (members == null) {
                members = new LinkedHashMap<>();
                CHANNELS.put(key, members);
            }
            if (uid == 0) {
                do {
                    uid = 1 + RANDOM.nextInt(Integer.MAX_VALUE - 1);
                } while (members.containsKey(uid));
            } else if (members.containsKey(uid)) {
                // The same uid joining again pushes the earlier one out, as on the Agora network.
                RtcEngine earlier = members.get(uid);
                earlier.leave(Constants.USER_OFFLINE_DROPPED, false);
                earlier.post(IRtcEngineEventHandler::onConnectionLost);
            }
            this.channelKey = key;
            this.channelName = channelName;
            this.uid = uid;
            this.joinedAtMs = System.currentTimeMillis();
            final int joinedUid = uid;
            // Elapsed is always 0 here; the SDK reports how many milliseconds the join took.
            post(h -> h.onJoinChannelSuccess(channelName, joinedUid, 0));
            for (RtcEngine other : members.values()) {
                if (other.isVisible()) {
                    final int otherUid = other.uid;
                    post(h -> h.onUserJoined(otherUid, 0));
                    if (other.publishesVideo()) videoStarted(this, other, Constants.REMOTE_VIDEO_STATE_REASON_INTERNAL);
                }
            }
            members.put(uid, this);
            if (isVisible()) announceJoin();
            return 0;
        }
    }

    /** Leaves the channel; onLeaveChannel follows. Returns 0 (also when not in a channel). */
    public int leaveChannel() {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            if (channelKey != null) leave(Constants.USER_OFFLINE_QUIT, true);
            return 0;
        }
    }

    public int setChannelProfile(int profile) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            if (channelKey != null) return -Constants.ERR_REFUSED;
            channelProfile = profile;
            return 0;
        }
    }

    /**
     * Switches between broadcaster and audience; in a live channel the others see a new
     * broadcaster join, and a broadcaster turned audience go offline.
     */
    public int setClientRole(int role) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
                return -Constants.ERR_INVALID_ARGUMENT;
            }
            boolean wasVisible = isVisible();
            clientRole = role;
            if (channelKey != null && wasVisible != isVisible()) {
                if (isVisible()) {
                    announceJoin();
                } else {
                    final int me = uid;
                    for (RtcEngine other : others()) {
                        other.firstFrameShown.remove(me);
                        other.post(h -> h.onUserOffline(me, Constants.USER_OFFLINE_BECOME_AUDIENCE));
                    }
                }
            }
            return 0;
        }
    }

    // ---- video and audio ----

    public int enableVideo() {
        return setVideoEnabled(true);
    }

    public int muteLocalVideoStream(boolean muted) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            if (localVideoMuted == muted) return 0;
            boolean was = publishesVideo();
            localVideoMuted = muted;
            if (inChannelAndVisible() && videoEnabled) {
                final int me = uid;
                for (RtcEngine other : others()) other.post(h -> h.onUserMuteVideo(me, muted));
            }
            videoChanged(was, muted ? Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED : Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED);
            return 0;
        }
    }

    public int muteLocalAudioStream(boolean muted) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            if (localAudioMuted == muted) return 0;
            localAudioMuted = muted;
            if (inChannelAndVisible()) {
                final int me = uid;
                for (RtcEngine other : others()) other.post(h -> h.onUserMuteAudio(me, muted));
            }
            return 0;
        }
    }

    /**
     * Only checks the destroyed flag; the SDK turns local audio capture on or off.
     */
    public int enableLocalAudio(boolean enabled) {
        return destroyed ? -Constants.ERR_NOT_INITIALIZED : 0;
    }

    /**
     * The profile is ignored apart from the destroyed check; the SDK applies it to the audio it
     * sends.
     */
    public int setAudioProfile(int profile) {
        return destroyed ? -Constants.ERR_NOT_INITIALIZED : 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            if (configuration == null) return -Constants.ERR_INVALID_ARGUMENT;
            encoderConfiguration = configuration;
            return 0;
        }
    }

    /**
     * The canvas is only stored and nothing is drawn into canvas.view, whereas the SDK renders
     * local video there.
     */
    public int setupLocalVideo(VideoCanvas canvas) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            localCanvas = canvas;
            return 0;
        }
    }

    /**
     * Shows user canvas.uid's video in canvas.view (none when view is null). The first time a
     * view is bound while that user sends video, onFirstRemoteVideoFrame follows.
     */
    public int setupRemoteVideo(VideoCanvas canvas) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            if (canvas == null) return -Constants.ERR_INVALID_ARGUMENT;
            if (canvas.view == null) {
                remoteCanvases.remove(canvas.uid);
                return 0;
            }
            remoteCanvases.put(canvas.uid, canvas);
            RtcEngine remote = member(canvas.uid);
            if (remote != null && remote.publishesVideo()) reportFirstFrame(remote);
            return 0;
        }
    }

    /**
     * Sets a flag only; the SDK starts the camera preview.
     */
    public int startPreview() {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            previewing = true;
            return 0;
        }
    }

    public int stopPreview() {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            previewing = false;
            return 0;
        }
    }

    /**
     * Does nothing beyond the destroyed check; the SDK switches between the front and rear
     * cameras.
     */
    public int switchCamera() {
        return destroyed ? -Constants.ERR_NOT_INITIALIZED : 0;
    }

    /**
     * The stream type is ignored; the SDK uses it to subscribe to a sender's high or low quality
     * stream.
     */
    public int setRemoteVideoStreamType(int uid, int streamType) {
        return destroyed ? -Constants.ERR_NOT_INITIALIZED : 0;
    }

    public int setRemoteUserPriority(int uid, int userPriority) {
        return destroyed ? -Constants.ERR_NOT_INITIALIZED : 0;
    }

    // ---- inside the process-wide channel table (all under LOCK) ----

    private boolean isVisible() {
        return channelProfile == Constants.CHANNEL_PROFILE_COMMUNICATION
                || clientRole == Constants.CLIENT_ROLE_BROADCASTER;
    }

    private boolean inChannelAndVisible() {
        return channelKey != null && isVisible();
    }

    private boolean publishesVideo() {
        return inChannelAndVisible() && videoEnabled && !localVideoMuted;
    }

    private List<RtcEngine> others() {
        List<RtcEngine> list = new ArrayList<>();
        LinkedHashMap<Integer, RtcEngine> members = channelKey == null ? null : CHANNELS.get(channelKey);
        if (members != null) {
            for (RtcEngine member : members.values()) {
                if (member != this) list.add(member);
            }
        }
        return list;
    }

    private RtcEngine member(int remoteUid) {
        LinkedHashMap<Integer, RtcEngine> members = channelKey == null ? null : CHANNELS.get(channelKey);
        RtcEngine member = members == null ? null : members.get(remoteUid);
        return member == this ? null : member;
    }

    private int setVideoEnabled(boolean enabled) {
        synchronized (LOCK) {
            if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
            if (videoEnabled == enabled) return 0;
            boolean was = publishesVideo();
            videoEnabled = enabled;
            if (inChannelAndVisible()) {
                final int me = uid;
                for (RtcEngine other : others()) other.post(h -> h.onUserEnableVideo(me, enabled));
            }
            videoChanged(was, Constants.REMOTE_VIDEO_STATE_REASON_INTERNAL);
            return 0;
        }
    }

    /** Tells the others when this user's video started or stopped reaching them. */
    private void videoChanged(boolean wasPublishing, int reason) {
        boolean now = publishesVideo();
        if (wasPublishing == now) return;
        for (RtcEngine other : others()) {
            if (now) {
                videoStarted(other, this, reason);
            } else {
                final int me = uid;
                other.firstFrameShown.remove(me);
                other.post(h -> h.onRemoteVideoStateChanged(me, Constants.REMOTE_VIDEO_STATE_STOPPED, reason, other.elapsed()));
            }
        }
    }

    private void announceJoin() {
        final int me = uid;
        for (RtcEngine other : others()) {
            other.post(h -> h.onUserJoined(me, other.elapsed()));
            if (publishesVideo()) videoStarted(other, this, Constants.REMOTE_VIDEO_STATE_REASON_INTERNAL);
        }
    }

    private static void videoStarted(RtcEngine viewer, RtcEngine sender, int reason) {
        final int senderUid = sender.uid;
        // The size reported is the sender's encoder setting; the SDK reports the size actually
        // decoded, which can differ.
        final int width = sender.encoderConfiguration.dimensions.width;
        final int height = sender.encoderConfiguration.dimensions.height;
        final int elapsed = viewer.elapsed();
        viewer.firstFrameShown.remove(senderUid);
        viewer.post(h -> h.onRemoteVideoStateChanged(senderUid, Constants.REMOTE_VIDEO_STATE_STARTING, reason, elapsed));
        viewer.post(h -> h.onRemoteVideoStateChanged(senderUid, Constants.REMOTE_VIDEO_STATE_DECODING, reason, elapsed));
        viewer.post(h -> h.onFirstRemoteVideoDecoded(senderUid, width, height, elapsed));
        VideoCanvas canvas = viewer.remoteCanvases.get(senderUid);
        if (canvas != null && canvas.view != null) viewer.reportFirstFrame(sender);
    }

    private void reportFirstFrame(RtcEngine sender) {
        final int senderUid = sender.uid;
        if (!firstFrameShown.add(senderUid)) return;
        final int width = sender.encoderConfiguration.dimensions.width;
        final int height = sender.encoderConfiguration.dimensions.height;
        final int elapsed = elapsed();
        post(h -> h.onFirstRemoteVideoFrame(senderUid, width, height, elapsed));
    }

    /** Takes this engine out of its channel; the others see reason, this one onLeaveChannel. */
    private void leave(int reason, boolean notifySelf) {
        LinkedHashMap<Integer, RtcEngine> members = CHANNELS.get(channelKey);
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsed() / 1000;
        stats.users = members == null ? 1 : members.size();
        if (isVisible()) {
            final int me = uid;
            for (RtcEngine other : others()) {
                other.firstFrameShown.remove(me);
                other.post(h -> h.onUserOffline(me, reason));
            }
        }
        if (members != null) {
            members.remove(uid);
            if (members.isEmpty()) CHANNELS.remove(channelKey);
        }
        channelKey = null;
        channelName = null;
        uid = 0;
        firstFrameShown.clear();
        if (notifySelf) post(h -> h.onLeaveChannel(stats));
    }

    private int elapsed() {
        return channelKey == null ? 0 : (int) (System.currentTimeMillis() - joinedAtMs);
    }

    private interface Event {
        void deliver(IRtcEngineEventHandler handler);
    }

    /** Queues a callback to this engine's handlers on the event thread. */
    private void post(final Event event) {
        EVENTS.execute(() -> {
            if (destroyed) return;
            for (IRtcEngineEventHandler handler : handlers) {
                try {
                    event.deliver(handler);
                } catch (RuntimeException e) {
                    Log.e(TAG, "event handler failed", e);
                }
            }
        });
    }
}
