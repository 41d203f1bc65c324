/*
 * Binds the item_select_occasion layout, a LinearLayout holding an image and a label, to typed
 * fields. inflate creates the tree and bind looks up both children, returning a binding or
 * throwing for the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemSelectOccasionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOccasion;

  @NonNull
  public final TextView tvOccasion;

  private ItemSelectOccasionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOccasion,
      @NonNull TextView tvOccasion) {
    this.rootView = rootView;
    this.ivOccasion = ivOccasion;
    this.tvOccasion = tvOccasion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectOccasionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. Adding happens only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_occasion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectOccasionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so if both views are absent the message names iv_occasion.
      id = R.id.iv_occasion;
      ImageView ivOccasion = ViewBindings.findChildViewById(rootView, id);
      if (ivOccasion == null) {
        break missingId;
      }

      id = R.id.tv_occasion;
      TextView tvOccasion = ViewBindings.findChildViewById(rootView, id);
      if (tvOccasion == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout is detected
      // after both children are found.
      return new ItemSelectOccasionBinding((LinearLayout) rootView, ivOccasion, tvOccasion);
    }
    // id holds whichever lookup failed last before the break, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
