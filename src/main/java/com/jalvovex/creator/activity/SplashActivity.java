/*
 * Runs the launch screen: it starts several independent background requests and then sends the
 * user to the next screen. onCreate reads the saved auth token and loads the menu collection. It
 * then fetches remote config, the FCM token, dynamic-link data and notification extras, and writes
 * what it finds into static Appconstants fields for later screens. For a signed-in user it also
 * asks PurchaseUtil.getUserStats for stats, passing this activity as the CoinConversionInterface,
 * and replays pending purchases stored in SQLite. A logged-out user is routed by a 3-second
 * delayed runnable, a signed-in one by convertCoinToGems, and both of those can show the
 * maintenance dialog instead.
 */
package com.jalvovex.creator.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.jalvovex.creator.R;
import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.commonclasses.Appconstants;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.ParameterFirebase;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.CoinConversionInterface;
import com.jalvovex.creator.models.Likes;
import com.jalvovex.creator.models.sqlite.InAppPurchasePackageData;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.PassbookApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.CoinConversionActivity;
import com.jalvovex.creator.ui.auth.LoginActivityV2;
import com.jalvovex.creator.ui.billing.CoinPurchaseRequest;
import com.jalvovex.creator.ui.billing.OrderResponse;
import com.jalvovex.creator.ui.home.CollectionResponse;
import com.jalvovex.creator.ui.home.Meta;
import com.jalvovex.creator.ui.home.Sorters;
import com.jalvovex.creator.utils.BranchUtil;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.PurchaseUtil;
import com.jalvovex.creator.utils.SqliteDBHandler;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utilskt.EventConstant;
import com.jalvovex.creator.utilskt.FbAppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appinvite.FirebaseAppInvite;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements CoinConversionInterface so the activity itself can be handed to
 * PurchaseUtil.getUserStats, and convertCoinToGems then decides where a signed-in user goes.
 */
public class SplashActivity extends AppCompatActivity implements CoinConversionInterface {

    private final String TAG = "SplashActivity";

    /**
     * Assigned in onCreate; every method that uses it runs after that.
     */
    private Context context;
    /**
     * Empty string when no token is saved; the length() > 0 checks use that to tell a signed-in
     * launch from a logged-out one.
     */
    private String TOKEN;

    /**
     * Created when the activity is constructed, so it posts to the main thread; the delayed
     * routing runnable is the only thing posted, and it is cancelled in onDestroy and
     * convertCoinToGems.
     */
    private Handler handler = new Handler();

    /**
     * Reused for each device-token update; sendUpdateDeviceToken clears it first so no stale keys
     * are sent.
     */
    private HashMap<String, String> TOKENHash = new HashMap<String, String>();

