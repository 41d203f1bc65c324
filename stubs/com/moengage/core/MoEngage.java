// Stand-in for com.moengage.core.MoEngage (the MoEngage SDK): not served, and an analytics and
// push service whose servers are not here. Once the default instance is initialised, the user
// attributes and events the app sends are written to the log (tag "MoEngage"), which is where
// they end; before that, calls are dropped, as with the SDK.
package com.moengage.core;

import android.app.Application;
import android.util.Log;

import com.moengage.core.config.NotificationConfig;

public class MoEngage {

    private static final String TAG = "MoEngage";
    private static volatile MoEngage defaultInstance;

    private final String appId;

    private MoEngage(String appId) {
        this.appId = appId;
    }

    public static void initialiseDefaultInstance(MoEngage moEngage) {
        if (moEngage.appId == null || moEngage.appId.trim().isEmpty()) {
            Log.e(TAG, "initialiseDefaultInstance: app id missing, SDK not initialised");
            return;
        }
        defaultInstance = moEngage;
    }

    /** The initialised default instance, or null. */
    public static MoEngage getDefaultInstance() {
        return defaultInstance;
    }

    public void setUserAttribute(String name, Object value) {
        Log.i(TAG, appId + " user attribute " + name + " = " + value);
    }

    public void trackEvent(String eventName, Properties properties) {
        Log.i(TAG, appId + " event " + eventName + " " + (properties == null ? "{}" : properties));
    }

    public void logoutUser() {
        Log.i(TAG, appId + " user logged out");
    }

    public static class Builder {
        private final String appId;

        public Builder(Application application, String appId, DataCenter dataCenter) {
            this.appId = appId;
        }

        /** The icons of push notifications; the stand-in shows no pushes. */
        public Builder configureNotificationMetaData(NotificationConfig notificationConfig) {
            return this;
        }

        public MoEngage build() {
            return new MoEngage(appId);
        }
    }
}
