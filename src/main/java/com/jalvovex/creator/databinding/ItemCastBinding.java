/*
 * Holds the RelativeLayout root of the item_cast layout and its CustomFontTextView txtCastName.
 * Calling inflate builds a fresh tree, and calling bind wraps an existing one. Both paths end in
 * bind, which throws when no view with the id txt_castName can be found.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class ItemCastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView txtCastName;

  private ItemCastBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView txtCastName) {
    this.rootView = rootView;
    this.txtCastName = txtCastName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to that
    // parent. A null parent leaves them unresolved, and attachToParent must then be false.
    View root = inflater.inflate(R.layout.item_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_castName;
      // The field txtCastName comes from the resource id txt_castName. A view with that id that is
      // not a CustomFontTextView fails this assignment with ClassCastException.
      CustomFontTextView txtCastName = ViewBindings.findChildViewById(rootView, id);
      if (txtCastName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemCastBinding((RelativeLayout) rootView, txtCastName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
