/*
 * Checks the wallet screens with PaidPlayStore left off, so every purchase flow comes back unpaid
 * from the default billing client. The coin page must list the server's three Indian packages and
 * end a purchase with a cancellation toast, with no coins added and no pending row. The passbook
 * test records a coin purchase and a spend on the server through PassbookApiClient. It then checks
 * MyWalletActivity's rows, the in-place detail of a spend, two filter menu entries and the detail
 * screen a purchase row opens. rows, types and filter are package-visible; PaidCoinPurchaseTest
 * uses rows.
 */
package com.jalvovex.creator.billing;

import static com.jalvovex.creator.billing.Wallet.await;
import static com.jalvovex.creator.testing.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.TransactionDetailsActivityNew;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.PassbookApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.ui.auth.User;
import com.jalvovex.creator.ui.billing.ActivityPurchaseCoinsGBillingLib;
import com.jalvovex.creator.ui.billing.CoinPurchaseRequest;
import com.jalvovex.creator.ui.billing.LowWalletBalanceDialog;
import com.jalvovex.creator.ui.billing.MyWalletActivity;
import com.jalvovex.creator.ui.billing.NearestCoinPackageDialog;
import com.jalvovex.creator.utils.SqliteDBHandler;
import com.jalvovex.creator.utilskt.AppUtils;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stub.backend.BackendServer;

/** Jobs 28-30 with the billing stand-in as it is: Play answers every purchase flow unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.android.billingclient.api", shadows = PaidPlayStore.class)
public class WalletJobsTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BACKEND.server();
        // reset() leaves paying off, which every test in this class relies on.
        PaidPlayStore.reset();
    }

    /** Each row's coin count and store price, top to bottom. */
    static List<String> rows(RecyclerView list) {
        // Laid out on a tall area first, so every row becomes a child view and not only the rows
        // that fit one screen.
        Wallet.layOutAll(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each entry is the coin count and the buy button's price label, joined by a space.
            out.add(((TextView) row.findViewById(R.id.tvCoinCount)).getText() + " " + ((TextView) row.findViewById(R.id.tvBuyCoins)).getText());
        }
        return out;
    }

    @Test
    public void coinPackagesAreListedAndBuyingOneEndsUnpaid() throws Exception {
        User fan = Wallet.signIn(BACKEND, "9000012801");
        Activity page = Robolectric.buildActivity(ActivityPurchaseCoinsGBillingLib.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rvPurchaseCoinList);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10_000));
        // the server's Indian packages, by coins, each at the price the store gives (the
        // stand-in has no catalogue and prices everything 0)
        assertEquals(List.of("100 coins \u20b90.00", "500 coins \u20b90.00", "1000 coins \u20b90.00"), rows(list));

        // Buys the 500-coin row.
        tap(list.getChildAt(1).findViewById(R.id.tvBuyCoins));
        // An unpaid flow ends in this toast, given up to 5 seconds.
        assertTrue(await(() -> "Purchase cancelled".equals(ShadowToast.getTextOfLatestToast()), 5_000));
        assertEquals(0, server.balance(fan.getId()));
        // Nothing was paid, so no purchase row is kept for a later report.
        assertEquals(0, SqliteDBHandler.getInstance().readAllData(SqliteDBHandler.TABLE_IN_APP_PURCHASES).size());
    }

    /** The type of each passbook row, top to bottom. */
    static List<String> types(RecyclerView list) {
        // The same tall layout as rows, so every passbook row is a child.
        Wallet.layOutAll(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_trans_type)).getText().toString());
        }
        return out;
    }

    /** Picks an entry of the passbook's filter menu. */
    static void filter(Activity wallet, int entry) {
        // The tap shows a PopupMenu. Its click listener is then called directly with the chosen
        // item, as a tap on that entry would.
        tap(wallet.findViewById(R.id.ivFilter));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(entry));
    }

    @Test
    public void passbookListsTheServersTransactionsTheFilterNarrowsThemAndARowOpensItsDetail() throws Exception {
        Wallet.signIn(BACKEND, "9000012901");
        String token = SingletonUserInfo.getInstance().getUserToken();
        // on the server: 500 coins bought with Play (order GPA.29), then a 100-coin photo
        CoinPurchaseRequest bought = new CoinPurchaseRequest("GPA.29", "com.jalvovex.creator", "449", "coins_500", "1.1.0.10",
                "play-token-29", "GPA.29", "cp-2", "prod", "INR");
        // Reported as the app would after a Play purchase: 449 INR for the 500-coin product.
        assertEquals(200, PassbookApiClient.get().purchaseInAppPackage(token, bought).execute().code());
        HashMap<String, String> photo = new HashMap<>();
        photo.put("entity", "contents");
        photo.put("entity_id", "p-2");
        // A content purchase the server charges from the wallet; the checks below expect 100
        // coins.
        assertEquals(200, PassbookApiClient.get().purchaseContent(token, photo).execute().code());

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        RecyclerView list = wallet.findViewById(R.id.rvPurchaseCoins);
        TextView balance = wallet.findViewById(R.id.tvXpCount);
        // 500 added minus 100 spent leaves 400. The wait ends when both rows and that balance are
        // shown.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2 && "400".contentEquals(balance.getText()), 10_000));
        // The spend is listed above the purchase.
        assertEquals(List.of("paid", "added"), types(list));

        // the photo's row opens in place: its balances before and after
        View paid = list.getChildAt(0);
        tap(paid.findViewById(R.id.linear_parent));
        LinearLayout detail = paid.findViewById(R.id.expandableView);
        // The detail counts as open only once layout has given it a height.
        assertTrue(await(() -> detail.isShown() && detail.getHeight() > 0, 5_000));
        // Its first child holds the two balance lines.
        LinearLayout balances = (LinearLayout) detail.getChildAt(0);
        assertEquals("Before Txn Gems Balance : 500", ((TextView) balances.getChildAt(0)).getText().toString());
        assertEquals("After Txn Gems Balance  : 400", ((TextView) balances.getChildAt(1)).getText().toString());

        // No row matches the received filter, so the list empties and the empty-history text
        // shows.
        filter(wallet, R.id.menu_received);
        View empty = wallet.findViewById(R.id.tvEmptyHistory);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 0 && empty.getVisibility() == View.VISIBLE, 10_000));
        filter(wallet, R.id.menu_purchased);
        // The purchased filter keeps only the added row.
        assertTrue(await(() -> types(list).equals(List.of("added")), 10_000));

        // A purchase row opens TransactionDetailsActivityNew rather than expanding in place.
        tap(list.getChildAt(0).findViewById(R.id.linear_parent));
        Intent details = shadowOf(wallet).getNextStartedActivity();
        assertEquals(TransactionDetailsActivityNew.class.getName(), details.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(TransactionDetailsActivityNew.class, details).setup().get();
        assertEquals("Payment Success", ((TextView) shown.findViewById(R.id.tv_txn_title)).getText().toString());
        // The amount is shown in INR, with the wallet at 0 before the purchase and 500 after it.
        assertEquals("449 INR", ((TextView) shown.findViewById(R.id.tvTxnAmount)).getText().toString());
        assertEquals("0", ((TextView) shown.findViewById(R.id.tvPreWalletBalance)).getText().toString());
        assertEquals("500", ((TextView) shown.findViewById(R.id.tvCurrentWalletBalance)).getText().toString());
    }
}
