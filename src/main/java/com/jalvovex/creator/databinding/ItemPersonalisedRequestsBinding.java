/*
 * Binds an item_personalised_requests layout with a RelativeLayout root to typed fields for its
 * help icon, inner ConstraintLayout, text views and two plain Views. The inflate methods create
 * the tree and pass its root to bind. bind resolves every child ID in a fixed order and constructs
 * the binding only if all are present. A single missing child ends in a NullPointerException that
 * names it.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemPersonalisedRequestsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it comes from casting bind's argument, so it is the same object
   * callers passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView tvBookDateLabel;

  @NonNull
  public final AppCompatTextView tvBookingDate;

  @NonNull
  public final AppCompatTextView tvRequestName;

  @NonNull
  public final AppCompatTextView tvRequestPrice;

  @NonNull
  public final AppCompatTextView tvUserAcceptance;

  /**
   * Plain View fields, so any view class with the IDs view1 and view2 satisfies the lookups.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind. Arguments are matched by position and several are
   * AppCompatTextView, so misordering them in bind compiles but binds the wrong views.
   */
  private ItemPersonalisedRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHelp, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatTextView tvBookDateLabel, @NonNull AppCompatTextView tvBookingDate,
      @NonNull AppCompatTextView tvRequestName, @NonNull AppCompatTextView tvRequestPrice,
      @NonNull AppCompatTextView tvUserAcceptance, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.parentLayout = parentLayout;
    this.tvBookDateLabel = tvBookDateLabel;
    this.tvBookingDate = tvBookingDate;
    this.tvRequestName = tvRequestName;
    this.tvRequestPrice = tvRequestPrice;
    this.tvUserAcceptance = tvUserAcceptance;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalisedRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalisedRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the container's LayoutParams while keeping
    // the root, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.item_personalised_requests, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalisedRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id; a null result breaks to the code after the block with
    // that ID still stored.
    missingId: {
      id = R.id.ivHelp;
      // A view with this ID but a different class fails the implicit cast with ClassCastException
      // instead of breaking.
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tvBookDateLabel;
      AppCompatTextView tvBookDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDateLabel == null) {
        break missingId;
      }

      id = R.id.tvBookingDate;
      AppCompatTextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tvRequestName;
      AppCompatTextView tvRequestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestName == null) {
        break missingId;
      }

      id = R.id.tvRequestPrice;
      AppCompatTextView tvRequestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPrice == null) {
        break missingId;
      }

      id = R.id.tvUserAcceptance;
      AppCompatTextView tvUserAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAcceptance == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is a different type.
      return new ItemPersonalisedRequestsBinding((RelativeLayout) rootView, ivHelp, parentLayout,
          tvBookDateLabel, tvBookingDate, tvRequestName, tvRequestPrice, tvUserAcceptance, view1,
          view2);
    }
    // Example: with tvRequestPrice absent, the earlier lookups pass, id stays R.id.tvRequestPrice,
    // and the message ends in "id/tvRequestPrice"; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
