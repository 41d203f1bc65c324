/*
 * Gives typed access to the views of the fragment_purchase layout: an ImageView, a RelativeLayout,
 * a RecyclerView, a SwipeRefreshLayout, a TextView and a nested binding for an included layout.
 * inflate builds the view tree and passes it to bind, which resolves every id or throws, and only
 * then calls the private constructor. getRoot returns the RelativeLayout that bind cast from the
 * view it received.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class FragmentPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of an included layout rather than a plain view, so its children are reached
   * through incNoInternet's own fields.
   */
  @NonNull
  public final LayoutNoInternetBinding incNoInternet;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvPurchaseCoins;

  @NonNull
  public final SwipeRefreshLayout swipeHistory;

  @NonNull
  public final TextView tvEmptyHistory;

  private FragmentPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoInternetBinding incNoInternet, @NonNull ImageView ivFilter,
      @NonNull RelativeLayout rlHistory, @NonNull RecyclerView rvPurchaseCoins,
      @NonNull SwipeRefreshLayout swipeHistory, @NonNull TextView tvEmptyHistory) {
    this.rootView = rootView;
    this.incNoInternet = incNoInternet;
    this.ivFilter = ivFilter;
    this.rlHistory = rlHistory;
    this.rvPurchaseCoins = rvPurchaseCoins;
    this.swipeHistory = swipeHistory;
    this.tvEmptyHistory = tvEmptyHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, and the root is added by hand only when attachToParent is
   * true; a null parent is accepted only when attachToParent is false.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout. The cast at the end throws
   * ClassCastException for any other type, but only after all six lookups succeed.
   */
  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.incNoInternet;
      View incNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (incNoInternet == null) {
        break missingId;
      }
      // The included view is wrapped by LayoutNoInternetBinding.bind right after it is found,
      // before ivFilter is looked up, so the nested binding is built even if a later id turns out
      // to be missing.
      LayoutNoInternetBinding binding_incNoInternet = LayoutNoInternetBinding.bind(incNoInternet);

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rlHistory;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rvPurchaseCoins;
      RecyclerView rvPurchaseCoins = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseCoins == null) {
        break missingId;
      }

      id = R.id.swipeHistory;
      SwipeRefreshLayout swipeHistory = ViewBindings.findChildViewById(rootView, id);
      if (swipeHistory == null) {
        break missingId;
      }

      id = R.id.tvEmptyHistory;
      TextView tvEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      return new FragmentPurchaseBinding((RelativeLayout) rootView, binding_incNoInternet, ivFilter,
          rlHistory, rvPurchaseCoins, swipeHistory, tvEmptyHistory);
    }
    // id still holds the value that failed, for example R.id.swipeHistory when every earlier view
    // was found, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
