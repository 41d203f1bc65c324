/*
 * Wraps the item_list_combo layout, whose root is a single CustomFontTextView with no children to
 * look up. bind casts that view and stores it twice, as the private root and as tvCountQ, so both
 * refer to the same object.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class ItemListComboBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  @NonNull
  public final CustomFontTextView tvCountQ;

  private ItemListComboBinding(@NonNull CustomFontTextView rootView,
      @NonNull CustomFontTextView tvCountQ) {
    this.rootView = rootView;
    this.tvCountQ = tvCountQ;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_list_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListComboBinding bind(@NonNull View rootView) {
    // With no ID lookups, this is the only check. A null view throws NullPointerException with the
    // message rootView. A view of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomFontTextView tvCountQ = (CustomFontTextView) rootView;

    return new ItemListComboBinding((CustomFontTextView) rootView, tvCountQ);
  }
}
