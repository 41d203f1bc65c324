/*
 * Holds typed, final references to the views of the row_item_purchase_history_content layout, so
 * code that fills a purchase row can reach its children without repeated id lookups. A caller
 * either inflates the layout through one of the two inflate methods or passes an already inflated
 * view to bind. Both routes end in bind, which resolves twelve children by id and is the only
 * caller of the private constructor. A lookup that comes back null stops resolution and throws a
 * NullPointerException naming that id, so a binding that is returned has every reference set.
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

public final class RowItemPurchaseHistoryContentBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the view it receives to LinearLayout, so the layout's top element
   * must be a LinearLayout.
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

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private RowItemPurchaseHistoryContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentThumb, @NonNull ImageView ivPlayBtn,
      @NonNull LinearLayout layoutCoins, @NonNull LinearLayout linearItemParentContent,
      @NonNull LinearLayout llDetails, @NonNull CustomFontTextView tvAmount,
      @NonNull CustomFontTextView tvCelebName, @NonNull CustomFontTextView tvContentCaption,
      @NonNull CustomFontTextView tvContentTitle, @NonNull CustomFontTextView tvDate,
      @NonNull CustomFontTextView tvStatus, @NonNull CustomFontTextView tvTransId) {
    this.rootView = rootView;
    this.ivContentThumb = ivContentThumb;
    this.ivPlayBtn = ivPlayBtn;
    this.layoutCoins = layoutCoins;
    this.linearItemParentContent = linearItemParentContent;
    this.llDetails = llDetails;
    this.tvAmount = tvAmount;
    this.tvCelebName = tvCelebName;
    this.tvContentCaption = tvContentCaption;
    this.tvContentTitle = tvContentTitle;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTransId = tvTransId;
  }

  /**
   * Returns the exact view that bind received; this is the view to attach when inflate was called
   * without a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. The root is inflated
   * without a parent, so it gets no parent-derived layout params until it is added somewhere.
   */
  @NonNull
  public static RowItemPurchaseHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes are resolved against it;
   * the inflater's attach flag is always false. The view is added by hand only when attachToParent
   * is true, and parent must be non-null in that case.
   */
  @NonNull
  public static RowItemPurchaseHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_purchase_history_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in a fixed order. When several are absent, only the first one in this
   * order is reported.
   */
  @NonNull
  public static RowItemPurchaseHistoryContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that it still holds the failing view's id after the
      // break.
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

      // Reached only when all twelve lookups found a view.
      return new RowItemPurchaseHistoryContentBinding((LinearLayout) rootView, ivContentThumb,
          ivPlayBtn, layoutCoins, linearItemParentContent, llDetails, tvAmount, tvCelebName,
          tvContentCaption, tvContentTitle, tvDate, tvStatus, tvTransId);
    }
    // Example: if tv_amount is absent and the five views before it were found, id still holds
    // R.id.tv_amount here. The message then ends with that id's package-qualified name, which has
    // the form of a package followed by :id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
