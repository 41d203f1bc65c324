package com.jalvovex.creator.fan;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.Tap;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Supplier;

/** Small steps the area's tests share: host a tab, follow a started screen, read what shows. */
final class Screens {
    private Screens() {
    }

    /** A home tab's fragment in an activity of the app's theme, as the home pager holds it. */
    static AppCompatActivity tab(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The next screen the activity starts (waiting for the stand-in's answer), or fails. */
    static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 10_000);
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next[0]);
        return next[0];
    }

    /** The started screen, created and shown. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A person's tap (testing.Tap): on a view that is shown and measures more than 0. */
    static void click(Activity a, int id) {
        Tap.tap(a.findViewById(id));
    }

    /** The last toast's text once one shows, or null. */
    static String toast() throws InterruptedException {
        Backend.await(() -> ShadowToast.getLatestToast() != null, 10_000);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The list's row at a position once the stand-in's page has filled and laid it out. */
    static View row(Activity a, int listId, int position) throws InterruptedException {
        return row(() -> a.findViewById(listId), position);
    }

    /** A pager's page at a position, likewise. */
    static View page(ViewPager2 pager, int position) throws InterruptedException {
        return row(() -> (RecyclerView) pager.getChildAt(0), position);
    }

    private static View row(Supplier<RecyclerView> lists, int position) throws InterruptedException {
        Backend.await(() -> {
            RecyclerView list = lists.get();
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position) return !frame();
            if (list.findViewHolderForAdapterPosition(position) != null) return true;
            list.scrollToPosition(position); // the user scrolls to it
            return !frame();
        }, 10_000);
        RecyclerView list = lists.get();
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Lets the looper's clock move on a frame, so layouts and animations run. */
    static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }
}
