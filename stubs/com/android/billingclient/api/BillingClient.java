// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing): a payment
// service that is not here. It connects at once, lists every product id it is asked about (it has
// no Play Console catalogue, so each comes back titled with its id and priced 0 in INR), and
// answers every purchase flow as the user closing it unpaid (USER_CANCELED, no purchase). No
// purchase is ever made, so none is owned, pending or consumable. Connection and purchase
// callbacks arrive on the main thread, query and consume answers on a billing thread, as with
// the library.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final ExecutorService BILLING_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchasesEnabled) throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    /** Answers with one in-app product per distinct id asked (see the class comment). */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            BILLING_THREAD.execute(() -> listener.onProductDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."),
                    new ArrayList<>()));
            return;
        }
        Map<String, ProductDetails> found = new LinkedHashMap<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            String id = product.productId();
            if (found.containsKey(id)) continue;
            ProductDetails.OneTimePurchaseOfferDetails offer = ProductType.INAPP.equals(product.productType())
                    ? new ProductDetails.OneTimePurchaseOfferDetails("\u20b90.00", 0L, "INR")
                    : null;
            found.put(id, new ProductDetails(id, product.productType(), id, id, "", offer));
        }
        final List<ProductDetails> details = new ArrayList<>(found.values());
        BILLING_THREAD.execute(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /**
     * Opens the purchase flow, which the user leaves unpaid: onPurchasesUpdated then reports
     * USER_CANCELED with no purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        if (activity == null || params == null) return result(BillingResponseCode.DEVELOPER_ERROR, "No activity or params.");
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "The purchase flow was closed without paying."), null));
        return result(BillingResponseCode.OK, "");
    }

    /** No purchase exists to consume: every token is answered ITEM_NOT_OWNED. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        final String token = params.getPurchaseToken();
        final BillingResult answer;
        if (!ready) {
            answer = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        } else if (token.isEmpty()) {
            answer = result(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.");
        } else {
            answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        }
        BILLING_THREAD.execute(() -> listener.onConsumeResponse(answer, token));
    }

    /** Owned purchases: none, since nothing is ever paid. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        final BillingResult answer = ready
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        BILLING_THREAD.execute(() -> listener.onQueryPurchasesResponse(answer, Collections.emptyList()));
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
