/*
 * Shows the user's profile: photo, name, email, fan badge, coin balance and a horizontal badge
 * list, with tap targets for wallet, coin purchase, sharing, rating, policy pages, password change
 * and profile editing. onCreate finds the views and wires the listeners once. onResume rereads the
 * auth token and refreshes the data each time the screen comes back. The user comes from the
 * cached SingletonUserInfo when present and otherwise from a NewApiClient profile request;
 * callSingletonUserData and setResponseData both fill the same views. The edit screen and camera
 * or gallery picks return through onActivityResult, and the token in TOKEN and the user in
 * userData are shared by the click handlers and the password reset call.
 */
package com.jalvovex.creator.activity;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appeaser.imagetransitionlibrary.TransitionImageView;
import com.bumptech.glide.Glide;
import com.jalvovex.creator.R;
import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.adapter.FragmentBadgesListAdapter;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.models.ResponseBean;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.PostApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.HomeActivity;
import com.jalvovex.creator.ui.auth.LoginActivityV2;
import com.jalvovex.creator.ui.auth.User;
import com.jalvovex.creator.ui.auth.UserProfileResponse;
import com.jalvovex.creator.ui.auth.VerifyOtpResponseData;
import com.jalvovex.creator.ui.billing.ActivityPurchaseCoinsGBillingLib;
import com.jalvovex.creator.ui.billing.MyWalletActivity;
import com.jalvovex.creator.ui.profile.EditProfileActivity;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.ResetPasswordDialog;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;
import com.jalvovex.creator.widget.progressbar.CustomProgressBar;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.firebase.auth.FirebaseAuth;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.razrcorp.customui.CircleImageView;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * A single listener, the activity itself, serves every tappable view registered in initViews, and
 * onClick dispatches on the view id.
 */
public class ProfileActivityNew extends RazrActivity implements View.OnClickListener {

    private static final String IMAGE_DIRECTORY_NAME = "Sample Creator";
    /**
     * These are the request codes for startActivityForResult, and onActivityResult compares
     * requestCode against them. captureImage also passes PICK_IMAGE_CAMERA to
     * Utils.getOutputMediaFileUri.
     */
    private final int PICK_IMAGE_CAMERA = 1, PICK_IMAGE_GALLERY = 2;
    private Context mContext;
    private TransitionImageView imgUserProfile;
    private Uri fileUri; // file url to store image/video
    private ImageView img_facebook, img_gPlus, img_twitter, img_whatsapp;
    private CircleImageView imgUserDialog;
    private Bitmap bitmap = null;
    private String imgPath = null;
    private File destination = null;
    private InputStream inputStreamImg;
    private TextView tvCoins, tvUsername, tvMailId, tvFanBadge;
    private ProgressBar pBCoin;
    private DisplayImageOptions options;
    private View layoutBuyCoins, vDivider;
    private LinearLayout llChangePassword;
    private View ll_terms_and_conditions, ll_privacy_policy;
    private LinearLayout llTxtRateUs, llTxtShare;
    private View ll_edit;
    private ResetPasswordDialog dialogReset;
    private ImageView ivCopyToClipboard, ivFanBadge, ivSocialIcon;
    /**
     * Holds the user last shown, from the singleton cache, the network response or the edit
     * screen's result. callResetPasswordApi needs it for the email and stops with a toast while it
     * is null.
     */
    private User userData = null;
    /**
     * An empty TOKEN means "not logged in": callAPI and the wallet, coins, edit and
     * change-password cases all test its length. imageFilePath is written by createImageFile and
     * read by previewCapturedImage.
     */
    private String TOKEN, imageFilePath = "", screenName = "View Profile Screen";
    private String LOGIN_TYPE = "";
    private String USER_LOGIN_TYPE;
    private RecyclerView rcv_badges_list;
    private LinearLayoutManager layoutManager;
    private FragmentBadgesListAdapter mbadgesListAdapter;
    private ProgressBar progress_bar;
    /**
     * Remembers the email shown from userData, not the singleton's verified address, so the
     * copy-to-clipboard case can copy it later.
     */
    private String emailId = "";
    private RelativeLayout backLayout;
    private TextView tvErrPassword;

    public ProfileActivityNew() {
    }

