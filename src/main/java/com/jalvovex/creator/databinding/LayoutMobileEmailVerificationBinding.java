/*
 * Gives typed access to the views of R.layout.layout_mobile_email_verification, whose root is a
 * LinearLayout. The root holds two AppCompatEditText inputs, two LinearLayout containers, two
 * ImageViews and six TextViews. inflate builds the tree and hands it to bind, which looks up those
 * twelve children by ID in field order and only then calls the private constructor. The first
 * absent child stops binding with a NullPointerException naming its resource. The root fills two
 * fields, so rootView and rootLayoutMobileVerification are the same object. Callers read the
 * inputs and update the views through the public fields.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class LayoutMobileEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  @NonNull
  public final AppCompatEditText etOTP;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final LinearLayout layoutMobileNo;

  @NonNull
  public final LinearLayout layoutOTP;

  /**
   * Refers to the same object as rootView and getRoot(). bind takes it from the root without a
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout rootLayoutMobileVerification;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvEditMobileNumber;

  @NonNull
  public final TextView tvMsgCnfMobile;

  @NonNull
  public final TextView tvResend;

  /**
   * Declared as an ImageView, so bind expects an ImageView under R.id.tv_reward_image and callers
   * get image methods, not text ones.
   */
  @NonNull
  public final ImageView tvRewardImage;

  @NonNull
  public final TextView tvSendOtpLabel;

  @NonNull
  public final TextView tvSendRequest;

  /**
   * Only bind calls this, once every child lookup has returned a view. The root arrives twice, as
   * rootView and as rootLayoutMobileVerification.
   */
  private LayoutMobileEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etMobileNumber, @NonNull AppCompatEditText etOTP,
      @NonNull ImageView ivCloseBtn, @NonNull LinearLayout layoutMobileNo,
      @NonNull LinearLayout layoutOTP, @NonNull LinearLayout rootLayoutMobileVerification,
      @NonNull TextView tvCountryCode, @NonNull TextView tvEditMobileNumber,
      @NonNull TextView tvMsgCnfMobile, @NonNull TextView tvResend, @NonNull ImageView tvRewardImage,
      @NonNull TextView tvSendOtpLabel, @NonNull TextView tvSendRequest) {
    this.rootView = rootView;
    this.etMobileNumber = etMobileNumber;
    this.etOTP = etOTP;
    this.ivCloseBtn = ivCloseBtn;
    this.layoutMobileNo = layoutMobileNo;
    this.layoutOTP = layoutOTP;
    this.rootLayoutMobileVerification = rootLayoutMobileVerification;
    this.tvCountryCode = tvCountryCode;
    this.tvEditMobileNumber = tvEditMobileNumber;
    this.tvMsgCnfMobile = tvMsgCnfMobile;
    this.tvResend = tvResend;
    this.tvRewardImage = tvRewardImage;
    this.tvSendOtpLabel = tvSendOtpLabel;
    this.tvSendRequest = tvSendRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobileEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent. The caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobileEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attach is false so the returned view
    // is the root, not the parent. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_mobile_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobileEmailVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.etMobileNumber;
      AppCompatEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etOTP;
      AppCompatEditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.layoutMobileNo;
      LinearLayout layoutMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileNo == null) {
        break missingId;
      }

      id = R.id.layoutOTP;
      LinearLayout layoutOTP = ViewBindings.findChildViewById(rootView, id);
      if (layoutOTP == null) {
        break missingId;
      }

      // The root itself is this view, so no findChildViewById call or null check is needed. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayoutMobileVerification = (LinearLayout) rootView;

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvEditMobileNumber;
      TextView tvEditMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_msg_cnf_mobile;
      TextView tvMsgCnfMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCnfMobile == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_reward_image;
      ImageView tvRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardImage == null) {
        break missingId;
      }

      id = R.id.tvSendOtpLabel;
      TextView tvSendOtpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOtpLabel == null) {
        break missingId;
      }

      id = R.id.tvSendRequest;
      TextView tvSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRequest == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. The cast here repeats the one above
      // on the same object.
      return new LayoutMobileEmailVerificationBinding((LinearLayout) rootView, etMobileNumber, etOTP,
          ivCloseBtn, layoutMobileNo, layoutOTP, rootLayoutMobileVerification, tvCountryCode,
          tvEditMobileNumber, tvMsgCnfMobile, tvResend, tvRewardImage, tvSendOtpLabel,
          tvSendRequest);
    }
    // Example: with etMobileNumber and etOTP present but iv_close_btn absent, the block exits with
    // id equal to R.id.iv_close_btn, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
