/*
 * Runs the coin purchase flows with PaidPlayStore set to paying, so the billing client charges for
 * and reports each purchase. The tests check what the app then does: the server credits the coins,
 * the local pending row is dropped and the purchase is consumed. In one test the session is first
 * ended on the server so that the report is refused and kept in SQLite. A later SplashActivity
 * start must then replay it, and a second replay of the same purchase must not credit twice. The
 * last test buys through the low-balance sheet that the pay dialog opens.
 */
package com.jalvovex.creator.billing;

import static com.jalvovex.creator.billing.Wallet.await;
import static com.jalvovex.creator.testing.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.SplashActivity;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.models.sqlite.InAppPurchasePackageData;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.testing.Backend;
import com.jalvovex.creator.ui.auth.User;
import com.jalvovex.creator.ui.billing.ActivityPurchaseCoinsGBillingLib;
import com.jalvovex.creator.ui.billing.LowWalletBalanceDialog;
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

import java.util.List;

import stub.backend.BackendServer;

/** Jobs 28 and 30 with a Play store that takes the user's money (PaidPlayStore, test side only). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.android.billingclient.api", shadows = PaidPlayStore.class)
public class PaidCoinPurchaseTest {
    @ClassRule
    public static final Backend BACKEND = new Backend();
    /**
     * Taken from BACKEND before each test so that balances can be read by user id.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BACKEND.server();
        // reset() turns paying off and clears owned purchases, so paying has to be set after it.
        PaidPlayStore.reset();
        PaidPlayStore.paying = true;
    }

    /**
     * Rows the app has stored and not yet dropped. An empty list means no purchase report is
     * waiting for the server.
     */
    private static List<InAppPurchasePackageData> pending() {
        return SqliteDBHandler.getInstance().readAllData(SqliteDBHandler.TABLE_IN_APP_PURCHASES);
    }

    /** Opens the coin page, waits for its packages and buys the one of 500 coins. */
    private static Activity buy500() throws Exception {
        Activity page = Robolectric.buildActivity(ActivityPurchaseCoinsGBillingLib.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rvPurchaseCoinList);
        // Waits until all three packages are in the adapter.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10_000));
        // The prices come from PaidPlayStore's catalogue, as rupees with two decimals.
        assertEquals(List.of("100 coins \u20b999.00", "500 coins \u20b9449.00", "1000 coins \u20b9849.00"), WalletJobsTest.rows(list));
        // Child 1 is the 500-coin row, per the order checked just above.
        tap(list.getChildAt(1).findViewById(R.id.tvBuyCoins));
        return page;
    }

    @Test
    public void aPaidPurchaseIsCreditedByTheServer() throws Exception {
        User fan = Wallet.signIn(BACKEND, "9000022801");
        buy500();
        // Wallet.await runs the main looper, which is where PaidPlayStore posts the purchase
        // update.
        assertTrue(await(() -> "500".equals(SingletonUserInfo.getInstance().getWalletBalance()), 10_000));
        assertEquals(500, server.balance(fan.getId()));
        // The latest dialog shows the credited coins with a plus sign.
        assertEquals("+500", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvRechargedCoins)).getText().toString());
        // Once the purchase is credited, the pending row is gone and the purchase has been
        // consumed, which leaves owned empty.
        assertEquals(0, pending().size());
        assertTrue(PaidPlayStore.owned.isEmpty());
    }

    @Test
    public void aReportTheServerMissedIsKeptReplayedAtTheNextStartAndCreditedOnce() throws Exception {
        User fan = Wallet.signIn(BACKEND, "9000022802");
        String session = SingletonUserInfo.getInstance().getUserToken();
        // the session has ended on the server, the app still holds it: the report is refused (401)
        NewApiClient.INSTANCE.get().logout(session).execute();
        buy500();
        // The refused report is kept as a single row.
        assertTrue(await(() -> pending().size() == 1, 10_000));
        // Held so the same row can be put back later.
        InAppPurchasePackageData kept = pending().get(0);
        assertEquals(0, server.balance(fan.getId()));

        // Signing in again gives the app a session the server accepts.
        Wallet.signIn(BACKEND, "9000022802");
        // A SplashActivity start sends the kept rows; the wait ends when the table is empty.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(await(() -> pending().isEmpty(), 10_000));
        assertEquals(500, server.balance(fan.getId()));

        // reported once more (its row back, as if the app had stopped before dropping it)
        SqliteDBHandler.getInstance().insertData(SqliteDBHandler.TABLE_IN_APP_PURCHASES, kept);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(await(() -> pending().isEmpty(), 10_000));
        // The balance stays at 500 after the same purchase is sent again, so the server credited
        // it only once.
        assertEquals(500, server.balance(fan.getId()));
    }

    @Test
    public void aPackageBoughtFromTheSheetLetsThePayDialogPay() throws Exception {
        User fan = Wallet.signIn(BACKEND, "9000023001");
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = screen.getSupportFragmentManager();
        // The empty callback ignores the result; the outcome is read from the dialog and the
        // server instead.
        AppUtils.showPayNowDialog(screen, fm, "Direct Line Screen", "photo", "100", "chat_contents", "m-1",
                (ok, coins) -> { }, "Direct Line", "Creator Photo");
        TextView payNow = ShadowDialog.getLatestDialog().findViewById(R.id.txt_paynow);
        tap(payNow);
        // A new fan's balance is too low for the payment, so Pay Now opens LowWalletBalanceDialog,
        // and its Recharge button opens the package sheet.
        tap(fm.findFragmentByTag(LowWalletBalanceDialog.TAG).requireView().findViewById(R.id.btnRecharge));
        View sheet = fm.findFragmentByTag(NearestCoinPackageDialog.TAG).requireView();
        RecyclerView packages = sheet.findViewById(R.id.rvPurchaseCoinList);
        // The sheet offers a single package.
        assertTrue(await(() -> packages.getAdapter().getItemCount() == 1, 10_000));

        tap(sheet.findViewById(R.id.btnRechargeNow));
        // The wait ends once the pay dialog's button reads Pay Now.
        assertTrue(await(() -> "Pay Now".contentEquals(payNow.getText()), 10_000));
        assertEquals(100, server.balance(fan.getId()));
        // After the purchase, the sheet has been dismissed.
        assertNull(fm.findFragmentByTag(NearestCoinPackageDialog.TAG));
    }
}
