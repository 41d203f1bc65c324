/*
 * Reads keys from the app's Firebase Remote Config through one lazily created shared object, and
 * turns any failure into a default value instead of throwing.
 */
package com.jalvovex.creator.utils;

import android.util.Log;

import com.jalvovex.creator.RazrApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class RemoteConfigUtil {

    private static RemoteConfigUtil instance;

    private static final String TAG = "RemoteConfigUtil";

    private RemoteConfigUtil() { }

    public static RemoteConfigUtil instance() {
        if (instance == null) {
            instance = new RemoteConfigUtil();
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        boolean config = false;
        try {
            config = RazrApplication.mFirebaseRemoteConfig.getBoolean(key);
        } catch (Exception e) {
            Log.d(TAG, "error occurred -> " + e.getLocalizedMessage());
        }
        return config;
    }

    public List<String> getList(String key) {
        List<String> list = new ArrayList<>();
        try {
            // The value must be a JSON array of strings: "[\"a\",\"b\"]" gives [a, b], while
            // "[\"a\",1]" gives only [a] because the cast fails on 1 after a was already added,
            // and text that is not a JSON array gives an empty list.
            String value = RazrApplication.mFirebaseRemoteConfig.getValue(key).asString();
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                list.add((String) array.get(i));
            }
        } catch (Exception e) {
            Log.d(TAG, "error occurred -> " + e.getLocalizedMessage());
        }
        return list;
    }

}
