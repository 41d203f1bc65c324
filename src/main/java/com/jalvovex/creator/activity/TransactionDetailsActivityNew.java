/*
 * Shows one wallet ledger transaction, passed in the launching intent under "ITEM_OBJ", as a
 * detail screen with its title, id, amount, time, payment vendor, artist line and coin balances.
 * onCreate finds the views, reads and renders the ledger object, then wires the click handlers.
 * The ledgerObject field is shared by rendering and both handlers. The help link opens
 * HelpSupportActivity with the transaction id. The artist line opens a matching app or its store
 * page. Each resume reports the screen name for analytics.
 */
package com.jalvovex.creator.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvovex.creator.R;
import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.models.sqlite.LedgerInnerObjectData;
import com.jalvovex.creator.utils.Helper;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;

public class TransactionDetailsActivityNew extends RazrActivity {
    private final String TAG = TransactionDetailsActivityNew.class.getSimpleName();
    private Context context;
    private TextView tvTxnTitle, tvTxnId, tvTxnAmount, tvTxnDateTime, tvTxnPaidVia, tvArtistName, tvPreWalletBalance, tvHelpSupport, tvCurrentWalletBalance;
    private LedgerInnerObjectData ledgerObject;
    private ImageView ivArtistAppLogo;
    private LinearLayout ll_previousBalance, ll_currentBalance, imgDialogClose;
    /**
     * Sent to Utils.setFirebaseAndGA on every onResume, so each return to this screen is counted
     * again.
     */
    private String screenName = "Gems Package Txn Detail Screen New";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        Utils.setStatusBarColor(this);
        setContentView(R.layout.activity_txn_details);
        // initViews must run before getData, because setData writes into the views it looks up;
        // otherwise every setText would hit a null field.
        initViews();
        getData();
        setListener();
    }

    private void initViews() {
        tvTxnTitle = findViewById(R.id.tv_txn_title);
        tvTxnId = findViewById(R.id.tvTxnId);
        tvTxnAmount = findViewById(R.id.tvTxnAmount);
        tvTxnDateTime = findViewById(R.id.tvTxnDateTime);
        tvTxnPaidVia = findViewById(R.id.tv_paid_via);
        tvArtistName = findViewById(R.id.tv_artistName);
        tvPreWalletBalance = findViewById(R.id.tvPreWalletBalance);
        tvHelpSupport = findViewById(R.id.tv_help_support);
        tvCurrentWalletBalance = findViewById(R.id.tvCurrentWalletBalance);
        ll_previousBalance = findViewById(R.id.previousBalanceLayout);
        ll_currentBalance = findViewById(R.id.currentBalanceLayout);
        ivArtistAppLogo = findViewById(R.id.ivArtistAppLogo);
        imgDialogClose = findViewById(R.id.imgDialogClose);

        // The close layout acts as a back press, so leaving by tapping it or by the system back
        // key behaves the same.
        imgDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Styles the help text as a link in the blue color; the click itself is attached later in
        // setListener.
        Utils.createHyperLinkText(context, getString(R.string.str_contact_help_support), tvHelpSupport, R.color.blue_color);
    }

    /**
     * Fills ledgerObject from the extras and renders it only when it is present; with no object
     * the views keep their layout defaults.
     */
    private void getData() {
        if (getIntent() != null){
            // The extra is cast straight to LedgerInnerObjectData, so the caller must have stored
            // that type under this key.
            ledgerObject = (LedgerInnerObjectData) getIntent().getExtras().get("ITEM_OBJ");
            if (ledgerObject != null){
                setData(ledgerObject);
            }
        }
    }

    /**
     * Both listeners read ledgerObject when clicked rather than when attached, so they see
     * whatever getData stored.
     */
    private void setListener() {
        tvHelpSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HelpSupportActivity.class);
                // Without a ledger object the help screen opens with no ORDER_ID extra.
                if (ledgerObject != null) {
                    intent.putExtra("ORDER_ID", ledgerObject.id);
                }
                // CLEAR_TOP brings an existing help screen forward and drops anything above it
                // rather than stacking a second copy; NEW_TASK is added on top of that.
                startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        // Opens the artist's app if installed, otherwise its store page
        tvArtistName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ledgerObject != null && ledgerObject.getArtist_info_first_name() != null) {
                    String artistNameMeta = ledgerObject.getArtist_info_first_name();
                    // The first name picks a package, and all six cases follow one pattern. If the
                    // app is installed and not running, its launch intent is started. If it is
                    // installed and already running, nothing happens. If it is not installed, its
                    // store page opens. One case uses RazrApplication.PACKAGE_NAME instead of a
                    // literal package.
                    switch (artistNameMeta) {
                        case "Rohan":
                            if (Utils.isAppInstalled("com.example.rohan", context)) {
                                if (!Helper.isAppRunning(context, "com.example.rohan")) {
                                    Intent launch = getPackageManager().getLaunchIntentForPackage("com.example.rohan");
                                    startActivity(launch);
                                }
                            } else {
                                // The market: URI needs a store app to handle it; when none
                                // exists, ActivityNotFoundException falls through to the web store
                                // URL in a browser.
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.rohan")));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.rohan")));
                                }
                            }
                            break;
                        case "Sunny":
                            if (Utils.isAppInstalled(RazrApplication.PACKAGE_NAME, context)) {
                                if (!Helper.isAppRunning(context, RazrApplication.PACKAGE_NAME)) {
                                    Intent launch = getPackageManager().getLaunchIntentForPackage(RazrApplication.PACKAGE_NAME);
                                    startActivity(launch);
                                }
                            } else {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + RazrApplication.PACKAGE_NAME)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + RazrApplication.PACKAGE_NAME)));
                                }
                            }
                            break;
                        case "Clara":
                            if (Utils.isAppInstalled("com.example.clara", context)) {
                                if (!Helper.isAppRunning(context, "com.example.clara")) {
                                    Intent launch = getPackageManager().getLaunchIntentForPackage("com.example.clara");
                                    startActivity(launch);
                                }
                            } else {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.clara")));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.clara")));
                                }
                            }
                            break;
                        case "Arjun":
                            if (Utils.isAppInstalled("com.example.arjun", context)) {
                                if (!Helper.isAppRunning(context, "com.example.arjun")) {
                                    Intent launch = getPackageManager().getLaunchIntentForPackage("com.example.arjun");
                                    startActivity(launch);
                                }
                            } else {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.arjun")));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.arjun")));
                                }
                            }
                            break;
                        case "Meera":
                            if (Utils.isAppInstalled("com.example.meera", context)) {
                                if (!Helper.isAppRunning(context, "com.example.meera")) {
                                    Intent launch = getPackageManager().getLaunchIntentForPackage("com.example.meera");
                                    startActivity(launch);
                                }
                            } else {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.meera")));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.meera")));
                                }
                            }
                            break;
                        case "Nisha":
                            if (Utils.isAppInstalled("com.example.nisha", context)) {
                                if (!Helper.isAppRunning(context, "com.example.nisha")) {
                                    Intent launch = getPackageManager().getLaunchIntentForPackage("com.example.nisha");
                                    startActivity(launch);
                                }
                            } else {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.nisha")));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.nisha")));
                                }
                            }
                            break;
                        // A first name with no case, and a null name or object as checked above,
                        // make the tap do nothing.
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Every field is written from item, which onCreate passes in as ledgerObject. The lines below
     * that read ledgerObject directly therefore see the same object.
     */
    private void setData(LedgerInnerObjectData item) {
        ViewUtils.setText(tvTxnId, item.getId());
        // The price is shown as text with " INR" appended, so a price of 99 reads "99 INR".
        ViewUtils.setText(tvTxnAmount, item.getMeta_info_transaction_price() + " INR");
        ViewUtils.setText(tvTxnDateTime, item.getUpdated_at());
        // The paid-via line appears only when a type exists and the vendor is non-empty. For
        // vendor "X" it reads "Paid via Wallet (X)"; otherwise the line is removed from the
        // layout.
        if (item.getMeta_info_type() != null && item.getMeta_info_vendor() != null && item.getMeta_info_vendor().length() > 0)
            ViewUtils.setText(tvTxnPaidVia, "Paid via Wallet (" + item.getMeta_info_vendor() + ")");
        else tvTxnPaidVia.setVisibility(View.GONE);

        if (item.getArtist_info_first_name() != null && item.getArtist_info_last_name() != null) {
            // Builds "On The <first> <last> App." with the name part colored through an HTML font
            // tag.
            ViewUtils.setText(tvArtistName, Html.fromHtml("On <font color=#0C8236>The " + item.getArtist_info_first_name() + " " + item.getArtist_info_last_name() + " App</font>."));
            // Taking toString of the HTML result keeps only the plain characters, so the font
            // color is lost. The whole line then takes the single color set two lines below.
            SpannableString content1 = new SpannableString(tvArtistName.getText().toString());
            // Index 3 skips the three characters "On ", so the underline runs from "The" to the
            // end, including the final period.
            content1.setSpan(new UnderlineSpan(), 3, tvArtistName.getText().toString().length(), 0);
            tvArtistName.setTextColor(ContextCompat.getColor(context, R.color.zeegram_bg_color));
            tvArtistName.setText(content1);
        } else {
            ViewUtils.setText(tvArtistName, Html.fromHtml("<font color=#0C8236>NA</font>."));
        }

        // A null or zero after-transaction coin count hides both balance rows. Any other count
        // shows the before and after values as plain numbers.
        if (ledgerObject.getCoins_after_txn() == null || ledgerObject.getCoins_after_txn().longValue() == 0) {
            ll_previousBalance.setVisibility(View.GONE);
            ll_currentBalance.setVisibility(View.GONE);
        } else {
            ViewUtils.setText(tvPreWalletBalance, item.getCoins_before_txn() + "");
            ViewUtils.setText(tvCurrentWalletBalance, item.getCoins_after_txn() + "");
        }

        // A null status gets the generic "Payment Status" title.
        if (item.getStatus() != null) {
            switch (ledgerObject.getStatus()) {
                case "success":
                    // The first letter is upper-cased and the rest kept, so "success" becomes
                    // "Payment Success"; the failed and pending cases do the same. Any other
                    // status string falls to "Payment Status".
                    ViewUtils.setText(tvTxnTitle, "Payment " + item.getStatus().substring(0, 1).toUpperCase() + item.getStatus().substring(1));
                    break;
                case "failed":
                    ViewUtils.setText(tvTxnTitle, "Payment " + item.getStatus().substring(0, 1).toUpperCase() + item.getStatus().substring(1));
                    break;
                case "pending":
                    ViewUtils.setText(tvTxnTitle, "Payment " + item.getStatus().substring(0, 1).toUpperCase() + item.getStatus().substring(1));
                    break;
                default:
                    ViewUtils.setText(tvTxnTitle, "Payment Status");
                    break;
            }
        } else {
            ViewUtils.setText(tvTxnTitle, "Payment Status");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setFirebaseAndGA(screenName);
    }
}
