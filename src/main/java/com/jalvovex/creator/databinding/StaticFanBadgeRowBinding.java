/*
 * Gives typed, non-null handles to the nine child views of the static_fan_badge_row layout under
 * its LinearLayout root: three LinearLayout groups, three ImageViews and three
 * CustomFontTextViews. Callers either use an inflate overload, which builds the tree and then
 * hands it to bind, or call bind directly on a tree they already hold. bind resolves every child
 * id before it constructs the object, so an instance exists only when all nine views were found.
 * Otherwise bind throws and names the first id it could not resolve.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view found under the root that bind received.
 */
public final class StaticFanBadgeRowBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dieHardFanLayout;

  @NonNull
  public final ImageView ivDieHardFan;

  @NonNull
  public final ImageView ivLoyalFan;

  @NonNull
  public final ImageView ivSuperFan;

  @NonNull
  public final LinearLayout loyalFanLayout;

  @NonNull
  public final LinearLayout superFanLayout;

  @NonNull
  public final CustomFontTextView tvDieHardFan;

  @NonNull
  public final CustomFontTextView tvLoyalFan;

  @NonNull
  public final CustomFontTextView tvSuperFan;

  private StaticFanBadgeRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dieHardFanLayout, @NonNull ImageView ivDieHardFan,
      @NonNull ImageView ivLoyalFan, @NonNull ImageView ivSuperFan,
      @NonNull LinearLayout loyalFanLayout, @NonNull LinearLayout superFanLayout,
      @NonNull CustomFontTextView tvDieHardFan, @NonNull CustomFontTextView tvLoyalFan,
      @NonNull CustomFontTextView tvSuperFan) {
    this.rootView = rootView;
    this.dieHardFanLayout = dieHardFanLayout;
    this.ivDieHardFan = ivDieHardFan;
    this.ivLoyalFan = ivLoyalFan;
    this.ivSuperFan = ivSuperFan;
    this.loyalFanLayout = loyalFanLayout;
    this.superFanLayout = superFanLayout;
    this.tvDieHardFan = tvDieHardFan;
    this.tvLoyalFan = tvLoyalFan;
    this.tvSuperFan = tvSuperFan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticFanBadgeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params and leaves it detached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticFanBadgeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. parent only supplies layout params here. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.static_fan_badge_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure can leave the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static StaticFanBadgeRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every path through this block either returns or breaks. The statements after the block
    // therefore run only on a miss, and id then holds the id of the lookup that failed.
    missingId: {
      id = R.id.dieHardFanLayout;
      // The generic result is cast to LinearLayout at this assignment. A view with this id but of
      // another type fails with ClassCastException, not with the missing-view message below.
      LinearLayout dieHardFanLayout = ViewBindings.findChildViewById(rootView, id);
      if (dieHardFanLayout == null) {
        break missingId;
      }

      id = R.id.ivDieHardFan;
      ImageView ivDieHardFan = ViewBindings.findChildViewById(rootView, id);
      if (ivDieHardFan == null) {
        break missingId;
      }

      id = R.id.ivLoyalFan;
      ImageView ivLoyalFan = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyalFan == null) {
        break missingId;
      }

      id = R.id.ivSuperFan;
      ImageView ivSuperFan = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperFan == null) {
        break missingId;
      }

      id = R.id.loyalFanLayout;
      LinearLayout loyalFanLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyalFanLayout == null) {
        break missingId;
      }

      id = R.id.superFanLayout;
      LinearLayout superFanLayout = ViewBindings.findChildViewById(rootView, id);
      if (superFanLayout == null) {
        break missingId;
      }

      id = R.id.tvDieHardFan;
      CustomFontTextView tvDieHardFan = ViewBindings.findChildViewById(rootView, id);
      if (tvDieHardFan == null) {
        break missingId;
      }

      id = R.id.tvLoyalFan;
      CustomFontTextView tvLoyalFan = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalFan == null) {
        break missingId;
      }

      id = R.id.tvSuperFan;
      CustomFontTextView tvSuperFan = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperFan == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // nine lookups have succeeded.
      return new StaticFanBadgeRowBinding((LinearLayout) rootView, dieHardFanLayout, ivDieHardFan,
          ivLoyalFan, ivSuperFan, loyalFanLayout, superFanLayout, tvDieHardFan, tvLoyalFan,
          tvSuperFan);
    }
    // Lookups run in field-name order. For example, if dieHardFanLayout and ivDieHardFan are found
    // but ivLoyalFan is not, id is R.id.ivLoyalFan here, and the message ends with its
    // "package:id/ivLoyalFan" resource name. Any views missing later in the order are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
