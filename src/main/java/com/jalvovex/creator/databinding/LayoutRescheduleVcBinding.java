/*
 * Binds the reschedule layout, a ConstraintLayout root with fifteen child views: a header card,
 * two dividers, a close button, slot and month containers, a progress bar, two RecyclerViews and
 * five text views. Both inflate overloads feed bind, which looks up the fifteen ids in a fixed
 * sequence, stopping at the first absent one and reporting it by resource name. Only after every
 * lookup succeeds does the constructor receive the cast root and all children, so a binding never
 * exists with a null field.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class LayoutRescheduleVcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHeader;

  /**
   * Typed as plain View, so callers get no widget-specific methods from divider or divider1.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivCloseButton;

  /**
   * A nested ConstraintLayout, distinct from the root ConstraintLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout layoutSlots;

  @NonNull
  public final RelativeLayout monthLayout;

  @NonNull
  public final ProgressBar pbAvailableSlots;

  /**
   * Two separate RecyclerViews, rvAvailableDates and rvSlots; each needs its own adapter and
   * layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView rvAvailableDates;

  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final RelativeLayout slotsLayout;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvNotTimeSlotAvail;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private LayoutRescheduleVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardHeader, @NonNull View divider, @NonNull View divider1,
      @NonNull ImageView ivCloseButton, @NonNull ConstraintLayout layoutSlots,
      @NonNull RelativeLayout monthLayout, @NonNull ProgressBar pbAvailableSlots,
      @NonNull RecyclerView rvAvailableDates, @NonNull RecyclerView rvSlots,
      @NonNull RelativeLayout slotsLayout, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvLabel2, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvNotTimeSlotAvail, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.divider = divider;
    this.divider1 = divider1;
    this.ivCloseButton = ivCloseButton;
    this.layoutSlots = layoutSlots;
    this.monthLayout = monthLayout;
    this.pbAvailableSlots = pbAvailableSlots;
    this.rvAvailableDates = rvAvailableDates;
    this.rvSlots = rvSlots;
    this.slotsLayout = slotsLayout;
    this.tvConfirm = tvConfirm;
    this.tvLabel2 = tvLabel2;
    this.tvMonth = tvMonth;
    this.tvNotTimeSlotAvail = tvNotTimeSlotAvail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRescheduleVcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRescheduleVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is left to addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_reschedule_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRescheduleVcBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters; the first null ends the
      // block with id still set to that lookup's id.
      id = R.id.cardHeader;
      CardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivCloseButton;
      // ViewBindings.findChildViewById returns a generic type, so a child with this id that is not
      // an ImageView fails with ClassCastException here, not with the missing-view message.
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.layout_slots;
      ConstraintLayout layoutSlots = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlots == null) {
        break missingId;
      }

      id = R.id.month_layout;
      RelativeLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.pbAvailableSlots;
      ProgressBar pbAvailableSlots = ViewBindings.findChildViewById(rootView, id);
      if (pbAvailableSlots == null) {
        break missingId;
      }

      id = R.id.rvAvailableDates;
      RecyclerView rvAvailableDates = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableDates == null) {
        break missingId;
      }

      id = R.id.rv_slots;
      RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.slots_layout;
      RelativeLayout slotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotsLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvNotTimeSlotAvail;
      AppCompatTextView tvNotTimeSlotAvail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotTimeSlotAvail == null) {
        break missingId;
      }

      // tvTitle is the last lookup, so a missing title is reported only if all fourteen earlier
      // ids were found.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups are non-null; the root cast to ConstraintLayout
      // happens here, after the child checks.
      return new LayoutRescheduleVcBinding((ConstraintLayout) rootView, cardHeader, divider,
          divider1, ivCloseButton, layoutSlots, monthLayout, pbAvailableSlots, rvAvailableDates,
          rvSlots, slotsLayout, tvConfirm, tvLabel2, tvMonth, tvNotTimeSlotAvail, tvTitle);
    }
    // getResourceName returns the package:type/entry form. For a missing tvTitle, the message ends
    // with "com.jalvovex.creator:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching a missing-view failure must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
