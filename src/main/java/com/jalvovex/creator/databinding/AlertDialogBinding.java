/*
 * Gives typed access to a two-button dialog layout: cancel and yes buttons, a title and a heading.
 * The inflate overloads inflate alert_dialog and hand the root to bind, which finds four views by
 * id in order and throws a NullPointerException naming the first absent one. AlertDialogTwoBinding
 * looks up the same four ids with the same field names, but on a different layout.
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

public final class AlertDialogBinding implements ViewBinding {
  /**
   * The root, which bind casts to LinearLayout; the layout's root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancle;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView txtHeading;

  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancle,
      @NonNull MaterialButton btnYes, @NonNull CustomFontTextView tvTitle,
      @NonNull CustomFontTextView txtHeading) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnYes = btnYes;
    this.tvTitle = tvTitle;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and gets no container layout params; the
    // caller must place getRoot() into a dialog or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout params, and attaching happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both buttons are missing, btn_cancle is the one named in
      // the error.
      id = R.id.btn_cancle;
      MaterialButton btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      CustomFontTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new AlertDialogBinding((LinearLayout) rootView, btnCancle, btnYes, tvTitle,
          txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
