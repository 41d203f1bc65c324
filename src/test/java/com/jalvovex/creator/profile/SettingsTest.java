/*
 * Exercises SettingsActivity and WebLinkActivity under Robolectric with a signed-in fan. The
 * privacy row opens a web page titled and loaded from the user info. The deactivation dialog
 * refuses an empty reason, then signs out to the login screen, after which the server rejects the
 * old token. A recharge page whose final URL reports success refreshes the wallet and closes.
 */
package com.jalvovex.creator.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.SettingsActivity;
import com.jalvovex.creator.activity.WebLinkActivity;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.Tap;
import com.jalvovex.creator.ui.auth.LoginActivityV2;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 43: settings (its pages, deactivation) and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Test
    public void settingsOpensItsPagesAndDeactivatesTheAccount() throws Exception {
        Fan fan = Fan.signIn(BACKEND);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        Tap.tap(settings.findViewById(R.id.nav_ll_privacy_policy));
        // The privacy page intent is read from the application's record of started activities, not
        // the activity's. It is then built into a real WebLinkActivity to check its title and the
        // URL its WebView loaded.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebLinkActivity.class.getName(), page.getComponent().getClassName());
        WebLinkActivity web = Robolectric.buildActivity(WebLinkActivity.class, page).setup().get();
        assertEquals("Privacy Policy", ((TextView) web.findViewById(R.id.tvHeaderTitle)).getText().toString());
        assertEquals(SingletonUserInfo.getInstance().privacyPolicyUrl(), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        Tap.tap(settings.findViewById(R.id.ll_deactivate_account));
        Dialog reason = ShadowDialog.getLatestDialog();
        Tap.tap(reason.findViewById(R.id.tv_deactivate_account));
        // No reason: refused on the form, nothing sent.
        assertNotNull(((EditText) reason.findViewById(R.id.et_remark)).getError());
        assertTrue(reason.isShowing());
        ((EditText) reason.findViewById(R.id.et_remark)).setText("Taking a break");
        Tap.tap(reason.findViewById(R.id.tv_deactivate_account));
        // A second dialog replacing the reason dialog is taken as the server's answer to the
        // deactivation, with up to ten seconds allowed while the main looper is idled.
        assertTrue(Backend.await(() -> ShadowDialog.getLatestDialog() != reason, 10000));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_okay_btn));

        // Each poll advances the main looper by 100 ms before reading the next started activity,
        // so the delayed move to LoginActivityV2 shows up after about five polls.
        assertTrue(Backend.await(() -> {
            // the app moves to the login screen half a second after signing out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(settings).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivityV2.class.getName());
        }, 10000));
        assertFalse(SingletonUserInfo.getInstance().isUserLoggedIn());
        // A 401 for the old token shows the deactivation reached the server, not only the local
        // sign-out.
        assertEquals(401, NewApiClient.INSTANCE.get().getUserProfile(fan.token, "customer", "1.1.0").execute().code());
    }

    @Test
    public void aRechargePageThatEndsInSuccessRefreshesTheWalletAndCloses() throws Exception {
        Fan fan = Fan.signIn(BACKEND);
        String url = SingletonUserInfo.getInstance().rechargeUrl();
        WebLinkActivity web = Robolectric.buildActivity(WebLinkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebLinkActivity.class).putExtra("webURL", url).putExtra("webTITLE", "Recharge")).setup().get();
        WebView page = web.findViewById(R.id.webView);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        // The server balance is changed before the page finish is simulated, so a 750 in the
        // wallet can only come from a refresh made after the success URL.
        BACKEND.server().setBalance(fan.id, 750);
        // Calling the WebView client's onPageFinished directly simulates the payment page
        // finishing, with apm_recharge_status=success appended to the loaded URL.
        shadowOf(page).getWebViewClient().onPageFinished(page, url + "&apm_recharge_status=success");
        assertTrue(Backend.await(web::isFinishing, 10000));
        assertEquals("750", SingletonUserInfo.getInstance().getWalletBalance());
    }
}
