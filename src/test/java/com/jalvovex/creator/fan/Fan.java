package com.jalvovex.creator.fan;

import static org.junit.Assert.assertEquals;

import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewAPI;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.ui.auth.MobileVerify;
import com.jalvovex.creator.ui.auth.VerifyOtpResponseData;

import java.util.HashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * A signed-in fan for this area's tests, until the shared helper (testing/SignedIn) is on main:
 * a new account (a fresh mobile number) signed in through the stand-in's OTP, given a balance, and
 * saved as the login screen (artist config) and OtpVerificationActivityV2's success path save it:
 * auth_token, login_first_time, the user details and the wallet balance.
 */
final class Fan {
    final String id;
    final String token;

    private Fan(String id, String token) {
        this.id = id;
        this.token = token;
    }

    static Fan signIn(Backend backend, long coins) throws Exception {
        NewAPI api = NewApiClient.INSTANCE.get();
        // signed out, as the login screen is: an earlier test's session would go with the call
        PPSharedPreference.getInstance().getSharedPreferences().edit().remove("auth_token").commit();
        SingletonUserInfo.getInstance().setArtistConfigDetails(
                api.getArtistConfig("jane-doe", "android", "1.1.0").execute().body().getData().getArtistConfig());
        String mobile = "7" + (100_000_000 + ThreadLocalRandom.current().nextInt(900_000_000));
        HashMap<String, String> login = new HashMap<>();
        login.put("identity", "mobile");
        login.put("mobile_code", "91");
        login.put("mobile", mobile);
        login.put("activity", "login");
        login.put("role", "customer");
        assertEquals(200, api.sendOtpToUser("", login).execute().code());
        int otp = Integer.parseInt(backend.server().lastOtp(mobile));
        VerifyOtpResponseData data = api.verifyMobileOtp("", new MobileVerify("mobile", "91", mobile, "login", otp, "customer"))
                .execute().body().getData();
        backend.server().setBalance(data.getUser().getId(), coins);
        PPSharedPreference.getInstance().getSharedPreferences().edit()
                .putString("auth_token", data.getToken()).putBoolean("login_first_time", true).apply();
        SingletonUserInfo.getInstance().setUserDetails(data.getUser());
        SingletonUserInfo.getInstance().setUpWalletBalance(String.valueOf(coins));
        return new Fan(data.getUser().getId(), data.getToken());
    }
}
