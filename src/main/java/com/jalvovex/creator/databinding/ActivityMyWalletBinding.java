/*
 * Connects the activity_my_wallet layout to fifteen typed child fields plus its LinearLayout root.
 * Both inflate overloads funnel into bind, which resolves each child by id in a fixed order. It
 * stops at the first one it cannot find and throws with that id's resource name; otherwise it
 * passes all of them to the private constructor. Callers get the tree from getRoot and reach the
 * children through the public final fields, which never change after construction.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type is the one the cast in bind demands of the layout's
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final CardView cvWallet;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCopyWalletId;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivXpMoney;

  @NonNull
  public final LinearLayout llWalletId;

  @NonNull
  public final LinearLayout navLlWallet;

  @NonNull
  public final TextView navTvProfile;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvWalletId;

  @NonNull
  public final TextView tvXpCount;

  /**
   * Only bind calls this, so every field arrives non-null. Several parameters share a type (four
   * ImageViews, five TextViews), so swapping two at the call would still compile and bind the
   * wrong views.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull FrameLayout contentFragment,
      @NonNull CardView cvWallet, @NonNull RelativeLayout header, @NonNull ImageView imgBack,
      @NonNull ImageView ivCopyWalletId, @NonNull ImageView ivInfo, @NonNull ImageView ivXpMoney,
      @NonNull LinearLayout llWalletId, @NonNull LinearLayout navLlWallet,
      @NonNull TextView navTvProfile, @NonNull TextView tvBalance, @NonNull TextView tvLoading,
      @NonNull TextView tvWalletId, @NonNull TextView tvXpCount) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.contentFragment = contentFragment;
    this.cvWallet = cvWallet;
    this.header = header;
    this.imgBack = imgBack;
    this.ivCopyWalletId = ivCopyWalletId;
    this.ivInfo = ivInfo;
    this.ivXpMoney = ivXpMoney;
    this.llWalletId = llWalletId;
    this.navLlWallet = navLlWallet;
    this.navTvProfile = navTvProfile;
    this.tvBalance = tvBalance;
    this.tvLoading = tvLoading;
    this.tvWalletId = tvWalletId;
    this.tvXpCount = tvXpCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses a non-null parent to build the root's layout
    // params, but returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // Attaching after inflation keeps bind working on the layout root in both cases; a null parent
    // with a true flag fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Fifteen lookups run in field order; the first null leaves the block with id still set to
    // that view's id, so later views are not checked.
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.contentFragment;
      FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.cv_wallet;
      CardView cvWallet = ViewBindings.findChildViewById(rootView, id);
      if (cvWallet == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivCopyWalletId;
      ImageView ivCopyWalletId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyWalletId == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivXpMoney;
      ImageView ivXpMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivXpMoney == null) {
        break missingId;
      }

      id = R.id.ll_wallet_id;
      LinearLayout llWalletId = ViewBindings.findChildViewById(rootView, id);
      if (llWalletId == null) {
        break missingId;
      }

      id = R.id.nav_ll_wallet;
      LinearLayout navLlWallet = ViewBindings.findChildViewById(rootView, id);
      if (navLlWallet == null) {
        break missingId;
      }

      // The id keeps its capital letter, nav_tv_Profile, while the field is navTvProfile; the ids
      // here mix snake_case and camelCase, so search by the id name when editing the layout.
      id = R.id.nav_tv_Profile;
      TextView navTvProfile = ViewBindings.findChildViewById(rootView, id);
      if (navTvProfile == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvWalletId;
      TextView tvWalletId = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletId == null) {
        break missingId;
      }

      id = R.id.tvXpCount;
      TextView tvXpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvXpCount == null) {
        break missingId;
      }

      // Reached only when all fifteen views exist; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityMyWalletBinding((LinearLayout) rootView, backLayout, contentFragment,
          cvWallet, header, imgBack, ivCopyWalletId, ivInfo, ivXpMoney, llWalletId, navLlWallet,
          navTvProfile, tvBalance, tvLoading, tvWalletId, tvXpCount);
    }
    // id holds the last id tried, which is the missing one; for example, a layout lacking only
    // tv_balance yields a message ending in id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
