/*
 * Binds the test_nav_menu_drawer layout: a LinearLayout root holding two image views and two text
 * views, all found by id. inflate ends in bind, which returns a binding only when all four
 * children exist and otherwise throws naming the first missing id. The root is also exposed as
 * llMenu.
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

public final class TestNavMenuDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowMenu;

  @NonNull
  public final ImageView ivMenu;

  /**
   * The same object as rootView; it holds the root, not a child.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvNewFeature;

  private TestNavMenuDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowMenu,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llMenu, @NonNull TextView tvMenuName,
      @NonNull TextView tvNewFeature) {
    this.rootView = rootView;
    this.ivArrowMenu = ivArrowMenu;
    this.ivMenu = ivMenu;
    this.llMenu = llMenu;
    this.tvMenuName = tvMenuName;
    this.tvNewFeature = tvNewFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestNavMenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestNavMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root; a requested attach is done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.test_nav_menu_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestNavMenuDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block: a break skips the return and falls through to the error path.
    missingId: {
      id = R.id.ivArrowMenu;
      ImageView ivArrowMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMenu == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // Taken by a cast because the child search skips the root, so the root cannot be looked up
      // by id. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llMenu = (LinearLayout) rootView;

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_new_feature;
      TextView tvNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFeature == null) {
        break missingId;
      }

      return new TestNavMenuDrawerBinding((LinearLayout) rootView, ivArrowMenu, ivMenu, llMenu,
          tvMenuName, tvNewFeature);
    }
    // Example: if ivMenu is missing, id still holds R.id.ivMenu, and the message names id/ivMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
