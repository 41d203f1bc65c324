/*
 * Binds R.layout.fragment_grid_gift, whose root is a RelativeLayout, to its single required
 * GridView. It uses the same inflate-then-bind path as the other bindings: bind finds gv_gift_grid
 * and either stores it with the root or throws when it is absent.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class FragmentGridGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvGiftGrid;

  private FragmentGridGiftBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvGiftGrid) {
    this.rootView = rootView;
    this.gvGiftGrid = gvGiftGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid_gift, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.gv_gift_grid;
      GridView gvGiftGrid = ViewBindings.findChildViewById(rootView, id);
      if (gvGiftGrid == null) {
        break missingId;
      }

      // Passing a view that is not a RelativeLayout fails here with ClassCastException.
      return new FragmentGridGiftBinding((RelativeLayout) rootView, gvGiftGrid);
    }
    // With only one lookup, id here is always R.id.gv_gift_grid, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
