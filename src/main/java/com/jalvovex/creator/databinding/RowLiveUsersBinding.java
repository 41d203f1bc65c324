/*
 * Binds the live-users row layout, whose LinearLayout root holds a frame, a circular user image
 * and a second LinearLayout. Inflation always goes through bind(), which requires all three
 * descendants. Missing views are reported by resource name in the first order they fail, and the
 * binding keeps only final references to the found views.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;

public final class RowLiveUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout superFanLayout;

  private RowLiveUsersBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull CircleImageView imgUser, @NonNull LinearLayout superFanLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgUser = imgUser;
    this.superFanLayout = superFanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with a null parent and no attaching, so the root's layout params are
    // not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the row root itself rather than
    // the parent, which bind() needs for its cast.
    View root = inflater.inflate(R.layout.row_live_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveUsersBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by returning a finished binding or by breaking on the first null
    // lookup. Only the break path reaches the exception code after it.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.superFanLayout;
      LinearLayout superFanLayout = ViewBindings.findChildViewById(rootView, id);
      if (superFanLayout == null) {
        break missingId;
      }

      // The cast assumes the given view's root is a LinearLayout. Binding a view from another
      // layout fails here or at an earlier lookup.
      return new RowLiveUsersBinding((LinearLayout) rootView, frameLayout, imgUser,
          superFanLayout);
    }
    // id holds the ID that failed. For example, a missing superFanLayout yields a message ending
    // in its resource name, because the two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
