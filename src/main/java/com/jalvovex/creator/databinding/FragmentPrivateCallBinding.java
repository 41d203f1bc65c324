/*
 * Holds typed references to the views of the fragment_private_call layout, so they are found once
 * rather than on every access. A caller gets an instance by inflating the layout through either
 * inflate method, both of which end in bind, or by passing an already inflated view straight to
 * bind. bind checks each required id in a fixed order and then either builds the object through
 * the private constructor or throws, so an instance never exists with a null field. Callers read
 * the views from the public final fields, and getRoot returns the top-level CoordinatorLayout.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentPrivateCallBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind fills it by casting the view it was given, so the layout's
   * outermost element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ConstraintLayout clhowto;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot refer to
   * the same object.
   */
  @NonNull
  public final CoordinatorLayout constraintBottomSheet;

  @NonNull
  public final ImageView drawerKnob;

  @NonNull
  public final ImageButton ibVolumeOff;

  @NonNull
  public final ImageButton ibVolumeUp;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutText3;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final RelativeLayout layoutVolume;

  @NonNull
  public final LinearLayout llRequestBtn;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final TextView textview12;

  @NonNull
  public final TextView textview13;

  @NonNull
  public final TextView textview21;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvMyCalls;

  @NonNull
  public final TextView tvNoVideo;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that only bind creates instances, after every view below has been found; it stores
   * the references without checking them again.
   */
  private FragmentPrivateCallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ConstraintLayout clhowto,
      @NonNull CoordinatorLayout constraintBottomSheet, @NonNull ImageView drawerKnob,
      @NonNull ImageButton ibVolumeOff, @NonNull ImageButton ibVolumeUp,
      @NonNull ImageView ivThumb, @NonNull RelativeLayout layoutBtn,
      @NonNull LinearLayout layoutText3, @NonNull ConstraintLayout layoutVideo,
      @NonNull RelativeLayout layoutVolume, @NonNull LinearLayout llRequestBtn,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull TextView textview1, @NonNull TextView textview11, @NonNull TextView textview12,
      @NonNull TextView textview13, @NonNull TextView textview21, @NonNull TextView tvCallDuration,
      @NonNull TextView tvMyCalls, @NonNull TextView tvNoVideo, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clhowto = clhowto;
    this.constraintBottomSheet = constraintBottomSheet;
    this.drawerKnob = drawerKnob;
    this.ibVolumeOff = ibVolumeOff;
    this.ibVolumeUp = ibVolumeUp;
    this.ivThumb = ivThumb;
    this.layoutBtn = layoutBtn;
    this.layoutText3 = layoutText3;
    this.layoutVideo = layoutVideo;
    this.layoutVolume = layoutVolume;
    this.llRequestBtn = llRequestBtn;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.textview1 = textview1;
    this.textview11 = textview11;
    this.textview12 = textview12;
    this.textview13 = textview13;
    this.textview21 = textview21;
    this.tvCallDuration = tvCallDuration;
    this.tvMyCalls = tvMyCalls;
    this.tvNoVideo = tvNoVideo;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached and not attached anywhere, so layout
   * attributes on the root that need a parent are not applied.
   */
  @NonNull
  public static FragmentPrivateCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed to false so the parent only supplies layout parameters, and the root is
   * added to the parent by hand when attachToParent is true; that path calls parent.addView and so
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentPrivateCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_private_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach on the same root view, so the fields hold the same references
    // whether or not the view was attached.
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView with ViewBindings.findChildViewById, in declaration
   * order, and stops at the first lookup that returns null. rootView must be the layout's
   * CoordinatorLayout, otherwise the casts throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static FragmentPrivateCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If bottom_sheet is found but clhowto is not, the break leaves id holding R.id.clhowto, so
      // the message names clhowto and none of the later ids are looked up.
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.clhowto;
      ConstraintLayout clhowto = ViewBindings.findChildViewById(rootView, id);
      if (clhowto == null) {
        break missingId;
      }

      // No id is assigned for this step because nothing is looked up. The cast runs after the two
      // earlier lookups, so a wrong root type fails only once bottom_sheet and clhowto exist.
      CoordinatorLayout constraintBottomSheet = (CoordinatorLayout) rootView;

      id = R.id.drawer_knob;
      ImageView drawerKnob = ViewBindings.findChildViewById(rootView, id);
      if (drawerKnob == null) {
        break missingId;
      }

      id = R.id.ibVolumeOff;
      ImageButton ibVolumeOff = ViewBindings.findChildViewById(rootView, id);
      if (ibVolumeOff == null) {
        break missingId;
      }

      id = R.id.ibVolumeUp;
      ImageButton ibVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (ibVolumeUp == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      RelativeLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutText3;
      LinearLayout layoutText3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutText3 == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layoutVolume;
      RelativeLayout layoutVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolume == null) {
        break missingId;
      }

      id = R.id.ll_request_btn;
      LinearLayout llRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRequestBtn == null) {
        break missingId;
      }

      // The player view is required just like the plain widgets; if it is absent, the block is
      // left here before the progress bar and text views are checked.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview11;
      TextView textview11 = ViewBindings.findChildViewById(rootView, id);
      if (textview11 == null) {
        break missingId;
      }

      id = R.id.textview12;
      TextView textview12 = ViewBindings.findChildViewById(rootView, id);
      if (textview12 == null) {
        break missingId;
      }

      id = R.id.textview13;
      TextView textview13 = ViewBindings.findChildViewById(rootView, id);
      if (textview13 == null) {
        break missingId;
      }

      id = R.id.textview21;
      TextView textview21 = ViewBindings.findChildViewById(rootView, id);
      if (textview21 == null) {
        break missingId;
      }

      id = R.id.tv_call_duration;
      TextView tvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tvMyCalls;
      TextView tvMyCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCalls == null) {
        break missingId;
      }

      id = R.id.tvNoVideo;
      TextView tvNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVideo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and constraintBottomSheet end
      // up as the same CoordinatorLayout instance.
      return new FragmentPrivateCallBinding((CoordinatorLayout) rootView, bottomSheet, clhowto,
          constraintBottomSheet, drawerKnob, ibVolumeOff, ibVolumeUp, ivThumb, layoutBtn,
          layoutText3, layoutVideo, layoutVolume, llRequestBtn, playerView, progressBar, textview1,
          textview11, textview12, textview13, textview21, tvCallDuration, tvMyCalls, tvNoVideo,
          tvSubmit);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, for example com.jalvovex.creator:id/clhowto, which is appended to
    // the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
