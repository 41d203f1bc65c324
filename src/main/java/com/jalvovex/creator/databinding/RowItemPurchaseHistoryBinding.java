/*
 * Binds the row_item_purchase_history layout to typed fields. It has the same LinearLayout root
 * and the same eleven child ids, in the same check order, as the ledger-history row. Calling
 * inflate or bind directly ends in bind. bind finds each child beneath the root, stops at the
 * first missing one, and throws NullPointerException with its resource name; otherwise it
 * constructs an instance whose fields are final.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class RowItemPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root located by card_view, not the root itself; getRoot returns the enclosing
   * LinearLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivTxn;

  @NonNull
  public final RelativeLayout layoutTxnDate;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @NonNull
  public final CustomFontTextView tvAppArtist;

  @NonNull
  public final CustomFontTextView tvCoinValue;

  @NonNull
  public final CustomFontTextView tvMenu;

  @NonNull
  public final CustomFontTextView tvTxnHistAmount;

  @NonNull
  public final CustomFontTextView tvTxnHistDateTime;

  @NonNull
  public final CustomFontTextView tvTxnHistOrderNo;

  @NonNull
  public final CustomFontTextView tvTxnHistStatus;

  /**
   * Reached only through bind, which guarantees every argument is non-null.
   */
  private RowItemPurchaseHistoryBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivTxn, @NonNull RelativeLayout layoutTxnDate,
      @NonNull RelativeLayout topRelativeLayout, @NonNull CustomFontTextView tvAppArtist,
      @NonNull CustomFontTextView tvCoinValue, @NonNull CustomFontTextView tvMenu,
      @NonNull CustomFontTextView tvTxnHistAmount, @NonNull CustomFontTextView tvTxnHistDateTime,
      @NonNull CustomFontTextView tvTxnHistOrderNo, @NonNull CustomFontTextView tvTxnHistStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivTxn = ivTxn;
    this.layoutTxnDate = layoutTxnDate;
    this.topRelativeLayout = topRelativeLayout;
    this.tvAppArtist = tvAppArtist;
    this.tvCoinValue = tvCoinValue;
    this.tvMenu = tvMenu;
    this.tvTxnHistAmount = tvTxnHistAmount;
    this.tvTxnHistDateTime = tvTxnHistDateTime;
    this.tvTxnHistOrderNo = tvTxnHistOrderNo;
    this.tvTxnHistStatus = tvTxnHistStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout passed to bind, returned with its concrete type.
    return rootView;
  }

  @NonNull
  public static RowItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call yields the row root instead of the
    // parent, and the parent, if any, shapes its layout params.
    View root = inflater.inflate(R.layout.row_item_purchase_history, parent, false);
    // When attachToParent is true, parent must not be null; addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a row with a missing view is already attached to the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static RowItemPurchaseHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order below decides which id is named when several are missing: the earliest absent
      // one wins.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivTxn;
      ImageView ivTxn = ViewBindings.findChildViewById(rootView, id);
      if (ivTxn == null) {
        break missingId;
      }

      id = R.id.layoutTxnDate;
      RelativeLayout layoutTxnDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxnDate == null) {
        break missingId;
      }

      id = R.id.topRelativeLayout;
      RelativeLayout topRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tvAppArtist;
      CustomFontTextView tvAppArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvAppArtist == null) {
        break missingId;
      }

      id = R.id.tvCoinValue;
      CustomFontTextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      // Looked up by tv_menu, the underscore form, which is what an error message would show.
      id = R.id.tv_menu;
      CustomFontTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvTxnHistAmount;
      CustomFontTextView tvTxnHistAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnHistAmount == null) {
        break missingId;
      }

      id = R.id.tvTxnHistDateTime;
      CustomFontTextView tvTxnHistDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnHistDateTime == null) {
        break missingId;
      }

      id = R.id.tvTxnHistOrderNo;
      CustomFontTextView tvTxnHistOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnHistOrderNo == null) {
        break missingId;
      }

      id = R.id.tvTxnHistStatus;
      CustomFontTextView tvTxnHistStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnHistStatus == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast comes last, so a root of another type surfaces as
      // ClassCastException, not as a missing-view error.
      return new RowItemPurchaseHistoryBinding((LinearLayout) rootView, cardView, ivTxn,
          layoutTxnDate, topRelativeLayout, tvAppArtist, tvCoinValue, tvMenu, tvTxnHistAmount,
          tvTxnHistDateTime, tvTxnHistOrderNo, tvTxnHistStatus);
    }
    // id is left at the value that failed. If tvTxnHistAmount were absent, for example, id would
    // equal R.id.tvTxnHistAmount and the message would end in id/tvTxnHistAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
