/*
 * Binds the activity_home layout, whose top view is a DrawerLayout, to typed fields: a fragment
 * container, a nested toolbar binding and one plain View. bind fills them from a root view, and
 * the inflate overloads create that root from the layout first. Any missing child makes bind throw
 * rather than return.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so no
   * id check guards this field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView homeNavHostFragment;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final View viewTopOfDrawerIcon;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView homeNavHostFragment,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull View viewTopOfDrawerIcon) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.homeNavHostFragment = homeNavHostFragment;
    this.layoutToolbar = layoutToolbar;
    this.viewTopOfDrawerIcon = viewTopOfDrawerIcon;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off during inflation and the view is added afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is used as the drawer directly. A root of any other type fails here with
      // ClassCastException, before any lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.home_nav_host_fragment;
      FragmentContainerView homeNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeNavHostFragment == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included toolbar is stored as its own binding object, built from the view found under
      // layoutToolbar, instead of as the raw View.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.viewTopOfDrawerIcon;
      View viewTopOfDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewTopOfDrawerIcon == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, homeNavHostFragment,
          binding_layoutToolbar, viewTopOfDrawerIcon);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
