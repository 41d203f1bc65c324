/*
 * Shows a web page inside an in-app WebView, taking its URL and title from intent extras, with a
 * back button that asks before leaving and an overflow menu that opens the URL in another app or
 * copies it. onCreate reads the extras and, only when a URL is present, wires the views and loads
 * it. The WebViewClient sends tel: and mailto: links to other apps, keeps every other link in this
 * WebView, and shows or hides a loading indicator. When a finished page URL carries the recharge
 * success marker, the activity fetches the coin balance, stores it in the shared user info
 * singleton and closes itself.
 */
package com.jalvovex.creator.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.billing.CoinsXpResponse;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.widget.progressbar.CustomProgressBar;
import com.razrcorp.customui.blinkprogress.BlinkingLoader;

import java.util.List;

import retrofit2.Response;

public class WebLinkActivity extends Activity implements View.OnClickListener {

    private WebView mWebview;
    private ImageView ivBackArrow;
    private Context context;
    private String webTitle, webUrl;
    private BlinkingLoader dotLoading;
    private TextView tvHeaderTitle;
    private TextView tvOption;
    private CustomProgressBar customProgressBar;
    private String token;
    /**
     * Default analytics name, replaced in onCreate when a title extra is present and reported on
     * every resume.
     */
    private String screenName = "Social Web Link Screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = WebLinkActivity.this;
        setContentView(R.layout.activity_web_link);
        customProgressBar = new CustomProgressBar(context, "");
        // Read once at creation with an empty-string default; it is only used as the auth argument
        // of the coins request after a successful recharge page.
        token = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        if(getIntent()!=null){
            webTitle = getIntent().getStringExtra("webTITLE");
            webUrl = getIntent().getStringExtra("webURL");
        }

