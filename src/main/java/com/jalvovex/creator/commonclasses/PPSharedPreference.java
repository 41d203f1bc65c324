package com.jalvovex.creator.commonclasses;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvovex.creator.RazrApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's preference file ("MyPrefs"), opened on the application context. Most keys are read
 * and written by the callers themselves through getSharedPreferences(); the helpers below cover
 * the few that have a meaning of their own.
 */
public class PPSharedPreference {
    private static final String PREF_NAME = "MyPrefs";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final String KEY_ASK_NEW_LABEL_SHOWN = "ask_new_label_shown";
    private static final String KEY_SHOUT_TERMS_ACCEPTED = "shout_terms_accepted";
    /**
     * Ids of contents bought since the lists last redrew them (a String set).
     */
    public static final String KEY_RECENT_PURCHASES = "recent_purchases";

    private static PPSharedPreference instance;
    private final SharedPreferences sharedPreferences;

    private PPSharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PPSharedPreference getInstance() {
        if (instance == null) {
            instance = new PPSharedPreference(RazrApplication.getAppContext());
        }
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * "google", "facebook", "email", ... as stored at login; "" when none is stored.
     */
    public String getUserLoginType() {
        return sharedPreferences.getString(KEY_LOGIN_TYPE, "");
    }

    public boolean askNewLabelHasBeenShown() {
        return sharedPreferences.getBoolean(KEY_ASK_NEW_LABEL_SHOWN, false);
    }

    public void disableAskNewFeatureLabel() {
        sharedPreferences.edit().putBoolean(KEY_ASK_NEW_LABEL_SHOWN, true).apply();
    }

    /**
     * The segment is the one ParameterFirebase keeps, so both read the same value; it is the
     * resource default (-1) until one is assigned.
     */
    public int getSegmentId() {
        return ParameterFirebase.getSegmentID(RazrApplication.getAppContext());
    }

    public void setSegmentId(int segmentId) {
        ParameterFirebase.setSegmentID(RazrApplication.getAppContext(), segmentId);
    }

    public Set<String> getRecentPurchases() {
        return new HashSet<>(sharedPreferences.getStringSet(KEY_RECENT_PURCHASES, new HashSet<>()));
    }

    public void addToRecentPurchases(String contentId) {
        if (contentId == null) return;
        Set<String> ids = getRecentPurchases();
        ids.add(contentId);
        sharedPreferences.edit().putStringSet(KEY_RECENT_PURCHASES, ids).apply();
    }

    public void clearRecentPurchases() {
        sharedPreferences.edit().remove(KEY_RECENT_PURCHASES).apply();
    }

    public boolean shoutTermsAccepted() {
        return sharedPreferences.getBoolean(KEY_SHOUT_TERMS_ACCEPTED, false);
    }

    public void setShoutTermsAccepted(boolean accepted) {
        sharedPreferences.edit().putBoolean(KEY_SHOUT_TERMS_ACCEPTED, accepted).apply();
    }
}
