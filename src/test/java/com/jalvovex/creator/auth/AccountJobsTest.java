/*
 * Runs four account flows and their error cases against one Backend shared by the whole class,
 * calling the freshProcess helper from the sign-in tests before each test. Each test signs in
 * through SignedIn, drives real activities and dialogs with Tap, and reads the result from started
 * intents, dialogs, toasts, SingletonUserInfo and direct server calls. The helpers idle the main
 * looper for a set time, poll the latest dialog for text, fill dialog fields, and read the
 * accepted terms version straight from the API.
 */
package com.jalvovex.creator.auth;

import static com.jalvovex.creator.auth.SignInJobsTest.freshProcess;
import static com.jalvovex.creator.auth.SignInJobsTest.next;
import static com.jalvovex.creator.auth.SignInJobsTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.ActivityTermsAcceptance;
import com.jalvovex.creator.activity.ProfileActivityNew;
import com.jalvovex.creator.activity.SettingsActivity;
import com.jalvovex.creator.activity.SplashActivity;
import com.jalvovex.creator.activity.WebLinkActivity;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.Tap;
import com.jalvovex.creator.testing.SignedIn;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.CoinConversionActivity;
import com.jalvovex.creator.ui.auth.LoginActivityV2;
import com.jalvovex.creator.ui.auth.User;
import com.jalvovex.creator.utils.ForgetPasswordDialog;
import com.jalvovex.creator.utils.ResetPasswordDialog;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 5-8: coins to gems, the terms gate, the password dialogs, logout; then the mistakes they catch. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * As a class rule, one backend serves every test here, so server settings changed by a test
     * stay in place for later tests unless that test resets them.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Before
    public void newProcess() throws Exception {
        freshProcess();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Polls for up to 10,000 ms until the latest dialog is showing and its text contains the given
     * words.
     */
    private static boolean shows(String text) throws InterruptedException {
        return Backend.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && shownText(dialog).contains(text);
        }, 10_000);
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static String metaTermsVersion() throws Exception {
        // Calls the API synchronously with execute, bypassing the screens, so the check reflects
        // what the server stored.
        return NewApiClient.INSTANCE.get().getUserMetaIdsV3(SingletonUserInfo.getInstance().getUserToken(),
                "YOUR_ARTIST_ID", "1.1.0").execute().body().getData().getAcceptedCustomerAcceptancePolicyVersion();
    }

    @Test
    public void startWithOldCoinsConvertsThemToGemsThenOpensHome() throws Exception {
        User fan = SignedIn.as(BACKEND, "9000000005");
        // With a balance of 500 and a ratio of "10", the conversion should leave 500 / 10 = 50
        // gems.
        BACKEND.server().setBalance(fan.getId(), 500);
        BACKEND.server().setCoinsToGems(fan.getId(), false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toConversion = next(splash);
        assertEquals(CoinConversionActivity.class.getName(), toConversion.getComponent().getClassName());
        assertEquals("10", toConversion.getStringExtra("COINS_RATIO"));

        CoinConversionActivity conversion = Robolectric.buildActivity(CoinConversionActivity.class, toConversion).setup().get();
        Intent home = next(conversion);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The 50 is checked in three places: the server balance, the cached wallet balance and the
        // gems text on screen.
        assertEquals(50, BACKEND.server().balance(fan.getId()));
        assertEquals("50", SingletonUserInfo.getInstance().getWalletBalance());
        assertEquals("50", ((TextView) conversion.findViewById(R.id.tvGems)).getText().toString());
    }

    @Test
    public void newTermsVersionIsAcceptedBeforeHome() throws Exception {
        SignedIn.fan(BACKEND);
        // Setting policy version "2" makes HomeActivity send the signed-in fan to the terms
        // screen.
        BACKEND.server().setPolicyVersion("2");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent toHome = next(splash);
            assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
            Intent toTerms = next(home);
            assertEquals(ActivityTermsAcceptance.class.getName(), toTerms.getComponent().getClassName());

            ActivityTermsAcceptance terms = Robolectric.buildActivity(ActivityTermsAcceptance.class, toTerms).setup().get();
            // The fan reads the terms (their page opens), then ticks the box and accepts.
            Tap.tap(terms.findViewById(R.id.tvTermsConditions));
            Intent page = next(terms);
            assertEquals(WebLinkActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(SingletonUserInfo.getInstance().termsAndConditionsUrl(), page.getStringExtra("webURL"));
            Tap.tap(terms.findViewById(R.id.cbGuidelinesAcceptance));
            Tap.tap(terms.findViewById(R.id.btnAcceptContinue));
            assertEquals(HomeActivity.class.getName(), next(terms).getComponent().getClassName());
            // The server must now report "2" as the accepted version, not only the local flag.
            assertEquals("2", metaTermsVersion());
            assertTrue(SingletonUserInfo.getInstance().getTncAcceptance());
        } finally {
            // Resets the policy version for the shared backend even when an assertion fails, so
            // other tests do not meet the terms screen.
            BACKEND.server().setPolicyVersion(null);
        }
    }

    @Test
    public void passwordIsChangedAndAForgottenOneIsSent() throws Exception {
        SignedIn.as(BACKEND, "ravi@fan.example");
        ProfileActivityNew profile = Robolectric.buildActivity(ProfileActivityNew.class).setup().get();
        // Lets the main looper run its pending work for a second before the profile is tapped.
        idle(1000);
        Tap.tap(profile.findViewById(R.id.ll_change_password));
        Dialog reset = ShadowDialog.getLatestDialog();
        assertTrue(reset instanceof ResetPasswordDialog);
        type(reset, R.id.et_old_password, "Fan12345");
        type(reset, R.id.et_new_password, "Fan54321");
        type(reset, R.id.et_confirm_password, "Fan54321");
        Tap.tap(reset.findViewById(R.id.tv_change_password));
        assertTrue(shows("Password changed successfully"));
        assertFalse(reset.isShowing());

        idle(1000);
        Tap.tap(profile.findViewById(R.id.ll_change_password));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_forget_password));
        Dialog forgot = ShadowDialog.getLatestDialog();
        assertTrue(forgot instanceof ForgetPasswordDialog);
        idle(100);
        // The forgot-password dialog must arrive pre-filled with the signed-in e-mail; the 100 ms
        // idle runs first so the field has been filled.
        assertEquals("ravi@fan.example", ((EditText) forgot.findViewById(R.id.et_email_forget_password)).getText().toString());
        Tap.tap(forgot.findViewById(R.id.tv_reset_forget_password));
        assertTrue(shows("A temporary password has been sent to ravi@fan.example"));
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() throws Exception {
        SignedIn.fan(BACKEND);
        // The token is kept so that, after logout, the test can show the server rejects it.
        String token = SingletonUserInfo.getInstance().getUserToken();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Tap.tap(settings.findViewById(R.id.nav_ll_logout));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertTrue(Backend.await(() -> "Successfully logged out.".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        idle(500);
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivityV2.class.getName(), login.getComponent().getClassName());
        // Flags are compared for equality, so any extra flag besides clear task and new task fails
        // the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
        assertFalse(SingletonUserInfo.getInstance().isUserLoggedIn());
        assertEquals("", SingletonUserInfo.getInstance().getUserToken());
        // A 401 for the old token shows that the session ended on the server, not only in
        // SingletonUserInfo.
        assertEquals(401, NewApiClient.INSTANCE.get().getUserProfile(token, "customer", "1.1.0").execute().code());
    }

    /** Nothing to convert, terms not ticked, a wrong e-mail and a wrong old password, logout declined. */
    @Test
    public void accountMistakesAreCaught() throws Exception {
        SignedIn.as(BACKEND, "ravi@fan.example");
        CoinConversionActivity conversion = Robolectric.buildActivity(CoinConversionActivity.class,
                new Intent().putExtra("COINS_RATIO", "10")).setup().get();
        String refused = conversion.getString(R.string.str_something_wrong); // LoginViewModel posts no reason
        assertTrue(Backend.await(() -> refused.equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // No activity started within 500 ms means the refused conversion stays on its screen.
        assertNull(next(conversion, 500));

        ActivityTermsAcceptance terms = Robolectric.buildActivity(ActivityTermsAcceptance.class).setup().get();
        // Opened without ticking the box, the accept button must be disabled.
        assertFalse(terms.findViewById(R.id.btnAcceptContinue).isEnabled());

        ProfileActivityNew profile = Robolectric.buildActivity(ProfileActivityNew.class).setup().get();
        idle(1000);
        Tap.tap(profile.findViewById(R.id.ll_change_password));
        Dialog reset = ShadowDialog.getLatestDialog();
        type(reset, R.id.et_old_password, "Wrong123");
        type(reset, R.id.et_new_password, "Fan99999");
        type(reset, R.id.et_confirm_password, "Fan99999");
        Tap.tap(reset.findViewById(R.id.tv_change_password));
        assertTrue(shows("The old password is incorrect."));
        idle(1000);
        Tap.tap(profile.findViewById(R.id.ll_change_password));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_forget_password));
        Dialog forgot = ShadowDialog.getLatestDialog();
        idle(100);
        // An address with no dot in the domain must be refused in the field itself, leaving the
        // dialog open.
        type(forgot, R.id.et_email_forget_password, "ravi@fan");
        Tap.tap(forgot.findViewById(R.id.tv_reset_forget_password));
        assertNotNull(((EditText) forgot.findViewById(R.id.et_email_forget_password)).getError());
        assertTrue(forgot.isShowing());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(1000);
        Tap.tap(settings.findViewById(R.id.nav_ll_logout));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        idle(1000);
        // Cancelling the logout dialog must start no activity and keep the session.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertTrue(SingletonUserInfo.getInstance().isUserLoggedIn());
        // A 200 shows the token still works on the server after the declined logout.
        assertEquals(200, NewApiClient.INSTANCE.get().getUserProfile(SingletonUserInfo.getInstance().getUserToken(),
                "customer", "1.1.0").execute().code());
    }
}
