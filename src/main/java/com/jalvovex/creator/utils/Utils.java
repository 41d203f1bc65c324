/*
 * Static helpers shared across the app: analytics events, input checks, number and date
 * formatting, keyboard and view animation, toasts, links and sharing, and the dialogs for
 * messages, login, purchases, recharge, reporting, rewards, verification and image previews.
 * Dialogs show only when canShow finds a live Activity through findActivity; several fall back to
 * a toast or the login screen instead. A content purchase runs through showPurchaseDialog, which
 * uses fillPurchaseViews to compare wallet and price, then either calls ApiUtil or opens the
 * recharge options that rechargeViews wires up. The verification dialogs move between an input
 * step and an OTP step with showOtpStep, requestOtp and verifyOtp. Likes, wishlist, live purchases
 * and stickers are checked in SqliteDBHandler tables by key, and the static mContext and
 * lastClickTime are shared by every caller.
 */
package com.jalvovex.creator.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.transition.TransitionManager;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CCPCountry;
import com.jalvovex.creator.R;
import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.activity.ExoplayerView;
import com.jalvovex.creator.activity.HelpSupportActivity;
import com.jalvovex.creator.activity.ReferAndEarnActivity;
import com.jalvovex.creator.activity.SettingsActivity;
import com.jalvovex.creator.activity.WebLinkActivity;
import com.jalvovex.creator.activity.YouTubeActivity;
import com.jalvovex.creator.adapter.ReportOptionsAdapter;
import com.jalvovex.creator.commonclasses.Appconstants;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.databinding.AlertDialogBinding;
import com.jalvovex.creator.databinding.AlertPopupBinding;
import com.jalvovex.creator.databinding.AlertdialogNotLoginBinding;
import com.jalvovex.creator.databinding.DialogDeactiveAccountBinding;
import com.jalvovex.creator.databinding.DialogFanPreviewBinding;
import com.jalvovex.creator.databinding.DialogFullImageBinding;
import com.jalvovex.creator.databinding.DialogGamificationSuccessPopupBinding;
import com.jalvovex.creator.databinding.DialogGreetBinding;
import com.jalvovex.creator.databinding.DialogOrderSuccesfullBinding;
import com.jalvovex.creator.databinding.DialogPreviewBinding;
import com.jalvovex.creator.databinding.DialogProfileCompletionBinding;
import com.jalvovex.creator.databinding.DialogPurchaseVideoBinding;
import com.jalvovex.creator.databinding.DialogRechargeBinding;
import com.jalvovex.creator.databinding.DialogRechargeOptionsBinding;
import com.jalvovex.creator.databinding.DialogReportNewBinding;
import com.jalvovex.creator.databinding.DialogRewardsBinding;
import com.jalvovex.creator.databinding.DialogRewardsTwoBinding;
import com.jalvovex.creator.databinding.DialogTwoButtonBinding;
import com.jalvovex.creator.databinding.DialogWalletInfoBinding;
import com.jalvovex.creator.databinding.LayoutEmailVerificationBinding;
import com.jalvovex.creator.databinding.LayoutFeedbackBinding;
import com.jalvovex.creator.databinding.LayoutMobileEmailVerificationBinding;
import com.jalvovex.creator.databinding.LayoutSuccessMobileNumberBinding;
import com.jalvovex.creator.databinding.LayoutTxnSuccessNewBinding;
import com.jalvovex.creator.databinding.PurchaseContentBinding;
import com.jalvovex.creator.databinding.UnlockToastLayoutBinding;
import com.jalvovex.creator.databinding.UnlockToastLayoutTwoBinding;
import com.jalvovex.creator.interfaces.ContentPurchaseResponse;
import com.jalvovex.creator.interfaces.OnActionCompleted;
import com.jalvovex.creator.models.MsgType;
import com.jalvovex.creator.models.agoramodel.AgoraConfigData;
import com.jalvovex.creator.models.sqlite.BucketContentsData;
import com.jalvovex.creator.models.sqlite.InAppPackages;
import com.jalvovex.creator.models.sqlite.Likes;
import com.jalvovex.creator.models.sqlite.LiveEventPurchase;
import com.jalvovex.creator.models.sqlite.TopFansLeaderboard;
import com.jalvovex.creator.models.sqlite.WardrobeWishlist;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.LoginActivityV2;
import com.jalvovex.creator.ui.auth.MobileVerify;
import com.jalvovex.creator.ui.auth.RequestOtpResponse;
import com.jalvovex.creator.ui.auth.VerifyOtpResponse;
import com.jalvovex.creator.ui.billing.ActivityPurchaseCoinsGBillingLib;
import com.jalvovex.creator.ui.contents.ContentModel;
import com.jalvovex.creator.ui.home.AgoraConfig;
import com.jalvovex.creator.ui.home.ArtistConfig;
import com.jalvovex.creator.ui.home.LivesDetails;
import com.jalvovex.creator.ui.home.Meta;
import com.jalvovex.creator.ui.home.ReportedTags;
import com.jalvovex.creator.ui.profile.EditProfileActivity;
import com.jalvovex.creator.widget.progressbar.CustomProgressBar;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Function;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import retrofit2.Response;

/**
 * Static helpers shared by the whole app: analytics, checks and formatting, toasts and the common
 * dialogs (login prompt, messages, purchases, recharge, verification, previews), and the local
 * purchase / like / wishlist store kept in SqliteDBHandler.
 * <p>
 * SqliteDBHandler tables used here: likes (Likes), sticker subscription (Stickers), purchased lives
 * (LiveEventPurchase), wardrobe wishlist (WardrobeWishlist) and purchased contents (PurchaseContent).
 */
public class Utils {

    private static final String TAG = "Utils";
    /**
     * Sent as artist_id in the content purchase, paid video and feedback request bodies built
     * below.
     */
    private static final String ARTIST_ID = "4c4fef65-c988-4f46-9c2c-086176f82066";
    /**
     * Authority handed to FileProvider.getUriForFile for camera output files and the shared fan
     * image; it has to match a provider authority declared for the app, or getUriForFile throws
     * IllegalArgumentException.
     */
    private static final String FILE_PROVIDER = "com.fans.samplecreator.provider";
    /**
     * Recipient of the mailto uri that emailSupportAction builds.
     */
    private static final String SUPPORT_EMAIL = "info@mail.example";
    /**
     * Digits-only number placed in the chat link path by openWhatsAppConversationUsingUri.
     */
    private static final String SUPPORT_WHATSAPP = "915550100100";
    /**
     * A tap that comes within this many milliseconds of the last accepted tap is reported by
     * isDoubleClick as a double click.
     */
    private static final long DOUBLE_CLICK_WINDOW_MS = 1000;

    /**
     * Context kept for callbacks that outlive their screen (ApiUtil's report errors). Set by
     * setHardCodeInitializeValues at start and by the reporting dialogs.
     */
    public static Context mContext;

    /**
     * Time, in elapsedRealtime milliseconds, of the last tap isDoubleClick let through; 0 means
     * none yet. It is static, so one window is shared by every button in the app, and a blocked
     * tap does not move it.
     */
    private static long lastClickTime = 0;

    /**
     * No-argument completion hook used by the message, maintenance, forced logout, feedback and
     * email verification dialogs.
     */
    public interface Callback {
        void onTaskCompleted();
    }

    /**
     * Completion hook that carries a text as well; verifyOtp passes the server's reward text,
     * which may be null, through it.
     */
    public interface CallbackWithMsg {
        void onTaskCompleted(String msg);
    }

    // ------------------------------------------------------------------ analytics

    /**
     * Logs one event named after the category (screen), with the action and label as parameters.
     */
    public static void sendEventGA(String category, String action, String label) {
        FirebaseAnalytics analytics = RazrApplication.mFirebaseAnalytics;
        // Analytics lives in a static field on the application and may not be set up yet; events
        // are then dropped, not queued.
        if (analytics == null) return;
        Bundle bundle = new Bundle();
        // Parameter values go through clip, so null becomes "" and anything past 100 characters is
        // cut.
        bundle.putString("action", clip(action));
        bundle.putString("label", clip(label));
        // eventName turns the category into a valid event name, e.g. "Video Call Request" becomes
        // "Video_Call_Request".
        analytics.logEvent(eventName(category), bundle);
    }

    /**
     * Logs a screen view for screenName.
     */
    public static void setFirebaseAndGA(String screenName) {
        FirebaseAnalytics analytics = RazrApplication.mFirebaseAnalytics;
        if (analytics == null) return;
        Bundle bundle = new Bundle();
        // Screen name and screen class both get the same clipped value, because only a name is
        // passed in.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, clip(screenName));
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, clip(screenName));
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Builds an event name from free text: each run of characters other than ASCII letters, digits
     * and underscore becomes one underscore, a name that is empty or does not start with a letter
     * gets the "event_" prefix, and the result is cut to 40 characters. Example: " 2nd screen!"
     * trims to "2nd screen!", becomes "2nd_screen_", and since '2' is not a letter ends as
     * "event_2nd_screen_". A null category gives "event_".
     */
    private static String eventName(String category) {
        String name = category == null ? "" : category.trim().replaceAll("[^A-Za-z0-9_]+", "_");
        if (name.isEmpty() || !Character.isLetter(name.charAt(0))) name = "event_" + name;
        return name.length() > 40 ? name.substring(0, 40) : name;
    }

    private static String clip(String value) {
        // Null becomes "" and a longer value keeps its first 100 characters.
        if (value == null) return "";
        return value.length() > 100 ? value.substring(0, 100) : value;
    }

    // ------------------------------------------------------------------ checks and formatting

    public static boolean isNetworkAvailable(Context context) {
        // Offline is reported for a null context, a missing connectivity service, or no active
        // network; otherwise the active network's connected state decides.
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the previous tap came less than a second ago; the first tap is never blocked.
     */
    public static boolean isDoubleClick() {
        // elapsedRealtime keeps the window immune to wall-clock changes. Example: taps at 5000,
        // 5600 and 6100 ms: the first is let through and stored; the second is 600 ms later and
        // reported as a double click; the third is measured against the stored 5000, is 1100 ms
        // later and goes through.
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < DOUBLE_CLICK_WINDOW_MS) return true;
        lastClickTime = now;
        return false;
    }

