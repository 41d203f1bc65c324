/*
 * Binds a menu grid cell layout whose root is a CardView holding an icon and a name text. The root
 * is also published as the cardView field, so only two children are looked up. bind() builds the
 * binding after both are found and otherwise throws with the first missing ID's resource name.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class RowMenuGridItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final CustomFontTextView tvMenuName;

  private RowMenuGridItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivMenu, @NonNull CustomFontTextView tvMenuName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivMenu = ivMenu;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_menu_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned and before any lookup. A root that is not a
      // CardView therefore fails with ClassCastException, never with the missing-view message.
      // cardView and getRoot() refer to the same object.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      CustomFontTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new RowMenuGridItemBinding((CardView) rootView, cardView, ivMenu, tvMenuName);
    }
    // The only way to reach this line is a break, and id was assigned before each break, so it
    // names iv_menu or tv_menu_name, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
