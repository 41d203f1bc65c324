/*
 * Shows the coin packages a user can buy through Google Play billing, and lets them start a
 * purchase by tapping one. BillingHelper is created with this activity as its
 * BillingPageInterface, so it calls back into displayPackages, showProgress, hideProgress,
 * showToast and updateWalletBalance. The package adapter calls clickOnItem with the tapped list,
 * and the purchase is handed back to billingHelper. Around the list, the screen shows the cached
 * wallet balance and clickable policy links, and shows a web-recharge card when remote config
 * marks the balance as low. The static BillingHelper.billingClient connection is ended on back
 * press and again on destroy.
 */
package com.jalvovex.creator.ui.billing;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.adapter.InAppPackagesAdapter;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.ClickItemPosition;
import com.jalvovex.creator.models.sqlite.InAppPackages;
import com.jalvovex.creator.ui.auth.User;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;
import com.jalvovex.creator.utilskt.FbAppEventsLogger;
import com.jalvovex.creator.widget.progressbar.CustomProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements ClickItemPosition so InAppPackagesAdapter can report taps, and
 * BillingHelper.BillingPageInterface so the billing helper can drive the UI.
 */
public class ActivityPurchaseCoinsGBillingLib extends AppCompatActivity implements ClickItemPosition, BillingHelper.BillingPageInterface {

    private static final String TAG = "ActivityPurchaseCoins";
    private Context context;
    private RecyclerView rvPurchaseCoinList;
    private ImageView ll_backArrow;
    private TextView tvWalletBalance;
    private TextView tvPrivacyPolicy;
    private TextView tvTermsCondition;
    private TextView tvRefundPolicy;
    private TextView tvProcessFlow;
    private TextView tvTncLabel;
    private TextView tvEnquireNow;

    private CustomProgressBar progressBar;
    /**
     * Stays empty unless launch() supplied both extras; forwarded to FbAppEventsLogger so purchase
     * events record which screen and item opened this page.
     */
    private String eventScreenName = "";
    private String eventScreenItem = "";
    /**
     * Used as the analytics screen label and as the prefix of per-package click event names built
     * in clickOnItem.
     */
    private String screenName = "Purchase Gems Screen";
    BillingHelper billingHelper;

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void launch(Context context, String eventTriggeredScreen, String eventTriggeredItem) {
        Intent i = new Intent(context, ActivityPurchaseCoinsGBillingLib.class);
        i.putExtra("eventTriggeredScreen", eventTriggeredScreen);
        i.putExtra("eventTriggeredItem", eventTriggeredItem);
        context.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        Utils.setStatusBarColor(this);
        setContentView(R.layout.activity_purchase_coin);

        // Both extras must be present; if either is missing, both fields keep their empty
        // defaults.
        if (getIntent() != null && getIntent().hasExtra("eventTriggeredScreen")
                                && getIntent().hasExtra("eventTriggeredItem")) {
            eventScreenName = getIntent().getStringExtra("eventTriggeredScreen");
            eventScreenItem = getIntent().getStringExtra("eventTriggeredItem");
        }

        // Views are bound before the helper is created and initialized, since its callbacks such
        // as displayPackages fill rvPurchaseCoinList.
        initViews();
        billingHelper = new BillingHelper(this, this);
        billingHelper.initialize();
        setListener();
        MoEngageUtil.actionClicked(screenName);
        // Runs after setContentView, because it looks up the recharge card views by id.
        showWebRechargeOptionIfLowBal();
    }

