/*
 * Binds the nav_menu_drawer layout to two required text views and exposes its LinearLayout root,
 * which is also published as llMenu. Every inflate path leads into bind, which checks both ids in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class NavMenuDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so this
   * field never fails the missing-view check.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final CustomFontTextView tvMenuName;

  @NonNull
  public final CustomFontTextView tvNewFeature;

  private NavMenuDrawerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMenu,
      @NonNull CustomFontTextView tvMenuName, @NonNull CustomFontTextView tvNewFeature) {
    this.rootView = rootView;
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
  public static NavMenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_menu_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMenuDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // even when both text views are present.
      LinearLayout llMenu = (LinearLayout) rootView;

      // Lookups search below the root, and tv_menu_name is checked first, so when both views are
      // missing the message names tv_menu_name.
      id = R.id.tv_menu_name;
      CustomFontTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_new_feature;
      CustomFontTextView tvNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFeature == null) {
        break missingId;
      }

      return new NavMenuDrawerBinding((LinearLayout) rootView, llMenu, tvMenuName, tvNewFeature);
    }
    // Runs only after a break; id then holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
