/*
 * Binds the activity_personalised_req_list layout, whose LinearLayout root holds a RecyclerView, a
 * SwipeRefreshLayout, a RelativeLayout, an ImageView, a TextView and an included layout. bind
 * looks up six children in order and throws naming the first missing one. The included layout is
 * found as a plain View and wrapped in a LayoutNoInternetBinding, so incNoInternet exposes a
 * nested binding rather than a view.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ActivityPersonalisedReqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a LayoutNoInternetBinding built by bind from the include's root view, not the View
   * itself.
   */
  @NonNull
  public final LayoutNoInternetBinding incNoInternet;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final RecyclerView rcvRequestList;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final SwipeRefreshLayout swpRequestList;

  @NonNull
  public final TextView tvNoRecordsFound;

  private ActivityPersonalisedReqListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoInternetBinding incNoInternet, @NonNull ImageView ivBackArrow,
      @NonNull RecyclerView rcvRequestList, @NonNull RelativeLayout relativeActionbar,
      @NonNull SwipeRefreshLayout swpRequestList, @NonNull TextView tvNoRecordsFound) {
    this.rootView = rootView;
    this.incNoInternet = incNoInternet;
    this.ivBackArrow = ivBackArrow;
    this.rcvRequestList = rcvRequestList;
    this.relativeActionbar = relativeActionbar;
    this.swpRequestList = swpRequestList;
    this.tvNoRecordsFound = tvNoRecordsFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalisedReqListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalisedReqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, which is what bind
    // casts and searches.
    View root = inflater.inflate(R.layout.activity_personalised_req_list, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalisedReqListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Six lookups in field order, incNoInternet first and tvNoRecordsFound last; the first null
    // exits with id set to that view's id.
    missingId: {
      id = R.id.incNoInternet;
      // The include is fetched as a plain View because only its root is needed here; it is then
      // handed to LayoutNoInternetBinding.bind.
      View incNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (incNoInternet == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so its result is discarded if any
      // later view is missing, and any exception it throws leaves this method before the other
      // views are checked.
      LayoutNoInternetBinding binding_incNoInternet = LayoutNoInternetBinding.bind(incNoInternet);

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.rcvRequestList;
      RecyclerView rcvRequestList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRequestList == null) {
        break missingId;
      }

      id = R.id.relative_actionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      id = R.id.swpRequestList;
      SwipeRefreshLayout swpRequestList = ViewBindings.findChildViewById(rootView, id);
      if (swpRequestList == null) {
        break missingId;
      }

      id = R.id.tvNoRecordsFound;
      TextView tvNoRecordsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordsFound == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityPersonalisedReqListBinding((LinearLayout) rootView,
          binding_incNoInternet, ivBackArrow, rcvRequestList, relativeActionbar, swpRequestList,
          tvNoRecordsFound);
    }
    // If, for example, swpRequestList is the first view absent, id still equals
    // R.id.swpRequestList and the message ends with id/swpRequestList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
