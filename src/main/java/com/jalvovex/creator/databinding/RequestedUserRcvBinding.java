/*
 * Inflates or wraps the requested_user_rcv layout and keeps typed references to seven child views:
 * a search field and icons, a list, the search container, a title and a top view. The
 * ConstraintLayout root is available through getRoot. Each inflate overload delegates to bind,
 * which checks the children one at a time and fails on the first one that is absent.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class RequestedUserRcvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final ImageView ivCloseBottomSheet;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvRequestList;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Declared as a plain View, so the lookup accepts any widget type that carries the viewTop id.
   */
  @NonNull
  public final View viewTop;

  private RequestedUserRcvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edSearch, @NonNull ImageView ivCloseBottomSheet,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvRequestList,
      @NonNull ConstraintLayout searchLayout, @NonNull TextView tvDialogTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivCloseBottomSheet = ivCloseBottomSheet;
    this.ivSearch = ivSearch;
    this.rvRequestList = rvRequestList;
    this.searchLayout = searchLayout;
    this.tvDialogTitle = tvDialogTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestedUserRcvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestedUserRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached in this call; if attachToParent is true, addView below does it,
    // and a null parent then fails with a NullPointerException.
    View root = inflater.inflate(R.layout.requested_user_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestedUserRcvBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // The seven lookups run in declaration order, and each one overwrites id before searching, so
    // a break always leaves id pointing at the view that was missing. If edSearch through
    // rvRequestList are all found but searchLayout is not, the lookups for tvDialogTitle and
    // viewTop never run and the error names searchLayout.
    missingId: {
      id = R.id.edSearch;
      AppCompatEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivCloseBottomSheet;
      ImageView ivCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvRequestList;
      RecyclerView rvRequestList = ViewBindings.findChildViewById(rootView, id);
      if (rvRequestList == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // searchLayout is searched among the descendants of the root, so it is a nested
      // ConstraintLayout and not the root itself.
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast to ConstraintLayout, so
      // any other root type throws a ClassCastException.
      return new RequestedUserRcvBinding((ConstraintLayout) rootView, edSearch, ivCloseBottomSheet,
          ivSearch, rvRequestList, searchLayout, tvDialogTitle, viewTop);
    }
    // Converts the stored id back into its resource name so the exception message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
