/*
 * Binds R.layout.fragment_home, rooted at a ConstraintLayout, to ten fields, including two
 * ViewPager2s, a TabLayout, a RecyclerView and a ProgressBar. One child, layoutIntent, is an
 * included layout. bind finds its root as a plain View and wraps it in a LayoutNoInternetBinding,
 * so the field gives typed access to the views inside it rather than to the container. Both
 * inflate overloads end in bind, which requires every child and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvovex.creator.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHomeBanner;

  @NonNull
  public final CardView cardVCLayout;

  @NonNull
  public final TabLayout cpiMultiPhoto;

  @NonNull
  public final ImageView ivHideVCLayout;

  /**
   * Holds the nested binding for the included layout, not the included view; its root is reached
   * through that binding's getRoot.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutIntent;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHomeBuckets;

  @NonNull
  public final ViewPager2 viewPagerHomeBanner;

  @NonNull
  public final ViewPager2 viewPagerVC;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardHomeBanner,
      @NonNull CardView cardVCLayout, @NonNull TabLayout cpiMultiPhoto,
      @NonNull ImageView ivHideVCLayout, @NonNull LayoutNoInternetBinding layoutIntent,
      @NonNull NestedScrollView nestedScrollview, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvHomeBuckets, @NonNull ViewPager2 viewPagerHomeBanner,
      @NonNull ViewPager2 viewPagerVC) {
    this.rootView = rootView;
    this.cardHomeBanner = cardHomeBanner;
    this.cardVCLayout = cardVCLayout;
    this.cpiMultiPhoto = cpiMultiPhoto;
    this.ivHideVCLayout = ivHideVCLayout;
    this.layoutIntent = layoutIntent;
    this.nestedScrollview = nestedScrollview;
    this.progressBar = progressBar;
    this.rvHomeBuckets = rvHomeBuckets;
    this.viewPagerHomeBanner = viewPagerHomeBanner;
    this.viewPagerVC = viewPagerVC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when a parent is given, so root is always this layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardHomeBanner;
      CardView cardHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardHomeBanner == null) {
        break missingId;
      }

      id = R.id.cardVCLayout;
      CardView cardVCLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardVCLayout == null) {
        break missingId;
      }

      id = R.id.cpi_multi_photo;
      TabLayout cpiMultiPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cpiMultiPhoto == null) {
        break missingId;
      }

      id = R.id.ivHideVCLayout;
      ImageView ivHideVCLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivHideVCLayout == null) {
        break missingId;
      }

      id = R.id.layoutIntent;
      // Looked up as a plain View because the root type of the included layout is set by that
      // layout, not by this one. Only its presence is checked here.
      View layoutIntent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntent == null) {
        break missingId;
      }
      // The raw view is wrapped right after its presence check, and the resulting binding, not the
      // view, is what reaches the constructor.
      LayoutNoInternetBinding binding_layoutIntent = LayoutNoInternetBinding.bind(layoutIntent);

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvHomeBuckets;
      RecyclerView rvHomeBuckets = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeBuckets == null) {
        break missingId;
      }

      id = R.id.viewPagerHomeBanner;
      ViewPager2 viewPagerHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHomeBanner == null) {
        break missingId;
      }

      id = R.id.viewPagerVC;
      ViewPager2 viewPagerVC = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVC == null) {
        break missingId;
      }

      // Reached only after all ten lookups pass. The cast throws ClassCastException if bind was
      // given a view that is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cardHomeBanner, cardVCLayout,
          cpiMultiPhoto, ivHideVCLayout, binding_layoutIntent, nestedScrollview, progressBar,
          rvHomeBuckets, viewPagerHomeBanner, viewPagerVC);
    }
    // For example, if cardHomeBanner, cardVCLayout and cpi_multi_photo are found but
    // ivHideVCLayout is not, the message ends in id/ivHideVCLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
