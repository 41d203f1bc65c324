package com.jalvovex.creator.retrofit.interceptor;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.commonclasses.PPSharedPreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every backend call carries: Accept JSON, the platform ("android"), the app's
 * version name ("v") and, when the call did not set one itself, the session token saved at login
 * (preference "auth_token") as Authorization. A call that passes its own Authorization keeps it;
 * with no saved token none is added.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(withHeaders(chain.request()));
    }

    protected Request withHeaders(Request original) {
        Request.Builder builder = original.newBuilder()
                .header("Accept", "application/json")
                .header("platform", "android");
        String version = appVersion();
        if (version != null && original.header("v") == null) {
            builder.header("v", version);
        }
        if (original.header("Authorization") == null) {
            String token = savedToken();
            if (token != null && token.length() > 0) {
                builder.header("Authorization", token);
            }
        }
        return builder.build();
    }

    /** The token stored by the login flow, or null when none is stored or prefs are not ready. */
    protected static String savedToken() {
        try {
            return PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The installed app's version name, or null when it cannot be read. */
    protected static String appVersion() {
        try {
            Context context = RazrApplication.getAppContext();
            if (context == null) return null;
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }
}
