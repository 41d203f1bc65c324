package com.jalvovex.creator.profile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.ui.auth.MobileVerify;
import com.jalvovex.creator.ui.auth.VerifyOtpResponseData;
import com.jalvovex.creator.utils.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A signed-in fan for these tests (private stand-in until the shared testing/SignedIn helper is in
 * main): a new account on the stand-in (a mobile number never used in this run), signed in with
 * the OTP the stand-in issued, through the app's NewApiClient; then what OtpVerificationActivityV2's
 * success path saves: auth_token and login_first_time in the app's preferences, the user through
 * SingletonUserInfo.setUserDetails and the wallet balance.
 */
final class Fan {
    private static final AtomicLong NEXT = new AtomicLong(7_000_000_000L + System.currentTimeMillis() % 900_000_000L);

    final String mobile;
    final VerifyOtpResponseData data;

    private Fan(String mobile, VerifyOtpResponseData data) {
        this.mobile = mobile;
        this.data = data;
    }

    /**
     * Retrofit calls back on the main thread only on a VM named "Dalvik"; elsewhere (Robolectric
     * runs on HotSpot) on OkHttp's threads, where the app's view work fails. Its platform is set up
     * in this sandbox as on a device before the app's first call (a no-op once it is set up; the
     * shared testing helper being written by t11 does the same for every sandbox).
     */
    private static void mainThreadCallbacks() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Fan.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    static Fan signIn(Backend backend) throws Exception {
        mainThreadCallbacks();
        // Android creates the manifest's content providers at process start; Robolectric only when
        // one is resolved. PicassoProvider hands Picasso.get() its context.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient(RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso").close();
        // INTERNET is granted at install (Branch checks it).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // A new process has no last click (Robolectric's clock starts again for each test).
        ReflectionHelpers.setStaticField(Utils.class, "lastClickTime", 0L);
        // The previous test's session (the app keeps these in statics) is dropped first.
        PPSharedPreference.getInstance().getSharedPreferences().edit().clear().commit();
        SingletonUserInfo.getInstance().userData = null;
        String mobile = String.valueOf(NEXT.incrementAndGet());
        HashMap<String, String> request = new HashMap<>();
        request.put("identity", "mobile");
        request.put("mobile_code", "91");
        request.put("mobile", mobile);
        request.put("activity", "login");
        request.put("role", "customer");
        NewApiClient.INSTANCE.get().sendOtpToUser("", request).execute();
        String otp = backend.server().lastOtp(mobile);
        assertNotNull("the stand-in issued no OTP for " + mobile, otp);
        VerifyOtpResponseData data = NewApiClient.INSTANCE.get()
                .verifyMobileOtp("", new MobileVerify("mobile", "91", mobile, "login", Integer.parseInt(otp), "customer"))
                .execute().body().getData();
        PPSharedPreference.getInstance().getSharedPreferences().edit()
                .putString("auth_token", data.getToken()).putBoolean("login_first_time", true).commit();
        SingletonUserInfo.getInstance().setUserDetails(data.getUser());
        if (data.getCoinsxp() != null) SingletonUserInfo.getInstance().setUpWalletBalance("" + data.getCoinsxp().getCoins());
        return new Fan(mobile, data);
    }
}
