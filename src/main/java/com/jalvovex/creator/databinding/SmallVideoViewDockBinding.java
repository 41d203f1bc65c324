/*
 * Binds the small_video_view_dock layout, whose single required child is a RecyclerView under a
 * RelativeLayout root. Inflate builds the tree and passes its root to bind. Bind returns the
 * holder, or throws with the resource name of small_video_view_container if that view is absent.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class SmallVideoViewDockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView smallVideoViewContainer;

  private SmallVideoViewDockBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView smallVideoViewContainer) {
    this.rootView = rootView;
    this.smallVideoViewContainer = smallVideoViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallVideoViewDockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallVideoViewDockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below so bind sees this layout's root rather than the parent. Setting
    // attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.small_video_view_dock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallVideoViewDockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, the only id the throw can ever name is small_video_view_container.
    missingId: {
      id = R.id.small_video_view_container;
      RecyclerView smallVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoViewContainer == null) {
        break missingId;
      }

      // This throws a ClassCastException if the root is not a RelativeLayout.
      return new SmallVideoViewDockBinding((RelativeLayout) rootView, smallVideoViewContainer);
    }
    // getResourceName reports the id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
