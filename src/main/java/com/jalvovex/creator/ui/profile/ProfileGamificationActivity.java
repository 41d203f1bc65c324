/*
 * Lets a user complete their profile (photo, names, email, mobile, date of birth, gender) while a
 * progress indicator and per-field status icons track how complete it is. The profile comes from
 * SingletonUserInfo, or from the profile API when that is empty, and fillProfileData copies it
 * into the views, the status icons and the ProgressCalculator flags. Email and mobile are verified
 * in OtpVerificationDuringGamificationActivity, and onActivityResult resumes a save that is
 * waiting on that check. callUpdateProfileApi sends the edited fields and any picked photo as a
 * multipart request. On success it returns a RESULT_OK intent carrying the completion flag, a
 * message and the response data, then finishes.
 */
package com.jalvovex.creator.ui.profile;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.auth.UpdateProfileResponse;
import com.jalvovex.creator.ui.auth.User;
import com.jalvovex.creator.ui.auth.UserProfileResponse;
import com.jalvovex.creator.ui.auth.VerifyOtpResponseData;
import com.jalvovex.creator.utils.BranchUtil;
import com.jalvovex.creator.utils.CountryCustomDialog;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.TooltipWindow;
import com.jalvovex.creator.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class ProfileGamificationActivity extends AppCompatActivity {
    /**
     * Extra keys of the result intent built in goToHome, read by whichever screen started this one
     * for a result.
     */
    public static final String RESPONSE_DATA_OBJECT = "data_object";
    public static final String SUCCESS_MESSAGE = "success_message";
    public static final String IS_PROFILE_COMPLETED = "profile_update_via_gamification";
    ImageView iv_photo;
    EditText et_fname;
    EditText et_lname;
    EditText et_email;
    EditText et_phone_num;
    TextView tv_select_day;
    TextView tv_select_month;
    TextView tv_select_year;
    TextView tv_select_gender;
    TextView tv_refer_earn;
    ImageView iv_status_photo;
    ImageView iv_status_fname;
    ImageView iv_status_lname;
    ImageView iv_status_email;
    ImageView iv_status_mobile_number;
    ImageView iv_status_dob;
    ImageView iv_status_gender;
    ImageView iv_back_arrow;
    TextView tv_phone_code;
    View ll_select_dob;
    ProgressBar progress_bar;
    TextView tv_percent_completed;
    TextView tv_update_btn;
    ImageView iv_info_profile_photo;
    ImageView iv_info_fname;
    ImageView iv_info_lname;
    ImageView iv_info_email;
    ImageView iv_info_phone_num;
    ImageView iv_info_dob;
    ImageView iv_info_gender;
    ProgressBar pb_refer_earn;
    ImageView iv_refer_earn;
    RelativeLayout rl_root_view;
    TextView tv_verify_email;
    TextView tv_verify_mobile;
    ProgressBar pb_verify_email;
    ProgressBar pb_verify_mobile;
    /**
     * Request code used for both email and mobile OTP screens; onActivityResult tells them apart
     * by the returned "type" extra.
     */
    public static final int RQ_VERIFY_OTP = 131;
    private static final String TAG = "ProfileGamification";
    private final int PICK_IMAGE_CAMERA = 1;
    private final int PICK_IMAGE_GALLERY = 2;
    /**
     * Content URI given to the camera as EXTRA_OUTPUT by openCameraIntent.
     */
    private Uri fileUri;
    /**
     * Absolute path of the temp file from createImageFile, decoded by displayProfilePicture when
     * the camera returns no intent data.
     */
    private String imageFilePath;
    private final String IMAGE_DIRECTORY_NAME = "Sample Creator";
    private User userDetails;
    private ListPopupWindow lpSelectGender;
    private CountryCustomDialog countryDialog;
    /**
     * Image file sent as the "photo" multipart part by callUpdateProfileApi; null means no new
     * photo is uploaded.
     */
    private File photoFile;
    /**
     * Receives the completeness flags for each field; updateProgress is called after flags change
     * so the progress bar and percent text stay in step.
     */
    ProgressCalculator progressCalculator;
    /**
     * One holder per field, recording the drawable currently shown on its status icon so click
     * handlers can test for the error state, since an ImageView does not report which resource it
     * shows.
     */
    StatusIcon status_photo = new StatusIcon();
    StatusIcon status_fname = new StatusIcon();
    StatusIcon status_lname = new StatusIcon();
    StatusIcon status_email = new StatusIcon();
    StatusIcon status_mobile_number = new StatusIcon();
    StatusIcon status_dob = new StatusIcon();
    StatusIcon status_gender = new StatusIcon();
    private final long MAX_ALLOWED_DATE = System.currentTimeMillis();
    /**
     * 0 means no date of birth is known: convertDateToString then returns null, so
     * callUpdateProfileApi leaves "dob" out, and selectDateClicked does not preselect a date.
     */
    private long selectedDateInMillis = 0L;
    /**
     * Order matters: index 0 maps to "male" and index 1 to "female" in fillProfileData, and popup
     * positions index into this same list.
     */
    private List<String> genders = Arrays.asList("Male", "Female");
    /**
     * Chooses the mobile length rule: with "+91" the number must be exactly 10 digits, otherwise 7
     * to 15.
     */
    private String countryCode = "+91";
    private String referLink;
    /**
     * Static, so it outlives this activity; goToHome sets it to true once a save succeeds.
     */
    public static boolean isProfileUpdate = false;
    private TextView tv_title;
    /**
     * Set when the user picks Continue on the mobile prompt; onActivityResult clears it and
     * re-runs onUpdateBtnClicked after a successful mobile check.
     */
    private boolean mobileVerificationInProgress = false;
    /**
     * Set when the user picks Continue on the email prompt, so a verified email result goes on
     * with the save or the mobile prompt.
     */
    private boolean emailVerificationDuringUpdate = false;
    /**
     * Once true, a successful save reports the profile as completed even if the server's user says
     * otherwise.
     */
    private boolean coinsRewardedForVerification = false;

    /**
     * Mutable box so lambdas and anonymous listeners can read and update the shown status
     * drawable.
     */
    static class StatusIcon {
        public int resId = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        findViews();
        initialize();
    }

    /**
     * The user is taken from SingletonUserInfo when present; otherwise the profile API fills the
     * screen once it responds.
     */
    private void initialize() {
        setListeners();
        // Must exist before fillProfileData, because setting the name text fires the watchers
        // added in setListeners, and they call the calculator.
        progressCalculator = new ProgressCalculator(progress_bar, tv_percent_completed);
        User user = SingletonUserInfo.getInstance().getUserDetails();
        if (user != null) {
            fillProfileData(user);
        } else {
            callProfileApi();
        }
        // With no cached link and no userDetails yet, this returns early; callProfileApi calls it
        // again once the user has loaded.
        showReferralLink();
    }

    private void setListeners() {
        iv_back_arrow.setOnClickListener(v -> onBackPressed());
        ll_select_dob.setOnClickListener(v -> selectDateClicked());
        // Only the two name fields get watchers; each re-rates its own field on every keystroke.
        et_fname.addTextChangedListener(addTextWatcher(et_fname));
        et_lname.addTextChangedListener(addTextWatcher(et_lname));
        tv_update_btn.setOnClickListener(v -> onUpdateBtnClicked());
        setupSelGenderSelector();
        iv_info_profile_photo.setOnClickListener(v -> showMessage(v, getString(R.string.msg_profile_photo)));
        iv_info_fname.setOnClickListener(v -> showMessage(v, getString(R.string.msg_first_name)));
        iv_info_lname.setOnClickListener(v -> showMessage(v, getString(R.string.msg_last_name)));
        iv_info_email.setOnClickListener(v -> showMessage(v, getString(R.string.msg_email)));
        iv_info_phone_num.setOnClickListener(v -> showMessage(v, getString(R.string.msg_phone_number)));
        iv_info_dob.setOnClickListener(v -> showMessage(v, getString(R.string.msg_dob)));
        iv_info_gender.setOnClickListener(v -> showMessage(v, getString(R.string.msg_gender)));
        // Both the photo and its status icon open the picker, but only once camera and storage
        // permission are both held; otherwise permission is requested and
        // onRequestPermissionsResult opens the picker when it is granted.
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissionsGranted()) {
                    onUpdatePictureClicked();
                } else {
                    requestForPermissions();
                }
            }
        });
        iv_status_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissionsGranted()) {
                    onUpdatePictureClicked();
                } else {
                    requestForPermissions();
                }
            }
        });
        iv_refer_earn.setOnClickListener(v -> onReferEarnClicked());
        // Each status icon explains itself only when it shows the error drawable; a tick does
        // nothing on tap.
        iv_status_fname.setOnClickListener(v -> {
            if (status_fname.resId == R.drawable.ic_error) {
                Utils.showSnackbar(this, "First name should contain at least 3 characters (spaces are not allowed)", Snackbar.LENGTH_SHORT);
            }
        });
        iv_status_lname.setOnClickListener(v -> {
            if (status_lname.resId == R.drawable.ic_error) {
                Utils.showSnackbar(this, "Last name should contain at least 3 characters (spaces are not allowed)", Snackbar.LENGTH_SHORT);
            }
        });
        // Picks the reason in order: empty field, badly formed address, or a valid address that
        // still needs verifying.
        iv_status_email.setOnClickListener(v -> {
            if (status_email.resId == R.drawable.ic_error) {
                String email = et_email.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    Utils.showSnackbar(this, "Please enter your email ID", Snackbar.LENGTH_SHORT);
                } else if (!Utils.isValidEmail(email)) {
                    Utils.showSnackbar(this, "Email you entered is invalid", Snackbar.LENGTH_SHORT);
                } else {
                    Utils.showSnackbar(this, "Please verify your email ID", Snackbar.LENGTH_SHORT);
                }
            }
        });
        iv_status_mobile_number.setOnClickListener(v -> {
            if (status_mobile_number.resId == R.drawable.ic_error) {
                if (TextUtils.isEmpty(et_phone_num.getText().toString())) {
                    Utils.showSnackbar(this, "Please enter your mobile number", Snackbar.LENGTH_SHORT);
                } else {
                    // The required length depends on the country code, the same rule that
                    // onUpdateBtnClicked enforces.
                    if (countryCode.matches("\\+91")) {
                        Utils.showSnackbar(this, "Mobile number should be 10 digits long", Snackbar.LENGTH_SHORT);
                    } else {
                        Utils.showSnackbar(this, "Mobile number should be at least 7 digits long", Snackbar.LENGTH_SHORT);
                    }
                }
            }
        });
        iv_status_dob.setOnClickListener(v -> {
            if (status_dob.resId == R.drawable.ic_error) {
                Utils.showSnackbar(this, "Date of Birth not added", Snackbar.LENGTH_SHORT);
            }
        });
        iv_status_gender.setOnClickListener(v -> {
            if (status_gender.resId == R.drawable.ic_error) {
                Utils.showSnackbar(this, "Gender not added", Snackbar.LENGTH_SHORT);
            }
        });
        // Tapping the email or mobile field opens the OTP screen with the current text rather than
        // editing inline.
        et_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmailClicked();
            }
        });
        et_phone_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhoneNumberClicked();
            }
        });
    }

    /**
     * Passes the type and number in a HashMap under "data"; the OTP screen's result comes back
     * through onActivityResult with RQ_VERIFY_OTP.
     */
    private void onPhoneNumberClicked() {
        Intent i = new Intent(ProfileGamificationActivity.this, OtpVerificationDuringGamificationActivity.class);
        Map<String, Object> data = new HashMap<>();
        data.put("type", "mobile");
        data.put("value", et_phone_num.getText().toString());
        // HashMap is Serializable, so the cast lets the map travel as a single extra.
        i.putExtra("data", (Serializable) data);
        startActivityForResult(i, RQ_VERIFY_OTP);
    }

    private void onEmailClicked() {
        Intent i = new Intent(ProfileGamificationActivity.this, OtpVerificationDuringGamificationActivity.class);
        Map<String, Object> data = new HashMap<>();
        data.put("type", "email");
        data.put("value", et_email.getText().toString());
        i.putExtra("data", (Serializable) data);
        startActivityForResult(i, RQ_VERIFY_OTP);
    }

    /**
     * Shares the referral link as plain text through the system chooser; with no link yet the tap
     * does nothing.
     */
    private void onReferEarnClicked() {
        if (referLink != null) {
            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.str_referal_description));
                shareIntent.putExtra(Intent.EXTRA_TEXT, referLink);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            } catch (Exception e) {
                Utils.showSnackbar(ProfileGamificationActivity.this, getResources().getString(R.string.str_something_wrong), Snackbar.LENGTH_SHORT);
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests only the permissions still missing, under code 777, which
     * onRequestPermissionsResult checks for.
     */
    private void requestForPermissions() {
        List<String> permissionsList = new ArrayList<>();
        int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.CAMERA);
        }
        if (!permissionsList.isEmpty()) {

            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 777);
        }
    }

    /**
     * Builds a watcher that branches on the id of the view it was created for, so one factory
     * serves several fields.
     */
    private TextWatcher addTextWatcher(final View inputView) {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                switch (inputView.getId()) {
                    case R.id.et_fname:
                        // Only length counts here: "Al" (2 chars) gets the error icon and clears
                        // the flag, "Alex" gets the tick; the stricter letters-only rule is
                        // enforced only by onUpdateBtnClicked.
                        if (s.length() < 3) {
                            iv_status_fname.setVisibility(View.VISIBLE);
                            status_fname.resId = R.drawable.ic_error;
                            iv_status_fname.setImageResource(status_fname.resId);
                            progressCalculator.setFirstNameAdded(false);
                        } else {
                            iv_status_fname.setVisibility(View.VISIBLE);
                            status_fname.resId = R.drawable.ic_verifed_tick;
                            iv_status_fname.setImageResource(status_fname.resId);
                            progressCalculator.setFirstNameAdded(true);
                        }
                        progressCalculator.updateProgress();
                        break;
                    case R.id.et_lname:
                        if (s.length() < 3) {
                            iv_status_lname.setVisibility(View.VISIBLE);
                            status_lname.resId = R.drawable.ic_error;
                            iv_status_lname.setImageResource(status_lname.resId);
                            progressCalculator.setLastNameAdded(false);
                        } else {
                            iv_status_lname.setVisibility(View.VISIBLE);
                            status_lname.resId = R.drawable.ic_verifed_tick;
                            iv_status_lname.setImageResource(status_lname.resId);
                            progressCalculator.setLastNameAdded(true);
                        }
                        progressCalculator.updateProgress();
                        break;
                    case R.id.et_email:
                        if (Utils.isValidEmail(s)) {
                            tv_verify_email.setVisibility(View.VISIBLE);
                            iv_status_email.setVisibility(View.GONE);
                        } else {
                            iv_status_email.setVisibility(View.VISIBLE);
                            tv_verify_email.setVisibility(View.GONE);
                            status_email.resId = R.drawable.ic_error;
                            iv_status_email.setImageResource(status_email.resId);
                        }
                        break;
                    case R.id.et_phone_num:
                        if ((countryCode.matches("\\+91") && !String.valueOf(s).matches("((\\d){10})"))
                                || !String.valueOf(s).matches("((\\d){7,15})")) {
                            iv_status_mobile_number.setVisibility(View.VISIBLE);
                            tv_verify_mobile.setVisibility(View.GONE);
                            status_mobile_number.resId = R.drawable.ic_error;
                            iv_status_mobile_number.setImageResource(status_mobile_number.resId);
                        } else {
                            tv_verify_mobile.setVisibility(View.VISIBLE);
                            iv_status_mobile_number.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    /**
     * Binds every view by id, then takes an optional "toolbar_title" extra to replace the title
     * text.
     */
    private void findViews() {
        iv_photo = findViewById(R.id.iv_photo);
        et_fname = findViewById(R.id.et_fname);
        et_lname = findViewById(R.id.et_lname);
        et_email = findViewById(R.id.et_email);
        et_phone_num = findViewById(R.id.et_phone_num);
        tv_select_day = findViewById(R.id.tv_select_day);
        tv_select_month = findViewById(R.id.tv_select_month);
        tv_select_year = findViewById(R.id.tv_select_year);
        tv_select_gender = findViewById(R.id.tv_select_gender);
        tv_refer_earn = findViewById(R.id.tv_refer_earn);
        iv_status_photo = findViewById(R.id.iv_status_photo);
        iv_status_fname = findViewById(R.id.iv_status_fname);
        iv_status_lname = findViewById(R.id.iv_status_lname);
        iv_status_email = findViewById(R.id.iv_status_email);
        iv_status_mobile_number = findViewById(R.id.iv_status_mobile_number);
        iv_status_dob = findViewById(R.id.iv_status_dob);
        iv_status_gender = findViewById(R.id.iv_status_gender);
        iv_back_arrow = findViewById(R.id.iv_back_arrow);
        tv_phone_code = findViewById(R.id.tv_phone_code);
        ll_select_dob = findViewById(R.id.ll_select_dob);
        progress_bar = findViewById(R.id.progress_bar);
        tv_percent_completed = findViewById(R.id.tv_percent_completed);
        tv_update_btn = findViewById(R.id.tv_update_btn);
        iv_info_profile_photo = findViewById(R.id.iv_info_profile_photo);
        iv_info_fname = findViewById(R.id.iv_info_fname);
        iv_info_lname = findViewById(R.id.iv_info_lname);
        iv_info_email = findViewById(R.id.iv_info_email);
        iv_info_phone_num = findViewById(R.id.iv_info_phone_num);
        iv_info_dob = findViewById(R.id.iv_info_dob);
        iv_info_gender = findViewById(R.id.iv_info_gender);
        pb_refer_earn = findViewById(R.id.pb_refer_earn);
        iv_refer_earn = findViewById(R.id.iv_refer_earn);
        rl_root_view = findViewById(R.id.rl_root_view);
        tv_verify_email = findViewById(R.id.tv_verify_email);
        tv_verify_mobile = findViewById(R.id.tv_verify_mobile);
        pb_verify_email = findViewById(R.id.pb_verify_email);
        pb_verify_mobile = findViewById(R.id.pb_verify_mobile);
        tv_phone_code = findViewById(R.id.tv_phone_code);
        tv_title = findViewById(R.id.tv_title);
        if(getIntent().hasExtra("toolbar_title")){
            tv_title.setText(getIntent().getStringExtra("toolbar_title"));
        }
    }

    /**
     * Copies a user into the form and sets each field's status icon and progress flag, ending with
     * one updateProgress. Any exception is caught and printed, which can leave the form partly
     * filled.
     */
    public void fillProfileData(User user) {
        try {
            userDetails = user;
            if (!TextUtils.isEmpty(user.getPhoto())) {
                // Picasso loads the remote photo asynchronously and falls back to the default
                // avatar if loading fails.
                Picasso.get()
                        .load(user.getPhoto())
                        .error(R.drawable.ic_default_user)
                        .into(iv_photo);
                status_photo.resId = R.drawable.ic_profile_image_verifed;
                iv_status_photo.setImageResource(status_photo.resId);
                iv_status_photo.setVisibility(View.VISIBLE);
                progressCalculator.setPhotoAdded(true);
            } else {
                ImageUtils.loadDrawableImage(iv_photo, R.drawable.ic_default_user);
                // The add-image icon invites the user to pick a photo; the photo flag is not
                // cleared here.
                status_photo.resId = R.drawable.ic_add_profile_image;
                iv_status_photo.setImageResource(status_photo.resId);
                iv_status_photo.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(userDetails.getFirstName())) {
                et_fname.setText(userDetails.getFirstName());
                iv_status_fname.setVisibility(View.VISIBLE);
                status_fname.resId = R.drawable.ic_verifed_tick;
                iv_status_fname.setImageResource(status_fname.resId);
                progressCalculator.setFirstNameAdded(true);
            } else {
                iv_status_fname.setVisibility(View.VISIBLE);
                status_fname.resId = R.drawable.ic_error;
                iv_status_fname.setImageResource(status_fname.resId);
                progressCalculator.setFirstNameAdded(false);
            }
            if (!TextUtils.isEmpty(userDetails.getLastName())) {
                et_lname.setText(userDetails.getLastName());
                iv_status_lname.setVisibility(View.VISIBLE);
                status_lname.resId = R.drawable.ic_verifed_tick;
                iv_status_lname.setImageResource(status_lname.resId);
                progressCalculator.setLastNameAdded(true);
            } else {
                iv_status_lname.setVisibility(View.VISIBLE);
                status_lname.resId = R.drawable.ic_error;
                iv_status_lname.setImageResource(status_lname.resId);
                progressCalculator.setLastNameAdded(false);
            }
            // A verified email locks the field and shows a tick; an unverified one shows the error
            // icon and hides the verify label. With no email at all, the email flag is left
            // unchanged.
            if (!TextUtils.isEmpty(userDetails.getEmail())) {
                et_email.setText(userDetails.getEmail());
                if (userDetails.getEmailVerified()) {
                    et_email.setEnabled(false);
                    iv_status_email.setVisibility(View.VISIBLE);
                    tv_verify_email.setVisibility(View.GONE);
                    status_email.resId = R.drawable.ic_verifed_tick;
                    iv_status_email.setImageResource(status_email.resId);
                } else {
                    iv_status_email.setVisibility(View.VISIBLE);
                    tv_verify_email.setVisibility(View.GONE);
                    status_email.resId = R.drawable.ic_error;
                    iv_status_email.setImageResource(status_email.resId);
                }
                progressCalculator.setEmailVerified(userDetails.getEmailVerified());
            } else {
                iv_status_email.setVisibility(View.VISIBLE);
                status_email.resId = R.drawable.ic_error;
                iv_status_email.setImageResource(status_email.resId);
            }
            if (!TextUtils.isEmpty(userDetails.getMobile())) {
                et_phone_num.setText(userDetails.getMobile());
                if (userDetails.getMobileVerified()) {
                    // A verified number locks both the field and the country code selector.
                    et_phone_num.setEnabled(false);
                    tv_phone_code.setOnClickListener(null);
                    iv_status_mobile_number.setVisibility(View.VISIBLE);
                    status_mobile_number.resId = R.drawable.ic_verifed_tick;
                    tv_verify_mobile.setVisibility(View.GONE);
                    iv_status_mobile_number.setImageResource(status_mobile_number.resId);
                } else {
                    iv_status_mobile_number.setVisibility(View.VISIBLE);
                    tv_verify_mobile.setVisibility(View.GONE);
                    status_mobile_number.resId = R.drawable.ic_error;
                    iv_status_mobile_number.setImageResource(status_mobile_number.resId);
                }
                progressCalculator.setNumberVerified(userDetails.getMobileVerified());
            } else {
                iv_status_mobile_number.setVisibility(View.VISIBLE);
                status_mobile_number.resId = R.drawable.ic_error;
                iv_status_mobile_number.setImageResource(status_mobile_number.resId);
            }
            // setDob also sets selectedDateInMillis, so an unchanged date is sent back in the same
            // form by callUpdateProfileApi.
            if (!TextUtils.isEmpty(userDetails.getDob())) {
                setDob();
                iv_status_dob.setVisibility(View.VISIBLE);
                status_dob.resId = R.drawable.ic_verifed_tick;
                iv_status_dob.setImageResource(status_dob.resId);
                progressCalculator.setDobAdded(true);
            } else {
                iv_status_dob.setVisibility(View.VISIBLE);
                status_dob.resId = R.drawable.ic_error;
                iv_status_dob.setImageResource(status_dob.resId);
                progressCalculator.setDobAdded(false);
            }
            if (!TextUtils.isEmpty(userDetails.getGender())) {
                // Server values are lowercase; the list holds capitalised labels. Any other
                // non-empty value still counts as added but leaves the label text as it was.
                if (userDetails.getGender().equals("male")) {
                    tv_select_gender.setText(genders.get(0));
                } else if (userDetails.getGender().equals("female")) {
                    tv_select_gender.setText(genders.get(1));
                }
                iv_status_gender.setVisibility(View.VISIBLE);
                status_gender.resId = R.drawable.ic_verifed_tick;
                iv_status_gender.setImageResource(status_gender.resId);
                progressCalculator.setGenderAdded(true);

            } else {
                iv_status_gender.setVisibility(View.VISIBLE);
                status_gender.resId = R.drawable.ic_error;
                iv_status_gender.setImageResource(status_gender.resId);
                progressCalculator.setGenderAdded(false);
            }
            progressCalculator.updateProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reformats the stored date for the three labels; with target pattern dd-MMMM-yyyy a date such
     * as 7 March 1995 becomes "07-March-1995", which splits into "07", "March" and "1995".
     */
    private void setDob() {
        String date = Utils.formatDateString(userDetails.getDob(), "yyyy-MM-dd hh:mm:ss", "dd-MMMM-yyyy");
        selectedDateInMillis = convertDateToMillis(userDetails.getDob(), "yyyy-MM-dd hh:mm:ss");
        String[] dateFields = date.split("-");
        tv_select_day.setText(dateFields[0]);
        tv_select_month.setText(dateFields[1]);
        tv_select_year.setText(dateFields[2]);
    }

    /**
     * Parses with the given pattern and returns 0 when parsing fails, which the rest of the class
     * treats as "no date".
     */
    private long convertDateToMillis(String date_string, String format) {
        long milliseconds = 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat(format);
            Date d = f.parse(date_string);
            milliseconds = d.getTime();
            System.out.println("Date is converted to millis " + milliseconds);
        } catch (Exception e) {
            System.out.println("Parse Exception : " + e);
        }
        return milliseconds;
    }

    /**
     * Returns null for 0 millis or a formatting error, so callers can omit the value.
     */
    private String convertDateToString(long milliSeconds, String format) {
        String date_string = null;
        if (milliSeconds != 0) {
            try {
                Date d = new Date(milliSeconds);
                SimpleDateFormat f = new SimpleDateFormat(format);
                date_string = f.format(d);
                System.out.println("Date as string " + date_string);
            } catch (Exception e) {
                System.out.println("Parse Exception : " + e);
            }
        }
        return date_string;
    }

    /**
     * Fetches the profile with the saved auth token, or an empty string if none is saved; the
     * "customer" and "1.1.0" arguments are passed as they stand.
     */
    private void callProfileApi() {
        SharedPreferences perf = PPSharedPreference.getInstance().getSharedPreferences();
        String auth_token = perf.getString("auth_token", "");

        NewApiClient.INSTANCE.get().getUserProfile(auth_token, "customer", "1.1.0").enqueue(new RestCallBack<UserProfileResponse>() {
            @Override
            public void onResponseSuccess(Response<UserProfileResponse> response) {
                if (response.body() != null) {
                    // Only a 200 status with a non-null user fills the form; other status codes
                    // leave the screen as it is.
                    if (response.body().getStatusCode() == 200) {
                        if (response.body().getData().getUser() != null) {
                            fillProfileData(response.body().getData().getUser());
                            // Retried here because the first showReferralLink call may have
                            // returned early for lack of userDetails.
                            showReferralLink();
                        }
                    }
                } else {
                    Utils.showSnackbar(ProfileGamificationActivity.this, getString(R.string.str_something_wrong), Snackbar.LENGTH_SHORT);
                }
            }

            @Override
            public void onResponseFailure(int rCode, String msg) {

                Utils.showSnackbar(ProfileGamificationActivity.this, msg, Snackbar.LENGTH_SHORT);
            }
        });
    }

    /**
     * Validates in order and stops at the first failure with a snackbar; fields already verified
     * skip their checks. It then either saves or asks for whichever verification is still pending,
     * email first.
     */
    private void onUpdateBtnClicked() {
        if (userDetails == null) {
            return;
        }
        // Letters only, three or more: "Ann" passes, "An" and "Ann Marie" fail.
        if (!et_fname.getText().toString().matches("[a-zA-Z]{3,}")) {
            Utils.showSnackbar(this, "First name should contain at least 3 characters (no spaces allowed)", 0);
            return;
        }
        if (et_lname.getText().toString().length() == 0) {
            Utils.showSnackbar(this, "Please enter your last name", 0);
            return;
        }
        if (!userDetails.getEmailVerified()) {
            String email = et_email.getText().toString();
            if (TextUtils.isEmpty(email)) {
                Utils.showSnackbar(this, "Please enter your email ID", 0);
                return;
            } else if (!Utils.isValidEmail(email)) {
                Utils.showSnackbar(this, "Email you entered is invalid", 0);
                return;
            }
        }
        if (!userDetails.getMobileVerified()) {
            String number = et_phone_num.getText().toString();
            if (TextUtils.isEmpty(number)) {
                Utils.showSnackbar(this, "Please enter your mobile number", 0);
                return;
            } else {
                // With "+91", "98765" fails here as not 10 digits; with another code, "12345"
                // passes this check but fails the 7 to 15 digit check below.
                if (countryCode.matches("\\+91") && !number.matches("((\\d){10})")) {
                    Utils.showSnackbar(this, "Mobile number should be 10 digits long", 0);
                    return;
                }
                if (!number.matches("((\\d){7,15})")) {
                    Utils.showSnackbar(this, "Mobile number should be at least 7 digits long", 0);
                    return;
                }
            }
        }
        // Both verified: save now. Email verified only: ask for mobile. Email unverified: ask for
        // email, whose result can then lead on to the mobile prompt.
        if (userDetails.getEmailVerified()) {
            if (userDetails.getMobileVerified()) {
                callUpdateProfileApi();
            } else {
                showMobileVerificationPrompt();
            }
        } else {
            showEmailVerificationPrompt();
        }
    }

    /**
     * "Continue" starts email OTP and marks the save as waiting on it; "Later" saves without
     * verifying.
     */
    private void showEmailVerificationPrompt() {
        new AlertDialog.Builder(this)
                .setTitle("Please verify your email ID for free coins!")
                .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onEmailClicked();
                        emailVerificationDuringUpdate = true;
                    }
                })
                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callUpdateProfileApi();
                    }
                })
                .show();
    }

    /**
     * "Continue" starts mobile OTP and marks the save as waiting on it; "Later" saves right away.
     */
    private void showMobileVerificationPrompt() {
        new AlertDialog.Builder(this, R.style.NativeDialogTheme)
                .setTitle("Please verify your mobile number for free coins!")
                .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onPhoneNumberClicked();
                        mobileVerificationInProgress = true;
                    }
                })
                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callUpdateProfileApi();
                    }
                })
                .show();
    }

    /**
     * Builds a multipart request: each non-empty field becomes a text/plain part, "role" is always
     * "customer", and photoFile, if set, is added as the "photo" file part.
     */
    private void callUpdateProfileApi() {
        String fname = et_fname.getText().toString().trim();
        String lname = et_lname.getText().toString().trim();
        // Lowercasing turns "Male"/"Female" back into the "male"/"female" values that
        // fillProfileData reads; an empty label leaves gender out.
        String genderUpdated = tv_select_gender.getText().toString().toLowerCase();
        String dobUpdated = convertDateToString(selectedDateInMillis, "yyyy-MM-dd");
        HashMap<String, RequestBody> mapRequestBodies = new HashMap<>();
        if (!TextUtils.isEmpty(fname)) {
            mapRequestBodies.put("first_name", RequestBody.create(MediaType.parse("text/plain"), fname));
        }
        if (!TextUtils.isEmpty(lname)) {
            mapRequestBodies.put("last_name", RequestBody.create(MediaType.parse("text/plain"), lname));
        }

        if (!TextUtils.isEmpty(genderUpdated)) {
            mapRequestBodies.put("gender", RequestBody.create(MediaType.parse("text/plain"), genderUpdated));
        }
        if (dobUpdated != null) {
            mapRequestBodies.put("dob", RequestBody.create(MediaType.parse("text/plain"), dobUpdated));
        }

        mapRequestBodies.put("role", RequestBody.create(MediaType.parse("text/plain"), "customer"));
        MultipartBody.Part filePart = null;
        if (photoFile != null) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
            filePart = MultipartBody.Part.createFormData("photo", photoFile.getName(), fileBody);
        }
        SharedPreferences perf = PPSharedPreference.getInstance().getSharedPreferences();
        String auth_token = perf.getString("auth_token", "");
        // The button is hidden while the request runs so it can't be sent twice, and both
        // callbacks show it again.
        tv_update_btn.setVisibility(View.GONE);
        NewApiClient.INSTANCE.get().updateUserV2(auth_token, mapRequestBodies, filePart).enqueue(
                new RestCallBack<UpdateProfileResponse>() {
                    @Override
                    public void onResponseSuccess(Response<UpdateProfileResponse> response) {
                        tv_update_btn.setVisibility(View.VISIBLE);
                        UpdateProfileResponse updateProfileResponse = response.body();
                        if (updateProfileResponse != null) {
                            if (updateProfileResponse.getStatusCode() == 200) {
                                if (updateProfileResponse.getData() != null && updateProfileResponse.getData().getUser()!=null) {
                                    // Stores the returned user globally before leaving, so other
                                    // screens see the updated profile.
                                    SingletonUserInfo.getInstance().setUserDetails(updateProfileResponse.getData().getUser());
                                    MoEngageUtil.actionProfileGamification("Success", "");
                                    boolean isProfileCompleted = updateProfileResponse.getData().getUser().getProfileCompleted();
                                    if(coinsRewardedForVerification){
                                        isProfileCompleted = true;
                                    }
                                    goToHome(isProfileCompleted, updateProfileResponse.getMessage(), updateProfileResponse.getData());
                                } else {
                                    MoEngageUtil.actionProfileGamification("Failed", "response customer null");
                                    Utils.showSnackbar(ProfileGamificationActivity.this, "Server error", Snackbar.LENGTH_SHORT);
                                }
                            } else {
                                MoEngageUtil.actionProfileGamification("Failed", "response status_code " + updateProfileResponse.getStatusCode());
                                Utils.showSnackbar(ProfileGamificationActivity.this, "Something went wrong", Snackbar.LENGTH_SHORT);
                            }
                        } else {
                            MoEngageUtil.actionProfileGamification("Failed", "response body is NULL");
                            Utils.DialogOneButton(ProfileGamificationActivity.this, getString(R.string.str_info), getString(R.string.str_something_wrong),true);
                        }
                    }

                    @Override
                    public void onResponseFailure(int rCode, String msg) {
                        tv_update_btn.setVisibility(View.VISIBLE);
                        MoEngageUtil.actionProfileGamification("Failed", msg);
                        Utils.showSnackbar(ProfileGamificationActivity.this, msg, Snackbar.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Returns the outcome to the caller: the completion flag, the server message or a default text
     * when it is empty, and the response data, then closes.
     */
    private void goToHome(boolean isProfileCompleted, String message, VerifyOtpResponseData data) {
        isProfileUpdate = true;
        Intent i = new Intent();
        i.putExtra(IS_PROFILE_COMPLETED, isProfileCompleted);
        if (TextUtils.isEmpty(message)) {
            i.putExtra(SUCCESS_MESSAGE, "Profile updated successfully");
        } else {
            i.putExtra(SUCCESS_MESSAGE, message);
        }
        i.putExtra(RESPONSE_DATA_OBJECT, data);
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Opens a date picker whose latest selectable day is 18 years before today, preset to the
     * saved date of birth if there is one.
     */
    private void selectDateClicked() {
        Calendar calendar = Calendar.getInstance();
        int myear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        Calendar minCal = Calendar.getInstance();
        minCal.add(Calendar.YEAR, -18);
        DatePickerDialog dialog = new DatePickerDialog(
                ProfileGamificationActivity.this,
                0, (view, year, month, dayOfMonth) -> {
        }, 0, 0, 0);
        DatePickerDialog datePickerDialog = new DatePickerDialog(ProfileGamificationActivity.this, 0,
                (view, year, monthOfYear, dayOfMonth) -> {
                    tv_select_day.setText(String.valueOf(dayOfMonth));
                    tv_select_month.setText(getMonthName(monthOfYear));
                    tv_select_year.setText(String.valueOf(year));
                    iv_status_dob.setVisibility(View.VISIBLE);
                    status_dob.resId = R.drawable.ic_verifed_tick;
                    iv_status_dob.setImageResource(status_dob.resId);
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.set(year, monthOfYear, dayOfMonth);
                    selectedDateInMillis = selectedDate.getTimeInMillis();
                    progressCalculator.setDobAdded(true);
                    progressCalculator.updateProgress();
                }, myear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(minCal.getTimeInMillis());
        if (selectedDateInMillis > 0) {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(selectedDateInMillis);
            datePickerDialog.getDatePicker().updateDate(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH));
        }
        datePickerDialog.show();
    }

    private void setCurrentDateAsHint() {
        Calendar calendar = Calendar.getInstance();
        tv_select_day.setHint(String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)));
        tv_select_month.setHint(getMonthName(calendar.get(Calendar.MONTH)));
        tv_select_year.setHint(String.valueOf(calendar.get(Calendar.YEAR)));
    }

    /**
     * A popup anchored under the gender label; picking a row sets the label, ticks the status icon
     * and counts gender as added.
     */
    private void setupSelGenderSelector() {
        // to show user selected gender from list popup
        lpSelectGender = new ListPopupWindow(this);
        lpSelectGender.setAdapter(new GenderAdapter(this, R.layout.item_gender, genders));
        lpSelectGender.setOnItemClickListener((adapterView, view, i, l) -> {
            tv_select_gender.setText(genders.get(i));
            lpSelectGender.dismiss();
            iv_status_gender.setVisibility(View.VISIBLE);
            status_gender.resId = R.drawable.ic_verifed_tick;
            iv_status_gender.setImageResource(status_gender.resId);
            progressCalculator.setGenderAdded(true);
            progressCalculator.updateProgress();
        });
        lpSelectGender.setAnchorView(tv_select_gender);
        tv_select_gender.setOnClickListener(v -> lpSelectGender.show());

    }

    /**
     * Shows each gender string in the given item layout, reusing a recycled row view when the list
     * supplies one.
     */
    class GenderAdapter extends ArrayAdapter<String> {
        private final int item_view;
        private final List<String> genders;

        GenderAdapter(@NonNull Context context, int item_view, List<String> genders) {
            super(context, item_view, genders);
            this.item_view = item_view;
            this.genders = genders;
        }

        @Override
        public View getView(int pos, View view, ViewGroup parent) {
            TextView tv;
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The inflated root must be a TextView, since it is cast directly and its text
                // set.
                tv = (TextView) inflater.inflate(item_view, null);
            } else {
                tv = (TextView) view;
            }
            tv.setText(genders.get(pos));
            return tv;
        }
    }

    /**
     * Shows an info tooltip anchored to the tapped icon.
     */
    private void showMessage(View v, String msg) {
        new TooltipWindow(this, 3, msg).showToolTip(v, 1, true);
    }

    /**
     * Offers camera, gallery or cancel in a full-width dialog; it can't be dismissed by tapping
     * outside, so one of the three buttons must close it.
     */
    private void onUpdatePictureClicked() {
        Dialog mDialog = new Dialog(this, R.style.DialogeTheme);

        mDialog.setCancelable(false);

        mDialog.setContentView(R.layout.choosemedia_popup);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the current window attributes first keeps everything else while only the width
        // and height are overridden.
        params.copyFrom(mDialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // This makes the dialog take up the full width
        mDialog.getWindow().setAttributes(params);

        TextView tv_take_picture = (TextView) mDialog.findViewById(R.id.tv_take_picture);
        TextView tv_choose_picture = (TextView) mDialog.findViewById(R.id.tv_choose_picture);
        TextView tv_cancel_popup = (TextView) mDialog.findViewById(R.id.tv_cancel_popup);

        tv_take_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                openCameraIntent();
            }
        });
        tv_choose_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // The gallery result's intent carries the chosen image URI, which
                // displayProfilePicture reads.
                Intent pictureIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
                startActivityForResult(pictureIntent, PICK_IMAGE_GALLERY);
            }
        });
        tv_cancel_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });


        try {
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        fileUri = Utils.getOutputMediaFileUri(1, getResources().getString(R.string.app_name));

        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

        startActivityForResult(intent, PICK_IMAGE_CAMERA);
    }


    /**
     * Does nothing when no camera app can handle the intent or the temp file can't be created.
     */
    private void openCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws.
                Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                        "com.fans.samplecreator.provider",
                        photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                fileUri = photoUri;
                startActivityForResult(cameraIntent, PICK_IMAGE_CAMERA);
            }
        }
    }


    /**
     * Creates a uniquely named JPEG in the app's external pictures folder; createTempFile adds a
     * random part between the timestamp prefix and ".jpg", so files never collide.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        imageFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Only RESULT_OK results are handled; a cancelled camera, gallery or OTP screen changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_IMAGE_CAMERA || requestCode == PICK_IMAGE_GALLERY) {
                displayProfilePicture(data);
            }
            if (requestCode == RQ_VERIFY_OTP) {
                String verificationType = data.getStringExtra("type");
                String verificationValue = data.getStringExtra("value");
                VerifyOtpResponseData verifyOtpResponseData = data.getParcelableExtra("object");
                // Shows the reward dialog when the OTP response carried a reward.
                if (verifyOtpResponseData != null && verifyOtpResponseData.getReward() != null) {
                    Utils.showRewardDialog2(ProfileGamificationActivity.this, verifyOtpResponseData.getReward());
                }
                // The verified state comes from SingletonUserInfo rather than the returned extras;
                // if it is still false the form stays as it was.
                if (verificationType.equalsIgnoreCase("email")) {
                    boolean verificationState = SingletonUserInfo.getInstance().getIsEmailVerified();
                    if (verificationState) {
                        et_email.setEnabled(false);
                        et_email.setText(verificationValue);
                        iv_status_email.setVisibility(View.VISIBLE);
                        tv_verify_email.setVisibility(View.GONE);
                        status_email.resId = R.drawable.ic_verifed_tick;
                        iv_status_email.setImageResource(status_email.resId);
                        progressCalculator.setEmailVerified(verificationState);
                        progressCalculator.updateProgress();
                        boolean isMobileVerified = SingletonUserInfo.getInstance().getIsMobileVerified();
                        // Both checks done, so the later save reports the profile as completed.
                        if(isMobileVerified){
                            // both mobile and email are verified
                            coinsRewardedForVerification = true;
                        }
                        // Goes on with the save that was waiting on email: straight to
                        // onUpdateBtnClicked if mobile is already verified, otherwise to the
                        // mobile prompt.
                        if (emailVerificationDuringUpdate) {
                            emailVerificationDuringUpdate = false;
                            if(isMobileVerified){
                                onUpdateBtnClicked();
                            }else{
                                showMobileVerificationPrompt();
                            }
                        }
                    }
                } else {
                    // Any type other than "email" is treated as a mobile result.
                    boolean verficationState = SingletonUserInfo.getInstance().getIsMobileVerified();
                    if (verficationState) {
                        et_phone_num.setEnabled(false);
                        et_phone_num.setText(verificationValue);
                        tv_phone_code.setOnClickListener(null);
                        tv_phone_code.setText(data.getStringExtra("mobile_code"));
                        iv_status_mobile_number.setVisibility(View.VISIBLE);
                        tv_verify_mobile.setVisibility(View.GONE);
                        status_mobile_number.resId = R.drawable.ic_verifed_tick;
                        iv_status_mobile_number.setImageResource(status_mobile_number.resId);
                        progressCalculator.setNumberVerified(verficationState);
                        progressCalculator.updateProgress();
                        // Set here even when the email is not verified, so a later save reports
                        // the profile as completed.
                        coinsRewardedForVerification = true;
                        if (mobileVerificationInProgress) {
                            mobileVerificationInProgress = false;
                            onUpdateBtnClicked();
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when both storage write and camera permission are granted.
     */
    private boolean permissionsGranted() {
        int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
        if (writePermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each result is matched to its permission by name, because the request holds only the
        // missing permissions. If it was one, the result has length 1; an empty result means the
        // request was cancelled and gets the combined message.
        if (requestCode == 777) {
            if (grantResults.length == 2) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    onUpdatePictureClicked();
                } else {
                    if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Utils.showSnackbar(this, "Storage permission is required to update your photo", Snackbar.LENGTH_SHORT);
                    }
                    if (permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Utils.showSnackbar(this, "Storage permission is required to update your photo", Snackbar.LENGTH_SHORT);
                    }
                    if (permissions[0].equals(Manifest.permission.CAMERA)) {
                        Utils.showSnackbar(this, "Camera permission is required to update your photo", Snackbar.LENGTH_SHORT);
                    }
                    if (permissions[1].equals(Manifest.permission.CAMERA)) {
                        Utils.showSnackbar(this, "Camera permission is required to update your photo", Snackbar.LENGTH_SHORT);
                    }
                }
            } else if (grantResults.length == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onUpdatePictureClicked();
                } else {
                    if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Utils.showSnackbar(this, "Storage permission is required to update your photo", Snackbar.LENGTH_SHORT);
                    }
                    if (permissions[0].equals(Manifest.permission.CAMERA)) {
                        Utils.showSnackbar(this, "Camera permission is required to update your photo", Snackbar.LENGTH_SHORT);
                    }
                }

            } else {
                Utils.showSnackbar(this, "Camera and Storage permissions are required to update your photo", Snackbar.LENGTH_SHORT);

            }
        }
    }

    /**
     * Null intent data means the camera wrote to imageFilePath. Otherwise the data URI is a
     * gallery pick. Either way photoFile is set for upload and a preview is shown.
     */
    private void displayProfilePicture(Intent data) {
        if (data == null) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Sample size 8 decodes 1/8 of each dimension, 1/64 of the pixels, enough to learn
                // whether the file holds an image without loading it at full size.
                options.inSampleSize = 8;
                Bitmap photo = BitmapFactory.decodeFile(imageFilePath, options);

                photoFile = new File(imageFilePath);
                if (photo == null) {
                    iv_photo.setImageResource(R.drawable.user_profile);
                } else {
                    Glide.with(this).load(imageFilePath).into(iv_photo);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        } else {
            Uri targetUri = data.getData();
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), targetUri);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
                // The URI is resolved to a file path because the upload needs a File rather than a
                // content URI.
                String path = Utils.getRealPathFromURI(targetUri, this);
                photoFile = new File(path);
                // The preview is scaled to a 400 limit before display to keep the shown bitmap
                // small.
                Bitmap scaledBitmap = Utils.getResizedBitmap(bitmap, 400);
                iv_photo.setImageBitmap(scaledBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the link cached in preferences under "referral_link" when present; otherwise creates
     * one for the user and caches it, so later visits skip creation.
     */
    private void showReferralLink() {
        referLink = PPSharedPreference.getInstance().getSharedPreferences().getString("referral_link", "");
        if (!TextUtils.isEmpty(referLink)) {
            pb_refer_earn.setVisibility(View.GONE);
            tv_refer_earn.setVisibility(View.VISIBLE);
            tv_refer_earn.setText(referLink);
        } else {
            String feature = "referral";
            final String title = getString(R.string.str_referal_description);
            final String msg = getString(R.string.str_referal_description);
            // Creating a link needs the user id, so this waits until userDetails is set.
            if (userDetails == null) {
                return;
            }
            String uId = userDetails.getId();
            BranchUtil.getInstance().generateReferralLink(this, feature, uId, title, msg, new BranchUtil.Callback() {

                @Override
                public void onLinkCreated(String linkUrl) {
                    pb_refer_earn.setVisibility(View.GONE);
                    tv_refer_earn.setVisibility(View.VISIBLE);
                    if (linkUrl != null) {
                        referLink = linkUrl;
                        tv_refer_earn.setText(referLink);
                        PPSharedPreference.getInstance().getSharedPreferences().edit().putString("referral_link", linkUrl).apply();
                    }
                }

                @Override
                public void error() {
                    Utils.showSnackbar(ProfileGamificationActivity.this, getString(R.string.txt_something_wrong), Snackbar.LENGTH_SHORT);
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Utils.hideKeyboard(this);
    }

    /**
     * Maps a 0-based month index, as used by Calendar.MONTH and DatePicker, to its English name;
     * any value outside 0 to 11 returns a fallback text.
     */
    private String getMonthName(int month) {
        switch (month) {
            case 0:
                return "January";
            case 1:
                return "February";
            case 2:
                return "March";
            case 3:
                return "April";
            case 4:
                return "May";
            case 5:
                return "June";
            case 6:
                return "July";
            case 7:
                return "August";
            case 8:
                return "September";
            case 9:
                return "October";
            case 10:
                return "November";
            case 11:
                return "December";
            default:
                return "WRONG MONTH INDEX";
        }
    }
}
