/*
 * Binds a layout whose root is a ConstraintLayout to typed references for an included layout,
 * wrapped in LayoutNoInternetBinding, plus a LinearLayout, a ProgressBar, two RecyclerViews, a
 * SwipeRefreshLayout and a title TextView. inflate hands its result to bind, which checks each id
 * in field order and throws at the first absent view. The root is stored twice, as rootView and as
 * rootFeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class FragmentFeedsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoInternetBinding incLayout;

  @NonNull
  public final LinearLayout layoutCategories;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerDashboard;

  /**
   * This field is marked nullable, but bind fills it from the root itself, so it holds the same
   * ConstraintLayout as rootView on every instance that bind returns.
   */
  @Nullable
  public final ConstraintLayout rootFeed;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final SwipeRefreshLayout swipeDashboard;

  @NonNull
  public final TextView txtTitle;

  private FragmentFeedsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoInternetBinding incLayout, @NonNull LinearLayout layoutCategories,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerDashboard,
      @Nullable ConstraintLayout rootFeed, @NonNull RecyclerView rvCategories,
      @NonNull SwipeRefreshLayout swipeDashboard, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.incLayout = incLayout;
    this.layoutCategories = layoutCategories;
    this.progressBar = progressBar;
    this.recyclerDashboard = recyclerDashboard;
    this.rootFeed = rootFeed;
    this.rvCategories = rvCategories;
    this.swipeDashboard = swipeDashboard;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither given container LayoutParams nor attached. The
    // caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back and can be bound.
    // Attachment happens manually below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedsBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.incLayout;
      View incLayout = ViewBindings.findChildViewById(rootView, id);
      if (incLayout == null) {
        break missingId;
      }
      // The included view becomes a nested binding straight away. Because this call is not
      // wrapped, any failure inside it propagates out of this method.
      LayoutNoInternetBinding binding_incLayout = LayoutNoInternetBinding.bind(incLayout);

      id = R.id.layoutCategories;
      LinearLayout layoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategories == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_dashboard;
      RecyclerView recyclerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDashboard == null) {
        break missingId;
      }

      // This step has no id check and does not change id. If rvCategories is absent later on, the
      // message still names rv_categories's own id, not the root's. A non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout rootFeed = (ConstraintLayout) rootView;

      // Order matters only for reporting. With both rvCategories and txt_title absent, id holds
      // R.id.rvCategories at the break, so only that name appears.
      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.swipe_dashboard;
      SwipeRefreshLayout swipeDashboard = ViewBindings.findChildViewById(rootView, id);
      if (swipeDashboard == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast a second time, to the same object as rootFeed, and the nested binding is
      // passed in place of the raw included view.
      return new FragmentFeedsBinding((ConstraintLayout) rootView, binding_incLayout, layoutCategories,
          progressBar, recyclerDashboard, rootFeed, rvCategories, swipeDashboard, txtTitle);
    }
    // getResourceName yields a "package:id/name" string, so a missing swipe_dashboard produces a
    // message ending in id/swipe_dashboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
