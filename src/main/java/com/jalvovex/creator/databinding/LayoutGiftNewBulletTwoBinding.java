/*
 * Binds the views of the layout_gift_new_bullet_two resource to typed final fields, following the
 * same inflate-then-bind path as the first bullet binding. Every id here carries a _two suffix, so
 * these ids differ from those of the first bullet layout, and a lookup from an ancestor that holds
 * both layouts can tell them apart. bind checks each required child in a fixed order and builds an
 * instance only when none is missing. When a child is missing, the failure names that child's
 * resource.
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

public final class LayoutGiftNewBulletTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiftImageTwo;

  @NonNull
  public final CircleImageView ivGiftProfilePivTwo;

  @NonNull
  public final LinearLayout linearGiftsDetailsTwo;

  @NonNull
  public final LinearLayout linearProfileDetailsTwo;

  @NonNull
  public final RelativeLayout relativeGiftImageTwo;

  @NonNull
  public final CustomFontTextView tvComboCountTwo;

  @NonNull
  public final CustomFontTextView tvComboNameTwo;

  @NonNull
  public final CustomFontTextView txtGiftUserNameTwo;

  @NonNull
  public final View viewGradientBackTwo;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that each
   * argument is non-null.
   */
  private LayoutGiftNewBulletTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiftImageTwo, @NonNull CircleImageView ivGiftProfilePivTwo,
      @NonNull LinearLayout linearGiftsDetailsTwo, @NonNull LinearLayout linearProfileDetailsTwo,
      @NonNull RelativeLayout relativeGiftImageTwo, @NonNull CustomFontTextView tvComboCountTwo,
      @NonNull CustomFontTextView tvComboNameTwo, @NonNull CustomFontTextView txtGiftUserNameTwo,
      @NonNull View viewGradientBackTwo) {
    this.rootView = rootView;
    this.ivGiftImageTwo = ivGiftImageTwo;
    this.ivGiftProfilePivTwo = ivGiftProfilePivTwo;
    this.linearGiftsDetailsTwo = linearGiftsDetailsTwo;
    this.linearProfileDetailsTwo = linearProfileDetailsTwo;
    this.relativeGiftImageTwo = relativeGiftImageTwo;
    this.tvComboCountTwo = tvComboCountTwo;
    this.tvComboNameTwo = tvComboNameTwo;
    this.txtGiftUserNameTwo = txtGiftUserNameTwo;
    this.viewGradientBackTwo = viewGradientBackTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftNewBulletTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams; a
    // container that adds this root later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftNewBulletTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the returned View is the inflated root and not
    // the parent. This keeps the argument to bind correct in both branches.
    View root = inflater.inflate(R.layout.layout_gift_new_bullet_two, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftNewBulletTwoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so the value left at a break is exactly the id
      // that was not found. Example: if every view up to tv_combo_name_two is found but
      // txtGiftUserName_two is not, id ends as R.id.txtGiftUserName_two.
      id = R.id.iv_gift_image_two;
      ImageView ivGiftImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImageTwo == null) {
        break missingId;
      }

      id = R.id.iv_gift_profile_piv_two;
      CircleImageView ivGiftProfilePivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftProfilePivTwo == null) {
        break missingId;
      }

      id = R.id.linear_gifts_details_two;
      LinearLayout linearGiftsDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearGiftsDetailsTwo == null) {
        break missingId;
      }

      id = R.id.linear_profile_details_two;
      LinearLayout linearProfileDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearProfileDetailsTwo == null) {
        break missingId;
      }

      id = R.id.relative_gift_image_two;
      RelativeLayout relativeGiftImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeGiftImageTwo == null) {
        break missingId;
      }

      id = R.id.tv_combo_count_two;
      CustomFontTextView tvComboCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvComboCountTwo == null) {
        break missingId;
      }

      id = R.id.tv_combo_name_two;
      CustomFontTextView tvComboNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvComboNameTwo == null) {
        break missingId;
      }

      // This id name mixes camel case with the _two suffix, and it is used exactly as declared in
      // R.
      id = R.id.txtGiftUserName_two;
      CustomFontTextView txtGiftUserNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftUserNameTwo == null) {
        break missingId;
      }

      id = R.id.view_gradient_back_two;
      View viewGradientBackTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientBackTwo == null) {
        break missingId;
      }

      // Reached only when all of the children were found. The root cast throws ClassCastException
      // if the inflated root is not a RelativeLayout.
      return new LayoutGiftNewBulletTwoBinding((RelativeLayout) rootView, ivGiftImageTwo,
          ivGiftProfilePivTwo, linearGiftsDetailsTwo, linearProfileDetailsTwo,
          relativeGiftImageTwo, tvComboCountTwo, tvComboNameTwo, txtGiftUserNameTwo,
          viewGradientBackTwo);
    }
    // The resource name includes package and type, which helps locate the layout that lacks the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
