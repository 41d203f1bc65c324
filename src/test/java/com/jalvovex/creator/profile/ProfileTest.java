/*
 * Drives the profile screen under Robolectric against the backend server from the class rule. One
 * test signs a fan in, builds ProfileActivityNew and checks the name and balance it shows, then
 * follows the photo tap into DialogActivity. The other follows the wallet row and the share row to
 * the intents they start.
 */
package com.jalvovex.creator.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.activity.DialogActivity;
import com.jalvovex.creator.activity.ProfileActivityNew;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.Tap;
import com.jalvovex.creator.ui.billing.MyWalletActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 41: the profile and its photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Test
    public void profileShowsTheServersUserAndOpensThePhotoViewer() throws Exception {
        Fan fan = Fan.signIn(BACKEND);
        ProfileActivityNew profile = Robolectric.buildActivity(ProfileActivityNew.class, ProfileActivityNew.makeIntent()).setup().get();

        assertEquals("Superfan", ((TextView) profile.findViewById(R.id.tvUsername)).getText().toString());
        // The XP count is compared with the balance the server holds for this fan's id, as
        // String.valueOf renders it, rather than with a fixed number.
        assertEquals(String.valueOf(BACKEND.server().balance(fan.id)), ((TextView) profile.findViewById(R.id.tvXpCount)).getText().toString());

        Tap.tap(profile.findViewById(R.id.imgUserProfile));
        Intent viewer = shadowOf(profile).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), viewer.getComponent().getClassName());
        // Building DialogActivity from the very intent the tap produced checks that its extras are
        // enough for it to set up without throwing.
        Robolectric.buildActivity(DialogActivity.class, viewer).setup();
    }

    @Test
    public void theWalletRowOpensTheWalletAndShareSendsTheStoreLink() throws Exception {
        Fan.signIn(BACKEND);
        ProfileActivityNew profile = Robolectric.buildActivity(ProfileActivityNew.class, ProfileActivityNew.makeIntent()).setup().get();

        Tap.tap(profile.findViewById(R.id.nav_ll_wallet));
        assertEquals(MyWalletActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        Tap.tap(profile.findViewById(R.id.ll_txt_share));
        // Sharing starts a chooser, so the actual share intent is the one wrapped in the chooser's
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + RazrApplication.PACKAGE_NAME + "&hl=en", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
