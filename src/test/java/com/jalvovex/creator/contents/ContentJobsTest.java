/*
 * Checks the photo, video, album, feed and comment screens end to end as a signed-in fan. Each
 * test signs in with its own id string and reaches screens through the Screens helpers. It taps
 * real views, then checks the result both on screen and on the server. The static helpers at the
 * bottom read server state through the app's own ApiClient and NewApiClient. They turn IOException
 * into AssertionError, so they can be called inside await lambdas. Conditions passed to await give
 * null instead of false while waiting, and a non-null value once met.
 */
package com.jalvovex.creator.contents;

import static com.jalvovex.creator.contents.Screens.assertShows;
import static com.jalvovex.creator.contents.Screens.await;
import static com.jalvovex.creator.contents.Screens.click;
import static com.jalvovex.creator.contents.Screens.follow;
import static com.jalvovex.creator.contents.Screens.row;
import static com.jalvovex.creator.contents.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.AlbumActivity;
import com.jalvovex.creator.activity.CommentsActivity;
import com.jalvovex.creator.activity.ExoplayerPlayListView;
import com.jalvovex.creator.activity.ExoplayerView;
import com.jalvovex.creator.activity.ReplyCommentsActivity;
import com.jalvovex.creator.activity.ViewLikesActivity;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.models.CommentList;
import com.jalvovex.creator.retrofit.ApiClient;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.contents.ContentModel;
import com.jalvovex.creator.ui.contents.FragmentShutterUp;
import com.jalvovex.creator.ui.contents.FragmentVideos;
import com.jalvovex.creator.ui.feeds.FragmentFeedContents;
import com.jalvovex.creator.ui.feeds.FragmentFeeds;
import com.jalvovex.creator.utils.Utils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

