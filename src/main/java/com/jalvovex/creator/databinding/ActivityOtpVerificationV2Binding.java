/*
 * Ties the activity_otp_verification_v2 layout to seven typed children under a ConstraintLayout
 * root. Both inflate overloads end in bind, which checks each id in turn and either builds the
 * instance through the private constructor or throws naming the first missing id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityOtpVerificationV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OtpView otpInput;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvResend;

  /**
   * The three TextView parameters are interchangeable to the compiler, so textView3, tvEmailText
   * and tvResend must keep the same order here and at the call in bind.
   */
  private ActivityOtpVerificationV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVerify, @NonNull Guideline guideline2, @NonNull ImageView ivBack,
      @NonNull OtpView otpInput, @NonNull TextView textView3, @NonNull TextView tvEmailText,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.guideline2 = guideline2;
    this.ivBack = ivBack;
    this.otpInput = otpInput;
    this.textView3 = textView3;
    this.tvEmailText = tvEmailText;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_otp_verification_v2, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Seven lookups run, btn_verify first and tv_resend last; on the first null the block is left
    // with id naming that view.
    missingId: {
      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The guideline only positions other views, but it is still a required lookup.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.otp_input;
      // A view with this id whose type is not OtpView throws ClassCastException at this assignment
      // instead of breaking out.
      OtpView otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_email_text;
      TextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityOtpVerificationV2Binding((ConstraintLayout) rootView, btnVerify,
          guideline2, ivBack, otpInput, textView3, tvEmailText, tvResend);
    }
    // With otp_input absent, for example, id equals R.id.otp_input here and the message ends with
    // id/otp_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
