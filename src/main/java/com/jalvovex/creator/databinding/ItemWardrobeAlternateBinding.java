/*
 * Binds the wardrobe alternate item layout, rooted at a RelativeLayout, to typed fields for three
 * image views, an inner RelativeLayout and two text views. The inflate overloads build the tree
 * and hand its root to bind, which checks each required child in a fixed order and only then calls
 * the private constructor. The first missing child aborts with an exception naming its resource.
 * The holder keeps the root twice, once as rootView and once as cvWardrobe.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

@SuppressWarnings("unused")
@SuppressLint("UnknownNullness")
public final class ItemWardrobeAlternateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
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

  private ItemWardrobeAlternateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvWardrobe, @NonNull ImageView ivItem, @NonNull ImageView ivLike,
      @NonNull ImageView ivSoldout, @NonNull RelativeLayout rlIvItem, @NonNull TextView tvCoins,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.cvWardrobe = cvWardrobe;
    this.ivItem = ivItem;
    this.ivLike = ivLike;
    this.ivSoldout = ivSoldout;
    this.rlIvItem = rlIvItem;
    this.tvCoins = tvCoins;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWardrobeAlternateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no parent-derived layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWardrobeAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because inflate with attach true
    // would return the parent instead of the item root; addView then attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_wardrobe_alternate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWardrobeAlternateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by cast rather than searched for, because findChildViewById only looks
      // at the root's descendants; a root of another type throws ClassCastException here.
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

      return new ItemWardrobeAlternateBinding((RelativeLayout) rootView, cvWardrobe, ivItem, ivLike,
          ivSoldout, rlIvItem, tvCoins, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
