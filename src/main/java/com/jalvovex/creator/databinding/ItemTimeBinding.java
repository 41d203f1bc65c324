/*
 * Holds the single required text view, bt_slot, of the item_time layout, created by inflate or by
 * bind on an existing root; binding fails with a NullPointerException naming bt_slot if it is
 * absent.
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

public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btSlot;

  private ItemTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btSlot) {
    this.rootView = rootView;
    this.btSlot = btSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the parent only informs layout params; the next line adds the view
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.bt_slot;
      TextView btSlot = ViewBindings.findChildViewById(rootView, id);
      if (btSlot == null) {
        break missingId;
      }

      // The root is cast without a check, so an item_time root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemTimeBinding((ConstraintLayout) rootView, btSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
