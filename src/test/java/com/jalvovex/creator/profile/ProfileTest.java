package com.jalvovex.creator.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.DialogActivity;
import com.jalvovex.creator.activity.ProfileActivityNew;
import com.jalvovex.creator.testing.Backend;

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
        assertEquals(fan.data.getCoinsxp().getCoins(), ((TextView) profile.findViewById(R.id.tvXpCount)).getText().toString());

        profile.findViewById(R.id.imgUserProfile).performClick();
        Intent viewer = shadowOf(profile).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), viewer.getComponent().getClassName());
        Robolectric.buildActivity(DialogActivity.class, viewer).setup();
    }
}
