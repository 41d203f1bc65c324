/*
 * Robolectric tests of buying a personalised experience and of sending a business enquiry, against
 * one Backend shared across the class. Fan.signIn creates a fresh account with the artist config
 * and a wallet of the given coins. The tests then type and tap on screens, and use open with
 * started to build each activity from the intent its caller started. They assert on toasts, texts,
 * field errors and server balances. The purchase test starts SplashActivity before HomeActivity,
 * because the drawer entry it opens comes from the menu that Splash stores.
 */
package com.jalvovex.creator.fan;

import static com.jalvovex.creator.fan.Screens.click;
import static com.jalvovex.creator.fan.Screens.open;
import static com.jalvovex.creator.fan.Screens.row;
import static com.jalvovex.creator.fan.Screens.started;
import static com.jalvovex.creator.fan.Screens.tab;
import static com.jalvovex.creator.fan.Screens.text;
import static com.jalvovex.creator.fan.Screens.toast;
import static com.jalvovex.creator.fan.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.SplashActivity;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.HomeScreens;
import com.jalvovex.creator.testing.Tap;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.personalisedrequets.FragmentBusinessEnquiry;
import com.jalvovex.creator.ui.personalisedrequets.FragmentPersonaliseExperience;
import com.jalvovex.creator.ui.personalisedrequets.PersonalisedReqListActivity;
import com.jalvovex.creator.ui.personalisedrequets.RequestPersonalisedExpActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 39-40: personalised experiences (from the menu), my requests, a business enquiry. */
@RunWith(RobolectricTestRunner.class)
public class ExperiencesTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Test
    public void aPersonalisedExperienceIsBoughtAndListed() throws Exception {
        // 1500 coins covers the 1000-coin experience and leaves 500.
        Fan fan = Fan.signIn(BACKEND, 1500);
        // the app's start: SplashActivity keeps the menu the home screen's tabs and drawer are built from
        Robolectric.buildActivity(SplashActivity.class).setup();
        // HomeActivity builds its tabs and drawer from this list, so it must be non-null and
        // non-empty before Home is created.
        Backend.await(() -> SingletonUserInfo.getInstance().getBucketDataList() != null
                && !SingletonUserInfo.getInstance().getBucketDataList().isEmpty(), 10_000);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the menu's entry: its row in the drawer
        HomeScreens.open(home, "personalised-exp", FragmentPersonaliseExperience.class);
        // the second experience: a video message for 1000 coins
        Tap.tap(row(home, R.id.rcv_wardrobe_list, 1));
        RequestPersonalisedExpActivity request = open(RequestPersonalisedExpActivity.class, started(home));
        assertEquals("Video message", text(request, R.id.tv_name));

        type(request, R.id.etName, "Meera Kumar");
        type(request, R.id.et_phone, "9123456789");
        type(request, R.id.etEmail, "meera@fan.example");
        click(request, R.id.layout_btn);
        assertEquals("Purchase successful", toast());
        // 1500 - 1000 = 500 left on the server.
        assertEquals(500, BACKEND.server().balance(fan.id));
        // The app's cached wallet must show the same 500 as the server.
        assertEquals("500", SingletonUserInfo.getInstance().getWalletBalance());

        click(request, R.id.ll_my_requests);
        PersonalisedReqListActivity mine = open(PersonalisedReqListActivity.class, started(request));
        View first = row(mine, R.id.rcvRequestList, 0);
        assertEquals("Video message", ((TextView) first.findViewById(R.id.tvRequestName)).getText().toString());
        // The request list shows the price paid, 1000.
        assertEquals("1000", ((TextView) first.findViewById(R.id.tvRequestPrice)).getText().toString());
    }

    @Test
    public void aBusinessEnquiryIsSentOnceItsFormIsValid() throws Exception {
        Fan.signIn(BACKEND, 0);
        // tab hosts the enquiry fragment in an activity so its views can be typed into.
        AppCompatActivity host = tab(FragmentBusinessEnquiry.getInstance());
        type(host, R.id.etName, "Asha Menon");
        type(host, R.id.et_phone, "9123456780");
        // An address without a dot in its domain is expected to fail validation and block the
        // send.
        type(host, R.id.etEmail, "asha@brand");
        type(host, R.id.etEnquiry, "A launch event for our new shoes in March.");
        click(host, R.id.llSubmit);
        assertEquals("Invalid email", ((TextView) host.findViewById(R.id.etEmail)).getError().toString());

        type(host, R.id.etEmail, "asha@brand.example");
        click(host, R.id.llSubmit);
        // The send is asynchronous; the answer dialog is awaited for up to 10 seconds.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null, 10_000);
        Dialog answer = ShadowDialog.getLatestDialog();
        assertEquals("Thank you for your enquiry. The team will contact you soon.",
                ((TextView) answer.findViewById(R.id.tvMessage)).getText().toString());
        // After a successful send, the enquiry field is cleared.
        assertEquals("", text(host, R.id.etEnquiry));
    }
}
