/*
 * Drives in-app purchases of coin packages through the Play Billing client: it connects, loads the
 * package list, launches the purchase flow, consumes completed purchases and reports each one to
 * the app's server, then adds the coins to the local wallet when the server marks the transaction
 * valid. Connection setup chooses where the package list comes from: the server when the
 * is_pkg_updated flag is set or table 3 is empty, otherwise the packages cached in table 3. Either
 * way the SKUs are then looked up on the store and merged with coin data before the page shows
 * them. packageListFromGoogle and packageListOnPage, filled by that lookup, are the lists that
 * later purchase and consume steps search by product id. Each consumed purchase is written to
 * table 7 before the server call and is removed once the server accepts it or answers 400.
 */
package com.jalvovex.creator.ui.billing;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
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
import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.models.sqlite.InAppPackages;
import com.jalvovex.creator.models.sqlite.InAppPurchasePackageData;
import com.jalvovex.creator.retrofit.PassbookApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.SqliteDBHandler;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.widget.progressbar.CustomProgressBar;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * The class is its own purchase and connection listener, so callbacks from the BillingClient
 * arrive on these methods. initialize must run before purchasePackage because initialize creates
 * the client and the progress bar.
 */
public class BillingHelper implements PurchasesUpdatedListener, BillingClientStateListener {

    private static final String TAG = "BillingHelper";
    private BillingPageInterface billingPage;
    private Activity activity;
    private CustomProgressBar progressBar;
    /**
     * Read once at construction, and an empty string when no token is stored, so a token stored
     * later is not seen by this instance.
     */
    private final String apiToken;
    /**
     * Either "in" or "all", fixed at construction and sent to the package list API.
     */
    private final String countryCode;
    /**
     * Set by a successful setup and cleared on disconnect. While it is false, purchasePackage
     * reconnects instead of launching a purchase.
     */
    private boolean isConnected;
    /**
     * Set when purchasePackage had to reconnect, so that onBillingSetupFinished resumes buying
     * selectedPackage instead of loading packages.
     */
    private boolean isPurchaseInterrupted = false;
    private InAppPackages selectedPackage;
    /**
     * Store details from the last successful product query, searched by getProductDetails to
     * launch a purchase. It stays null until that query succeeds.
     */
    private List<ProductDetails> packageListFromGoogle;
    /**
     * The merged packages shown on the page and cached in table 3. getInAppPackage searches this
     * list to match consumed purchases.
     */
    private List<InAppPackages> packageListOnPage;

    /**
     * Static, so the client built by the latest initialize call replaces any earlier one for every
     * instance.
     */
    public static BillingClient billingClient;

    public BillingHelper(BillingPageInterface billingPage, Activity activity) {
        this.billingPage = billingPage;
        this.activity = activity;
        this.apiToken = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        // The stored code is trimmed and compared ignoring case, so " IN " gives "in", while "us"
        // or a missing value gives "all".
        if (PPSharedPreference.getInstance().getSharedPreferences().getString("country_code", "all").trim().equalsIgnoreCase("in")) {
            countryCode = "in";
        } else {
            countryCode = "all";
        }
    }

    public void initialize() {
        // enablePendingPurchases lets the client accept purchases that complete later; those also
        // reach onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
        // callPackageListApi and callPackagePurchaseApi check the progress bar for null before
        // using it.
        progressBar = new CustomProgressBar(activity, "");
    }

