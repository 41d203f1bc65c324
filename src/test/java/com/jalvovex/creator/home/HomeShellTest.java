/*
 * Robolectric tests of HomeActivity's shell, each signing in a fan with its own mobile number
 * through FanSession before building the activity. They cover the first load with the name reward,
 * an offline start with a deeplink, back navigation and the exit prompt, the live button's
 * permission request, and a session the server has ended. The checks read views, the dialogs
 * Robolectric has recorded as shown, the server's balances and the cached user state; the
 * asynchronous ones wait through Backend.await.
 */
package com.jalvovex.creator.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.google.android.material.tabs.TabLayout;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.HomeScreens;
import com.jalvovex.creator.ui.FragmentCustomViewPager;
import com.jalvovex.creator.ui.auth.LoginActivityV2;
import com.jalvovex.creator.utils.NoLivePreviewScreenDialog;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.utils.EnterNameDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /** Job 9: a new fan's home loads the menu and artist config, asks a name and pays its reward. */
    @Test
    public void newFanGetsMenuConfigAndTheNameReward() throws Exception {
        // The id is kept so the server balance can be read after the reward.
        String id = FanSession.signIn(BACKEND, "9000000801").getId();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        TextView balance = home.findViewById(R.id.tvBalance);
        TextView title = home.findViewById(R.id.txtCelebName);

        // The menu and the artist config arrive asynchronously; both must be in before the screen
        // can be checked.
        assertTrue(Backend.await(() -> SingletonUserInfo.getInstance().getArtistConfig() != null
                && !SingletonUserInfo.getInstance().getBucketDataList().isEmpty(), 10000));
        // A new fan starts with 0 coins, before the reward.
        assertEquals("0", balance.getText().toString());
        // showing fails at once when no dialog matches, so the name dialog must already be up by
        // the time the wait above has passed.
        Dialog dialog = FanSession.showing(EnterNameDialog.class);

        ((EditText) dialog.findViewById(R.id.etFullName)).setText("Meera Nair");
        HomeScreens.tapThenDraw(dialog.findViewById(R.id.btnContinueName));
        assertTrue(Backend.await(() -> !dialog.isShowing(), 10000));
        // The title takes the first word of the entered name: "Meera Nair" gives "Hi, Meera".
        assertEquals("Hi, Meera", title.getText().toString());
        // The name reward raises the label from 0 to 25, and the server balance agrees.
        assertEquals("25", balance.getText().toString());
        assertEquals(25, BACKEND.server().balance(id));
        assertTrue(HomeActivity.Companion.getReward_name_update());
    }

    /** Back returns to the first tab, then asks before leaving the app; Cancel stays. */
    /** Offline, a push's deeplink opens home without a crash: its navigation waits until the screen is built. */
    @Test
    public void offlineADeeplinkStillOpensHome() throws Exception {
        FanSession.signIn(BACKEND, "9000000805");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees itself as offline before the activity is built.
        shadowOf(network).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("deeplink", "feed")).setup().get();
        // The toast is read without waiting, so it has to be shown during the activity's setup.
        assertEquals(home.getString(R.string.str_something_wrong), ShadowToast.getTextOfLatestToast());
        // The title being shown proves that home was built despite the deeplink and the failure.
        assertTrue(home.findViewById(R.id.txtCelebName).isShown());
    }

    @Test
    public void backGoesToTheFirstTabThenAsksBeforeExit() throws Exception {
        FanSession.signIn(BACKEND, "9000000802");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        FragmentCustomViewPager tabs = FanSession.tabs(home);
        TabLayout bar = tabs.requireView().findViewById(R.id.tab_layout);
        // Tab 3 is selected first, so the first back press has a tab to return from.
        HomeScreens.tapThenDraw(bar.getTabAt(3).view);
        assertEquals(3, tabs.getCurrentPageIndex());

        home.onBackPressed();
        // Frames are run so the pager finishes its move before the index is read.
        HomeScreens.frames(home.getWindow().getDecorView());
        assertEquals(0, tabs.getCurrentPageIndex());
        home.onBackPressed();
        // The exit prompt is found through its Yes button, searching from the most recently shown
        // dialog.
        Dialog exit = FanSession.showingWith(R.id.btn_yes);
        HomeScreens.tapThenDraw(exit.findViewById(R.id.btn_cancle)); // not Yes: it ends the process
        assertFalse(exit.isShowing());
        // Cancel closes the prompt and leaves the activity running.
        assertFalse(home.isFinishing());
    }

    /** The live button asks for camera and microphone first; granted, it shows the upcoming live. */
    @Test
    public void liveButtonAsksForPermissionsThenShowsTheUpcomingLive() throws Exception {
        FanSession.signIn(BACKEND, "9000000803");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        HomeScreens.tapThenDraw(home.findViewById(R.id.liveRippleLayout));
        // The request is read before it is granted, and no live preview dialog may appear before
        // that.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertTrue(List.of(asked.requestedPermissions).containsAll(List.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof NoLivePreviewScreenDialog));

        shadowOf(home.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission is reported as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        // The result is delivered by hand, as the system would after the user allowed the
        // permissions.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertTrue(Backend.await(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof NoLivePreviewScreenDialog && d.isShowing()), 10000));
    }

    /** A session the server no longer knows is told so and signed out to the login screen. */
    @Test
    public void anEndedSessionIsSignedOutToLogin() throws Exception {
        FanSession.signIn(BACKEND, "9000000804");
        String token = SingletonUserInfo.getInstance().getUserToken();
        // Logging the token out through the API makes the server reject it, so home's first
        // requests fail as unauthenticated.
        NewApiClient.INSTANCE.get().logout(token).execute(); // ended elsewhere
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // The session-ended dialog is recognised by its dismiss view and awaited, because it
        // appears only after a failed request.
        assertTrue(Backend.await(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.findViewById(R.id.tvDismissPopUp) != null), 10000));
        Dialog told = FanSession.showingWith(R.id.tvDismissPopUp);
        assertEquals("Unauthenticated. Please login again.", ((TextView) told.findViewById(R.id.tvMessage)).getText().toString());
        HomeScreens.tapThenDraw(told.findViewById(R.id.tvDismissPopUp));
        // Dismissing starts the login screen and clears the cached sign-in state and token.
        assertEquals(LoginActivityV2.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SingletonUserInfo.getInstance().isUserLoggedIn());
        assertEquals("", SingletonUserInfo.getInstance().getUserToken());
    }
}
