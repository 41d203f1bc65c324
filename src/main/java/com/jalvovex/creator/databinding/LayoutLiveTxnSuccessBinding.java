/*
 * Gives typed access to the views of R.layout.layout_live_txn_success_, whose root is a
 * LinearLayout holding seven CustomFontTextView children. Both inflate methods build the view tree
 * and pass it to bind. bind looks up each child by ID in field order and calls the private
 * constructor only after every lookup succeeds, so a binding never has an unfilled field. The
 * first absent child ends binding with a NullPointerException naming its resource. Callers set
 * text through the public fields and place the root via getRoot.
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

public final class LayoutLiveTxnSuccessBinding implements ViewBinding {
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
   * Only bind calls this, after all seven lookups returned views, so every field refers to a
   * descendant of the same root.
   */
  private LayoutLiveTxnSuccessBinding(@NonNull LinearLayout rootView,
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
  public static LayoutLiveTxnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // one and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveTxnSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it. Attaching is
    // false so the call returns the root rather than the parent, and the next lines attach it
    // instead. Passing attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_live_txn_success_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveTxnSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID of the view that was
      // not found.
      id = R.id.tvCloseView;
      // A view with this ID but of another class is not counted as missing: the assignment throws
      // ClassCastException instead.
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

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutLiveTxnSuccessBinding((LinearLayout) rootView, tvCloseView,
          tvContactSupport, tvRechargedCoins, tvSuccessMessage, tvTimeStamp, tvTimeStampp,
          tvUpdatedWalletBalance);
    }
    // Example: if tv_contact_support is absent, the block exits with id equal to
    // R.id.tv_contact_support, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
