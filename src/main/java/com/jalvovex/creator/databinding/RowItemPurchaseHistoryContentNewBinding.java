/*
 * Binds the row_item_purchase_history_content_new layout to thirteen typed, final view fields,
 * including a closing-balance text view alongside the amount, date, status and transaction-id
 * fields. Callers get an instance from inflate, which inflates the layout and forwards to bind, or
 * call bind directly on a view they already hold. bind looks up each child by id in a fixed order
 * and passes them to the private constructor only when none is missing. Otherwise it throws a
 * NullPointerException that carries the resource name of the first absent id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class RowItemPurchaseHistoryContentNewBinding implements ViewBinding {
  /**
   * The row's top view. bind requires it to be a LinearLayout, because it casts the received view
   * without checking its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentThumb;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final LinearLayout layoutCoins;

  @NonNull
  public final LinearLayout linearItemParentContent;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final CustomFontTextView tvAmount;

  @NonNull
  public final CustomFontTextView tvCelebName;

  /**
   * Bound from tv_closing_balance. It is looked up between tv_celeb_name and tv_content_caption,
   * and this position decides which id is reported when more than one view is missing.
   */
  @NonNull
  public final CustomFontTextView tvClosingBalance;

  @NonNull
  public final CustomFontTextView tvContentCaption;

  @NonNull
  public final CustomFontTextView tvContentTitle;

  @NonNull
  public final CustomFontTextView tvDate;

  @NonNull
  public final CustomFontTextView tvStatus;

  @NonNull
  public final CustomFontTextView tvTransId;

  private RowItemPurchaseHistoryContentNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentThumb, @NonNull ImageView ivPlayBtn,
      @NonNull LinearLayout layoutCoins, @NonNull LinearLayout linearItemParentContent,
      @NonNull LinearLayout llDetails, @NonNull CustomFontTextView tvAmount,
      @NonNull CustomFontTextView tvCelebName, @NonNull CustomFontTextView tvClosingBalance,
      @NonNull CustomFontTextView tvContentCaption, @NonNull CustomFontTextView tvContentTitle,
      @NonNull CustomFontTextView tvDate, @NonNull CustomFontTextView tvStatus,
      @NonNull CustomFontTextView tvTransId) {
    this.rootView = rootView;
    this.ivContentThumb = ivContentThumb;
    this.ivPlayBtn = ivPlayBtn;
    this.layoutCoins = layoutCoins;
    this.linearItemParentContent = linearItemParentContent;
    this.llDetails = llDetails;
    this.tvAmount = tvAmount;
    this.tvCelebName = tvCelebName;
    this.tvClosingBalance = tvClosingBalance;
    this.tvContentCaption = tvContentCaption;
    this.tvContentTitle = tvContentTitle;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTransId = tvTransId;
  }

  /**
   * Gives back the LinearLayout that was passed to bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false. The
   * caller must add the returned root to a container.
   */
  @NonNull
  public static RowItemPurchaseHistoryContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater. A non-null parent only supplies layout params
   * for the root, and attaching happens afterwards with addView when requested. Passing
   * attachToParent true with a null parent reaches parent.addView on null.
   */
  @NonNull
  public static RowItemPurchaseHistoryContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_purchase_history_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, so it also serves a row view that was
   * inflated elsewhere, such as a recycled row.
   */
  @NonNull
  public static RowItemPurchaseHistoryContentNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_content_thumb;
      ImageView ivContentThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivContentThumb == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.layoutCoins;
      LinearLayout layoutCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoins == null) {
        break missingId;
      }

      id = R.id.linear_item_parent_content;
      LinearLayout linearItemParentContent = ViewBindings.findChildViewById(rootView, id);
      if (linearItemParentContent == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      CustomFontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_celeb_name;
      CustomFontTextView tvCelebName = ViewBindings.findChildViewById(rootView, id);
      if (tvCelebName == null) {
        break missingId;
      }

      // If this lookup fails, id already equals R.id.tv_closing_balance, so the error names
      // tv_closing_balance even when views later in the sequence are missing too.
      id = R.id.tv_closing_balance;
      CustomFontTextView tvClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingBalance == null) {
        break missingId;
      }

      id = R.id.tv_content_caption;
      CustomFontTextView tvContentCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCaption == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      CustomFontTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      CustomFontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trans_id;
      CustomFontTextView tvTransId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransId == null) {
        break missingId;
      }

      // The cast here is the only type check on rootView. A root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new RowItemPurchaseHistoryContentNewBinding((LinearLayout) rootView, ivContentThumb,
          ivPlayBtn, layoutCoins, linearItemParentContent, llDetails, tvAmount, tvCelebName,
          tvClosingBalance, tvContentCaption, tvContentTitle, tvDate, tvStatus, tvTransId);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry form. If every
    // view up to tv_celeb_name was found, the text ends in id/tv_closing_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