        // The header is set only for a non-empty title. The screen name is plain concatenation
        // with no space, so a title "Help" gives "HelpWebView Screen".
        if(webTitle != null && webTitle.length()>0){
            tvHeaderTitle = (TextView)findViewById(R.id.tvHeaderTitle);
            screenName = webTitle+"WebView Screen";
            tvHeaderTitle.setText(webTitle);
        }
        // The views, click listeners and WebView client are wired only when a URL extra exists.
        // Without one, no page loads and the back arrow and menu stay unwired.
        if(webUrl != null){
            initviews();
            mWebview.loadUrl(webUrl);
        }

    }

    private void initviews() {
        dotLoading = findViewById(R.id.dotLoading);
        ivBackArrow = (ImageView) findViewById(R.id.iv_back_arrow);
        ivBackArrow.setOnClickListener(this);
        mWebview = (WebView) findViewById(R.id.webView);
        // Dropping the cache and history before the first load means the page is fetched fresh
        // rather than from an earlier session's cache.
        mWebview.clearCache(true);
        mWebview.clearHistory();
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setBuiltInZoomControls(true);
        // Overview mode together with the wide viewport makes desktop-width pages open zoomed out
        // to fit the screen width.
        mWebview.getSettings().setLoadWithOverviewMode(true);
        mWebview.getSettings().setUseWideViewPort(true);
        tvOption = (TextView) findViewById(R.id.tv_three_dot_option);
        tvOption.setOnClickListener(this);
        mWebview.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                try
                {
                    dotLoading.setVisibility( View.GONE );
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                            .parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The current page is reloaded after the dial attempt, even when no dialer
                    // exists, because that exception is caught and only logged.
                    view.reload();
                    return true;
                } else if (url.startsWith("mailto:")) {

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // Only the "to" part of the mailto link is forwarded. Subject and body from
                    // the link are not copied into the intent.
                    String recipients = MailTo.parse(url).getTo();

                    intent.putExtra(Intent.EXTRA_EMAIL,
                            new String[] { recipients });
                    intent.setType("text/plain");

                    PackageManager pm = context.getPackageManager();
                    List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);

                    // Prefer the Gmail app when it is installed
                    ResolveInfo best = null;
                    // Each match whose package ends in ".gm" or whose activity name contains
                    // "gmail" overwrites best, so when several apps qualify the last one listed
                    // wins.
                    for (ResolveInfo info : matches)
                        if (info.activityInfo.packageName.endsWith(".gm")
                                || info.activityInfo.name.toLowerCase().contains(
                                "gmail"))
                            best = info;
                    // With no preferred match the intent stays implicit, and the system resolves
                    // it among the apps that accept text/plain sends.
                    if (best != null)
                        intent.setClassName(best.activityInfo.packageName,
                                best.activityInfo.name);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    view.reload();
                    return true;
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Called for every sub-resource, so the indicator is shown again each time the
                // page fetches something, and it stays up until onPageFinished or an error hides
                // it.
                if (dotLoading != null)
                    dotLoading.setVisibility( View.VISIBLE );
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This is a substring test on the whole URL. For example,
                // "...?apm_recharge_status=success&ref=x" matches, and the coin refresh then
                // closes this activity.
                if(url.contains("apm_recharge_status=success")){
                    callUpdateCoins();
                }
                try {
                    dotLoading = null;
                    dotLoading = findViewById( R.id.dotLoading );
                    dotLoading.setVisibility( View.GONE );
                } catch (Exception e) {
                    dotLoading = null;
                    dotLoading = findViewById( R.id.dotLoading );
                    dotLoading.setVisibility( View.GONE );
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a blocking progress bar unless the activity is finishing, then requests the coin and
     * XP data asynchronously. Both callbacks cancel the bar and close the activity.
     */
    private void callUpdateCoins(){
        if (!isFinishing())
            customProgressBar.showProgressBar();
        NewApiClient.INSTANCE.get().getCoinsXp(token, "1.1.0").enqueue(new RestCallBack<CoinsXpResponse>(){
            @Override
            public void onResponseSuccess(Response<CoinsXpResponse> coinsXpResponseResponse) {
                if (!isFinishing())
                    customProgressBar.cancel();
                // The wallet is updated only for a body with status code 200 whose data and coins
                // are non-null. A null body shows a toast, and any other body closes the activity
                // silently.
                if (coinsXpResponseResponse.body() != null) {
                    if (coinsXpResponseResponse.body().getStatusCode() == 200) {
                        if (null != coinsXpResponseResponse.body().getData() && null != coinsXpResponseResponse.body().getData().getCoins()) {
                            SingletonUserInfo.getInstance().setUpWalletBalance(coinsXpResponseResponse.body().getData().getCoins());
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
                // The activity finishes after every successful response, including non-200 bodies,
                // so the user is returned to the previous screen.
                finish();
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                if (!isFinishing())
                    customProgressBar.cancel();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the system back key only shows the confirmation
        // dialog, and leaving depends on that helper.
        Utils.DialogWithFinish(context,"Do you want to exit this page?");
    } 

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
            onBackPressed();
            break;
            case R.id.tv_three_dot_option:
                // The theme wrapper lets the popup use the app's PopupMenu style instead of the
                // activity theme.
                ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.PopupMenu);
                PopupMenu popup = new PopupMenu(wrapper, tvOption);
                popup.inflate(R.menu.open_options_menu);
                popup.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.menu_open_browser:
                            // The menu always acts on the URL the activity was started with, not
                            // on a page reached later by following links.
                            if (webUrl != null && webUrl.length()>0) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                                try {
                                    startActivity(i);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }else{
                                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
                            }

                            break;
                        case R.id.menu_copy_link:
                            try {
                                if (webUrl != null && webUrl.length()>0) {
                                    // Any failure while reaching the clipboard falls to the catch
                                    // below and shows the same generic toast.
                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("text", webUrl);
                                    clipboard.setPrimaryClip(clip);
                                    Toast.makeText(context, "Link Copied!", Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                            break;
                    }
                    return false;
                });
                popup.show();
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, so returning from the dialer, mail app or browser records the
        // screen again.
        Utils.setFirebaseAndGA(this.screenName);
    }

}
