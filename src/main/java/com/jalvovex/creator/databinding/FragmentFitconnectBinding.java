/*
 * Binds a layout whose root is a ConstraintLayout to typed references for a CardView, a TabLayout,
 * an included layout wrapped in LayoutNoInternetBinding, a LinearLayout, a NestedScrollView, a
 * ProgressBar, a RecyclerView, two TextViews and a ViewPager2. Both inflate overloads feed the
 * inflated root into bind, which resolves each id in field order and throws a NullPointerException
 * naming the first absent one. Only a full set of views reaches the private constructor, so every
 * field of a returned instance is set and never reassigned.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public final class FragmentFitconnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardFitconnectBanner;

  /**
   * The type is TabLayout, so a view with this id of any other class fails the cast in bind.
   */
  @NonNull
  public final TabLayout cpiMultiPhoto;

  /**
   * This is a nested binding, not a View. The included layout's own children are reached through
   * its fields.
   */
  @NonNull
  public final LayoutNoInternetBinding incLayout;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvWardrobeList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView txtShopProducts;

  @NonNull
  public final ViewPager2 viewPagerFitConnectBanner;

  /**
   * The constructor is private, so instances exist only through bind, after every reference has
   * been checked.
   */
  private FragmentFitconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardFitconnectBanner, @NonNull TabLayout cpiMultiPhoto,
      @NonNull LayoutNoInternetBinding incLayout, @NonNull LinearLayout llContents,
      @NonNull NestedScrollView nestedScrollview, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvWardrobeList, @NonNull TextView tvNoData,
      @NonNull TextView txtShopProducts, @NonNull ViewPager2 viewPagerFitConnectBanner) {
    this.rootView = rootView;
    this.cardFitconnectBanner = cardFitconnectBanner;
    this.cpiMultiPhoto = cpiMultiPhoto;
    this.incLayout = incLayout;
    this.llContents = llContents;
    this.nestedScrollview = nestedScrollview;
    this.progressBar = progressBar;
    this.rcvWardrobeList = rcvWardrobeList;
    this.tvNoData = tvNoData;
    this.txtShopProducts = txtShopProducts;
    this.viewPagerFitConnectBanner = viewPagerFitConnectBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams and unattached, so the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build suitable LayoutParams while
    // still returning the layout's own root for binding.
    View root = inflater.inflate(R.layout.fragment_fitconnect, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitconnectBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // Checks stop at the first miss. If cardFitconnectBanner and tv_no_data were both absent, id
      // would hold R.id.cardFitconnectBanner at the break, and only that name would be reported.
      id = R.id.cardFitconnectBanner;
      // findChildViewById searches below the root and returns a generically typed result. A view
      // with this id but not a CardView throws ClassCastException here rather than the
      // missing-view error.
      CardView cardFitconnectBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardFitconnectBanner == null) {
        break missingId;
      }

      id = R.id.cpi_multi_photo;
      TabLayout cpiMultiPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cpiMultiPhoto == null) {
        break missingId;
      }

      id = R.id.incLayout;
      View incLayout = ViewBindings.findChildViewById(rootView, id);
      if (incLayout == null) {
        break missingId;
      }
      // Wrapping happens as soon as the included view is found. Any exception from
      // LayoutNoInternetBinding.bind passes straight through this method.
      LayoutNoInternetBinding binding_incLayout = LayoutNoInternetBinding.bind(incLayout);

      id = R.id.llContents;
      LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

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

      id = R.id.rcv_wardrobe_list;
      RecyclerView rcvWardrobeList = ViewBindings.findChildViewById(rootView, id);
      if (rcvWardrobeList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.txtShopProducts;
      TextView txtShopProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtShopProducts == null) {
        break missingId;
      }

      id = R.id.viewPagerFitConnectBanner;
      // This is a ViewPager2, not the older ViewPager, so its adapter must be a
      // RecyclerView.Adapter.
      ViewPager2 viewPagerFitConnectBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFitConnectBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws. The nested binding, not the raw
      // included view, is stored.
      return new FragmentFitconnectBinding((ConstraintLayout) rootView, cardFitconnectBanner,
          cpiMultiPhoto, binding_incLayout, llContents, nestedScrollview, progressBar,
          rcvWardrobeList, tvNoData, txtShopProducts, viewPagerFitConnectBanner);
    }
    // getResourceName turns the id into "package:id/name", so a missing rcv_wardrobe_list gives a
    // message ending in id/rcv_wardrobe_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
