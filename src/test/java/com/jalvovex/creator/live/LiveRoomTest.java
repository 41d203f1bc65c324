/*
 * Robolectric tests of a fan watching a live in LiveRoomActivityNew, with Creator playing the
 * other side in the same RTC and chat channels. Before each test a fresh fan is signed in with 300
 * gems, camera, audio, bluetooth and notification permissions are granted, and both lives are set
 * off air. A test then puts a live on air, starts the creator, and enters the room either through
 * HomeActivity's live button and preview dialog or through enter(), which builds the launch from
 * backend data. Checks read the room's binding and adapters, the creator's heard messages and
 * joined uids, and backend balances, each waited for with await(). leave() tears down the room and
 * the creator after every test.
 */
package com.jalvovex.creator.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.jalvovex.creator.testing.Tap.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.ActivityLiveEnded;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewAPI;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.SignedIn;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.home.AgoraConfig;
import com.jalvovex.creator.ui.home.LivesDetails;
import com.jalvovex.creator.ui.live.LiveRoomActivityNew;
import com.jalvovex.creator.utils.NoLivePreviewScreenDialog;
import com.jalvovex.creator.utilskt.MapperFunctionsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Jobs 25-27: watching a live (from HomeActivity's live button and the preview dialog), its
 * comments, gifts, co-host request, follow, share and report, and leaving it. The creator's side is
 * played by {@link Creator}: an RTC engine broadcasting in the live's channel and an RTM client in
 * its chat channel, beside the app's own (the Agora stand-ins join them in this process).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /**
     * TestName provides the running method's name, which signIn hashes into the fan's mobile
     * number.
     */
    @Rule
    public final TestName name = new TestName();
    /**
     * signIn sets this before each test. It keys backend balances and the fan's id in chat
     * messages.
     */
    private String fanId;

    /**
     * JUnit builds a new test object for each test, so each test gets its own Creator.
     */
    private final Creator creator = new Creator();
    /**
     * This is set only once a test reaches the room, and leave() checks it for null.
     */
    private ActivityController<LiveRoomActivityNew> room;

    @Before
    public void signedInFan() throws Exception {
        // Sign-in comes first so that fanId exists before balances are set.
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Granting these up front means the room finds its permissions already held when it starts
        // media.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS);
        // Both lives start off air because the backend outlives each test. Tests that need a live
        // on air turn it on themselves.
        BACKEND.server().setBroadcasting("l-1", false);
        BACKEND.server().setBroadcasting("l-2", false);
    }

    @After
    public void leave() {
        // The room runs its pause, stop and destroy lifecycle when a test created one.
        // creator.end() always runs, and it skips the RTM release when goLive never ran.
        if (room != null) room.pause().stop().destroy();
        creator.end();
    }

    @Test
    public void watchAFreeLiveFromTheLiveButton() throws Exception {
        // The live must be on air and the creator broadcasting before the live button is tapped;
        // otherwise the preview shows a countdown instead of "Enter room".
        BACKEND.server().setBroadcasting("l-1", true);
        creator.goLive("l-1");

        room = enterFromLiveButton("Enter room");
        LiveRoomActivityNew live = room.get();
        // One child in the remote container is the host's video, tagged with the uid the creator
        // broadcast as (Creator.UID, 1000).
        assertTrue("the host's video", await(() -> live.binding.remoteVideoViewContainer.getChildCount() == 1));
        assertEquals(Creator.UID, live.binding.remoteVideoViewContainer.getChildAt(0).getTag());
        // The regex takes "00:" plus two digits, for example "00:07", so the timer has started and
        // shows less than a minute.
        assertTrue("the timer runs", await(() -> live.binding.tvLiveTimer.getText().toString().matches("00:\\d\\d")));
        // trim() ignores any whitespace around the name view's text.
        assertEquals("Jane Doe", live.binding.txtArtistName.getText().toString().trim());
        // Exactly one audience entry is expected: this fan.
        assertTrue("among the live's viewers", await(() -> live.adapterLiveAudience.getItemCount() == 1));
    }

    @Test
    public void aPaidLiveIsBoughtFromThePreview() throws Exception {
        // l-2 is the paid live, priced at 100 gems.
        BACKEND.server().setBroadcasting("l-2", true);
        creator.goLive("l-2");
        // The server and the app's kept wallet are both set to 50, so whichever one is checked
        // sees a short wallet.
        BACKEND.server().setBalance(fanId, 50);
        SingletonUserInfo.getInstance().setUpWalletBalance("50");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NoLivePreviewScreenDialog preview = previewFromLiveButton(home, "Pay 100 gems now");
        // 50 coins do not buy a 100-coin live: a recharge is offered and nothing is spent
        tap(preview.findViewById(R.id.relative_log_in));
        // Polls until a dialog newer than the preview is the latest one shown.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != preview));
        // texts() collects every TextView under the dialog's decor view, so the message is found
        // without knowing its view id.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("You need 100 gems for this. Recharge your wallet to continue."));
        // The balance is still 50: the refusal spent nothing.
        assertEquals(50, BACKEND.server().balance(fanId));

        // The recharge dialog is closed and both balances are raised to 300. The same preview from
        // the first tap is then used again.
        ShadowDialog.getLatestDialog().dismiss();
        BACKEND.server().setBalance(fanId, 300);
        SingletonUserInfo.getInstance().setUpWalletBalance("300");
        tap(preview.findViewById(R.id.relative_log_in));
        // A successful purchase starts the room from Home, and roomStartedBy polls for that
        // intent.
        room = roomStartedBy(home);
        // 300 - 100 = 200, both on the server and as the app's wallet string.
        assertEquals(200, BACKEND.server().balance(fanId));
        assertEquals("200", SingletonUserInfo.getInstance().getWalletBalance());
        LiveRoomActivityNew live = room.get();
        assertTrue("a ticket lets the fan in", await(() -> live.adapterLiveAudience.getItemCount() == 1));
    }

    @Test
    public void aLiveNotYetOnAirShowsItsCountdown() throws Exception {
        // No live was put on air (@Before left both off), so the preview shows a countdown.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.liveRippleLayout));
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof NoLivePreviewScreenDialog));
        NoLivePreviewScreenDialog preview = (NoLivePreviewScreenDialog) ShadowDialog.getLatestDialog();
        // Only a non-empty value is checked, because the hours shown depend on the current time.
        assertTrue(await(() -> !((TextView) preview.findViewById(R.id.txt_hours)).getText().toString().isEmpty()));
        assertEquals("Friday night live", ((TextView) preview.findViewById(R.id.txt_artist_name)).getText().toString());
        // Without an on-air live there is no enter or pay button, and no activity is started.
        assertEquals(View.GONE, preview.findViewById(R.id.relative_log_in).getVisibility());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void commentsGoBothWays() throws Exception {
        BACKEND.server().setBroadcasting("l-1", true);
        creator.goLive("l-1");
        // from the app's start: the live button, the preview's "Enter room" (l-1's comment_box is true)
        HomeActivity home = com.jalvovex.creator.chat.Fan.home();
        // l-1 is free, so the preview's action reads "Enter room".
        tap(previewFromLiveButton(home, "Enter room").findViewById(R.id.relative_log_in));
        room = roomStartedBy(home);
        LiveRoomActivityNew live = room.get();
        // the room's answer on blocked fans sets the comment box from the live's comment_box
        assertTrue("in the room", await(() -> live.getLiveViewModel().getBlockedCustomersList().getValue() != null));
        // Draining pending main-looper work lets the comment box's enabled state be applied before
        // it is checked.
        ShadowLooper.idleMainLooper();
        assertTrue("the comment box is on", live.binding.edtCommentBox.isEnabled() && live.binding.btnPostComment.isEnabled());

        live.binding.edtCommentBox.setText("Hello Jane");
        tap(live.binding.btnPostComment);
        // The fan's comment goes out over RTM, and creator.heard returns the first message whose
        // userComment matches.
        assertTrue("the creator reads it", await(() -> creator.heard("userComment", "Hello Jane") != null));
        // "Superfan" is the name the app sends for this fan in its comment message.
        assertEquals("Superfan", creator.heard("userComment", "Hello Jane").get("userName"));

        // The creator's message is built by comment() in the same shape the app sends.
        creator.say(comment("Thanks for coming!"));
        // The text shows once the app renders the RTM message in its comment list.
        assertTrue("the creator's comment shows", await(() -> texts(live.binding.rvComment).contains("Thanks for coming!")));
    }

    @Test
    public void aGiftIsPaidFromTheWallet() throws Exception {
        creator.goLive("l-1");
        // enter() puts the live on air itself, so this test does not.
        LiveRoomActivityNew live = enter("l-1");
        // Gift stickers load asynchronously, so the test waits for at least one.
        assertTrue("the gifts", await(() -> live.binding.gifts.rcvStickersList.getAdapter().getItemCount() > 0));

        tap(live.binding.ivGiftBox);
        // Position 0 has a view holder only after the gift panel opens and the list lays out.
        assertTrue(await(() -> live.binding.gifts.rcvStickersList.findViewHolderForAdapterPosition(0) != null));
        // Before any choice, the count label reads "x 1".
        assertEquals("x 1", live.binding.gifts.tvStickerCount.getText().toString());
        tap(live.binding.gifts.rcvStickersList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSticker)); // Heart, 50
        tap(live.binding.gifts.tvStickerSend);
        // The gift reaches the creator as a chat message whose giftCost is the string "50".
        assertTrue("the creator sees it", await(() -> creator.heard("giftCost", "50") != null));
        // 300 - 50 = 250 on the server; the app's wallet and the panel's balance label then
        // follow.
        assertTrue(await(() -> BACKEND.server().balance(fanId) == 250));
        assertTrue("the wallet the app keeps", await(() -> "250".equals(SingletonUserInfo.getInstance().getWalletBalance())));
        assertEquals("250", live.binding.gifts.tvCoinBalance.getText().toString());
    }

    @Test
    public void aGiftTheWalletCannotPayForOffersARecharge() throws Exception {
        creator.goLive("l-1");
        // 20 is below the Heart's 50, so the gift cannot be paid.
        BACKEND.server().setBalance(fanId, 20);
        SingletonUserInfo.getInstance().setUpWalletBalance("20");
        LiveRoomActivityNew live = enter("l-1");
        assertTrue(await(() -> live.binding.gifts.rcvStickersList.getAdapter().getItemCount() > 0));

        tap(live.binding.ivGiftBox);
        assertTrue(await(() -> live.binding.gifts.rcvStickersList.findViewHolderForAdapterPosition(0) != null));
        tap(live.binding.gifts.rcvStickersList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSticker)); // Heart, 50
        tap(live.binding.gifts.tvStickerSend);
        // The low-balance dialog is a fragment, found by its tag rather than through ShadowDialog.
        assertTrue(await(() -> live.getSupportFragmentManager().findFragmentByTag("LowWalletBalanceDialog") != null));
        // Two seconds of looper time pass, so any delayed send or charge would already have
        // happened before the negative checks below.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(20, BACKEND.server().balance(fanId));
        assertEquals(null, creator.heard("giftCost", "50"));
    }

    @Test
    public void aCoHostRequestAcceptedMakesTheFanABroadcaster() throws Exception {
        creator.goLive("l-1");
        LiveRoomActivityNew live = enter("l-1");
        // The room's "joined" chat message shows the fan is in the chat channel before the request
        // is sent.
        assertTrue(await(() -> creator.heard("comment_type", "joined") != null));

        tap(live.binding.ivRequest);
        assertTrue("the creator sees the request", await(() -> creator.heard("comment_type", "co_host_requested") != null));
        // userUid is the fan's RTC uid as a String, and the acceptance must carry the same value.
        String uid = creator.heard("comment_type", "co_host_requested").get("userUid");
        assertEquals(live.getCustomerUid(), uid);

        // The acceptance repeats the request's uid and the fan's id, with the accepted flag as the
        // string "true".
        HashMap<String, String> accept = new HashMap<>();
        accept.put("type", "co_host_request");
        accept.put("userUid", uid);
        accept.put("user_id", fanId);
        accept.put("is_cohost_request_accepted", "true");
        creator.say(accept);
        // Integer.parseInt is needed because joined holds the int uids from onUserJoined; the fan
        // appears there once broadcasting.
        assertTrue("on the creator's stage", await(() -> creator.joined.contains(Integer.parseInt(uid))));
        // The call actions show once the fan is on stage.
        assertEquals(View.VISIBLE, live.binding.llCallAction.getVisibility());
        // The app then announces co_host_joined in the chat channel.
        assertTrue(await(() -> creator.heard("type", "co_host_joined") != null));
    }

    @Test
    public void followShareAndReport() throws Exception {
        creator.goLive("l-1");
        LiveRoomActivityNew live = enter("l-1");

        tap(live.binding.ivFollowUser);
        // Following completes asynchronously, so isUserFollowing is polled.
        assertTrue("following", await(() -> live.isUserFollowing()));

        tap(live.binding.ivThreeDots);
        // The three-dots menu is a PopupWindow, read by popup() from the application's shadow.
        View menu = popup();
        tap(menu.findViewById(R.id.llShare));
        // The share sheet is taken to be whichever dialog is showing latest.
        assertTrue("the share sheet", await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();

        tap(live.binding.ivThreeDots);
        tap(popup().findViewById(R.id.llReport));
        android.app.Dialog report = ShadowDialog.getLatestDialog();
        RecyclerView reasons = report.findViewById(R.id.rv_report_list);
        // Idling lays out the reasons list so that position 0 has a view holder to tap.
        ShadowLooper.idleMainLooper();
        tap(reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_report_option));
        tap(report.findViewById(R.id.btn_ok));
        // The report is considered taken once its confirmation toast shows.
        assertTrue("the report is taken", await(() -> "Thank you. We will review this report.".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theCreatorControlsTheCommentBox() throws Exception {
        creator.goLive("l-1");
        LiveRoomActivityNew live = enter("l-1");
        // Waiting for "joined" ensures the app is listening in the chat channel before the
        // creator's messages are sent.
        assertTrue(await(() -> creator.heard("comment_type", "joined") != null));

        HashMap<String, String> off = new HashMap<>();
        // type is_comment_enabled with COMMENT_BOX_VISIBLE "false" turns the fan's comment box
        // off.
        off.put("type", "is_comment_enabled");
        off.put("COMMENT_BOX_VISIBLE", "false");
        creator.say(off);
        assertTrue(await(() -> !live.binding.edtCommentBox.isEnabled()));
        // The disabled box shows a message naming the creator.
        assertEquals("Comments disabled by Jane", live.binding.edtCommentBox.getText().toString());

        // A block aimed at this fan's uid and id replaces the box text with "Blocked by artist".
        HashMap<String, String> block = new HashMap<>();
        block.put("type", "block_user");
        block.put("userUid", live.getCustomerUid());
        block.put("user_id", fanId);
        block.put("is_user_blocked", "true");
        creator.say(block);
        assertTrue(await(() -> "Blocked by artist".equals(live.binding.edtCommentBox.getText().toString())));
        // The same map is reused with the flag back at "true" to re-enable comments.
        off.put("COMMENT_BOX_VISIBLE", "true");
        creator.say(off);
        // After one second of looper time the box must still be disabled: the block outranks the
        // creator re-enabling comments.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue("a blocked fan stays silent", !live.binding.edtCommentBox.isEnabled());
    }

    @Test
    public void leavingTheLiveShowsTheLiveEndedScreen() throws Exception {
        creator.goLive("l-1");
        LiveRoomActivityNew live = enter("l-1");
        // Waiting for the host's video ensures the room fully joined before it is left.
        assertTrue(await(() -> live.binding.remoteVideoViewContainer.getChildCount() == 1));

        // Close asks for confirmation, and that dialog's tvClose confirms it.
        tap(live.binding.ivClose);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvClose));
        ActivityLiveEnded ended = liveEndedStartedBy(live);
        assertEquals("Jane Doe", ((TextView) ended.findViewById(R.id.textview)).getText().toString());
        // The room finishes itself after starting the live-ended screen.
        assertTrue(live.isFinishing());
    }

    @Test
    public void theCreatorEndingTheLiveEndsItForTheFan() throws Exception {
        creator.goLive("l-1");
        LiveRoomActivityNew live = enter("l-1");
        assertTrue(await(() -> live.binding.remoteVideoViewContainer.getChildCount() == 1));
        // the room's own request for the artist's menu (what the live-ended screen offers) answered
        assertTrue(await(() -> org.robolectric.util.ReflectionHelpers.getField(live, "artistMenuList") != null));

        // The creator leaves only the RTC channel. The app has to notice the host going offline
        // and start the live-ended screen on its own.
        creator.endLive();
        ActivityLiveEnded ended = liveEndedStartedBy(live);
        assertEquals("Live ended", ((TextView) ended.findViewById(R.id.tv_live_end)).getText().toString());
        assertEquals(View.VISIBLE, ended.findViewById(R.id.layout_dl).getVisibility()); // the artist's direct line
    }

    // ---- the app's way in ---------------------------------------------------------------------

    /** Home, the live button, the preview dialog's "Enter room": the live room it starts. */
    private ActivityController<LiveRoomActivityNew> enterFromLiveButton(String action) throws Exception {
        // A fresh Home is built each time, so the live button loads the current on-air state.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(previewFromLiveButton(home, action).findViewById(R.id.relative_log_in));
        return roomStartedBy(home);
    }

    /**
     * Returns the preview only after checking that its action label equals action, so a caller
     * given the wrong kind of live fails here.
     */
    private NoLivePreviewScreenDialog previewFromLiveButton(HomeActivity home, String action) throws Exception {
        tap(home.findViewById(R.id.liveRippleLayout));
        assertTrue("the preview dialog", await(() -> ShadowDialog.getLatestDialog() instanceof NoLivePreviewScreenDialog));
        NoLivePreviewScreenDialog preview = (NoLivePreviewScreenDialog) ShadowDialog.getLatestDialog();
        // The enter button becomes visible only after the live's details arrive.
        assertTrue(await(() -> preview.findViewById(R.id.relative_log_in).getVisibility() == View.VISIBLE));
        assertEquals(action, ((TextView) preview.findViewById(R.id.txt_paynow)).getText().toString());
        return preview;
    }

    /**
     * The live room as the app enters an on-air live it may watch: the session holds the artist's
     * app config (HomeActivity saves it), the live and its keys come from the backend, and
     * LiveRoomActivityNew.launch starts the room.
     */
    private LiveRoomActivityNew enter(String liveId) throws Exception {
        // The live is put on air first, since the room is entered as an on-air live.
        BACKEND.server().setBroadcasting(liveId, true);
        NewAPI api = NewApiClient.INSTANCE.get();
        // The artist's app config is stored in the session the way HomeActivity would store it.
        SingletonUserInfo.getInstance().setAppConfig(api.getArtistConfig("jane-doe", "android", "1.1.0")
                .execute().body().getData().getArtistConfig().getAppConfig());
        HashMap<String, String> query = new HashMap<>();
        query.put("artist_id", Creator.ARTIST_ID);
        query.put("customer_id", fanId);
        // Stays null if no listed live has this id; if an id repeats, the last match wins.
        LivesDetails details = null;
        for (LivesDetails l : api.upcomingLivesV2(Creator.ARTIST_ID, query).execute().body().getData().getList()) {
            if (l.getId().equals(liveId)) details = l;
        }
        // The keys are fetched with the user's token, the live, fan and artist ids, the platform
        // and the version.
        AgoraConfig keys = api.getDynamicLiveKeys(SingletonUserInfo.getInstance().getUserToken(), liveId, fanId,
                Creator.ARTIST_ID, "android", "1.1.0").execute().body().getData();
        // A plain Activity is the launch's origin, so its shadow records the intent that launch
        // starts.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LiveRoomActivityNew.Companion.launch(from, MapperFunctionsKt.toLiveMeta(details), keys.getAgoraAppId(), keys.getAccessToken(), keys);
        // The room is built from that intent and kept in room, so leave() tears it down.
        room = Robolectric.buildActivity(LiveRoomActivityNew.class, shadowOf(from).getNextStartedActivity()).setup();
        LiveRoomActivityNew live = room.get();
        // Entry counts as done once any audience entry shows.
        assertTrue("in the room", await(() -> live.adapterLiveAudience.getItemCount() > 0));
        return live;
    }

    private ActivityController<LiveRoomActivityNew> roomStartedBy(android.app.Activity from) throws Exception {
        // The one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes each intent it returns, so intents for other activities are skipped until the
        // room's appears.
        Intent[] next = new Intent[1];
        assertTrue("the live room starts", await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(LiveRoomActivityNew.class.getName())));
        return Robolectric.buildActivity(LiveRoomActivityNew.class, next[0]).setup();
    }

    private static ActivityLiveEnded liveEndedStartedBy(LiveRoomActivityNew live) throws Exception {
        Intent[] next = new Intent[1];
        // Any next activity ends the wait, and its class is asserted afterwards.
        assertTrue("the live-ended screen", await(() -> (next[0] = shadowOf(live).getNextStartedActivity()) != null));
        assertEquals(ActivityLiveEnded.class.getName(), next[0].getComponent().getClassName());
        // The live-ended screen must receive the live's details as a parcelable.
        assertNotNull("the live it was", next[0].getParcelableExtra("liveDetails"));
        return Robolectric.buildActivity(ActivityLiveEnded.class, next[0]).setup().get();
    }

    /** A comment as the creator's app sends one in the chat channel. */
    private static HashMap<String, String> comment(String text) {
        // Same shape as the fan's comments, with userUid set to Creator.UID as a string and the
        // current time in milliseconds.
        HashMap<String, String> m = new HashMap<>();
        m.put("type", "text_message");
        m.put("comment_type", "");
        m.put("userName", "Jane");
        m.put("userComment", text);
        m.put("userUid", String.valueOf(Creator.UID));
        m.put("userTimeStamp", String.valueOf(System.currentTimeMillis()));
        return m;
    }

    private static View popup() {
        // A null window means no popup was shown, which fails the test.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the menu", window);
        return window.getContentView();
    }

    /** The texts shown under a view. */
    static List<String> texts(View view) {
        // Walks depth first, adding a view's text before its children's. Any TextView subclass,
        // such as a button or an edit field, counts.
        List<String> into = new ArrayList<>();
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) into.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return into;
    }

    /** A new fan for each test (the stand-in sends a mobile at most 5 codes a run), with 300 coins. */
    private void signIn() throws Exception {
        // Puts "98" before the method name's hash mod 100000000, padded to 8 digits; for example
        // 1234 gives "9800001234". The same test name always gives the same number.
        String mobile = String.format("98%08d", Math.abs(name.getMethodName().hashCode()) % 100_000_000);
        // fanId is the account id of the fan just signed in.
        fanId = SignedIn.as(BACKEND, mobile).getId();
        // The server and the app's wallet both start at 300.
        BACKEND.server().setBalance(fanId, 300);
        SingletonUserInfo.getInstance().setUpWalletBalance("300");
    }

    /**
     * Waits up to 10 s for the condition while the main looper's clock runs along with real time,
     * so the app's delayed work (timers, dialogs' delays) happens as on a device.
     */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 s of wall-clock time.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Each round advances the looper 50 ms and then sleeps 50 ms, keeping looper time
            // roughly in step with real time.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        // One last check after the deadline means a condition met during the final sleep still
        // counts.
        return condition.getAsBoolean();
    }
}
