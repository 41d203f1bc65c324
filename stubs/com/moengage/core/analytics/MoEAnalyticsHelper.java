// Part of the stand-in for the MoEngage SDK (com.moengage, com.moe.pushlibrary): not served, and
// an analytics and push service. See MoEngage for how the stand-in works.
package com.moengage.core.analytics;

import android.content.Context;
import android.util.Log;

import com.moengage.core.MoEngage;
import com.moengage.core.Properties;
import com.moengage.core.model.AppStatus;

import java.util.Map;

/** User attributes and events, for the default instance. */
public final class MoEAnalyticsHelper {

    private MoEAnalyticsHelper() {
    }

    private static MoEngage instance() {
        MoEngage instance = MoEngage.getDefaultInstance();
        if (instance == null) Log.w("MoEngage", "SDK not initialised: call dropped");
        return instance;
    }

    public static void setUserAttribute(Context context, String name, Object value) {
        MoEngage instance = instance();
        if (instance != null && name != null && value != null) instance.setUserAttribute(name, value);
    }

    public static void setUserAttribute(Context context, Map<String, ?> attributes) {
        for (Map.Entry<String, ?> attribute : attributes.entrySet()) {
            setUserAttribute(context, attribute.getKey(), attribute.getValue());
        }
    }

    public static void setUniqueId(Context context, String uniqueId) {
        setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", uniqueId);
    }

    public static void setFirstName(Context context, String firstName) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", firstName);
    }

    public static void setLastName(Context context, String lastName) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", lastName);
    }

    public static void setUserName(Context context, String userName) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_NAME", userName);
    }

    public static void setEmailId(Context context, String email) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", email);
    }

    public static void setMobileNumber(Context context, String mobile) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", mobile);
    }

    public static void setLocation(Context context, double latitude, double longitude) {
        // This stub stores the location as a plain "latitude,longitude" text attribute, while the
        // MoEngage SDK keeps it as a geographic point.
        setUserAttribute(context, "last_known_location", latitude + "," + longitude);
    }

    public static void setAppStatus(Context context, AppStatus status) {
        MoEngage instance = instance();
        if (instance != null) instance.trackEvent(status == AppStatus.INSTALL ? "INSTALL" : "UPDATE", null);
    }

    public static void trackEvent(Context context, String eventName, Properties properties) {
        MoEngage instance = instance();
        if (instance != null && eventName != null && !eventName.trim().isEmpty()) instance.trackEvent(eventName, properties);
    }
}
