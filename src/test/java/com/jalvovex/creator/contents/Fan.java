package com.jalvovex.creator.contents;

import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewAPI;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.MobileVerify;
import com.jalvovex.creator.ui.auth.VerifyOtpResponseData;
import com.jalvovex.creator.utils.ApiUtil;
import com.jalvovex.creator.utils.SqliteDBHandler;
import com.jalvovex.creator.utils.Utils;

import com.jalvovex.creator.ui.home.Sorters;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.HashMap;

import stub.backend.BackendServer;

/**
 * A signed-in fan for the contents tests (until the shared testing.SignedIn lands): signs in
 * through the stand-in with the app's client (request-otp, verify-otp), then keeps what
 * OtpVerificationActivityV2's success path saves: the auth token, login_first_time, the
 * name-reward flag, the user and the wallet balance. Each new mobile is a new account (0 coins).
 */
final class Fan {
    final String token;
    final String id;

    private Fan(String token, String id) {
        this.token = token;
        this.id = id;
    }

    /** A new account with coins in its wallet, the app's wallet refreshed from the server. */
    static Fan signIn(BackendServer server, String mobile, long coins) throws Exception {
        guest();
        NewAPI api = NewApiClient.INSTANCE.get();
        HashMap<String, String> login = new HashMap<>();
        login.put("identity", "mobile");
        login.put("mobile_code", "91");
        login.put("mobile", mobile);
        login.put("activity", "login");
        login.put("role", "customer");
        api.sendOtpToUser("", login).execute();
        int otp = Integer.parseInt(server.lastOtp(mobile));
        VerifyOtpResponseData data = api.verifyMobileOtp("", new MobileVerify("mobile", "91", mobile, "login", otp, "customer"))
                .execute().body().getData();
        PPSharedPreference.getInstance().getSharedPreferences().edit()
                .putString("auth_token", data.getToken()).putBoolean("login_first_time", true).commit();
        HomeActivity.Companion.setReward_name_update(data.getRewardNameUpdate());
        SingletonUserInfo.getInstance().setUserDetails(data.getUser());
        Fan fan = new Fan(data.getToken(), data.getUser().getId());
        server.setBalance(fan.id, coins);
        boolean[] done = {false};
        ApiUtil.callUpdateCoins(fan.token, () -> done[0] = true);
        Backend.await(() -> done[0], 10_000);
        return fan;
    }

    /** The app started, nobody signed in: it keeps the menu, as SplashActivity.callMenuApi does. */
    static void guest() throws Exception {
        freshProcess();
        for (Sorters sorter : NewApiClient.INSTANCE.get().collectionsData("YOUR_APP_ID", "menu").execute().body().getData().getSorters()) {
            if (sorter.getContentType().equalsIgnoreCase("menu")) {
                SingletonUserInfo.getInstance().saveBucketDataList(sorter.getMeta());
                SingletonUserInfo.getInstance().setBucketMenuList(sorter.getMeta());
                break;
            }
        }
    }

    /**
     * Each test is a new process of the app: Robolectric gives it a new Application, data folder
     * and clock, so the singletons that held the last test's preferences, database and last tap
     * start again.
     */
    private static void freshProcess() throws Exception {
        // A device creates the providers of the libraries' manifests at start; Picasso takes its
        // context from its provider.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.jalvovex.creator.com.squareup.picasso");
        reset(PPSharedPreference.class, "instance", null);
        reset(SqliteDBHandler.class, "instance", null);
        reset(SingletonUserInfo.class, "singletonUserInfo", null);
        reset(Utils.class, "lastClickTime", 0L);
    }

    private static void reset(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
