/*
 * Holds typed references to the twelve required child views of the nav_header_main layout and to
 * its RelativeLayout root, so callers can reach these views without doing their own id lookups.
 * Both inflate overloads end in bind. bind looks each id up once, in a fixed order, and builds the
 * instance through the private constructor only when every lookup has succeeded. The first id that
 * cannot be found becomes a NullPointerException that names it, so no instance ever holds a null
 * field.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivXpMoney;

  @NonNull
  public final ProgressBar pbUserImage;

  @NonNull
  public final ProgressBar progressBarCoins;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final CustomFontTextView tvBalance;

  @NonNull
  public final CustomFontTextView tvLastVisit;

  @NonNull
  public final CustomFontTextView tvUserEmail;

  @NonNull
  public final CustomFontTextView tvUserName;

  @NonNull
  public final CustomFontTextView tvViewProfile;

  @NonNull
  public final CustomFontTextView tvXpCount;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks nothing itself.
   */
  private NavHeaderMainBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgUser,
      @NonNull ImageView ivBackground, @NonNull ImageView ivXpMoney, @NonNull ProgressBar pbUserImage,
      @NonNull ProgressBar progressBarCoins, @NonNull RelativeLayout rlLayout,
      @NonNull CustomFontTextView tvBalance, @NonNull CustomFontTextView tvLastVisit,
      @NonNull CustomFontTextView tvUserEmail, @NonNull CustomFontTextView tvUserName,
      @NonNull CustomFontTextView tvViewProfile, @NonNull CustomFontTextView tvXpCount) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.ivBackground = ivBackground;
    this.ivXpMoney = ivXpMoney;
    this.pbUserImage = pbUserImage;
    this.progressBarCoins = progressBarCoins;
    this.rlLayout = rlLayout;
    this.tvBalance = tvBalance;
    this.tvLastVisit = tvLastVisit;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvViewProfile = tvViewProfile;
    this.tvXpCount = tvXpCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the inflated root rather than the
    // parent, which is the view bind needs, while parent can still supply layout parameters.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so it stays inside parent even when bind then throws
      // for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in declaration order and the first miss wins: if both tvUserEmail and
      // tvXpCount are absent, the exception names tvUserEmail and the later ids are never looked
      // up.
      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivXpMoney;
      ImageView ivXpMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivXpMoney == null) {
        break missingId;
      }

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
      CustomFontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvLastVisit;
      CustomFontTextView tvLastVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVisit == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      CustomFontTextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomFontTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_viewProfile;
      CustomFontTextView tvViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProfile == null) {
        break missingId;
      }

      id = R.id.tvXpCount;
      CustomFontTextView tvXpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvXpCount == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((RelativeLayout) rootView, imgUser, ivBackground, ivXpMoney,
          pbUserImage, progressBarCoins, rlLayout, tvBalance, tvLastVisit, tvUserEmail, tvUserName,
          tvViewProfile, tvXpCount);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it back into its package:type/entry name, for instance one ending in id/imgUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
