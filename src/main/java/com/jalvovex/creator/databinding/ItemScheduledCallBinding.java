/*
 * Binds the item_scheduled_call layout, whose ConstraintLayout root holds a chat button. inflate
 * creates the tree and bind either returns a binding or throws. The binding exposes the button and
 * the root, the latter under both layoutCallSummary and getRoot.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.button.MaterialButton;

public final class ItemScheduledCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChatScheduledCall;

  @NonNull
  public final ConstraintLayout layoutCallSummary;

  private ItemScheduledCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChatScheduledCall,
      @NonNull ConstraintLayout layoutCallSummary) {
    this.rootView = rootView;
    this.btnChatScheduledCall = btnChatScheduledCall;
    this.layoutCallSummary = layoutCallSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent's layout params apply; addView is called only on
    // request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_scheduled_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is the only view found by id; nothing else can trigger the missing-view
      // exception.
      id = R.id.btnChatScheduledCall;
      MaterialButton btnChatScheduledCall = ViewBindings.findChildViewById(rootView, id);
      if (btnChatScheduledCall == null) {
        break missingId;
      }

      // Cast after the button lookup, so a missing button is reported before a root of the wrong
      // type is detected.
      ConstraintLayout layoutCallSummary = (ConstraintLayout) rootView;

      return new ItemScheduledCallBinding((ConstraintLayout) rootView, btnChatScheduledCall,
          layoutCallSummary);
    }
    // Reached only when the button lookup returns null; id still holds R.id.btnChatScheduledCall,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
