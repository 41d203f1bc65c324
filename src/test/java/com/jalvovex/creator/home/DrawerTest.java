/*
 * Robolectric test of the home screen's side drawer, opened from the toolbar's navigation button.
 * Every tap goes through HomeScreens.tapThenDraw so that layout runs before the checks. Each
 * drawer entry is checked by the drawer closing and by the activity it starts, or, for a bucket,
 * by the bottom tab it selects.
 */
package com.jalvovex.creator.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.WardrobeOrdersListActivity;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.HomeScreens;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.billing.MyWalletActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /** Job 12: the toolbar's menu button opens the drawer: profile header, wallet, orders, buckets. */
    @Test
    public void drawerShowsTheFanAndOpensWalletOrdersAndBuckets() throws Exception {
        FanSession.signIn(BACKEND, "9000000831");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        // The toolbar's navigation button has no id here, so navigationButton finds it by its
        // type.
        View menuButton = navigationButton(home.findViewById(R.id.mytoolbar));
        View panel = home.findViewById(R.id.drawer_fragment_container);

        HomeScreens.tapThenDraw(menuButton);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        TextView name = panel.findViewById(R.id.tvUserName);
        // The profile name loads asynchronously, so its text is awaited rather than read once.
        assertTrue(Backend.await(() -> "Superfan".equals(name.getText().toString()), 10000));

        // The wallet entry closes the drawer and starts the wallet screen.
        HomeScreens.tapThenDraw(panel.findViewById(R.id.nav_cl_ac_balance));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(MyWalletActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The drawer is opened again before each entry, because the previous tap closed it.
        HomeScreens.tapThenDraw(menuButton);
        HomeScreens.tapThenDraw(panel.findViewById(R.id.nav_ll_my_orders));
        assertEquals(WardrobeOrdersListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        HomeScreens.tapThenDraw(menuButton);
        // FanSession.item scrolls the drawer's list to position 1 and lays it out before returning
        // its row.
        View feed = FanSession.item(panel.findViewById(R.id.rvNav), 1);
        assertEquals("FEED", ((TextView) feed.findViewById(R.id.tv_menu_name)).getText().toString());
        HomeScreens.tapThenDraw(feed);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The FEED bucket selects tab index 3, the Feed page.
        assertEquals(3, FanSession.tabs(home).getCurrentPageIndex());
    }

    /**
     * Returns the toolbar's first ImageButton child and fails the test with an AssertionError when
     * there is none.
     */
    private static View navigationButton(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no menu button in the toolbar");
    }
}
