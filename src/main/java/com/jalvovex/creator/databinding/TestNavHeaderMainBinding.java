/*
 * Collects typed references to the views of the test_nav_header_main layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which finds each required child by id and
 * returns a new binding only when all are present; otherwise it throws and names the first missing
 * id. The root is held twice, as the private rootView returned by getRoot and as the public
 * navHeader field.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

/**
 * The private constructor means only bind creates instances, so every field is non-null in any
 * instance a caller holds.
 */
public final class TestNavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivFanIcon;

  @NonNull
  public final ImageView ivProfileArrow;

  @NonNull
  public final ImageView ivXpMoney;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView navAcBalArrow;

  @NonNull
  public final ConstraintLayout navClAcBalance;

  @NonNull
  public final ConstraintLayout navClProfile;

  /**
   * The same object as rootView, so it gives the root through a public field as well as through
   * getRoot.
   */
  @NonNull
  public final LinearLayout navHeader;

  @NonNull
  public final ProgressBar pbUserImage;

  @NonNull
  public final ProgressBar progressBarCoins;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final CustomFontTextView tvLastVisit;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvXpCount;

  /**
   * Called only from bind, after every lookup has passed its null check.
   */
  private TestNavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUser, @NonNull ImageView ivFanIcon,
      @NonNull ImageView ivProfileArrow, @NonNull ImageView ivXpMoney,
      @NonNull LinearLayout linearLayout3, @NonNull ImageView navAcBalArrow,
      @NonNull ConstraintLayout navClAcBalance, @NonNull ConstraintLayout navClProfile,
      @NonNull LinearLayout navHeader, @NonNull ProgressBar pbUserImage,
      @NonNull ProgressBar progressBarCoins, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvBalance, @NonNull CustomFontTextView tvLastVisit,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName, @NonNull TextView tvXpCount) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.ivFanIcon = ivFanIcon;
    this.ivProfileArrow = ivProfileArrow;
    this.ivXpMoney = ivXpMoney;
    this.linearLayout3 = linearLayout3;
    this.navAcBalArrow = navAcBalArrow;
    this.navClAcBalance = navClAcBalance;
    this.navClProfile = navClProfile;
    this.navHeader = navHeader;
    this.pbUserImage = pbUserImage;
    this.progressBarCoins = progressBarCoins;
    this.rlLayout = rlLayout;
    this.tvBalance = tvBalance;
    this.tvLastVisit = tvLastVisit;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvXpCount = tvXpCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the same object that navHeader holds.
    return rootView;
  }

  @NonNull
  public static TestNavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestNavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root rather than the parent, while a
    // non-null parent still supplies LayoutParams. Attaching is done by hand next, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.test_nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the view already added.
    return bind(root);
  }

  @NonNull
  public static TestNavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block: each break jumps to the error path below it, and the only way to skip that
    // path is the return at the end of the block.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found;
      // the lookup order decides which id is reported when several are missing.
      id = R.id.imgUser;
      // findChildViewById looks below the root, not at the root itself, and returns null when no
      // view matches.
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.iv_fan_icon;
      ImageView ivFanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFanIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_arrow;
      ImageView ivProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileArrow == null) {
        break missingId;
      }

      id = R.id.ivXpMoney;
      ImageView ivXpMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivXpMoney == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.nav_ac_bal_arrow;
      ImageView navAcBalArrow = ViewBindings.findChildViewById(rootView, id);
      if (navAcBalArrow == null) {
        break missingId;
      }

      id = R.id.nav_cl_ac_balance;
      ConstraintLayout navClAcBalance = ViewBindings.findChildViewById(rootView, id);
      if (navClAcBalance == null) {
        break missingId;
      }

      id = R.id.nav_cl_profile;
      ConstraintLayout navClProfile = ViewBindings.findChildViewById(rootView, id);
      if (navClProfile == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because the child search skips the root
      // view itself. There is no null check here since rootView is already non-null, but the cast
      // throws ClassCastException if it is not a LinearLayout.
      LinearLayout navHeader = (LinearLayout) rootView;

      id = R.id.pbUserImage;
      ProgressBar pbUserImage = ViewBindings.findChildViewById(rootView, id);
      if (pbUserImage == null) {
        break missingId;
      }

      id = R.id.progressBarCoins;
      ProgressBar progressBarCoins = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCoins == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvLastVisit;
      CustomFontTextView tvLastVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVisit == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvXpCount;
      TextView tvXpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvXpCount == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is passed twice, once as the root
      // and once as navHeader.
      return new TestNavHeaderMainBinding((LinearLayout) rootView, imgUser, ivFanIcon,
          ivProfileArrow, ivXpMoney, linearLayout3, navAcBalArrow, navClAcBalance, navClProfile,
          navHeader, pbUserImage, progressBarCoins, rlLayout, tvBalance, tvLastVisit, tvUserEmail,
          tvUserName, tvXpCount);
    }
    // Turns the stored id into its resource name of the form package:id/entry. For example, if
    // only tvXpCount is missing, the last check breaks and the message ends in id/tvXpCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
