/*
 * Holds typed references to the views of the layout_instant_call_toolbar layout, whose root is an
 * AppBarLayout. inflate builds the tree from that layout and passes it to bind. bind takes the
 * root itself as appBar, looks up ten further children by ID in a fixed order, and throws on the
 * first one that is missing. On success the private constructor stores every view in a final
 * field. getRoot returns the same AppBarLayout object as appBar.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutInstantCallToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Refers to the same object as rootView, because bind sets both from the root view passed in.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView div;

  @NonNull
  public final ShapeableImageView imvProfile;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final LinearLayout llVideoCallTimer;

  @NonNull
  public final ConstraintLayout rlButtons;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Only bind calls this, with rootView and appBar arriving as the same reference and every child
   * already checked for null.
   */
  private LayoutInstantCallToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView div, @NonNull ShapeableImageView imvProfile,
      @NonNull ImageView ivBackArrow, @NonNull LinearLayout llVideoCallTimer,
      @NonNull ConstraintLayout rlButtons, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCallStatus, @NonNull TextView tvTimer, @NonNull TextView txtBalance,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.div = div;
    this.imvProfile = imvProfile;
    this.ivBackArrow = ivBackArrow;
    this.llVideoCallTimer = llVideoCallTimer;
    this.rlButtons = rlButtons;
    this.toolbar = toolbar;
    this.tvCallStatus = tvCallStatus;
    this.tvTimer = tvTimer;
    this.txtBalance = txtBalance;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstantCallToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment mean the root gets no layout parameters from a parent until a
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstantCallToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is this layout's AppBarLayout and
    // not the parent. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_instant_call_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstantCallToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the first missing view, in
    // the order below.
    missingId: {
      // The root is the app bar itself, so it is cast rather than searched for. A root of another
      // class throws ClassCastException here, before any child lookup runs.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.div;
      // The variable's type drives the cast inside findChildViewById, so the view under div must
      // be a TextView or ClassCastException follows.
      TextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.imv_profile;
      ShapeableImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.llVideoCallTimer;
      LinearLayout llVideoCallTimer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCallTimer == null) {
        break missingId;
      }

      id = R.id.rl_buttons;
      ConstraintLayout rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCallStatus;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // This repeats the cast already done for appBar on the same object, so it cannot fail at
      // this point.
      return new LayoutInstantCallToolbarBinding((AppBarLayout) rootView, appBar, div, imvProfile,
          ivBackArrow, llVideoCallTimer, rlButtons, toolbar, tvCallStatus, tvTimer, txtBalance,
          txtToolbarTitle);
    }
    // Reached only through a break. If only txt_balance is missing, the eight lookups before it
    // pass, id holds R.id.txt_balance, and the message names that resource in the form
    // package:id/txt_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
