/*
 * Gives typed access to the views of the item_customer_call_sumnmary layout: five TextViews and
 * the ConstraintLayout root. Both inflate overloads hand the inflated root to bind. bind casts the
 * root and then looks up each TextView by id in a fixed order. It either builds the binding or
 * throws a NullPointerException naming the first id that was not found.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemCustomerCallSumnmaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from a cast of the root rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutCallSummary;

  @NonNull
  public final TextView tvCallDateEnd;

  @NonNull
  public final TextView tvCallDateStart;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSpent;

  @NonNull
  public final TextView txtCallSummary;

  private ItemCustomerCallSumnmaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCallSummary, @NonNull TextView tvCallDateEnd,
      @NonNull TextView tvCallDateStart, @NonNull TextView tvDuration, @NonNull TextView tvSpent,
      @NonNull TextView txtCallSummary) {
    this.rootView = rootView;
    this.layoutCallSummary = layoutCallSummary;
    this.tvCallDateEnd = tvCallDateEnd;
    this.tvCallDateStart = tvCallDateStart;
    this.tvDuration = tvDuration;
    this.tvSpent = tvSpent;
    this.txtCallSummary = txtCallSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerCallSumnmaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerCallSumnmaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, which makes the inflater return the layout's own
    // root for bind. parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_customer_call_sumnmary, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerCallSumnmaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException even when every child is present.
      ConstraintLayout layoutCallSummary = (ConstraintLayout) rootView;

      // The order of these checks decides which id is reported: with tvCallDateEnd and tvSpent
      // both absent, only tvCallDateEnd is named.
      id = R.id.tvCallDateEnd;
      TextView tvCallDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDateEnd == null) {
        break missingId;
      }

      id = R.id.tvCallDateStart;
      TextView tvCallDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDateStart == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSpent;
      TextView tvSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpent == null) {
        break missingId;
      }

      id = R.id.txtCallSummary;
      TextView txtCallSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtCallSummary == null) {
        break missingId;
      }

      // Reached only when all five TextView lookups succeed.
      return new ItemCustomerCallSumnmaryBinding((ConstraintLayout) rootView, layoutCallSummary,
          tvCallDateEnd, tvCallDateStart, tvDuration, tvSpent, txtCallSummary);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
