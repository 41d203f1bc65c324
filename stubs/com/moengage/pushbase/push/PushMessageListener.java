// Part of the stand-in for the MoEngage SDK (com.moengage, com.moe.pushlibrary): not served, and
// an analytics and push service. See MoEngage for how the stand-in works.
package com.moengage.pushbase.push;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** What the app does with MoEngage pushes; each method may be overridden (calling super). */
public class PushMessageListener {

    /** Whether this push should be shown; by default every push with a payload is. */
    public boolean isNotificationRequired(Context context, Bundle payload) {
        return payload != null && !payload.isEmpty();
    }

    /** A push arrived; by default it is only logged. */
    public void onNotificationReceived(Context context, Bundle payload) {
        Log.i("MoEngage", "push received");
    }

    /** The user tapped a push; by default it is only logged, the app routes the user itself. */
    public void onNotificationClick(Activity activity, Bundle payload) {
        Log.i("MoEngage", "push clicked");
    }
}
