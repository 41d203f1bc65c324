/*
 * Inflates or wraps the row_buy_coins_items layout and keeps typed references to six child views:
 * a card, a coin icon, two nested LinearLayouts and two text views. The LinearLayout root is
 * returned by getRoot. Both inflate overloads delegate to bind, which checks the six ids in a
 * fixed order and throws an exception naming the first one that is missing.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class RowBuyCoinsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llCoinPriceLayout;

  /**
   * rowLinearLayout is found by a lookup below the root, so it is a separate LinearLayout and not
   * the root.
   */
  @NonNull
  public final LinearLayout rowLinearLayout;

  @NonNull
  public final CustomFontTextView tvBuyCoins;

  @NonNull
  public final CustomFontTextView tvCoinCount;

  private RowBuyCoinsItemsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCoin, @NonNull LinearLayout llCoinPriceLayout,
      @NonNull LinearLayout rowLinearLayout, @NonNull CustomFontTextView tvBuyCoins,
      @NonNull CustomFontTextView tvCoinCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCoin = ivCoin;
    this.llCoinPriceLayout = llCoinPriceLayout;
    this.rowLinearLayout = rowLinearLayout;
    this.tvBuyCoins = tvBuyCoins;
    this.tvCoinCount = tvCoinCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBuyCoinsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated unattached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBuyCoinsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which runs only when attachToParent is true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_buy_coins_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBuyCoinsItemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // The six lookups run from card_view down to tvCoinCount. After a break, id holds the id of
    // the first view that was not found. For example, if card_view and ivCoin are present but
    // ll_coin_price_layout is absent, the message names ll_coin_price_layout and the last three
    // lookups never run.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ll_coin_price_layout;
      LinearLayout llCoinPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCoinPriceLayout == null) {
        break missingId;
      }

      // Like the other lookups, this searches only the descendants of rootView, so the root's own
      // id would not match here.
      id = R.id.rowLinearLayout;
      LinearLayout rowLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLinearLayout == null) {
        break missingId;
      }

      id = R.id.tvBuyCoins;
      CustomFontTextView tvBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCoins == null) {
        break missingId;
      }

      id = R.id.tvCoinCount;
      CustomFontTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      // Every child was found; the root is cast to LinearLayout and a different root type throws a
      // ClassCastException.
      return new RowBuyCoinsItemsBinding((LinearLayout) rootView, cardView, ivCoin,
          llCoinPriceLayout, rowLinearLayout, tvBuyCoins, tvCoinCount);
    }
    // The numeric id of the missing view is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