    private void setListener() {
        ll_backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initViews() {
        // Created once here; showProgress only builds a new one if this reference is null.
        progressBar = new CustomProgressBar(this, "");
        ll_backArrow = findViewById(R.id.imgBack);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvPurchaseCoinList = findViewById(R.id.rvPurchaseCoinList);
        rvPurchaseCoinList.setLayoutManager(layoutManager);
        tvWalletBalance = findViewById(R.id.tvWalletBalance);
        tvRefundPolicy = findViewById(R.id.tvRefundPolicy);
        progressBar.setCancelable(true);
        tvPrivacyPolicy = findViewById(R.id.tvPrivacyPolicy);
        tvTermsCondition = findViewById(R.id.tvTermsCondition);
        tvRefundPolicy = findViewById(R.id.tvRefundPolicy);
        tvProcessFlow = findViewById(R.id.tvProcessFlow);
        tvTncLabel = findViewById(R.id.tv_tnc_label);
        tvEnquireNow = findViewById(R.id.tv_enquire_now);
        setPrivacyPolicyListener();
        setTermsConditionListener();
        setRefundPolicyListener();
        setProcessFlowListener();
        // Shows the balance cached in SingletonUserInfo; no fetch happens on this screen.
        updateBalance();
        setupTextWebLinks();
        openEnquireNowAction();
        findViewById(R.id.tvFanoCoinsDesc).setOnClickListener(v ->
            Utils.showWalletInfo(context)
        );
    }

    /**
     * Makes a fixed part of the layout's enquiry text tappable, opening a WhatsApp conversation
     * through Utils.
     */
    private void openEnquireNowAction() {
        String fullText = tvEnquireNow.getText().toString();
        SpannableString ss = new SpannableString(fullText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.openWhatsAppConversationUsingUri(context, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ds.setColor(ContextCompat.getColor(context, R.color.color_theme));
            }
        };
        // The span range is fixed character offsets into whatever text the layout holds;
        // SpannableString.setSpan throws IndexOutOfBoundsException if the text is shorter than 31
        // characters, so a change to that string needs these offsets updated.
        ss.setSpan(clickableSpan, 20, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvEnquireNow.setText(ss);
        tvEnquireNow.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Adds two tappable ranges to the terms label, one opening the terms page and one opening the
     * privacy page. Unlike the standalone link listeners, these do not check for an empty URL.
     */
    private void setupTextWebLinks() {
        String fullText = tvTncLabel.getText().toString();
        SpannableString ss = new SpannableString(fullText);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = SingletonUserInfo.getInstance().privacyPolicyUrl();
                String pageTitle = "Privacy Policy";
                Utils.openWebView(getApplicationContext(), url, pageTitle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ds.setColor(ContextCompat.getColor(context, R.color.color_theme));
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = SingletonUserInfo.getInstance().termsAndConditionsUrl();
                String pageTitle = "Terms & Conditions";
                Utils.openWebView(getApplicationContext(), url, pageTitle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ds.setColor(ContextCompat.getColor(context, R.color.color_theme));
            }
        };
        // Offsets 27 to 45 span 18 characters, the same length as "Terms & Conditions"; both
        // ranges depend on the exact layout text, like the enquiry span.
        ss.setSpan(clickableSpan2, 27, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(clickableSpan1, 49, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTncLabel.setText(ss);
        tvTncLabel.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The whole fixed label is the link. An empty URL from SingletonUserInfo shows the generic
     * error toast instead of opening a web view, and the analytics event is only logged when the
     * page opens.
     */
    private void setPrivacyPolicyListener() {
        String text = "Privacy Policy";
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = SingletonUserInfo.getInstance().privacyPolicyUrl();
                String pageTitle = "Privacy Policy";
                if (!url.isEmpty()) {
                    MoEngageUtil.actionClicked("Purchase_Coins_Screen_Privacy_Policy");
                    Utils.openWebView(getApplicationContext(), url, pageTitle);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            // Does not call super, so only the theme colour and underline set here are applied to
            // the link text.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActivityPurchaseCoinsGBillingLib.this, R.color.color_theme));
                ds.setUnderlineText(true);
            }
        };

        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPrivacyPolicy.setText(spannableString);
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background flash LinkMovementMethod draws on a tapped
        // span.
        tvPrivacyPolicy.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Same pattern as the privacy link, but the web view is opened with the activity context
     * rather than the application context.
     */
    private void setTermsConditionListener() {
        String text = "Terms & Conditions";
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = SingletonUserInfo.getInstance().termsAndConditionsUrl();
                String pageTitle = "Terms & Conditions";
                if (!url.isEmpty()) {
                    MoEngageUtil.actionClicked("Terms_And_Condition");
                    Utils.openWebView(context, url, pageTitle);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActivityPurchaseCoinsGBillingLib.this, R.color.color_theme));
                ds.setUnderlineText(true);
            }
        };

        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTermsCondition.setText(spannableString);
        tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        tvTermsCondition.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Same pattern for the refund policy, with its own analytics event name.
     */
    private void setRefundPolicyListener() {
        String text = "Cancellation & Refund Policy";
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = SingletonUserInfo.getInstance().refundPolicyUrl();
                String pageTitle = "Cancellation & Refund Policy";
                if (!url.isEmpty()) {
                    MoEngageUtil.actionClicked("Purchase_Coins_Screen_Refund_Policy");
                    Utils.openWebView(getApplicationContext(), url, pageTitle);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActivityPurchaseCoinsGBillingLib.this, R.color.color_theme));
                ds.setUnderlineText(true);
            }
        };

        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvRefundPolicy.setText(spannableString);
        tvRefundPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvRefundPolicy.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Same pattern for the process-flow page.
     */
    private void setProcessFlowListener() {
        String text = "Process Flow";
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = SingletonUserInfo.getInstance().processFlowUrl();
                String pageTitle = "Process Flow";
                if (!url.isEmpty()) {
                    MoEngageUtil.actionClicked("Purchase_Coins_Screen_Process_Flow");
                    Utils.openWebView(getApplicationContext(), url, pageTitle);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActivityPurchaseCoinsGBillingLib.this, R.color.color_theme));
                ds.setUnderlineText(true);
            }
        };

        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvProcessFlow.setText(spannableString);
        tvProcessFlow.setMovementMethod(LinkMovementMethod.getInstance());
        tvProcessFlow.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Called by BillingHelper with the bought package and its order; here it only reports the
     * purchase to FbAppEventsLogger with the originating screen and item.
     */
    @Override
    public void updateWalletBalance(InAppPackages packages, Order purchase) {
        FbAppEventsLogger.INSTANCE.coinsPurchased(eventScreenName, eventScreenItem, packages, purchase);
    }

