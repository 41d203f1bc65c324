/*
 * Wraps the item_grid_gift layout, which has a LinearLayout root and four typed child views. Both
 * inflate overloads end in bind. bind finds each child by ID and throws an exception naming the
 * first one missing, so a returned object holds every view non-null.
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

public final class ItemGridGiftBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView itemGridCost;

  @NonNull
  public final ImageView itemGridImage;

  @NonNull
  public final CustomFontTextView itemGridTitle;

  @NonNull
  public final LinearLayout linearOutline;

  private ItemGridGiftBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView itemGridCost, @NonNull ImageView itemGridImage,
      @NonNull CustomFontTextView itemGridTitle, @NonNull LinearLayout linearOutline) {
    this.rootView = rootView;
    this.itemGridCost = itemGridCost;
    this.itemGridImage = itemGridImage;
    this.itemGridTitle = itemGridTitle;
    this.linearOutline = linearOutline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the next lines. If attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.item_grid_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookups run in the order cost, image, title, outline, and id is set before each one.
    // Example: if item_grid_cost is found but item_grid_image is not, the message names
    // item_grid_image, and title and outline are never searched.
    missingId: {
      id = R.id.item_grid_cost;
      CustomFontTextView itemGridCost = ViewBindings.findChildViewById(rootView, id);
      if (itemGridCost == null) {
        break missingId;
      }

      id = R.id.item_grid_image;
      ImageView itemGridImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGridImage == null) {
        break missingId;
      }

      id = R.id.item_grid_title;
      CustomFontTextView itemGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGridTitle == null) {
        break missingId;
      }

      id = R.id.linear_outline;
      LinearLayout linearOutline = ViewBindings.findChildViewById(rootView, id);
      if (linearOutline == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException here,
      // after all four lookups have passed.
      return new ItemGridGiftBinding((LinearLayout) rootView, itemGridCost, itemGridImage,
          itemGridTitle, linearOutline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
