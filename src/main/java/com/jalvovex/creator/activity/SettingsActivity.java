/*
 * Shows a settings screen of rows that open policy web pages, ask to confirm logout, or open the
 * account deactivation dialog. onCreate reads the saved auth token and then wires every row to one
 * click handler. The logout and deactivate rows are shown only to a logged-in user. Link rows read
 * their URL from SingletonUserInfo when tapped. callLogOutAPI sends the cached token to the logout
 * endpoint; on success or a 401 it wipes stored and in-memory user data, signs out of Firebase for
 * Google logins, and half a second later replaces the task with the login screen.
 */
package com.jalvovex.creator.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.auth.LoginActivityV2;
import com.jalvovex.creator.ui.home.ReportResponse;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.Utils;
import com.google.firebase.auth.FirebaseAuth;

import retrofit2.Response;

public class SettingsActivity extends RazrActivity implements View.OnClickListener {
    /**
     * Set only in clearLogOutUserData, from the stored login type, before any data is deleted.
     */
    private String USER_LOGIN_TYPE;
    /**
     * Holds this activity for dialogs, toasts and intents; the web view helpers get the
     * application context instead.
     */
    private Context context;
    LinearLayout imgDialogClose;
    LinearLayout ll_privacy_policy;
    LinearLayout ll_tac;
    LinearLayout ll_faq;
    LinearLayout ll_help_support;
    LinearLayout ll_logout;
    LinearLayout nav_ll_ocg;
    LinearLayout nav_ll_cp;
    LinearLayout nav_ll_drp;
    TextView tv_privacy_policy;
    TextView tv_tac;
    TextView tv_faq;
    TextView tv_help_support;
    TextView tv_logout;
    TextView tv_version;
    /**
     * Typed as View because only its visibility and click listener are used.
     */
    private View ll_deactivate_account;
    /**
     * Read once in onCreate; an empty string when no token is stored, and that empty value is what
     * callLogOutAPI then sends.
     */
    private String authToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        context = this;
        authToken = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        // Must run before setUpLoginLogOutOptions, which uses ll_logout found here; otherwise the
        // null row would throw inside that method's catch and its visibility would never be set.
        initViewComponents();
        setUpLoginLogOutOptions();
    }

    public void initViewComponents() {
        nav_ll_ocg = findViewById(R.id.nav_ll_ocg);
        nav_ll_cp = findViewById(R.id.nav_ll_cp);
        nav_ll_drp = findViewById(R.id.nav_ll_drp);
        imgDialogClose = findViewById(R.id.imgDialogClose);
        tv_privacy_policy = findViewById(R.id.nav_tv_privacy_policy);
        ll_privacy_policy = findViewById(R.id.nav_ll_privacy_policy);
        tv_tac = findViewById(R.id.nav_tv_tac);
        ll_tac = findViewById(R.id.nav_ll_tac);
        tv_faq = findViewById(R.id.nav_tv_faq);
        ll_faq = findViewById(R.id.nav_ll_faq);
        tv_help_support = findViewById(R.id.nav_tv_help_support);
        ll_help_support = findViewById(R.id.nav_ll_help_support);
        tv_logout = findViewById(R.id.nav_tv_logout);
        ll_logout = findViewById(R.id.nav_ll_logout);
        tv_version = findViewById(R.id.nav_tv_version);
        ll_deactivate_account = findViewById(R.id.ll_deactivate_account);
        // All ten rows share this activity as listener, so onClick tells them apart by view id.
        imgDialogClose.setOnClickListener(this);
        ll_privacy_policy.setOnClickListener(this);
        ll_tac.setOnClickListener(this);
        ll_faq.setOnClickListener(this);
        ll_help_support.setOnClickListener(this);
        ll_logout.setOnClickListener(this);
        ll_deactivate_account.setOnClickListener(this);
        nav_ll_ocg.setOnClickListener(this);
        nav_ll_cp.setOnClickListener(this);
        nav_ll_drp.setOnClickListener(this);

        // The help row is hidden whatever the login state, so its onClick case cannot be reached
        // by tapping while it stays hidden.
        ll_help_support.setVisibility(View.GONE);

        // Checked once at creation, so a change of login state while the screen is open does not
        // show or hide this row.
        if(SingletonUserInfo.getInstance().isUserLoggedIn()){
            ll_deactivate_account.setVisibility(View.VISIBLE);
        } else {
            ll_deactivate_account.setVisibility(View.GONE);
        }

        tv_version.setText("v".concat("1.1.0.10"));
    }

    @Override
    public void onClick(View v){
        // A view id with no matching case does nothing.
        switch (v.getId()) {
            case R.id.imgDialogClose:
                onBackPressed();
                break;
            case R.id.ll_deactivate_account:
                MoEngageUtil.actionClicked("Settings_Screen_Deactivate_Account");
                Utils.showDialogDeactivateAccount(context);
                break;
            case R.id.nav_ll_ocg:
                // Each link row follows the same pattern: fetch the URL now, and if it is an empty
                // string show the generic error toast instead of reporting the click or opening a
                // page.
                String openCommunityGuideline = SingletonUserInfo.getInstance().communityGuidelineUrl();
                if (!openCommunityGuideline.isEmpty()) {
                    MoEngageUtil.actionClicked("Settings_Screen_Community Guidelines");
                    // The third argument is the page title passed to the web view helper.
                    Utils.openWebView(getApplicationContext(), openCommunityGuideline, "Fanory Community Guidelines");
                } else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nav_ll_cp:
                String copyrightPolicyUrl = SingletonUserInfo.getInstance().copyrightPolicyUrl();
                if (!copyrightPolicyUrl.isEmpty()) {
                    MoEngageUtil.actionClicked("Settings_Screen_Copyright Policy");
                    Utils.openWebView(getApplicationContext(), copyrightPolicyUrl, "Copyright Policy");
                } else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nav_ll_drp:
                String dataRetentionPolicy = SingletonUserInfo.getInstance().dataRetentionPolicy();
                if (!dataRetentionPolicy.isEmpty()) {
                    MoEngageUtil.actionClicked("Settings_Screen_Data Retention and archiving policy");
                    Utils.openWebView(getApplicationContext(), dataRetentionPolicy, "Data Retention and archiving");
                } else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nav_ll_privacy_policy:
                String privacyPolicy = SingletonUserInfo.getInstance().privacyPolicyUrl();
                if (!privacyPolicy.isEmpty()) {
                    MoEngageUtil.actionClicked("Settings_Screen_Privacy_Policy");
                    Utils.openWebView(getApplicationContext(), privacyPolicy, "Privacy Policy");
                } else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nav_ll_tac:
                String tnc = SingletonUserInfo.getInstance().termsAndConditionsUrl();
                if (!tnc.isEmpty()) {
                    MoEngageUtil.actionClicked("Settings_Screen_Terms_And_Condition");
                    Utils.openWebView(getApplicationContext(), tnc, "Terms & Conditions");
                } else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nav_ll_faq:
                String faq = SingletonUserInfo.getInstance().faqUrl();
                if (!faq.isEmpty()) {
                    MoEngageUtil.actionClicked("Settings_Screen_FAQ");
                    Utils.openWebView(getApplicationContext(), faq, "FAQ's");
                } else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.nav_ll_help_support:
                MoEngageUtil.actionClicked("Settings_Screen_Help_And_Support");
                // Help opens a native activity instead of a web page and, unlike the link rows,
                // has no empty check.
                Intent omreTV = new Intent(context, HelpSupportActivity.class);
                startActivity(omreTV);
                break;
            case R.id.nav_ll_logout:
                MoEngageUtil.actionClicked("Settings_Screen_Logout");
                // Tapping logout only shows the confirmation dialog with the logout message; what
                // happens after confirming is up to that helper.
                Utils.AlertDialogLogOut(context, getString(R.string.str_logout_msg));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling.
        finish();
    }

    private void setUpLoginLogOutOptions() {
        // Any exception is printed and the row keeps whatever visibility it already had.
        try {
            if (SingletonUserInfo.getInstance().isUserLoggedIn()) {
                ll_logout.setVisibility(View.VISIBLE);
            } else {
                ll_logout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void callLogOutAPI(Context context) {
        // The request is queued asynchronously; this method returns before either callback runs.
        NewApiClient.INSTANCE.get().logout(authToken).enqueue(new RestCallBack<ReportResponse>() {
            @Override
            public void onResponseSuccess(Response<ReportResponse> response) {
                // Uses the context passed in by the caller, not the activity field.
                clearLogOutUserData(context);
            }

            @Override
            public void onResponseFailure(int statusCode, String errorMessage) {
                // 401: the server has already ended the session (a deactivation ends them all).
                if (statusCode == 401) clearLogOutUserData(context);
            }
        });
    }


    private void clearLogOutUserData(Context context) {
        // Read before deleteAllData so the Google check sees the type used to log in; a missing
        // key gives an empty string, which takes the non-Google branch.
        USER_LOGIN_TYPE = PPSharedPreference.getInstance().getSharedPreferences().getString("login_type", "");
        Utils.deleteAllData();
        clearLogInData(context);
        // A substring match, so any stored type containing "google" also signs out of Firebase.
        if (USER_LOGIN_TYPE.contains("google")) {
            try {
                FirebaseAuth.getInstance().signOut();
                // Navigation sits inside the try, so if signOut throws, the user stays on this
                // screen even though their data is already cleared.
                goToLoginPage();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            goToLoginPage();
        }

    }


    private void clearLogInData(Context context) {
        // The steps run in order: clear the singleton, show the toast, report the logout through
        // MoEngageUtil, then set the wallet balance to "0" so later reads see zero instead of the
        // previous user's balance.
        SingletonUserInfo.getInstance().clearUserDetails();
        Toast.makeText(context, "Successfully logged out.", Toast.LENGTH_SHORT).show();
        MoEngageUtil.actionLogOut(context);
        SingletonUserInfo.getInstance().setUpWalletBalance("0");
    }


    private void goToLoginPage() {
        // Runs 500 ms later on the looper of the thread that calls goToLoginPage.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SettingsActivity.this, LoginActivityV2.class);
                // CLEAR_TASK with NEW_TASK removes every activity in the task, so pressing back on
                // the login screen cannot return to screens from the old session.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Also finishes this activity explicitly after starting the login screen.
                finish();
            }
        }, 500);
    }

}