    /**
     * A null cached balance leaves whatever text the layout already shows.
     */
    private void updateBalance() {
        if (SingletonUserInfo.getInstance().getWalletBalance() != null) {
            ViewUtils.setText(tvWalletBalance, SingletonUserInfo.getInstance().getWalletBalance());
        }
    }

    /**
     * Logs the message at error level, then shows it to the user prefixed with "Error: ".
     */
    void complain(String message) {
        Log.e(TAG, "**** TrivialDrive Error: " + message);
        alert("Error: " + message);
    }

    /**
     * The neutral button has no listener, so tapping OK just dismisses the dialog.
     */
    void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d(TAG, "Showing alert dialog: " + message);
        bld.create().show();
    }

    /**
     * Only id 0 is handled; item is the adapter's package list and position indexes into it. For a
     * package with 100 coins the logged event is "Purchase Gems Screen_100_coins_clicked".
     */
    @Override
    public void clickOnItem(int id, int position, Object item) {
        if (id == 0) {
            ArrayList<InAppPackages> list = (ArrayList) item;
            MoEngageUtil.actionClicked(screenName + "_" + list.get(position).coins + "_coins_clicked");
            // Without a network, only a toast is shown; no purchase is started and no initiated
            // event is logged.
            if (Utils.isNetworkAvailable(context)) {
                if (list.size() > 0) {
                    billingHelper.purchasePackage(list.get(position));
                } else {
                    complain("Error launching purchase flow.");
                }
                // Logged right after purchasePackage is called, so it records the attempt, not a
                // completed purchase.
                FbAppEventsLogger.INSTANCE.coinsPurchaseInitiated(eventScreenName, eventScreenItem,
                        list.get(position));
            } else {
                Toast.makeText(context, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reports the screen view on every resume, including returns from the purchase flow or a web
     * view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Utils.setFirebaseAndGA(screenName);
    }

    /**
     * Ends the shared static billing connection after the normal back handling; any exception from
     * endConnection is printed and ignored.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            if (BillingHelper.billingClient != null) BillingHelper.billingClient.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both remote config values must be non-empty; otherwise the recharge card keeps its layout
     * visibility. For example, a threshold of "100" and a cached balance of "40" give 40 < 100, so
     * the card is shown with the configured message.
     */
    private void showWebRechargeOptionIfLowBal() {
        String minBal = RazrApplication.mFirebaseRemoteConfig.getString("low_balance_alert_key");
        String lowBalAlertMsg = RazrApplication.mFirebaseRemoteConfig.getString("low_balance_alert_msg_for_coins_purchase_page");

        if ((minBal.length() > 0) && (lowBalAlertMsg.length() > 0)) {

            // Both the threshold and the cached balance must be numeric strings, since
            // Long.parseLong throws NumberFormatException otherwise; a null balance counts as not
            // low.
            boolean isLowBalance = (SingletonUserInfo.getInstance().getWalletBalance() != null) &&
                    (Long.parseLong(SingletonUserInfo.getInstance().getWalletBalance()) < Long.parseLong(minBal));

            if (isLowBalance) {
                findViewById(R.id.cv_web_recharge_option).setVisibility(View.VISIBLE);
                ((TextView)findViewById(R.id.tv_recharge_description)).setText(Html.fromHtml(lowBalAlertMsg));

                findViewById(R.id.tv_recharge_now_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        User userDetails = SingletonUserInfo.getInstance().getUserDetails();

                        // A missing email becomes an empty value, so the query part reads
                        // "email=&coins=199". It is joined to rechargeUrl with "&".
                        String params = "email=" + (userDetails.getEmail() == null ? "" : userDetails.getEmail()) +
                                "&coins=199";

                        Utils.openWebView(ActivityPurchaseCoinsGBillingLib.this, SingletonUserInfo.getInstance().rechargeUrl() + "&" + params,
                                "Recharge Wallet");
                    }
                });
            } else {
                findViewById(R.id.cv_web_recharge_option).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only builds the progress bar when the reference is null; this method itself does not call a
     * show method on it.
     */
    @Override
    public void showProgress() {
        if (progressBar == null) progressBar = new CustomProgressBar(this, "");
    }

    /**
     * Guarded by isShowing, so calling it when nothing is displayed does nothing.
     */
    @Override
    public void hideProgress() {
        if (progressBar != null && progressBar.isShowing()) progressBar.hideProgressBar();
    }

    @Override
    public void showToast(String msg) {
        Utils.showToastMsg(this, msg);
    }

    /**
     * Posts to the main looper, so the adapter is set on the UI thread even if the helper calls
     * from another thread; the list appears one second (1000 ms) after the call.
     */
    @Override
    public void displayPackages(List<InAppPackages> packageList) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setPackageAdapter(packageList);
            }
        }, 1000);
    }

    /**
     * Sorts the given list in place by ascending coin count, so packages of 500, 100 and 250 coins
     * are shown as 100, 250, 500.
     */
    private void setPackageAdapter(List<InAppPackages> packageList) {

        Collections.sort(packageList, new Comparator<InAppPackages>() {
            @Override
            public int compare(InAppPackages o1, InAppPackages o2) {
                return (o1.coins.intValue() - o2.coins.intValue());
            }
        });

        // The activity is passed as the click callback, which is how taps reach clickOnItem.
        rvPurchaseCoinList.setAdapter(new InAppPackagesAdapter(context, packageList, this));
    }

    /**
     * Ends the shared billing connection here too, with the same null check and swallowed
     * exception as onBackPressed, so it also runs when the activity closes without a back press.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (BillingHelper.billingClient != null) BillingHelper.billingClient.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
