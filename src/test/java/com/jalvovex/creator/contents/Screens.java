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

import com.google.android.material.tabs.TabLayout;
import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.Tap;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.home.Meta;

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
        idle();
        return home;
    }

    /**
     * Opens a menu bucket as a person does: its bottom tab when it has one, else its box in the
     * home tab's grid (photos and videos are there, not in the tabs).
     */
    static <T extends Fragment> T open(HomeActivity home, String slug, Class<T> page) throws InterruptedException {
        Meta bucket = null;
        for (Meta m : SingletonUserInfo.getInstance().getBucketDataList()) if (slug.equals(m.getSlug())) bucket = m;
        assertNotNull("menu bucket " + slug, bucket);
        String name = bucket.getName();
        View tab = tab(home, name);
        if (tab != null) {
            click(tab);
        } else {
            RecyclerView grid = await(() -> home.findViewById(R.id.rvHomeBuckets));
            click(box(grid, name));
        }
        try {
            return await(() -> {
                T f = find(home.getSupportFragmentManager(), page);
                return f != null && f.getView() != null && f.isResumed() ? f : null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(page.getSimpleName() + " not resumed: " + fragments(home.getSupportFragmentManager()));
        }
    }

    /** The bottom tab showing that name, or null. */
    private static View tab(HomeActivity home, String name) {
        TabLayout bar = home.findViewById(R.id.tab_layout);
        for (int i = 0; bar != null && i < bar.getTabCount(); i++) {
            TextView title = bar.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name);
            if (name.equalsIgnoreCase(title.getText().toString())) return bar.getTabAt(i).view;
        }
        return null;
    }

    /** The home grid's box showing that name, once the grid has loaded. */
    private static View box(RecyclerView grid, String name) throws InterruptedException {
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 ? true : null);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View box = row(grid, i);
            if (name.equalsIgnoreCase(((TextView) box.findViewById(R.id.txtBg)).getText().toString())) return box;
        }
        throw new AssertionError("no box " + name + " in the home grid");
    }

    private static String fragments(FragmentManager fm) {
        StringBuilder b = new StringBuilder();
        for (Fragment f : fm.getFragments()) {
            b.append(f.getClass().getSimpleName()).append(' ').append(f.getLifecycle().getCurrentState())
                    .append(f instanceof com.jalvovex.creator.ui.FragmentCustomViewPager
                            ? " page " + ((com.jalvovex.creator.ui.FragmentCustomViewPager) f).getCurrentPageIndex() : "")
                    .append(" [").append(fragments(f.getChildFragmentManager())).append("] ");
        }
        return b.toString();
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Waits (running the main looper) for a value. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        Object[] got = {null};
        Backend.await(() -> {
            idle();
            return (got[0] = value.get()) != null;
        }, 10_000);
        @SuppressWarnings("unchecked") T t = (T) got[0];
        assertNotNull("waited for a value", t);
        return t;
    }

    /** The row at position, scrolled into view, once the list has that many rows. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position ? true : null);
        list.scrollToPosition(position);
        try {
            return await(() -> {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
                return h == null ? null : h.itemView;
            });
        } catch (AssertionError e) {
            throw new AssertionError("row " + position + " of " + list.getAdapter().getItemCount() + " not laid out: list "
                    + list.getWidth() + "x" + list.getHeight() + " attached " + list.isAttachedToWindow() + " shown " + list.isShown()
                    + " children " + list.getChildCount() + " layout requested " + list.isLayoutRequested()
                    + " parents " + parents(list));
        }
    }

    private static String parents(View v) {
        StringBuilder b = new StringBuilder();
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View pv = (View) p;
            b.append(pv.getClass().getSimpleName()).append(' ').append(pv.getWidth()).append('x').append(pv.getHeight())
                    .append(pv.getVisibility() == View.VISIBLE ? "" : " hidden").append(" / ");
        }
        return b.toString();
    }

    /** Lets frames and posted work run. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets ms of the clock pass (players and timers run on it). */
    static void play(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A person's tap (testing.Tap: on a view shown and measuring more than 0). */
    static void click(View view) {
        Tap.tap(view);
        idle();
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
