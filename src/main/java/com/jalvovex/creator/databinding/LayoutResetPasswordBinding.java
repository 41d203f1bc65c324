/*
 * Binds the reset-password layout: a LinearLayout root with three password EditTexts, a cancel
 * ImageView, an inner LinearLayout and two CustomFontTextViews. Both inflate overloads hand the
 * root to bind, which finds the seven children in order and throws with the resource name of the
 * first missing one. The resulting binding holds the views as final fields, and getRoot returns
 * the outer LinearLayout.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class LayoutResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields are separate views; the binding does not read or compare their text.
   */
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView ivCancelDialog;

  /**
   * An inner LinearLayout, not the root; the root is only reachable through getRoot.
   */
  @NonNull
  public final LinearLayout linearChangePasword;

  @NonNull
  public final CustomFontTextView tvChangePassword;

  @NonNull
  public final CustomFontTextView tvForgetPassword;

  private LayoutResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull ImageView ivCancelDialog,
      @NonNull LinearLayout linearChangePasword, @NonNull CustomFontTextView tvChangePassword,
      @NonNull CustomFontTextView tvForgetPassword) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivCancelDialog = ivCancelDialog;
    this.linearChangePasword = linearChangePasword;
    this.tvChangePassword = tvChangePassword;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and only when attachToParent
    // is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResetPasswordBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The three password fields are checked first, in confirm, new, old order; if the layout
      // lacked both et_new_password and et_old_password, the exception would name et_new_password.
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.iv_cancel_dialog;
      ImageView ivCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelDialog == null) {
        break missingId;
      }

      id = R.id.linear_change_pasword;
      LinearLayout linearChangePasword = ViewBindings.findChildViewById(rootView, id);
      if (linearChangePasword == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      CustomFontTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      CustomFontTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // All seven lookups have passed here; the root is cast to LinearLayout, which throws
      // ClassCastException if bind was given another view type.
      return new LayoutResetPasswordBinding((LinearLayout) rootView, etConfirmPassword, etNewPassword,
          etOldPassword, ivCancelDialog, linearChangePasword, tvChangePassword, tvForgetPassword);
    }
    // Turns the int id left by the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
