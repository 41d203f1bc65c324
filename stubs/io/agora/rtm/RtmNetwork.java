// Part of the stand-in for the Agora RTM SDK 1.x (io.agora.rtm): not served, and a messaging
// service. See RtmClient for how the stand-in works.
package io.agora.rtm;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The RTM "server" of this process: who is logged in, who is in which channel. */
final class RtmNetwork {

    /** Guards every client, channel and invitation, and the tables below. */
    static final Object LOCK = new Object();
    /** "appId" to its logged-in clients by user id. */
    static final Map<String, Map<String, RtmClient>> ONLINE = new HashMap<>();
    /** "appId/channelId" to the channel objects joined to it. */
    static final Map<String, LinkedHashSet<RtmChannel>> CHANNELS = new HashMap<>();

    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "agora-rtm-events");
        thread.setDaemon(true);
        return thread;
    });

    private RtmNetwork() {
    }

    /** Runs a callback on the RTM event thread, after every callback queued before it. */
    static void post(Runnable callback) {
        EVENTS.execute(() -> {
            try {
                callback.run();
            } catch (RuntimeException e) {
                Log.e("RtmClient", "callback failed", e);
            }
        });
    }

    static <T> void succeed(ResultCallback<T> callback, T value) {
        if (callback != null) post(() -> callback.onSuccess(value));
    }

    static void fail(ResultCallback<?> callback, int code, String description) {
        if (callback != null) post(() -> callback.onFailure(new ErrorInfo(code, description)));
    }

    static RtmClient online(String appId, String userId) {
        Map<String, RtmClient> users = ONLINE.get(appId);
        return users == null ? null : users.get(userId);
    }

    static boolean validId(String id) {
        return id != null && !id.trim().isEmpty() && id.length() <= 64 && !id.startsWith(" ");
    }

    static boolean validText(RtmMessage message) {
        return message != null && message.getText() != null && !message.getText().isEmpty()
                && message.getText().length() <= 32 * 1024;
    }
}
