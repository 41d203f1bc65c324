/*
 * Robolectric tests that drive the contents screens against one in-process Backend and check
 * wallet prices, sign-in for likes, a video trial, paid stickers, comment paging, a notification's
 * pending content and YouTube playback. Each test first sets up the session and wallet through
 * Fan.signIn or Fan.guest. It then builds an activity or opens a home tab through Screens, taps
 * views, and waits with await. Await runs the main looper until its supplier returns non-null, and
 * checks either the server balance or what the screen shows. Each test signs in with its own
 * mobile number, so each one gets a fresh account and wallet on the shared server.
 */
package com.jalvovex.creator.contents;

import static com.jalvovex.creator.contents.ContentJobsTest.comments;
import static com.jalvovex.creator.contents.ContentJobsTest.content;
import static com.jalvovex.creator.contents.ContentJobsTest.likes;
import static com.jalvovex.creator.contents.Screens.assertShows;
import static com.jalvovex.creator.contents.Screens.await;
import static com.jalvovex.creator.contents.Screens.click;
import static com.jalvovex.creator.contents.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.youtube.player.YouTubePlayer;
import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.AlbumActivity;
import com.jalvovex.creator.activity.CommentsActivity;
import com.jalvovex.creator.activity.ExoplayerPlayListView;
import com.jalvovex.creator.activity.YouTubeActivity;
import com.jalvovex.creator.commonclasses.Appconstants;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.PostApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.LoginActivityV2;
import com.jalvovex.creator.ui.contents.FragmentShutterUp;
import com.jalvovex.creator.ui.contents.FragmentVideos;
import com.jalvovex.creator.utils.ApiUtil;
import com.jalvovex.creator.utils.HelperUtilsKt;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;

