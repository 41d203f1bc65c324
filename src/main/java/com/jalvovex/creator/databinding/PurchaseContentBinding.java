/*
 * Binds the purchase_content layout: a LinearLayout root with two LinearLayout groups and seven
 * CustomFontTextView children. btnCancel and btnOk are among those seven text views, not Button
 * widgets. inflate builds the tree from R.layout.purchase_content and passes it to bind. bind
 * resolves all nine ids in order and returns a holder with final fields. The first id not found
 * stops the search and throws a NullPointerException carrying its resource name.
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
import com.razrcorp.customui.CustomFontTextView;

public final class PurchaseContentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(). It holds the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a CustomFontTextView, the same class as the label fields. The view with id btn_cancel
   * has to be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomFontTextView btnCancel;

  @NonNull
  public final CustomFontTextView btnOk;

  /**
   * The two LinearLayout fields are found by id like the text views. If either is missing, the
   * text views checked after it are not searched.
   */
  @NonNull
  public final LinearLayout linearDialog;

  @NonNull
  public final LinearLayout linearWallet;

  @NonNull
  public final CustomFontTextView tvDialogWalletBalance;

  @NonNull
  public final CustomFontTextView tvInsufficientBlance;

  @NonNull
  public final CustomFontTextView txtAlertDialog;

  @NonNull
  public final CustomFontTextView txtAlertQuestion;

  @NonNull
  public final CustomFontTextView txtHeading;

  /**
   * Private, so only bind builds instances, and only after all nine lookups returned non-null
   * views. No field is ever null.
   */
  private PurchaseContentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView btnCancel, @NonNull CustomFontTextView btnOk,
      @NonNull LinearLayout linearDialog, @NonNull LinearLayout linearWallet,
      @NonNull CustomFontTextView tvDialogWalletBalance,
      @NonNull CustomFontTextView tvInsufficientBlance,
      @NonNull CustomFontTextView txtAlertDialog, @NonNull CustomFontTextView txtAlertQuestion,
      @NonNull CustomFontTextView txtHeading) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.linearDialog = linearDialog;
    this.linearWallet = linearWallet;
    this.tvDialogWalletBalance = tvDialogWalletBalance;
    this.tvInsufficientBlance = tvInsufficientBlance;
    this.txtAlertDialog = txtAlertDialog;
    this.txtAlertQuestion = txtAlertQuestion;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only. Attaching is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.purchase_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // First of nine checks. A failure here reports btn_cancel, and the other eight ids are not
      // searched.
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

      id = R.id.linear_dialog;
      LinearLayout linearDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearDialog == null) {
        break missingId;
      }

      id = R.id.linear_wallet;
      LinearLayout linearWallet = ViewBindings.findChildViewById(rootView, id);
      if (linearWallet == null) {
        break missingId;
      }

      id = R.id.tvDialogWalletBalance;
      CustomFontTextView tvDialogWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWalletBalance == null) {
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

      id = R.id.txt_alert_question;
      CustomFontTextView txtAlertQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertQuestion == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      CustomFontTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeded. A root that is not a LinearLayout
      // fails with ClassCastException.
      return new PurchaseContentBinding((LinearLayout) rootView, btnCancel, btnOk, linearDialog,
          linearWallet, tvDialogWalletBalance, tvInsufficientBlance, txtAlertDialog,
          txtAlertQuestion, txtHeading);
    }
    // id is the one whose lookup failed. Its name reads like "com.jalvovex.creator:id/txt_heading"
    // when only the heading is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only failure exit for a missing view. No binding is returned with any field
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
