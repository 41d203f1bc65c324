/*
 * Gives typed access to the views of R.layout.layout_my_gift_bullet, whose root is a
 * ConstraintLayout. The root holds two ShapeableImageViews, an ImageView, a LinearLayout, four
 * TextViews and a plain View. inflate creates the tree and calls bind, which finds those nine
 * children by ID in field order and passes them to the private constructor once all are present.
 * The first absent child ends binding with a NullPointerException carrying its resource name.
 * Callers fill the image and text views through the public fields and place the root via getRoot.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutMyGiftBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGiftImage;

  @NonNull
  public final ShapeableImageView ivGiftUserPic;

  @NonNull
  public final ImageView ivVipLvl;

  @NonNull
  public final LinearLayout layoutVipLvl;

  @NonNull
  public final TextView tvComboName;

  @NonNull
  public final TextView tvSent;

  @NonNull
  public final TextView tvVipLvl;

  @NonNull
  public final TextView txtGiftUserName;

  /**
   * Typed only as View, so any view class under R.id.viewGradient is accepted.
   */
  @NonNull
  public final View viewGradient;

  /**
   * Only bind calls this, after all nine lookups succeeded, so no field is null.
   */
  private LayoutMyGiftBulletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGiftImage, @NonNull ShapeableImageView ivGiftUserPic,
      @NonNull ImageView ivVipLvl, @NonNull LinearLayout layoutVipLvl,
      @NonNull TextView tvComboName, @NonNull TextView tvSent, @NonNull TextView tvVipLvl,
      @NonNull TextView txtGiftUserName, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.ivGiftImage = ivGiftImage;
    this.ivGiftUserPic = ivGiftUserPic;
    this.ivVipLvl = ivVipLvl;
    this.layoutVipLvl = layoutVipLvl;
    this.tvComboName = tvComboName;
    this.tvSent = tvSent;
    this.tvVipLvl = tvVipLvl;
    this.txtGiftUserName = txtGiftUserName;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyGiftBulletBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params. The caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyGiftBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params. Attach stays false so
    // the root itself comes back, and attaching happens by hand below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_my_gift_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyGiftBulletBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.ivGiftImage;
      ShapeableImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.ivGiftUserPic;
      ShapeableImageView ivGiftUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftUserPic == null) {
        break missingId;
      }

      id = R.id.ivVipLvl;
      ImageView ivVipLvl = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLvl == null) {
        break missingId;
      }

      id = R.id.layoutVipLvl;
      LinearLayout layoutVipLvl = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipLvl == null) {
        break missingId;
      }

      id = R.id.tvComboName;
      TextView tvComboName = ViewBindings.findChildViewById(rootView, id);
      if (tvComboName == null) {
        break missingId;
      }

      id = R.id.tvSent;
      TextView tvSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSent == null) {
        break missingId;
      }

      id = R.id.tvVipLvl;
      TextView tvVipLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLvl == null) {
        break missingId;
      }

      id = R.id.txtGiftUserName;
      TextView txtGiftUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftUserName == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      // With View as the expected type, this lookup fails only when the ID is absent, never
      // because of the view's class.
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMyGiftBulletBinding((ConstraintLayout) rootView, ivGiftImage, ivGiftUserPic,
          ivVipLvl, layoutVipLvl, tvComboName, tvSent, tvVipLvl, txtGiftUserName, viewGradient);
    }
    // Example: if every other child exists but viewGradient does not, id still holds
    // R.id.viewGradient from the last lookup, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
