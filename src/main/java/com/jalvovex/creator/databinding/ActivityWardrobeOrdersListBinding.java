/*
 * Gives typed access to the views of the wardrobe orders list layout so callers need no id lookups
 * of their own. Either inflate overload builds the layout and passes its root to bind, which looks
 * up six required views by id, throws a NullPointerException naming the first one it can't find,
 * and otherwise hands all six to the private constructor. The fields are final and set once, so a
 * binding always refers to the single view tree it was built from.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ActivityWardrobeOrdersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar errorProgressBar;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView rcvWardrobeOrders;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private ActivityWardrobeOrdersListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar errorProgressBar, @NonNull ImageView ivBackArrow,
      @NonNull LinearLayout layoutNoData, @NonNull RecyclerView rcvWardrobeOrders,
      @NonNull RelativeLayout relativeActionbar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorProgressBar = errorProgressBar;
    this.ivBackArrow = ivBackArrow;
    this.layoutNoData = layoutNoData;
    this.rcvWardrobeOrders = rcvWardrobeOrders;
    this.relativeActionbar = relativeActionbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWardrobeOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a window or view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWardrobeOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and the addView
    // below does the attaching, so attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_wardrobe_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWardrobeOrdersListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.errorProgressBar;
      ProgressBar errorProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (errorProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.rcv_wardrobe_orders;
      RecyclerView rcvWardrobeOrders = ViewBindings.findChildViewById(rootView, id);
      if (rcvWardrobeOrders == null) {
        break missingId;
      }

      id = R.id.relative_actionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityWardrobeOrdersListBinding((LinearLayout) rootView, errorProgressBar,
          ivBackArrow, layoutNoData, rcvWardrobeOrders, relativeActionbar, swipeRefreshLayout);
    }
    // id still holds the lookup that failed, e.g. with rcv_wardrobe_orders absent it is
    // R.id.rcv_wardrobe_orders, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
