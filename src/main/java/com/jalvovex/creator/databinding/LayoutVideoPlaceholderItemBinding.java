/*
 * Binds the placeholder item layout, whose root is a RelativeLayout, to three child views exposed
 * as plain View fields. inflate builds the tree from layout_video_placeholder_item and passes it
 * to bind, which checks desc, name and thumbnail in that order and builds the instance only when
 * all three are found.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class LayoutVideoPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View desc;

  @NonNull
  public final View name;

  @NonNull
  public final View thumbnail;

  private LayoutVideoPlaceholderItemBinding(@NonNull RelativeLayout rootView, @NonNull View desc,
      @NonNull View name, @NonNull View thumbnail) {
    this.rootView = rootView;
    this.desc = desc;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlaceholderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both name and thumbnail are absent, id still holds R.id.name when the block is left, so
    // the message reports only that first one.
    missingId: {
      id = R.id.desc;
      View desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new LayoutVideoPlaceholderItemBinding((RelativeLayout) rootView, desc, name, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