    /**
     * Single-flight flag for pending-purchase replay: set before a request is enqueued, cleared in
     * both callbacks, so at most one purchase request is in flight.
     */
    private boolean isGetSuccess = false;
    /**
     * Static, so price and vendorId are shared by every instance of this activity; vendorId tells
     * the purchase callbacks which SQLite row to delete.
     */
    private static String price;
    private static String vendorId;
    /**
     * Reported to analytics each time the screen resumes.
     */
    private String screenName = "Splash Screen";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The AndroidX splash screen must be installed before super.onCreate, which is why it
        // comes first.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        context = SplashActivity.this;
        // Defaults to an empty string rather than null, so the later length() calls cannot throw.
        TOKEN = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        FbAppEventsLogger.INSTANCE.addEvents(EventConstant.INSTANCE.getSPLASHSCREEN_VISITED());
        // The menu request is independent of the setup calls; its result only fills
        // SingletonUserInfo when it arrives.
        callMenuApi();
        setUpMethodCalls();

    }

    /**
     * Starts the background work for this launch and schedules the fallback routing; none of the
     * calls wait for one another.
     */
    private void setUpMethodCalls() {
        Utils.setHardCodeInitializeValues(context);
        getFirebaseToken();
        getFirebaseRemoteConfigData();
        // Only a signed-in launch fetches user stats, which trigger convertCoinToGems, and replays
        // stored purchases.
        if (TOKEN.length() > 0) {
            PurchaseUtil.INSTANCE.getUserStats(context, TOKEN, this);
            checkPurchaseExists();
        }
        PPSharedPreference.getInstance().getSharedPreferences().edit().putBoolean("last_visit_time", true).apply();
        getFirebaseDynamicLinkData();
        getNotificationData();

        // After 3000 ms the runnable reads whatever remote-config values are active by then, so a
        // fetch still in progress does not count. A logged-in user with no maintenance gets no
        // action here and is left to convertCoinToGems.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!RazrApplication.mFirebaseRemoteConfig.getBoolean("isServerUnderMaintenance")) {
                    if (!SingletonUserInfo.getInstance().isUserLoggedIn()) {
                        Intent i = new Intent(SplashActivity.this, LoginActivityV2.class);
                        startActivity(i);
                        finish();
                    }
                } else {
                    // The activity is not finished here, so the user stays on the splash screen
                    // with the dialog.
                    Utils.showMaintenanceErrorDialog(context, RazrApplication.mFirebaseRemoteConfig.getString("serverMessage"));
                }
            }
        }, 3000);
        // Runs right away, not after the 3-second delay.
        MoEngageUtil.updateDeviceAndAppInfo(getApplicationContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The Branch session is started on every onStart, including when the activity returns to
        // the foreground.
        BranchUtil.getInstance().initSession(this);
    }

    private void getFirebaseRemoteConfigData() {

        try {
            // Passed to fetch as the minimum interval: values fetched less than an hour ago are
            // reused instead of going to the network.
            long cacheExpiration = 3600; // 1 hour in seconds.

            RazrApplication.mFirebaseRemoteConfig.fetch(cacheExpiration)
                    .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                // Fetched values are not visible to getBoolean until activated, so
                                // the maintenance check only runs after a successful fetch. It
                                // runs whether or not activation itself succeeded.
                                RazrApplication.mFirebaseRemoteConfig.activate()
                                        .addOnCompleteListener(SplashActivity.this, new OnCompleteListener<Boolean>() {
                                            @Override
                                            public void onComplete(@NonNull Task<Boolean> activateTask) {
                                                if (RazrApplication.mFirebaseRemoteConfig.getBoolean("isServerUnderMaintenance")) {
                                                    Utils.showMaintenanceErrorDialog(context , RazrApplication.mFirebaseRemoteConfig.getString("serverMessage"));
                                                }
                                            }
                                        });
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches only exceptions thrown while setting up the fetch; a failed fetch task just
            // skips activation.
            e.printStackTrace();
        }

    }

    private void getFirebaseToken() {
        // The listener is not tied to the activity, so it can still run after the splash screen
        // has finished.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure nothing is stored and getSegmentId is not reached.
                        if (!task.isSuccessful()) {
                            Log.w("FCM_TOKEN", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                        if (token != null) {
                            if (!token.isEmpty()) {
                                Appconstants.FCM_ID = token;

                                Log.d(TAG, "FCM " + Appconstants.FCM_ID);
                                // A signed-in user's segment and device token go to the server
                                // once the token is known.
                                if (TOKEN.length() > 0) {
                                    // Only a signed-in user sends the token; getSegmentId reads
                                    // the FCM_ID just stored.
                                    getSegmentId();
                                }
                            }
                        }
                    }
                });


    }

    /**
     * Records the login time, makes sure a segment id exists, publishes it to
     * Appconstants.SEGMENT_ID and sends the device token.
     */
    public void getSegmentId() {
        PPSharedPreference.getInstance().getSharedPreferences().edit().putLong("last_login_time", System.currentTimeMillis()).apply();

        try {
            // If no token is known yet, a new fetch is started but not waited for; when it
            // succeeds and the user is signed in, it calls getSegmentId again.
            if (Appconstants.FCM_ID == null || Appconstants.FCM_ID.isEmpty()) {
                getFirebaseToken();
            }

            String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

            Log.d("sh", "fcm_id " + Appconstants.FCM_ID + " / " + android_id);

            // A stored value of -1 means no segment yet, so the id is chosen once and then kept
            // for later launches.
            if (PPSharedPreference.getInstance().getSegmentId() == -1) {
                // The current millis mod 24, plus 1, gives a value from 1 to 24; for example 1000
                // ms gives 1000 % 24 = 16, so the segment is 17.
                int segmentId = (int) (System.currentTimeMillis() % 24) + 1;

                PPSharedPreference.getInstance().setSegmentId(segmentId);
            }

            // Reads the segment back through ParameterFirebase rather than using the local value
            // directly.
            Appconstants.SEGMENT_ID = String.valueOf(ParameterFirebase.getSegmentID(getApplicationContext()));

            // FCM_ID can still be null here when the token fetch has not completed, and then
            // nothing is sent.
            if (Appconstants.FCM_ID != null) {
                sendUpdateDeviceToken();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendUpdateDeviceToken() {
        // Cleared so only the three keys below go out.
        TOKENHash.clear();
        TOKENHash.put("v", "1.1.0.prod");
        // String concatenation turns a null device id into the text "null" instead of throwing.
        TOKENHash.put("device_id", "" + Utils.getDeviceId());
        TOKENHash.put("fcm_device_token", Appconstants.FCM_ID);
        Call<Likes> call = NewApiClient.INSTANCE.get().updateDeviceToken(TOKEN, TOKENHash);
        // Both outcomes are ignored; the update is not retried here.
        call.enqueue(new RestCallBack<Likes>() {
            @Override
            public void onResponseSuccess(Response<Likes> response) {
            }

            @Override
            public void onResponseFailure(int code, String message) {
            }
        });
    }

    /**
     * Reads notification data passed in the launch intent extras
     */
    public void getNotificationData() {
        // Only the "deeplink" and "content_id" extras are read; every other extra key is skipped.
        try {

            if (getIntent().getExtras() != null) {
                for (String key : getIntent().getExtras().keySet()) {
                    if (key.equals("deeplink")) {
                        Appconstants.DeepLink = getIntent().getExtras().getString(key);
                    }
                    if (key.equals("content_id")) {
                        Appconstants.Field_Id = getIntent().getExtras().getString(key);
                        Log.v(TAG, "Field_Id : " + Appconstants.Field_Id);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setFirebaseAndGA(screenName);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed routing so it cannot start a screen from a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void getFirebaseDynamicLinkData() {
        // Dynamic-link data read from the launch intent is copied into Appconstants fields; a
        // failure does nothing.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            Log.d(TAG, "Complete Url __ " + deepLink);

                            // Links without a query string leave every Appconstants field
                            // untouched.
                            if (deepLink != null && deepLink.getQuery() != null) {
                                if (deepLink.getQuery().contains("bucket_code")) {
                                    Appconstants.DeepLink = deepLink.getQueryParameter("bucket_code");
                                }
                                if (deepLink.getQuery().contains("content_id")) {
                                    // With bucket_code "music" the content_id goes to
                                    // AudioContentId; with any other or no bucket it goes to
                                    // Field_Id.
                                    if (deepLink.getQueryParameter("bucket_code") != null && deepLink.getQueryParameter("bucket_code").equals("music")) {
                                        Appconstants.AudioContentId = deepLink.getQueryParameter("content_id");
                                    } else {
                                        Appconstants.Field_Id = deepLink.getQueryParameter("content_id");
                                    }
                                }

                                //For Album
                                if (deepLink.getQuery().contains("CAPTION_ALBUM")) {
                                    Appconstants.AlbumCaption = deepLink.getQueryParameter("CAPTION_ALBUM");
                                }
                                if (deepLink.getQuery().contains("TITLE_ALBUM")) {
                                    Appconstants.AlbumTitle = deepLink.getQueryParameter("TITLE_ALBUM");
                                }
                                if (deepLink.getQuery().contains("DATE_ALBUM")) {
                                    Appconstants.AlbumDate = deepLink.getQueryParameter("DATE_ALBUM");
                                }
                                if (deepLink.getQuery().contains("COVER_ALBUM")) {
                                    Appconstants.AlbumCover = deepLink.getQueryParameter("COVER_ALBUM");
                                }
                                if (deepLink.getQuery().contains("COUNT_ALBUM")) {
                                    Appconstants.AlbumCount = deepLink.getQueryParameter("COUNT_ALBUM");
                                }
                                if (deepLink.getQuery().contains("PARENT_ID")) {
                                    Appconstants.Parent_Id = deepLink.getQueryParameter("PARENT_ID");
                                }
                                if (deepLink.getQuery().contains("BUCKET_ID")) {
                                    Appconstants.Bucket_Id = deepLink.getQueryParameter("BUCKET_ID");
                                }
                                // content_id is also copied to Content_Id whatever the bucket is.
                                if (deepLink.getQuery().contains("content_id")) {
                                    Appconstants.Content_Id = deepLink.getQueryParameter("content_id");
                                }

                            }
                            FirebaseAppInvite invite = FirebaseAppInvite.getInvitation(pendingDynamicLinkData);
                            if (invite != null) {
                                invite.getInvitationId();
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
    }

    private void checkPurchaseExists() {
        // Only rows returned by readAllData(7) are replayed; a null or empty result does nothing.
        List<InAppPurchasePackageData> listInAppPurchasePackageData = SqliteDBHandler.getInstance().readAllData(7);
        if (listInAppPurchasePackageData != null) {
            if (listInAppPurchasePackageData.size() > 0) {
                callApiPurchasePending(listInAppPurchasePackageData);
            }
        }
    }

    /**
     * Rebuilds a purchase request from each stored row, but only sends one while isGetSuccess is
     * false. Replies come back after the loop ends, so with 3 rows only row 0 is sent and rows 1
     * and 2 wait for a later launch.
     */
    private void callApiPurchasePending(final List<InAppPurchasePackageData> listInAppPurchasePackageData) {
        // Offline launches keep every row for next time.
        if (Utils.isNetworkAvailable(context)) {
            try {
                for (int i = 0; i < listInAppPurchasePackageData.size(); i++) {
                    final CoinPurchaseRequest coinPurchaseRequest = new CoinPurchaseRequest();
                    coinPurchaseRequest.setEnv("prod");
                    coinPurchaseRequest.setPackageId(listInAppPurchasePackageData.get(i).package_id);
                    coinPurchaseRequest.setTransactionPrice(listInAppPurchasePackageData.get(i).transaction_price);
                    coinPurchaseRequest.setCurrencyCode(listInAppPurchasePackageData.get(i).currency_code);
                    coinPurchaseRequest.setVendorOrderId(listInAppPurchasePackageData.get(i).vendor_order_id);
                    coinPurchaseRequest.setAppPackageName(listInAppPurchasePackageData.get(i).app_package_name);
                    coinPurchaseRequest.setPackageSku(listInAppPurchasePackageData.get(i).package_sku);
                    coinPurchaseRequest.setPurchaseKey(listInAppPurchasePackageData.get(i).purchase_key);
                    coinPurchaseRequest.setV("1.1.0.10");
                    coinPurchaseRequest.setORDERID(listInAppPurchasePackageData.get(i).vendor_order_id);

                    // Claims the single in-flight slot and records which row the callbacks should
                    // remove.
                    if (!isGetSuccess) {
                        isGetSuccess = true;
                        price = listInAppPurchasePackageData.get(i).transaction_price;
                        vendorId = listInAppPurchasePackageData.get(i).vendor_order_id;
                        Call<OrderResponse> purchaseInAppPackage = PassbookApiClient.get().purchaseInAppPackage(SingletonUserInfo.getInstance().getUserToken(), coinPurchaseRequest);
                        purchaseInAppPackage.enqueue(new RestCallBack<OrderResponse>() {
                            @Override
                            public void onResponseSuccess(Response<OrderResponse> response) {
                                isGetSuccess = false;
                                // The row is deleted and the wallet updated only when the status
                                // is 200, data is present and getValidTransaction is 1. Any other
                                // reply keeps the row for a later retry.
                                if (response.body() != null && response.body().getStatusCode() == 200
                                        && response.body().getData() != null && response.body().getData().getValidTransaction() == 1) {
                                    SqliteDBHandler.getInstance().deleteInAppConsumePkgByVendorId(vendorId);
                                    // The stored row holds the price paid, not the coins: the
                                    // balance is the one the server reports after crediting.
                                    SingletonUserInfo.getInstance().setUpWalletBalance(response.body().getData().getAvailableCoins() + "");
                                }
                            }

                            @Override
                            public void onResponseFailure(int statusCode, String errorMsg) {
                                isGetSuccess = false;
                                // A 400 also removes the row; any other failure code keeps it.
                                if (statusCode == 400) {
                                    SqliteDBHandler.getInstance().deleteInAppConsumePkgByVendorId(vendorId);
                                }

                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void callMenuApi() {
        // Skipped offline; a failed request leaves the saved menu data unchanged.
        if (Utils.isNetworkAvailable(this)) {
            Call<CollectionResponse> call = NewApiClient.INSTANCE.get().collectionsData("YOUR_APP_ID", "menu");
            call.enqueue(new RestCallBack<CollectionResponse>() {
                @Override
                public void onResponseSuccess(Response<CollectionResponse> response) {
                    if (response != null && response.isSuccessful()) {
                        CollectionResponse collectionResponse = response.body();
                        // Expects getSorters() to be non-null; an empty list means nothing is
                        // saved.
                        if (collectionResponse != null && collectionResponse.getData() != null && !collectionResponse.getData().getSorters().isEmpty()) {
                            // Only the first "menu" sorter is used
                            for (Sorters sorters : collectionResponse.getData().getSorters()) {
                                // contentType is matched case-insensitively. When the first "menu"
                                // sorter has empty meta, nothing is saved and the loop still
                                // stops.
                                if (sorters.getContentType().equalsIgnoreCase("menu")) {
                                    ArrayList<Meta> meta = sorters.getMeta();
                                    if (!meta.isEmpty()) {
                                        SingletonUserInfo.getInstance().saveBucketDataList(meta);
                                        SingletonUserInfo.getInstance().setBucketMenuList(meta);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onResponseFailure(int statusCode, String message) {
                }
            });
        }
    }


    protected void overridePendingTransitionEnter() {
        // Slide-in from the right, used for every screen this activity starts.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Overridden so every navigation from here, including the routes in the runnable and in
     * convertCoinToGems, gets the slide animation.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransitionEnter();
    }

    /**
     * true opens HomeActivity unless the server is under maintenance. In that case the activity
     * stays and the pending runnable later shows the dialog. false opens CoinConversionActivity
     * with the ratio, whatever the maintenance flag says.
     */
    @Override
    public void convertCoinToGems(Boolean aBoolean, String coinsRatio) {
        if (aBoolean) {
            if (!RazrApplication.mFirebaseRemoteConfig.getBoolean("isServerUnderMaintenance")){
                Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(i);
                // Cancelled after starting the next screen so the 3-second runnable cannot
                // navigate a second time.
                handler.removeCallbacksAndMessages(null);
                finish();
            }

        } else {
            Intent i = new Intent(SplashActivity.this, CoinConversionActivity.class);
            i.putExtra("COINS_RATIO", coinsRatio);
            // CLEAR_TOP and NEW_TASK together make the conversion screen the start of a fresh task
            // instead of stacking on top of this one.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            handler.removeCallbacksAndMessages(null);
            finish();
        }
    }
}
