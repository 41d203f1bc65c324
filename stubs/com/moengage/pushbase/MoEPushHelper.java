// Part of the stand-in for the MoEngage SDK (com.moengage, com.moe.pushlibrary): not served, and
// an analytics and push service. See MoEngage for how the stand-in works.
package com.moengage.pushbase;

import com.moengage.pushbase.push.PushMessageListener;

import java.util.HashMap;
import java.util.Map;

public final class MoEPushHelper {

    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private final Map<String, PushMessageListener> listeners = new HashMap<>();

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    /** The listener of the pushes of app appId. */
    public synchronized void registerMessageListener(PushMessageListener listener, String appId) {
        listeners.put(appId, listener);
    }
}