/**
 * Jobs 15-21 (shared/JOBS.md), one test each, signed in as a new fan against the backend
 * stand-in, reaching each screen the way the app does (HomeActivity's menu buckets, then the
 * screens the rows start).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
    /**
     * One backend is shared by the whole class while content items such as p-1 are shared too.
     * Like and view counts are therefore checked relative to a value read just before.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /** Job 15: the photos tab lists the server's photos; a like is counted and listed. */
    @Test
    public void photosTabListsTheServersPhotosAndALikeIsCountedByTheServer() throws Exception {
        // Each test uses a distinct id so no two tests act as the same fan.
        Fan.signIn(BACKEND, "9000001501", 0);
        HomeActivity home = Screens.home();
        RecyclerView list = Screens.open(home, "photo", FragmentShutterUp.class).requireView().findViewById(R.id.rcv_list);
        assertShows("Studio day", row(list, 0));
        assertShows("Tour album", row(list, 2));
        View sunset = row(list, 1);
        assertShows("Sunset in Goa", sunset);

        // The count is read from the server first, because another test may already have liked
        // p-1.
        int before = likes("p-1");
        click(sunset.findViewById(R.id.ll_like_inner));
        // The wait succeeds only when the server's total is exactly one more than before.
        await(() -> likes("p-1") == before + 1 ? true : null);

        click(sunset.findViewById(R.id.tvLikesCount));
        ViewLikesActivity likers = follow(home, ViewLikesActivity.class);
        RecyclerView likersList = likers.findViewById(R.id.rvLikesList);
        await(() -> likersList.getAdapter().getItemCount() == before + 1 ? true : null);
        StringBuilder shown = new StringBuilder();
        // The loop covers positions 0 through before inclusive, which is before+1 rows. It joins
        // their texts because the order of the likers is not fixed.
        for (int i = 0; i <= before; i++) shown.append(texts(row(likersList, i)));
        assertTrue(shown.toString().contains("Superfan"));
    }

    /** Job 16: the videos tab opens a paid video in the trial player, which stops for the unlock. */
    @Test
    public void videosTabPlaysAPaidVideosTrialThenAsksToUnlockIt() throws Exception {
        Fan.signIn(BACKEND, "9000001601", 0);
        HomeActivity home = Screens.home();
        RecyclerView list = Screens.open(home, "video", FragmentVideos.class).requireView().findViewById(R.id.rcv_list);
        assertShows("Dance practice", row(list, 1));
        View unplugged = row(list, 0);
        assertShows("Unplugged session", unplugged);

        click(unplugged.findViewById(R.id.iv_videos_thumbnail));
        ExoplayerPlayListView trial = follow(home, ExoplayerPlayListView.class);
        Player player = ((PlayerView) trial.findViewById(R.id.player_view)).getPlayer();
        // Playback counts as started only when the player is ready and set to play.
        await(() -> player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady() ? true : null);
        // the trial (partial_play_duration, 15 s) plays, then the player pauses and offers the unlock
        Screens.play(10_000);
        // After 10 s, still inside the 15 s trial, the player is still playing.
        assertTrue(player.getPlayWhenReady());
        Screens.play(6_000);
        // At 16 s in total the trial has run out, so the player has paused.
        assertTrue(!player.getPlayWhenReady());
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        // The unlock dialog shows the video's price of 200.
        assertShows("200", unlock.getWindow().getDecorView());
    }

    /** Job 17: a content's video opens in the player, which plays it and reports the view. */
    @Test
    public void theVideoPlayerPlaysAContentVideoAndTheServerCountsTheView() throws Exception {
        Fan.signIn(BACKEND, "9000001701", 0);
        HomeActivity home = Screens.home();
        // The view count is read from the server before playing, so the check below tolerates
        // views counted by earlier tests.
        ContentModel danceVideo = content("video", "v-1");
        int viewsBefore = danceVideo.getStats().getViews();

        // The player is opened through the same Utils call the app uses for a content's video.
        Utils.openifVideoCopy(home, danceVideo);
        ExoplayerView playerScreen = follow(home, ExoplayerView.class);
        Player player = ((PlayerView) playerScreen.findViewById(R.id.player_view)).getPlayer();
        await(() -> player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady() ? true : null);
        // The server's view count must rise by exactly one.
        await(() -> content("video", "v-1").getStats().getViews() == viewsBefore + 1 ? true : null);
        assertShows("Dance practice", playerScreen.getWindow().getDecorView());
    }

    /** Job 18: an album opens from the photos tab; a photo shows in the pager and is liked. */
    @Test
    public void albumOpensFromThePhotosTabAndAPhotoInItsPagerIsLiked() throws Exception {
        Fan.signIn(BACKEND, "9000001801", 0);
        HomeActivity home = Screens.home();
        RecyclerView photos = Screens.open(home, "photo", FragmentShutterUp.class).requireView().findViewById(R.id.rcv_list);
        // Row 2 of the photos tab is the album, the same row job 15 shows as "Tour album".
        click(row(photos, 2).findViewById(R.id.iv_country_photo));
        AlbumActivity album = follow(home, AlbumActivity.class);
        assertShows("Tour album", album.findViewById(R.id.tv_album_title));
        RecyclerView list = album.findViewById(R.id.rcv_list);
        assertShows("On stage", row(list, 0));
        View backstage = row(list, 1);
        assertShows("Backstage", backstage);

        click(backstage.findViewById(R.id.iv_country_photo));
        // Tapping a photo inside the album reveals the pager with that photo's caption.
        assertEquals(View.VISIBLE, album.findViewById(R.id.ll_vp_album).getVisibility());
        assertEquals("Before the show.", texts(album.findViewById(R.id.tvImageCaption)).trim());
        int before = likes("a-1-1");
        click(album.findViewById(R.id.ll_like_album));
        await(() -> likes("a-1-1") == before + 1 ? true : null);

        click(album.findViewById(R.id.ll_comment_album));
        // The comments screen is only recorded as started, so the test checks its class and its
        // CONTENT_ID extra.
        Intent comments = org.robolectric.Shadows.shadowOf(album).getNextStartedActivity();
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("a-1-1", comments.getStringExtra("CONTENT_ID"));
    }

    /** Job 19: the feed tab shows the tags and rows; a tag opens its contents. */
    @Test
    public void feedTabShowsTagsAndRowsAndATagListsItsContents() throws Exception {
        Fan.signIn(BACKEND, "9000001901", 0);
        HomeActivity home = Screens.home();
        FragmentFeeds feed = Screens.open(home, "feed", FragmentFeeds.class);
        RecyclerView rows = feed.requireView().findViewById(R.id.recycler_dashboard);
        assertShows("Latest photos", row(rows, 0));
        assertShows("Latest videos", row(rows, 1));
        RecyclerView tags = feed.requireView().findViewById(R.id.rvCategories);
        assertShows("Behind the scenes", row(tags, 1));
        View travel = row(tags, 0);
        assertShows("Travel", travel);

        click(travel);
        // Here await returns the fragment itself, once it exists and is resumed.
        FragmentFeedContents byTag = await(() -> {
            FragmentFeedContents f = Screens.find(home.getSupportFragmentManager(), FragmentFeedContents.class);
            return f != null && f.isResumed() ? f : null;
        });
        RecyclerView list = byTag.requireView().findViewById(R.id.rcv_list);
        assertShows("Sunset in Goa", row(list, 0));
        assertShows("Tour album", row(list, 1));
        // The item count confirms the tag lists exactly those two contents.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Job 20: a comment posted appears in the list and on the server; a reply to it too. */
    @Test
    public void aCommentPostedAppearsInTheListAndAReplyToItIsKept() throws Exception {
        Fan.signIn(BACKEND, "9000002001", 0);
        // The comments screen is opened directly by intent with its two extras, not through the
        // menu.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class)
                .putExtra("CONTENT_ID", "v-1").putExtra("BUCKET_CODE", "video");
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, open).setup().get();
        // Tapping the first suggestion posts it as the fan's comment.
        click(row(comments.findViewById(R.id.rv_suggestions), 0));
        await(() -> latestComment("v-1").equals("Love this!") ? true : null);
        RecyclerView list = comments.findViewById(R.id.recycle_newsComment);
        assertShows("Love this!", row(list, 0));

        // A second screen built from the same intent must reload the comment, which proves it was
        // kept on the server.
        CommentsActivity again = Robolectric.buildActivity(CommentsActivity.class, open).setup().get();
        View mine = row(again.findViewById(R.id.recycle_newsComment), 0);
        assertShows("Love this!", mine);
        click(mine.findViewById(R.id.tvMoreComments));
        ReplyCommentsActivity replies = follow(again, ReplyCommentsActivity.class);
        assertShows("Love this!", replies.findViewById(R.id.chat_text));
        click(row(replies.findViewById(R.id.rv_suggestions), 1));
        // Index 0 is taken as the newest comment, the same order latestComment relies on.
        String commentId = comments("v-1").get(0)._id;
        await(() -> {
            List<CommentList> got = replies(commentId);
            return got.size() == 1 && "Amazing".equals(got.get(0).comment) ? true : null;
        });
        assertShows("Amazing", row(replies.findViewById(R.id.recycle_newsComment), 0));
    }

    /** Job 21: a locked photo is unlocked through the paid dialog and the wallet debited. */
    @Test
    public void aLockedPhotoIsUnlockedAndTheWalletDebited() throws Exception {
        // The fan starts with 300 coins; unlocking the 100-coin photo leaves 200.
        Fan fan = Fan.signIn(BACKEND, "9000002101", 300);
        HomeActivity home = Screens.home();
        RecyclerView list = Screens.open(home, "photo", FragmentShutterUp.class).requireView().findViewById(R.id.rcv_list);
        View studio = row(list, 0);
        assertEquals(View.VISIBLE, studio.findViewById(R.id.relative_paid_lock).getVisibility());

        click(studio.findViewById(R.id.relative_paid_lock));
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertShows("100", unlock.getWindow().getDecorView());
        click(unlock.findViewById(R.id.btn_ok));
        // 300 minus 100 gives 200 on the server; the next wait checks the app's copy.
        await(() -> BACKEND.server().balance(fan.id) == 200 ? true : null);
        await(() -> "200".equals(SingletonUserInfo.getInstance().getWalletBalance()) ? true : null);
        // The row is looked up again on each poll, because the list redraws it once the photo is
        // unlocked.
        await(() -> row0Unlocked(list) ? true : null);
    }

    private static boolean row0Unlocked(RecyclerView list) {
        // row throws the checked InterruptedException, which is wrapped here so the check can run
        // inside an await lambda.
        try {
            return row(list, 0).findViewById(R.id.relative_paid_lock).getVisibility() != View.VISIBLE;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // ---- what the server holds, read with the app's own clients

    static int likes(String contentId) {
        try {
            // This reads the server's paginated total rather than the size of one page of likers.
            return ApiClient.get().getLikes("YOUR_API_KEY", "android", contentId, 1, 100, "1.1.0").execute().body().data.paginate_data.total;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static List<CommentList> comments(String contentId) {
        try {
            return ApiClient.get().getCommentsForNode("YOUR_ARTIST_ID", "android", contentId, 1, 100, "1.1.0").execute().body().data.list;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static String latestComment(String contentId) {
        List<CommentList> all = comments(contentId);
        // An empty comment list gives "" instead of throwing, so await can keep polling before the
        // first comment arrives.
        return all.isEmpty() ? "" : all.get(0).comment;
    }

    static List<CommentList> replies(String commentId) {
        try {
            return ApiClient.get().getReplyForNode("YOUR_ARTIST_ID", "android", commentId, 1, 100, "1.1.0").execute().body().data.list;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static ContentModel content(String type, String id) {
        try {
            // Scans the content list of the given type for the id; the lambdas in await call this
            // on every poll.
            for (ContentModel c : NewApiClient.INSTANCE.get().getContentsList("YOUR_CREATOR_ID", type, "", 1, "android", "1.1.0")
                    .execute().body().getData().getContentList()) {
                if (id.equals(c.getId())) return c;
            }
            // A missing id fails the test immediately rather than returning null.
            throw new AssertionError("no content " + id);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
