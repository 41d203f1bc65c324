/*
 * Fills in the help and support form against the backend rule and checks both its validations and
 * the ticket it creates. The screen loads subjects from the server and prefills the fan's name. It
 * refuses an empty description before it refuses an unchosen subject. A full form leads to a
 * dialog that echoes the ticket and the typed address.
 */
package com.jalvovex.creator.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.HelpSupportActivity;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.Tap;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 44: help and support. */
@RunWith(RobolectricTestRunner.class)
public class HelpSupportTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Test
    public void aTicketIsSentAndAnEmptyFieldIsRefused() throws Exception {
        Fan.signIn(BACKEND);
        HelpSupportActivity help = Robolectric.buildActivity(HelpSupportActivity.class, HelpSupportActivity.makeIntent()).setup().get();
        ListView subjects = help.findViewById(R.id.list_subject);
        // the subjects come from the server
        assertTrue(Backend.await(() -> subjects.getAdapter() != null && subjects.getAdapter().getCount() == 5, 10000));
        // The name field is filled from the signed-in fan's profile.
        assertEquals("Superfan", ((EditText) help.findViewById(R.id.et_name)).getText().toString());

        // a mobile sign-in has no email on its profile: the fan types one
        EditText email = help.findViewById(R.id.et_email);
        assertTrue(email.isFocusable());
        email.setText("fan@mail.example");

        Tap.tap(help.findViewById(R.id.tv_submit));
        // With no description, the description check answers first, though no subject is chosen
        // either.
        assertEquals("Description field should not be empty!", ShadowToast.getTextOfLatestToast());
        ((EditText) help.findViewById(R.id.et_description)).setText("My coins did not arrive");
        // no subject chosen: refused before sending
        Tap.tap(help.findViewById(R.id.tv_submit));
        assertEquals("Subject field should not be empty!", ShadowToast.getTextOfLatestToast());
        // No dialog exists yet, so nothing was sent.
        assertEquals(null, ShadowDialog.getLatestDialog());

        Tap.tap(help.findViewById(R.id.tv_subject));
        // Tapping the subject opens the list; its first child is General, which then shows in the
        // subject field.
        Tap.tap(subjects.getChildAt(0));
        assertEquals("General", ((TextView) help.findViewById(R.id.tv_subject)).getText().toString());
        Tap.tap(help.findViewById(R.id.tv_submit));
        assertTrue(Backend.await(() -> ShadowDialog.getLatestDialog() != null, 10000));
        String answer = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString();
        // The ticket id is any run of non-space characters; the dots are escaped so they match
        // only themselves.
        assertTrue(answer, answer.matches("Thank you\\. Your ticket \\S+ has been created; we will write to fan@mail\\.example\\."));
        // A sent ticket clears the description.
        assertEquals("", ((EditText) help.findViewById(R.id.et_description)).getText().toString());
    }
}
