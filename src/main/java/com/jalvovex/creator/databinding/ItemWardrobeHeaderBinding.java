/*
 * Binds the wardrobe header layout, a ConstraintLayout root with two image views inside, to typed
 * fields. inflate creates the tree and hands it to bind, which checks both children and builds the
 * holder, or throws naming the first one absent.
 */
package com.jalvovex.creator.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

@SuppressWarnings("unused")
@SuppressLint("UnknownNullness")
public final class ItemWardrobeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final ConstraintLayout headerlayout;

  @NonNull
  public final ImageView ivHeaderVideo;

  @NonNull
  public final ImageView ivPlay;

  private ItemWardrobeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerlayout, @NonNull ImageView ivHeaderVideo,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.headerlayout = headerlayout;
    this.ivHeaderVideo = ivHeaderVideo;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWardrobeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWardrobeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root comes back rather than the parent; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wardrobe_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWardrobeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by cast because findChildViewById never matches the root itself; a root that is not
      // a ConstraintLayout throws ClassCastException.
      ConstraintLayout headerlayout = (ConstraintLayout) rootView;

      id = R.id.iv_header_video;
      ImageView ivHeaderVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderVideo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ItemWardrobeHeaderBinding((ConstraintLayout) rootView, headerlayout, ivHeaderVideo,
          ivPlay);
    }
    // Reached only by a break, with id holding the child that was not found; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
