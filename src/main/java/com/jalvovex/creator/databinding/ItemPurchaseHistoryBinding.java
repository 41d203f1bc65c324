/*
 * Holds typed references to the views of the item_purchase_history layout so a purchase-history
 * row can be filled without repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by id, then either builds the binding or throws,
 * naming the first child it could not find. Every field is final and points into the same tree
 * that getRoot returns, so one binding stays tied to one inflated row.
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

public final class ItemPurchaseHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's root
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expandableView;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ImageView ivCopyToClipboard;

  @NonNull
  public final ImageView ivGemsIcon;

  /**
   * Not looked up by id: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final LinearLayout linearViews;

  @NonNull
  public final CustomFontTextView tvAmount;

  @NonNull
  public final CustomFontTextView tvClosingBalance;

  @NonNull
  public final CustomFontTextView tvContentName;

  @NonNull
  public final CustomFontTextView tvContentTitle;

  @NonNull
  public final CustomFontTextView tvOrderId;

  @NonNull
  public final CustomFontTextView tvTransId;

  @NonNull
  public final CustomFontTextView txtAfterAmount;

  @NonNull
  public final CustomFontTextView txtBeforeAmount;

  @NonNull
  public final CustomFontTextView txtTimestamp;

  @NonNull
  public final CustomFontTextView txtTransType;

  private ItemPurchaseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandableView, @NonNull ImageView ivAddIcon,
      @NonNull ImageView ivCopyToClipboard, @NonNull ImageView ivGemsIcon,
      @NonNull LinearLayout linearParent, @NonNull LinearLayout linearViews,
      @NonNull CustomFontTextView tvAmount, @NonNull CustomFontTextView tvClosingBalance,
      @NonNull CustomFontTextView tvContentName, @NonNull CustomFontTextView tvContentTitle,
      @NonNull CustomFontTextView tvOrderId, @NonNull CustomFontTextView tvTransId,
      @NonNull CustomFontTextView txtAfterAmount, @NonNull CustomFontTextView txtBeforeAmount,
      @NonNull CustomFontTextView txtTimestamp, @NonNull CustomFontTextView txtTransType) {
    this.rootView = rootView;
    this.expandableView = expandableView;
    this.ivAddIcon = ivAddIcon;
    this.ivCopyToClipboard = ivCopyToClipboard;
    this.ivGemsIcon = ivGemsIcon;
    this.linearParent = linearParent;
    this.linearViews = linearViews;
    this.tvAmount = tvAmount;
    this.tvClosingBalance = tvClosingBalance;
    this.tvContentName = tvContentName;
    this.tvContentTitle = tvContentTitle;
    this.tvOrderId = tvOrderId;
    this.tvTransId = tvTransId;
    this.txtAfterAmount = txtAfterAmount;
    this.txtBeforeAmount = txtBeforeAmount;
    this.txtTimestamp = txtTimestamp;
    this.txtTransType = txtTransType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent's layout params are applied to
    // the root while adding it stays under this method's control. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseHistoryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break happens it still holds the id that failed.
    int id;
    // Each failed lookup breaks out to the throw after this block; only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.expandableView;
      LinearLayout expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.iv_add_icon;
      ImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.iv_copy_to_clipboard;
      ImageView ivCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.iv_gems_icon;
      ImageView ivGemsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGemsIcon == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a LinearLayout throws ClassCastException
      // here, partway through the lookups.
      LinearLayout linearParent = (LinearLayout) rootView;

      id = R.id.linear_views;
      LinearLayout linearViews = ViewBindings.findChildViewById(rootView, id);
      if (linearViews == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      CustomFontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_closing_balance;
      CustomFontTextView tvClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingBalance == null) {
        break missingId;
      }

      id = R.id.tv_content_name;
      CustomFontTextView tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      CustomFontTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      CustomFontTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_trans_id;
      CustomFontTextView tvTransId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransId == null) {
        break missingId;
      }

      id = R.id.txt_after_amount;
      CustomFontTextView txtAfterAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterAmount == null) {
        break missingId;
      }

      id = R.id.txt_before_amount;
      CustomFontTextView txtBeforeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBeforeAmount == null) {
        break missingId;
      }

      id = R.id.txt_timestamp;
      CustomFontTextView txtTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtTimestamp == null) {
        break missingId;
      }

      id = R.id.txt_trans_type;
      CustomFontTextView txtTransType = ViewBindings.findChildViewById(rootView, id);
      if (txtTransType == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and linearParent are one object.
      return new ItemPurchaseHistoryBinding((LinearLayout) rootView, expandableView, ivAddIcon,
          ivCopyToClipboard, ivGemsIcon, linearParent, linearViews, tvAmount, tvClosingBalance,
          tvContentName, tvContentTitle, tvOrderId, tvTransId, txtAfterAmount, txtBeforeAmount,
          txtTimestamp, txtTransType);
    }
    // Example: if tv_order_id is absent but every earlier lookup succeeded, id holds
    // R.id.tv_order_id, so the message names that resource. Later lookups are never tried, so only
    // the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
