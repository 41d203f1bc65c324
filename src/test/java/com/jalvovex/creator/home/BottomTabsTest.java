/*
 * Robolectric test of the home screen's bottom tabs. A fan signed in without coins opens
 * HomeActivity; the test pairs each TabLayout tab's custom title with the fragment at the same
 * index in the pager's fragmentList. It then taps a tab and the low-balance alert and checks the
 * page index, the toolbar title and the started activity.
 */
package com.jalvovex.creator.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jalvovex.creator.R;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.HomeScreens;
import com.jalvovex.creator.ui.FragmentCustomViewPager;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.billing.ActivityPurchaseCoinsGBillingLib;
import com.jalvovex.creator.ui.contents.FragmentShutterUp;
import com.jalvovex.creator.ui.contents.FragmentVideos;
import com.jalvovex.creator.ui.feeds.FragmentFeeds;
import com.jalvovex.creator.ui.home.FragmentHome;
import com.jalvovex.creator.ui.shoutout.FragmentCelebyte;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomTabsTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /**
     * Job 10: the tabs are the menu's first five buckets that have a page (photos and videos among
     * them, as bottom_menu_has_photos_videos allows), each title over its page; a tap opens its page; an empty
     * wallet shows the low-balance alert, whose Recharge opens the coin packs.
     */
    @Test
    public void tabsFollowTheMenuAndAnEmptyWalletIsAskedToRecharge() throws Exception {
        // No coin count is given, so the wallet stays empty and the low-balance alert has a reason
        // to show.
        FanSession.signIn(BACKEND, "9000000821");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        FragmentCustomViewPager tabs = FanSession.tabs(home);
        TabLayout bar = tabs.requireView().findViewById(R.id.tab_layout);

        List<String> titles = new ArrayList<>();
        List<Class<?>> pages = new ArrayList<>();
        // Tab i and fragmentList entry i are read together, so a title in the wrong slot fails the
        // page check as well as the title check.
        for (int i = 0; i < bar.getTabCount(); i++) {
            titles.add(((TextView) bar.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());
            pages.add(tabs.fragmentList.get(i).getClass());
        }
        assertEquals(List.of("Home", "Photos", "Videos", "Feed", "Greetings"), titles);
        assertEquals(List.of(FragmentHome.class, FragmentShutterUp.class, FragmentVideos.class, FragmentFeeds.class,
                FragmentCelebyte.class), pages);

        // Index 4 is the fifth tab, Greetings; the toolbar title follows the page that is shown.
        HomeScreens.tapThenDraw(bar.getTabAt(4).view);
        assertEquals(4, tabs.getCurrentPageIndex());
        assertEquals("Greetings", ((TextView) home.findViewById(R.id.txtCelebName)).getText().toString());

        View alert = tabs.requireView().findViewById(R.id.layoutBalanceAlert);
        assertEquals(View.VISIBLE, alert.getVisibility());
        // The Recharge tap both hides the alert and starts the coin pack purchase screen.
        HomeScreens.tapThenDraw(alert.findViewById(R.id.tvRecharge));
        assertEquals(View.GONE, alert.getVisibility());
        assertEquals(ActivityPurchaseCoinsGBillingLib.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
