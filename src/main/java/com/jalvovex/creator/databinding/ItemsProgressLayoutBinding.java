/*
 * Wraps the items_progress_layout root, a LinearLayout with no child views referenced by ID, so
 * binding only checks and casts the root.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvovex.creator.R;

public final class ItemsProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemsProgressLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_progress_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsProgressLayoutBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null root is caught explicitly and reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; a root that is not a LinearLayout throws ClassCastException.
    return new ItemsProgressLayoutBinding((LinearLayout) rootView);
  }
}
