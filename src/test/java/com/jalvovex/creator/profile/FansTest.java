/*
 * Runs the refer-and-earn, top-fans and ask screens against the backend rule and compares what
 * they show with what the server returns. rowText binds a row through the adapter itself, so
 * assertions can read any position without the RecyclerView having laid that row out. Each test
 * signs in a new fan first. It then waits with Backend.await for the screen's network work before
 * asserting.
 */
package com.jalvovex.creator.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.AskActivity;
import com.jalvovex.creator.activity.ReferAndEarnActivity;
import com.jalvovex.creator.activity.TopFanActivityNew;
import com.jalvovex.creator.models.FansList;
import com.jalvovex.creator.models.TopFanBean;
import com.jalvovex.creator.retrofit.ApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.Tap;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 45 and 46: refer and earn, top fans, ask the creator. */
@RunWith(RobolectricTestRunner.class)
public class FansTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /** The text of a list row, bound as the screen binds it. */
    private static String rowText(RecyclerView list, int position, int id) {
        // Creates a fresh holder for the position's view type and binds it; position must be below
        // the adapter's item count.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aReferralLinkIsShared() throws Exception {
        Fan.signIn(BACKEND);
        ReferAndEarnActivity refer = Robolectric.buildActivity(ReferAndEarnActivity.class).setup().get();
        Tap.tap(refer.findViewById(R.id.tv_sms));
        // The SMS intent is not started at once after the tap, so the test waits until one is
        // queued before taking it.
        assertTrue(Backend.await(() -> shadowOf(refer).peekNextStartedActivity() != null, 15000));
        Intent sms = shadowOf(refer).getNextStartedActivity();
        assertEquals("sms:", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        // The body is the referral description, a newline, then a link on the app's link domain;
        // the body itself is the failure message.
        assertTrue(body, body.startsWith(refer.getString(R.string.str_referal_description) + "\nhttps://jane-doe.app.link/"));
        assertEquals(View.VISIBLE, refer.findViewById(R.id.iv_sms).getVisibility());
    }

    @Test
    public void topFansComeFromTheServer() throws Exception {
        Fan.signIn(BACKEND);
        // The same classification is fetched straight from the server to serve as the expected
        // values.
        TopFanBean server = ApiClient.get().getFansClassification("CREATOR_ID_PLACEHOLDER", "android", "1.1.0").execute().body();
        TopFanActivityNew fans = Robolectric.buildActivity(TopFanActivityNew.class).setup().get();
        RecyclerView board = fans.findViewById(R.id.rv_leaderboard_list);
        // Nothing kept yet: the screen offers a retry, which asks the server.
        assertEquals(View.VISIBLE, fans.findViewById(R.id.layoutNoInternet).getVisibility());
        Tap.tap(fans.findViewById(R.id.btn_error_retry));
        // The list counts as loaded once its adapter holds as many rows as the server's
        // leaderboard.
        assertTrue(Backend.await(() -> board.getAdapter() != null && board.getAdapter().getItemCount() == server.data.leader_board_users.size(), 10000));

        FansList top = server.data.fan_of_the_month;
        // The fan of the month is shown as first and last name joined by one space.
        assertEquals(top.first_name + " " + top.last_name, ((TextView) fans.findViewById(R.id.tv_top_fan)).getText().toString());
        assertEquals(server.data.leader_board_users.get(1).first_name, rowText(board, 1, R.id.txtFanName));
        assertEquals(View.VISIBLE, fans.findViewById(R.id.ll_layout).getVisibility());
        // After a load the list layout is shown and the no-internet layout is gone.
        assertEquals(View.GONE, fans.findViewById(R.id.layoutNoInternet).getVisibility());
    }

    @Test
    public void aPostedQuestionComesFromTheServer() throws Exception {
        Fan.signIn(BACKEND);
        AskActivity ask = Robolectric.buildActivity(AskActivity.class).setup().get();
        RecyclerView list = ask.findViewById(R.id.rcv_list);
        // The list fills from the server after setup; before keeps its size to compare with after
        // posting.
        assertTrue(Backend.await(() -> list.getAdapter().getItemCount() > 0, 10000));
        int before = list.getAdapter().getItemCount();
        // the seeded answer's time is sent on a 24-hour clock: 12:30 is past noon
        int seeded = 0;
        while (!rowText(list, seeded, R.id.tv_user_chat_text).equals("What is your favourite song?")) seeded++;
        // The loop above finds the seeded question's row by its text, since its position is not
        // fixed.
        assertEquals("10 Apr 2024 | 12:30 PM", rowText(list, seeded, R.id.tvDateTime));

        Tap.tap(ask.findViewById(R.id.tv_title_ask_btn));
        // Opening the ask form takes two taps, and sending it empty is refused with a toast.
        Tap.tap(ask.findViewById(R.id.bt_ask_now));
        Tap.tap(ask.findViewById(R.id.bt_send));
        assertEquals("Please enter a question", ShadowToast.getTextOfLatestToast());

        // nanoTime keeps the question unique, so row 0 in the reopened screen can be matched to
        // this post.
        String question = "Which city is next on the tour? " + System.nanoTime();
        ((EditText) ask.findViewById(R.id.et_write_message)).setText(question);
        Tap.tap(ask.findViewById(R.id.bt_send));
        TextView status = ask.findViewById(R.id.tv_status);
        assertTrue(Backend.await(() -> status.getText().toString().startsWith("Superfan your question has been sent to"), 10000));
        // After a send the button's label becomes Dismiss.
        assertEquals("Dismiss", ((TextView) ask.findViewById(R.id.bt_send)).getText().toString());

        // Asked, not yet answered: listed to its asker, newest first.
        AskActivity again = Robolectric.buildActivity(AskActivity.class).setup().get();
        RecyclerView fresh = again.findViewById(R.id.rcv_list);
        // A new screen reloads from the server: one more row than before, with this question
        // first.
        assertTrue(Backend.await(() -> fresh.getAdapter().getItemCount() == before + 1, 10000));
        assertEquals(question, rowText(fresh, 0, R.id.tv_user_chat_text));
    }
}
