/*
 * Robolectric tests of the greetings tab, the greeting request form, my greetings, public
 * greetings and the waitlist. They all run against one Backend, and each test sets its own
 * greeting quota on the server. The shout-terms preference decides whether the options panel
 * appears before the quota check. Each test signs in a fresh Fan with enough or too few coins for
 * a 500-coin greeting. The request helper buys greetings straight through the purchase API, so
 * that delivered orders exist before the screens are opened.
 */
package com.jalvovex.creator.fan;

import static com.jalvovex.creator.fan.Screens.click;
import static com.jalvovex.creator.fan.Screens.open;
import static com.jalvovex.creator.fan.Screens.row;
import static com.jalvovex.creator.fan.Screens.started;
import static com.jalvovex.creator.fan.Screens.tab;
import static com.jalvovex.creator.fan.Screens.text;
import static com.jalvovex.creator.fan.Screens.toast;
import static com.jalvovex.creator.fan.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.GreetingOrderDetailActivity;
import com.jalvovex.creator.activity.GreetingVideoDetailActivity;
import com.jalvovex.creator.activity.PublicCelebyteListActivity;
import com.jalvovex.creator.activity.RequestGreetingActivity;
import com.jalvovex.creator.activity.VideoGreetingListActivity;
import com.jalvovex.creator.activity.WaitlistActivity;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.models.GreetingOrderDetail;
import com.jalvovex.creator.retrofit.PassbookApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.Tap;
import com.jalvovex.creator.ui.shoutout.FragmentCelebyte;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;

