/*
 * Wraps the dialog_gamification_success_popup layout, whose root is a ConstraintLayout, in a
 * binding with eight required child views. inflate creates the layout, optionally adds it to a
 * parent, then delegates to bind; bind can also be used on a view tree inflated elsewhere. bind
 * resolves the children in field order and constructs the binding only after every one is
 * non-null; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. Every field is final and set once in the private constructor.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class DialogGamificationSuccessPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWalletBalance;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ProgressBar pbWalletBalance;

  @NonNull
  public final TextView tvLabelBalance;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPositiveBtn;

  @NonNull
  public final TextView tvWalletBalance;

  private DialogGamificationSuccessPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWalletBalance, @NonNull LinearLayout llButtons,
      @NonNull ProgressBar pbWalletBalance, @NonNull TextView tvLabelBalance,
      @NonNull TextView tvLabelTitle, @NonNull TextView tvMessage, @NonNull TextView tvPositiveBtn,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.flWalletBalance = flWalletBalance;
    this.llButtons = llButtons;
    this.pbWalletBalance = pbWalletBalance;
    this.tvLabelBalance = tvLabelBalance;
    this.tvLabelTitle = tvLabelTitle;
    this.tvMessage = tvMessage;
    this.tvPositiveBtn = tvPositiveBtn;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamificationSuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogGamificationSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gamification_success_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not just one from inflate; the children are
   * searched for below rootView, and the cast at the end requires the root itself to be a
   * ConstraintLayout.
   */
  @NonNull
  public static DialogGamificationSuccessPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The order matters only for error reporting: if both ll_buttons and tv_message were absent,
    // the exception would name ll_buttons, because its check comes first and the block is left at
    // the first break.
    missingId: {
      id = R.id.fl_wallet_balance;
      FrameLayout flWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (flWalletBalance == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.pb_wallet_balance;
      ProgressBar pbWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (pbWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_label_balance;
      TextView tvLabelBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBalance == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      TextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_positive_btn;
      TextView tvPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveBtn == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // All eight locals are non-null here, and passing them in field order matches the
      // constructor's parameter list.
      return new DialogGamificationSuccessPopupBinding((ConstraintLayout) rootView, flWalletBalance,
          llButtons, pbWalletBalance, tvLabelBalance, tvLabelTitle, tvMessage, tvPositiveBtn,
          tvWalletBalance);
    }
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
