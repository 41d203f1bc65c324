/*
 * Gives typed access to the alertdialog_not_login layout: cancel and OK buttons, an alert message
 * text and a heading. The inflate overloads inflate the layout and hand the root to bind, which
 * looks up the four views by id and throws a NullPointerException naming the first one missing, or
 * else passes them to the private constructor. Fields are final and never null in a constructed
 * binding.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.button.MaterialButton;
import com.razrcorp.customui.CustomFontTextView;

public final class AlertdialogNotLoginBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final CustomFontTextView txtAlertDialog;

  @NonNull
  public final CustomFontTextView txtHeading;

  private AlertdialogNotLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk,
      @NonNull CustomFontTextView txtAlertDialog, @NonNull CustomFontTextView txtHeading) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.txtAlertDialog = txtAlertDialog;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params; the
    // caller has to place getRoot() into a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and the addView below
    // attaches, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.alertdialog_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogNotLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids here are btn_cancel and btn_ok, not the btn_cancle and btn_yes that the other
      // dialog bindings look up, so these layouts' ids are not interchangeable.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_alert_dialog;
      CustomFontTextView txtAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertDialog == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      CustomFontTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // All four views were found; a root of another type throws ClassCastException at this cast.
      return new AlertdialogNotLoginBinding((LinearLayout) rootView, btnCancel, btnOk,
          txtAlertDialog, txtHeading);
    }
    // id still holds the failed lookup, e.g. R.id.txt_alert_dialog if only that view is absent, so
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
