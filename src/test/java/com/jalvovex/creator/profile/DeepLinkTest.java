/*
 * Checks that HomeActivity reads a "deeplink" extra and starts the matching screen. The extra is
 * sent once with the intent that creates the activity, and once later to the running instance. A
 * signed-in fan is needed first. The started helper polls the activity's shadow for the next
 * started intent and compares its component class name with the expected screen.
 */
package com.jalvovex.creator.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvovex.creator.activity.AskActivity;
import com.jalvovex.creator.activity.TopFanActivityNew;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.ui.HomeActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 46's entries: the top-fans and ask deep links that HomeActivity routes. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /**
     * getNextStartedActivity removes the entry it returns, so each poll moves on through the
     * queue; an intent with no component never matches.
     */
    private static boolean started(Activity from, Class<?> screen) throws InterruptedException {
        return Backend.await(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName());
        }, 10000);
    }

    @Test
    public void theTopFansAndAskDeepLinksOpenTheirScreens() throws Exception {
        Fan.signIn(BACKEND);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("deeplink", "top-fans")).setup();
        assertTrue(started(home.get(), TopFanActivityNew.class));
        // newIntent hands the second link to the activity that already exists rather than building
        // a new one.
        home.newIntent(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("deeplink", "ask"));
        assertTrue(started(home.get(), AskActivity.class));
    }
}
