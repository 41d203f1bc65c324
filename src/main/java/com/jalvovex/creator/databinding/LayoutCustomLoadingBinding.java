/*
 * Gives typed access to the layout_custom_loading layout, a RelativeLayout root around one
 * ProgressBar. inflate creates the tree and calls bind, which finds the ProgressBar by ID or
 * throws with its resource name.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class LayoutCustomLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingPBar;

  private LayoutCustomLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingPBar) {
    this.rootView = rootView;
    this.loadingPBar = loadingPBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects; when a
    // parent is given, the root still gets layout params from it.
    View root = inflater.inflate(R.layout.layout_custom_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingPBar;
      // With only one required child, id can only be loadingPBar when the error path runs, and a
      // view under this ID that is not a ProgressBar throws ClassCastException instead.
      ProgressBar loadingPBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingPBar == null) {
        break missingId;
      }

      return new LayoutCustomLoadingBinding((RelativeLayout) rootView, loadingPBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
