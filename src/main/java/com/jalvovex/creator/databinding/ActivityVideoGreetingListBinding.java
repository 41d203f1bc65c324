/*
 * Binds the activity_video_greeting_list layout to typed fields. These include a toolbar row, a
 * list, a loading shimmer, a swipe-to-refresh container, a no-results text, and an included
 * no-internet section. inflate creates the tree and passes it to bind. bind checks each required
 * id in order and throws for the first one that is missing. The included section is exposed as its
 * own LayoutNoInternetBinding, built from the view found under its id, rather than as a raw view.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

/**
 * Holds only final references, all filled once by bind.
 */
public final class ActivityVideoGreetingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivFilter;

  /**
   * A nested binding rather than a view. Its views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final RecyclerView rvGreetings;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView tvNoResults;

  /**
   * Only bind reaches this constructor, and it does so after all lookups and the nested bind have
   * completed.
   */
  private ActivityVideoGreetingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivFilter,
      @NonNull LayoutNoInternetBinding layoutNoInternet, @NonNull RelativeLayout relativeActionbar,
      @NonNull RecyclerView rvGreetings, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView tvNoResults) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivFilter = ivFilter;
    this.layoutNoInternet = layoutNoInternet;
    this.relativeActionbar = relativeActionbar;
    this.rvGreetings = rvGreetings;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvNoResults = tvNoResults;
  }

  /**
   * Exposes the root with its concrete ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGreetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it. The parent is
   * also given to the inflater, so that layout params can be created for the root.
   */
  @NonNull
  public static ActivityVideoGreetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_greeting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and throws ClassCastException for a
   * view of the wrong type. Exceptions raised inside the nested LayoutNoInternetBinding.bind call
   * also pass straight out of this method.
   */
  @NonNull
  public static ActivityVideoGreetingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id still naming that view. That is how the code after the
    // block knows which one to report.
    missingId: {
      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.layoutNoInternet;
      // Found as a plain View because only the nested binding's bind needs it. So no type check on
      // this view is made here.
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // Bound right after its lookup, before relative_actionbar is looked up.
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = R.id.relative_actionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      id = R.id.rv_greetings;
      RecyclerView rvGreetings = ViewBindings.findChildViewById(rootView, id);
      if (rvGreetings == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      CustomFontTextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found. So a wrong root type
      // surfaces last.
      return new ActivityVideoGreetingListBinding((ConstraintLayout) rootView, ivBackArrow,
          ivFilter, binding_layoutNoInternet, relativeActionbar, rvGreetings, shimmerViewContainer,
          swipeRefreshLayout, toolbar, tvNoResults);
    }
    // getResourceName turns the numeric id back into a readable name. For example, a missing
    // toolbar is reported with a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
