package com.jalvovex.creator.profile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.SignedIn;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A signed-in fan for these tests (testing.SignedIn): a new account on the stand-in, a mobile
 * number never used in this run.
 */
final class Fan {
    private static final AtomicLong NEXT = new AtomicLong(7_000_000_000L + System.currentTimeMillis() % 900_000_000L);

    final String id;
    final String token;

    private Fan(String id, String token) {
        this.id = id;
        this.token = token;
    }

    static Fan signIn(Backend backend) throws Exception {
        // INTERNET is granted at install (Branch checks it).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        String id = SignedIn.as(backend, String.valueOf(NEXT.incrementAndGet())).getId();
        return new Fan(id, PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", ""));
    }
}