    //Connecting to Google Billing
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // On success it either resumes an interrupted purchase or loads packages. The resume path
        // loads nothing, so it relies on packageListFromGoogle from an earlier load.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            isConnected = true;
            // The flag is cleared before the retry, so a purchasePackage call that finds the
            // client disconnected again can set it anew.
            if (isPurchaseInterrupted) {
                isPurchaseInterrupted = false;
                purchasePackage(selectedPackage);
            } else {
                // purchasePackage sets is_pkg_updated when a package is unknown to the store, and
                // savePackagesToLocalDb clears it after a successful load.
                boolean isPackagePriceChanged = PPSharedPreference.getInstance().getSharedPreferences().getBoolean("is_pkg_updated", false);
                boolean isPackageExistInDb = false;

                // Table 3 holds the packages saved by savePackagesToLocalDb. A null or empty read
                // counts as no cache.
                if (SqliteDBHandler.getInstance().readAllData(3) != null && SqliteDBHandler.getInstance().readAllData(3).size() > 0) {
                    isPackageExistInDb = true;
                }
                // A set flag forces the server list even when a cache exists. The cache is used
                // only when the flag is clear and table 3 has rows.
                if (isPackagePriceChanged) {
                    callPackageListApi();
                } else if (isPackageExistInDb) {
                    queryProductsOnPlayStore(mapToCoinsPackItem(SqliteDBHandler.getInstance().readAllData(3)));
                } else {
                    callPackageListApi();
                }
            }
        } else {
            // No retry is made here. The next purchasePackage call starts a new connection while
            // isConnected is false.
            billingPage.showToast("Error occurred while connecting to Google Play");
            Utils.sendEventGA(activity.getLocalClassName(), "Google Play Billing Library Error - onBillingSetupFinished, message - " + billingResult.getDebugMessage(), "Response code - " + billingResult.getResponseCode());
            MoEngageUtil.actionClicked(activity.getLocalClassName(), "Google Play Billing Library Error - onBillingSetupFinished, response code - " + billingResult.getResponseCode());
        }
    }

    /**
     * Rebuilds server-shaped pack objects from the cached rows so that the cache and the server
     * list take one path through queryProductsOnPlayStore. Price fields are left out because the
     * store query supplies them again.
     */
    private List<CoinsPacksDataNew> mapToCoinsPackItem(List<InAppPackages> packages) {
        List<CoinsPacksDataNew> coinsPackItems = new ArrayList<>();
        for (int i = 0; i < packages.size(); i++) {
            InAppPackages inAppProducts = packages.get(i);
            CoinsPacksDataNew coinsPackItem = new CoinsPacksDataNew();
            coinsPackItem.setId(inAppProducts.packageId);
            coinsPackItem.setSku(inAppProducts.productId);
            coinsPackItem.setCoins(inAppProducts.coins);
            coinsPackItem.setOffer(inAppProducts.offer);
            coinsPackItems.add(coinsPackItem);
        }
        return coinsPackItems;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only the flag is cleared. The next purchasePackage call sees it and reconnects, keeping
        // the chosen package in selectedPackage.
        isConnected = false;
        Utils.sendEventGA(activity.getLocalClassName(), "Google Play Billing Library Error - onBillingServiceDisconnected", "Response code - 9999");
        MoEngageUtil.actionClicked(activity.getLocalClassName(), "Google Play Billing Library Error - onBillingServiceDisconnected, response code - 9999");
    }

    //Responsible for handling all the updates regarding purchase.
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // An OK response with a null purchase list falls through to the final else branch and is
        // reported as a failure.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {//Purchase completed
            for (Purchase purchase : purchases) {
                // Only entries in the PURCHASED state are consumed here; pending ones are left
                // untouched by this callback.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();

                    // Coins are reported to the server only after consumption succeeds. A purchase
                    // that fails to consume stays owned and is picked up by checkPendingPurchases
                    // at a later package load.
                    ConsumeResponseListener listener = (billingResult1, s) -> {
                        if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            //Purchase completed: consumed
                            callPackagePurchaseApi(purchase, getInAppPackage(purchase.getProducts().get(0)));
                        } else if (billingResult1.getResponseCode() == -1) {
                            // -1 is the library's service-disconnected code. The purchase has not
                            // been consumed, so it can be reconciled at a later load.
                            activity.runOnUiThread(() -> Utils.singleBtnMsgDialog(activity, "Service disconnected. Please try after sometime. If your amount got debited please contact to support."));
                        } else {
                            Toast.makeText(activity, "Error occurred while processing purchase", Toast.LENGTH_SHORT).show();
                            billingPage.showToast("Error occurred while processing purchase");
                            Utils.sendEventGA(activity.getLocalClassName(), "Google Play Billing Library Error - onPurchasesUpdated -> onConsumeResponse, message - " + billingResult1.getDebugMessage(), "Response code - " + billingResult1.getResponseCode());
                            MoEngageUtil.actionClicked(activity.getLocalClassName(), "Google Play Billing Library Error - onPurchasesUpdated -> onConsumeResponse, response code - " + billingResult1.getResponseCode());
                        }
                    };
                    // Each purchase gets its own consume call, and the listener captures that
                    // purchase so it can report exactly that one to the server.
                    billingClient.consumeAsync(consumeParams, listener);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Of the named error codes, only cancellation and BILLING_UNAVAILABLE show a message
            // on the page. The others are only logged through MoEngageUtil with an empty product
            // id.
            billingPage.showToast("Purchase cancelled");
            MoEngageUtil.actionPurchaseCoins("", "Cancelled", billingResult.getResponseCode(), "User cancelled purchase");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            MoEngageUtil.actionPurchaseCoins("", "ITEM ALREADY OWNED", billingResult.getResponseCode(), "ITEM ALREADY OWNED");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
            MoEngageUtil.actionPurchaseCoins("", "ITEM UNAVAILABLE", billingResult.getResponseCode(), "ITEM UNAVAILABLE");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
            MoEngageUtil.actionPurchaseCoins("", "DEVELOPER_ERROR", billingResult.getResponseCode(), "DEVELOPER_ERROR");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            billingPage.showToast("BILLING_UNAVAILABLE");
            MoEngageUtil.actionPurchaseCoins("", "BILLING_UNAVAILABLE", billingResult.getResponseCode(), "BILLING_UNAVAILABLE");
        } else {
            billingPage.showToast("Error occurred while processing purchase");
            Toast.makeText(activity, "Error occurred while processing purchase", Toast.LENGTH_SHORT).show();
            MoEngageUtil.actionPurchaseCoins("", "Failed", billingResult.getResponseCode(), "Purchase failed");
        }
    }

    /**
     * Matches product ids ignoring case against the loaded page list and returns null when no
     * package matches. packageListOnPage must already be loaded.
     */
    private InAppPackages getInAppPackage(String productId) {
        for (InAppPackages inAppPackage : packageListOnPage) {
            if (inAppPackage.productId.equalsIgnoreCase(productId)) return inAppPackage;
        }
        return null;
    }

    /**
     * Looks up each pack's SKU on the store as a one-time INAPP product. Packs with a null SKU are
     * dropped before the query, and packs the store does not return never reach the page.
     */
    public void queryProductsOnPlayStore(List<CoinsPacksDataNew> coinPackages) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (CoinsPacksDataNew coinPackage : coinPackages) {
            if (coinPackage.getSku() != null) {
                products.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(coinPackage.getSku())
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());
            }
        }
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(products)
                        .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> packageListFromGoogle) {
                // Any non-OK code or an empty result counts as failure. In that case the page, the
                // cache and the flag are all left as they were.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && packageListFromGoogle != null && packageListFromGoogle.size() > 0) {
                    // Keeps the store's own list, which getProductDetails searches when a purchase
                    // is launched.
                    BillingHelper.this.packageListFromGoogle = packageListFromGoogle;
                    List<InAppPackages> inAppProducts = mapToInAppPackages(packageListFromGoogle, coinPackages);
                    BillingHelper.this.packageListOnPage = inAppProducts;
                    // Replaces table 3 with the freshly priced list and clears is_pkg_updated, so
                    // the next connection can use the cache.
                    savePackagesToLocalDb();
                    // The page is updated through runOnUiThread with the same list that was stored
                    // in packageListOnPage.
                    activity.runOnUiThread(() -> billingPage.displayPackages(inAppProducts));
                    // Owned purchases are matched against the packages on the page, so they are
                    // reconciled only once the list is loaded.
                    checkPendingPurchases();
                } else {
                    billingPage.showToast("An error occurred while loading packages");
                    Utils.sendEventGA(activity.getLocalClassName(), "Google Play Billing Library Error - queryProductsOnPlayStore -> onSkuDetailsResponse, message - An error occurred while loading packages", "Response code - " + billingResult.getResponseCode());
                    MoEngageUtil.actionClicked(activity.getLocalClassName(), "Google Play Billing Library Error - queryProductsOnPlayStore -> onSkuDetailsResponse, response code - " + billingResult.getResponseCode());
                }
            }
        });
    }

    /**
     * Does nothing for an empty list, so an empty result never wipes the cache. Otherwise all rows
     * of table 3 are replaced, one insert per package in page order.
     */
    private void savePackagesToLocalDb() {
        if (packageListOnPage.size() > 0) {
            SqliteDBHandler.getInstance().deleteAllData(3);
            for (int i = 0; i < packageListOnPage.size(); i++) {
                SqliteDBHandler.getInstance().insertData(3, packageListOnPage.get(i));
            }
            // The flag is cleared only after a save, so a load that fails keeps forcing the server
            // list.
            PPSharedPreference.getInstance().getSharedPreferences().edit().putBoolean("is_pkg_updated", false).apply();
        }
    }

    /**
     * Consumes in-app purchases still owned and reports them to the server.
     */
    private void checkPendingPurchases() {
        // Unlike onPurchasesUpdated, this query checks no purchase state, so every purchase in the
        // result is consumed.
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (Purchase purchase : list) {
                        ConsumeParams consumeParams =
                                ConsumeParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        // On failure only a page message is shown. The purchase stays owned and is
                        // tried again at the next package load.
                        ConsumeResponseListener listener = (billingResult1, s) -> {
                            if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                //Purchase completed: consumed
                                callPackagePurchaseApi(purchase, getInAppPackage(purchase.getProducts().get(0)));
                            } else {
                                billingPage.showToast("Error occurred while processing purchase");
                            }
                        };
                        billingClient.consumeAsync(consumeParams, listener);
                    }
                } else {
                    Utils.sendEventGA(activity.getLocalClassName(), "Google Play Billing Library Error - checkPendingPurchases", "Response code - " + result.getResponseCode());
                    MoEngageUtil.actionClicked(activity.getLocalClassName(), "Google Play Billing Library Error - checkPendingPurchases, Response code - " + result.getResponseCode());
                }
            }
        });
    }

    /**
     * Builds one page package per store product, in the store's order. Price and text come from
     * the store, while coins, package id and offer come from the first pack whose SKU matches.
     * Products with no matching pack keep the model's default values for those fields.
     */
    private List<InAppPackages> mapToInAppPackages(List<ProductDetails> productDetails, List<CoinsPacksDataNew> coinsPacksData) {
        List<InAppPackages> inAppProducts = new ArrayList<>();
        for (int i = 0; i < productDetails.size(); i++) {
            InAppPackages inAppProduct = new InAppPackages();
            ProductDetails productDetailsItem = productDetails.get(i);

            inAppProduct.productId = productDetailsItem.getProductId();
            inAppProduct.price = productDetailsItem.getOneTimePurchaseOfferDetails().getFormattedPrice();
            inAppProduct.type = productDetailsItem.getProductType();
            // Micros are the price times one million, so a price of 1.99 gives "1990000".
            inAppProduct.price_amount_micros = String.valueOf(productDetailsItem.getOneTimePurchaseOfferDetails().getPriceAmountMicros());
            inAppProduct.price_currency_code = productDetailsItem.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            inAppProduct.title = productDetailsItem.getTitle();
            inAppProduct.description = productDetailsItem.getDescription();

            // Matching here is case-sensitive, whereas getInAppPackage and getProductDetails match
            // ignoring case.
            for (int j = 0; j < coinsPacksData.size(); j++) {
                if (inAppProduct.productId.equals(coinsPacksData.get(j).getSku())) {
                    inAppProduct.coins = coinsPacksData.get(j).getCoins();
                    inAppProduct.packageId = coinsPacksData.get(j).getId();
                    inAppProduct.offer = coinsPacksData.get(j).getOffer();
                    break;
                }
            }
            inAppProducts.add(inAppProduct);
        }
        return inAppProducts;
    }

    /**
     * Fetches the pack list from the server for the platform and country code, with the progress
     * bar shown while the call runs. A non-empty list is handed to queryProductsOnPlayStore.
     */
    private void callPackageListApi() {
        if (progressBar != null) {
            activity.runOnUiThread(() -> progressBar.show());
        }
        PassbookApiClient.get().getCoinsPackages("YOUR_APP_KEY", "android", countryCode.toLowerCase(Locale.ENGLISH)).enqueue(new RestCallBack<CoinPackagesResponse>() {
            @Override
            public void onResponseSuccess(Response<CoinPackagesResponse> response) {
                if (progressBar != null) {
                    activity.runOnUiThread(() -> progressBar.dismiss());
                }
                // A null body, a status other than 200, null data or an empty list all count as
                // failure and stop the load.
                if (response.body() != null && response.body().getStatusCode() == 200 && response.body().getCoinPackageResponseData() != null && response.body().getCoinPackageResponseData().getList().size() > 0) {
                    queryProductsOnPlayStore(response.body().getCoinPackageResponseData().getList());
                } else {
                    String message;
                    int responseCode;
                    // When a body exists, the server's own message is shown; without one, a fixed
                    // message and a fixed code are logged.
                    if (response.body() != null) {
                        message = response.body().getMessage();
                        responseCode = response.body().getStatusCode();
                        billingPage.showToast(message);

                    } else {
                        message = "Error occurred while loading packages";
                        responseCode = 9999;
                        billingPage.showToast("Error occurred while loading packages");
                    }
                    Utils.sendEventGA(activity.getLocalClassName(), "Google Play Billing Library Error - callPackageListApi -> onResponseSuccess, message - " + message, "Response code - " + responseCode);
                    MoEngageUtil.actionClicked(activity.getLocalClassName(), "Google Play Billing Library Error - callPackageListApi -> onResponseSuccess, response code - " + responseCode);
                }
            }

            @Override
            public void onResponseFailure(int responseCode, String message) {
                if (progressBar != null) {
                    activity.runOnUiThread(() -> progressBar.dismiss());
                }
                billingPage.showToast(message);
                Utils.sendEventGA(activity.getLocalClassName(), "Google Play Billing Library Error - callPackageListApi -> onResponseFailure, message - " + message, "Response code - " + responseCode);
                MoEngageUtil.actionClicked(activity.getLocalClassName(), "Google Play Billing Library Error - callPackageListApi -> onResponseFailure, response code - " + responseCode);
            }
        });
    }

    /**
     * Remembers the package first, so a purchase begun while disconnected can be resumed by
     * onBillingSetupFinished once the new connection succeeds.
     */
    public void purchasePackage(InAppPackages singleInAppPackage) {
        selectedPackage = singleInAppPackage;
        if (isConnected) {
            // Looks up the product id in the store list from the last load. Before any successful
            // load, nothing is found.
            ProductDetails productDetails = getProductDetails(singleInAppPackage.productId);
            if (productDetails != null) {
                ImmutableList productDetailsParamsList =
                        ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build()
                        );
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
                // This only opens the store's purchase screen. The result arrives later in
                // onPurchasesUpdated.
                billingClient.launchBillingFlow(activity, billingFlowParams);
            } else {
                // The package is unknown to the store: the cached list is stale, so the next
                // connection loads it from the server again.
                PPSharedPreference.getInstance().getSharedPreferences().edit().putBoolean("is_pkg_updated", true).apply();
                billingPage.showToast("Error occurred while processing purchase");
            }
        } else {
            // Starts a new connection on the existing client rather than building a new one
            // through initialize.
            isPurchaseInterrupted = true;
            billingClient.startConnection(this);
        }
    }

    /**
     * Returns null when no load has succeeded yet, or when no store product matches the id,
     * ignoring case.
     */
    private ProductDetails getProductDetails(String productId) {
        if (packageListFromGoogle != null) {
            for (ProductDetails skuDetails : packageListFromGoogle) {
                if (skuDetails.getProductId().equalsIgnoreCase(productId)) {
                    return skuDetails;
                }
            }
        }
        return null;
    }

    /**
     * Shows the progress bar unless it is already showing or the activity is finishing, records
     * the purchase in table 7, then posts it to the server with the auth token read at
     * construction.
     */
    private void callPackagePurchaseApi(Purchase purchase, InAppPackages inAppPackage) {
        activity.runOnUiThread(() -> {
            if (progressBar != null && !progressBar.isShowing() && !activity.isFinishing()) {
                progressBar.show();
            }
        });
        // The request is built before table 7 is touched because the saved row is made from the
        // request's fields.
        CoinPurchaseRequest coinPurchaseRequest = getPackagePurchaseApiParams(purchase, inAppPackage);
        // The consumed purchase stays in table 7 until the server has answered for it, so
        // SplashActivity replays it after a failed call.
        SqliteDBHandler.getInstance().deleteInAppConsumePkgByVendorId(purchase.getOrderId());
        // Deleting by order id first keeps a single row per order when the same purchase is
        // reported again, for example through retryDialog.
        SqliteDBHandler.getInstance().insertData(7, new InAppPurchasePackageData(coinPurchaseRequest.getVendorOrderId(),
                coinPurchaseRequest.getPackageId(), coinPurchaseRequest.getTransactionPrice(), coinPurchaseRequest.getCurrencyCode(),
                coinPurchaseRequest.getAppPackageName(), coinPurchaseRequest.getPackageSku(), coinPurchaseRequest.getPurchaseKey()));
        PassbookApiClient.get().purchaseInAppPackage(apiToken, coinPurchaseRequest).enqueue(new RestCallBack<OrderResponse>() {
            @Override
            public void onResponseSuccess(Response<OrderResponse> response) {
                // order is null unless both body and data are present, and it is passed on even
                // for an invalid transaction.
                Order order = response.body() != null && response.body().getData() != null ? response.body().getData().getOrder() : null;
                // The row is removed only when the server confirms a valid transaction. Any other
                // success response keeps the row for replay.
                if (response.body() != null && response.body().getStatusCode() == 200 && response.body().getData() != null
                        && response.body().getData().getValidTransaction() == 1) {
                    SqliteDBHandler.getInstance().deleteInAppConsumePkgByVendorId(purchase.getOrderId());
                }
                // handleSuccessResponse runs for every success callback, valid or not, and decides
                // the messages and the wallet update.
                handleSuccessResponse(response, inAppPackage, order);
            }

            @Override
            public void onResponseFailure(int responseCode, String message) {
                activity.runOnUiThread(() -> {
                    if (progressBar != null) {
                        progressBar.dismiss();
                    }
                });
                // A 400 is the server's final no, as in SplashActivity's replay.
                if (responseCode == 400) {
                    SqliteDBHandler.getInstance().deleteInAppConsumePkgByVendorId(purchase.getOrderId());
                }
                // The failure is logged, and the user is offered a retry of the same purchase
                // through retryDialog.
                MoEngageUtil.actionPurchaseCoins(inAppPackage.productId, "Failed", 9999, "Api Response Failed :" + message);
                retryDialog(purchase);
                Utils.sendEventGA(activity.getLocalClassName(), "Save Purchase Internal API : " + (inAppPackage != null ? inAppPackage.productId : ""), "Api Response Failed : " + message);
            }
        });
    }

    /**
     * Dismisses the progress bar, then treats the purchase as credited only when the status is 200
     * and validTransaction is 1. Every other case shows the generic error dialog.
     */
    private void handleSuccessResponse(Response<OrderResponse> response, InAppPackages inAppPackage, Order order) {
        activity.runOnUiThread(() -> {
            if (progressBar != null) {
                progressBar.dismiss();
            }
        });
        if (response.body() != null && response.body().getStatusCode() == 200) {
            if (response.body().getData() != null && response.body().getData().getValidTransaction() == 1) {
                MoEngageUtil.actionPurchaseCoins(inAppPackage.productId, "Success", 0, "");
                MoEngageUtil.actionPurchaseCoinsSpecificPackage(String.valueOf(inAppPackage.coins));
                // The balance is kept as a string and a null balance counts as "0". With "150" and
                // a 50-coin package, the stored balance becomes "200".
                long walletBal = Long.parseLong(SingletonUserInfo.getInstance().getWalletBalance() != null ? SingletonUserInfo.getInstance().getWalletBalance() : "0");
                walletBal = walletBal + inAppPackage.coins;
                SingletonUserInfo.getInstance().setUpWalletBalance("" + walletBal);
                Utils.sendEventGA(activity.getLocalClassName(), "Save Purchase Internal API : " + inAppPackage.productId, "Success");
                billingPage.updateWalletBalance(inAppPackage, order);
                Utils.showSuccessfulTxnDialog(activity, inAppPackage);
            } else {
                Utils.singleBtnMsgDialog(activity, activity.getString(R.string.str_something_went_wrong));
                MoEngageUtil.actionPurchaseCoins(inAppPackage.productId, "Failed", 9999, "Response Data null OR transaction invalid, " + response.body().getMessage());
                Utils.sendEventGA(activity.getLocalClassName(), "Save Purchase Internal API : " + inAppPackage.productId, "Response Data null OR Invalid Txn, " + response.body().getMessage());
            }
        } else {
            // A null body gives a null message, which string concatenation logs as "null".
            String message = response.body() != null ? response.body().getMessage() : null;
            MoEngageUtil.actionPurchaseCoins(inAppPackage.productId, "Failed", 9999, "Response StatusCode not 200 OR Response body is NULL, " + message);
            Utils.singleBtnMsgDialog(activity, activity.getString(R.string.str_something_went_wrong));
            Utils.sendEventGA(activity.getLocalClassName(), "Save Purchase Internal API : " + inAppPackage.productId, "Response Body null OR StatusCode not 200, " + message);
        }
    }

    /**
     * Builds the server request from the store purchase and the page package. The order id is sent
     * twice, as vendor order id and as ORDERID, and the SKU is the purchase's first product.
     */
    private CoinPurchaseRequest getPackagePurchaseApiParams(Purchase purchase, InAppPackages inAppPackage) {
        CoinPurchaseRequest coinPurchaseRequest = new CoinPurchaseRequest();
        coinPurchaseRequest.setEnv("prod");
        coinPurchaseRequest.setPackageId(inAppPackage.packageId);
        // The price sent comes from the formatted store price, not from price_amount_micros.
        coinPurchaseRequest.setTransactionPrice(Utils.filterNonNumericChar(inAppPackage.price));
        coinPurchaseRequest.setCurrencyCode(inAppPackage.price_currency_code != null ? inAppPackage.price_currency_code : "");
        coinPurchaseRequest.setVendorOrderId(purchase.getOrderId());
        coinPurchaseRequest.setAppPackageName(purchase.getPackageName());
        coinPurchaseRequest.setPackageSku(purchase.getProducts().get(0));
        coinPurchaseRequest.setPurchaseKey(purchase.getPurchaseToken());
        coinPurchaseRequest.setV("1.1.0.10");
        coinPurchaseRequest.setORDERID(purchase.getOrderId());
        return coinPurchaseRequest;
    }

    /**
     * Builds the same fields as a string-keyed map from a saved table 7 row. The app package name
     * comes from the activity rather than from the row.
     */
    private HashMap<String, Object> getPackagePurchaseApiParams(InAppPurchasePackageData inAppPurchasePackageData) {
        HashMap<String, Object> purchasePackageParams = new HashMap<>();
        purchasePackageParams.put("env", "prod");
        purchasePackageParams.put("ORDER_ID", inAppPurchasePackageData.vendor_order_id);
        purchasePackageParams.put("package_id", inAppPurchasePackageData.package_id);
        purchasePackageParams.put("transaction_price", Utils.filterNonNumericChar(inAppPurchasePackageData.transaction_price));
        purchasePackageParams.put("currency_code", inAppPurchasePackageData.currency_code != null ? inAppPurchasePackageData.currency_code : "");
        // The "" + prefix turns a null field into the text "null" instead of a null value.
        purchasePackageParams.put("vendor_order_id", "" + inAppPurchasePackageData.vendor_order_id);
        purchasePackageParams.put("app_package_name", "" + activity.getPackageName());
        purchasePackageParams.put("package_sku", "" + inAppPurchasePackageData.package_sku);
        purchasePackageParams.put("purchase_key", "" + inAppPurchasePackageData.purchase_key);
        purchasePackageParams.put("v", "1.1.0.10");
        return purchasePackageParams;
    }

    /**
     * Shows a full-screen retry dialog that reuses the feedback layout. Its button re-posts the
     * same purchase to the server, looking the package up again by the purchase's first product
     * id.
     */
    private void retryDialog(Purchase purchase) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_feedback);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Touching outside the dialog closes it without a retry. The table 7 row stays for later
        // replay unless a 400 response removed it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        TextView heading = dialog.findViewById(R.id.get_feedback);
        heading.setText("Message");
        heading.setTextSize(20);
        TextView done = dialog.findViewById(R.id.btn_done);
        done.setText("Retry");
        TextView title = dialog.findViewById(R.id.tv_descrip);
        title.setText(activity.getString(R.string.txt_something_wrong));
        dialog.findViewById(R.id.btn_done).setOnClickListener(v -> {
            dialog.dismiss();
            // Without a network the dialog is already gone and only a toast is shown, so no retry
            // button is available until the next failure.
            if (Utils.isNetworkAvailable(activity)) {
                callPackagePurchaseApi(purchase, getInAppPackage(purchase.getProducts().get(0)));
            } else {
                Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //Interface responsible for all the methods will be called on Billing Page.
    public interface BillingPageInterface {
        /**
         * Receives the merged store and server packages, posted through runOnUiThread.
         */
        void displayPackages(List<InAppPackages> packages);

        void showToast(String msg);

        /**
         * Called only after the server marks the transaction valid, by which point the local
         * wallet balance has already been increased.
         */
        void updateWalletBalance(InAppPackages pack, Order order);

        void hideProgress();

        void showProgress();
    }
}
