/*
 * Persists two values in the app's default SharedPreferences: a messaging instance id string and
 * an integer segment id, each under a key read from string resources. Setters write with commit,
 * so the value is on disk when they return. Getters fall back to defaults that are also string
 * resources. The static fcm_id field, with its own getter and setter, is a separate in-memory copy
 * that the preference methods never read or write.
 */
package com.jalvovex.creator.commonclasses;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalvovex.creator.R;

public class ParameterFirebase {


    public static String fcm_id;
    public static void setFirebaseInstanceId(Context context, String fcm_id) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(context.getString(R.string.pref_firebase_instance_id_key),fcm_id);
        editor.commit();
    }

    public static String getFirebaseInstanceId(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return  sharedPreferences.getString(context.getString(R.string.pref_firebase_instance_id_key),context.getString(R.string.pref_firebase_instance_id_default_key));
    }


    public static void setSegmentID(Context context, int segmentId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(context.getString(R.string.pref_segment),segmentId);
        editor.commit();
    }

    public static int getSegmentID(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The default is a string resource parsed with Integer.parseInt, so it must hold a decimal
        // integer, or every read of an unset segment throws NumberFormatException.
        return  sharedPreferences.getInt(context.getString(R.string.pref_segment),Integer.parseInt(context.getString(R.string.pref_segment_default)));
    }

    public static String getFcm_id() {
        return fcm_id;
    }

    public static void setFcm_id(String fcm_id) {
        ParameterFirebase.fcm_id = fcm_id;
    }
}
