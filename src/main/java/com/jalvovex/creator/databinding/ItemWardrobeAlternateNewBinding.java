/*
 * Binds the newer wardrobe alternate item layout, a RelativeLayout root holding a CardView, three
 * image views, an inner RelativeLayout and three text views. Both inflate overloads pass the
 * inflated root to bind, which finds the children in a fixed order and only then builds the holder
 * through the private constructor. The first absent child ends the search with an exception naming
 * its resource. The root is stored both as rootView and as cvWardrobe.
 */
package com.jalvovex.creator.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ItemWardrobeAlternateNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItem;

  /**
   * Points at the root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout cvWardrobe;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSoldout;

  @NonNull
  public final RelativeLayout rlIvItem;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView txtBuyNow;

  private ItemWardrobeAlternateNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardItem, @NonNull RelativeLayout cvWardrobe, @NonNull ImageView ivItem,
      @NonNull ImageView ivLike, @NonNull ImageView ivSoldout, @NonNull RelativeLayout rlIvItem,
      @NonNull TextView tvCoins, @NonNull TextView tvItemName, @NonNull TextView txtBuyNow) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.cvWardrobe = cvWardrobe;
    this.ivItem = ivItem;
    this.ivLike = ivLike;
    this.ivSoldout = ivSoldout;
    this.rlIvItem = rlIvItem;
    this.tvCoins = tvCoins;
    this.tvItemName = tvItemName;
    this.txtBuyNow = txtBuyNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWardrobeAlternateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWardrobeAlternateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the item root, not the parent, while still using the
    // parent for layout params; addView then attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_wardrobe_alternate_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWardrobeAlternateNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cardItem is looked up before the root is cast, so a root without that child fails with
      // NullPointerException naming cardItem even when the root is also the wrong type; only a
      // root that has cardItem reaches the cast and can fail with ClassCastException.
      id = R.id.cardItem;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // Cast instead of searched, since findChildViewById skips the root and inspects only views
      // below it.
      RelativeLayout cvWardrobe = (RelativeLayout) rootView;

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_soldout;
      ImageView ivSoldout = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldout == null) {
        break missingId;
      }

      id = R.id.rl_iv_item;
      RelativeLayout rlIvItem = ViewBindings.findChildViewById(rootView, id);
      if (rlIvItem == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.txtBuyNow;
      TextView txtBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNow == null) {
        break missingId;
      }

      return new ItemWardrobeAlternateNewBinding((RelativeLayout) rootView, cardItem, cvWardrobe,
          ivItem, ivLike, ivSoldout, rlIvItem, tvCoins, tvItemName, txtBuyNow);
    }
    // id still holds the value set before the failed lookup, so getResourceName reports that
    // view's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
