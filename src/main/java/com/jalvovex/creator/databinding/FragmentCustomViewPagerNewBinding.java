/*
 * Binds a layout whose root is a RelativeLayout to typed references for a ViewPager2, an ImageView
 * and a TabLayout. Both inflate overloads end in bind, which looks each child up by id and throws
 * at the first one that is absent; otherwise it wraps the root and the three children in one
 * immutable holder. getRoot returns the same view that bind received.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvovex.creator.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCustomViewPagerNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 fragPager;

  @NonNull
  public final ImageView ivEcommerce;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentCustomViewPagerNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 fragPager, @NonNull ImageView ivEcommerce,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fragPager = fragPager;
    this.ivEcommerce = ivEcommerce;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomViewPagerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no LayoutParams from a container and is not
    // attached anywhere, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomViewPagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent.
    // parent still lets the inflater build matching LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_custom_view_pager_new, parent, false);
    if (attachToParent) {
      // Asking for attachment with a null parent fails here, so a container is required whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomViewPagerNewBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.frag_pager;
      ViewPager2 fragPager = ViewBindings.findChildViewById(rootView, id);
      if (fragPager == null) {
        break missingId;
      }

      id = R.id.ivEcommerce;
      ImageView ivEcommerce = ViewBindings.findChildViewById(rootView, id);
      if (ivEcommerce == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all three ids were found.
      return new FragmentCustomViewPagerNewBinding((RelativeLayout) rootView, fragPager,
          ivEcommerce, tabLayout);
    }
    // getResourceName turns the integer id into a "package:id/name" string, so the message ends
    // in, for example, id/tab_layout when only the TabLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
