/*
 * Binds the dialog_recharge_options layout to its root ConstraintLayout and eight views below it,
 * namely three LinearLayout containers and five custom-font text views. It uses the same field
 * names and lookup order as the dialog_recharge binding, but here tvNativeRecharge is a
 * custom-font text view. Inflation through either overload ends in bind, which finds every view by
 * ID and either returns a complete binding or throws. The final fields keep the binding fixed to
 * one view tree.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class DialogRechargeOptionsBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearWallet;

  @NonNull
  public final LinearLayout llNativeRecharge;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final CustomFontTextView tvDialogWalletBalance;

  /**
   * A custom-font text view here, so the view with ID tv_native_recharge in this layout must be
   * that type, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomFontTextView tvNativeRecharge;

  @NonNull
  public final CustomFontTextView tvNativeRechargeDescription;

  @NonNull
  public final CustomFontTextView tvPay;

  @NonNull
  public final CustomFontTextView tvPaymentText;

  /**
   * Reachable only through bind, so all nine references come from one successfully checked view
   * tree.
   */
  private DialogRechargeOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearWallet, @NonNull LinearLayout llNativeRecharge,
      @NonNull LinearLayout llPay, @NonNull CustomFontTextView tvDialogWalletBalance,
      @NonNull CustomFontTextView tvNativeRecharge,
      @NonNull CustomFontTextView tvNativeRechargeDescription, @NonNull CustomFontTextView tvPay,
      @NonNull CustomFontTextView tvPaymentText) {
    this.rootView = rootView;
    this.linearWallet = linearWallet;
    this.llNativeRecharge = llNativeRecharge;
    this.llPay = llPay;
    this.tvDialogWalletBalance = tvDialogWalletBalance;
    this.tvNativeRecharge = tvNativeRecharge;
    this.tvNativeRechargeDescription = tvNativeRechargeDescription;
    this.tvPay = tvPay;
    this.tvPaymentText = tvPaymentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attachment, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens in the
    // following step so that the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.dialog_recharge_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id always holds the ID being searched, so a break reports exactly that view; e.g. if
    // tvDialogWalletBalance is missing, the three LinearLayout lookups pass and the exception
    // names tvDialogWalletBalance.
    missingId: {
      id = R.id.linear_wallet;
      LinearLayout linearWallet = ViewBindings.findChildViewById(rootView, id);
      if (linearWallet == null) {
        break missingId;
      }

      id = R.id.ll_native_recharge;
      LinearLayout llNativeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llNativeRecharge == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.tvDialogWalletBalance;
      CustomFontTextView tvDialogWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_native_recharge;
      CustomFontTextView tvNativeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeRecharge == null) {
        break missingId;
      }

      id = R.id.tv_native_recharge_description;
      CustomFontTextView tvNativeRechargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeRechargeDescription == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      CustomFontTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_payment_text;
      CustomFontTextView tvPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // once every child lookup has passed.
      return new DialogRechargeOptionsBinding((ConstraintLayout) rootView, linearWallet,
          llNativeRecharge, llPay, tvDialogWalletBalance, tvNativeRecharge,
          tvNativeRechargeDescription, tvPay, tvPaymentText);
    }
    // Resolves the failing ID to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