    /**
     * Builds an explicit intent for this screen from the application context, so callers need no
     * Context of their own.
     */
    public static Intent makeIntent() {
        return new Intent(RazrApplication.getAppContext(), ProfileActivityNew.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is stored first because initViews uses it right away, for the layout manager,
        // and later for adapters, toasts and dialogs.
        mContext = this;
        Utils.setStatusBarColor(ProfileActivityNew.this);
        setContentView(R.layout.activity_profile_new);
        // initViews must run after setContentView, since findViewById returns null until the
        // layout is inflated.
        initViews();
        initImageDisplayLoader();

    }

    /**
     * Caches images in memory and on disk and honours EXIF orientation. RGB_565 uses 2 bytes per
     * pixel instead of 4, so a 400x400 photo takes 320,000 bytes rather than 640,000. The fade-in
     * lasts 100 ms. setResponseData passes these options to ImageLoader.
     */
    private void initImageDisplayLoader() {
        options = new DisplayImageOptions.Builder().cacheInMemory(true).
                bitmapConfig(Bitmap.Config.RGB_565).
                displayer(new FadeInBitmapDisplayer(100)).
                cacheOnDisk(true).
                considerExifParams(true).build();
    }

    private void initViews() {
        // Both keys default to "" when absent. In this class LOGIN_TYPE is only used to decide
        // below whether the change-password row is shown.
        TOKEN = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        LOGIN_TYPE = PPSharedPreference.getInstance().getSharedPreferences().getString("login_type", "");

        backLayout = findViewById(R.id.backLayout);
        backLayout.setOnClickListener(this);
        vDivider = findViewById(R.id.divider);
        layoutBuyCoins = findViewById(R.id.layoutBuyCoins);
        img_facebook = findViewById(R.id.img_facebook);
        img_twitter = findViewById(R.id.img_twitter);
        img_gPlus = findViewById(R.id.img_gPlus);
        img_whatsapp = findViewById(R.id.img_whatsapp);
        ivFanBadge = findViewById(R.id.ivFanBadge);
        imgUserProfile = findViewById(R.id.imgUserProfile);
        imgUserDialog = findViewById(R.id.imgUserDialog);
        tvCoins = findViewById(R.id.tvXpCount);
        tvUsername = findViewById(R.id.tvUsername);
        llTxtRateUs = findViewById(R.id.ll_txt_rate_us);
        llTxtShare = findViewById(R.id.ll_txt_share);
        ll_edit = findViewById(R.id.ll_edit);
        pBCoin = findViewById(R.id.progressBarCoin);
        progress_bar = findViewById(R.id.progress_bar);
        llChangePassword = findViewById(R.id.ll_change_password);
        tvMailId = findViewById(R.id.tvMailId);
        ivSocialIcon = findViewById(R.id.ivSocialIcon);
        tvFanBadge = findViewById(R.id.tvFanBadge);
        llChangePassword.setOnClickListener(this);
        ll_terms_and_conditions = findViewById(R.id.ll_terms_and_conditions);
        ll_privacy_policy = findViewById(R.id.ll_privacy_policy);
        ivCopyToClipboard = findViewById(R.id.iv_copy_to_clipboard);
        rcv_badges_list = findViewById(R.id.rcv_badges_list);
        tvErrPassword = findViewById(R.id.tv_error_pwd);
        rcv_badges_list.setHasFixedSize(true);
        // Horizontal and not reversed, so the badges scroll sideways from the start edge.
        layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rcv_badges_list.setLayoutManager(layoutManager);

        layoutBuyCoins.setOnClickListener(this);
        llTxtRateUs.setOnClickListener(this);
        llTxtShare.setOnClickListener(this);
        findViewById(R.id.nav_ll_wallet).setOnClickListener(this);
        ll_edit.setOnClickListener(this);
        ll_terms_and_conditions.setOnClickListener(this);
        ll_privacy_policy.setOnClickListener(this);
        ivCopyToClipboard.setOnClickListener(this);
        img_facebook.setOnClickListener(this);
        img_gPlus.setOnClickListener(this);
        img_twitter.setOnClickListener(this);
        img_whatsapp.setOnClickListener(this);

        // The change-password row and its divider are hidden for any login_type other than exactly
        // "email", including an empty one. This check is case-sensitive, while the click handler
        // compares getUserLoginType() with equalsIgnoreCase.
        if (LOGIN_TYPE.isEmpty() || !LOGIN_TYPE.equals("email")) {
            llChangePassword.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Runs only after layoutBuyCoins and ll_edit are found, because the tap targets point at
        // those two views.
        addShowCaseTo();

        // Each of the two listed social login values picks its icon. Any other value, including
        // email login, hides the icon.
        switch (PPSharedPreference.getInstance().getUserLoginType()) {
            case "google":
                ivSocialIcon.setImageResource(R.drawable.google_plus_login);
                break;
            case "facebook":
                ivSocialIcon.setImageResource(R.drawable.facebook_login);
                break;
            default:
                ivSocialIcon.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Starts a two-step tap-target walkthrough over the coins and edit areas. The flag is written
     * false right after start, so the walkthrough appears only once, even if it is dismissed part
     * way.
     */
    private void addShowCaseTo() {
        boolean isFirstTime = PPSharedPreference.getInstance().getSharedPreferences().getBoolean("showcase_profile", true);
        if (isFirstTime) {
            List<TapTarget> listTarget = new ArrayList<>();
            listTarget.add(Utils.getTargetView(layoutBuyCoins, getResources().getString(R.string.showcaseCoinsTitle), getResources().getString(R.string.showcaseCoinsDescription)));
            listTarget.add(Utils.getTargetView(ll_edit, getResources().getString(R.string.showcaseEditProfileTitle), getResources().getString(R.string.showcaseEditProfileDescription)));
            new TapTargetSequence(this)
                    .targets(listTarget).start();
            PPSharedPreference.getInstance().getSharedPreferences().edit().putBoolean("showcase_profile", false).apply();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is reread on every resume because the user may have logged in or out on
        // another screen. callAPI reads it again.
        TOKEN = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        callAPI();
        // Runs after callAPI. The balance always comes from the singleton here and is never
        // fetched by this screen.
        setWalletBalance();
        Utils.setFirebaseAndGA(screenName);
    }

    /**
     * Hides the coin spinner and shows the cached balance string unchanged. A null or empty
     * balance shows "0".
     */
    private void setWalletBalance() {
        pBCoin.setVisibility(View.GONE);
        if (SingletonUserInfo.getInstance().getWalletBalance() != null && SingletonUserInfo.getInstance().getWalletBalance().length() > 0) {
            ViewUtils.setText(tvCoins, SingletonUserInfo.getInstance().getWalletBalance());
        } else {
            ViewUtils.setText(tvCoins, "0");
        }
    }

    /**
     * With a token, the cached singleton user is used, and callSingletonUserData falls back to the
     * network when the cache is null. Without a token, an adapter with a null user is set, so the
     * badge list still has an adapter.
     */
    private void callAPI() {
        TOKEN = PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");
        if (TOKEN.length() > 0)
            callSingletonUserData(SingletonUserInfo.getInstance().getUserDetails());
        else {
            mbadgesListAdapter = new FragmentBadgesListAdapter(mContext, null);
            rcv_badges_list.setAdapter(mbadgesListAdapter);
        }
    }

    /**
     * The parameter shadows the field and is copied into this.userData. The photo click listener
     * below captures the parameter, so it keeps the user passed to this call.
     */
    private void callSingletonUserData(final User userData) {
        if (userData != null) {
            this.userData = userData;
            // The badge adapter is given a null user on this cached path, while callProfileDetails
            // passes the fetched user.
            mbadgesListAdapter = new FragmentBadgesListAdapter(mContext, null);
            rcv_badges_list.setAdapter(mbadgesListAdapter);

            // Picasso shows user_profile while loading and again on error. A null photo leaves
            // whatever image the view already holds.
            if (userData.getPhoto() != null)
                Picasso.get()
                        .load(userData.getPhoto())
                        .placeholder(R.drawable.user_profile)
                        .error(R.drawable.user_profile)
                        .into(imgUserProfile);

            imgUserProfile.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The photo URL travels as the "image" extra. The shared-element name from
                    // R.string.transition_dialog must match the one used by DialogActivity for the
                    // animation to link the two views.
                    Intent intent = new Intent(ProfileActivityNew.this, DialogActivity.class)
                            .putExtra("image", userData.getPhoto());
                    ActivityOptions options =
                            ActivityOptions.makeSceneTransitionAnimation(ProfileActivityNew.this, imgUserProfile, getString(R.string.transition_dialog));
                    startActivity(intent, options.toBundle());
                }
            });

            // Worked cases: first "Ann" and last "Lee" give "Ann Lee". First "Ann" with last null
            // or "" gives "Ann". First null or "" gives "User Name". The inner null test repeats
            // the outer one.
            if (userData.getFirstName() != null) {
                if (userData.getFirstName() != null && userData.getFirstName().length() > 0) {
                    if (userData.getLastName() != null && userData.getLastName().length() > 0) {
                        ViewUtils.setText(tvUsername, userData.getFirstName() + " " + userData.getLastName());
                    } else
                        ViewUtils.setText(tvUsername, userData.getFirstName());
                } else
                    ViewUtils.setText(tvUsername, "User Name");
            } else
                ViewUtils.setText(tvUsername, "User Name");

            // Three cases. If the email is verified and the singleton has a non-empty verified
            // address, that address is shown with the verify icon. If it is verified but that
            // address is missing, userData's email is shown with the icon and remembered in
            // emailId. Otherwise userData's email is shown plainly, or the text is blank and the
            // copy icon is hidden.
            if (SingletonUserInfo.getInstance().getIsEmailVerified() && SingletonUserInfo.getInstance().getVerifiedEmailAddress() != null && SingletonUserInfo.getInstance().getVerifiedEmailAddress().length() > 0) {
                ViewUtils.setText(tvMailId, "Id: " + SingletonUserInfo.getInstance().getVerifiedEmailAddress());
                tvMailId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verify_white, 0);
                // setCompoundDrawablePadding takes pixels, so this gap is 5 px whatever the screen
                // density.
                tvMailId.setCompoundDrawablePadding(5);
                tvMailId.setCompoundDrawableTintList(ContextCompat.getColorStateList(this, R.color.primary_text));
                ivCopyToClipboard.setVisibility(View.VISIBLE);
            } else if (SingletonUserInfo.getInstance().getIsEmailVerified() && !Utils.isEmpty(userData.getEmail())) {
                ViewUtils.setText(tvMailId, "Id: " + userData.getEmail());
                tvMailId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verify_white, 0);
                tvMailId.setCompoundDrawablePadding(5);
                tvMailId.setCompoundDrawableTintList(ContextCompat.getColorStateList(this, R.color.primary_text));
                emailId = userData.getEmail();
                ivCopyToClipboard.setVisibility(View.VISIBLE);
            } else {
                tvMailId.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (!Utils.isEmpty(userData.getEmail())) {
                    emailId = userData.getEmail();
                    ViewUtils.setText(tvMailId, "Id: " + userData.getEmail());
                    ivCopyToClipboard.setVisibility(View.VISIBLE);

                } else {
                    ViewUtils.setText(tvMailId, "");
                    ivCopyToClipboard.setVisibility(View.GONE);
                }
            }

            // HomeActivity.topFanId is a static value. When it is non-empty and equals this user's
            // id, the top-fan badge is shown. Any other id, or a null or empty topFanId, shows the
            // silver "SUPER FAN" badge.
            if (HomeActivity.topFanId != null && HomeActivity.topFanId.length() > 0) {
                if (userData.getId().equals(HomeActivity.topFanId)) {
                    ImageUtils.loadDrawableImage(ivFanBadge, R.drawable.badge_top_fan);
                    ViewUtils.setText(tvFanBadge, "TOP FAN");
                } else {
                    ImageUtils.loadDrawableImage(ivFanBadge, R.drawable.ic_fan_silver);
                    ViewUtils.setText(tvFanBadge, "SUPER FAN");
                }
            } else {
                ImageUtils.loadDrawableImage(ivFanBadge, R.drawable.ic_fan_silver);
                ViewUtils.setText(tvFanBadge, "SUPER FAN");
            }

        } else {
            callProfileDetails();
        }
    }

