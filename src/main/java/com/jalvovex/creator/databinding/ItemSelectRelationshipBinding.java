/*
 * Wraps the item_select_relationship layout, whose root is a single TextView with no children to
 * look up. inflate creates that view and bind only checks it for null and casts it, so the
 * binding's one reference is the root itself.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvovex.creator.R;

public final class ItemSelectRelationshipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectRelationshipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is added to just when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRelationshipBinding bind(@NonNull View rootView) {
    // There are no child lookups here to fail, so a null root is rejected explicitly, with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemSelectRelationshipBinding((TextView) rootView);
  }
}
