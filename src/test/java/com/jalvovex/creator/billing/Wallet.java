package com.jalvovex.creator.billing;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.SignedIn;
import com.jalvovex.creator.ui.auth.User;
import com.jalvovex.creator.utils.SqliteDBHandler;
import com.jalvovex.creator.utils.Utils;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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
     * A signed-in fan (testing.SignedIn) whose country is India, as LoginActivityV2 keeps it from
     * the location lookup (the stand-in places this machine there): the Indian coin packages.
     */
    static User signIn(Backend backend, String mobile) throws Exception {
        User fan = SignedIn.as(backend, mobile);
        PPSharedPreference.getInstance().getSharedPreferences().edit().putString("country_code", "IN").commit();
        return fan;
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
