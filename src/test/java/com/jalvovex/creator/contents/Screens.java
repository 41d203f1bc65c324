package com.jalvovex.creator.contents;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.HomeScreens;
import com.jalvovex.creator.testing.Tap;
import com.jalvovex.creator.ui.HomeActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.Supplier;

/** How the contents tests reach the screens: the way the app joins them. */
final class Screens {
    private Screens() {
    }

    /** HomeActivity, once the menu has come from the server. */
    static HomeActivity home() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.await(() -> !SingletonUserInfo.getInstance().getBucketDataList().isEmpty(), 10_000);
        HomeScreens.idle();
        return home;
    }

    /** Opens a menu bucket as a person does (testing.HomeScreens: its bottom tab, else its box in the home tab's grid). */
    static <T extends Fragment> T open(HomeActivity home, String slug, Class<T> page) throws InterruptedException {
        return HomeScreens.open(home, slug, page);
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        return HomeScreens.find(fm, type);
    }

    /** Waits (running the main looper) for a value. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        return HomeScreens.await(value);
    }

    /** The row at position, scrolled into view, once the list has that many rows. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        return HomeScreens.row(list, position);
    }

    /** Lets ms of the clock pass (players and timers run on it). */
    static void play(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A person's tap (testing.Tap: on a view shown and measuring more than 0). */
    static void click(View view) {
        Tap.tap(view);
        HomeScreens.idle();
    }

    /** The activity the last one started, built with the intent it was started with. */
    static <A extends Activity> A follow(Activity from, Class<A> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        if (!next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static void assertShows(String text, View view) {
        String shown = texts(view);
        if (!shown.contains(text)) throw new AssertionError("\"" + text + "\" not shown in:\n" + shown);
    }

    /** The texts shown under a view, one per line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
