/*
 * Binds the activity_otp_verification_during_gamification layout. inflate creates the tree, and
 * bind resolves thirteen required children under a ConstraintLayout root, among them an OtpView,
 * two EditTexts and a Guideline. bind either returns an instance holding every child or throws
 * NullPointerException naming the first id it could not find, so no instance exists with a missing
 * view.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;

public final class ActivityOtpVerificationDuringGamificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhoneNum;

  /**
   * A Guideline only positions other views inside the ConstraintLayout, yet bind still requires
   * it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final OtpView otpInput;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind. Two EditTexts, two LinearLayouts and five TextViews share
   * types, so their order at the call in bind alone decides which view each field gets.
   */
  private ActivityOtpVerificationDuringGamificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull LinearLayout container, @NonNull EditText etEmail,
      @NonNull EditText etPhoneNum, @NonNull Guideline guideline2, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPhoneNum, @NonNull OtpView otpInput, @NonNull TextView tvError,
      @NonNull TextView tvMessage, @NonNull TextView tvPhoneCode, @NonNull TextView tvResend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.etEmail = etEmail;
    this.etPhoneNum = etPhoneNum;
    this.guideline2 = guideline2;
    this.ivBack = ivBack;
    this.llPhoneNum = llPhoneNum;
    this.otpInput = otpInput;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvPhoneCode = tvPhoneCode;
    this.tvResend = tvResend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationDuringGamificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationDuringGamificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root, which bind needs,
    // instead of the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_otp_verification_during_gamification, parent, false);
    // The root is added by hand afterwards; true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationDuringGamificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Thirteen lookups run in field order, btn_submit through tv_title; the first null exits with
    // id still holding that view's id.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this id that is not a MaterialButton throws ClassCastException instead of breaking out.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_phone_num;
      LinearLayout llPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNum == null) {
        break missingId;
      }

      // The same holds for OtpView: the layout must declare otp_input as that class or a subclass.
      id = R.id.otp_input;
      OtpView otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have succeeded; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new ActivityOtpVerificationDuringGamificationBinding((ConstraintLayout) rootView,
          btnSubmit, container, etEmail, etPhoneNum, guideline2, ivBack, llPhoneNum, otpInput,
          tvError, tvMessage, tvPhoneCode, tvResend, tvTitle);
    }
    // If, say, both tv_error and tv_title are missing, tv_error comes first in the order, so only
    // id/tv_error appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
