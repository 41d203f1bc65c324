/*
 * Wraps an inflated item_my_vc_requests layout so callers reach its child views through typed
 * final fields instead of repeated lookups. Both inflate methods create the view tree and pass it
 * to bind. bind looks up each required child by resource ID in a fixed order and calls the private
 * constructor only once every lookup has succeeded. A single absent child aborts the binding with
 * an exception naming that ID. The root is kept privately and exposed through getRoot, so the root
 * and the fields always come from the same tree.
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

public final class ItemMyVcRequestsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever root it is given to RelativeLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvBookDateLabel;

  @NonNull
  public final AppCompatTextView tvBookingDate;

  @NonNull
  public final AppCompatTextView tvJoinNow;

  @NonNull
  public final AppCompatTextView tvRequestBy;

  @NonNull
  public final AppCompatTextView tvRequestByLabel;

  @NonNull
  public final AppCompatTextView tvRescheduleByLabel;

  @NonNull
  public final AppCompatTextView tvRescheduleCall;

  @NonNull
  public final AppCompatTextView tvTimeSlot;

  @NonNull
  public final AppCompatTextView tvTimeSlotLabel;

  @NonNull
  public final AppCompatTextView tvUserAcceptance;

  /**
   * view1 and view2 are typed only as View, so their lookups accept a child of any class carrying
   * those IDs.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind. Parameters are positional and many share the
   * AppCompatTextView type, so swapping two of them in bind's call still compiles but wires fields
   * to the wrong views.
   */
  private ItemMyVcRequestsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHelp,
      @NonNull ConstraintLayout parentLayout, @NonNull AppCompatTextView tvAccept,
      @NonNull AppCompatTextView tvBookDateLabel, @NonNull AppCompatTextView tvBookingDate,
      @NonNull AppCompatTextView tvJoinNow, @NonNull AppCompatTextView tvRequestBy,
      @NonNull AppCompatTextView tvRequestByLabel, @NonNull AppCompatTextView tvRescheduleByLabel,
      @NonNull AppCompatTextView tvRescheduleCall, @NonNull AppCompatTextView tvTimeSlot,
      @NonNull AppCompatTextView tvTimeSlotLabel, @NonNull AppCompatTextView tvUserAcceptance,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.parentLayout = parentLayout;
    this.tvAccept = tvAccept;
    this.tvBookDateLabel = tvBookDateLabel;
    this.tvBookingDate = tvBookingDate;
    this.tvJoinNow = tvJoinNow;
    this.tvRequestBy = tvRequestBy;
    this.tvRequestByLabel = tvRequestByLabel;
    this.tvRescheduleByLabel = tvRescheduleByLabel;
    this.tvRescheduleCall = tvRescheduleCall;
    this.tvTimeSlot = tvTimeSlot;
    this.tvTimeSlotLabel = tvTimeSlotLabel;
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
  public static ItemMyVcRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater gives the inflated root no LayoutParams, so layout_
    // attributes on the XML root have no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVcRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets LayoutParams suited to that container, but never
    // attaches here: with attach true LayoutInflater returns the parent, not the inflated root
    // that bind needs.
    View root = inflater.inflate(R.layout.item_my_vc_requests, parent, false);
    // Attaching is done by hand instead, which requires a non-null parent; attachToParent true
    // with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVcRequestsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control breaks out of the labelled block,
    // id still names the view that was absent.
    int id;
    missingId: {
      id = R.id.ivHelp;
      // The generic lookup result is cast to the declared type, so a view with this ID but a
      // different class throws ClassCastException instead of reaching the break.
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      AppCompatTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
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

      id = R.id.tvJoinNow;
      AppCompatTextView tvJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNow == null) {
        break missingId;
      }

      id = R.id.tvRequestBy;
      AppCompatTextView tvRequestBy = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestBy == null) {
        break missingId;
      }

      id = R.id.tvRequestByLabel;
      AppCompatTextView tvRequestByLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestByLabel == null) {
        break missingId;
      }

      id = R.id.tvRescheduleByLabel;
      AppCompatTextView tvRescheduleByLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRescheduleByLabel == null) {
        break missingId;
      }

      id = R.id.tvRescheduleCall;
      AppCompatTextView tvRescheduleCall = ViewBindings.findChildViewById(rootView, id);
      if (tvRescheduleCall == null) {
        break missingId;
      }

      id = R.id.tvTimeSlot;
      AppCompatTextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tvTimeSlotLabel;
      AppCompatTextView tvTimeSlotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlotLabel == null) {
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

      // Reached only when all lookups returned a view; the argument order must match the
      // constructor's parameters one for one.
      return new ItemMyVcRequestsBinding((RelativeLayout) rootView, ivHelp, parentLayout, tvAccept,
          tvBookDateLabel, tvBookingDate, tvJoinNow, tvRequestBy, tvRequestByLabel,
          tvRescheduleByLabel, tvRescheduleCall, tvTimeSlot, tvTimeSlotLabel, tvUserAcceptance,
          view1, view2);
    }
    // Example: if tvJoinNow is absent, id still holds R.id.tvJoinNow and getResourceName yields
    // "com.jalvovex.creator:id/tvJoinNow" for the message. If several views are missing, only the
    // first in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
