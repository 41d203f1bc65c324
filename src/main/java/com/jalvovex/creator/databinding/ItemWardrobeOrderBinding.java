/*
 * Binds the wardrobe order item layout, a RelativeLayout root holding a CardView, an image view, a
 * FrameLayout and ten text views, to typed fields. Callers inflate the layout or pass an existing
 * root to bind, and inflate itself ends in bind. bind resolves all thirteen children in a fixed
 * order and only then builds the holder through the private constructor. The root is kept only as
 * rootView, and any absent child makes bind throw instead of returning.
 */
package com.jalvovex.creator.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

@SuppressWarnings("unused")
@SuppressLint("UnknownNullness")
public final class ItemWardrobeOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivItem;

  /**
   * Declared as FrameLayout; since findChildViewById is generic, a view of another type under
   * rl_iv_item fails with ClassCastException in bind rather than being skipped.
   */
  @NonNull
  public final FrameLayout rlIvItem;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccasion;

  @NonNull
  public final TextView tvOccasionLabel;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderDateLabel;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdLabel;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so only bind creates instances, after every argument has been found.
   */
  private ItemWardrobeOrderBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivItem, @NonNull FrameLayout rlIvItem, @NonNull TextView tvCoins,
      @NonNull TextView tvHelp, @NonNull TextView tvName, @NonNull TextView tvOccasion,
      @NonNull TextView tvOccasionLabel, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderDateLabel, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdLabel, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivItem = ivItem;
    this.rlIvItem = rlIvItem;
    this.tvCoins = tvCoins;
    this.tvHelp = tvHelp;
    this.tvName = tvName;
    this.tvOccasion = tvOccasion;
    this.tvOccasionLabel = tvOccasionLabel;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateLabel = tvOrderDateLabel;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdLabel = tvOrderIdLabel;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWardrobeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent-derived layout params until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWardrobeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root, not the parent, while the parent still
    // informs its layout params; when attachToParent is true the root is added here, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_wardrobe_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWardrobeOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching and breaks on null, so id names the first missing
    // view in this order; if tv_help and tv_status are both absent, the error names tv_help and
    // tv_status is never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.rl_iv_item;
      FrameLayout rlIvItem = ViewBindings.findChildViewById(rootView, id);
      if (rlIvItem == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_occasion;
      TextView tvOccasion = ViewBindings.findChildViewById(rootView, id);
      if (tvOccasion == null) {
        break missingId;
      }

      id = R.id.tv_occasion_label;
      TextView tvOccasionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOccasionLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_date_label;
      TextView tvOrderDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_label;
      TextView tvOrderIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemWardrobeOrderBinding((RelativeLayout) rootView, cardView, ivItem, rlIvItem,
          tvCoins, tvHelp, tvName, tvOccasion, tvOccasionLabel, tvOrderDate, tvOrderDateLabel,
          tvOrderId, tvOrderIdLabel, tvStatus);
    }
    // getResourceName expands the id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
