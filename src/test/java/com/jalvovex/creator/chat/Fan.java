package com.jalvovex.creator.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.activity.SplashActivity;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewAPI;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.MobileVerify;
import com.jalvovex.creator.ui.auth.VerifyOtpResponseData;
import com.jalvovex.creator.ui.chat.FragmentDirectLineNew;
import com.jalvovex.creator.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

/**
 * A fresh install started (SplashActivity, which loads the menu), then a new fan signed in through
 * the stand-in (OTP requested and verified through the app's NewAPI) and saved as
 * OtpVerificationActivityV2's success path saves it: the token, login_first_time, the user, the
 * wallet; the stand-in's new account is given the coins on both sides. Stands in for
 * testing/SignedIn (helper t7) until that is on main. Also the screen helpers of the Direct Line
 * and video-call tests.
 */
public final class Fan {
    private static int next = (int) (System.nanoTime() % 100_000);

    private Fan() {
    }

    /** Signs in a new fan holding coins; returns the fan's id. */
    public static String signIn(Backend backend, long coins) throws Exception {
        // As at a fresh install: the process keeps these between tests (PPSharedPreference holds
        // the first test's preferences).
        PPSharedPreference.getInstance().getSharedPreferences().edit().clear().commit();
        SingletonUserInfo.getInstance().artistConfig = null;
        SingletonUserInfo.getInstance().bucketList = null;
        // Robolectric's clock starts again at the same time in every test: a tap remembered from
        // an earlier test would read as a double tap.
        Field lastClick = Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        FragmentDirectLineNew.Companion.setRoomId("");
        // The app's start (the splash screen loads the menu), before the fan signs in.
        Robolectric.buildActivity(SplashActivity.class).setup();
        if (!Backend.await(() -> SingletonUserInfo.getInstance().getBucketMenuList() != null, 15000)) {
            throw new AssertionError("the splash screen loaded no menu");
        }
        String mobile = String.format("70%08d", next++);
        NewAPI api = NewApiClient.INSTANCE.get();
        HashMap<String, String> otp = new HashMap<>();
        otp.put("identity", "mobile");
        otp.put("mobile_code", "91");
        otp.put("mobile", mobile);
        otp.put("activity", "login");
        otp.put("role", "customer");
        api.sendOtpToUser("", otp).execute();
        int code = Integer.parseInt(backend.server().lastOtp(mobile));
        VerifyOtpResponseData data = api.verifyMobileOtp("",
                new MobileVerify("mobile", "91", mobile, "login", code, "customer")).execute().body().getData();
        PPSharedPreference.getInstance().getSharedPreferences().edit()
                .putString("auth_token", data.getToken()).putBoolean("login_first_time", true).apply();
        SingletonUserInfo.getInstance().setUserDetails(data.getUser());
        backend.server().setBalance(data.getUser().getId(), coins);
        SingletonUserInfo.getInstance().setUpWalletBalance(String.valueOf(coins));
        return data.getUser().getId();
    }

    /** The next activity from that started one of type screen (the others it started are passed over). */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        return null;
    }

    /** The creator joins the call that the intent of VideoCallActivity opens (Agora stand-in). */
    public static void creatorJoins(Intent callScreen) throws Exception {
        RtcEngine creator = RtcEngine.create(RuntimeEnvironment.getApplication(), callScreen.getStringExtra("app_id"),
                new IRtcEngineEventHandler() {
                });
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        creator.joinChannel("creator-token", callScreen.getStringExtra("channel"), 1000, options);
    }

    /** Row position of a list (null when it has none there) as the fan sees it, the list laid out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The app's home screen for the signed-in fan, once it has the artist's config. */
    public static HomeActivity home() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        if (!Backend.await(() -> SingletonUserInfo.getInstance().getArtistConfig() != null, 15000)) {
            throw new AssertionError("no artist config");
        }
        return home;
    }
}
