/*
 * Drives the sign-in screens under Robolectric against the shared Backend rule. Each test starts
 * logged out, builds the splash, login or OTP activity, taps its views and reads the intent it
 * starts next, then checks the user state held in SingletonUserInfo and PPSharedPreference.
 * Helpers poll with Backend.await for asynchronous work, advance the main looper's clock for
 * delayed posts, and read a dialog's text by walking its view tree. The last two tests check that
 * a short number, a wrong code and a cancelled Google flow leave the user signed out with no next
 * screen.
 */
package com.jalvovex.creator.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.SplashActivity;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.Tap;
import com.jalvovex.creator.testing.SignedIn;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.LoginActivityV2;
import com.jalvovex.creator.ui.auth.OtpVerificationActivityV2;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

/** Jobs 1-4: app start, OTP request, OTP verify, Google sign-in; then the mistakes they catch. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * A single Backend serves the whole class; the OTPs the tests type in are read back from its
     * server().
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /**
     * Runs before every test so signed-in state left by an earlier test cannot carry into the next
     * one.
     */
    @Before
    public void loggedOut() throws Exception {
        freshProcess();
    }

    /** A logged-out start (the rest of a new process: testing.NewProcess). */
    static void freshProcess() {
        // Static and package-visible, so other test classes in this package can start from the
        // same logged-out state.
        SignedIn.started();
    }

    /**
     * Advances the main looper's clock by ms and runs every post that falls due in that time, so
     * delayed work runs without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The next screen of the app it starts (the Google sign-in screen is outside the app). */
    static Intent next(Activity from) throws InterruptedException {
        // The one-argument form always waits up to 10 seconds.
        return next(from, 10_000);
    }

    /**
     * Polls until the activity has started an intent that names a component, or until ms passes.
     * getNextStartedActivity removes each intent it returns, so a componentless intent seen while
     * polling, such as the Google sign-in action, is dropped rather than returned.
     */
    static Intent next(Activity from, long ms) throws InterruptedException {
        // A one-slot array lets the lambda store the intent it found, because a lambda can capture
        // only effectively final locals.
        Intent[] started = new Intent[1];
        Backend.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && started[0].getComponent() != null, ms);
        // Checks again after the wait because the wait can end on timeout. Null means nothing with
        // a component started within ms.
        return started[0] != null && started[0].getComponent() != null ? started[0] : null;
    }

    /** The login screen once the location lookup has picked the phone field (India). */
    private static LoginActivityV2 login() throws InterruptedException {
        LoginActivityV2 login = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
        View phone = login.findViewById(R.id.et_phone);
        // The phone field stays disabled until the location lookup finishes, so its becoming
        // enabled marks the point at which the form can be used.
        assertTrue(Backend.await(phone::isEnabled, 10_000));
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_mobile).getVisibility());
        return login;
    }

    @Test
    public void appStartLoggedOutLoadsTheMenuAndOpensLogin() throws Exception {
        // MAIN with the LAUNCHER category makes SplashActivity start as it does from the home
        // screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Waits for the bucket list to be loaded into SingletonUserInfo before any splash time
        // passes, so the move to login is checked after that data is in.
        assertTrue(Backend.await(() -> SingletonUserInfo.getInstance().getBucketDataList() != null
                && !SingletonUserInfo.getInstance().getBucketDataList().isEmpty(), 10_000));
        // Three seconds of looper time let the splash's delayed posts run.
        idle(3000);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivityV2.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void phoneNumberGetsAnOtpThatSignsInToHome() throws Exception {
        LoginActivityV2 login = login();
        ((TextView) login.findViewById(R.id.et_phone)).setText("9876543210");
        View nextButton = login.findViewById(R.id.btn_next);
        // Ten digits enable Next; the refusal test checks that five do not.
        assertTrue(nextButton.isEnabled());
        Tap.tap(nextButton);
        // The OTP screen's intent carries the request data, and the verify screen is then built
        // from that same intent.
        Intent toOtp = next(login);
        assertEquals(OtpVerificationActivityV2.class.getName(), toOtp.getComponent().getClassName());
        // The code the server generated for this number is read from the test server itself.
        String otp = BACKEND.server().lastOtp("9876543210");
        assertNotNull(otp);

        OtpVerificationActivityV2 verify = Robolectric.buildActivity(OtpVerificationActivityV2.class, toOtp).setup().get();
        ((TextView) verify.findViewById(R.id.otp_input)).setText(otp);
        // Lets posts that are due after typing run before Verify is tapped.
        idle(1000);
        Tap.tap(verify.findViewById(R.id.btn_verify));
        Intent home = next(verify);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // assertEquals compares the whole flag set, so no flag other than these two may be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertEquals("Ravi", SingletonUserInfo.getInstance().getUserDetails().getFirstName());
        assertEquals("300", SingletonUserInfo.getInstance().getWalletBalance());
        String token = SingletonUserInfo.getInstance().getUserToken();
        // A 200 from the profile endpoint shows that the server accepts the token the app stored.
        assertEquals(200, com.jalvovex.creator.retrofit.NewApiClient.INSTANCE.get()
                .getUserProfile(token, "customer", "1.1.0").execute().code());
    }

    @Test
    public void googleAccountSignsInToHome() throws Exception {
        LoginActivityV2 login = login();
        Tap.tap(login.findViewById(R.id.btn_google_login));
        // The Google flow is started for a result. The shadow only records the intent, so the test
        // plays the sign-in screen itself.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.getAction());
        // Answers as the sign-in screen would, with RESULT_OK and an account extra that the app
        // then signs in with.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT,
                GoogleSignInAccount.create("g-neha", "id-token", "neha@mail.example", "Neha")));
        Intent home = next(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("google", PPSharedPreference.getInstance().getUserLoginType());
        assertEquals("neha@mail.example", SingletonUserInfo.getInstance().getUserDetails().getEmail());
        assertFalse(SingletonUserInfo.getInstance().getUserToken().isEmpty());
    }

    @Test
    public void shortNumberAndWrongOtpAreRefused() throws Exception {
        LoginActivityV2 login = login();
        ((TextView) login.findViewById(R.id.et_phone)).setText("98765");
        // With only five digits, Next stays disabled, so no OTP can be requested from the screen.
        assertFalse(login.findViewById(R.id.btn_next).isEnabled());

        // The same request the login screen makes, sent by hand straight to the API so that the
        // server holds an OTP for this number.
        HashMap<String, String> data = new HashMap<>();
        data.put("identity", "mobile");
        data.put("mobile", "9123456780");
        data.put("mobile_code", "+91");
        data.put("activity", "login");
        data.put("role", "customer");
        assertEquals(200, com.jalvovex.creator.retrofit.NewApiClient.INSTANCE.get().sendOtpToUser("", data).execute().code());
        // Adding one to the real code modulo 1 000 000 always gives a different six-digit value.
        // For example, 999999 becomes 0, which the %06d format shows as 000000.
        int wrong = (Integer.parseInt(BACKEND.server().lastOtp("9123456780")) + 1) % 1_000_000;
        OtpVerificationActivityV2 verify = Robolectric.buildActivity(OtpVerificationActivityV2.class,
                new Intent().putExtra("data", data)).setup().get();
        ((TextView) verify.findViewById(R.id.otp_input)).setText(String.format("%06d", wrong));
        idle(1000);
        Tap.tap(verify.findViewById(R.id.btn_verify));
        // shownText gathers every TextView in the dialog, so the message is found without knowing
        // its view id.
        assertTrue(Backend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && shownText(ShadowDialog.getLatestDialog()).contains("Invalid OTP"), 10_000));
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertFalse(SingletonUserInfo.getInstance().isUserLoggedIn());
    }

    @Test
    public void backingOutOfGoogleStaysOnLogin() throws Exception {
        LoginActivityV2 login = login();
        Tap.tap(login.findViewById(R.id.btn_google_login));
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED with an empty intent is what backing out of the sign-in screen returns.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Google sign in failed:(", ShadowToast.getTextOfLatestToast());
        // Uses a 500 ms window rather than the 10 s default, because the expected answer is null
        // and the whole wait always elapses.
        assertNull(next(login, 500));
        assertFalse(SingletonUserInfo.getInstance().isUserLoggedIn());
    }

    /**
     * Joins the text of every TextView under the dialog's decor view, one per line, in depth-first
     * order.
     */
    static String shownText(Dialog dialog) {
        StringBuilder all = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), all);
        return all.toString();
    }

    private static void collect(View view, StringBuilder into) {
        // Subclasses of TextView, such as Button, match too, so button labels are included in the
        // text.
        if (view instanceof TextView) into.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Recurses into each child, so nested layouts of any depth are covered.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), into);
        }
    }
}
