/*
 * Binds the row_swipe_image layout: a zoomable TouchImageView, a play-video icon, a progress bar,
 * and a paid-lock overlay with the content cost and an unlock button. Inflate creates the tree and
 * passes its root to bind, which resolves eight children by id in field order. The holder is built
 * only when every child is found; otherwise bind throws with the resource name of the first
 * missing id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.TouchImageView;

public final class RowSwipeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * Held as a TouchImageView, so the lookup of iv_swipe in bind also fixes its type; a plain
   * ImageView under that id fails the assignment with a ClassCastException.
   */
  @NonNull
  public final TouchImageView ivSwipe;

  @NonNull
  public final LinearLayout linearContentCost;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final RelativeLayout relativePaidLock;

  @NonNull
  public final CustomFontTextView tvContentCost;

  @NonNull
  public final CustomFontTextView tvUnlockBtn;

  private RowSwipeImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivPlayVideo, @NonNull TouchImageView ivSwipe,
      @NonNull LinearLayout linearContentCost, @NonNull ProgressBar mainProgress,
      @NonNull RelativeLayout relativePaidLock, @NonNull CustomFontTextView tvContentCost,
      @NonNull CustomFontTextView tvUnlockBtn) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivPlayVideo = ivPlayVideo;
    this.ivSwipe = ivSwipe;
    this.linearContentCost = linearContentCost;
    this.mainProgress = mainProgress;
    this.relativePaidLock = relativePaidLock;
    this.tvContentCost = tvContentCost;
    this.tvUnlockBtn = tvUnlockBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSwipeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the row gets no layout params from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSwipeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build params for that parent
    // while still returning the row itself. The addView call below does the attaching, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_swipe_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSwipeImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw, and id is reassigned before every
    // lookup, so it names the one that failed. A layout missing both iv_lock and tv_unlock_btn
    // reports only iv_lock.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_swipe;
      TouchImageView ivSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipe == null) {
        break missingId;
      }

      id = R.id.linear_content_cost;
      LinearLayout linearContentCost = ViewBindings.findChildViewById(rootView, id);
      if (linearContentCost == null) {
        break missingId;
      }

      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.relative_paid_lock;
      RelativeLayout relativePaidLock = ViewBindings.findChildViewById(rootView, id);
      if (relativePaidLock == null) {
        break missingId;
      }

      id = R.id.tv_content_cost;
      CustomFontTextView tvContentCost = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCost == null) {
        break missingId;
      }

      id = R.id.tv_unlock_btn;
      CustomFontTextView tvUnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockBtn == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the root must still be a RelativeLayout or this cast
      // throws.
      return new RowSwipeImageBinding((RelativeLayout) rootView, ivLock, ivPlayVideo, ivSwipe,
          linearContentCost, mainProgress, relativePaidLock, tvContentCost, tvUnlockBtn);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the layout's
    // own id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