/** Jobs 31-34: the greetings tab, a greeting request, my greetings, public greetings, the waitlist. */
@RunWith(RobolectricTestRunner.class)
public class GreetingsTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /**
     * Forty characters, over the 20-character minimum that the shorter message in the last test
     * fails.
     */
    private static final String MESSAGE = "Happy birthday Meera, have a lovely day!";

    @Test
    public void greetingsTabRequestsAGreetingAWeekAheadAndShowsItsOrder() throws Exception {
        // 1000 coins pays one 500-coin greeting and leaves 500.
        Fan fan = Fan.signIn(BACKEND, 1000);
        // A quota above zero lets the request go on instead of going to the waitlist.
        BACKEND.server().setGreetingQuota(3);
        // With the terms not yet accepted, the first tap shows the options panel with its price
        // and terms.
        PPSharedPreference.getInstance().setShoutTermsAccepted(false);
        AppCompatActivity home = tab(FragmentCelebyte.getInstance());

        // First time: the options (price 500, terms) come before the quota
        click(home, R.id.ll_request_btn);
        Screens.frame();
        assertEquals("500", text(home, R.id.tv_coins_amount));
        click(home, R.id.cb_terms_conditions);
        click(home, R.id.cv_greeting_request);
        RequestGreetingActivity form = open(RequestGreetingActivity.class, started(home));

        // The form's default date is seven days ahead, and the day is shown as two digits, for
        // example 5 as 05.
        LocalDate weekAhead = LocalDate.now().plusDays(7);
        assertEquals(String.format("%02d", weekAhead.getDayOfMonth()), text(form, R.id.tv_select_day));
        type(form, R.id.et_write_message, MESSAGE);
        click(form, R.id.cb_terms);
        click(form, R.id.ll_request_btn);

        GreetingOrderDetailActivity order = open(GreetingOrderDetailActivity.class, started(form));
        // The form finishes once it has opened the order.
        assertTrue(form.isFinishing());
        assertEquals(500, BACKEND.server().balance(fan.id));
        assertEquals("500", SingletonUserInfo.getInstance().getWalletBalance());
        assertEquals("Message - " + MESSAGE, text(order, R.id.tv_message));
        assertEquals(weekAhead.toString(), text(order, R.id.tv_occasion_date));
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_pending).getVisibility());
        // The order id carried in the data extra is compared later with the list row and with the
        // row's intent.
        String orderId = ((GreetingOrderDetail) order.getIntent().getParcelableExtra("data")).orderId;

        // My greetings lists it, and its row opens the same order
        click(home, R.id.ll_my_greetings);
        VideoGreetingListActivity mine = open(VideoGreetingListActivity.class, started(home));
        View row = row(mine, R.id.rv_greetings, 0);
        assertEquals("ORDER ID - " + orderId, ((TextView) row.findViewById(R.id.tv_order_id)).getText().toString());
        Tap.tap(row);
        // Tapping the row starts the order detail with the same order's data.
        GreetingOrderDetail detail = started(mine).getParcelableExtra("data");
        assertEquals(orderId, detail.orderId);
        assertEquals(weekAhead.toString(), detail.occasionDate);
    }

    @Test
    public void aDeliveredGreetingOpensItsVideoAndPublicGreetingsPage() throws Exception {
        // 6000 coins covers 11 greetings at 500 each, which is 5500.
        Fan fan = Fan.signIn(BACKEND, 6000);
        BACKEND.server().setGreetingQuota(11);
        // Eleven orders dated the 10th to the 20th of one month are bought and each is delivered
        // with a video.
        for (int i = 0; i < 11; i++) {
            String id = request(fan, "2030-01-" + (10 + i)).body().getData().getPurchase().getEntity_id();
            BACKEND.server().deliverGreeting(id, "https://cdn.example/media/" + id + ".mp4");
        }

        // My greetings: the newest delivered one shows its video, which opens the video detail
        VideoGreetingListActivity mine = open(VideoGreetingListActivity.class, new Intent());
        Tap.tap(row(mine, R.id.rv_greetings, 0).findViewById(R.id.iv_video_thumbnail));
        GreetingVideoDetailActivity video = open(GreetingVideoDetailActivity.class, started(mine));
        assertTrue(video.getIntent().getStringExtra("video_url").endsWith(".mp4"));
        assertTrue(video.getIntent().getStringExtra("thumbnail_url").endsWith(".jpg"));

        // Public greetings: in the tab's carousel, and under "View all" 10 a page, the next page
        // once the end is in view
        AppCompatActivity home = tab(FragmentCelebyte.getInstance());
        // Only waits for the tab's carousel to show a first row.
        row(home, R.id.rvFansVideos, 0);
        click(home, R.id.tvViewAll);
        PublicCelebyteListActivity all = open(PublicCelebyteListActivity.class, started(home));
        RecyclerView grid = all.findViewById(R.id.rv_celebytes);
        Tap.tap(row(all, R.id.rv_celebytes, 0).findViewById(R.id.iv_video_thumbnail));
        assertTrue(started(all).getStringExtra("VIDEO_URL").endsWith(".mp4"));
        // Eleven public greetings at 10 a page leave one for page 2, which scrolling to the last
        // row should load.
        assertEquals(1, all.getCurrentPage());
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        // Waits until page 2 is current and its load has finished.
        Backend.await(() -> all.getCurrentPage() == 2 && !all.isLoading(), 10_000);
        assertTrue(grid.getAdapter().getItemCount() > 10);
    }

    @Test
    public void aUsedUpQuotaSendsTheFanToTheWaitlist() throws Exception {
        Fan.signIn(BACKEND, 1000);
        // A quota of 0 with the terms already accepted sends the first tap straight to the
        // waitlist.
        BACKEND.server().setGreetingQuota(0);
        PPSharedPreference.getInstance().setShoutTermsAccepted(true);
        AppCompatActivity home = tab(FragmentCelebyte.getInstance());
        click(home, R.id.ll_request_btn);
        WaitlistActivity waitlist = open(WaitlistActivity.class, started(home));
        click(waitlist, R.id.tv_join_waitlist_btn);
        assertEquals("Your request has been added to waitlist!", toast());
    }

    @Test
    public void theRequestFormRefusesAShortMessageNoTermsAndAShortWallet() throws Exception {
        Fan fan = Fan.signIn(BACKEND, 1000);
        BACKEND.server().setGreetingQuota(3);
        RequestGreetingActivity form = open(RequestGreetingActivity.class, new Intent());
        type(form, R.id.et_write_message, "Happy birthday!");
        click(form, R.id.cb_terms);
        click(form, R.id.ll_request_btn);
        // Fifteen characters is under the 20-character minimum.
        assertEquals("Message should contain at least 20 characters", toast());

        // Clears recorded toasts so the next toast() reads only the new message.
        ShadowToast.reset();
        type(form, R.id.et_write_message, MESSAGE);
        // A number with dashes and too few digits is refused.
        type(form, R.id.et_phone_num, "12-34");
        click(form, R.id.ll_request_btn);
        assertEquals("Please enter a valid mobile number", toast());

        ShadowToast.reset();
        // An empty phone passes, so the terms check is the one that fails next.
        type(form, R.id.et_phone_num, "");
        // A second tap unticks the terms box that was ticked earlier.
        click(form, R.id.cb_terms);
        click(form, R.id.ll_request_btn);
        assertEquals(form.getString(R.string.activity_greeting_options_error_agree_to_terms), toast());
        // None of the refused attempts charged the wallet.
        assertEquals(1000, BACKEND.server().balance(fan.id));

        // 400 coins do not cover the 500 of a greeting: recharge is offered, nothing is bought
        BACKEND.server().setBalance(fan.id, 400);
        // The app's cached wallet is set to match the server, and the form is expected to show its
        // recharge prompt from that.
        SingletonUserInfo.getInstance().setUpWalletBalance("400");
        RequestGreetingActivity poor = open(RequestGreetingActivity.class, new Intent());
        assertEquals(View.VISIBLE, poor.findViewById(R.id.ll_recharge_now).getVisibility());
        type(poor, R.id.et_write_message, MESSAGE);
        click(poor, R.id.cb_terms);
        click(poor, R.id.ll_request_btn);
        // The condition never holds, so this only lets 500 ms pass for any late answer before
        // checking that nothing started.
        Backend.await(() -> false, 500);
        assertNull(shadowOf(poor).getNextStartedActivity());
        assertEquals(400, BACKEND.server().balance(fan.id));
    }

    /**
     * Buys a greeting for the given date directly through the purchase API, bypassing the form.
     */
    private static retrofit2.Response<com.jalvovex.creator.models.contentPurchase.PurchaseResponseNew> request(Fan fan, String date)
            throws java.io.IOException {
        HashMap<String, String> map = new HashMap<>();
        map.put("entity", "shoutouts");
        map.put("schedule_at", date);
        map.put("message", MESSAGE);
        map.put("make_private", "false");
        return PassbookApiClient.get().purchaseContent(fan.token, map).execute();
    }
}