/** The rules the contents jobs rest on: prices and wallet, sign-in for likes, trials, stickers, paging. */
@RunWith(RobolectricTestRunner.class)
public class ContentRulesTest {
    /**
     * One Backend serves every test in the class, so server state outlives a single test; the
     * distinct mobile numbers below keep balances apart.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /** A wallet short of the price offers a recharge and buys nothing. */
    @Test
    public void aWalletShortOfThePriceOffersARechargeAndBuysNothing() throws Exception {
        // Fifty coins is less than the first photo's price, which is why the unlock dialog is
        // expected to show its insufficient-balance line.
        Fan fan = Fan.signIn(BACKEND, "9000009101", 50);
        HomeActivity home = Screens.home();
        RecyclerView list = Screens.open(home, "photo", FragmentShutterUp.class).requireView().findViewById(R.id.rcv_list);
        // Tapping the lock overlay on row 0 is what opens the unlock dialog read just below.
        click(row(list, 0).findViewById(R.id.relative_paid_lock));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_insufficient_blance).getVisibility());
        // With too few coins, OK leads to the recharge dialog instead of a purchase.
        click(offer.findViewById(R.id.btn_ok));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_native_recharge));
        // The balance is still 50 and the lock is still shown, which proves nothing was bought.
        assertEquals(50, BACKEND.server().balance(fan.id));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.relative_paid_lock).getVisibility());
    }

    /** An album's paid photo shows locked at its own price until it is bought. */
    @Test
    public void anAlbumsPaidPhotoStaysLockedUntilBoughtAtItsPrice() throws Exception {
        Fan fan = Fan.signIn(BACKEND, "9000009201", 100);
        // The album is built directly with the extras its opener passes; PARENT_ID a-1 selects the
        // album whose photos the list loads.
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)
                .putExtra("TITLE_ALBUM", "Tour album").putExtra("SLUG", "photo").putExtra("PARENT_ID", "a-1").putExtra("COINS", "0"))
                .setup().get();
        RecyclerView list = album.findViewById(R.id.rcv_list);
        View onStage = row(list, 0);
        assertShows("On stage", onStage);
        click(onStage.findViewById(R.id.relative_paid_lock));
        Dialog unlock = ShadowDialog.getLatestDialog();
        // The unlock dialog quotes the photo's own price of 50.
        assertShows("50", unlock.getWindow().getDecorView());
        click(unlock.findViewById(R.id.btn_ok));
        // The purchase answers asynchronously, so the test polls the server until 100 - 50 = 50
        // coins remain.
        await(() -> BACKEND.server().balance(fan.id) == 50 ? true : null);
        // row0 is used because an await supplier cannot throw the checked InterruptedException
        // that row declares; the row is fetched again on each poll because the adapter may rebind
        // it after the purchase.
        await(() -> row0(list).findViewById(R.id.relative_paid_lock).getVisibility() != View.VISIBLE ? true : null);
    }

    /** Unlocking a paid video when its trial ends debits the wallet and the player plays on. */
    @Test
    public void unlockingAVideoAtTheEndOfItsTrialPlaysItOn() throws Exception {
        Fan fan = Fan.signIn(BACKEND, "9000009301", 300);
        Application app = RuntimeEnvironment.getApplication();
        // openIfVideoContent starts the player activity for v-2, and the next line builds it from
        // the intent it started.
        HelperUtilsKt.openIfVideoContent(app, content("video", "v-2"), null, 0);
        ExoplayerPlayListView trial = Robolectric.buildActivity(ExoplayerPlayListView.class, shadowOf(app).getNextStartedActivity()).setup().get();
        PlayerView view = trial.findViewById(R.id.player_view);
        Player player = view.getPlayer();
        // Waits until the video is both ready and actually playing before the trial clock is
        // advanced.
        await(() -> player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady() ? true : null);
        // During the trial the player hides its controls.
        assertTrue(!view.getUseController());
        // Sixteen seconds of main-looper time is expected to run past the trial's end, which
        // pauses playback and raises the unlock dialog.
        Screens.play(16_000);
        assertTrue(!player.getPlayWhenReady());

        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // A balance of 300 down to 100 means the unlock charged 200 coins.
        await(() -> BACKEND.server().balance(fan.id) == 100 ? true : null);
        // Once the video is bought, playback resumes and the controls come back.
        await(() -> player.getPlayWhenReady() && view.getUseController() ? true : null);
    }

    /** A guest's like asks them to sign in and counts nothing. */
    @Test
    public void aGuestsLikeAsksThemToSignInAndCountsNothing() throws Exception {
        // No session exists, so any like must go through sign-in.
        Fan.guest();
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)
                .putExtra("TITLE_ALBUM", "Tour album").putExtra("SLUG", "photo").putExtra("PARENT_ID", "a-1").putExtra("COINS", "0"))
                .setup().get();
        // Selecting row 1 makes a-1-1 the photo that the album's like button acts on, which is the
        // count compared below.
        click(row(album.findViewById(R.id.rcv_list), 1).findViewById(R.id.iv_country_photo));
        int before = likes("a-1-1");
        click(album.findViewById(R.id.ll_like_album));
        // OK on the prompt sends the guest to the login screen instead of liking.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals(LoginActivityV2.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, likes("a-1-1"));
    }

    /** A paid sticker is posted as a comment and paid from the wallet; short of coins, it asks to recharge. */
    @Test
    public void aPaidStickerIsPostedAsACommentAndPaidOnlyWhenTheWalletCovers() throws Exception {
        // Zero coins, so the first sticker tap cannot be paid.
        Fan fan = Fan.signIn(BACKEND, "9000009401", 0);
        CommentsActivity screen = Robolectric.buildActivity(CommentsActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class)
                .putExtra("CONTENT_ID", "a-1").putExtra("BUCKET_CODE", "photo")).setup().get();
        RecyclerView stickers = screen.findViewById(R.id.rcv_upfront_sticker);
        click(row(stickers, 0).findViewById(R.id.parentLayout));
        assertShows("Recharge", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Either no comment exists yet or the newest one is not a sticker, so nothing was posted.
        assertTrue(comments("a-1").isEmpty() || !"stickers".equals(comments("a-1").get(0).type));

        // The balance is raised on the server, then callUpdateCoins pulls it into the app; its
        // callback sets the flag and the test waits for it for up to 10 seconds.
        BACKEND.server().setBalance(fan.id, 100);
        boolean[] refreshed = {false};
        ApiUtil.callUpdateCoins(fan.token, () -> refreshed[0] = true);
        Backend.await(() -> refreshed[0], 10_000);
        click(row(stickers, 0).findViewById(R.id.parentLayout));
        // The sticker costs 5 coins, taking the wallet from 100 to 95.
        await(() -> BACKEND.server().balance(fan.id) == 95 ? true : null);
        assertEquals("stickers", comments("a-1").get(0).type);
        await(() -> "95".equals(SingletonUserInfo.getInstance().getWalletBalance()) ? true : null); // the send's answer may come after
    }

    /** Comments come a page at a time: the sixth arrives when the list is scrolled to its end. */
    @Test
    public void commentsComeAPageAtATimeAsTheListScrolls() throws Exception {
        Fan fan = Fan.signIn(BACKEND, "9000009501", 0);
        // Six text comments are posted synchronously through the API; the list is expected to show
        // them newest first.
        for (int i = 1; i <= 6; i++) {
            HashMap<String, String> comment = new HashMap<>();
            comment.put("content_id", "p-2");
            comment.put("comment", "note " + i);
            comment.put("type", "text");
            PostApiClient.get().postComment(fan.token, comment, "1.1.0").execute();
        }
        CommentsActivity screen = Robolectric.buildActivity(CommentsActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class)
                .putExtra("CONTENT_ID", "p-2").putExtra("BUCKET_CODE", "photo")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycle_newsComment);
        // The first page holds five comments, note 6 down to note 2.
        assertShows("note 6", row(list, 0));
        assertShows("note 2", row(list, 4));
        // row waits until a sixth row exists and scrolls to it, which pulls in the next page
        // holding note 1.
        assertShows("note 1", row(list, 5));
        await(() -> list.getAdapter().getItemCount() == 6 ? true : null);
    }

    /** A content id left by a notification opens its preview in the photos tab, once. */
    @Test
    public void thePhotosTabOpensAPendingNotificationsContentOnce() throws Exception {
        Fan.signIn(BACKEND, "9000009601", 0);
        // As SplashActivity leaves it from a push, before Home: a String of its own, not this file's literal.
        Appconstants.Field_Id = new String("p-1");
        HomeActivity home = Screens.home();
        Screens.open(home, "photo", FragmentShutterUp.class);
        // await returns the dialog itself once the photos tab has shown it.
        Dialog preview = await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertShows("Sunset in Goa", preview.getWindow().getDecorView());
        // Opening the preview resets the pending id to NA, so it does not open again on the next
        // visit.
        assertEquals("NA", Appconstants.Field_Id);
    }

    /** A YouTube video of the videos tab opens in YouTubeActivity by its embed code, which the player plays. */
    @Test
    public void aYouTubeContentPlaysByItsEmbedCode() throws Exception {
        Fan.signIn(BACKEND, "9000009701", 0);
        HomeActivity home = Screens.home();
        RecyclerView list = Screens.open(home, "video", FragmentVideos.class).requireView().findViewById(R.id.rcv_list);
        // The third video row is the YouTube one.
        View arena = row(list, 2);
        assertShows("Live at the arena", arena);
        click(arena.findViewById(R.id.iv_videos_thumbnail));
        // peek leaves the intent in place, so follow can still consume it on the next line.
        Intent opened = shadowOf(home).peekNextStartedActivity();
        assertEquals("aBcD123xyz0", opened.getStringExtra("embed"));
        YouTubeActivity screen = Screens.follow(home, YouTubeActivity.class);
        // mPlayer is read by reflection; the await below polls until it is set and reports
        // playing.
        Field player = YouTubeActivity.class.getDeclaredField("mPlayer");
        player.setAccessible(true);
        await(() -> {
            try {
                YouTubePlayer p = (YouTubePlayer) player.get(screen);
                return p != null && p.isPlaying() ? true : null;
            } catch (IllegalAccessException e) {
                // A checked exception cannot leave the supplier, so it is rethrown as an
                // AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Lets row be called inside await suppliers by turning its InterruptedException into an
     * AssertionError.
     */
    private static View row0(RecyclerView list) {
        try {
            return row(list, 0);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
