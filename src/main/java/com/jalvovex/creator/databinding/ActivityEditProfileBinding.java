/*
 * Gives the edit profile screen typed access to its views. inflate() builds the tree from
 * R.layout.activity_edit_profile and passes the root to bind(), which finds all 35 child views by
 * id in a fixed order. Only when every lookup succeeds does bind() call the private constructor;
 * otherwise it throws, naming the first absent id. getRoot() then returns the tree's top view and
 * the public fields reach the rest.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

/**
 * Holds the views of the edit profile layout: the photo, the name, email and phone fields, date of
 * birth and gender pickers, the status and info icons beside each field, the completion progress
 * and the referral link. None of the fields is null after bind(), since construction only happens
 * once every lookup has succeeded.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The layout's top view; bind() casts the given root to this type, and getRoot() returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four text inputs come from et_email, et_fname, et_lname and et_phone_num; each field name
   * is its id in camel case.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etLname;

  @NonNull
  public final EditText etPhoneNum;

  /**
   * From iv_back_arrow; like every public field it is final, so a binding keeps pointing at the
   * views it was bound to.
   */
  @NonNull
  public final ImageView ivBackArrow;

  /**
   * The seven info icons follow the iv_info_* ids; the phone one is iv_info_phone_num while its
   * status icon is iv_status_mobile_number, so that pair is not named alike.
   */
  @NonNull
  public final ImageView ivInfoDob;

  @NonNull
  public final ImageView ivInfoEmail;

  @NonNull
  public final ImageView ivInfoFname;

  @NonNull
  public final ImageView ivInfoGender;

  @NonNull
  public final ImageView ivInfoLname;

  @NonNull
  public final ImageView ivInfoPhoneNum;

  @NonNull
  public final ImageView ivInfoProfilePhoto;

  /**
   * iv_photo is separate from the two icons that mention the photo, iv_info_profile_photo and
   * iv_status_photo.
   */
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivReferEarn;

  /**
   * Status icons, iv_status_*, one for each field that also has an info icon.
   */
  @NonNull
  public final ImageView ivStatusDob;

  @NonNull
  public final ImageView ivStatusEmail;

  @NonNull
  public final ImageView ivStatusFname;

  @NonNull
  public final ImageView ivStatusGender;

  @NonNull
  public final ImageView ivStatusLname;

  @NonNull
  public final ImageView ivStatusMobileNumber;

  @NonNull
  public final ImageView ivStatusPhoto;

  /**
   * A LinearLayout, not a TextView; the day, month and year texts are separate fields from
   * tv_select_day, tv_select_month and tv_select_year.
   */
  @NonNull
  public final LinearLayout llSelectDob;

  /**
   * Two distinct ProgressBars, pb_refer_earn and progress_bar; changing one leaves the other as it
   * is.
   */
  @NonNull
  public final ProgressBar pbReferEarn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPercentCompleted;

  /**
   * tv_phone_code is a TextView, held apart from the et_phone_num input.
   */
  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvReferEarn;

  @NonNull
  public final TextView tvSelectDay;

  @NonNull
  public final TextView tvSelectGender;

  @NonNull
  public final TextView tvSelectMonth;

  @NonNull
  public final TextView tvSelectYear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateBtn;

  @NonNull
  public final TextView tvVerifyEmail;

  @NonNull
  public final TextView tvVerifyMobile;

  /**
   * Private, so bind() is the only way to build a binding, and every argument has already been
   * found non-null there.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etFname, @NonNull EditText etLname, @NonNull EditText etPhoneNum,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivInfoDob, @NonNull ImageView ivInfoEmail,
      @NonNull ImageView ivInfoFname, @NonNull ImageView ivInfoGender,
      @NonNull ImageView ivInfoLname, @NonNull ImageView ivInfoPhoneNum,
      @NonNull ImageView ivInfoProfilePhoto, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivReferEarn, @NonNull ImageView ivStatusDob,
      @NonNull ImageView ivStatusEmail, @NonNull ImageView ivStatusFname,
      @NonNull ImageView ivStatusGender, @NonNull ImageView ivStatusLname,
      @NonNull ImageView ivStatusMobileNumber, @NonNull ImageView ivStatusPhoto,
      @NonNull LinearLayout llSelectDob, @NonNull ProgressBar pbReferEarn,
      @NonNull ProgressBar progressBar, @NonNull TextView tvPercentCompleted,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvReferEarn, @NonNull TextView tvSelectDay,
      @NonNull TextView tvSelectGender, @NonNull TextView tvSelectMonth,
      @NonNull TextView tvSelectYear, @NonNull TextView tvTitle, @NonNull TextView tvUpdateBtn,
      @NonNull TextView tvVerifyEmail, @NonNull TextView tvVerifyMobile) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etLname = etLname;
    this.etPhoneNum = etPhoneNum;
    this.ivBackArrow = ivBackArrow;
    this.ivInfoDob = ivInfoDob;
    this.ivInfoEmail = ivInfoEmail;
    this.ivInfoFname = ivInfoFname;
    this.ivInfoGender = ivInfoGender;
    this.ivInfoLname = ivInfoLname;
    this.ivInfoPhoneNum = ivInfoPhoneNum;
    this.ivInfoProfilePhoto = ivInfoProfilePhoto;
    this.ivPhoto = ivPhoto;
    this.ivReferEarn = ivReferEarn;
    this.ivStatusDob = ivStatusDob;
    this.ivStatusEmail = ivStatusEmail;
    this.ivStatusFname = ivStatusFname;
    this.ivStatusGender = ivStatusGender;
    this.ivStatusLname = ivStatusLname;
    this.ivStatusMobileNumber = ivStatusMobileNumber;
    this.ivStatusPhoto = ivStatusPhoto;
    this.llSelectDob = llSelectDob;
    this.pbReferEarn = pbReferEarn;
    this.progressBar = progressBar;
    this.tvPercentCompleted = tvPercentCompleted;
    this.tvPhoneCode = tvPhoneCode;
    this.tvReferEarn = tvReferEarn;
    this.tvSelectDay = tvSelectDay;
    this.tvSelectGender = tvSelectGender;
    this.tvSelectMonth = tvSelectMonth;
    this.tvSelectYear = tvSelectYear;
    this.tvTitle = tvTitle;
    this.tvUpdateBtn = tvUpdateBtn;
    this.tvVerifyEmail = tvVerifyEmail;
    this.tvVerifyMobile = tvVerifyMobile;
  }

  /**
   * The same instance bind() received, so showing it shows exactly the views these fields point
   * at.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the layout_
   * attributes on the layout's top view are not applied as parent params.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached by hand when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failed lookup throws with the view already
    // added to parent.
    return bind(root);
  }

  /**
   * Expects the root of activity_edit_profile; any other tree fails at its first absent id or at
   * the RelativeLayout cast.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Lookups run in the listed order and stop at the first absent view; id then names it.
    int id;
    // The labeled block replaces a chain of else branches: each break jumps past the return to the
    // throw, and the locals declared inside go out of scope, which is why only id is declared
    // before it. The label and the String at the end share a name, which Java allows since labels
    // have their own namespace.
    missingId: {
      id = R.id.et_email;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of being reported absent.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // Example: if et_email is found but et_fname is not, id still holds R.id.et_fname when the
      // break runs, and the message ends with that id's name in the form package:id/et_fname.
      id = R.id.et_fname;
      EditText etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_lname;
      EditText etLname = ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_info_dob;
      ImageView ivInfoDob = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoDob == null) {
        break missingId;
      }

      id = R.id.iv_info_email;
      ImageView ivInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoEmail == null) {
        break missingId;
      }

      id = R.id.iv_info_fname;
      ImageView ivInfoFname = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoFname == null) {
        break missingId;
      }

      id = R.id.iv_info_gender;
      ImageView ivInfoGender = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoGender == null) {
        break missingId;
      }

      id = R.id.iv_info_lname;
      ImageView ivInfoLname = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoLname == null) {
        break missingId;
      }

      id = R.id.iv_info_phone_num;
      ImageView ivInfoPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_info_profile_photo;
      ImageView ivInfoProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoProfilePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_refer_earn;
      ImageView ivReferEarn = ViewBindings.findChildViewById(rootView, id);
      if (ivReferEarn == null) {
        break missingId;
      }

      id = R.id.iv_status_dob;
      ImageView ivStatusDob = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDob == null) {
        break missingId;
      }

      id = R.id.iv_status_email;
      ImageView ivStatusEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusEmail == null) {
        break missingId;
      }

      id = R.id.iv_status_fname;
      ImageView ivStatusFname = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusFname == null) {
        break missingId;
      }

      id = R.id.iv_status_gender;
      ImageView ivStatusGender = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusGender == null) {
        break missingId;
      }

      id = R.id.iv_status_lname;
      ImageView ivStatusLname = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLname == null) {
        break missingId;
      }

      id = R.id.iv_status_mobile_number;
      ImageView ivStatusMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusMobileNumber == null) {
        break missingId;
      }

      id = R.id.iv_status_photo;
      ImageView ivStatusPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusPhoto == null) {
        break missingId;
      }

      id = R.id.ll_select_dob;
      LinearLayout llSelectDob = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDob == null) {
        break missingId;
      }

      id = R.id.pb_refer_earn;
      ProgressBar pbReferEarn = ViewBindings.findChildViewById(rootView, id);
      if (pbReferEarn == null) {
        break missingId;
      }

      // findChildViewById searches below the root and returns the first view with this id in child
      // order, so a repeated id would bind to whichever comes first.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_percent_completed;
      TextView tvPercentCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentCompleted == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_refer_earn;
      TextView tvReferEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvReferEarn == null) {
        break missingId;
      }

      id = R.id.tv_select_day;
      TextView tvSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDay == null) {
        break missingId;
      }

      id = R.id.tv_select_gender;
      TextView tvSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGender == null) {
        break missingId;
      }

      id = R.id.tv_select_month;
      TextView tvSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMonth == null) {
        break missingId;
      }

      id = R.id.tv_select_year;
      TextView tvSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectYear == null) {
        break missingId;
      }

      // Like every id here, tv_title is searched for beneath the root; the root's own id is never
      // looked up.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_btn;
      TextView tvUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateBtn == null) {
        break missingId;
      }

      id = R.id.tv_verify_email;
      TextView tvVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmail == null) {
        break missingId;
      }

      // The last lookup; getting past it means all 35 views exist.
      id = R.id.tv_verify_mobile;
      TextView tvVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMobile == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, etEmail, etFname, etLname,
          etPhoneNum, ivBackArrow, ivInfoDob, ivInfoEmail, ivInfoFname, ivInfoGender, ivInfoLname,
          ivInfoPhoneNum, ivInfoProfilePhoto, ivPhoto, ivReferEarn, ivStatusDob, ivStatusEmail,
          ivStatusFname, ivStatusGender, ivStatusLname, ivStatusMobileNumber, ivStatusPhoto,
          llSelectDob, pbReferEarn, progressBar, tvPercentCompleted, tvPhoneCode, tvReferEarn,
          tvSelectDay, tvSelectGender, tvSelectMonth, tvSelectYear, tvTitle, tvUpdateBtn,
          tvVerifyEmail, tvVerifyMobile);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate() and bind() never get a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
