/*
 * Gives typed references to the views of R.layout.layout_paynow_dialog. The inflate methods build
 * the tree and call bind. bind finds each of the six required children by ID in a fixed order and
 * passes them, with the root cast to RelativeLayout, to the private constructor. A missing child
 * ends binding with a NullPointerException naming the first absent ID.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class LayoutPaynowDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout relativePayNow;

  /**
   * Each text field has the library's CustomFontTextView type, so a plain TextView with the same
   * ID in the layout would fail the typed assignment in bind.
   */
  @NonNull
  public final CustomFontTextView tvInsufficientBlance;

  @NonNull
  public final CustomFontTextView txtCoins;

  @NonNull
  public final CustomFontTextView txtPaynow;

  @NonNull
  public final CustomFontTextView txtTitle;

  /**
   * Private, and reached only after bind has confirmed each argument is non-null.
   */
  private LayoutPaynowDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout relativePayNow,
      @NonNull CustomFontTextView tvInsufficientBlance, @NonNull CustomFontTextView txtCoins,
      @NonNull CustomFontTextView txtPaynow, @NonNull CustomFontTextView txtTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.relativePayNow = relativePayNow;
    this.tvInsufficientBlance = tvInsufficientBlance;
    this.txtCoins = txtCoins;
    this.txtPaynow = txtPaynow;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaynowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaynowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; the explicit addView below attaches only when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_paynow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaynowDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      // The close icon is checked first, so it is the one reported if every child is missing.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.relative_pay_now;
      RelativeLayout relativePayNow = ViewBindings.findChildViewById(rootView, id);
      if (relativePayNow == null) {
        break missingId;
      }

      // The ID spelling must match the layout resource exactly; a mismatch would leave the lookup
      // null and stop binding here.
      id = R.id.tv_insufficient_blance;
      CustomFontTextView tvInsufficientBlance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientBlance == null) {
        break missingId;
      }

      id = R.id.txt_coins;
      CustomFontTextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txt_paynow;
      CustomFontTextView txtPaynow = ViewBindings.findChildViewById(rootView, id);
      if (txtPaynow == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomFontTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; all children have already been
      // found by this point.
      return new LayoutPaynowDialogBinding((RelativeLayout) rootView, ivClose, relativePayNow,
          tvInsufficientBlance, txtCoins, txtPaynow, txtTitle);
    }
    // Only reached through a break; the message carries the full resource name of the stored ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
