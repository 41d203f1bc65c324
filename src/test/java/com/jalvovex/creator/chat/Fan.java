package com.jalvovex.creator.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.activity.SplashActivity;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.SignedIn;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

/**
 * A new fan signed in (testing.SignedIn) with coins, and the screens the Direct Line and video-call
 * tests reach as the app joins them.
 */
public final class Fan {
    private static int next = (int) (System.nanoTime() % 100_000);

    private Fan() {
    }

    /** Signs in a new fan holding coins (on the stand-in and in the app's wallet); the fan's id. */
    public static String signIn(Backend backend, long coins) throws Exception {
        User fan = SignedIn.as(backend, String.format("70%08d", next++));
        backend.server().setBalance(fan.getId(), coins);
        SingletonUserInfo.getInstance().setUpWalletBalance(String.valueOf(coins));
        return fan.getId();
    }

    /** The app's start for the signed-in fan: SplashActivity, then the HomeActivity it opens, with the menu and the artist's config. */
    public static HomeActivity home() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] home = new Intent[1];
        if (!Backend.await(() -> (home[0] != null || (home[0] = started(splash, HomeActivity.class)) != null)
                && SingletonUserInfo.getInstance().getBucketMenuList() != null, 15000)) {
            throw new AssertionError("the splash screen opened no home screen with the menu");
        }
        HomeActivity screen = Robolectric.buildActivity(HomeActivity.class, home[0]).setup().get();
        if (!Backend.await(() -> SingletonUserInfo.getInstance().getArtistConfig() != null, 15000)) {
            throw new AssertionError("no artist config");
        }
        return screen;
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

    /** Row position of a list (null when it has none there) as the fan sees it: scrolled to, on the screen as laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
