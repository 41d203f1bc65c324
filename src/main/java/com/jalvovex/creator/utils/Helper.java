package com.jalvovex.creator.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class Helper {

    /**
     * True when a process of the given package is running (this app's own process always is).
     * Since Android 5 only the caller's own processes are listed, so another app reads as not
     * running.
     */
    public static boolean isAppRunning(final Context context, final String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null || packageName == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (packageName.equals(process.processName)) {
                return true;
            }
            if (process.pkgList != null) {
                for (String pkg : process.pkgList) {
                    if (packageName.equals(pkg)) return true;
                }
            }
        }
        return false;
    }
}
