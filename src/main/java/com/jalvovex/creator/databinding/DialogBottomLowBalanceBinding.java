/*
 * Binds the low-balance bottom dialog layout, a ConstraintLayout holding a recharge button, a
 * wallet image, a title and a plain view, to typed fields. inflate creates the view tree and
 * optionally adds it to a parent, then bind looks up all four children in a fixed order and either
 * builds the binding or throws, naming the first view it could not find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.button.MaterialButton;

public final class DialogBottomLowBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRecharge;

  @NonNull
  public final ImageView ivWalletIcon;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Typed only as View, so no widget-specific calls are available through this field.
   */
  @NonNull
  public final View viewTop;

  private DialogBottomLowBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRecharge, @NonNull ImageView ivWalletIcon,
      @NonNull TextView tvDialogTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.ivWalletIcon = ivWalletIcon;
    this.tvDialogTitle = tvDialogTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomLowBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes from the XML have nothing to resolve
    // against, so callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching is done below only on request,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_bottom_low_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomLowBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run btnRecharge, ivWalletIcon, tvDialogTitle, viewTop; if the button and the title
    // are both absent, the exception names btnRecharge.
    missingId: {
      id = R.id.btnRecharge;
      // The target type is inferred from the variable, so a view with this id that is not a
      // MaterialButton fails with ClassCastException here rather than being skipped.
      MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.ivWalletIcon;
      ImageView ivWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletIcon == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casts the root last, so a wrong root type surfaces only once all four children exist.
      return new DialogBottomLowBalanceBinding((ConstraintLayout) rootView, btnRecharge,
          ivWalletIcon, tvDialogTitle, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
