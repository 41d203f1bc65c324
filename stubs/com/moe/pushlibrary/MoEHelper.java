// Part of the stand-in for the MoEngage SDK (com.moengage, com.moe.pushlibrary): not served, and
// an analytics and push service. See MoEngage for how the stand-in works.
package com.moe.pushlibrary;

import android.content.Context;

import com.moengage.core.MoEngage;

public final class MoEHelper {

    private static final MoEHelper INSTANCE = new MoEHelper();

    private MoEHelper() {
    }

    public static MoEHelper getInstance(Context context) {
        return INSTANCE;
    }

    /** Ends the logged-in user's session. */
    public void logoutUser() {
        MoEngage instance = MoEngage.getDefaultInstance();
        if (instance != null) instance.logoutUser();
    }
}
