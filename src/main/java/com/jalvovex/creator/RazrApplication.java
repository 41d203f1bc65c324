package com.jalvovex.creator;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.api.aws.AWSApiPlugin;
import com.amplifyframework.core.Amplify;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.jalvovex.creator.utils.BranchUtil;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up, once per process, the libraries the screens take as ready: Firebase (Analytics and
 * Remote Config with the in-app defaults of R.xml.remote_config_defaults), Universal Image
 * Loader, MoEngage, Facebook app events, Branch and Amplify's API plugin.
 */
public class RazrApplication extends Application {
    private static final String TAG = "RazrApplication";

    private static Context appContext;

    public static String PACKAGE_NAME;
    public static FirebaseRemoteConfig mFirebaseRemoteConfig;
    public static FirebaseAnalytics mFirebaseAnalytics;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        PACKAGE_NAME = getPackageName();

        FirebaseApp.initializeApp(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Callers fetch with an expiry of one hour; until a fetch is activated the defaults answer.
        mFirebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build());
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(defaultOptions)
                .build());

        MoEngageUtil.init(this);

        // The app id and client token come from the manifest meta-data.
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);

        BranchUtil.getInstance().init(this);

        // The Direct Line subscription (Amplify.API) reads res/raw/amplifyconfiguration.json.
        try {
            Amplify.addPlugin(new AWSApiPlugin());
            Amplify.configure(this);
        } catch (AmplifyException e) {
            Log.e(TAG, "Amplify could not be configured", e);
        }
    }
}
