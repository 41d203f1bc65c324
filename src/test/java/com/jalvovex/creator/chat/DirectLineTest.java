/*
 * Drives the Direct Line chat screen under Robolectric by tapping its real views. Each test first
 * calls openChat, which signs in a fresh fan with a chosen coin balance, opens the chat fragment
 * from HomeActivity and waits for the room history. The test then sends messages, stickers, photos
 * or call requests, and polls both the server's balance and the app's SingletonUserInfo wallet
 * until they agree. The helpers read the chat's adapter list, type into the message box, and read
 * whichever dialog is showing. The fields fan, home and chat are filled by openChat and read by
 * every helper, so openChat must run before any of them.
 */
package com.jalvovex.creator.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.HomeScreens;
import com.jalvovex.creator.testing.Tap;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.billing.LowWalletBalanceDialog;
import com.jalvovex.creator.ui.billing.NearestCoinPackageDialog;
import com.jalvovex.creator.ui.chat.AdapterDirectLineUpdated;
import com.jalvovex.creator.ui.chat.FragmentDirectLineNew;
import com.jalvovex.creator.ui.chat.InstantCallBottomDialog;
import com.jalvovex.creator.ui.chat.MessageItem;
import com.jalvovex.creator.ui.comments.FragmentStickers;
import com.jalvovex.creator.videocall.VideoCallActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;


