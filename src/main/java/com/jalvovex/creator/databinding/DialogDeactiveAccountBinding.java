/*
 * Binds the deactivate-account dialog layout, rooted in a ScrollView, to typed fields for a remark
 * field, a back arrow image, a RelativeLayout bar and a CustomFontTextView. inflate produces the
 * tree and bind resolves the four children in order, throwing with the id name of the first absent
 * one, so no partial binding is ever returned.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

/**
 * Every instance comes from bind; the class holds only final view references and no other state.
 */
public final class DialogDeactiveAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivDialogBackArrow;

  @NonNull
  public final RelativeLayout relativeActionbar;

  /**
   * Declared with the library's CustomFontTextView type, so the view with this id must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final CustomFontTextView tvDeactivateAccount;

  private DialogDeactiveAccountBinding(@NonNull ScrollView rootView, @NonNull EditText etRemark,
      @NonNull ImageView ivDialogBackArrow, @NonNull RelativeLayout relativeActionbar,
      @NonNull CustomFontTextView tvDeactivateAccount) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivDialogBackArrow = ivDialogBackArrow;
    this.relativeActionbar = relativeActionbar;
    this.tvDeactivateAccount = tvDeactivateAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeactiveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's XML layout parameters are
    // lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeactiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines; when attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_deactive_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeactiveAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run et_remark, iv_dialog_back_arrow, relative_actionbar, tv_deactivate_account; with
    // the first and last both missing, only et_remark is named.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_dialog_back_arrow;
      ImageView ivDialogBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBackArrow == null) {
        break missingId;
      }

      id = R.id.relative_actionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      id = R.id.tv_deactivate_account;
      // Because the type is inferred from this variable, a plain TextView with this id fails with
      // ClassCastException here instead of being treated as missing.
      CustomFontTextView tvDeactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeactivateAccount == null) {
        break missingId;
      }

      // The ScrollView cast happens after all four children were found and throws
      // ClassCastException for any other root type.
      return new DialogDeactiveAccountBinding((ScrollView) rootView, etRemark, ivDialogBackArrow,
          relativeActionbar, tvDeactivateAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
