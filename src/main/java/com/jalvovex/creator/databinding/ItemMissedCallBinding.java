/*
 * Wraps the item_missed_call layout: a ConstraintLayout root, also exposed as layoutMissedCall,
 * and one TextView. The inflate overloads delegate to bind, which requires txtMissedCall by ID and
 * throws with its resource name if it is absent.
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

public final class ItemMissedCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMissedCall;

  @NonNull
  public final TextView txtMissedCall;

  private ItemMissedCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMissedCall, @NonNull TextView txtMissedCall) {
    this.rootView = rootView;
    this.layoutMissedCall = layoutMissedCall;
    this.txtMissedCall = txtMissedCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissedCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item view instead of the parent. attachToParent
    // set to true then adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_missed_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissedCallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root cast runs before any lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException before txtMissedCall is searched for.
      ConstraintLayout layoutMissedCall = (ConstraintLayout) rootView;

      id = R.id.txtMissedCall;
      TextView txtMissedCall = ViewBindings.findChildViewById(rootView, id);
      if (txtMissedCall == null) {
        break missingId;
      }

      return new ItemMissedCallBinding((ConstraintLayout) rootView, layoutMissedCall, txtMissedCall);
    }
    // txtMissedCall is the only view that can be missing here, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