/**
 * Direct Line (jobs 22-24, and 30 from the chat's paid photo): the chat tab opened from HomeActivity
 * for a signed-in fan, against the backend stand-in and its realtime subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectLineTest {
    /**
     * One backend serves every test in the class. Each test still gets its own fan because
     * Fan.signIn draws a new number from a counter, so wallets never collide.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /**
     * These three fields stay null until openChat runs, and each test sets them again for its own
     * fan.
     */
    private String fan;
    private HomeActivity home;
    private FragmentDirectLineNew chat;

    /** A new fan with coins opens the app and the chat; the room's first page is shown. */
    private void openChat(long coins) throws Exception {
        // Fan.signIn writes the same coin count to the server and to the app's wallet, so both
        // copies start equal.
        fan = Fan.signIn(BACKEND, coins);
        home = Fan.home();
        // the Chat row of the drawer (Direct Line is neither a bottom tab nor a home grid box here)
        chat = HomeScreens.open(home, "direct-line", FragmentDirectLineNew.class);
        // The history is polled for up to 15 s. Every test later assumes the room's opening
        // messages are already in the list.
        assertTrue("chat history", Backend.await(() -> !messages().isEmpty(), 15000));
    }

    private List<MessageItem> messages() {
        // The list is read from the adapter, not from the laid-out child views, so it includes
        // rows that are scrolled off screen.
        RecyclerView list = chat.requireView().findViewById(R.id.rcv_chats);
        return ((AdapterDirectLineUpdated) list.getAdapter()).getList();
    }

    /** The newest message shown (the list is drawn bottom-up from index 0). */
    private MessageItem newest() {
        // An empty list would throw IndexOutOfBoundsException here, which is why openChat waits
        // for a non-empty history first.
        return messages().get(0);
    }

    private static boolean wallet(String coins) {
        // This compares strings exactly, so "90" matches only "90". A null wallet gives false
        // rather than throwing.
        return coins.equals(SingletonUserInfo.getInstance().getWalletBalance());
    }

    private void type(String text) {
        ((EditText) chat.requireView().findViewById(R.id.edt_message)).setText(text);
        // Setting the text alone sends nothing; the message goes out only when the send row is
        // tapped.
        Tap.tap(chat.requireView().findViewById(R.id.lly_send_msg));
    }

    private static String rechargeOffer() {
        // The latest dialog may be an old one that has since been dismissed. The isShowing check
        // makes this return null in that case.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.tv_payment_text)).getText().toString() : null;
    }

    // ---- job 22 ------------------------------------------------------------------------------

    @Test
    public void roomHistoryPaidMessageAndTheCreatorsReplyBySubscription() throws Exception {
        // The fan starts with 100 coins. One 10-coin message later leaves 90.
        openChat(100);
        // the new room opens with the artist's two welcome messages
        assertEquals(2, messages().size());
        // Index 0 is the newest message, so index 1 is the older of the two welcome messages.
        assertEquals("Hi! Thanks for joining my chat. I read every message.", messages().get(1).getBody());
        // its time in the app's format ("Dec 16, 26 04:49 PM"), read from the AWSDateTime instant
        String time = ((TextView) Fan.row(chat.requireView().findViewById(R.id.rcv_chats), 1).findViewById(R.id.txt_artist_timestamp)).getText().toString();
        // The pattern accepts a three-letter month, a two-digit day and year, and a 12-hour time
        // with AM or PM.
        assertTrue(time, time.matches("[A-Z][a-z]{2} \\d\\d, \\d\\d \\d\\d:\\d\\d [AP]M"));

        type("Hello Jane");
        // the message may come by the subscription before the send's answer, which debits the wallet
        assertTrue("sent", Backend.await(() -> "Hello Jane".equals(newest().getBody()) && wallet("90"), 10000));
        // 100 minus the 10-coin message price gives 90 on the server.
        assertEquals(90, BACKEND.server().balance(fan));
        assertEquals("90", SingletonUserInfo.getInstance().getWalletBalance());

        // The artist's reply reaches the app only through the realtime subscription. The fan's app
        // makes no request for it.
        BACKEND.server().artistMessage(FragmentDirectLineNew.Companion.getRoomId(), "text", "Hi there!", 0);
        assertTrue("pushed", Backend.await(() -> "Hi there!".equals(newest().getBody()), 15000));
        // the fan's own message came both as the answer and by the subscription: shown once
        assertEquals(4, messages().size());
    }

    @Test
    public void aWalletShortOfTheMessagePriceOffersARechargeAndSendsNothing() throws Exception {
        // The fan holds 5 coins, below the 10-coin message price, so the send is refused before
        // reaching the server.
        openChat(5);
        type("Hello?");
        assertEquals("You need 10 gems for this. Recharge your wallet to continue.", rechargeOffer());
        // Running the main looper 2 s ahead lets any delayed send happen before the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, messages().size());
        assertEquals(5, BACKEND.server().balance(fan));
    }

    @Test
    public void aMessageTheServerRefusesIsNotChargedAndTheFanCanTypeAgain() throws Exception {
        openChat(100);
        // the wallet was spent elsewhere: the app's copy still says 100
        BACKEND.server().setBalance(fan, 3);
        type("Still there?");
        // The failure is reported only as a toast, so the test waits for one to appear.
        assertTrue("refused", Backend.await(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals(chat.getString(R.string.str_something_went_wrong), ShadowToast.getTextOfLatestToast());
        // The app's wallet keeps 100 because it is debited only by a successful send's answer.
        assertEquals("100", SingletonUserInfo.getInstance().getWalletBalance());
        assertEquals(2, messages().size());
        assertTrue(chat.requireView().findViewById(R.id.edt_message).isEnabled());
    }

    // ---- job 23 ------------------------------------------------------------------------------

    @Test
    public void aStickerAndAPhotoAreSentAndPaidFor() throws Exception {
        // The fan starts with 100 coins: a 20-coin sticker leaves 80, then a 10-coin photo leaves
        // 70.
        openChat(100);
        Tap.tap(chat.requireView().findViewById(R.id.iv_stickers));
        // A one-element array lets the await lambda store the page it found, since a lambda cannot
        // assign a plain local variable.
        FragmentStickers[] page = new FragmentStickers[1];
        assertTrue("stickers", Backend.await(() -> (page[0] = stickers()) != null, 10000));
        GridView grid = page[0].requireView().findViewById(R.id.gv_gift_grid);
        // g-4, a 20-coin chat gift: the grid's first cell
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The 100 ms idle above lets the grid lay out its cells. getChildAt returns only cells
        // that are laid out, and null for an index past them.
        Tap.tap(grid.getChildAt(0));
        // 100 minus the 20-coin gift gives 80.
        assertTrue("sticker sent", Backend.await(() -> "gift".equals(newest().getEntity_type()) && wallet("80"), 10000));
        assertEquals(80, BACKEND.server().balance(fan));
        assertEquals("80", SingletonUserInfo.getInstance().getWalletBalance());

        // The storage permission is granted first, because the next lines expect the attachment
        // tap to start a picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Tap.tap(chat.requireView().findViewById(R.id.iv_attachment));
        // Robolectric records the started activity instead of running it. The test takes its
        // intent and answers it with a file Uri through receiveResult.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo()));
        // The preview dialog counts as shown only once the latest dialog holds the send button.
        assertTrue("preview", Backend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_send) != null, 10000));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_send));
        // 80 minus 10 gives 70, so the photo costs 10 coins.
        assertTrue("photo sent", Backend.await(() -> "photo".equals(newest().getEntity_type()) && wallet("70"), 10000));
        assertTrue(newest().getBody().startsWith("https://cdn.example/directline/"));
        assertEquals(70, BACKEND.server().balance(fan));
        assertEquals("70", SingletonUserInfo.getInstance().getWalletBalance());
    }

    /** Turning the phone rebuilds the screen with the call sheet and sticker pages open: it comes back with no sheet left. */
    @Test
    public void aRecreatedChatComesBackWithNoCallSheetLeft() throws Exception {
        openChat(100);
        Tap.tap(chat.requireView().findViewById(R.id.iv_stickers));
        assertTrue("stickers", Backend.await(() -> stickers() != null, 10000));
        Tap.tap(chat.requireView().findViewById(R.id.ivInstantVideo));
        // The shadow's private controller field is read by reflection. After recreate,
        // controller.get() returns the new activity instance.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(home), "controller");
        home.recreate();
        // Idling runs the pending main-looper work, so the rebuilt fragments and any restored
        // dialogs settle before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity again = (HomeActivity) controller.get();
        // Reference inequality proves that recreate built a new activity instead of reusing the
        // old one.
        assertTrue(again != home);
        assertTrue(HomeScreens.find(again.getSupportFragmentManager(), InstantCallBottomDialog.class) == null);
    }

    private FragmentStickers stickers() {
        // This returns the first sticker page that has a view, or null otherwise. The await calls
        // keep polling until it is non-null.
        for (Fragment f : chat.getChildFragmentManager().getFragments()) {
            if (f instanceof FragmentStickers && f.getView() != null) return (FragmentStickers) f;
        }
        return null;
    }

    private static Uri photo() throws Exception {
        // Writes a 64 by 48 JPEG to a temporary file, which gives the picker result a real,
        // decodable image.
        File file = File.createTempFile("pick", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    // ---- job 30 ------------------------------------------------------------------------------

    @Test
    public void aShortBalanceOpensTheNearestCoinPackageSheet() throws Exception {
        // The fan holds 20 coins and the photo costs 30, so the fan is short by 10.
        openChat(20);
        // the artist's welcome photo costs 30 coins: the fan taps it in the chat
        int photo = -1;
        // The loop has no break, so when several photos are present it keeps the highest index,
        // which is the oldest.
        for (int i = 0; i < messages().size(); i++) if ("photo".equals(messages().get(i).getEntity_type())) photo = i;
        assertTrue("the artist's paid photo", photo >= 0);
        View row = Fan.row(chat.requireView().findViewById(R.id.rcv_chats), photo);
        assertEquals("See now at 30 coins", ((TextView) row.findViewById(R.id.txtSeeNow)).getText().toString());
        Tap.tap(row.findViewById(R.id.iv_chat_image));

        // With too few coins, tapping the photo opens a dialog whose pay button reads "Recharge
        // Now" instead of paying.
        TextView payNow = ShadowDialog.getLatestDialog().findViewById(R.id.txt_paynow);
        assertEquals("Recharge Now", payNow.getText().toString());
        Tap.tap(payNow);
        FragmentManager fm = chat.getChildFragmentManager();
        // Both sheets are looked up by tag in the chat's child fragment manager. A sheet that was
        // never added there gives a NullPointerException.
        Tap.tap(fm.findFragmentByTag(LowWalletBalanceDialog.TAG).requireView().findViewById(R.id.btnRecharge));
        View sheet = fm.findFragmentByTag(NearestCoinPackageDialog.TAG).requireView();
        // 30 minus 20 gives the 10 coins shown as needed.
        assertEquals("You need 10 more coins", ((TextView) sheet.findViewById(R.id.tvCoinsNeeded)).getText().toString());
        RecyclerView packages = sheet.findViewById(R.id.rvPurchaseCoinList);
        // The package list loads asynchronously, so the test waits for its single entry.
        assertTrue(Backend.await(() -> packages.getAdapter().getItemCount() == 1, 10_000));
        assertEquals("100 coins", ((TextView) Fan.row(packages, 0).findViewById(R.id.tvCoinCount)).getText().toString());
        // nothing is bought or spent
        assertEquals(20, BACKEND.server().balance(fan));
    }

    // ---- job 24 ------------------------------------------------------------------------------

    @Test
    public void anInstantVideoCallIsRequestedAcceptedAndJoined() throws Exception {
        // The fan starts with 100 coins.
        openChat(100);
        Tap.tap(chat.requireView().findViewById(R.id.ivInstantVideo));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Tap.tap(sheet.findViewById(R.id.btnStartCall));
        assertTrue("call requested", Backend.await(() -> "videocall".equals(newest().getEntity_type()), 10000));
        // The request message's id is what the server's answer refers to.
        String callId = newest().getId();

        String room = FragmentDirectLineNew.Companion.getRoomId();
        // Passing true accepts the call. The acceptance reaches the app through the subscription
        // and changes the request's payload.
        BACKEND.server().answerChatCall(room, callId, true);
        assertTrue("accepted", Backend.await(() -> newest().getPayload() != null && newest().getPayload().contains("videocallacceptedcreator"), 15000));
        // Row 0 is the newest message, which is the call request that now shows the join button.
        TextView join = Fan.row(chat.requireView().findViewById(R.id.rcv_chats), 0).findViewById(R.id.btnRequestedCall);
        assertEquals(chat.getString(R.string.str_join_now), join.getText().toString());
        Tap.tap(join);

        Intent[] started = new Intent[1];
        // Fan.started passes over any other activities home started and returns the first
        // VideoCallActivity intent.
        assertTrue("call screen", Backend.await(() -> (started[0] = Fan.started(home, VideoCallActivity.class)) != null, 10000));
        assertEquals(room, started[0].getStringExtra("channel"));

        // Camera and microphone are granted before the call screen is built from the recorded
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class, started[0]).setup().get();
        // The creator joins the channel named in that same intent, so both sides share one
        // channel.
        Fan.creatorJoins(started[0]);
        TextView timer = call.findViewById(R.id.txtTimer);
        // The timer shows 00:00 once the creator is in the call.
        assertTrue("creator in the call", Backend.await(() -> "00:00".equals(timer.getText().toString()), 10000));
        Tap.tap(call.findViewById(R.id.btnEndCall));
        assertTrue(call.isFinishing());
    }

    @Test
    public void anUnansweredCallRequestIsReportedMissedAfterAMinute() throws Exception {
        openChat(100);
        Tap.tap(chat.requireView().findViewById(R.id.ivInstantAudio));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnStartCall));
        assertTrue("call requested", Backend.await(() -> "audiocall".equals(newest().getEntity_type()), 10000));
        String callId = newest().getId();
        String requested = ((TextView) Fan.row(chat.requireView().findViewById(R.id.rcv_chats), 0).findViewById(R.id.tvCallDate)).getText().toString();
        assertTrue(requested, requested.matches("Requested on \\d\\d/\\d\\d/\\d{4} at \\d\\d:\\d\\d"));
        // The main looper is run 61 s ahead, just past the one-minute wait for an answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The request is found again by its id, because the missed mark changes the existing
        // message's payload rather than adding a row.
        assertTrue("missed", Backend.await(() -> messages().stream().anyMatch(m -> callId.equals(m.getId())
                && m.getPayload() != null && m.getPayload().contains("\"missedcall\":1")), 10000));
        // requesting a call costs nothing
        assertEquals(100, BACKEND.server().balance(fan));
    }
}
