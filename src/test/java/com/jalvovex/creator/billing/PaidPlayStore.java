/*
 * Shadows the Play Billing BillingClient under Robolectric so that a test can choose between the
 * client's default answers and a store that charges. Four methods are replaced, and each one
 * checks the static paying flag. While paying is off, the call goes to the real implementation
 * through the StandIn reflector. While it is on, product queries answer from a fixed price list,
 * and launchBillingFlow records an owned purchase and reports it on the main looper. consumeAsync
 * removes the purchase from owned, and queryPurchasesAsync returns whatever is still owned. The
 * statics are shared across clients and tests, which is why each test's setUp calls reset().
 */
package com.jalvovex.creator.billing;

import static org.robolectric.util.ReflectionHelpers.callConstructor;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test-side Play store over the billing stand-in (a Robolectric shadow of its BillingClient, the
 * client BillingHelper builds). While {@link #paying} is off every call goes to the stand-in,
 * which answers unpaid; while on, the store has a catalogue with prices, the user pays for what
 * the flow offers, and the purchase stays owned until it is consumed, once.
 */
@Implements(BillingClient.class)
public class PaidPlayStore {
    /**
     * volatile, so a value set on the test thread is seen on whichever thread the billing calls
     * run.
     */
    static volatile boolean paying;
    /** Bought and not consumed yet, by purchase token. */
    static final Map<String, Purchase> owned = new ConcurrentHashMap<>();
    /** The Play Console's prices, rupees by product id. */
    private static final Map<String, Long> PRICES = Map.of("coins_100", 99L, "coins_500", 449L, "coins_1000", 849L);
    /**
     * Never reset, so order numbers keep rising across tests within one class load.
     */
    private static final AtomicInteger orders = new AtomicInteger();

    /**
     * The shadowed client. The StandIn calls and the listener lookup both go through it.
     */
    @RealObject
    private BillingClient client;

    /**
     * Leaves orders untouched; tokens stay distinct through the order number and nanoTime.
     */
    static void reset() {
        paying = false;
        owned.clear();
    }

    @Implementation
    protected void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!paying) {
            // Paying is off, so the default product query answers.
            reflector(StandIn.class, client).queryProductDetailsAsync(params, listener);
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            // The product id is read from the query entry by field reflection.
            String id = getField(product, "productId");
            Long rupees = PRICES.get(id);
            // Ids with no price are skipped, so the listener only ever receives priced products.
            if (rupees == null) continue;
            // Builds the one-time offer from a formatted price, micros and a currency. For
            // example, 449 gives ₹449.00 and 449 000 000 micros.
            Object offer = callConstructor(ProductDetails.OneTimePurchaseOfferDetails.class, ClassParameter.from(String.class, "\u20b9" + rupees + ".00"),
                    ClassParameter.from(long.class, rupees * 1_000_000L), ClassParameter.from(String.class, "INR"));
            // The id is reused for every string field of the product.
            found.add(callConstructor(ProductDetails.class, ClassParameter.from(String.class, id),
                    ClassParameter.from(String.class, BillingClient.ProductType.INAPP), ClassParameter.from(String.class, id),
                    ClassParameter.from(String.class, id), ClassParameter.from(String.class, ""),
                    ClassParameter.from(ProductDetails.OneTimePurchaseOfferDetails.class, offer)));
        }
        // The listener is answered on a new thread rather than the caller's, as with an
        // asynchronous answer.
        new Thread(() -> listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK), found)).start();
    }

    @Implementation
    protected BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) throws Exception {
        if (!paying) return reflector(StandIn.class, client).launchBillingFlow(activity, params);
        // Only the first product in the flow's list is bought.
        ProductDetails product = getField(((List<?>) getField(params, "productDetailsParamsList")).get(0), "productDetails");
        int order = orders.incrementAndGet();
        // The order count plus nanoTime gives each purchase its own key in owned.
        String token = "play-token-" + order + "-" + System.nanoTime();
        Purchase purchase = new Purchase(new JSONObject().put("orderId", "GPA.3300-" + order).put("packageName", activity.getPackageName())
                .put("productId", product.getProductId()).put("purchaseState", 0).put("purchaseToken", token).toString(), "signature");
        // The purchase is owned before the listener hears of it, so a consume or purchase query
        // made in response will find it.
        owned.put(token, purchase);
        // The listener the client was built with, read from its private field.
        PurchasesUpdatedListener listener = getField(client, "purchasesUpdatedListener");
        // Posted to the main looper, so it runs only when the test idles that looper, as
        // Wallet.await does.
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), List.of(purchase)));
        // Returns OK at once; the purchase itself arrives later through the listener.
        return result(BillingClient.BillingResponseCode.OK);
    }

    @Implementation
    protected void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        if (!paying) {
            reflector(StandIn.class, client).consumeAsync(params, listener);
            return;
        }
        String token = params.getPurchaseToken();
        // Removing the token makes consumption one-time: a second consume of the same token gets
        // ITEM_NOT_OWNED.
        int code = owned.remove(token) != null ? BillingClient.BillingResponseCode.OK : BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
        new Thread(() -> listener.onConsumeResponse(result(code), token)).start();
    }

    @Implementation
    protected void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!paying) {
            reflector(StandIn.class, client).queryPurchasesAsync(params, listener);
            return;
        }
        // Copied at call time, so the listener's list does not change if owned changes later.
        List<Purchase> list = new ArrayList<>(owned.values());
        new Thread(() -> listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), list)).start();
    }

    private static BillingResult result(int code) {
        return callConstructor(BillingResult.class, ClassParameter.from(int.class, code), ClassParameter.from(String.class, ""));
    }

    /** The stand-in's own answers. */
    @ForType(BillingClient.class)
    interface StandIn {
        @Direct
        void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

        @Direct
        BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

        @Direct
        void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

        @Direct
        void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);
    }
}
