/*
 * Binds the dialog_purchase_video layout to final, typed references to its root ConstraintLayout
 * and eight views below it, including a card, an image and several custom-font text views. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated root
 * to bind. Both paths end in bind, which looks up every view by ID and builds the binding only
 * when all of them are present. The fields never change afterwards, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appeaser.imagetransitionlibrary.TransitionImageView;
import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class DialogPurchaseVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView btnCancel;

  @NonNull
  public final CustomFontTextView btnOk;

  @NonNull
  public final ConstraintLayout clPurchaseDialog;

  @NonNull
  public final CardView cvPurchaseDialog;

  @NonNull
  public final TransitionImageView ivCelebPic;

  @NonNull
  public final LinearLayout linearDialog;

  @NonNull
  public final CustomFontTextView tvInsufficientBlance;

  @NonNull
  public final CustomFontTextView txtAlertDialog;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the same root.
   */
  private DialogPurchaseVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView btnCancel, @NonNull CustomFontTextView btnOk,
      @NonNull ConstraintLayout clPurchaseDialog, @NonNull CardView cvPurchaseDialog,
      @NonNull TransitionImageView ivCelebPic, @NonNull LinearLayout linearDialog,
      @NonNull CustomFontTextView tvInsufficientBlance,
      @NonNull CustomFontTextView txtAlertDialog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clPurchaseDialog = clPurchaseDialog;
    this.cvPurchaseDialog = cvPurchaseDialog;
    this.ivCelebPic = ivCelebPic;
    this.linearDialog = linearDialog;
    this.tvInsufficientBlance = tvInsufficientBlance;
    this.txtAlertDialog = txtAlertDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent still supplies layout params while the
    // explicit addView below does the attaching; bind then runs on the inflated root in both
    // cases.
    View root = inflater.inflate(R.layout.dialog_purchase_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so a break leaves id at the failing view; e.g. if
    // btn_ok and txt_alert_dialog are both missing, btn_cancel is found, btn_ok fails first, and
    // only btn_ok is reported.
    missingId: {
      id = R.id.btn_cancel;
      CustomFontTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      CustomFontTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clPurchaseDialog;
      ConstraintLayout clPurchaseDialog = ViewBindings.findChildViewById(rootView, id);
      if (clPurchaseDialog == null) {
        break missingId;
      }

      id = R.id.cvPurchaseDialog;
      CardView cvPurchaseDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvPurchaseDialog == null) {
        break missingId;
      }

      id = R.id.ivCelebPic;
      TransitionImageView ivCelebPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCelebPic == null) {
        break missingId;
      }

      id = R.id.linear_dialog;
      LinearLayout linearDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearDialog == null) {
        break missingId;
      }

      id = R.id.tv_insufficient_blance;
      CustomFontTextView tvInsufficientBlance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientBlance == null) {
        break missingId;
      }

      id = R.id.txt_alert_dialog;
      CustomFontTextView txtAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertDialog == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException, even after all eight lookups succeeded.
      return new DialogPurchaseVideoBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          clPurchaseDialog, cvPurchaseDialog, ivCelebPic, linearDialog, tvInsufficientBlance,
          txtAlertDialog);
    }
    // Converts the numeric ID into its full resource name so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
