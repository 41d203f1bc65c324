/*
 * Binds the newsfeed list layout: a RelativeLayout root holding a RecyclerView, a shimmer
 * container, a swipe-refresh wrapper, a top progress bar and a LinearLayout. Both inflate
 * overloads end in bind, which resolves the five children one after another. It either returns a
 * binding holding them all or throws naming the first one it could not find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class LayoutRecycleviewNewsfeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearBlink;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ProgressBar topProgressBar;

  private LayoutRecycleviewNewsfeedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearBlink, @NonNull RecyclerView rcvList,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ProgressBar topProgressBar) {
    this.rootView = rootView;
    this.linearBlink = linearBlink;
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
  public static LayoutRecycleviewNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycleviewNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent's type produce the root's layout
    // params while leaving the actual attach to the check below; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_recycleview_newsfeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleviewNewsfeedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Order matters only for the error: if both linear_blink and rcv_list were absent, the
      // message would name linear_blink, since the block exits at the first null.
      id = R.id.linear_blink;
      // findChildViewById is generic, so the assignment casts; a view with this id of another type
      // throws ClassCastException instead of reaching the null check.
      LinearLayout linearBlink = ViewBindings.findChildViewById(rootView, id);
      if (linearBlink == null) {
        break missingId;
      }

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

      // The root cast happens only after all five children are found, so a wrong root type
      // surfaces after, not before, any missing-child error.
      return new LayoutRecycleviewNewsfeedBinding((RelativeLayout) rootView, linearBlink, rcvList,
          shimmerViewContainer, swipeRefreshLayout, topProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
