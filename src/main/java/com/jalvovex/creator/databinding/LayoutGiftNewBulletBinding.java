/*
 * Binds the views of the layout_gift_new_bullet resource to typed final fields, so callers can
 * reach them without repeating lookups. Both inflate overloads inflate the resource and then hand
 * the root to bind; callers with an already inflated root can call bind directly. bind resolves
 * each child by its resource id and calls the private constructor only when all of them are
 * present, so a returned instance never holds a null view. The root must be a RelativeLayout,
 * because bind casts it to one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class LayoutGiftNewBulletBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final CircleImageView ivGiftProfilePiv;

  @NonNull
  public final LinearLayout linearGiftsDetails;

  @NonNull
  public final LinearLayout linearProfileDetails;

  @NonNull
  public final RelativeLayout relativeGiftImage;

  @NonNull
  public final CustomFontTextView tvComboCount;

  @NonNull
  public final CustomFontTextView tvComboName;

  @NonNull
  public final CustomFontTextView txtGiftUserName;

  @NonNull
  public final View viewGradientBack;

  /**
   * Private, so instances come only from bind, after each child has been checked for null.
   */
  private LayoutGiftNewBulletBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiftImage, @NonNull CircleImageView ivGiftProfilePiv,
      @NonNull LinearLayout linearGiftsDetails, @NonNull LinearLayout linearProfileDetails,
      @NonNull RelativeLayout relativeGiftImage, @NonNull CustomFontTextView tvComboCount,
      @NonNull CustomFontTextView tvComboName, @NonNull CustomFontTextView txtGiftUserName,
      @NonNull View viewGradientBack) {
    this.rootView = rootView;
    this.ivGiftImage = ivGiftImage;
    this.ivGiftProfilePiv = ivGiftProfilePiv;
    this.linearGiftsDetails = linearGiftsDetails;
    this.linearProfileDetails = linearProfileDetails;
    this.relativeGiftImage = relativeGiftImage;
    this.tvComboCount = tvComboCount;
    this.tvComboName = tvComboName;
    this.txtGiftUserName = txtGiftUserName;
    this.viewGradientBack = viewGradientBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftNewBulletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the root, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftNewBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build LayoutParams for the root
    // without attaching it. With true, inflate would return the parent instead of the inflated
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_gift_new_bullet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftNewBulletBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the id of the view that
      // was absent. If several views are absent, only the first in this order is reported.
      // Example: if iv_gift_image is found but iv_gift_profile_piv is not, the block exits with id
      // equal to R.id.iv_gift_profile_piv.
      id = R.id.iv_gift_image;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.iv_gift_profile_piv;
      CircleImageView ivGiftProfilePiv = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftProfilePiv == null) {
        break missingId;
      }

      id = R.id.linear_gifts_details;
      LinearLayout linearGiftsDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearGiftsDetails == null) {
        break missingId;
      }

      id = R.id.linear_profile_details;
      LinearLayout linearProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileDetails == null) {
        break missingId;
      }

      id = R.id.relative_gift_image;
      RelativeLayout relativeGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeGiftImage == null) {
        break missingId;
      }

      id = R.id.tv_combo_count;
      CustomFontTextView tvComboCount = ViewBindings.findChildViewById(rootView, id);
      if (tvComboCount == null) {
        break missingId;
      }

      id = R.id.tv_combo_name;
      CustomFontTextView tvComboName = ViewBindings.findChildViewById(rootView, id);
      if (tvComboName == null) {
        break missingId;
      }

      id = R.id.txtGiftUserName;
      CustomFontTextView txtGiftUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftUserName == null) {
        break missingId;
      }

      id = R.id.view_gradient_back;
      View viewGradientBack = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new LayoutGiftNewBulletBinding((RelativeLayout) rootView, ivGiftImage,
          ivGiftProfilePiv, linearGiftsDetails, linearProfileDetails, relativeGiftImage,
          tvComboCount, tvComboName, txtGiftUserName, viewGradientBack);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
