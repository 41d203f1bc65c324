/*
 * Binds the greeting video detail layout, rooted in a constraint layout, to ten typed child views,
 * among them a toolbar and several linear layouts. The inflate methods build the tree and pass its
 * root to bind. bind looks up each id in a fixed order and constructs the binding only when all
 * ten are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ActivityGreetingVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final LinearLayout llBottomBtns;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout relativeActionbar;

  /**
   * This is the androidx appcompat Toolbar, so a framework Toolbar under this id would fail the
   * lookup with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDownload;

  /**
   * Private, so bind is the only caller; the views are stored as given, and bind guarantees each
   * is non-null.
   */
  private ActivityGreetingVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivPlayIcon,
      @NonNull ImageView ivVideoThumbnail, @NonNull LinearLayout llBottomBtns,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llHelp, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout relativeActionbar, @NonNull Toolbar toolbar,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivPlayIcon = ivPlayIcon;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.llBottomBtns = llBottomBtns;
    this.llDownload = llDownload;
    this.llHelp = llHelp;
    this.llShare = llShare;
    this.relativeActionbar = relativeActionbar;
    this.toolbar = toolbar;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent rather than the
    // new root that bind needs.
    View root = inflater.inflate(R.layout.activity_greeting_video_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingVideoDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btns;
      LinearLayout llBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtns == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.relative_actionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      // The view with this id must be the appcompat Toolbar; the generic lookup casts to the
      // variable's type.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityGreetingVideoDetailBinding((ConstraintLayout) rootView, ivBackArrow,
          ivPlayIcon, ivVideoThumbnail, llBottomBtns, llDownload, llHelp, llShare,
          relativeActionbar, toolbar, tvDownload);
    }
    // Reached only through a break. Example: if ll_help and tv_download are both absent, ll_help
    // is tried first, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
