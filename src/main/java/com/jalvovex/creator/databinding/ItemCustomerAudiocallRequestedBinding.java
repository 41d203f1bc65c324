/*
 * Gives typed access to the views of the item_customer_audiocall_requested layout: one
 * MaterialButton, seven TextViews and the ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. If every view is found, bind passes them
 * all to the private constructor. Otherwise it throws a NullPointerException naming the first id
 * it could not find. The fields are final and set only in that constructor, so a binding keeps
 * pointing at the view tree it was built from.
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
import com.google.android.material.button.MaterialButton;

public final class ItemCustomerAudiocallRequestedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRequestedCall;

  @NonNull
  public final TextView labelAccept;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout layoutCustomerCallRequest;

  @NonNull
  public final TextView tvCallDate;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCallPricing;

  @NonNull
  public final TextView txtCallRequested;

  @NonNull
  public final TextView txtSpendLabel;

  @NonNull
  public final TextView txtTimeLabel;

  private ItemCustomerAudiocallRequestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRequestedCall, @NonNull TextView labelAccept,
      @NonNull ConstraintLayout layoutCustomerCallRequest, @NonNull TextView tvCallDate,
      @NonNull TextView tvCallDuration, @NonNull TextView tvCallPricing,
      @NonNull TextView txtCallRequested, @NonNull TextView txtSpendLabel,
      @NonNull TextView txtTimeLabel) {
    this.rootView = rootView;
    this.btnRequestedCall = btnRequestedCall;
    this.labelAccept = labelAccept;
    this.layoutCustomerCallRequest = layoutCustomerCallRequest;
    this.tvCallDate = tvCallDate;
    this.tvCallDuration = tvCallDuration;
    this.tvCallPricing = tvCallPricing;
    this.txtCallRequested = txtCallRequested;
    this.txtSpendLabel = txtSpendLabel;
    this.txtTimeLabel = txtTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerAudiocallRequestedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container-specific layout params to the root and
    // nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerAudiocallRequestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and passes parent only so the root gets layout params that
    // suit it. Attaching is done by hand below so that bind receives the inflated root and not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_customer_audiocall_requested, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerAudiocallRequestedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    // The lookups run in this order, so if both labelAccept and tvCallDate are absent, the
    // exception names only labelAccept.
    missingId: {
      id = R.id.btnRequestedCall;
      MaterialButton btnRequestedCall = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestedCall == null) {
        break missingId;
      }

      id = R.id.labelAccept;
      TextView labelAccept = ViewBindings.findChildViewById(rootView, id);
      if (labelAccept == null) {
        break missingId;
      }

      // The root is cast, not searched for, so rootView must itself be a ConstraintLayout.
      // Otherwise a ClassCastException is thrown here, before the remaining lookups run.
      ConstraintLayout layoutCustomerCallRequest = (ConstraintLayout) rootView;

      id = R.id.tvCallDate;
      TextView tvCallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDate == null) {
        break missingId;
      }

      id = R.id.tvCallDuration;
      TextView tvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tvCallPricing;
      TextView tvCallPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPricing == null) {
        break missingId;
      }

      id = R.id.txtCallRequested;
      TextView txtCallRequested = ViewBindings.findChildViewById(rootView, id);
      if (txtCallRequested == null) {
        break missingId;
      }

      id = R.id.txtSpendLabel;
      TextView txtSpendLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSpendLabel == null) {
        break missingId;
      }

      id = R.id.txtTimeLabel;
      TextView txtTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLabel == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views.
      return new ItemCustomerAudiocallRequestedBinding((ConstraintLayout) rootView,
          btnRequestedCall, labelAccept, layoutCustomerCallRequest, tvCallDate, tvCallDuration,
          tvCallPricing, txtCallRequested, txtSpendLabel, txtTimeLabel);
    }
    // id still holds the value assigned just before the failed lookup, so its resource name, in
    // package:type/entry form, identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
