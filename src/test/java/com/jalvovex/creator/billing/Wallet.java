package com.jalvovex.creator.billing;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.ui.auth.MobileVerify;
import com.jalvovex.creator.ui.auth.User;
import com.jalvovex.creator.ui.auth.VerifyOtpResponseData;
import com.jalvovex.creator.utils.SqliteDBHandler;
import com.jalvovex.creator.utils.Utils;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/** What the wallet tests share: a fresh app state, a signed-in fan, waiting and tapping. */
final class Wallet {
    private Wallet() {
    }

    /**
     * The app keeps its preferences, user and database in static singletons opened on the first
     * Application, and the time of the last tap (against double taps) by the clock each test
     * restarts; each Robolectric test has a new Application, as a new process would.
     */
    static void freshApp() throws Exception {
        retrofitAsOnAndroid();
        PaidPlayStore.reset();
        ReflectionHelpers.setStaticField(PPSharedPreference.class, "instance", null);
        ReflectionHelpers.setStaticField(SingletonUserInfo.class, "singletonUserInfo", null);
        Object db = ReflectionHelpers.getStaticField(SqliteDBHandler.class, "instance");
        if (db != null) ((SQLiteDatabase) ReflectionHelpers.getField(db, "database")).close();
        ReflectionHelpers.setStaticField(SqliteDBHandler.class, "instance", null);
        ReflectionHelpers.setStaticField(Utils.class, "lastClickTime", 0L);
    }

    /**
     * On a device Retrofit hands its callbacks to the main thread (it takes the Android platform
     * when java.vm.name is Dalvik); on the JVM it calls them on OkHttp's threads, where the app's
     * views must not be touched. These tests run in a sandbox of their own (PaidPlayStore's
     * config), where Retrofit is set up as on Android before the app builds any client.
     */
    private static void retrofitAsOnAndroid() throws Exception {
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, Wallet.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        if (ReflectionHelpers.getStaticField(Class.forName("retrofit2.Platform"), "callbackExecutor") == null) {
            throw new IllegalStateException("Retrofit was set up for the JVM before these tests ran in this sandbox");
        }
    }

    /**
     * Signs a fan in through the server (request and verify an OTP with the app's client) and
     * keeps what LoginActivityV2 (country) and OtpVerificationActivityV2's success path save: the
     * token, login_first_time, the user and the wallet balance. Private stand-in for the shared
     * testing.SignedIn until that lands on main.
     */
    static User signIn(BackendServer server, String mobile) throws Exception {
        HashMap<String, String> ask = new HashMap<>();
        ask.put("identity", "mobile");
        ask.put("mobile_code", "91");
        ask.put("mobile", mobile);
        ask.put("activity", "login");
        ask.put("role", "customer");
        NewApiClient.INSTANCE.get().sendOtpToUser("", ask).execute();
        int otp = Integer.parseInt(server.lastOtp(mobile));
        VerifyOtpResponseData data = NewApiClient.INSTANCE.get()
                .verifyMobileOtp("", new MobileVerify("mobile", "91", mobile, "login", otp, "customer")).execute().body().getData();
        PPSharedPreference.getInstance().getSharedPreferences().edit().putString("country_code", "IN")
                .putString("auth_token", data.getToken()).putBoolean("login_first_time", true).apply();
        SingletonUserInfo.getInstance().setUserDetails(data.getUser());
        if (data.getCoinsxp() != null) SingletonUserInfo.getInstance().setUpWalletBalance("" + data.getCoinsxp().getCoins());
        return data.getUser();
    }

    /** Runs the main looper (its clock too, for delayed posts) until the condition holds. */
    static boolean await(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Lays a list out tall enough for every row to be a child (the rows are screen-sized). */
    static void layOutAll(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
    }

    /** A tap a second after the last one (the app ignores double taps). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (!view.performClick()) throw new AssertionError("nothing listens to " + view);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
