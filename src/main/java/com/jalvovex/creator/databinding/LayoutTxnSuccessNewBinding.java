/*
 * Wraps the layout_txn_success_new layout, a ScrollView root with eight required
 * CustomFontTextView children, in typed references. inflate creates the tree and passes the root
 * to bind. bind resolves each child by id in order and builds the binding through the private
 * constructor only when all eight are present. A missing child ends bind with a
 * NullPointerException that carries the absent view's resource name. Each field is final and
 * assigned once, so a live binding always refers to the same views.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class LayoutTxnSuccessNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomFontTextView tvCloseView;

  @NonNull
  public final CustomFontTextView tvContactSupport;

  @NonNull
  public final CustomFontTextView tvInvite;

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

  private LayoutTxnSuccessNewBinding(@NonNull ScrollView rootView,
      @NonNull CustomFontTextView tvCloseView, @NonNull CustomFontTextView tvContactSupport,
      @NonNull CustomFontTextView tvInvite, @NonNull CustomFontTextView tvRechargedCoins,
      @NonNull CustomFontTextView tvSuccessMessage, @NonNull CustomFontTextView tvTimeStamp,
      @NonNull CustomFontTextView tvTimeStampp,
      @NonNull CustomFontTextView tvUpdatedWalletBalance) {
    this.rootView = rootView;
    this.tvCloseView = tvCloseView;
    this.tvContactSupport = tvContactSupport;
    this.tvInvite = tvInvite;
    this.tvRechargedCoins = tvRechargedCoins;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvTimeStamp = tvTimeStamp;
    this.tvTimeStampp = tvTimeStampp;
    this.tvUpdatedWalletBalance = tvUpdatedWalletBalance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTxnSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTxnSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches; when attachToParent is
    // true the addView below does it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_txn_success_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failing bind still leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTxnSuccessNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the throw after the block name the failed view;
      // a typed lookup that finds a view of another class throws ClassCastException instead.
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

      id = R.id.tvInvite;
      CustomFontTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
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

      // The ScrollView cast comes after every child is found, so a root of another type fails only
      // once all eight lookups pass.
      return new LayoutTxnSuccessNewBinding((ScrollView) rootView, tvCloseView, tvContactSupport,
          tvInvite, tvRechargedCoins, tvSuccessMessage, tvTimeStamp, tvTimeStampp,
          tvUpdatedWalletBalance);
    }
    // Example: if the first two lookups succeed but tvInvite is absent, id holds the tvInvite id
    // and the message ends with its resource name, ending in id/tvInvite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
