/*
 * Wraps the two-button dialog layout: a LinearLayout root holding two MaterialButtons, a heading
 * and a message text. Both inflate overloads end in bind, which fetches the four children by id
 * and checks each in order. It builds the immutable holder only once all four are present;
 * otherwise it throws, naming the first missing id.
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

public final class DialogTwoButtonBinding implements ViewBinding {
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

  private DialogTwoButtonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull CustomFontTextView txtAlertDialog,
      @NonNull CustomFontTextView txtHeading) {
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
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is left to the explicit addView, so
    // the view is never added twice.
    View root = inflater.inflate(R.layout.dialog_two_button, parent, false);
    // A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order (btn_cancel, btn_ok, txt_alert_dialog, txt_heading) and stop at
    // the first absent one.
    missingId: {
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

      // The root cast happens only after all lookups succeed. A non-LinearLayout root with every
      // child present therefore throws ClassCastException here instead of the missing-id error.
      return new DialogTwoButtonBinding((LinearLayout) rootView, btnCancel, btnOk, txtAlertDialog,
          txtHeading);
    }
    // id is left at the failing lookup, for example R.id.btn_ok when only btn_cancel was found.
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
