// Stand-in for io.agora.rtm.RtmClient of the Agora RTM SDK 1.x: not served, and a messaging
// service. The stand-in's RTM system lives in this process: clients made with createInstance log
// in, join channels, send channel and peer messages and call invitations, and every other client
// of the same app id in this process receives them, so a second client (a test acting as the
// creator) hears what the app sends and can answer. Tokens are not checked (no token service
// here). Callbacks arrive on the stand-in's RTM thread, never on the main thread, as with the SDK.
package io.agora.rtm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RtmClient {

    final String appId;
    final RtmClientListener listener;
    String userId;
    boolean loggedIn;
    boolean released;
    /** Channels this client created, by id (an id can be created once until released). */
    final Map<String, RtmChannel> channels = new HashMap<>();
    private RtmCallManager callManager;

    private RtmClient(String appId, RtmClientListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (context == null) throw new IllegalArgumentException("RtmClient.createInstance: no context");
        if (appId == null || appId.trim().isEmpty()) throw new Exception("RtmClient.createInstance: invalid app id");
        return new RtmClient(appId, listener);
    }

    /**
     * Logs in as userId. The connection state goes CONNECTING then CONNECTED; another client
     * logged in with the same user id is pushed out (ABORTED, REMOTE_LOGIN).
     */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.LOCK) {
            if (released) {
                RtmNetwork.fail(callback, RtmStatusCode.LoginError.LOGIN_ERR_NOT_INITIALIZED, "client released");
                return;
            }
            if (!RtmNetwork.validId(userId)) {
                RtmNetwork.fail(callback, RtmStatusCode.LoginError.LOGIN_ERR_INVALID_ARGUMENT, "invalid user id");
                return;
            }
            if (loggedIn) {
                RtmNetwork.fail(callback, RtmStatusCode.LoginError.LOGIN_ERR_ALREADY_LOGIN, "already logged in");
                return;
            }
            state(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTING,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN);
            RtmClient earlier = RtmNetwork.online(appId, userId);
            if (earlier != null) {
                earlier.goOffline();
                earlier.state(RtmStatusCode.ConnectionState.CONNECTION_STATE_ABORTED,
                        RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_REMOTE_LOGIN);
            }
            Map<String, RtmClient> users = RtmNetwork.ONLINE.get(appId);
            if (users == null) {
                users = new HashMap<>();
                RtmNetwork.ONLINE.put(appId, users);
            }
            users.put(userId, this);
            this.userId = userId;
            this.loggedIn = true;
            state(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
            RtmNetwork.succeed(callback, null);
        }
    }

    /** Logs out, leaving every joined channel; the state goes DISCONNECTED (LOGOUT). */
    public void logout(ResultCallback<Void> callback) {
        synchronized (RtmNetwork.LOCK) {
            if (released) {
                RtmNetwork.fail(callback, RtmStatusCode.LogoutError.LOGOUT_ERR_NOT_INITIALIZED, "client released");
                return;
            }
            if (!loggedIn) {
                RtmNetwork.fail(callback, RtmStatusCode.LogoutError.LOGOUT_ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            goOffline();
            state(RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED,
                    RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGOUT);
            RtmNetwork.succeed(callback, null);
        }
    }

    /** A channel object for channelId; null when the id is invalid or already created here. */
    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        synchronized (RtmNetwork.LOCK) {
            if (released || !RtmNetwork.validId(channelId) || channels.containsKey(channelId)) return null;
            RtmChannel channel = new RtmChannel(this, channelId, listener);
            channels.put(channelId, channel);
            return channel;
        }
    }

    public RtmMessage createMessage() {
        return new RtmMessage("");
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    /** Sends message to the user peerId, who must be logged in. */
    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        synchronized (RtmNetwork.LOCK) {
            if (released) {
                RtmNetwork.fail(callback, RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_NOT_INITIALIZED, "client released");
                return;
            }
            if (!loggedIn) {
                RtmNetwork.fail(callback, RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (!RtmNetwork.validId(peerId)) {
                RtmNetwork.fail(callback, RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_INVALID_USERID, "invalid peer id");
                return;
            }
            if (!RtmNetwork.validText(message)) {
                RtmNetwork.fail(callback, RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_INVALID_MESSAGE, "invalid message");
                return;
            }
            RtmClient peer = RtmNetwork.online(appId, peerId);
            if (peer == null) {
                RtmNetwork.fail(callback, RtmStatusCode.PeerMessageError.PEER_MESSAGE_ERR_PEER_UNREACHABLE, "peer offline");
                return;
            }
            final RtmMessage copy = message.received();
            final String from = userId;
            if (peer.listener != null) RtmNetwork.post(() -> peer.listener.onMessageReceived(copy, from));
            RtmNetwork.succeed(callback, null);
        }
    }

    public RtmCallManager getRtmCallManager() {
        synchronized (RtmNetwork.LOCK) {
            if (callManager == null) callManager = new RtmCallManager(this);
            return callManager;
        }
    }

    /** Ends this client: logged out silently, its channels released. */
    public void release() {
        synchronized (RtmNetwork.LOCK) {
            if (released) return;
            goOffline();
            for (RtmChannel channel : new ArrayList<>(channels.values())) channel.release();
            released = true;
        }
    }

    /** Leaves every channel and drops out of the online table. */
    void goOffline() {
        for (RtmChannel channel : channels.values()) {
            if (channel.joined) channel.drop();
        }
        if (loggedIn) {
            Map<String, RtmClient> users = RtmNetwork.ONLINE.get(appId);
            if (users != null && users.get(userId) == this) users.remove(userId);
        }
        loggedIn = false;
    }

    private void state(int state, int reason) {
        if (listener != null) RtmNetwork.post(() -> listener.onConnectionStateChanged(state, reason));
    }
}
