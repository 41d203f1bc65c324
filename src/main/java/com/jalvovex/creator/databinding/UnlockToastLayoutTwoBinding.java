/*
 * Binds the second unlock toast layout: a RelativeLayout root, a LinearLayout child and three
 * custom-font text views. Both inflate overloads end in bind. bind resolves the four children by
 * id in the order linear_dialog, tv_message, tv_okay_btn, txt_heading, and stops at the first
 * absent one. The binding is built only after all four are found, so every public field is
 * non-null.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class UnlockToastLayoutTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearDialog;

  @NonNull
  public final CustomFontTextView tvMessage;

  @NonNull
  public final CustomFontTextView tvOkayBtn;

  @NonNull
  public final CustomFontTextView txtHeading;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private UnlockToastLayoutTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearDialog, @NonNull CustomFontTextView tvMessage,
      @NonNull CustomFontTextView tvOkayBtn, @NonNull CustomFontTextView txtHeading) {
    this.rootView = rootView;
    this.linearDialog = linearDialog;
    this.tvMessage = tvMessage;
    this.tvOkayBtn = tvOkayBtn;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockToastLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView gives an attached view, while the
   * inflater still uses the parent for layout params. attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static UnlockToastLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlock_toast_layout_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockToastLayoutTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, a layout with linear_dialog and tv_message but no tv_okay_btn fails at the
      // third check. The message then names tv_okay_btn even if txt_heading is also absent.
      id = R.id.linear_dialog;
      LinearLayout linearDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearDialog == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CustomFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_okay_btn;
      CustomFontTextView tvOkayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOkayBtn == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      CustomFontTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException.
      return new UnlockToastLayoutTwoBinding((RelativeLayout) rootView, linearDialog, tvMessage,
          tvOkayBtn, txtHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