    public static boolean isValidEmail(CharSequence email) {
        // TextUtils.isEmpty covers null and "" before the platform email pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The phone field is shown for India only, where a number has 10 digits.
     */
    public static boolean isValidPhone(int length) {
        // Only the length is checked; the caller has to pass the length of a digits-only field.
        return length == 10;
    }

    public static boolean isValidOtp(String otp) {
        // After trimming, the code must be 4 to 6 ASCII digits: " 1234 " passes, "12 34" and
        // "1234567" fail, and null fails.
        return otp != null && otp.trim().matches("\\d{4,6}");
    }

    /**
     * At least 8 characters with a letter and a digit.
     */
    public static boolean isValidPassword(String password) {
        // Example: "abcdefg1" passes (8 characters, a letter, a digit); "abcdefgh" fails for want
        // of a digit. Only ASCII letters count as letters.
        return password != null && password.length() >= 8
                && password.matches(".*[A-Za-z].*") && password.matches(".*\\d.*");
    }

    public static boolean isEmpty(String value) {
        // Whitespace-only text and the literal "null" in any letter case are treated as empty, as
        // well as null itself.
        return value == null || value.trim().isEmpty() || value.equalsIgnoreCase("null");
    }

    /**
     * Counts as shown in the app: 999, 1.2K, 3.4M, 1B.
     */
    public static String format(long count) {
        // Below 1000, negative counts included, the number is printed as it is.
        if (count < 1000) return String.valueOf(count);
        String[] suffixes = {"K", "M", "B", "T"};
        double value = count;
        int index = -1;
        // Divides by 1000 until the value is below 1000 or the last suffix is reached. Example:
        // 2000000 gives 2.0 with index 1, i.e. "M". Past the "T" suffix the value keeps growing,
        // so 5000000000000000 reads "5000T".
        while (value >= 1000 && index < suffixes.length - 1) {
            value /= 1000;
            index++;
        }
        // Rounds down, not to nearest: 1250 gives floor(12.5)/10 = 1.2, "1.2K"; 1999 gives "1.9K";
        // 999999 gives "999.9K", never "1000K". Locale.ENGLISH keeps the decimal sign a dot
        // whatever the device language.
        String text = String.format(Locale.ENGLISH, "%.1f", Math.floor(value * 10) / 10);
        // A whole value drops its ".0", so 2.0 prints as "2" and 2000000 as "2M".
        if (text.endsWith(".0")) text = text.substring(0, text.length() - 2);
        return text + suffixes[index];
    }

    public static int getPercentage(int count, int total) {
        // Whole percentage rounded down; a total of zero or less gives 0 instead of dividing by
        // zero. Example: 2 of 3 gives 200 / 3 = 66.
        return total <= 0 ? 0 : count * 100 / total;
    }

    public static float dp2px(int dp, Context context) {
        // Converts with the display's density, e.g. 16 dp on a density-2.0 screen gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Re-formats date from inFormat to outFormat; an unparsable date is returned as it came.
     */
    public static String formatDateString(String date, String inFormat, String outFormat) {
        // Null passes through as null. Both patterns use Locale.ENGLISH so month and day names
        // parse and print in English on any device; any failure, a bad pattern included, lands in
        // the catch and the input comes back unchanged.
        if (date == null) return null;
        try {
            Date parsed = new SimpleDateFormat(inFormat, Locale.ENGLISH).parse(date);
            return parsed == null ? date : new SimpleDateFormat(outFormat, Locale.ENGLISH).format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    public static String formatDateFromDateString(String inFormat, String outFormat, String date) {
        // Same as formatDateString, with the date as the last argument.
        return formatDateString(date, inFormat, outFormat);
    }

    /**
     * "5th August" becomes "5 August"; only suffixes that follow a digit are removed.
     */
    public static String removeOrdinals(String date) {
        // The lookbehind needs a digit right before the suffix and \b needs a word boundary after
        // it, so "21st" becomes "21" while the "st" in "first" stays, since no digit precedes it.
        return date == null ? null : date.replaceAll("(?<=\\d)(st|nd|rd|th)\\b", "");
    }

    /**
     * Keeps digits and the decimal point, so "₹1,299.00" becomes "1299.00".
     */
    public static String filterNonNumericChar(String value) {
        // Every ASCII digit and every dot survives, so "-1.2.3" becomes "1.2.3": the minus sign
        // goes and all dots stay. Null gives "".
        return value == null ? "" : value.replaceAll("[^0-9.]", "");
    }

    public static CharSequence getSpanString(String text, float relativeSize, boolean bold, int color) {
        // All spans cover the whole text; null text gives an empty styled string. relativeSize
        // multiplies the view's text size, e.g. 1.5f is half again as large.
        SpannableString span = new SpannableString(text == null ? "" : text);
        span.setSpan(new RelativeSizeSpan(relativeSize), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Shows text underlined in colorRes; the caller sets the click listener.
     */
    public static void createHyperLinkText(Context context, String text, TextView textView, int colorRes) {
        // Underline and color span the whole text; null text shows as empty.
        SpannableString span = new SpannableString(text == null ? "" : text);
        span.setSpan(new UnderlineSpan(), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, span.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * Lenient parse for amounts that arrive as strings: null, blank, decimals such as "10.5" and
     * any other non-integer give 0, and surrounding spaces are trimmed first. Every price and
     * balance comparison in this class goes through it.
     */
    private static long toLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ device

    /**
     * ANDROID_ID, or a random id kept in prefs where the device gives none.
     */
    public static String getDeviceId() {
        // Falls back in two steps: the system ANDROID_ID when it is non-empty, else the
        // "device_id" preference, else a new id made of the first 16 hex characters of a random
        // UUID without dashes, saved so later calls return the same value. deleteAllData clears
        // all preferences, so after logout a new fallback id would be made.
        Context context = RazrApplication.getAppContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) return id;
        id = PPSharedPreference.getInstance().getSharedPreferences().getString("device_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            PPSharedPreference.getInstance().getSharedPreferences().edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static String getDeviceIpAddress(Context context) {
        // A null address from GetIpAddressOfNetwork becomes "".
        String ip = new GetIpAddressOfNetwork(context).getIPaddress();
        return ip == null ? "" : ip;
    }

    /**
     * External cache when the platform provides one, otherwise the internal cache; a null context
     * gives null.
     */
    public static File getExternalCacheDir(Context context) {
        if (context == null) return null;
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    public static boolean isAppInstalled(String packageName, Context context) {
        // On newer Android versions the package lookup only sees packages the app is allowed to
        // query, so a package it cannot see also reads as not installed.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Logs the signing key hash (the value Facebook login asks for).
     */
    public static void printKeyHash(Context context) {
        // Each signing certificate is hashed with the "SHA" (SHA-1) digest and logged in Base64
        // under the "KeyHash" tag; any failure is logged and ignored.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) return;
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash", Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        } catch (Exception e) {
            Log.e(TAG, "printKeyHash: " + e.getMessage());
        }
    }

    /**
     * Called once from the splash: keeps the app context for late callbacks and sets the default
     * language.
     */
    public static void setHardCodeInitializeValues(Context context) {
        // The application context is kept rather than the one passed in, so the static field never
        // holds an Activity.
        mContext = context.getApplicationContext();
        // English is written only when no language was ever stored, so a later choice survives
        // restarts.
        if (!PPSharedPreference.getInstance().getSharedPreferences().contains("selected_language")) {
            englishLanguageSelected();
        }
    }

    public static void englishLanguageSelected() {
        // Writes Language.ENGLISH under "selected_language", the key setHardCodeInitializeValues
        // checks.
        PPSharedPreference.getInstance().getSharedPreferences().edit()
                .putInt("selected_language", com.jalvovex.creator.language.Language.ENGLISH).apply();
    }

    /**
     * "name-code" entries (e.g. "India-91"), the form CountryCustomDialog splits.
     */
    public static List<String> getCountryList(Context context) {
        // Hyphens inside a country name become spaces before the "-" separator is added, so each
        // entry holds one hyphen and splitting on it yields name and phone code; a name "A-B" with
        // code 1 gives "A B-1".
        List<String> list = new ArrayList<>();
        for (CCPCountry country : CCPCountry.getLibraryMasterCountriesEnglish()) {
            list.add(country.getName().replace("-", " ") + "-" + country.getPhoneCode());
        }
        return list;
    }

    // ------------------------------------------------------------------ keyboard, status bar, views

    public static void hideKeyboard(Context context) {
        // Works only when the context unwraps to an Activity. Without a focused view the decor
        // view's window token is used, which belongs to the same window.
        Activity activity = findActivity(context);
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard; with clearFocus the focused field also loses focus.
     */
    public static void hideSoftKeyboard(Activity activity, boolean clearFocus) {
        if (activity == null) return;
        // The focused view is captured first so it can lose focus once the keyboard is hidden;
        // hideKeyboard does not clear focus itself.
        View focused = activity.getCurrentFocus();
        hideKeyboard(activity);
        if (clearFocus && focused != null) focused.clearFocus();
    }

    public static void hideSoftKeyboard(Fragment fragment, boolean clearFocus) {
        // A fragment that is not attached gives a null Activity and nothing happens.
        if (fragment != null) hideSoftKeyboard(fragment.getActivity(), clearFocus);
    }

    public static void setStatusBarColor(Context context) {
        Activity activity = findActivity(context);
        if (activity != null) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }
    }

    public static void beingDelayTransition(ViewGroup viewGroup) {
        // Animates the layout changes made to the group before its next frame; a null group is
        // ignored.
        if (viewGroup != null) TransitionManager.beginDelayedTransition(viewGroup);
    }

    public static void expand(final View view) {
        // Measures at the parent's exact width with unbounded height to learn the full height; the
        // view needs a parent that has been laid out, since the parent's width drives this.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int target = view.getMeasuredHeight();
        // The view starts 1 px tall and then becomes visible, so it does not flash at full height
        // before the animation.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation trans) {
                // Height grows linearly to the measured target; the last frame sets WRAP_CONTENT
                // so later content changes still resize the view.
                view.getLayoutParams().height = t == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (target * t);
                view.requestLayout();
            }
        };
        // One millisecond per dp of height, at least 150 ms: a 300 dp panel on any density
        // animates for 300 ms, a 100 dp one for 150 ms.
        animation.setDuration(Math.max(150, (int) (target / view.getResources().getDisplayMetrics().density)));
        view.startAnimation(animation);
    }

    public static void collapse(final View view) {
        // Starts from the last measured height, so the view must already have been laid out.
        final int initial = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation trans) {
                // The final frame only hides the view; its layout params keep the last shrunk
                // height, and expand sets them afresh before showing it again.
                if (t == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initial - (int) (initial * t);
                    view.requestLayout();
                }
            }
        };
        // Same timing rule as expand: one millisecond per dp of the starting height, at least 150
        // ms.
        animation.setDuration(Math.max(150, (int) (initial / view.getResources().getDisplayMetrics().density)));
        view.startAnimation(animation);
    }

    public static TapTarget getTargetView(View view, String title, String description) {
        // Shared tap-target look for every coachmark: transparent target area, a tap outside
        // dismisses it.
        return TapTarget.forView(view, title, description)
                .outerCircleColor(R.color.colorPrimaryDark)
                .textColor(R.color.white)
                .transparentTarget(true)
                .cancelable(true);
    }

    public static void setCoachmarkView(Activity activity, View view, String title, String description,
                                        TapTargetView.Listener listener) {
        if (!canShow(activity)) return;
        // A default Listener with no actions is supplied when the caller gives none.
        TapTargetView.showFor(activity, getTargetView(view, title, description),
                listener != null ? listener : new TapTargetView.Listener());
    }

    public static void displayVerifiedEmail(Context context, TextView textView, String email) {
        if (textView == null) return;
        // Empty by isEmpty's rules, including the text "null", hides the field.
        if (isEmpty(email)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(email);
        // The tick on the right shows only when the stored user is email-verified; otherwise any
        // earlier drawable is removed.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, isEmailVerified() ? R.drawable.ic_verifed_tick : 0, 0);
    }

    // ------------------------------------------------------------------ toasts and snackbars

    public static void showToastMsg(Context context, String msg) {
        // Falls back to the kept application context, then the application's own, so a toast can
        // still appear from a callback after its screen is gone; empty messages show nothing.
        Context ctx = context != null ? context : appContext();
        if (ctx == null || TextUtils.isEmpty(msg)) return;
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A toast drawn with the success layout (tick and message).
     */
    public static void showCustomToast(Context context, String msg) {
        Context ctx = context != null ? context : appContext();
        if (ctx == null || TextUtils.isEmpty(msg)) return;
        // The success layout is inflated with the toast's context and shown for the long duration.
        LayoutSuccessMobileNumberBinding binding = LayoutSuccessMobileNumberBinding.inflate(LayoutInflater.from(ctx));
        binding.tvMessage.setText(msg);
        Toast toast = new Toast(ctx);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
        toast.show();
    }

    /**
     * Toast shown after content is unlocked.
     */
    public static void showPurchaseToast(Context context) {
        Context ctx = context != null ? context : appContext();
        if (ctx == null) return;
        UnlockToastLayoutBinding binding = UnlockToastLayoutBinding.inflate(LayoutInflater.from(ctx));
        binding.tvMessage.setText(R.string.str_content_unlocked);
        // The layout's OK button is hidden because a toast cannot be tapped.
        binding.tvOkayBtn.setVisibility(View.GONE);
        Toast toast = new Toast(ctx);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
        toast.show();
    }

    public static void showSnackbar(Activity activity, String msg, int duration) {
        if (activity == null || TextUtils.isEmpty(msg)) return;
        View root = activity.findViewById(android.R.id.content);
        // The snackbar attaches to the content root, so it shows over whatever the Activity
        // displays.
        if (root != null) Snackbar.make(root, msg, duration).show();
    }

    /**
     * Shows the first server error, or the generic one when there is none.
     */
    public static void displayErrorToast(Context context, List<String> errors, int duration) {
        // Only the first message in the list is shown; a null or empty list falls back to the
        // generic error text in displayErrorMessageToast.
        String msg = errors != null && !errors.isEmpty() ? errors.get(0) : null;
        displayErrorMessageToast(context, msg, duration);
    }

    public static void displayErrorMessageToast(Context context, String msg, int duration) {
        Context ctx = context != null ? context : appContext();
        if (ctx == null) return;
        // Any duration other than Toast.LENGTH_LONG shows short, so callers here passing 0 get a
        // short toast.
        Toast.makeText(ctx, TextUtils.isEmpty(msg) ? ctx.getString(R.string.str_something_wrong) : msg,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The confirmation toast appears only when something was copied.
        if (clipboard == null || text == null) return;
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, R.string.str_copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }

    // ------------------------------------------------------------------ local purchases, likes, wishlist

    public static boolean isContentPurchasedNew(String contentId) {
        // Bought means a row in the PurchaseContent table with this id; the handler's query
        // returns at most one row.
        return contentId != null && SqliteDBHandler.getInstance().getContentPurchaseDataById(contentId) != null;
    }

    public static boolean isContentPurchased(String contentId) {
        return isContentPurchasedNew(contentId);
    }

    /**
     * Bought during this visit and not yet redrawn (PPSharedPreference's recent purchases).
     */
    public static boolean isRecentPurchase(String contentId) {
        // Read from the recent-purchase set in preferences, not from the database, so it is lost
        // when preferences are cleared.
        return contentId != null && PPSharedPreference.getInstance().getRecentPurchases().contains(contentId);
    }

    public static boolean isContentLiked(String contentId) {
        // Scans every Likes row for a matching content_id; see hasRow.
        return hasRow(SqliteDBHandler.TABLE_LIKES, contentId, (Likes like) -> like.content_id);
    }

    public static void saveLikeId(String contentId) {
        // Inserts only when no row with this id exists, so liking twice leaves one row.
        if (contentId != null && !isContentLiked(contentId)) {
            SqliteDBHandler.getInstance().insertData(SqliteDBHandler.TABLE_LIKES, new Likes(contentId));
        }
    }

    public static boolean isItemWishlisted(String itemId) {
        // Scans every WardrobeWishlist row, comparing its wishlist_content_ids field with the item
        // id.
        return hasRow(SqliteDBHandler.TABLE_WARDROBE_WISHLIST, itemId, (WardrobeWishlist item) -> item.wishlist_content_ids);
    }

    public static void saveWishlistId(String itemId) {
        // Adds the item only when no row matches it.
        if (itemId != null && !isItemWishlisted(itemId)) {
            SqliteDBHandler.getInstance().insertData(SqliteDBHandler.TABLE_WARDROBE_WISHLIST, new WardrobeWishlist(itemId));
        }
    }

    public static boolean isEventPurchased(String liveId) {
        // Scans every LiveEventPurchase row for a matching content_id.
        return hasRow(SqliteDBHandler.TABLE_LIVE_EVENT_PURCHASES, liveId, (LiveEventPurchase live) -> live.content_id);
    }

    /**
     * Whether a row of table has id in the column idOf reads.
     */
    private static <T> boolean hasRow(int table, String id, Function<T, String> idOf) {
        // Loads the whole table through readAllData and compares ids with equals, so matching is
        // case-sensitive and a null id is never found. The raw list is used as List<T> unchecked:
        // idOf must accept the table's entity class, or a ClassCastException is thrown at the
        // first row.
        if (id == null) return false;
        List<T> rows = SqliteDBHandler.getInstance().readAllData(table);
        if (rows == null) return false;
        for (T row : rows) {
            if (id.equals(idOf.apply(row))) return true;
        }
        return false;
    }

    /**
     * purchase carries content_id and coins (ApiUtil.callPurchaseEventApi).
     */
    public static void savePurchaseEventIntoDB(HashMap<String, String> purchase) {
        // Only content_id and coins are read; a live already recorded is not stored again, and a
        // missing content_id stores nothing.
        String liveId = purchase.get("content_id");
        if (liveId != null && !isEventPurchased(liveId)) {
            SqliteDBHandler.getInstance().insertData(SqliteDBHandler.TABLE_LIVE_EVENT_PURCHASES, new LiveEventPurchase(liveId, purchase.get("coins")));
        }
    }

    public static boolean isSubscribeStickers() {
        // Any row at all in the sticker table counts as subscribed.
        return SqliteDBHandler.getInstance().getRowCount(SqliteDBHandler.TABLE_STICKERS) > 0;
    }

    /**
     * Logout: the user's local tables and every stored preference.
     */
    public static void deleteAllData() {
        // Clears five user tables, then every preference in PPSharedPreference's store, the
        // language choice and the fallback device id included. The other tables (bucket contents,
        // gifts, top fans, polls, recent stickers and so on) keep their rows.
        SqliteDBHandler db = SqliteDBHandler.getInstance();
        db.deleteAllData(SqliteDBHandler.TABLE_LIKES);
        db.deleteAllData(SqliteDBHandler.TABLE_STICKERS);
        db.deleteAllData(SqliteDBHandler.TABLE_LIVE_EVENT_PURCHASES);
        db.deleteAllData(SqliteDBHandler.TABLE_WARDROBE_WISHLIST);
        db.deleteAllData(SqliteDBHandler.TABLE_PURCHASED_CONTENT);
        PPSharedPreference.getInstance().getSharedPreferences().edit().clear().apply();
    }

    // ------------------------------------------------------------------ content helpers

    public static String getPhotoFromContentNew(ContentModel content) {
        // Prefers the landscape cover, then the landscape thumb; returns "" when any step down to
        // the landscape photo is missing, but can return null when the cover is empty and the
        // thumb is null.
        if (content == null || content.getMedia() == null || content.getMedia().getPhoto() == null
                || content.getMedia().getPhoto().getLandscape() == null) return "";
        String cover = content.getMedia().getPhoto().getLandscape().getCover();
        return !TextUtils.isEmpty(cover) ? cover : content.getMedia().getPhoto().getLandscape().getThumb();
    }

    public static String getBlurPhotoFromContent(ContentModel content) {
        if (content == null || content.getMedia() == null || content.getMedia().getPhoto() == null
                || content.getMedia().getPhoto().getLandscape() == null) return "";
        // Reverse order of getPhotoFromContentNew: thumb first, then cover.
        String thumb = content.getMedia().getPhoto().getLandscape().getThumb();
        return !TextUtils.isEmpty(thumb) ? thumb : content.getMedia().getPhoto().getLandscape().getCover();
    }

    public static String getPhotoFromContentNew(Meta content) {
        if (content == null) return "";
        // Order: photo cover, photo thumb, then the video's cover, else "".
        if (content.getPhoto() != null && !TextUtils.isEmpty(content.getPhoto().getCover())) return content.getPhoto().getCover();
        if (content.getPhoto() != null && !TextUtils.isEmpty(content.getPhoto().getThumb())) return content.getPhoto().getThumb();
        return content.getVideo() != null && content.getVideo().getCover() != null ? content.getVideo().getCover() : "";
    }

    public static String getBlurPhotoFromContent(Meta content) {
        if (content == null) return "";
        // Thumb first; otherwise the same chain as getPhotoFromContentNew.
        if (content.getPhoto() != null && !TextUtils.isEmpty(content.getPhoto().getThumb())) return content.getPhoto().getThumb();
        return getPhotoFromContentNew(content);
    }

    /**
     * Opens a content's video: YouTube embeds in YouTubeActivity, others in ExoplayerView.
     */
    public static void openifVideoCopy(Context context, ContentModel content) {
        // Needs the content's video part. The title falls back from name to caption to "".
        if (content == null || content.getMedia() == null || content.getMedia().getVideo() == null) return;
        String playerType = content.getMedia().getVideo().getPlayerType();
        String name = content.getName() != null ? content.getName() : content.getCaption() != null ? content.getCaption() : "";
        Intent intent;
        // Player type "youtube" in any letter case takes the embed path; every other type, null
        // included, plays the url.
        if ("youtube".equalsIgnoreCase(playerType)) {
            String embed = content.getMedia().getVideo().getEmbedCode();
            if (TextUtils.isEmpty(embed)) {
                Toast.makeText(context, "Currently this video is not available.", Toast.LENGTH_SHORT).show();
                return;
            }
            intent = new Intent(context, YouTubeActivity.class);
            // The embed code is put under both "video_url" and "embed".
            intent.putExtra("video_url", embed);
            intent.putExtra("embed", embed);
        } else {
            String url = content.getMedia().getVideo().getUrl();
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(context, context.getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                return;
            }
            intent = new Intent(context, ExoplayerView.class);
            intent.putExtra("VIDEO_URL", url);
            // The player gets a cover image picked by getPhotoFromContentNew.
            intent.putExtra("COVER_IMG", getPhotoFromContentNew(content));
        }
        intent.putExtra("VIDEO_NAME", name);
        intent.putExtra("VIDEO_ID", content.getId() != null ? content.getId() : "");
        // The private startActivity adds FLAG_ACTIVITY_NEW_TASK when the context is not an
        // Activity.
        startActivity(context, intent);
    }

    // ------------------------------------------------------------------ links, sharing, contact

    /**
     * Opens url in WebLinkActivity (extras webURL and webTITLE).
     */
    public static void openWebView(Context context, String url, String title) {
        if (context == null) return;
        // An empty or null url shows a toast instead of opening a blank page; a null title is sent
        // as "".
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, R.string.str_link_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, WebLinkActivity.class);
        intent.putExtra("webURL", url);
        intent.putExtra("webTITLE", title != null ? title : "");
        startActivity(context, intent);
    }

    /**
     * Opens the image at url in a viewer app (the album's download menu).
     */
    public static void openAction(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            // ActivityNotFoundException, thrown when no installed app handles the uri, becomes a
            // toast.
            startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.str_no_app_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Downloads the image at url into the public Pictures folder.
     */
    public static void saveImageLocally(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) return;
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) return;
        // The system DownloadManager fetches the url in the background and notifies when done; the
        // file name joins the app name with the current time in milliseconds, so saves in
        // different milliseconds do not collide.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES,
                        activity.getString(R.string.app_name) + "_" + System.currentTimeMillis() + ".jpg");
        manager.enqueue(request);
    }

    public static Intent getShareIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A chooser with no title wraps the plain-text share so the user picks the target app.
        return Intent.createChooser(intent, null);
    }

    /**
     * A text share aimed at one app, or null when that app is not installed.
     */
    public static Intent getShareIntent(Context context, String packageName, String subject, String text) {
        // Null when the package is not installed; FLAG_ACTIVITY_NEW_TASK lets the intent start
        // from a non-Activity context.
        if (!isAppInstalled(packageName, context)) return null;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void shareFanOfTheMonth(File image, Context context) {
        // The file must lie under a path the provider serves, or getUriForFile throws;
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content uri.
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER, image);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(context, Intent.createChooser(intent, null));
    }

    public static void openWhatsAppConversationUsingUri(Context context, String message) {
        // The message is uri-encoded into the text query, and null is sent as "".
        Uri uri = Uri.parse("https://wa.me/" + SUPPORT_WHATSAPP + "?text=" + Uri.encode(message == null ? "" : message));
        try {
            startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.str_no_app_found, Toast.LENGTH_SHORT).show();
        }
    }

    public static void emailSupportAction(Context context) {
        // ACTION_SENDTO with a mailto uri limits the choice to email apps; the subject is the app
        // name plus " support".
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " support");
        try {
            startActivity(context, intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.str_no_app_found, Toast.LENGTH_SHORT).show();
        }
    }

    public static void openAppSettings(Context context) {
        if (context == null) return;
        // Opens the system details screen for this app, where the user can change its permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        startActivity(context, intent);
    }

    // ------------------------------------------------------------------ media files

    /**
     * A new jpg under the app's Pictures/dirName folder, as a FileProvider uri for the camera.
     */
    public static Uri getOutputMediaFileUri(int type, String dirName) {
        // Creates the folder when missing and returns null if that fails. Only the uri is made,
        // not the file; the name is "IMG_", the type and a timestamp to the second, so two calls
        // in the same second with the same type and folder give the same uri.
        Context context = RazrApplication.getAppContext();
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), dirName);
        if (!dir.exists() && !dir.mkdirs()) return null;
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File file = new File(dir, "IMG_" + type + "_" + stamp + ".jpg");
        return FileProvider.getUriForFile(context, FILE_PROVIDER, file);
    }

