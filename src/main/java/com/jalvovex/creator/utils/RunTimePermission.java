package com.jalvovex.creator.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The storage permission that saving an image to the gallery needs.
 */
public class RunTimePermission {

    public static final int RQ_STORAGE_PERMISSION = 121;

    /**
     * True when the image can be saved now. From Android 10 the gallery takes files without a
     * permission; before that WRITE_EXTERNAL_STORAGE is asked for when missing, and false is
     * returned (the user taps again once it is granted).
     */
    public static boolean askForPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RQ_STORAGE_PERMISSION);
        return false;
    }
}
