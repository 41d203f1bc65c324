// Stand-in for com.razrcorp.customui.AppSharedPreference, from the app maker's own UI library
// (not published): written from its callers. Holds the application context for the library.
package com.razrcorp.customui;

import android.content.Context;

public class AppSharedPreference {

    /**
     * The application context, set by the app once it starts (its Application class); null until
     * then.
     */
    public static Context context;

    private AppSharedPreference() {
    }
}
