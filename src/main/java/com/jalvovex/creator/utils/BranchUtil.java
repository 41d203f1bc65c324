/*
 * Wraps the Branch deep-link SDK behind one eagerly created singleton. init creates the SDK
 * instance. initSession reads the link that opened an Activity and parks its values in
 * Appconstants statics or in shared preferences. The share methods build a short link and hand it
 * to another app, a chooser or the clipboard. Each link carries a "deeplink" control parameter
 * that initSession reads back, so the keys written when sharing must match the keys read on
 * receipt. Link generation is asynchronous, so each share method shares only inside its
 * generateShortUrl callback.
 */
package com.jalvovex.creator.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.Appconstants;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.interfaces.OnDeepLinkedGenerated;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import org.json.JSONObject;

/**
 * Holds no mutable state of its own; results of incoming links are written to Appconstants and
 * PPSharedPreference, and share results go out through intents, toasts or caller callbacks.
 */
public class BranchUtil {
    private static final String TAG = "BranchUtil";

    /**
     * Values accepted as shareAction by the share methods; each switch compares against these
     * constants, and a string that matches none of them makes no share.
     */
    public static final String SHARE_WITH_FACEBOOK = "facebook";
    public static final String SHARE_WITH_TWITTER = "twitter";
    public static final String SHARE_WITH_WHATSAPP = "whatsapp";
    public static final String SHARE_WITH_EMAIL = "email";
    public static final String SHARE_WITH_INSTAGRAM = "instagram";
    public static final String SHARE_WITH_SMS = "sms";
    public static final String SYSTEM_SHARE = "system_share";
    public static final String COPY_REFERRAL_LINK = "copy_link";

    /**
     * Created when the class loads, so getInstance never returns null and every caller shares this
     * one object.
     */
    private static final BranchUtil ourInstance = new BranchUtil();

    public static BranchUtil getInstance() {
        return ourInstance;
    }

    private BranchUtil() {
    }

    /**
     * Creates the SDK's own singleton from the context; login later fetches it with
     * Branch.getInstance, so init is expected to run before login or any session work.
     */
    public void init(Context context) {
        Branch.getAutoInstance(context);
    }

