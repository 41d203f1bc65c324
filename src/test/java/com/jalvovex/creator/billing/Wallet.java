package com.jalvovex.creator.billing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.SignedIn;
import com.jalvovex.creator.ui.auth.User;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the wallet tests share: a signed-in fan, waiting and tapping. */
final class Wallet {
    private Wallet() {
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
}
