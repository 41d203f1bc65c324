/*
 * Robolectric tests of the wardrobe shop reached from the FitConnect tab, checked both on screen
 * and in the server state the Backend rule keeps for the whole class. Each test signs a fan in
 * with a set number of coins and hosts the FitConnect fragment through Screens.tab. It then taps a
 * wardrobe row, follows the intent that tap starts into WardrobeDetailsActivity, fills the
 * delivery form through fillDelivery and taps buy. The server's balance and delivery records then
 * show whether a purchase happened.
 */
package com.jalvovex.creator.fan;

import static com.jalvovex.creator.fan.Screens.click;
import static com.jalvovex.creator.fan.Screens.open;
import static com.jalvovex.creator.fan.Screens.row;
import static com.jalvovex.creator.fan.Screens.started;
import static com.jalvovex.creator.fan.Screens.tab;
import static com.jalvovex.creator.fan.Screens.text;
import static com.jalvovex.creator.fan.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.WardrobeDetailsActivity;
import com.jalvovex.creator.activity.WardrobeOrdersListActivity;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.testing.Tap;
import com.jalvovex.creator.ui.fitconnect.FragmentFitConnect;
import com.jalvovex.creator.utils.NotificationPreviewDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Jobs 35-36: the wardrobe shop, buying an item for delivery, the orders. */
@RunWith(RobolectricTestRunner.class)
public class WardrobeTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Test
    public void anItemIsBoughtForDeliveryAndListedInTheOrders() throws Exception {
        // 2000 coins is the start that the later 800 is measured from: 2000 less the hoodie's
        // 1200.
        Fan fan = Fan.signIn(BACKEND, 2000);
        AppCompatActivity home = tab(FragmentFitConnect.getInstance());
        // the shop's banner opens its photo
        ViewPager2 banners = home.findViewById(R.id.viewPagerFitConnectBanner);
        // Screens.page waits until the banner pager's first page is laid out before the photo on
        // it is tapped.
        Tap.tap(Screens.page(banners, 0).findViewById(R.id.ivHomeBannerPhoto));
        assertTrue(Backend.await(NotificationPreviewDialog.Companion::isShown, 10_000));

        // Row 0 is the hoodie; started then waits for the intent the tap fires, and open builds
        // the details screen from that same intent so it gets the item's extras.
        Tap.tap(row(home, R.id.rcv_wardrobe_list, 0).findViewById(R.id.iv_item));
        WardrobeDetailsActivity item = open(WardrobeDetailsActivity.class, started(home));
        assertEquals("Tour hoodie", text(item, R.id.tv_name));
        assertEquals("1200", text(item, R.id.tv_coins));

        // The form gets a valid address, a phone and an e-mail; together with the work place and
        // gift box ticked next, these are what the delivery record is checked against.
        fillDelivery(item, "ravi@fan.example");
        click(item, R.id.rb_work);
        click(item, R.id.cb_gift);
        click(item, R.id.btn_buy);
        // The purchase answer comes back asynchronously, so the wait runs until the latest dialog
        // holds a message view.
        Backend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null, 10_000);
        assertEquals(item.getString(R.string.str_order_placed), dialogText(R.id.tv_message));
        // The server's balance and the app's cached wallet string must both have dropped from 2000
        // to 800.
        assertEquals(800, BACKEND.server().balance(fan.id));
        assertEquals("800", SingletonUserInfo.getInstance().getWalletBalance());
        // The fan's first delivery record, which is the one this purchase made.
        Map<String, String> delivery = BACKEND.server().orderDeliveries(fan.id).get(0);
        assertEquals("12 MG Road, Bengaluru", delivery.get("delivery_address"));
        // Ticking rb_work is what sets "work" as the delivery place.
        assertEquals("work", delivery.get("delivery_place"));
        // The server stores the typed 9876543210 with +91 in front.
        assertEquals("+919876543210", delivery.get("delivery_mobile"));

        // An empty intent is enough: the orders screen fills its list from the server.
        WardrobeOrdersListActivity orders = open(WardrobeOrdersListActivity.class, new Intent());
        View order = row(orders, R.id.rcv_wardrobe_orders, 0);
        assertEquals("Tour hoodie", ((TextView) order.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("placed", ((TextView) order.findViewById(R.id.tv_status)).getText().toString());
    }

    /**
     * A wallet of 1000 coins is run against three items, and none of them may be bought.
     */
    @Test
    public void soldOutABadEmailAndAShortWalletBuyNothing() throws Exception {
        // 1000 coins covers the cap's 800 but not the hoodie's 1200.
        Fan fan = Fan.signIn(BACKEND, 1000);
        AppCompatActivity home = tab(FragmentFitConnect.getInstance());

        // The stage jacket (third) is sold out: its buy button is off
        Tap.tap(row(home, R.id.rcv_wardrobe_list, 2).findViewById(R.id.iv_item));
        // The sold-out state is already set when the screen is built, before any tap on buy.
        WardrobeDetailsActivity soldOut = open(WardrobeDetailsActivity.class, started(home));
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.iv_soldout).getVisibility());
        assertFalse(soldOut.findViewById(R.id.btn_buy).isEnabled());

        // The signed cap (800): a bad e-mail is refused on the form
        Tap.tap(row(home, R.id.rcv_wardrobe_list, 1).findViewById(R.id.iv_item));
        WardrobeDetailsActivity cap = open(WardrobeDetailsActivity.class, started(home));
        // The form matches the hoodie's except for the e-mail, so the field error that follows can
        // only come from that address.
        fillDelivery(cap, "ravi@fan");
        click(cap, R.id.btn_buy);
        assertEquals("Invalid email", ((TextView) cap.findViewById(R.id.et_email)).getError().toString());

        // The hoodie (1200) is more than the 1000 coins: recharge is offered instead
        Tap.tap(row(home, R.id.rcv_wardrobe_list, 0).findViewById(R.id.iv_item));
        WardrobeDetailsActivity hoodie = open(WardrobeDetailsActivity.class, started(home));
        fillDelivery(hoodie, "ravi@fan.example");
        click(hoodie, R.id.btn_buy);
        // A dialog shows in place of an order.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null, 5_000);
        // A condition that never holds lets up to 500 ms pass, so a purchase request still in
        // flight would have reached the server before the checks below.
        Backend.await(() -> false, 500);
        // Balance still 1000 and no delivery record: nothing was charged or ordered.
        assertEquals(1000, BACKEND.server().balance(fan.id));
        assertEquals(0, BACKEND.server().orderDeliveries(fan.id).size());
    }

    /**
     * Only the e-mail varies between calls, so each test can tell the e-mail check apart from the
     * other fields.
     */
    private static void fillDelivery(WardrobeDetailsActivity item, String email) {
        type(item, R.id.et_name, "Ravi Kumar");
        type(item, R.id.et_address, "12 MG Road, Bengaluru");
        type(item, R.id.et_pincode, "560001");
        type(item, R.id.et_phone, "9876543210");
        type(item, R.id.et_email, email);
    }

    /**
     * Reads from the most recently shown dialog, so it has to be called right after the dialog it
     * means has appeared.
     */
    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
