/*
 * Wraps the layout_txn_success layout, a LinearLayout root with seven required CustomFontTextView
 * children, in typed references. inflate builds the tree and hands the root to bind. bind finds
 * each child by id in declaration order and, once all are found, builds the binding through the
 * private constructor; the first missing id throws a NullPointerException that names it. The
 * binding holds only the root and the seven view references, each set once.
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

public final class LayoutTxnSuccessBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvCloseView;

  @NonNull
  public final CustomFontTextView tvContactSupport;

  @NonNull
  public final CustomFontTextView tvRechargedCoins;

  @NonNull
  public final CustomFontTextView tvSuccessMessage;

  @NonNull
  public final CustomFontTextView tvTimeStamp;

  @NonNull
  public final CustomFontTextView tvTimeStampp;

  @NonNull
  public final CustomFontTextView tvUpdatedWalletBalance;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutTxnSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvCloseView, @NonNull CustomFontTextView tvContactSupport,
      @NonNull CustomFontTextView tvRechargedCoins, @NonNull CustomFontTextView tvSuccessMessage,
      @NonNull CustomFontTextView tvTimeStamp, @NonNull CustomFontTextView tvTimeStampp,
      @NonNull CustomFontTextView tvUpdatedWalletBalance) {
    this.rootView = rootView;
    this.tvCloseView = tvCloseView;
    this.tvContactSupport = tvContactSupport;
    this.tvRechargedCoins = tvRechargedCoins;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvTimeStamp = tvTimeStamp;
    this.tvTimeStampp = tvTimeStampp;
    this.tvUpdatedWalletBalance = tvUpdatedWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTxnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTxnSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; attachment happens in
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_txn_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTxnSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming exactly the view that was not
      // found; a view of the wrong class at an id throws ClassCastException on assignment instead.
      id = R.id.tvCloseView;
      CustomFontTextView tvCloseView = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseView == null) {
        break missingId;
      }

      id = R.id.tv_contact_support;
      CustomFontTextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvRechargedCoins;
      CustomFontTextView tvRechargedCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargedCoins == null) {
        break missingId;
      }

      id = R.id.tvSuccessMessage;
      CustomFontTextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      CustomFontTextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvTimeStampp;
      CustomFontTextView tvTimeStampp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStampp == null) {
        break missingId;
      }

      id = R.id.tvUpdatedWalletBalance;
      CustomFontTextView tvUpdatedWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedWalletBalance == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups pass, so a wrong root type
      // surfaces as ClassCastException only when every child exists.
      return new LayoutTxnSuccessBinding((LinearLayout) rootView, tvCloseView, tvContactSupport,
          tvRechargedCoins, tvSuccessMessage, tvTimeStamp, tvTimeStampp, tvUpdatedWalletBalance);
    }
    // Example: if tvCloseView through tvSuccessMessage are found but tvTimeStamp is absent, id
    // holds the tvTimeStamp id and the message ends with its resource name, ending in
    // id/tvTimeStamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
