/*
 * Binds the wardrobe item layout to typed fields: its RelativeLayout root, three image views, an
 * inner RelativeLayout and two text views. inflate creates the view tree and delegates to bind,
 * which resolves every child before calling the private constructor. A holder therefore exists
 * only when the whole layout matched; otherwise bind throws.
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
public final class ItemWardrobeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view again under a second name; bind fills it from the same reference as
   * rootView.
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

  private ItemWardrobeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cvWardrobe,
      @NonNull ImageView ivItem, @NonNull ImageView ivLike, @NonNull ImageView ivSoldout,
      @NonNull RelativeLayout rlIvItem, @NonNull TextView tvCoins, @NonNull TextView tvItemName) {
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
  public static ItemWardrobeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWardrobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root instead of the parent while the parent
    // still shapes its layout params; the root is attached afterwards, and that step needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_wardrobe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWardrobeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, each writing its id first, so the break after a failed
    // search leaves that id behind for the error; with iv_like and tvCoins both missing, the
    // message names iv_like.
    missingId: {
      // findChildViewById searches only descendants, so the root is assigned by cast, which fails
      // with ClassCastException when the passed view is not a RelativeLayout.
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

      return new ItemWardrobeBinding((RelativeLayout) rootView, cvWardrobe, ivItem, ivLike, ivSoldout,
          rlIvItem, tvCoins, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
