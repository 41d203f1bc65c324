/*
 * Gives typed access to the views of the item_wardrobe_viewpager layout. Either inflate overload
 * inflates the layout and passes the new root to bind, and a caller that already holds a root can
 * call bind directly. bind finds each required child by ID and builds the object only if all are
 * present; otherwise it throws, naming the missing ID.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemWardrobeViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlVpPhotos;

  @NonNull
  public final ImageView vpPhotos;

  private ItemWardrobeViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlVpPhotos, @NonNull ImageView vpPhotos) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.ivPlay = ivPlay;
    this.rlVpPhotos = rlVpPhotos;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWardrobeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWardrobeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root and uses parent only for
    // layout params; a null parent with attachToParent true throws at addView below.
    View root = inflater.inflate(R.layout.item_wardrobe_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWardrobeViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the ID of the first missing view, in
    // framelayout, iv_play, vp_photos order, for the message below.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // rlVpPhotos is the root itself, not a child lookup, so it is the same object getRoot
      // returns; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlVpPhotos = (RelativeLayout) rootView;

      id = R.id.vp_photos;
      ImageView vpPhotos = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotos == null) {
        break missingId;
      }

      return new ItemWardrobeViewpagerBinding((RelativeLayout) rootView, framelayout, ivPlay,
          rlVpPhotos, vpPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
