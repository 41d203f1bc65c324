/*
 * Binds the slidingmages_layout layout: an image and a skip text view under a FrameLayout root.
 * Inflate builds the tree and hands its root to bind, which looks up image and then
 * tvSkipGuideScreen and throws naming the first one missing.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class SlidingmagesLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomFontTextView tvSkipGuideScreen;

  private SlidingmagesLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull CustomFontTextView tvSkipGuideScreen) {
    this.rootView = rootView;
    this.image = image;
    this.tvSkipGuideScreen = tvSkipGuideScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingmagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingmagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets this layout's root. Attaching is done by hand and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.slidingmages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingmagesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id left at the failed id. If image is missing,
    // tvSkipGuideScreen is never checked.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvSkipGuideScreen;
      CustomFontTextView tvSkipGuideScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipGuideScreen == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, unlike the RelativeLayout roots of the other
      // bindings here.
      return new SlidingmagesLayoutBinding((FrameLayout) rootView, image, tvSkipGuideScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
