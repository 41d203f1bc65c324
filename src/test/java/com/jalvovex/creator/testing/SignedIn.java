package com.jalvovex.creator.testing;

import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.OnActionCompleted;
import com.jalvovex.creator.retrofit.NewAPI;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.MobileVerify;
import com.jalvovex.creator.ui.auth.User;
import com.jalvovex.creator.ui.auth.VerifyOtpResponseData;
import com.jalvovex.creator.utils.PurchaseUtil;
import com.jalvovex.creator.utils.Utils;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A signed-in fan for tests that start past the sign-in: from a clean app state, signs in by OTP on
 * the stand-in and keeps what OtpVerificationActivityV2 keeps before it opens HomeActivity (auth
 * token, login type, user details, wallet balance, then PurchaseUtil's purchases and accepted terms
 * version).
 *
 *     User fan = SignedIn.fan(BACKEND);                  // fan-1, Ravi Kumar, 300 coins
 *     User other = SignedIn.as(BACKEND, "9000000001");   // a mobile (91) or an e-mail; new if unseeded
 */
public final class SignedIn {
    private SignedIn() {
    }

    /**
     * What a device creates at the app's start and Robolectric only when asked: the manifest's
     * PicassoProvider, which hands Picasso.get() its context (the rest of a new process: NewProcess).
     */
    public static void started() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    public static User fan(Backend backend) throws Exception {
        return as(backend, "9876543210");
    }

    public static User as(Backend backend, String mobileOrEmail) throws Exception {
        boolean email = mobileOrEmail.contains("@");
        HashMap<String, String> request = new HashMap<>();
        request.put("identity", email ? "email" : "mobile");
        request.put(email ? "email" : "mobile", mobileOrEmail);
        if (!email) request.put("mobile_code", "+91");
        request.put("activity", "login");
        request.put("role", "customer");
        NewAPI api = NewApiClient.INSTANCE.get();
        if (api.sendOtpToUser("", request).execute().code() != 200) throw new AssertionError("no OTP for " + mobileOrEmail);
        int otp = Integer.parseInt(backend.server().lastOtp(mobileOrEmail));
        MobileVerify verify = email ? new MobileVerify("email", mobileOrEmail, "login", otp, "customer")
                : new MobileVerify("mobile", "+91", mobileOrEmail, "login", otp, "customer");
        VerifyOtpResponseData data = api.verifyMobileOtp("", verify).execute().body().getData();

        started();
        Utils.deleteAllData();
        PPSharedPreference.getInstance().getSharedPreferences().edit().putString("auth_token", data.getToken())
                .putString("login_type", request.get("identity")).putBoolean("login_first_time", true).commit();
        HomeActivity.Companion.setReward_name_update(data.getRewardNameUpdate());
        SingletonUserInfo.getInstance().setUserDetails(data.getUser());
        if (data.getCoinsxp() != null) SingletonUserInfo.getInstance().setUpWalletBalance("" + data.getCoinsxp().getCoins());
        AtomicBoolean synced = new AtomicBoolean();
        PurchaseUtil.INSTANCE.getUserStats(null, data.getToken(), (OnActionCompleted) (type, message) -> synced.set(true));
        if (!Backend.await(synced::get, 10_000)) throw new AssertionError("purchases not synced");
        return data.getUser();
    }
}
