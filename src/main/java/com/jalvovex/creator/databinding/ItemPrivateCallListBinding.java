/*
 * Binds the item_private_call_list layout, whose FrameLayout root contains a CardView, an
 * ImageView, three LinearLayout containers and five TextViews. inflate builds the view tree from
 * the layout resource and forwards it to bind. bind resolves all ten children by id, in field
 * order, and passes them to the private constructor. The resulting object only holds references
 * and sets no text or visibility itself.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemPrivateCallListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to FrameLayout, so this binding cannot wrap
   * a tree whose root is of another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llMoreDetails;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvCelebName;

  @NonNull
  public final TextView tvCoinsAmount;

  @NonNull
  public final TextView tvDateRequested;

  @NonNull
  public final TextView tvMoreDetails;

  @NonNull
  public final TextView tvRequestStatus;

  /**
   * Every argument has already been null-checked by bind, which is the only caller because the
   * constructor is private.
   */
  private ItemPrivateCallListBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llCoins,
      @NonNull LinearLayout llMoreDetails, @NonNull LinearLayout llStatus,
      @NonNull TextView tvCelebName, @NonNull TextView tvCoinsAmount,
      @NonNull TextView tvDateRequested, @NonNull TextView tvMoreDetails,
      @NonNull TextView tvRequestStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivStatus = ivStatus;
    this.llCoins = llCoins;
    this.llMoreDetails = llMoreDetails;
    this.llStatus = llStatus;
    this.tvCelebName = tvCelebName;
    this.tvCoinsAmount = tvCoinsAmount;
    this.tvDateRequested = tvDateRequested;
    this.tvMoreDetails = tvMoreDetails;
    this.tvRequestStatus = tvRequestStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call fails in addView. When attachToParent
   * is false, parent may be null and serves only to build the root's LayoutParams.
   */
  @NonNull
  public static ItemPrivateCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_private_call_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateCallListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the single error path after the block can report
    // which view was missing.
    int id;
    missingId: {
      // Lookup order matches field order; with card_view present but iv_status absent, the break
      // leaves id at R.id.iv_status and the message names iv_status.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.ll_more_details;
      LinearLayout llMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMoreDetails == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_celeb_name;
      TextView tvCelebName = ViewBindings.findChildViewById(rootView, id);
      if (tvCelebName == null) {
        break missingId;
      }

      id = R.id.tv_coins_amount;
      TextView tvCoinsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsAmount == null) {
        break missingId;
      }

      id = R.id.tv_date_requested;
      TextView tvDateRequested = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRequested == null) {
        break missingId;
      }

      id = R.id.tv_more_details;
      TextView tvMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetails == null) {
        break missingId;
      }

      id = R.id.tv_request_status;
      TextView tvRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestStatus == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views.
      return new ItemPrivateCallListBinding((FrameLayout) rootView, cardView, ivStatus, llCoins,
          llMoreDetails, llStatus, tvCelebName, tvCoinsAmount, tvDateRequested, tvMoreDetails,
          tvRequestStatus);
    }
    // Because the name is resolved here, outside the block, resources are consulted only on
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
