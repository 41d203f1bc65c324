/*
 * Binds the coin purchase bottom sheet layout, rooted in a ConstraintLayout, to nine typed fields
 * covering images, a list, text views and two plain views. inflate produces the view tree and bind
 * resolves the children in a fixed order, so an instance carries all nine references or is never
 * created. Nothing is configured here; adapters, text and listeners are left to the caller working
 * through the public fields.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlnCoin;

  @NonNull
  public final ImageView ivClose;

  /**
   * The RecyclerView comes back without an adapter or layout manager, since bind only finds it.
   */
  @NonNull
  public final RecyclerView rvPurchaseCoinList;

  @NonNull
  public final TextView titleBuyCoins;

  @NonNull
  public final TextView tvCoinBalance;

  /**
   * Typed as AppCompatTextView rather than TextView, so a plain TextView carrying this id would
   * fail the inferred cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvEnquireNow;

  @NonNull
  public final AppCompatTextView tvTncLabel;

  /**
   * view1 and viewTop are plain Views, so only View methods apply through them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewTop;

  /**
   * All fields are final and set once here; the binding cannot be pointed at other views
   * afterwards.
   */
  private DialogBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBlnCoin,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvPurchaseCoinList,
      @NonNull TextView titleBuyCoins, @NonNull TextView tvCoinBalance,
      @NonNull AppCompatTextView tvEnquireNow, @NonNull AppCompatTextView tvTncLabel,
      @NonNull View view1, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBlnCoin = ivBlnCoin;
    this.ivClose = ivClose;
    this.rvPurchaseCoinList = rvPurchaseCoinList;
    this.titleBuyCoins = titleBuyCoins;
    this.tvCoinBalance = tvCoinBalance;
    this.tvEnquireNow = tvEnquireNow;
    this.tvTncLabel = tvTncLabel;
    this.view1 = view1;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root ignores its own XML layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order is ivBlnCoin, ivClose, rvPurchaseCoinList, titleBuyCoins, tvCoinBalance,
    // tv_enquire_now, tv_tnc_label, view1, viewTop; with both rvPurchaseCoinList and viewTop
    // absent, only rvPurchaseCoinList is named.
    missingId: {
      id = R.id.ivBlnCoin;
      ImageView ivBlnCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivBlnCoin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPurchaseCoinList;
      RecyclerView rvPurchaseCoinList = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseCoinList == null) {
        break missingId;
      }

      id = R.id.titleBuyCoins;
      TextView titleBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (titleBuyCoins == null) {
        break missingId;
      }

      id = R.id.tvCoinBalance;
      TextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      // Ids here are snake case while fields are camel case, so R.id.tv_enquire_now feeds
      // tvEnquireNow and tv_tnc_label feeds tvTncLabel.
      id = R.id.tv_enquire_now;
      AppCompatTextView tvEnquireNow = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquireNow == null) {
        break missingId;
      }

      id = R.id.tv_tnc_label;
      AppCompatTextView tvTncLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTncLabel == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check and throws ClassCastException for any other
      // root type.
      return new DialogBottomSheetBinding((ConstraintLayout) rootView, ivBlnCoin, ivClose,
          rvPurchaseCoinList, titleBuyCoins, tvCoinBalance, tvEnquireNow, tvTncLabel, view1,
          viewTop);
    }
    // id still holds the failing lookup, and getResourceName turns it into the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