    public static String getRealPathFromURI(Uri uri, Context context) {
        // Asks the provider for the DATA column; when the query throws, returns no row or the
        // column is null, the uri's own path component is returned.
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (path != null) return path;
            }
        } catch (Exception e) {
            Log.e(TAG, "getRealPathFromURI: " + e.getMessage());
        }
        return uri.getPath();
    }

    /**
     * Scales so that the longer side is maxSize, keeping the ratio.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        // A ratio above 1 means wider than tall, so the width becomes maxSize and the height
        // follows; otherwise, squares included, the height becomes maxSize. Example: 4000×3000
        // with maxSize 1000 gives ratio 1.333 and 1000×750. Smaller images are scaled up to
        // maxSize as well, and each side is at least 1 px.
        int width = image.getWidth();
        int height = image.getHeight();
        float ratio = (float) width / (float) height;
        if (ratio > 1) {
            width = maxSize;
            height = Math.max(1, (int) (width / ratio));
        } else {
            height = maxSize;
            width = Math.max(1, (int) (height * ratio));
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    // ------------------------------------------------------------------ live

    /**
     * Keeps the live keys where the live screens read them (SingletonUserInfo).
     */
    public static void mappingLiveConfigKeys(AgoraConfig config) {
        if (config == null) return;
        AgoraConfigData data = new AgoraConfigData();
        // The app id prefers getAgoraAppId and falls back to getAppId when that is empty or null.
        data.app_id = !TextUtils.isEmpty(config.getAgoraAppId()) ? config.getAgoraAppId() : config.getAppId();
        data.channel = config.getChannel();
        data.customer_uid = config.getCustomerUid();
        SingletonUserInfo.getInstance().setAgoraConfigKeysData(data);
    }

    /**
     * "appId/channel", the tail of Agora's channel-user REST path.
     */
    public static String setUpAgoraUrlNew(AgoraConfig config) {
        if (config == null) return "";
        // Same app id choice as mappingLiveConfigKeys; null config gives "", and a null channel
        // shows as "null" after the slash.
        String appId = !TextUtils.isEmpty(config.getAgoraAppId()) ? config.getAgoraAppId() : config.getAppId();
        return appId + "/" + config.getChannel();
    }

    /**
     * Buys a live with coins when the wallet holds enough, otherwise offers a recharge.
     */
    public static void purchaseLiveEvent(Context context, LivesDetails livesDetails, CustomProgressBar progressBar,
                                         ContentPurchaseResponse response) {
        // Login is checked first, then the wallet. Both values go through toLong, so a price of
        // "50" against a balance of "30" opens the recharge options with screen "Live" and item
        // "Paid Live", while a balance of "50" goes on to the purchase API.
        if (!SingletonUserInfo.getInstance().isUserLoggedIn()) {
            showNotLoggedInDialog(context);
            return;
        }
        if (toLong(SingletonUserInfo.getInstance().getWalletBalance()) < toLong(livesDetails.getCoins())) {
            showRechargeOptions(context, livesDetails.getCoins(), "Live", "Paid Live");
            return;
        }
        ApiUtil.callPurchaseEventApi(context, livesDetails, progressBar, response);
    }

    // ------------------------------------------------------------------ message dialogs

    public static void singleBtnMsgDialog(Context context, String msg) {
        // The cast picks the Callback overload over the four-string one.
        singleBtnMsgDialog(context, msg, (Callback) null);
    }

    public static void singleBtnMsgDialog(Context context, String msg, final Callback callback) {
        // Without a live Activity the message falls back to a toast and the callback never runs.
        if (!canShow(context)) {
            showToastMsg(context, msg);
            return;
        }
        AlertPopupBinding binding = AlertPopupBinding.inflate(LayoutInflater.from(context));
        // Not cancelable, so only the button closes it, and that is the path that runs the
        // callback.
        final AlertDialog dialog = buildDialog(context, binding.getRoot(), false);
        binding.tvMessage.setText(msg);
        binding.tvDismissPopUp.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onTaskCompleted();
        });
        dialog.show();
    }

    public static void singleBtnMsgDialog(Context context, String title, String msg, String button) {
        singleBtnMsgDialog(context, title, msg, button, null);
    }

    public static void singleBtnMsgDialog(Context context, String title, String msg, String button,
                                          final OnActionCompleted onActionCompleted) {
        // OK reports MsgType.SUCCESS with an empty text; the dialog cannot be cancelled by back or
        // an outside tap.
        titledDialog(context, title, msg, button, false, () -> {
            if (onActionCompleted != null) onActionCompleted.actionCompleted(MsgType.SUCCESS, "");
        });
    }

    public static void DialogOneButton(Context context, String title, String msg, boolean cancelable) {
        // No button text, so the button reads OK, and nothing runs after it.
        titledDialog(context, title, msg, null, cancelable, null);
    }

    public static void singleDialog(Context context, String msg) {
        singleBtnMsgDialog(context, msg, (Callback) null);
    }

    public static void showStickerPurchaseDialog(Context context, String msg) {
        // Titled with the app name and cancelable by back or an outside tap.
        titledDialog(context, context.getString(R.string.app_name), msg, null, true, null);
    }

    /**
     * One message with an OK. The tag and flags go to analytics; isLiveStream also closes the
     * screen on OK.
     */
    public static void showMessageInAlertDialog(String tag, final Context context, String title, String msg,
                                                final boolean isLiveStream, boolean isVcRequest) {
        // The analytics category is "Video Call Request" when isVcRequest is set, else "Live" for
        // a live stream, else the tag; the tag is the action and the message the label.
        sendEventGA(isVcRequest ? "Video Call Request" : isLiveStream ? "Live" : tag, tag, msg);
        // A live-stream message cannot be cancelled by back or an outside tap, so OK, which also
        // closes the screen, is its only exit.
        titledDialog(context, title, msg, null, !isLiveStream, () -> {
            Activity activity = findActivity(context);
            if (isLiveStream && activity != null) activity.finish();
        });
    }

    /**
     * Shared body of the titled one-button dialogs: an empty title hides the heading, an empty
     * button text becomes the OK string, and onOk runs after dismissal. With no Activity to host
     * it, the message is toasted and onOk is skipped.
     */
    private static void titledDialog(Context context, String title, String msg, String button, boolean cancelable,
                                     final Runnable onOk) {
        if (!canShow(context)) {
            showToastMsg(context, msg);
            return;
        }
        UnlockToastLayoutTwoBinding binding = UnlockToastLayoutTwoBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = buildDialog(context, binding.getRoot(), cancelable);
        binding.txtHeading.setText(title);
        binding.txtHeading.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvMessage.setText(msg);
        binding.tvOkayBtn.setText(TextUtils.isEmpty(button) ? context.getString(R.string.str_ok) : button);
        binding.tvOkayBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (onOk != null) onOk.run();
        });
        dialog.show();
    }

    /**
     * Server under maintenance: a message that closes the app.
     */
    public static void showMaintenanceErrorDialog(final Context context, String msg) {
        // An empty message uses the maintenance string; finishAffinity on OK closes this activity
        // and the ones below it in the task.
        singleBtnMsgDialog(context, TextUtils.isEmpty(msg) ? context.getString(R.string.str_server_maintenance) : msg, () -> {
            Activity activity = findActivity(context);
            if (activity != null) activity.finishAffinity();
        });
    }

    public static void showForcedLogoutDialog(Activity activity, String msg, Callback callback) {
        // An empty message falls back to the generic error text.
        singleBtnMsgDialog(activity, TextUtils.isEmpty(msg) ? activity.getString(R.string.str_something_wrong) : msg, callback);
    }

    /**
     * Asks the user to log in; Login opens LoginActivityV2.
     */
    public static void showNotLoggedInDialog(final Context context) {
        // When no Activity can host the dialog, the login screen opens at once instead.
        if (!canShow(context)) {
            openLogin(context);
            return;
        }
        AlertdialogNotLoginBinding binding = AlertdialogNotLoginBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = buildDialog(context, binding.getRoot(), true);
        binding.txtHeading.setText(R.string.app_name);
        binding.txtAlertDialog.setText(R.string.str_login_first);
        binding.btnOk.setText(R.string.str_login);
        binding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            // The tap is reported to MoEngageUtil with the prompt text before the login screen
            // opens.
            MoEngageUtil.actionDialog(context.getString(R.string.str_login_first), "Login");
            openLogin(context);
        });
        // Cancel only closes the dialog.
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static void AlertDialogTwoButton(Context context) {
        showNotLoggedInDialog(context);
    }

    private static void openLogin(Context context) {
        if (context == null) return;
        // The private startActivity adds FLAG_ACTIVITY_NEW_TASK when the context is not an
        // Activity.
        startActivity(context, new Intent(context, LoginActivityV2.class));
    }

    /**
     * Does nothing when no Activity can host it. cancelable also decides whether Cancel is shown,
     * so a non-cancelable dialog can only be left through OK. Each button reports YES or NO with
     * the message to MoEngageUtil, and onOk must not be null.
     */
    private static void twoButtonDialog(Context context, String heading, String msg, String okText,
                                        boolean cancelable, final Runnable onOk) {
        if (!canShow(context)) return;
        DialogTwoButtonBinding binding = DialogTwoButtonBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = buildDialog(context, binding.getRoot(), cancelable);
        binding.txtHeading.setText(heading);
        binding.txtAlertDialog.setText(msg);
        binding.btnOk.setText(okText);
        binding.btnCancel.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        binding.btnOk.setOnClickListener(v -> {
            MoEngageUtil.actionDialog(msg == null ? "" : msg, "YES");
            dialog.dismiss();
            onOk.run();
        });
        binding.btnCancel.setOnClickListener(v -> {
            MoEngageUtil.actionDialog(msg == null ? "" : msg, "NO");
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void AlertDialogLogOut(final Context context, String msg) {
        // OK logs out only when the context is itself a SettingsActivity; from any other context
        // it just closes the dialog.
        twoButtonDialog(context, context.getString(R.string.app_name), msg, context.getString(R.string.str_yes), true, () -> {
            if (context instanceof SettingsActivity) ((SettingsActivity) context).callLogOutAPI(context);
        });
    }

    /**
     * Not enough gems: Recharge opens the coin purchase screen.
     */
    public static void AlertDialogRechargeCoins(final Activity activity, String okText, String heading, String msg) {
        // Recharge launches the coin purchase screen with the activity's local class name as
        // screen and "Recharge" as item.
        twoButtonDialog(activity, heading, msg, okText, true,
                () -> ActivityPurchaseCoinsGBillingLib.launch(activity, activity.getLocalClassName(), "Recharge"));
    }

    /**
     * A newer version is out; when the config forces the update the dialog cannot be skipped.
     */
    public static void appVersionDialog(final Activity activity, ArtistConfig config) {
        // A null config or app config counts as optional. A forced update has no Cancel button and
        // cannot be dismissed by back or an outside tap.
        boolean force = config != null && config.getAppConfig() != null && config.getAppConfig().isForceUpdate();
        twoButtonDialog(activity, activity.getString(R.string.str_update_title), activity.getString(R.string.str_update_msg),
                activity.getString(R.string.str_update), !force, () -> {
                    // The store app's market uri is tried first; when no app handles it, the web
                    // listing opens instead.
                    String pkg = activity.getPackageName();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                    }
                });
    }

    /**
     * Yes closes the screen (leaving a web page).
     */
    public static void DialogWithFinish(final Context context, String msg) {
        if (!canShow(context)) return;
        AlertDialogBinding binding = AlertDialogBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = buildDialog(context, binding.getRoot(), true);
        binding.txtHeading.setText(R.string.app_name);
        binding.tvTitle.setText(msg);
        // Yes finishes the hosting Activity; Cancel only closes the dialog.
        binding.btnYes.setOnClickListener(v -> {
            dialog.dismiss();
            Activity activity = findActivity(context);
            if (activity != null) activity.finish();
        });
        binding.btnCancle.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Wardrobe order placed.
     */
    public static void singleButtonDialogWardrobe(Context context) {
        if (!canShow(context)) return;
        DialogOrderSuccesfullBinding binding = DialogOrderSuccesfullBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = buildDialog(context, binding.getRoot(), true);
        // Fixed order-placed text; OK only closes the dialog.
        binding.tvMessage.setText(R.string.str_order_placed);
        binding.tvOkayBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Greeting request message in the greeting dialog.
     */
    public static void singleButtonDialogCelebyte(Activity activity, String msg) {
        if (!canShow(activity)) return;
        DialogGreetBinding binding = DialogGreetBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog dialog = buildDialog(activity, binding.getRoot(), true);
        // The greeting layout's progress bar is hidden; only the label, message and close icon are
        // used.
        binding.pbDialogGreet.setVisibility(View.GONE);
        binding.tvBannerLabel.setText(R.string.str_greetings_label_request);
        binding.tvDialogGreetTitle.setText(msg);
        binding.ivDialogGreetDismiss.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // ------------------------------------------------------------------ purchase dialogs

    public static void showPaidContentDialog(Context context, Meta content, int position, String screen, String item,
                                             ContentPurchaseResponse response) {
        if (content == null) return;
        // The title is the name, or the caption when the name is null; the three public entry
        // points differ only in where they read id, title and price.
        showPurchaseDialog(context, content.getId(), content.getName() != null ? content.getName() : content.getCaption(),
                content.getCoins(), position, response, screen, item);
    }

    public static void showDialogPaidContentCopyNew(Context context, ContentModel content, int position,
                                                    ContentPurchaseResponse response, String screen, String item) {
        if (content == null) return;
        showPurchaseDialog(context, content.getId(), content.getName() != null ? content.getName() : content.getCaption(),
                content.getCoins(), position, response, screen, item);
    }

    public static void showDialogPaidContentCopy(Context context, BucketContentsData content, int position,
                                                 ContentPurchaseResponse response, String screen, String item) {
        if (content == null) return;
        // Bucket rows give their fields directly, with no fallback from name to caption.
        showPurchaseDialog(context, content._id, content.name, content.coins, position, response, screen, item);
    }

    /**
     * Unlock price and wallet; Unlock buys through ApiUtil.callContentPurchaseApi, a short wallet
     * leads to the recharge options instead.
     */
    private static void showPurchaseDialog(final Context context, final String contentId, String name, final String coins,
                                           final int position, final ContentPurchaseResponse response,
                                           final String screen, final String item) {
        // Login is checked before the Activity check, so a logged-out user still gets the login
        // prompt, or the login screen itself, when this dialog could not show.
        if (!SingletonUserInfo.getInstance().isUserLoggedIn()) {
            showNotLoggedInDialog(context);
            return;
        }
        // A null id shows nothing; an empty id still shows the dialog but skips the locked-content
        // event.
        if (!canShow(context) || contentId == null) return;
        if (contentId.length() > 0) MoEngageUtil.actionLockedContent(contentId);
        PurchaseContentBinding binding = PurchaseContentBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = buildDialog(context, binding.getRoot(), true);
        // enough is fixed when the dialog opens; a balance change while it is open does not switch
        // Unlock to Recharge.
        final boolean enough = fillPurchaseViews(context, coins, binding.txtAlertDialog, binding.tvDialogWalletBalance,
                binding.tvInsufficientBlance, binding.btnOk);
        binding.txtHeading.setText(TextUtils.isEmpty(name) ? context.getString(R.string.app_name) : name);
        binding.txtAlertQuestion.setText(enough ? R.string.str_unlock_question : R.string.str_recharge_question);
        binding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (!enough) {
                showRechargeOptions(context, coins, screen, item);
                return;
            }
            // Request body: entity "contents", the id, the price normalised through toLong (" 25 "
            // becomes "25"), the artist id, platform "android" and a fixed "v" value.
            HashMap<String, String> map = new HashMap<>();
            map.put("entity", "contents");
            map.put("entity_id", contentId);
            map.put("coins", String.valueOf(toLong(coins)));
            map.put("artist_id", ARTIST_ID);
            map.put("platform", "android");
            map.put("v", "1.1.0");
            // A null response is replaced by a no-op so ApiUtil gets a listener in every case.
            ApiUtil.callContentPurchaseApi(context, map, position,
                    response != null ? response : (ok, pos) -> { }, screen, item);
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Fills price, wallet and the short-balance line; returns whether the wallet covers coins.
     */
    private static boolean fillPurchaseViews(Context context, String coins, TextView message, TextView wallet,
                                             TextView insufficient, TextView okButton) {
        // Price and balance go through toLong: balance "120" and price "150" give enough = false,
        // so the short-balance line shows and the button reads Recharge; equal values count as
        // enough. The wallet view may be null, as in the paid video dialog.
        long price = toLong(coins);
        long balance = toLong(SingletonUserInfo.getInstance().getWalletBalance());
        boolean enough = balance >= price;
        message.setText(context.getString(R.string.str_unlock_for_gems, String.valueOf(price)));
        if (wallet != null) wallet.setText(String.valueOf(balance));
        insufficient.setVisibility(enough ? View.GONE : View.VISIBLE);
        okButton.setText(enough ? R.string.str_unlock : R.string.str_recharge);
        return enough;
    }

    /**
     * Trial of a paid video ended: Unlock buys it (result to response), otherwise recharge.
     */
    public static Dialog showDialogPaidVideo(final Activity activity, final BucketContentsData video, final String screen,
                                             final String item, final ContentPurchaseResponse response) {
        // Built before the Activity check and returned even when not shown, so the caller always
        // receives a Dialog it can dismiss. Unlike showPurchaseDialog, login is checked only when
        // Unlock is pressed, and the dialog is not cancelable, so only its buttons close it.
        DialogPurchaseVideoBinding binding = DialogPurchaseVideoBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog dialog = buildDialog(activity, binding.getRoot(), false);
        final boolean enough = fillPurchaseViews(activity, video.coins, binding.txtAlertDialog, null,
                binding.tvInsufficientBlance, binding.btnOk);
        binding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (!SingletonUserInfo.getInstance().isUserLoggedIn()) {
                showNotLoggedInDialog(activity);
            } else if (enough) {
                HashMap<String, String> map = new HashMap<>();
                map.put("entity", "contents");
                map.put("entity_id", video._id);
                map.put("coins", String.valueOf(toLong(video.coins)));
                map.put("artist_id", ARTIST_ID);
                map.put("platform", "android");
                map.put("v", "1.1.0");
                // Position 0 is sent and the response goes through as given, with no no-op
                // substitute.
                ApiUtil.callContentPurchaseApi(activity, map, 0, response, screen, item);
            } else {
                showRechargeOptions(activity, video.coins, screen, item);
            }
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        if (canShow(activity)) dialog.show();
        return dialog;
    }

    /**
     * Unlocks every paid sticker; the result goes to the calling screen when it listens for it.
     */
    public static void showDialogSubscribe(final Context context, final String price) {
        // Reuses the content purchase layout with a stickers heading and the same enough test.
        if (!canShow(context)) return;
        PurchaseContentBinding binding = PurchaseContentBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = buildDialog(context, binding.getRoot(), true);
        final boolean enough = fillPurchaseViews(context, price, binding.txtAlertDialog, binding.tvDialogWalletBalance,
                binding.tvInsufficientBlance, binding.btnOk);
        binding.txtHeading.setText(R.string.str_stickers);
        binding.txtAlertQuestion.setText(enough ? R.string.str_unlock_question : R.string.str_recharge_question);
        binding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (enough) {
                // The context receives the result when it implements ContentPurchaseResponse;
                // otherwise a no-op discards it.
                ContentPurchaseResponse response = context instanceof ContentPurchaseResponse
                        ? (ContentPurchaseResponse) context : (ok, pos) -> { };
                ApiUtil.callStickersPurchaseApi(context, response, String.valueOf(toLong(price)));
            } else {
                // A short wallet opens the recharge options with screen "Comments" and item
                // "Stickers".
                showRechargeOptions(context, price, "Comments", "Stickers");
            }
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Wallet short of coins: recharge in the app (Play billing) or on the web recharge page.
     */
    public static void showRechargeOptions(Context context, String coins, String screen, String item) {
        if (!canShow(context)) return;
        DialogRechargeOptionsBinding b = DialogRechargeOptionsBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = buildDialog(context, b.getRoot(), true);
        // The needed amount is shown normalised through toLong; both recharge dialogs share
        // rechargeViews.
        rechargeViews(context, dialog, context.getString(R.string.str_need_gems, String.valueOf(toLong(coins))),
                b.tvPaymentText, b.tvDialogWalletBalance, b.llNativeRecharge, b.llPay, screen, item);
        dialog.show();
    }

    public static void showRechargeDialog(Context context, String name, String coins, String type) {
        if (!canShow(context)) return;
        DialogRechargeBinding b = DialogRechargeBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = buildDialog(context, b.getRoot(), true);
        // With a null name the type fills the message; the type goes on as screen and the name as
        // item.
        rechargeViews(context, dialog, context.getString(R.string.str_need_gems_for, String.valueOf(toLong(coins)),
                name == null ? type : name), b.tvPaymentText, b.tvDialogWalletBalance, b.llNativeRecharge, b.llPay, type, name);
        dialog.show();
    }

    private static void rechargeViews(final Context context, final AlertDialog dialog, String message, TextView payment,
                                      TextView wallet, View nativeRecharge, View webRecharge,
                                      final String screen, final String item) {
        // The wallet shows the stored balance string as it is, not toLong's value. Both options
        // dismiss first: the in-app path launches the billing screen with null screen or item
        // turned into "", the web path opens rechargeUrl, which openWebView turns into a toast
        // when empty.
        payment.setText(message);
        wallet.setText(SingletonUserInfo.getInstance().getWalletBalance());
        nativeRecharge.setOnClickListener(v -> {
            dialog.dismiss();
            ActivityPurchaseCoinsGBillingLib.launch(context, screen == null ? "" : screen, item == null ? "" : item);
        });
        webRecharge.setOnClickListener(v -> {
            dialog.dismiss();
            openWebView(context, SingletonUserInfo.getInstance().rechargeUrl(), context.getString(R.string.str_recharge));
        });
    }

    public static void showWalletInfo(Context context) {
        if (!canShow(context)) return;
        DialogWalletInfoBinding binding = DialogWalletInfoBinding.inflate(LayoutInflater.from(context));
        // A static layout with no buttons wired; back or an outside tap closes it.
        buildDialog(context, binding.getRoot(), true).show();
    }

    /**
     * Play purchase confirmed: gems added, new balance, help and invite links.
     */
    public static void showSuccessfulTxnDialog(final Activity activity, InAppPackages inAppPackage) {
        if (!canShow(activity)) return;
        LayoutTxnSuccessNewBinding binding = LayoutTxnSuccessNewBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog dialog = buildDialog(activity, binding.getRoot(), true);
        // Date and time are the device's current time, formatted in English; the balance is the
        // one SingletonUserInfo holds at that moment, and coins get a "+" in front.
        Date now = new Date();
        binding.tvSuccessMessage.setText(R.string.str_recharge_success);
        binding.tvRechargedCoins.setText("+" + inAppPackage.coins);
        binding.tvUpdatedWalletBalance.setText(SingletonUserInfo.getInstance().getWalletBalance());
        binding.tvTimeStamp.setText(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(now));
        binding.tvTimeStampp.setText(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(now));
        binding.tvCloseView.setOnClickListener(v -> dialog.dismiss());
        binding.tvContactSupport.setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(activity, HelpSupportActivity.class));
        });
        binding.tvInvite.setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(activity, ReferAndEarnActivity.class));
        });
        dialog.show();
    }

    // ------------------------------------------------------------------ reporting, feedback, account

    public static void showReportingDialog(Context context, String contentId, String heading, final View anchor) {
        // The anchor is disabled so repeated taps cannot open a second dialog, and re-enabled on
        // dismiss, or at once when no dialog could be built.
        if (anchor != null) anchor.setEnabled(false);
        Dialog dialog = reportDialog(context, contentId, heading);
        if (anchor == null) return;
        if (dialog == null) anchor.setEnabled(true);
        else dialog.setOnDismissListener(d -> anchor.setEnabled(true));
    }

    public static void showLiveReportingDialog(Context context, String liveId, String heading) {
        reportDialog(context, liveId, heading);
    }

    /**
     * The report reasons from the app config; Submit posts through ApiUtil.callReportApiAction.
     */
    private static Dialog reportDialog(final Context context, final String entityId, String heading) {
        // Returns null, showing nothing, when no Activity can host it, the id is null, or the app
        // config has no report reasons.
        ArrayList<ReportedTags> tags = SingletonUserInfo.getInstance().getAppConfig() != null
                ? SingletonUserInfo.getInstance().getAppConfig().getReportedTags() : null;
        if (!canShow(context) || entityId == null || tags == null || tags.isEmpty()) return null;
        // Keeps the application context in mContext for ApiUtil's later report callbacks.
        mContext = context.getApplicationContext();
        final DialogReportNewBinding binding = DialogReportNewBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = buildDialog(context, binding.getRoot(), true);
        // One-element array so the adapter's lambda can record the chosen reason; choosing one
        // also reveals the comment box.
        final ReportedTags[] selected = new ReportedTags[1];
        binding.txtHeading.setText(heading);
        binding.rvReportList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvReportList.setAdapter(new ReportOptionsAdapter(context, tags, (type, position, data) -> {
            selected[0] = (ReportedTags) data;
            binding.llCommentBox.setVisibility(View.VISIBLE);
        }));
        // Submit without a reason only toasts. This listener does not dismiss the dialog; it hands
        // it to ApiUtil.callReportApiAction with the label and the trimmed comment.
        binding.btnOk.setOnClickListener(v -> {
            if (selected[0] == null) {
                Toast.makeText(context, R.string.str_report_select_reason, Toast.LENGTH_SHORT).show();
                return;
            }
            String comment = binding.etReportComment.getText() != null ? binding.etReportComment.getText().toString().trim() : "";
            ApiUtil.callReportApiAction(context, entityId, selected[0].getLabel(), comment, dialog);
        });
        dialog.show();
        return dialog;
    }

    /**
     * Rating and comment after a live; posted through ApiUtil.callTransFeedbackApi.
     */
    public static void showFeedbackDialog(final Context context, final String liveId, final Callback callback) {
        if (!canShow(context)) return;
        final LayoutFeedbackBinding binding = LayoutFeedbackBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = buildDialog(context, binding.getRoot(), true);
        // The label shows the whole stars, e.g. 3.0 reads "3/5".
        binding.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) ->
                binding.rateTextView.setText((int) rating + "/5"));
        binding.ivCloseView.setOnClickListener(v -> dialog.dismiss());
        binding.tvSubmitFeedback.setOnClickListener(v -> {
            // A rating under one star is rejected with a short toast.
            if (binding.ratingBar.getRating() < 1) {
                displayErrorMessageToast(context, "Please rate between 1 to 5 stars", 0);
                return;
            }
            // entity is "general" for a null or empty live id and "lives" otherwise; the rating
            // goes as the float's text, e.g. "4.0".
            HashMap<String, String> params = new HashMap<>();
            params.put("entity", TextUtils.isEmpty(liveId) ? "general" : "lives");
            params.put("entity_id", liveId == null ? "" : liveId);
            params.put("artist_id", ARTIST_ID);
            params.put("ratings", "" + binding.ratingBar.getRating());
            params.put("feedback", binding.editTextFeedback.getText().toString().trim());
            params.put("platform", "android");
            params.put("v", "1.1.0");
            ApiUtil.callTransFeedbackApi("Feedback", params);
            // Appconstants.feedback is reset here and again in the dismiss listener, so closing
            // the dialog any way clears it.
            Appconstants.feedback = false;
            dialog.dismiss();
            // The callback runs only after a submit, not when the dialog is closed.
            if (callback != null) callback.onTaskCompleted();
        });
        dialog.setOnDismissListener(d -> Appconstants.feedback = false);
        dialog.show();
    }

    /**
     * Reason for leaving; the deactivation goes through ApiUtil.callApiAction.
     */
    public static void showDialogDeactivateAccount(final Context context) {
        if (!canShow(context)) return;
        final DialogDeactiveAccountBinding binding = DialogDeactiveAccountBinding.inflate(LayoutInflater.from(context));
        // A full-screen Dialog rather than buildDialog; the back arrow closes it.
        final Dialog dialog = new Dialog(context, R.style.FullScreenDialog);
        dialog.setContentView(binding.getRoot());
        binding.ivDialogBackArrow.setOnClickListener(v -> dialog.dismiss());
        binding.tvDeactivateAccount.setOnClickListener(v -> {
            String reason = binding.etRemark.getText().toString().trim();
            // An empty reason puts an error on the field and keeps the dialog open.
            if (reason.isEmpty()) {
                binding.etRemark.setError(context.getString(R.string.str_deactivate_reason));
                return;
            }
            dialog.dismiss();
            ApiUtil.callApiAction(context, reason);
        });
        dialog.show();
    }

    // ------------------------------------------------------------------ rewards and profile

    public static void showRewardDialog(Activity activity, String reward) {
        // Nothing shows for an empty reward text; the second variant differs only in layout.
        if (!canShow(activity) || TextUtils.isEmpty(reward)) return;
        DialogRewardsBinding b = DialogRewardsBinding.inflate(LayoutInflater.from(activity));
        rewardDialog(activity, b.getRoot(), b.tvDescrip, b.btnDone, b.konfettiView, reward);
    }

    public static void showRewardDialog2(Activity activity, String reward) {
        if (!canShow(activity) || TextUtils.isEmpty(reward)) return;
        DialogRewardsTwoBinding b = DialogRewardsTwoBinding.inflate(LayoutInflater.from(activity));
        rewardDialog(activity, b.getRoot(), b.tvDescrip, b.btnDone, b.konfettiView, reward);
    }

    /**
     * The reward text with confetti; Done closes it.
     */
    private static void rewardDialog(Activity activity, View root, TextView description, View done,
                                     KonfettiView konfetti, String reward) {
        // Confetti starts after show so the view belongs to a window.
        final AlertDialog dialog = buildDialog(activity, root, true);
        description.setText(reward);
        done.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        celebrate(konfetti);
    }

    private static void celebrate(KonfettiView view) {
        // Posted to the view's queue so it runs after layout, when getWidth is known. The emitter
        // spans from 50 px left of the view to 50 px past its right edge, 50 px above its top,
        // streaming 300 particles a second for 3 s, each living 2 s.
        view.post(() -> view.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, view.getWidth() + 50f, -50f, -50f)
                .streamFor(300, 3000L));
    }

    /**
     * Profile not complete: Complete opens EditProfileActivity, whose result HomeActivity shows.
     */
    public static void showProfileCompletionSuggestionPopup(final Activity activity) {
        if (!canShow(activity)) return;
        DialogProfileCompletionBinding binding = DialogProfileCompletionBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog dialog = buildDialog(activity, binding.getRoot(), true);
        binding.tvPositiveBtn.setOnClickListener(v -> {
            dialog.dismiss();
            MoEngageUtil.actionClicked("Profile_Completion_Popup_Complete");
            // The result comes back to this Activity's onActivityResult under
            // HomeActivity.RQ_GAMIFY_PROFILE.
            activity.startActivityForResult(new Intent(activity, EditProfileActivity.class)
                    .putExtra("toolbar_title", "Profile"), HomeActivity.RQ_GAMIFY_PROFILE);
        });
        binding.tvNegativeBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Profile completed: the message and the wallet refreshed from the server.
     */
    public static void showProfileCompletionSuccessPopup(Activity activity, String message) {
        if (!canShow(activity)) return;
        final DialogGamificationSuccessPopupBinding binding = DialogGamificationSuccessPopupBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog dialog = buildDialog(activity, binding.getRoot(), true);
        binding.tvMessage.setText(message);
        binding.tvWalletBalance.setText(SingletonUserInfo.getInstance().getWalletBalance());
        binding.pbWalletBalance.setVisibility(View.VISIBLE);
        // The cached balance shows at once under a spinner; the refresh callback hides the spinner
        // and shows the updated balance.
        ApiUtil.callUpdateCoins(SingletonUserInfo.getInstance().getUserToken(), () -> {
            binding.pbWalletBalance.setVisibility(View.GONE);
            binding.tvWalletBalance.setText(SingletonUserInfo.getInstance().getWalletBalance());
        });
        binding.tvPositiveBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // ------------------------------------------------------------------ verification

    public static boolean isEmailVerified() {
        // False when no user details are loaded, whatever the stored flag says.
        return SingletonUserInfo.getInstance().getUserDetails() != null && SingletonUserInfo.getInstance().getIsEmailVerified();
    }

    /**
     * Mobile number, then the OTP sent to it; a verified number calls callback with the message
     * to show.
     */
    public static void showMobileVerifyDialog(final Context context, final Dialog dialog, boolean cancelable,
                                              boolean hideCloseButton, final CallbackWithMsg callback) {
        // The caller supplies the Dialog and this fills it. The code starts at "+91"; the picker
        // replaces it with "+" and the code part of the chosen "name-code" entry.
        if (!canShow(context)) return;
        final LayoutMobileEmailVerificationBinding b = LayoutMobileEmailVerificationBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(b.getRoot());
        dialog.setCancelable(cancelable);
        b.ivCloseBtn.setVisibility(hideCloseButton ? View.GONE : View.VISIBLE);
        b.ivCloseBtn.setOnClickListener(v -> dialog.dismiss());
        b.tvCountryCode.setText("+91");
        b.tvCountryCode.setOnClickListener(v -> new CountryCustomDialog(context, getCountryList(context),
                (type, position, data) -> b.tvCountryCode.setText("+" + ((String[]) data)[1])).show());
        showOtpStep(b.layoutMobileNo, b.layoutOTP, b.tvSendRequest, false);
        b.tvEditMobileNumber.setOnClickListener(v -> showOtpStep(b.layoutMobileNo, b.layoutOTP, b.tvSendRequest, false));
        // Shared by Send and Resend; it reads the fields when it runs and moves to the OTP step
        // only after the server accepts the request.
        final Runnable sendOtp = () -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("identity", "mobile");
            params.put("mobile", b.etMobileNumber.getText().toString().trim());
            params.put("mobile_code", b.tvCountryCode.getText().toString());
            params.put("activity", "verify");
            params.put("role", "customer");
            requestOtp(context, params, () -> {
                b.tvMsgCnfMobile.setText(context.getString(R.string.str_otp_sent_to, b.tvCountryCode.getText() + " " + params.get("mobile")));
                showOtpStep(b.layoutMobileNo, b.layoutOTP, b.tvSendRequest, true);
            });
        };
        b.tvResend.setPaintFlags(b.tvResend.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        b.tvResend.setOnClickListener(v -> sendOtp.run());
        b.tvSendRequest.setOnClickListener(v -> {
            String mobile = b.etMobileNumber.getText().toString().trim();
            // One button serves both steps: while the OTP step is hidden it checks and sends the
            // number, otherwise it verifies the code. The number must be 7 to 15 digits here, not
            // the 10 isValidPhone asks for.
            if (b.layoutOTP.getVisibility() != View.VISIBLE) {
                if (!mobile.matches("\\d{7,15}")) {
                    b.etMobileNumber.setError(context.getString(R.string.msg_phone_number));
                } else {
                    sendOtp.run();
                }
                return;
            }
            String otp = b.etOTP.getText().toString().trim();
            if (!isValidOtp(otp)) {
                b.etOTP.setError(context.getString(R.string.str_enter_otp));
                return;
            }
            // isValidOtp has already accepted 4 to 6 digits of this trimmed text, so parseInt
            // cannot throw.
            MobileVerify model = new MobileVerify("mobile", b.tvCountryCode.getText().toString(), mobile, "verify",
                    Integer.parseInt(otp), "customer");
            // On success the mobile is marked verified; the callback then gets the server's reward
            // text, or the generic verified message when there is none.
            verifyOtp(context, model, () -> {
                SingletonUserInfo.getInstance().setIsMobileVerified(true);
                SingletonUserInfo.getInstance().setVerifiedMobileNum(mobile);
            }, msg -> {
                dialog.dismiss();
                if (callback != null) callback.onTaskCompleted(msg != null ? msg : context.getString(R.string.str_mobile_verified));
            });
        });
        dialog.show();
    }

    /**
     * Email address, then the OTP sent to it; a verified address calls callback.
     */
    public static void showEmailVerifyDialog(final Activity activity, boolean cancelable, final Callback callback) {
        if (!canShow(activity)) return;
        // Builds its own slide-in Dialog, pre-fills the stored email, and follows the same
        // two-step flow as the mobile dialog with email validation.
        final Dialog dialog = new Dialog(activity, R.style.DialogSlideAnimTwo);
        final LayoutEmailVerificationBinding b = LayoutEmailVerificationBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(b.getRoot());
        dialog.setCancelable(cancelable);
        if (SingletonUserInfo.getInstance().getUserDetails() != null) {
            b.etEmailAddress.setText(SingletonUserInfo.getInstance().getUserDetails().getEmail());
        }
        showOtpStep(b.layoutEmailAddress, b.layoutOTP, b.tvSendRequest, false);
        b.tvEditEmailAddress.setOnClickListener(v -> showOtpStep(b.layoutEmailAddress, b.layoutOTP, b.tvSendRequest, false));
        final Runnable sendOtp = () -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("identity", "email");
            params.put("email", b.etEmailAddress.getText() != null ? b.etEmailAddress.getText().toString().trim() : "");
            params.put("activity", "verify");
            params.put("role", "customer");
            requestOtp(activity, params, () -> {
                b.tvSendOtpLabel.setText(activity.getString(R.string.str_otp_sent_to, params.get("email")));
                showOtpStep(b.layoutEmailAddress, b.layoutOTP, b.tvSendRequest, true);
            });
        };
        b.tvResend.setOnClickListener(v -> sendOtp.run());
        b.tvSendRequest.setOnClickListener(v -> {
            String email = b.etEmailAddress.getText() != null ? b.etEmailAddress.getText().toString().trim() : "";
            if (b.layoutOTP.getVisibility() != View.VISIBLE) {
                if (!isValidEmail(email)) b.etEmailAddress.setError(activity.getString(R.string.msg_invalid_email));
                else sendOtp.run();
                return;
            }
            String otp = b.etEmailOTP.getText() != null ? b.etEmailOTP.getText().toString().trim() : "";
            if (!isValidOtp(otp)) {
                b.etEmailOTP.setError(activity.getString(R.string.str_enter_otp));
                return;
            }
            // The callback takes no text, so the reward text from verifyOtp is dropped here.
            verifyOtp(activity, new MobileVerify("email", email, "verify", Integer.parseInt(otp), "customer"), () -> {
                SingletonUserInfo.getInstance().setIsEmailVerified(true);
                SingletonUserInfo.getInstance().setVerifiedEmailAddress(email);
            }, msg -> {
                dialog.dismiss();
                if (callback != null) callback.onTaskCompleted();
            });
        });
        dialog.show();
    }

    /**
     * Exactly one of the two steps is visible, and the action reads Verify on the OTP step and
     * Send OTP otherwise; the button handlers test the OTP step's visibility to know which step
     * they are in.
     */
    private static void showOtpStep(View inputStep, View otpStep, TextView action, boolean otp) {
        inputStep.setVisibility(otp ? View.GONE : View.VISIBLE);
        otpStep.setVisibility(otp ? View.VISIBLE : View.GONE);
        action.setText(otp ? R.string.str_verify : R.string.str_send_otp);
    }

    private static void requestOtp(final Context context, HashMap<String, String> params, final Runnable onSent) {
        // The progress bar is dismissed on every outcome. A body whose error flag is not TRUE,
        // false or null, counts as sent; an error body or a missing body shows the first server
        // message or the generic one.
        final CustomProgressBar progressBar = new CustomProgressBar(context, context.getString(R.string.str_please_wait));
        progressBar.show();
        NewApiClient.INSTANCE.get().sendOtpToUser(SingletonUserInfo.getInstance().getUserToken(), params)
                .enqueue(new RestCallBack<RequestOtpResponse>() {
                    @Override
                    public void onResponseSuccess(Response<RequestOtpResponse> response) {
                        progressBar.dismiss();
                        RequestOtpResponse body = response.body();
                        if (body != null && !Boolean.TRUE.equals(body.getError())) {
                            onSent.run();
                        } else {
                            displayErrorToast(context, body != null ? body.getErrorMessages() : null, 0);
                        }
                    }

                    @Override
                    public void onResponseFailure(int errorCode, String msg) {
                        progressBar.dismiss();
                        displayErrorMessageToast(context, msg, 0);
                    }
                });
    }

    /**
     * Posts the OTP; on success runs onVerified, refreshes the wallet (a verification may reward
     * gems) and hands the server's reward text to onDone.
     */
    private static void verifyOtp(final Context context, MobileVerify model, final Runnable onVerified,
                                  final CallbackWithMsg onDone) {
        // Order on success: mark verified, ask for a wallet refresh without waiting for it, then
        // call onDone with data.reward, or null when data is absent. Failures only toast, and the
        // dialog stays open.
        final CustomProgressBar progressBar = new CustomProgressBar(context, context.getString(R.string.str_please_wait));
        progressBar.show();
        NewApiClient.INSTANCE.get().verifyMobileOtp(SingletonUserInfo.getInstance().getUserToken(), model)
                .enqueue(new RestCallBack<VerifyOtpResponse>() {
                    @Override
                    public void onResponseSuccess(Response<VerifyOtpResponse> response) {
                        progressBar.dismiss();
                        VerifyOtpResponse body = response.body();
                        if (body == null || Boolean.TRUE.equals(body.getError())) {
                            displayErrorToast(context, body != null ? body.getErrorMessages() : null, 0);
                            return;
                        }
                        onVerified.run();
                        ApiUtil.callUpdateCoins(SingletonUserInfo.getInstance().getUserToken(), null);
                        onDone.onTaskCompleted(body.getData() != null ? body.getData().getReward() : null);
                    }

                    @Override
                    public void onResponseFailure(int errorCode, String msg) {
                        progressBar.dismiss();
                        displayErrorMessageToast(context, msg, 0);
                    }
                });
    }

    // ------------------------------------------------------------------ image previews

    public static void showDialogFullImage(Activity activity, String url) {
        // Full-screen viewer; an empty url shows nothing, and the image loads with a progress bar.
        if (!canShow(activity) || TextUtils.isEmpty(url)) return;
        DialogFullImageBinding binding = DialogFullImageBinding.inflate(LayoutInflater.from(activity));
        final Dialog dialog = new Dialog(activity, R.style.FullScreenDialog);
        dialog.setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> dialog.dismiss());
        ImageUtils.loadImageUrl(binding.ivPreview, url, binding.pbPreview, null);
        dialog.show();
    }

    public static void showImagePreview(Context context, String url) {
        // Only contexts that unwrap to an Activity show the image.
        Activity activity = findActivity(context);
        if (activity != null) showDialogFullImage(activity, url);
    }

    public static void showPhoto(Context context, String url) {
        showImagePreview(context, url);
    }

    public static void showContentImagePreviewNew(Context context, ContentModel content) {
        if (content == null) return;
        // Null stats or counts show as 0; the text is the caption, else the name.
        Integer likes = content.getStats() != null ? content.getStats().getLikes() : null;
        Integer comments = content.getStats() != null ? content.getStats().getComments() : null;
        previewDialog(context, getPhotoFromContentNew(content), content.getCaption() != null ? content.getCaption() : content.getName(),
                likes == null ? 0 : likes, comments == null ? 0 : comments, content.isAlbum());
    }

    public static void showContentImagePreview(Context context, BucketContentsData content) {
        if (content == null) return;
        // Counts arrive as strings and go through toLong, so a malformed count shows 0; is_album
        // is true only for the text "true" in any letter case.
        previewDialog(context, content.photo_cover, content.caption != null ? content.caption : content.name,
                toLong(content.like_count), toLong(content.comment_count), "true".equalsIgnoreCase(content.is_album));
    }

    /**
     * The options entry is hidden; counts go through format, so 1500 likes read "1.5K".
     */
    private static void previewDialog(Context context, String url, String details, long likes, long comments, boolean album) {
        if (!canShow(context)) return;
        DialogPreviewBinding binding = DialogPreviewBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = new Dialog(context, R.style.FullScreenDialog);
        dialog.setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> dialog.dismiss());
        binding.tvDetailsPreview.setText(details);
        binding.tvLikeCount.setText(format(likes));
        binding.tvCommentCount.setText(format(comments));
        binding.ivAlbumIcon.setVisibility(album ? View.VISIBLE : View.GONE);
        binding.tvOption.setVisibility(View.GONE);
        ImageUtils.loadImageUrl(binding.ivPreview, url, binding.pbPreview, null);
        dialog.show();
    }

    public static void showFanImagePreview(Context context, TopFansLeaderboard fan) {
        if (!canShow(context) || fan == null) return;
        DialogFanPreviewBinding binding = DialogFanPreviewBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = new Dialog(context, R.style.FullScreenDialog);
        dialog.setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> dialog.dismiss());
        binding.ivAlbumIcon.setVisibility(View.GONE);
        binding.tvOption.setVisibility(View.GONE);
        // First and last name are joined with a space and trimmed, so a missing part leaves no
        // stray space.
        binding.tvDetailsPreview.setText(((fan.first_name != null ? fan.first_name : "") + " "
                + (fan.last_name != null ? fan.last_name : "")).trim());
        ImageUtils.loadImageUrl(binding.ivPreview, fan.picture, binding.pbPreview, null);
        dialog.show();
    }

    // ------------------------------------------------------------------ internals

    private static AlertDialog buildDialog(Context context, View view, boolean cancelable) {
        // Every AlertDialog here gets the DialogeTheme and a transparent window background, so the
        // layout's own shape shows; cancelable controls back and outside taps.
        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.DialogeTheme))
                .setView(view)
                .setCancelable(cancelable)
                .create();
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Dialogs need a live Activity behind them.
     */
    private static boolean canShow(Context context) {
        // False for contexts that do not wrap an Activity, and for an Activity that is finishing
        // or destroyed, which can no longer host a window.
        Activity activity = findActivity(context);
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static Activity findActivity(Context context) {
        // Peels ContextWrapper layers, such as themed wrappers, until it reaches an Activity; the
        // application context and plain contexts give null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void startActivity(Context context, Intent intent) {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so it is
        // added only then.
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Context appContext() {
        // The context kept in mContext first, then the application's own.
        return mContext != null ? mContext : RazrApplication.getAppContext();
    }
}
