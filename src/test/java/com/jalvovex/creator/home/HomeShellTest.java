package com.jalvovex.creator.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.utils.EnterNameDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /** Job 9: a new fan's home loads the menu and artist config, asks a name and pays its reward. */
    @Test
    public void newFanGetsMenuConfigAndTheNameReward() throws Exception {
        String id = FanSession.signIn(BACKEND, "9000000801").getUser().getId();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        TextView balance = home.findViewById(R.id.tvBalance);
        TextView title = home.findViewById(R.id.txtCelebName);

        assertTrue(Backend.await(() -> SingletonUserInfo.getInstance().getArtistConfig() != null
                && !SingletonUserInfo.getInstance().getBucketDataList().isEmpty(), 10000));
        assertEquals("0", balance.getText().toString());
        Dialog dialog = FanSession.showing(EnterNameDialog.class);

        ((EditText) dialog.findViewById(R.id.etFullName)).setText("Meera Nair");
        FanSession.tap(dialog.findViewById(R.id.btnContinueName));
        assertTrue(Backend.await(() -> !dialog.isShowing(), 10000));
        assertEquals("Hi, Meera", title.getText().toString());
        assertEquals("25", balance.getText().toString());
        assertEquals(25, BACKEND.server().balance(id));
        assertTrue(HomeActivity.Companion.getReward_name_update());
    }
}
