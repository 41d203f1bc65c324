package com.jalvovex.creator.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.SplashActivity;
import com.jalvovex.creator.commonclasses.Appconstants;

import com.jalvovex.creator.interfaces.MoEngagePushListener;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.HomeScreens;
import com.jalvovex.creator.testing.Tap;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.LoginActivityV2;
import com.jalvovex.creator.ui.contents.FragmentShutterUp;
import com.jalvovex.creator.utils.BottomShareDialog;
import com.jalvovex.creator.utils.BranchUtil;
import com.jalvovex.creator.utils.NotificationPreviewDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import io.branch.referral.Branch;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushAndLinksTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /**
     * A link tapped outside the app, as the system opens it: the VIEW intent resolved through the
     * manifest's intent filters, then the activity it resolves to started with it.
     */
    private static SplashActivity openedBy(Intent view) {
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        assertEquals(1, found.size());
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
        view.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        return Robolectric.buildActivity(SplashActivity.class, view).setup().get();
    }

    /** The HomeActivity SplashActivity starts for a signed-in fan (once the purchases are synced). */
    private static HomeActivity homeAfter(SplashActivity splash) throws InterruptedException {
        assertTrue(Backend.await(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /** Job 14: a push click with a bucket deeplink opens Home on that bucket's tab. */
    @Test
    public void pushClickOpensHomeOnItsBucket() throws Exception {
        FanSession.signIn(BACKEND, "9000000851");
        Activity tray = Robolectric.buildActivity(Activity.class).setup().get(); // MoEngage's click activity
        Bundle push = new Bundle();
        push.putString("deeplink", "feed");
        new MoEngagePushListener().onNotificationClick(tray, push);

        Intent toHome = shadowOf(tray).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        assertTrue(Backend.await(() -> FanSession.tabs(home).getCurrentPageIndex() == 3, 10000));
    }

    /** A push click while signed out goes to the login screen, on a task of its own. */
    @Test
    public void pushClickSignedOutGoesToLogin() {
        FanSession.started();
        Activity tray = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle push = new Bundle();
        push.putString("deeplink", "wardrobe");
        new MoEngagePushListener().onNotificationClick(tray, push);
        Intent next = shadowOf(tray).getNextStartedActivity();
        assertEquals(LoginActivityV2.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
    }

    /**
     * A Firebase dynamic link tapped outside the app opens it (as Play services hands it over, in
     * the intent's DYNAMIC_LINK_DATA extra) and leaves its bucket and content for Home, which
     * opens the content.
     */
    @Test
    public void dynamicLinkAtStartOpensItsContentOnHome() throws Exception {
        FanSession.signIn(BACKEND, "9000000852");
        Intent opened = new Intent(Intent.ACTION_VIEW, Uri.parse("https://janedoe.page.link/sunset"));
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData("https://janedoe.page.link/sunset",
                        "https://janedoe.example/open?bucket_code=home&content_id=p-1", 0, 0L, null, null),
                opened, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        SplashActivity splash = openedBy(opened);
        assertTrue(Backend.await(() -> "home".equals(Appconstants.DeepLink) && "p-1".equals(Appconstants.Field_Id), 5000));

        homeAfter(splash);
        TextView name = FanSession.awaitShowing(NotificationPreviewDialog.class).findViewById(R.id.tv_details_preview);
        assertTrue(name.getText().toString().startsWith("Sunset in Goa"));
    }

    /**
     * A photo's link, copied from its row (Share, then Copy link) and tapped outside the app, opens
     * the app anew on the photos tab with that photo's preview: SplashActivity's BranchUtil
     * session reads the link's deeplink ("photo") and content id, Home opens the bucket of that
     * slug, whose page shows the content's preview.
     */
    @Test
    public void aPhotosCopiedLinkOpensItsPreviewOnThePhotosTab() throws Exception {
        FanSession.signIn(BACKEND, "9000000854");
        ActivityController<HomeActivity> sharing = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView photos = HomeScreens.open(sharing.get(), "photo", FragmentShutterUp.class).requireView().findViewById(R.id.rcv_list);
        View sunset = HomeScreens.row(photos, 1); // p-1, "Sunset in Goa"
        HomeScreens.tapThenDraw(sunset.findViewById(R.id.ll_share));
        Tap.tap(FanSession.awaitShowing(BottomShareDialog.class).findViewById(R.id.ll_copy));
        ClipboardManager clipboard = (ClipboardManager) sharing.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(Backend.await(clipboard::hasPrimaryClip, 10000));
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        sharing.pause().stop().destroy();

        FanSession.newProcess(); // the app started anew from the link, Branch too (its reset for tests)
        ReflectionHelpers.callStaticMethod(Branch.class, "shutDown");
        BranchUtil.getInstance().init(RuntimeEnvironment.getApplication());
        SplashActivity splash = openedBy(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertTrue(Backend.await(() -> "photo".equals(Appconstants.DeepLink), 10000));
        HomeActivity home = homeAfter(splash);
        assertTrue(Backend.await(() -> HomeScreens.find(home.getSupportFragmentManager(), FragmentShutterUp.class) != null, 10000));
        TextView shown = FanSession.awaitShowing(NotificationPreviewDialog.class).findViewById(R.id.tv_details_preview);
        assertTrue(shown.getText().toString().startsWith("Sunset in Goa"));
    }
}
