/*
 * Binds the coin-purchase row layout, with a LinearLayout root and eight required descendants,
 * among them a CardView, a coin image, two nested LinearLayouts, three texts and a divider view.
 * Both inflate overloads finish in bind(). bind() looks up every child in declaration order, so
 * when several are missing, the error names the earliest one. The resulting object only holds
 * final references that callers read directly.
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

public final class RowPurchaseCoinsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llCoinPriceLayout;

  @NonNull
  public final LinearLayout rowLinearLayout;

  @NonNull
  public final CustomFontTextView tvBuyCoins;

  @NonNull
  public final CustomFontTextView tvCoinCount;

  @NonNull
  public final CustomFontTextView tvOfferTxt;

  @NonNull
  public final View viewline;

  private RowPurchaseCoinsItemsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCoin, @NonNull LinearLayout llCoinPriceLayout,
      @NonNull LinearLayout rowLinearLayout, @NonNull CustomFontTextView tvBuyCoins,
      @NonNull CustomFontTextView tvCoinCount, @NonNull CustomFontTextView tvOfferTxt,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCoin = ivCoin;
    this.llCoinPriceLayout = llCoinPriceLayout;
    this.rowLinearLayout = rowLinearLayout;
    this.tvBuyCoins = tvBuyCoins;
    this.tvCoinCount = tvCoinCount;
    this.tvOfferTxt = tvOfferTxt;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPurchaseCoinsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPurchaseCoinsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is this row's root and not the parent; attaching
    // is done below only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_purchase_coins_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPurchaseCoinsItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start here and proceed in field order, with id updated first each time. For
      // example, if both tv_offer_txt and viewline are missing, only tv_offer_txt is reported.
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

      id = R.id.tv_offer_txt;
      CustomFontTextView tvOfferTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTxt == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The root is cast rather than looked up. rowLinearLayout is a separately found descendant,
      // not the root, so getRoot() and rowLinearLayout are distinct references.
      return new RowPurchaseCoinsItemsBinding((LinearLayout) rootView, cardView, ivCoin,
          llCoinPriceLayout, rowLinearLayout, tvBuyCoins, tvCoinCount, tvOfferTxt, viewline);
    }
    // getResourceName converts the failing int ID to its package:type/entry name so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
