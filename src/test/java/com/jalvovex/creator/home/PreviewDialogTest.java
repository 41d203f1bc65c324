/*
 * Robolectric tests of NotificationPreviewDialog as it opens when HomeActivity starts with a
 * "home" deeplink and a content id. Each test signs in its own fan (two of them with a starting
 * balance), opens a content id, waits for the dialog and then drives it. The tests unlock a paid
 * photo with enough and with too few gems, like it and open its comments, and play a video.
 * Results are checked on the dialog's views, on the intents the activity starts, and on the
 * backend's balance and like count.
 */
package com.jalvovex.creator.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.CommentsActivity;
import com.jalvovex.creator.activity.ExoplayerPlayListView;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.HomeScreens;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.utils.NotificationPreviewDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewDialogTest {
    /**
     * A single backend serves every test in the class, so each test uses a different mobile
     * number.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /** A content link (deeplink "home" with content_id), as a push click or Branch link opens Home. */
    static HomeActivity openContentLink(String contentId) {
        // Only the two extras are set, and HomeActivity reads them from its starting intent during
        // setup().
        Intent link = new Intent().putExtra("deeplink", "home").putExtra("content_id", contentId);
        return Robolectric.buildActivity(HomeActivity.class, link).setup().get();
    }

    /**
     * The dialog is awaited rather than read straight after setup, since it may show only after
     * the content loads.
     */
    static NotificationPreviewDialog preview() throws InterruptedException {
        return FanSession.awaitShowing(NotificationPreviewDialog.class);
    }

    /** Job 13: a paid photo's preview is locked; Unlock pays from the wallet; like and comment. */
    @Test
    public void paidPhotoPreviewUnlocksWithTheWalletThenTakesLikesAndComments() throws Exception {
        // The third argument is the starting balance in gems: 300 here, so the 100-gem unlock
        // should leave 200.
        FanSession.signIn(BACKEND, "9000000841", 300);
        HomeActivity home = openContentLink("p-2");
        NotificationPreviewDialog preview = preview();
        // The paid lock must be VISIBLE before payment and GONE after it.
        View lock = preview.findViewById(R.id.relative_paid_lock);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals("Unlock premium content for 100 gems.", ((TextView) preview.findViewById(R.id.tv_content_cost)).getText().toString());

        // Tapping the lock opens a payment dialog the test holds no reference to, so its OK button
        // is found through showingWith.
        HomeScreens.tapThenDraw(lock);
        HomeScreens.tapThenDraw(FanSession.showingWith(R.id.btn_ok).findViewById(R.id.btn_ok));
        // The lock hides only once the purchase completes, so its visibility is polled for up to
        // 10 s.
        assertTrue(Backend.await(() -> lock.getVisibility() == View.GONE, 10000));
        // 300 - 100 = 200 on the server shows the price was charged exactly once.
        assertEquals(200, BACKEND.server().balance(FanSession.accountId()));

        // The label is checked right after the tap and changes from 30 to 31 at once. The server
        // count is polled because the like reaches it asynchronously.
        TextView likes = preview.findViewById(R.id.tvLikeCount);
        HomeScreens.tapThenDraw(likes);
        assertEquals("31", likes.getText().toString());
        // Each poll fetches fresh content details through likesOnServer.
        assertTrue(Backend.await(() -> likesOnServer("p-2") == 31, 10000));

        // The comment count starts CommentsActivity. The test reads the started intent from the
        // activity's shadow, and nothing is actually launched.
        HomeScreens.tapThenDraw(preview.findViewById(R.id.tvCommentCount));
        Intent comments = shadowOf(home).getNextStartedActivity();
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
    }

    /** A wallet short of the price turns Unlock into Recharge and buys nothing. */
    @Test
    public void aShortWalletIsOfferedARechargeAndKeepsTheLock() throws Exception {
        // 40 gems is below the 100-gem price, so the unlock cannot be paid.
        FanSession.signIn(BACKEND, "9000000842", 40);
        openContentLink("p-2");
        NotificationPreviewDialog preview = preview();
        HomeScreens.tapThenDraw(preview.findViewById(R.id.relative_paid_lock));
        // The payment dialog is found by its OK button, which here reads "Recharge".
        Dialog pay = FanSession.showingWith(R.id.btn_ok);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_insufficient_blance).getVisibility());
        assertEquals("Recharge", ((TextView) pay.findViewById(R.id.btn_ok)).getText().toString());
        // Tapping Recharge must charge nothing: the balance stays 40 and the lock stays visible.
        HomeScreens.tapThenDraw(pay.findViewById(R.id.btn_ok));
        assertEquals(40, BACKEND.server().balance(FanSession.accountId()));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.relative_paid_lock).getVisibility());
    }

    /** Play opens the player on a one-video list at position 0 (an int, as the player reads it). */
    @Test
    public void playOpensThePlayerAtTheVideosPosition() throws Exception {
        FanSession.signIn(BACKEND, "9000000843");
        // v-1 is a video, so the dialog shows a play button rather than a paid lock.
        HomeActivity home = openContentLink("v-1");
        HomeScreens.tapThenDraw(preview().findViewById(R.id.ivPlayVideo));
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(ExoplayerPlayListView.class.getName(), player.getComponent().getClassName());
        // getIntExtra returns the -1 default unless POSITION was stored as an int, so a long or
        // string extra would fail here.
        assertEquals(0, player.getIntExtra("POSITION", -1));
        // The list holds exactly the one video from the preview.
        assertEquals(1, player.getParcelableArrayListExtra("VIDEO_LIST").size());
    }

    /**
     * Reads the like count straight from the content detail API, independent of what the dialog
     * shows.
     */
    private static long likesOnServer(String contentId) {
        try {
            return NewApiClient.INSTANCE.get().getContentDetailV1(contentId, "YOUR_CREATOR_ID", "android", "1.1.0")
                    .execute().body().getData().getContent().getStats().getLikes();
        } catch (Exception e) {
            // Any failure, including a missing body, becomes an AssertionError, so the waiting
            // lambda can call this without a checked exception and the test fails instead of
            // polling on.
            throw new AssertionError(e);
        }
    }
}
