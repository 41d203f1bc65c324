package com.jalvovex.creator.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import java.time.Duration;

/**
 * A person's tap, the one the tests of every area make: a second after the last one (the app's
 * Utils.isDoubleClick drops faster taps), once the screen has been laid out, and only on a view that
 * is shown and measures more than 0 (a row or button nobody could see or tap fails the test). A
 * cell of a grid or list (an AdapterView) takes the tap as its item click, as on a device.
 */
public final class Tap {
    private Tap() {
    }

    public static void tap(View view) {
        if (view == null) throw new AssertionError("no such view on screen");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        String name = name(view);
        if (!view.isShown()) throw new AssertionError(name + " is not shown");
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError(name + " measures " + view.getWidth() + "x" + view.getHeight());
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.toString();
        }
    }
}
