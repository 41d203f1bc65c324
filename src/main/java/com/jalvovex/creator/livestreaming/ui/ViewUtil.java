package com.jalvovex.creator.livestreaming.ui;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drops a second tap or click key that follows the first too quickly (within 500 ms), so one
 * action is not started twice.
 */
public class ViewUtil {

    private static final long DOUBLE_EVENT_INTERVAL_MS = 500;

    private static long sLastTouchDown;
    private static long sLastClickKeyDown;

    /** true when this is a touch-down that comes too soon after the last one. */
    public static boolean checkDoubleTouchEvent(MotionEvent event, View view) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        long now = SystemClock.elapsedRealtime();
        boolean tooSoon = now - sLastTouchDown < DOUBLE_EVENT_INTERVAL_MS;
        sLastTouchDown = now;
        return tooSoon;
    }

    /** true when this is a click key (enter, centre) pressed too soon after the last one. */
    public static boolean checkDoubleKeyEvent(KeyEvent event, View view) {
        int code = event.getKeyCode();
        boolean clickKey = code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_DPAD_CENTER
                || code == KeyEvent.KEYCODE_NUMPAD_ENTER;
        if (!clickKey || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        long now = SystemClock.elapsedRealtime();
        boolean tooSoon = now - sLastClickKeyDown < DOUBLE_EVENT_INTERVAL_MS;
        sLastClickKeyDown = now;
        return tooSoon;
    }
}
