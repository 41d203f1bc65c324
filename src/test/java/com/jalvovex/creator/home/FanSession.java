package com.jalvovex.creator.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.SplashActivity;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.NewProcess;
import com.jalvovex.creator.testing.SignedIn;
import com.jalvovex.creator.ui.FragmentCustomViewPager;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/**
 * A signed-in fan for the home tests: the app's start as a new process (SplashActivity preloads
 * the menu the tabs are built from), then testing.SignedIn. Also what a device has and a
 * Robolectric test does not: the Picasso provider of the merged manifest, the normal permissions,
 * network type names; and lists and dialogs as a user finds them (taps: testing.HomeScreens.tapThenDraw).
 */
final class FanSession {
    private FanSession() {
    }

    static User signIn(Backend backend, String mobile) throws Exception {
        return signIn(backend, mobile, 0);
    }

    /** The app started again within a test: its singletons unset (as before each test), then started. */
    static void newProcess() {
        NewProcess.unsetAppStatics();
        started();
    }

    /** The app's start on a device: its providers, its normal permissions, network type names. */
    static void started() {
        SignedIn.started();
        // granted at install, as normal permissions are
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    /** Signed in with that many coins in the wallet (as the sign-in would have saved them). */
    static User signIn(Backend backend, String mobile, long coins) throws Exception {
        started();
        // the app's start: SplashActivity preloads the menu the tabs are built from
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Backend.await(() -> SingletonUserInfo.getInstance().getBucketDataList() != null, 10000);
        splash.pause().stop().destroy();

        User fan = SignedIn.as(backend, mobile);
        if (coins > 0) {
            backend.server().setBalance(fan.getId(), coins);
            SingletonUserInfo.getInstance().setUpWalletBalance("" + coins);
        }
        return fan;
    }

    /** The signed-in fan's account id. */
    static String accountId() {
        return SingletonUserInfo.getInstance().getUserDetails().getId();
    }

    /** The bottom tabs of the home screen. */
    static FragmentCustomViewPager tabs(HomeActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_nav_host_fragment);
        return (FragmentCustomViewPager) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The item view at a position of a list (a ViewPager2 is a list inside), scrolled to it. */
    static View item(View list, int position) {
        RecyclerView rv = list instanceof ViewPager2 ? (RecyclerView) ((ViewPager2) list).getChildAt(0) : (RecyclerView) list;
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no item " + position + " laid out");
        return holder.itemView;
    }

    /** Waits for a dialog of that class to be on screen. */
    static <T extends Dialog> T awaitShowing(Class<T> type) throws InterruptedException {
        Backend.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> type.isInstance(d) && d.isShowing()), 10000);
        return showing(type);
    }

    /** The dialog of that class on screen (fails when none is). */
    static <T extends Dialog> T showing(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        throw new AssertionError("no " + type.getSimpleName() + " on screen");
    }

    /** The dialog on screen holding that view (the last shown first). */
    static Dialog showingWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(viewId) != null) return d;
        }
        throw new AssertionError("no dialog with that view on screen");
    }
}
