/*
 * Static wrappers that log standard Firebase Analytics events through the analytics instance
 * stored in a static field of the application class. Each wrapper fills a Bundle with the
 * library's standard parameter keys, and the tutorial events are sent without parameters. Every
 * call depends on that static field being set before it runs.
 */
package com.jalvovex.creator.utils;

import android.os.Bundle;

import com.jalvovex.creator.RazrApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsUtil {

    public static void actionSignUp(String method) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.METHOD, method);
        RazrApplication.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
    }

    public static void actionLogin(String method) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.METHOD, method);
        RazrApplication.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
    }

    /**
     * Logs a share event with the shared content's id and type.
     */
    public static void actionShare(String contentId, String contentType) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, contentId);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        RazrApplication.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, params);
    }

    public static void actionTutorialBegin() {
        RazrApplication.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN, null);
    }

    public static void actionTutorialComplete() {
        RazrApplication.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_COMPLETE, null);
    }


    /**
     * Logs a virtual-currency spend, always naming the currency "arms". putLong unboxes
     * priceValue, so a null price throws.
     */
    public static void actionContentPurchase(String contentName, Long priceValue) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, contentName);
        params.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, "arms");
        params.putLong(FirebaseAnalytics.Param.VALUE, priceValue);
        RazrApplication.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY, params);
    }
}
