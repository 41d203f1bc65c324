/*
 * Drives the fan's private video-call flows under Robolectric: booking from the private-call tab,
 * a wallet too short for the 250-coin rate, a slot taken while the booking screen is open, and the
 * request list's reschedule, accept and join steps. Each test signs a fan in with a chosen balance
 * and then plays both sides, tapping views through Tap as the fan and calling BACKEND.server() to
 * answer or move a request as the artist. Backend.await waits until a condition holds, up to the
 * given milliseconds, and reports whether it did, so results are read only after the app's replies
 * have arrived.
 */
package com.jalvovex.creator.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.PrivateCallBookedActivity;
import com.jalvovex.creator.chat.Fan;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.PassbookApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.HomeScreens;
import com.jalvovex.creator.testing.Tap;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.videocall.FragmentPrivateCall;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;


/**
 * Private video calls (jobs 37-38): booking from the private-call tab, and the fan's requests
 * (list, reschedule, accept the creator's new time, join) against the backend stand-in and the
 * Agora stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallsTest {
    /**
     * One backend serves the whole class; each test sets its fan's coins at sign-in, and the
     * balances asserted below count from that number.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /** Books a call through VideoCallRequestActivity: the day dayIndex of its dates, the first free slot. */
    private static void book(VideoCallRequestActivity screen, int dayIndex) throws Exception {
        // The slot list is filled only after the date is tapped, so the wait below is needed
        // before row 0 can be tapped.
        Tap.tap(Fan.row(screen.findViewById(R.id.rvAvailableDates), dayIndex).findViewById(R.id.constDateItem));
        RecyclerView slots = screen.findViewById(R.id.rv_slots);
        // Tapping row 0 before any slot has arrived would pass null to Tap.tap, which fails with
        // "no such view on screen".
        assertTrue("slots", Backend.await(() -> slots.getAdapter().getItemCount() > 0, 10000));
        Tap.tap(Fan.row(slots, 0).findViewById(R.id.bt_slot));
        Tap.tap(screen.findViewById(R.id.bt_continue));
    }

    @Test
    public void aCallIsBookedFromThePrivateCallTab() throws Exception {
        String fan = Fan.signIn(BACKEND, 300);
        HomeActivity home = Fan.home();
        // the Private Call tab (one of the bottom tabs here)
        FragmentPrivateCall tab = HomeScreens.open(home, "private-video-call", FragmentPrivateCall.class);
        Tap.tap(tab.requireView().findViewById(R.id.ll_request_btn));

        // The screen is built from the intent the tab started, so it gets whatever extras the tab
        // put on it.
        VideoCallRequestActivity request = Robolectric.buildActivity(VideoCallRequestActivity.class,
                Fan.started(home, VideoCallRequestActivity.class)).setup().get();
        // the rate card's default: 5 minutes for 250 coins
        assertEquals("250", ((TextView) request.findViewById(R.id.tv_price)).getText().toString());
        // With 300 coins and a price of 250, booking leaves 50 coins, which the next asserts
        // expect.
        book(request, 2);
        Intent[] booked = new Intent[1];
        // A one-slot array carries the intent out of the lambda, because a lambda may only capture
        // effectively final locals.
        assertTrue("booked", Backend.await(() -> (booked[0] = Fan.started(request, PrivateCallBookedActivity.class)) != null, 10000));
        assertEquals(50, BACKEND.server().balance(fan));
        // This checks the app's cached wallet balance as well as the server's, so the app must
        // have refreshed it after booking.
        assertEquals("50", SingletonUserInfo.getInstance().getWalletBalance());

        PrivateCallBookedActivity done = Robolectric.buildActivity(PrivateCallBookedActivity.class, booked[0]).setup().get();
        String order = ((TextView) done.findViewById(R.id.tv_order_id)).getText().toString();
        // The second check catches an id that was missing and printed as the text "null".
        assertTrue(order, order.matches("Your order Id - \\S+") && !order.endsWith("null"));
        Tap.tap(done.findViewById(R.id.tv_requests_btn));
        assertNotNull(Fan.started(done, MyVideoCallRequestsActivity.class));
    }

    /** The booking screen, as the private-call tab opens it (the home screen has the artist's rate card). */
    private static VideoCallRequestActivity requestScreen() throws Exception {
        // Fan.home() is called only for its side effect of loading the home screen; its result is
        // discarded.
        Fan.home();
        return Robolectric.buildActivity(VideoCallRequestActivity.class).setup().get();
    }

    @Test
    public void aWalletShortOfTheRateOffersARechargeAndBooksNothing() throws Exception {
        String fan = Fan.signIn(BACKEND, 200);
        VideoCallRequestActivity request = requestScreen();
        // The fan has 200 coins and the price is 250, so the app should offer a recharge instead
        // of booking.
        book(request, 6);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("You need 250 gems for this. Recharge your wallet to continue.",
                ((TextView) offer.findViewById(R.id.tv_payment_text)).getText().toString());
        // Two seconds of idling let any delayed navigation run, so the null check that follows
        // proves that no booking happened at all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, Fan.started(request, PrivateCallBookedActivity.class));
        assertEquals(200, BACKEND.server().balance(fan));
    }

    @Test
    public void aSlotBookedMeanwhileIsRefusedAndNothingIsCharged() throws Exception {
        String fan = Fan.signIn(BACKEND, 600);
        VideoCallRequestActivity request = requestScreen();
        // the date tapped twice before its slots arrive: both answers come, each slot shows once
        Tap.tap(Fan.row(request.findViewById(R.id.rvAvailableDates), 5).findViewById(R.id.constDateItem));
        Tap.tap(Fan.row(request.findViewById(R.id.rvAvailableDates), 5).findViewById(R.id.constDateItem));
        RecyclerView slots = request.findViewById(R.id.rv_slots);
        assertTrue("slots", Backend.await(() -> slots.getAdapter().getItemCount() == 4, 10000));
        // The await returns false only if the count never leaves 4 for two seconds; a second reply
        // appended instead of replacing the list would give 8.
        assertFalse("each slot once", Backend.await(() -> slots.getAdapter().getItemCount() != 4, 2000));
        // the same slot is taken from another screen while this one is open
        bookedCall(5);
        Tap.tap(Fan.row(slots, 0).findViewById(R.id.bt_slot));
        Tap.tap(request.findViewById(R.id.bt_continue));
        assertTrue("refused", Backend.await(() -> ShadowToast.getLatestToast() != null, 10000));
        assertEquals("This slot is not available.",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
        assertEquals(null, Fan.started(request, PrivateCallBookedActivity.class));
        // 600 minus the 250 charged for bookedCall's booking is 350; a charge for the refused
        // attempt would show 100.
        assertEquals(350, BACKEND.server().balance(fan));   // only the other booking was paid
        // The button must be enabled again after the refusal so the fan can choose another slot.
        assertTrue(request.findViewById(R.id.bt_continue).isEnabled());
    }

    /** A 5-minute call booked through the app's client, days ahead; its id. */
    private static String bookedCall(int daysAhead) throws Exception {
        String token = SingletonUserInfo.getInstance().getUserToken();
        HashMap<String, String> params = new HashMap<>();
        params.put("artist_id", "YOUR_ARTIST_ID");
        params.put("date", LocalDate.now().plusDays(daysAhead).toString());
        params.put("time", "10:00 AM");
        params.put("duration", "5");
        // The call goes through the app's own Retrofit client, so it needs the token of the fan
        // just signed in.
        assertNotNull(PassbookApiClient.get().requestPrivateVideoCall(token, params).execute().body().data);
        HashMap<String, String> page = new HashMap<>();
        page.put("page", "1");
        // The first entry of page 1 is taken to be the new call, so this relies on it being listed
        // first, or being the only one.
        return PassbookApiClient.get().getVcRequestList(token, page).execute().body().getData().getList().get(0).getId();
    }

    /** A view of the first call listed (null while the list shows only its loading row). */
    private static <T extends View> T firstCall(RecyclerView list, int id) {
        // firstCall returns null when row 0 does not exist yet, and callers such as shown() treat
        // null as "not there".
        View row = Fan.row(list, 0);
        return row == null ? null : row.findViewById(id);
    }

    private static boolean shown(RecyclerView list, int id) {
        View view = firstCall(list, id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void aRejectedCallDueNowOffersNoJoin() throws Exception {
        Fan.signIn(BACKEND, 300);
        String id = bookedCall(3);
        // BackendServer.rescheduleVideoCall moves the call to now and sets its status to
        // "rescheduled"; the next line overwrites that status with "rejected" but leaves the start
        // at now.
        BACKEND.server().rescheduleVideoCall(id, 0);
        BACKEND.server().answerVideoCall(id, "rejected");
        RecyclerView list = Robolectric.buildActivity(MyVideoCallRequestsActivity.class).setup().get().findViewById(R.id.rcvVcRequestList);
        assertTrue("listed", Backend.await(() -> shown(list, R.id.tvRescheduleCall), 10000));
        assertEquals("Rejected", ((TextView) firstCall(list, R.id.tvRescheduleCall)).getText().toString());
        // The call is due now but rejected, so no join button may be visible.
        assertFalse(shown(list, R.id.tvJoinNow));
    }

    @Test
    public void myCallIsListedRescheduledAcceptedAtTheCreatorsNewTimeAndJoined() throws Exception {
        Fan.signIn(BACKEND, 300);
        String id = bookedCall(3);
        // An accepted call shows its Reschedule chip.
        BACKEND.server().answerVideoCall(id, "accepted");
        ActivityController<MyVideoCallRequestsActivity> controller = Robolectric.buildActivity(MyVideoCallRequestsActivity.class).setup();
        MyVideoCallRequestsActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rcvVcRequestList);
        assertTrue("listed", Backend.await(() -> shown(list, R.id.tvRescheduleCall), 10000));
        TextView chip = firstCall(list, R.id.tvRescheduleCall);
        assertEquals("Reschedule", chip.getText().toString());

        // the fan moves the call to another day
        Tap.tap(chip);
        // The dialog is found under this tag, so the test breaks if the screen shows the dialog
        // under a different tag.
        DialogRescheduleVc dialog = (DialogRescheduleVc) screen.getSupportFragmentManager().findFragmentByTag("MyVideoCallRequestsActivity");
        View loading = dialog.requireView().findViewById(R.id.pbAvailableSlots);
        // This waits for the dialog's first slot load, so that the date tapped next is not
        // overtaken by that earlier reply.
        assertTrue("today's slots", Backend.await(() -> loading.getVisibility() == View.GONE, 10000));
        Tap.tap(Fan.row(dialog.requireView().findViewById(R.id.rvAvailableDates), 4).findViewById(R.id.constDateItem));
        RecyclerView slots = dialog.requireView().findViewById(R.id.rv_slots);
        // The spinner must be hidden as well, so the count of 4 belongs to the reply for day 4 and
        // not to the earlier list.
        assertTrue("slots", Backend.await(() -> loading.getVisibility() == View.GONE && slots.getAdapter().getItemCount() == 4, 10000));
        Tap.tap(Fan.row(slots, 1).findViewById(R.id.bt_slot));
        Tap.tap(dialog.requireView().findViewById(R.id.tvConfirm));
        assertTrue("rescheduled", Backend.await(() -> {
            TextView by = firstCall(list, R.id.tvRescheduleByLabel); // once: the list may be reloading between two looks
            return !dialog.isAdded() && by != null && by.getVisibility() == View.VISIBLE && "Rescheduled by you".equals(by.getText().toString());
        }, 10000));

        // the creator moves it to now; back on the screen the fan accepts the new time and joins
        BACKEND.server().rescheduleVideoCall(id, 0);
        // Pausing and resuming the screen is what is expected to make it fetch the list again and
        // pick up the server's change.
        controller.pause().resume();
        assertTrue("new time", Backend.await(() -> shown(list, R.id.tvAccept), 10000));
        Tap.tap(firstCall(list, R.id.tvAccept));
        assertTrue("join", Backend.await(() -> shown(list, R.id.tvJoinNow), 10000));
        // The permissions are granted before Join is tapped, so the app can go straight to the
        // call screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Tap.tap(firstCall(list, R.id.tvJoinNow));

        Intent[] started = new Intent[1];
        assertTrue("call screen", Backend.await(() -> (started[0] = Fan.started(screen, VideoCallActivity.class)) != null, 10000));
        // The call's channel must be the request id itself.
        assertEquals(id, started[0].getStringExtra("channel"));
        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class, started[0]).setup().get();
        Fan.creatorJoins(started[0]);
        TextView timer = call.findViewById(R.id.txtTimer);
        // The timer reads 00:00 only once the creator has joined through Fan.creatorJoins.
        assertTrue("creator in the call", Backend.await(() -> "00:00".equals(timer.getText().toString()), 10000));
        Tap.tap(call.findViewById(R.id.btnEndCall));
        // Ending the call must finish the activity.
        assertTrue(call.isFinishing());
    }
}
