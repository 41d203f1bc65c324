/*
 * Robolectric tests of the home tab's first page. Each test signs in a fan under its own mobile
 * number against the class-wide backend rule, builds a HomeActivity, and waits on views that fill
 * asynchronously. The first test checks that the banner pager and bucket grid load, that a banner
 * opens a NotificationPreviewDialog, and that a grid box moves the tab pager. The second books a
 * video call through the API before Home starts, so the home card already has a booking to show.
 */
package com.jalvovex.creator.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.PassbookApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.HomeScreens;
import com.jalvovex.creator.ui.FragmentCustomViewPager;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.utils.NotificationPreviewDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * As a static ClassRule, one backend serves both tests, so each test signs in with a different
     * mobile number.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /** Job 11: the home tab shows the banners and the bucket grid; a banner opens its content, a box its tab. */
    @Test
    public void bannersAndBucketGridOpenWhatTheyShow() throws Exception {
        FanSession.signIn(BACKEND, "9000000811");
        // setup() runs the activity through create, start and resume, so the tab fragments exist
        // and have views before the pager is read.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        FragmentCustomViewPager tabs = FanSession.tabs(home);
        // requireView throws if page 0's fragment has no view yet, which would fail the test at
        // once.
        View page = tabs.fragmentList.get(0).requireView();
        ViewPager2 banners = page.findViewById(R.id.viewPagerHomeBanner);
        RecyclerView grid = page.findViewById(R.id.rvHomeBuckets);
        // Both adapters fill from the backend after setup, so the test polls until there are
        // exactly 2 banners and 4 boxes, giving up after 10000 ms.
        assertTrue(Backend.await(() -> banners.getAdapter().getItemCount() == 2 && grid.getAdapter().getItemCount() == 4, 10000));

        // The tap goes to the first banner's photo view, and the dialog it opens is awaited next
        // rather than assumed to be showing.
        HomeScreens.tapThenDraw(FanSession.item(banners, 0).findViewById(R.id.ivHomeBannerPhoto));
        NotificationPreviewDialog preview = FanSession.awaitShowing(NotificationPreviewDialog.class);
        // startsWith only requires the details text to begin with the content title, so any text
        // after the title does not matter.
        assertTrue(((TextView) preview.findViewById(R.id.tv_details_preview)).getText().toString().startsWith("Sunset in Goa"));
        // Dismissing the preview leaves the activity in front for the grid tap.
        preview.dismiss();

        // Grid position 2 leads to tab index 4, so box order and tab order differ.
        HomeScreens.tapThenDraw(FanSession.item(grid, 2)); // Greetings, the fifth tab
        assertEquals(4, tabs.getCurrentPageIndex());
        // The header text follows the selected tab, which confirms the switch beyond the pager
        // index.
        assertEquals("Greetings", ((TextView) home.findViewById(R.id.txtCelebName)).getText().toString());
    }

    /** A booked call shows on the home card, its Join hidden until 5 minutes before it. */
    @Test
    public void aBookedCallShowsOnTheCardWithJoinHiddenTillItsTime() throws Exception {
        // This is a different number from the first test, so this fan's bookings are its own.
        FanSession.signIn(BACKEND, "9000000812");
        String token = SingletonUserInfo.getInstance().getUserToken();
        // The server balance is set to 300 before the purchase so that the booking can be paid.
        BACKEND.server().setBalance(FanSession.accountId(), 300);
        HashMap<String, String> booking = new HashMap<>();
        booking.put("entity", "videocall");
        booking.put("duration", "5");
        // This is today's date in Asia/Kolkata plus 2 days, so 10:00 AM on that day is at least 34
        // hours away (from 23:59 on day D to 10:00 on D+2). That is far outside the 5-minute Join
        // window, whatever the machine's time zone.
        booking.put("date", LocalDate.now(ZoneId.of("Asia/Kolkata")).plusDays(2).toString());
        booking.put("time", "10:00 AM");
        // The booking must return HTTP 200 before Home is built, so the call exists when Home
        // first loads.
        assertEquals(200, PassbookApiClient.get().purchaseContent(token, booking).execute().code());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        View page = FanSession.tabs(home).fragmentList.get(0).requireView();
        View card = page.findViewById(R.id.cardVCLayout);
        // The card's visibility is polled for up to 10 s because the bookings load after setup.
        assertTrue(Backend.await(() -> card.getVisibility() == View.VISIBLE, 10000));
        View call = FanSession.item(page.findViewById(R.id.viewPagerVC), 0);
        // The info line joins the call type, its time with "(IST)" and the creator's display name.
        assertEquals("Video call @ 10:00 AM (IST) with Jane Doe", ((TextView) call.findViewById(R.id.tv_info)).getText().toString());
        // GONE, not INVISIBLE: the Join button takes no room on the card until its time.
        assertEquals(View.GONE, call.findViewById(R.id.bt_join).getVisibility());
    }
}
