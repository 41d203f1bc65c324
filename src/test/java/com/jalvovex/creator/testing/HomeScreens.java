package com.jalvovex.creator.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.ui.FragmentCustomViewPager;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.home.Meta;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

/**
 * How a person opens a page of the home screen: the menu bucket's bottom tab when it has one, else
 * its box in the home tab's grid, else its row in the drawer (opened by the toolbar's menu button).
 * Every tap goes through testing.Tap.
 */
public final class HomeScreens {
    private HomeScreens() {
    }

    /** Opens the menu bucket with that slug as a person does; its page once resumed. */
    public static <T extends Fragment> T open(HomeActivity home, String slug, Class<T> page) throws InterruptedException {
        String name = await(() -> bucket(slug)).getName();
        View tab = tab(home, name);
        View box = tab != null ? null : box(await(() -> home.findViewById(R.id.rvHomeBuckets)), name);
        if (tab != null || box != null) Tap.tap(tab != null ? tab : box);
        else tapThenDraw(drawerRow(home, name));
        try {
            return await(() -> {
                T f = find(home.getSupportFragmentManager(), page);
                return f != null && f.getView() != null && f.isResumed() ? f : null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(page.getSimpleName() + " not resumed: " + fragments(home.getSupportFragmentManager()));
        }
    }

    private static Meta bucket(String slug) {
        List<Meta> menu = SingletonUserInfo.getInstance().getBucketDataList();
        for (int i = 0; menu != null && i < menu.size(); i++) if (slug.equals(menu.get(i).getSlug())) return menu.get(i);
        return null;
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

    /** The home grid's box showing that name once the grid has loaded, or null. */
    private static View box(RecyclerView grid, String name) throws InterruptedException {
        return named(grid, R.id.txtBg, name);
    }

    /** The drawer's row showing that name, the drawer opened by the toolbar's menu button. */
    private static View drawerRow(HomeActivity home, String name) throws InterruptedException {
        ViewGroup toolbar = home.findViewById(R.id.mytoolbar);
        View menuButton = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) if (toolbar.getChildAt(i) instanceof ImageButton) menuButton = toolbar.getChildAt(i);
        tapThenDraw(menuButton);
        View row = named(home.findViewById(R.id.drawer_fragment_container).findViewById(R.id.rvNav), R.id.tv_menu_name, name);
        if (row == null) throw new AssertionError("no tab, home grid box or drawer row " + name);
        return row;
    }

    /** The row of a list whose label (labelId) shows that name, once the list has loaded, or null. */
    private static View named(RecyclerView list, int labelId, String name) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? true : null);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (name.equalsIgnoreCase(((TextView) row.findViewById(labelId)).getText().toString())) return row;
        }
        return null;
    }

    /**
     * A person's tap (testing.Tap), then half a second of a device's frames: what scrolls or slides
     * (the drawer, in or out) moves on only as the screen is drawn, which Robolectric does not do
     * by itself.
     */
    public static void tapThenDraw(View view) {
        View screen = view == null ? null : view.getRootView();
        Tap.tap(view);
        frames(screen);
    }

    /** Half a second of frames: the looper's clock moves on a frame at a time, the screen drawn after each. */
    public static void frames(View screen) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            screen.draw(canvas);
        }
    }

    /** The fragment of that type added under the manager (at any depth), or null. */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static String fragments(FragmentManager fm) {
        StringBuilder b = new StringBuilder();
        for (Fragment f : fm.getFragments()) {
            b.append(f.getClass().getSimpleName()).append(' ').append(f.getLifecycle().getCurrentState())
                    .append(f instanceof FragmentCustomViewPager ? " page " + ((FragmentCustomViewPager) f).getCurrentPageIndex() : "")
                    .append(" [").append(fragments(f.getChildFragmentManager())).append("] ");
        }
        return b.toString();
    }

    /** Waits (running the main looper) for a value. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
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
    public static View row(RecyclerView list, int position) throws InterruptedException {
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
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
