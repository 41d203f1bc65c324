/*
 * Binds R.layout.fragment_photos, rooted at a ConstraintLayout, to five fields: an included layout
 * wrapped as a LayoutNoInternetBinding, a RecyclerView, a ShimmerFrameLayout, a SwipeRefreshLayout
 * and a ProgressBar. The inflate overloads defer to bind. bind checks the included layout first
 * and then each other child in field order, and either builds the object or throws a
 * NullPointerException for the first missing ID.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvovex.creator.R;

public final class FragmentPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the included view with ID R.id.layout, not that raw view.
   */
  @NonNull
  public final LayoutNoInternetBinding layout;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ProgressBar topProgressBar;

  private FragmentPhotosBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutNoInternetBinding layout,
      @NonNull RecyclerView rcvList, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ProgressBar topProgressBar) {
    this.rootView = rootView;
    this.layout = layout;
    this.rcvList = rcvList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topProgressBar = topProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root; attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.fragment_photos, parent, false);
    // A caller passing true must also give a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout;
      // Fetched as a plain View because only its presence is checked here; the nested binding
      // resolves what is inside it.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_layout = LayoutNoInternetBinding.bind(layout);

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topProgressBar;
      ProgressBar topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new FragmentPhotosBinding((ConstraintLayout) rootView, binding_layout, rcvList,
          shimmerViewContainer, swipeRefreshLayout, topProgressBar);
    }
    // For example, if layout and rcv_list are found but shimmer_view_container is not, the message
    // ends in id/shimmer_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