    /**
     * Requests the profile with TOKEN and the fixed values "customer" and "1.1.0". A body with
     * statusCode 200 stores and shows the user and rebuilds the badge adapter, which is rebuilt
     * even when the user is null. Another status code does nothing. A null body shows the HTTP
     * message in a dialog, and a failure callback shows errMsg as a toast.
     */
    private void callProfileDetails() {
        NewApiClient.INSTANCE.get().getUserProfile(TOKEN, "customer", "1.1.0").enqueue(new RestCallBack<UserProfileResponse>() {
            @Override
            public void onResponseSuccess(Response<UserProfileResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        if (response.body().getData().getUser() != null) {
                            userData = response.body().getData().getUser();
                            setResponseData(response.body().getData().getUser());
                        }
                        mbadgesListAdapter = new FragmentBadgesListAdapter(mContext, response.body().getData().getUser());
                        rcv_badges_list.setAdapter(mbadgesListAdapter);
                    }
                } else
                    Utils.DialogOneButton(mContext, getString(R.string.str_info), response.message(), true);
            }

            @Override
            public void onResponseFailure(int statusCode, String errMsg) {
                Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills the views from a freshly fetched user. The photo loads through Universal Image Loader
     * with progress_bar tracking the download. Unlike callSingletonUserData, only the first name
     * is shown, and the email row is not touched.
     */
    private void setResponseData(User userDetails) {
        if (userDetails.getPhoto() != null) {
            ImageLoader.getInstance().
                    displayImage(userDetails.getPhoto(), imgUserProfile, options, new SimpleImageLoadingListener() {

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            progress_bar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            progress_bar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            progress_bar.setVisibility(View.GONE);
                            imgUserProfile.setVisibility(View.VISIBLE);
                        }
                    }, new ImageLoadingProgressListener() {
                        @Override
                        public void onProgressUpdate(String s, View view, int current, int total) {
                            // Float math keeps partial progress: 512 of 2048 bytes gives
                            // 100*512/2048 = 25.0, rounded to 25. Integer division would give 0
                            // for every current below total.
                            progress_bar.setProgress(Math.round(100.0f * current / total));
                        }
                    });
        }
        if (userDetails.getFirstName() != null) {
            if (userDetails.getFirstName().length() > 0) {
                ViewUtils.setText(tvUsername, userDetails.getFirstName());
            } else {
                ViewUtils.setText(tvUsername, "User Name");
            }
        } else {
            ViewUtils.setText(tvUsername, "User Name");
        }

        if (HomeActivity.topFanId != null && HomeActivity.topFanId.length() > 0) {
            if (userDetails.getId().equals(HomeActivity.topFanId)) {
                ImageUtils.loadDrawableImage(ivFanBadge, R.drawable.badge_top_fan);
                ViewUtils.setText(tvFanBadge, "TOP FAN");
            } else {
                ImageUtils.loadDrawableImage(ivFanBadge, R.drawable.ic_fan_silver);
                ViewUtils.setText(tvFanBadge, "SUPER FAN");
            }
        } else {
            ImageUtils.loadDrawableImage(ivFanBadge, R.drawable.ic_fan_silver);
            ViewUtils.setText(tvFanBadge, "SUPER FAN");
        }


    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
        } catch (Exception ex) {
            super.onStop();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_ll_wallet:
                // A logged-in tap opens the wallet, and otherwise the not-logged-in dialog
                // appears. Each path logs its own action name.
                if (TOKEN.length() > 0) {
                    MoEngageUtil.actionClicked("Profile_Wallet");
                    startActivity(new Intent(mContext, MyWalletActivity.class));
                } else {
                    MoEngageUtil.actionClicked("Profile_Wallet_Not_Logged_In");
                    Utils.showNotLoggedInDialog(mContext);
                }
                break;

            case R.id.backLayout:
                onBackPressed();
                break;
            case R.id.img_facebook:
                // Does nothing when Utils.isDoubleClick() reports a repeat tap. The other share
                // buttons use the same guard.
                if (!Utils.isDoubleClick()) {
                    // First checks that the package is installed. getShareIntent then looks for a
                    // text/plain share activity whose package or class name contains that string.
                    // If none matches, the list stays empty and the tap ends silently, with no
                    // toast.
                    if (appInstalledOrNot("com.facebook.katana")) {
                        List<Intent> targetShareIntents = new ArrayList<Intent>();
                        String packageName = "com.facebook.katana";
                        String shareText = "https://play.google.com/store/apps/details?id=" + RazrApplication.PACKAGE_NAME + "&hl=en";

                        Intent intent = getShareIntent(packageName, "subject", shareText);
                        if (intent != null)
                            targetShareIntents.add(intent);
                        try {
                            if (!targetShareIntents.isEmpty()) {
                                // remove(0) makes the first intent the chooser's main target, and
                                // the rest become EXTRA_INITIAL_INTENTS. With the single intent
                                // built here, that extra array is empty.
                                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Share with");
                                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                                MoEngageUtil.actionClicked("Profile_FB_Shared");
                                startActivity(chooserIntent);
                            }
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(mContext, "Please install Facebook application.", Toast.LENGTH_SHORT).show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(mContext, "Please install Facebook application.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        MoEngageUtil.actionClicked("Profile_FB_Share: Not Installed");
                        Toast.makeText(mContext, "Please install Facebook application.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Sends the store link as text/plain, pinned to one app with setPackage. If that app
            // is missing, startActivity throws ActivityNotFoundException and a toast appears. The
            // "Shared" event is logged before the launch, so a failed launch also logs a second
            // "Not Installed" event.
            case R.id.img_gPlus:
                if (!Utils.isDoubleClick()) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + RazrApplication.PACKAGE_NAME + "&hl=en");
                    shareIntent.setType("text/plain");
                    shareIntent.setPackage("com.google.android.apps.plus");
                    try {
                        MoEngageUtil.actionClicked("Profile_G+_Shared");
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        MoEngageUtil.actionClicked("Profile_G+_Shared : Not Installed");
                        Toast.makeText(mContext, "Please install Google+ application.", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        MoEngageUtil.actionClicked("Profile_G+_Shared : Not Installed");
                        e.printStackTrace();
                        Toast.makeText(mContext, "Please install Google+ application.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Same pattern as the case above, pinned to a different package. Both exception
            // branches log the not-installed event and show the same toast.
            case R.id.img_twitter:
                if (!Utils.isDoubleClick()) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + RazrApplication.PACKAGE_NAME + "&hl=en");
                    shareIntent.setType("text/plain");
                    shareIntent.setPackage("com.twitter.android");
                    try {
                        MoEngageUtil.actionClicked("Profile_Twitter_Shared");
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        MoEngageUtil.actionClicked("Profile_Twitter_Share: Not Installed");
                        Toast.makeText(mContext, "Please install Twitter application.", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        MoEngageUtil.actionClicked("Profile_Twitter_Share: Not Installed");
                        e.printStackTrace();
                        Toast.makeText(mContext, "Please install Twitter application.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Same pinned share again. Here the ActivityNotFoundException branch only shows the
            // toast, and the not-installed event is logged only from the general Exception branch.
            case R.id.img_whatsapp:
                if (!Utils.isDoubleClick()) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + RazrApplication.PACKAGE_NAME + "&hl=en");
                    shareIntent.setType("text/plain");
                    shareIntent.setPackage("com.whatsapp");
                    try {
                        MoEngageUtil.actionClicked("Profile_WhatsApp_Shared");
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(mContext, "Please install WhatsApp application.", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        MoEngageUtil.actionClicked("Profile_WhatsApp_Share: Not Installed");
                        e.printStackTrace();
                        Toast.makeText(mContext, "Please install WhatsApp application.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Uses the same verified-email tests as the email row. The first branch copies the
            // singleton's verified address and the second copies emailId. When the email is not
            // verified, neither branch matches and nothing is copied, even though the copy icon
            // can be visible.
            case R.id.iv_copy_to_clipboard:
                if (SingletonUserInfo.getInstance().getIsEmailVerified() && SingletonUserInfo.getInstance().getVerifiedEmailAddress() != null && SingletonUserInfo.getInstance().getVerifiedEmailAddress().length() > 0) {
                    Utils.copyToClipboard(mContext, SingletonUserInfo.getInstance().getVerifiedEmailAddress());
                } else if (SingletonUserInfo.getInstance().getIsEmailVerified() && !Utils.isEmpty(emailId)) {
                    Utils.copyToClipboard(mContext, emailId);
                }
                break;
            case R.id.layoutBuyCoins:
                if (TOKEN.length() > 0) {
                    MoEngageUtil.actionClicked("Profile_Coins");
                    // The paytm_build boolean resource decides the destination: the wallet screen
                    // when true, and the billing-library purchase screen otherwise.
                    if (mContext.getResources().getBoolean(R.bool.paytm_build))
                        mContext.startActivity(new Intent(mContext, MyWalletActivity.class));
                    else
                        startActivity(new Intent(mContext, ActivityPurchaseCoinsGBillingLib.class));
                } else {
                    MoEngageUtil.actionClicked("Profile_Coins_Not_Logged_In");
                    Utils.showNotLoggedInDialog(mContext);
                }
                break;
            // Opens the reset dialog only for email login. For any other login type, each tap
            // toggles an inline message: the first tap shows it and the next hides it.
            case R.id.ll_change_password: {
                if (TOKEN.length() > 0) {
                    String userLoginType = PPSharedPreference.getInstance().getUserLoginType();
                    if (!userLoginType.isEmpty() && userLoginType.equalsIgnoreCase("email")) {
                        // The dialog hands back the old and new passwords, and
                        // callResetPasswordApi makes the request. dialogReset is kept in a field
                        // so that call's callbacks can dismiss it.
                        dialogReset = new ResetPasswordDialog(this, new ResetPasswordDialog.ResetPasswordCallback() {
                            @Override
                            public void onTaskCompleted(String oldPWD, String newPWD) {
                                callResetPasswordApi(oldPWD, newPWD);
                            }
                        });
                        dialogReset.show();
                    } else {
                        // For example, a userLoginType of "google" gives "You are logged in using
                        // your google account, the ability to change password …".
                        String message = "You are logged in using your " + userLoginType + " account, the ability to change password is not applicable for social accounts.";
                        tvErrPassword.setText(message);
                        if (tvErrPassword.getVisibility() == View.GONE)
                            tvErrPassword.setVisibility(View.VISIBLE);
                        else
                            tvErrPassword.setVisibility(View.GONE);
                    }
                } else {
                    Utils.showNotLoggedInDialog(mContext);
                }
            }
            break;
            // The URL comes from the singleton, and an empty URL gives the generic error toast.
            // The page opens through Utils.openWebView with the application context.
            case R.id.ll_privacy_policy: {
                String tickerTitle = SingletonUserInfo.getInstance().privacyPolicyUrl();
                if (!tickerTitle.isEmpty()) {
                    MoEngageUtil.actionClicked("Profile_Screen_Privacy_Policy");
                    Utils.openWebView(getApplicationContext(), tickerTitle, "Privacy Policy");
                } else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case R.id.ll_terms_and_conditions: {
                String tickerTitle = SingletonUserInfo.getInstance().termsAndConditionsUrl();
                if (!tickerTitle.isEmpty()) {
                    MoEngageUtil.actionClicked("Profile_Screen_Terms_And_Condition");
                    Utils.openWebView(getApplicationContext(), tickerTitle, "Terms & Conditions");
                } else {
                    Toast.makeText(getApplicationContext(), R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case R.id.ll_txt_rate_us:
                try {
                    MoEngageUtil.actionClicked("Profile_RateUs");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // This second startActivity is outside the try, so it is not caught if nothing
                    // handles https either.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
                }
                break;
            case R.id.ll_txt_share:
                // The app's store link, as the social share buttons send it.
                startActivity(Utils.getShareIntent("https://play.google.com/store/apps/details?id=" + RazrApplication.PACKAGE_NAME + "&hl=en"));
                break;
            case R.id.ll_edit:
                if (TOKEN.length() > 0) {
                    MoEngageUtil.actionClicked("Profile_Edit");
                    // Uses HomeActivity.RQ_GAMIFY_PROFILE so that onActivityResult recognises the
                    // edit screen's result and refreshes the shown user from it.
                    startActivityForResult(new Intent(ProfileActivityNew.this, EditProfileActivity.class)
                            .putExtra("toolbar_title", "Profile"), HomeActivity.RQ_GAMIFY_PROFILE);
                } else {
                    MoEngageUtil.actionClicked("Profile_Edit_Not_Logged_In");
                    Utils.showNotLoggedInDialog(mContext);
                }
                break;
            default:
                break;
        }
    }

    /**
     * strThanks holds the txt_something_wrong string. It is the toast when userData is null and
     * the fallback message when the response has no message.
     */
    private void callResetPasswordApi(String oldPWD, String newPWD) {
        String strThanks = mContext.getString(R.string.txt_something_wrong);
        // The reset request needs userData's email, so without a loaded user no request is sent.
        if (userData == null) {
            Toast.makeText(mContext, strThanks, Toast.LENGTH_SHORT).show();
            return;
        }
        final CustomProgressBar progressBar = new CustomProgressBar(mContext, "");
        progressBar.showProgressBar();
        PostApiClient.get()
                .resetPassword(TOKEN, userData.getEmail(), oldPWD, newPWD, "1.1.0")
                .enqueue(new RestCallBack<ResponseBean>() {
                    @Override
                    public void onResponseSuccess(Response<ResponseBean> response) {
                        // A non-empty body message replaces the fallback. Success and failure both
                        // hide the progress bar and dismiss the reset dialog before showing their
                        // one-button message dialog.
                        String message = strThanks;
                        if (response.body() != null && response.body().message != null && response.body().message.length() > 0)
                            message = response.body().message;
                        progressBar.hideProgressBar();
                        dialogReset.dismiss();
                        Utils.singleBtnMsgDialog(mContext, message,null);
                    }

                    @Override
                    public void onResponseFailure(int code, String errMsg) {
                        progressBar.hideProgressBar();
                        dialogReset.dismiss();
                        Utils.singleBtnMsgDialog(mContext, errMsg,null);
                    }
                });
    }

    /**
     * Asks the PackageManager for every activity that handles a text/plain ACTION_SEND. The first
     * whose package name or class name, lowercased, contains type gets the subject and text and is
     * pinned with setPackage. Only a lowercase type can match, since type itself is not
     * lowercased. null comes back when nothing matches or no share activity exists.
     */
    private Intent getShareIntent(String type, String subject, String text) {
        boolean found = false;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
        System.out.println("resinfo: " + resInfo);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                // Matching uses contains, not equals, so any package whose name merely includes
                // the string also qualifies, and the first one in resInfo order wins.
                if (info.activityInfo.packageName.toLowerCase().contains(type) || info.activityInfo.name.toLowerCase().contains(type)) {
                    share.putExtra(Intent.EXTRA_SUBJECT, subject);
                    share.putExtra(Intent.EXTRA_TEXT, text);
                    share.setPackage(info.activityInfo.packageName);
                    found = true;
                    break;
                }
            }
            if (!found)
                return null;
            return share;
        }
        return null;
    }

    /**
     * Returns true when the PackageManager has info for the package name. NameNotFoundException
     * returns false, and this includes packages hidden from this app by Android's
     * package-visibility rules.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = mContext.getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }


    /*
     * Launches the camera app to capture an image
     */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output Uri is kept in fileUri before launch, because the camera writes to it and the
        // result arrives later in onActivityResult with PICK_IMAGE_CAMERA.
        fileUri = Utils.getOutputMediaFileUri(PICK_IMAGE_CAMERA, IMAGE_DIRECTORY_NAME);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, PICK_IMAGE_CAMERA);
    }

    private void openCameraIntent() {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // Only proceeds when some activity can take the capture intent. An IOException from
        // createImageFile leaves photoFile null, so nothing is launched and no message is shown.
        if (cameraIntent.resolveActivity(mContext.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {

            }
            if (photoFile != null) {
                // FileProvider turns the file into a content Uri. The authority string must match
                // a provider declared for this app, or getUriForFile throws
                // IllegalArgumentException.
                Uri imageURI = FileProvider.getUriForFile(mContext, "com.fans.samplecreator.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageURI);
                fileUri = imageURI;
                startActivityForResult(cameraIntent, PICK_IMAGE_CAMERA);
            }
        }
    }

    //create a temporary image file to native camera app
    private File createImageFile() throws IOException {
        // The name prefix is IMG_ followed by a yyyyMMdd_HHmmss stamp. createTempFile adds random
        // digits before ".jpg", so two captures in the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // This is app-specific external storage and needs no storage permission. If storage is
        // unavailable it is null, and createTempFile then falls back to the default temporary
        // directory.
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // The absolute path is recorded so that previewCapturedImage can decode the file after the
        // camera returns.
        imageFilePath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch runs for any resultCode, so a cancelled capture also attempts a
        // decode, and a missing image then falls back to the placeholder.
        inputStreamImg = null;
        if (requestCode == PICK_IMAGE_CAMERA) {
            try {
                previewCapturedImage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == PICK_IMAGE_GALLERY) {
            // A gallery result without data is ignored.
            if (data != null) {
                Uri imageuri = data.getData();
                Bitmap thumbnail = null;
                try {
                    // Decodes the full picked image and also compresses it as a JPEG at quality 50
                    // into an in-memory stream.
                    thumbnail = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), imageuri);
                    bitmap = thumbnail;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
                    // If the path cannot be resolved, new File(null) throws NullPointerException,
                    // the catch prints it, and neither image view is updated.
                    imgPath = Utils.getRealPathFromURI(imageuri, mContext);
                    destination = new File(imgPath);
                    // The image passes through Utils.getResizedBitmap with 400 before it goes into
                    // both image views.
                    bitmap = Utils.getResizedBitmap(bitmap, 400);
                    imgUserDialog.setImageBitmap(bitmap);
                    imgUserProfile.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // Handled only for RESULT_OK from the edit screen. The completion popup needs both the
        // gamification flag and a non-empty message. The "data_object" parcel, when present,
        // refreshes the views through callSingletonUserData and can trigger a reward dialog.
        if (resultCode == RESULT_OK && requestCode == HomeActivity.RQ_GAMIFY_PROFILE) {
            String successMessage = data.getStringExtra("success_message");
            boolean isPopupToBeDisplayed = data.getBooleanExtra("profile_update_via_gamification", false);
            if (isPopupToBeDisplayed && !TextUtils.isEmpty(successMessage))
                Utils.showProfileCompletionSuccessPopup(this, successMessage);
            //update view
            VerifyOtpResponseData loginData = data.getParcelableExtra("data_object");
            if (loginData != null) {
                callSingletonUserData(loginData.getUser());
                if (loginData.getReward() != null) {
                    Utils.showRewardDialog2(this, loginData.getReward());
                }
            }
        }
    }

    /*
     * Display image from a path to ImageView
     */
    private void previewCapturedImage() {
        try {
            // downsample the captured image
            BitmapFactory.Options options = new BitmapFactory.Options();

            // inSampleSize 8 decodes at one eighth of each dimension, so a 4000x3000 photo becomes
            // 500x375. This keeps the check cheap, and it only decides between the placeholder and
            // Glide for the dialog image.
            options.inSampleSize = 8;
            bitmap = BitmapFactory.decodeFile(imageFilePath, options);
            destination = new File(imageFilePath);
            if (bitmap == null)
                imgUserDialog.setImageResource(R.drawable.user_profile);
            else
                Glide.with(this)
                        .load(imageFilePath)
                        .into(imgUserDialog);

            // imgUserProfile gets the Glide load even when the decode above returned null.
            Glide.with(this)
                    .load(imageFilePath)
                    .into(imgUserProfile);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Compresses the bitmap at quality 100 into an in-memory stream, then inserts it into
     * MediaStore with the title "Title" and parses the returned string. insertImage returns null
     * when the insert fails, and Uri.parse then throws NullPointerException.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Empties the cached user and sets the balance to "0", so setWalletBalance shows 0 afterwards.
     */
    private void clearLogInData() {
        SingletonUserInfo.getInstance().clearUserDetails();
        SingletonUserInfo.getInstance().setUpWalletBalance("0");
    }

    public void clearLogoutUserInfo() {
        // The login type is read before Utils.deleteAllData and clearLogInData run, so the value
        // used is the one from before clearing.
        USER_LOGIN_TYPE = PPSharedPreference.getInstance().getSharedPreferences().getString("login_type", "");
        Utils.deleteAllData();
        clearLogInData();
        if (USER_LOGIN_TYPE.length() > 0) {
            switch (USER_LOGIN_TYPE) {
                case "google":
                    //logout for firebase
                    try {
                        // For Google login, FirebaseAuth is signed out first. If signOut throws,
                        // the catch skips the rest of this branch, and the login screen is not
                        // started. Every other path opens LoginActivityV2 with NEW_TASK and
                        // CLEAR_TOP and finishes this activity.
                        FirebaseAuth.getInstance().signOut();
                        Intent i = new Intent(mContext, LoginActivityV2.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                default:
                    Intent i = new Intent(mContext, LoginActivityV2.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                    break;
            }
        } else {
            Intent i = new Intent(mContext, LoginActivityV2.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }

}