    /**
     * Starts a Branch session for the Activity, passing its launching intent's data URI so a link
     * that opened the app can be matched. The callback runs later and only writes results to
     * shared storage, so callers read Appconstants or the preferences afterwards instead of
     * getting a return value.
     */
    public void initSession(Activity activity) {
        Branch.sessionBuilder(activity).withCallback(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                // A non-null error means the session failed; its message is only logged, and no
                // deep-link fields are touched.
                if (error == null) {
                    Log.d(TAG, referringParams.toString());
                    try {
                        // Params from a session not opened by a link lack this key or hold false,
                        // and then nothing is stored.
                        if (referringParams.has("+clicked_branch_link")) {
                            boolean clickedLink = referringParams.getBoolean("+clicked_branch_link");
                            if (clickedLink) {
                                Log.d(TAG, "Branch link clicked!");

                                // getValue turns a missing key into the initial empty result, so
                                // screen and id are never null here and the equals checks below do
                                // not throw on absent keys.
                                String screen = getValue(referringParams, "deeplink");
                                String id = getValue(referringParams, "content_id");

                                // A referral link keeps only the referrer id, in shared
                                // preferences, and leaves Appconstants.DeepLink unchanged, so no
                                // screen navigation is requested for it.
                                if (screen.equals("referral")) {
                                    SharedPreferences.Editor editor = PPSharedPreference.getInstance().getSharedPreferences().edit();
                                    editor.putString("referrer_id", id);
                                    editor.apply();
                                } else if (screen.equals("greetings")) {
                                    Appconstants.DeepLink = screen;
                                    Appconstants.ShoutoutVideoName = getValue(referringParams, "video_name");
                                    Appconstants.ShoutoutVideoUrl = getValue(referringParams, "video_url");
                                    Appconstants.ShoutoutThumbnailUrl = getValue(referringParams, "thumbnail_url");
                                } else {
                                    Appconstants.DeepLink = screen;
                                    Appconstants.Field_Id = id;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d(TAG, error.getMessage());
                }
            }
        }).withData(activity.getIntent().getData()).init();
    }

    /**
     * Reads one string from the params; when getString throws, such as for a missing key, the
     * exception message is logged and the initial empty result is returned instead.
     */
    private String getValue(JSONObject object, String key) {
        String result = "";
        try {
            result = object.getString(key);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * Builds a referral-style short link whose title comes from the app's string resource, then
     * shares "title\nurl" through the channel chosen by shareAction. Returns at once; the actual
     * share happens when the SDK calls back.
     */
    public void shareBranchLink(Context context, String contentType, String contentId,
                                String des, String imgUrl, String shareAction) {
        // Activities are launched from this context later, and launching from a non-Activity
        // context without FLAG_ACTIVITY_NEW_TASK throws, so such callers get a toast and no link
        // is generated.
        if (!(context instanceof Activity)) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show();
            Log.d(TAG, "shareBranchLink: context passed is not an instance of Activity");
            return;
        }

        // These keys are the ones initSession reads back: "deeplink" picks the branch taken on
        // receipt and "content_id" becomes the referrer or field id.
        LinkProperties linkProperties = new LinkProperties()
                .addControlParameter("deeplink", contentType)
                .addControlParameter("content_id", contentId);

        BranchUniversalObject universalObject = new BranchUniversalObject();

        String titleStr = context.getResources().getString(R.string.str_referal_title);
        String desStr = des;
        universalObject.setTitle(titleStr);
        universalObject.setContentDescription(desStr);
        universalObject.setContentImageUrl(imgUrl);

        // The lambda keeps references to context, titleStr and shareAction until the SDK answers,
        // so the Activity stays reachable until then.
        universalObject.generateShortUrl(context.getApplicationContext(), linkProperties, (url, error) -> {
            if (error == null) {
                // For a title T and generated url U the shared text is "T\nU"; the system-share
                // and copy cases below use the bare url instead.
                String finalLink = titleStr + "\n" + url;

                switch (shareAction) {
                    case SHARE_WITH_FACEBOOK:
                        // Utils.getShareIntent targets the given package; when it returns null the
                        // launch is skipped, and an exception from startActivity shows an install
                        // prompt instead.
                        Intent intent = Utils.getShareIntent(context.getApplicationContext(), "com.facebook.katana", titleStr, finalLink);
                        if (intent != null) {
                            try {
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Log.d(TAG, "shareBranchLink: " + e.getLocalizedMessage());
                                Toast.makeText(context.getApplicationContext(), "Please install facebook app", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;

                    case SHARE_WITH_TWITTER:
                        intent = Utils.getShareIntent(context.getApplicationContext(), "com.twitter.android", titleStr, finalLink);
                        if (intent != null) {
                            try {
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Log.d(TAG, "shareBranchLink: " + e.getLocalizedMessage());
                                Toast.makeText(context.getApplicationContext(), "Please install Twitter app", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;

                    case SHARE_WITH_WHATSAPP:
                        try {
                            // Restricting ACTION_SEND to one package makes startActivity throw
                            // ActivityNotFoundException when that app is absent, which the first
                            // catch turns into the install prompt.
                            Intent whatsappIntent = new Intent();
                            whatsappIntent.setAction(Intent.ACTION_SEND);
                            whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, titleStr);
                            whatsappIntent.putExtra(Intent.EXTRA_TEXT, finalLink);
                            whatsappIntent.setType("text/plain");
                            whatsappIntent.setPackage("com.whatsapp");
                            context.startActivity(whatsappIntent);
                        } catch (ActivityNotFoundException exception) {
                            Toast.makeText(context, "Please install WhatsApp", Toast.LENGTH_SHORT).show();
                            exception.printStackTrace();
                        } catch (Exception exception) {
                            Toast.makeText(context, "Please install WhatsApp", Toast.LENGTH_SHORT).show();
                            exception.printStackTrace();
                        }
                        break;

                    case SHARE_WITH_INSTAGRAM:
                        intent = Utils.getShareIntent(context.getApplicationContext(), "com.instagram.android", titleStr, finalLink);
                        if (intent != null) {
                            try {
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Log.d(TAG, "shareBranchLink: " + e.getLocalizedMessage());
                                Toast.makeText(context.getApplicationContext(), "Please install Instagram app", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;

                    case SHARE_WITH_EMAIL:
                        // ACTION_SENDTO with a bare "mailto:" URI matches only apps that handle
                        // mailto, so the chooser lists email clients; the subject and body go in
                        // extras.
                        Intent intentEmailShare = new Intent(Intent.ACTION_SENDTO);
                        intentEmailShare.setData(Uri.parse("mailto:"));
                        intentEmailShare.putExtra(Intent.EXTRA_SUBJECT, titleStr);
                        intentEmailShare.putExtra(Intent.EXTRA_TEXT, finalLink);
                        try {
                            context.startActivity(Intent.createChooser(intentEmailShare, "Choose Email app"));
                        } catch (Exception e) {
                            Log.d(TAG, "shareBranchLink: " + e.getLocalizedMessage());
                            Toast.makeText(context.getApplicationContext(), "No Email apps found", Toast.LENGTH_LONG).show();
                        }

                        break;

                    case SHARE_WITH_SMS:
                        try {
                            // No package is set, so this is a general plain-text send and the
                            // system shows its own picker rather than opening a messaging app
                            // directly.
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, titleStr);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, finalLink);
                            shareIntent.setType("text/plain");
                            context.startActivity(shareIntent);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            Toast.makeText(context, context.getResources().getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                        }

                        break;

                    // Only the url goes into EXTRA_TEXT here, so the title reaches the target just
                    // as a subject, which many apps ignore.
                    case SYSTEM_SHARE:
                        try {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, titleStr);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                            sendIntent.setType("text/plain");
                            context.startActivity(sendIntent);
                        } catch (Exception exception) {
                            Toast.makeText(context, context.getResources().getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                            exception.printStackTrace();
                        }
                        break;
                    // The clipboard gets the bare url under the label "label"; a null
                    // ClipboardManager only produces the error toast.
                    case COPY_REFERRAL_LINK:
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", url);

                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(context, context.getString(R.string.str_copied_to_clipboard), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            } else {
                // Any link-generation error ends in one generic toast; the chosen shareAction is
                // not attempted.
                Toast.makeText(context, context.getResources().getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Variant taking an Activity directly, so it has no Activity check, and taking the title and
     * description from the caller. It reports whether the link was generated through
     * deepLinkedGenerated before any sharing, and has no image fallback.
     */
    public void shareBranchLink(Activity activity, String contentType, String contentId,
                                String title, String des, String imgUrl, OnDeepLinkedGenerated deepLinkedGenerated, String shareAction) {
        LinkProperties linkProperties = new LinkProperties()
                .addControlParameter("deeplink", contentType)
                .addControlParameter("content_id", contentId);

        BranchUniversalObject universalObject = new BranchUniversalObject();
        universalObject.setTitle(title);
        universalObject.setContentDescription(des);
        universalObject.setContentImageUrl(imgUrl);

        // The SDK needs only an application context to build the link, while the Activity itself
        // is kept for launching intents and showing toasts in the callback.
        universalObject.generateShortUrl(activity.getApplicationContext(), linkProperties, (url, error) -> {
            if (error == null) {
                // Called before the share intent is launched, so the caller learns of success even
                // if the chosen app then turns out to be missing.
                deepLinkedGenerated.onDeepLinkedGenerated(true);
                // Only referral links carry a title and text; other content types share empty text
                String titleStr = "";
                String desStr = "";
                // For a referral with des D and url U the text becomes "D\nU"; for other content
                // types both strings stay empty, even though the link was generated.
                if (contentType.equals("referral")) {
                    titleStr = title;
                    desStr = des + "\n" + url;
                }
                switch (shareAction) {
                    case SHARE_WITH_FACEBOOK:
                        // Unlike the first overload, a null intent here also shows the install
                        // prompt, so the user always gets feedback for a missing app.
                        Intent intent = Utils.getShareIntent(activity.getApplicationContext(), "com.facebook.katana", titleStr, desStr);
                        if (intent != null) {
                            try {
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                Log.d(TAG, "shareBranchLink: " + e.getLocalizedMessage());
                                Toast.makeText(activity.getApplicationContext(), "Please install facebook app", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity.getApplicationContext(), "Please install facebook app", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SHARE_WITH_TWITTER:
                        intent = Utils.getShareIntent(activity.getApplicationContext(), "com.twitter.android", titleStr, desStr);
                        if (intent != null) {
                            try {
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                Log.d(TAG, "shareBranchLink: " + e.getLocalizedMessage());
                                Toast.makeText(activity.getApplicationContext(), "Please install Twitter application", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity.getApplicationContext(), "Please install Twitter application", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SHARE_WITH_WHATSAPP:
                        Intent whatsppIntent = new Intent();
                        whatsppIntent.setAction(Intent.ACTION_SEND);
                        whatsppIntent.putExtra(Intent.EXTRA_SUBJECT, titleStr);
                        whatsppIntent.putExtra(Intent.EXTRA_TEXT, desStr);
                        whatsppIntent.setType("text/plain");
                        whatsppIntent.setPackage("com.whatsapp");

                        try {
                            activity.startActivity(whatsppIntent);
                        } catch (ActivityNotFoundException exception) {
                            Toast.makeText(activity, "Please install WhatsApp", Toast.LENGTH_SHORT).show();
                            exception.printStackTrace();
                        } catch (Exception exception) {
                            Toast.makeText(activity, "Please install WhatsApp", Toast.LENGTH_SHORT).show();
                            exception.printStackTrace();
                        }
                        break;
                    case SHARE_WITH_EMAIL:
                        Intent intentEmailShare = new Intent(Intent.ACTION_SENDTO);
                        intentEmailShare.setData(Uri.parse("mailto:"));
                        intentEmailShare.putExtra(Intent.EXTRA_SUBJECT, titleStr);
                        intentEmailShare.putExtra(Intent.EXTRA_TEXT, desStr);
                        try {
                            activity.startActivity(Intent.createChooser(intentEmailShare, "Choose Email app"));
                        } catch (Exception e) {
                            Log.d(TAG, "shareBranchLink: " + e.getLocalizedMessage());
                            Toast.makeText(activity.getApplicationContext(), "No Email apps found", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case SHARE_WITH_SMS:
                        try {
                            // Opens the messaging app directly through an "sms:" view intent; the
                            // body goes in the "sms_body" extra, not EXTRA_TEXT, because that is
                            // the extra SMS apps read from this intent.
                            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                            smsIntent.setData(Uri.parse("sms:"));
                            smsIntent.putExtra("sms_body", desStr);
                            activity.startActivity(smsIntent);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            Toast.makeText(activity, activity.getResources().getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SYSTEM_SHARE:
                        try {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, titleStr);
                            // Sends desStr, so for non-referral content the shared text is empty
                            // and only the subject extra carries anything.
                            sendIntent.putExtra(Intent.EXTRA_TEXT, desStr);
                            sendIntent.setType("text/plain");
                            activity.startActivity(sendIntent);
                        } catch (Exception exception) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                            exception.printStackTrace();
                        }
                        break;
                    // Copies the bare url regardless of content type, so copying still gives a
                    // usable link where the other cases share empty text.
                    case COPY_REFERRAL_LINK:
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", url);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(activity, activity.getString(R.string.str_copied_to_clipboard), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                        }
                }


            } else {
                // On failure the caller is told false and a generic toast is shown; no share is
                // attempted.
                deepLinkedGenerated.onDeepLinkedGenerated(false);
                Toast.makeText(activity, activity.getResources().getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shares a greeting video link; the video fields travel as control parameters instead of a
     * content_id. The parameter is typed Context despite its name, so the same Activity check as
     * the first overload guards the launches below.
     */
    public void shareShoutoutVideo(Context activity, String contentType, String videoUrl, String thumbnailUrl, String videoName, String shareAction) {
        if (!(activity instanceof Activity)) {
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
            Log.d(TAG, "shareBranchLink: context passed is not an instance of Activity");
            return;
        }
        // These keys match the ones the "greetings" branch of initSession reads, so renaming one
        // on either side breaks the video details on receipt.
        LinkProperties linkProperties = new LinkProperties()
                .addControlParameter("deeplink", contentType)
                .addControlParameter("video_url", videoUrl)
                .addControlParameter("thumbnail_url", thumbnailUrl)
                .addControlParameter("video_name", videoName);

        BranchUniversalObject universalObject = new BranchUniversalObject();

        // Title and description are fixed strings rather than arguments, so every greeting link
        // shows the same preview text.
        String titleStr = "Jane Doe Official App.";
        String desStr = "Hi! I received a greeting from Jane Doe! Check it out!";
        universalObject.setTitle(titleStr);
        universalObject.setContentDescription(desStr);
        // A null or empty thumbnail falls back to a fixed logo image so the link preview always
        // has an image URL.
        universalObject.setContentImageUrl(thumbnailUrl == null || thumbnailUrl.isEmpty() ? "https://cdn.example/artistlogo/xsmall-logo.png" : thumbnailUrl);

        universalObject.generateShortUrl(activity.getApplicationContext(), linkProperties, (url, error) -> {
            if (error == null) {
                // Same layout as the first overload: for the fixed title T and url U the shared
                // text is "T\nU".
                String finalLink = titleStr + "\n" + url;

                switch (shareAction) {
                    case SHARE_WITH_FACEBOOK:
                        Intent intent = Utils.getShareIntent(activity.getApplicationContext(), "com.facebook.katana", titleStr, finalLink);
                        if (intent != null) {
                            try {
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                Log.d(TAG, "shareBranchLink: " + e.getLocalizedMessage());
                                Toast.makeText(activity.getApplicationContext(), "Please install facebook app", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;

                    case SHARE_WITH_TWITTER:
                        intent = Utils.getShareIntent(activity.getApplicationContext(), "com.twitter.android", titleStr, finalLink);
                        if (intent != null) {
                            try {
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                Log.d(TAG, "shareBranchLink: " + e.getLocalizedMessage());
                                Toast.makeText(activity.getApplicationContext(), "Please install Twitter app", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;

                    case SHARE_WITH_WHATSAPP:
                        try {
                            Intent whatsappIntent = new Intent();
                            whatsappIntent.setAction(Intent.ACTION_SEND);
                            whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, titleStr);
                            whatsappIntent.putExtra(Intent.EXTRA_TEXT, finalLink);
                            whatsappIntent.setType("text/plain");
                            whatsappIntent.setPackage("com.whatsapp");
                            activity.startActivity(whatsappIntent);
                        } catch (ActivityNotFoundException exception) {
                            Toast.makeText(activity, "Please install WhatsApp", Toast.LENGTH_SHORT).show();
                            exception.printStackTrace();
                        } catch (Exception exception) {
                            Toast.makeText(activity, "Please install WhatsApp", Toast.LENGTH_SHORT).show();
                            exception.printStackTrace();
                        }
                        break;

                    case SHARE_WITH_EMAIL:
                        Intent intentEmailShare = new Intent(Intent.ACTION_SENDTO);
                        intentEmailShare.setData(Uri.parse("mailto:"));
                        intentEmailShare.putExtra(Intent.EXTRA_SUBJECT, titleStr);
                        intentEmailShare.putExtra(Intent.EXTRA_TEXT, finalLink);
                        try {
                            activity.startActivity(Intent.createChooser(intentEmailShare, "Choose Email app"));
                        } catch (Exception e) {
                            Log.d(TAG, "shareBranchLink: " + e.getLocalizedMessage());
                            Toast.makeText(activity.getApplicationContext(), "No Email apps found", Toast.LENGTH_LONG).show();
                        }

                        break;

                    case SHARE_WITH_SMS:
                        try {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, titleStr);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, finalLink);
                            shareIntent.setType("text/plain");
                            activity.startActivity(shareIntent);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            Toast.makeText(activity, activity.getResources().getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                        }

                        break;

                    case SYSTEM_SHARE:
                        try {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, titleStr);
                            // As in the first overload, system share sends the bare url, not the
                            // titled text.
                            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                            sendIntent.setType("text/plain");
                            activity.startActivity(sendIntent);
                        } catch (Exception exception) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                            exception.printStackTrace();
                        }
                        break;
                    // Copies the bare url; a null clipboard service only shows the error toast.
                    case COPY_REFERRAL_LINK:
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", url);

                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(activity, activity.getString(R.string.str_copied_to_clipboard), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.str_something_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Ties later Branch activity to this id via setIdentity; it uses Branch.getInstance, so init
     * must already have created the SDK instance.
     */
    public void login(String artistId) {
        Branch branch = Branch.getInstance();
        branch.setIdentity(artistId);
    }

    /**
     * Logs a standard LOGIN event whose single content item is titled with the id and carries the
     * sign-in method under the custom key "logged_in_using".
     */
    public void logLoginEvent(Context context, String artistId, String via) {
        BranchUniversalObject buo = new BranchUniversalObject()
                .setTitle(artistId)
                .setContentMetadata(new ContentMetadata().addCustomMetadata("logged_in_using", via));

        new BranchEvent(BRANCH_STANDARD_EVENT.LOGIN)
                .setDescription("Logging in")
                .addContentItems(buo)
                .logEvent(context);
    }

    /**
     * Result hook for generateReferralLink: exactly one of the two methods is called per request,
     * from the SDK callback.
     */
    public interface Callback {
        void onLinkCreated(String link);

        void error();
    }

    /**
     * Builds a short link with the same "deeplink" and "content_id" keys as the share methods but
     * shares nothing and sets no image; the url is only passed to the callback for the caller to
     * use.
     */
    public void generateReferralLink(Activity activity, String contentType, String contentId,
                                     String title, String des, Callback callback) {
        LinkProperties linkProperties = new LinkProperties()
                .addControlParameter("deeplink", contentType)
                .addControlParameter("content_id", contentId);

        BranchUniversalObject universalObject = new BranchUniversalObject();

        universalObject.setTitle(title);
        universalObject.setContentDescription(des);

        universalObject.generateShortUrl(activity.getApplicationContext(), linkProperties, (url, error) -> {
            if (error == null) {
                callback.onLinkCreated(url);
            } else {
                // The callback's error runs before the toast, so the caller is notified even if
                // showing the toast fails.
                callback.error();
                Toast.makeText(activity, activity.getResources().getString(R.string.txt_something_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
