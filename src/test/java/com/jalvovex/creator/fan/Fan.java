package com.jalvovex.creator.fan;

import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.SignedIn;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A new fan (a mobile number not used before in the run) signed in through testing/SignedIn, with
 * the artist config the login screen keeps before the OTP, and a wallet of the given coins.
 */
final class Fan {
    private static final AtomicLong NEXT = new AtomicLong(7_100_000_000L + System.currentTimeMillis() % 800_000_000L);

    final String id;
    final String token;

    private Fan(String id, String token) {
        this.id = id;
        this.token = token;
    }

    static Fan signIn(Backend backend, long coins) throws Exception {
        String id = SignedIn.as(backend, String.valueOf(NEXT.incrementAndGet())).getId();
        SingletonUserInfo.getInstance().setArtistConfigDetails(NewApiClient.INSTANCE.get()
                .getArtistConfig("jane-doe", "android", "1.1.0").execute().body().getData().getArtistConfig());
        backend.server().setBalance(id, coins);
        SingletonUserInfo.getInstance().setUpWalletBalance(String.valueOf(coins));
        return new Fan(id, PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", ""));
    }
}
