/*
 * Binds a common_recycleview_two tree, rooted at a RelativeLayout, to a RecyclerView, a
 * ShimmerFrameLayout, a SwipeRefreshLayout and a ProgressBar. Both inflate overloads inflate
 * without attaching, optionally add the root to a parent, then call bind, which looks up the four
 * views in order and constructs the binding only if none is missing; otherwise it throws naming
 * the first absent id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvovex.creator.R;

public final class CommonRecycleviewTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot as the RelativeLayout that bind cast its argument to; a different root
   * class fails that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Looked up under R.id.swipeRefreshLayout, a camel-case id like topProgressBar's, while the
   * other two ids use snake case.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ProgressBar topProgressBar;

  private CommonRecycleviewTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvList, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ProgressBar topProgressBar) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topProgressBar = topProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecycleviewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecycleviewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.common_recycleview_two, parent, false);
    // A true value requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecycleviewTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_list;
      // findChildViewById searches rootView's descendants and returns null on no match, which
      // sends control to the error path.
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

      return new CommonRecycleviewTwoBinding((RelativeLayout) rootView, rcvList, shimmerViewContainer,
          swipeRefreshLayout, topProgressBar);
    }
    // Example: if rcv_list is found but shimmer_view_container is not, id equals
    // R.id.shimmer_view_container and the message names it; swipeRefreshLayout and topProgressBar
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
