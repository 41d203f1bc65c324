/*
 * Wraps the item_call_rejected layout: a ConstraintLayout root that holds the txtCallRejected text
 * view. inflate builds the tree and defers to bind, which finds txtCallRejected by id and throws a
 * NullPointerException naming it when it is absent. The root is exposed twice, through getRoot()
 * and through layoutCallRejected.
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

public final class ItemCallRejectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout layoutCallRejected;

  @NonNull
  public final TextView txtCallRejected;

  private ItemCallRejectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCallRejected, @NonNull TextView txtCallRejected) {
    this.rootView = rootView;
    this.layoutCallRejected = layoutCallRejected;
    this.txtCallRejected = txtCallRejected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRejectedBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so when the block breaks, id always holds
    // R.id.txtCallRejected. The break comes only after id is assigned, which keeps id definitely
    // assigned for the code after the block.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout layoutCallRejected = (ConstraintLayout) rootView;

      id = R.id.txtCallRejected;
      TextView txtCallRejected = ViewBindings.findChildViewById(rootView, id);
      if (txtCallRejected == null) {
        break missingId;
      }

      return new ItemCallRejectedBinding((ConstraintLayout) rootView, layoutCallRejected,
          txtCallRejected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
