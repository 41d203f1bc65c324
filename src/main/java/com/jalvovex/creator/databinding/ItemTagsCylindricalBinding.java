/*
 * Binds the item_tags_cylindrical layout, which carries one more required view than the other tag
 * items, viewIconBg. The inflate overloads create the layout and pass its root to bind. bind
 * resolves imgTag, tagTitle, viewBg and viewIconBg in that order and constructs the holder only
 * after all four are found. A missing child raises a NullPointerException naming it, and if
 * several are missing only the first in that order is named.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemTagsCylindricalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ConstraintLayout rootTagItem;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewIconBg;

  private ItemTagsCylindricalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTag, @NonNull ConstraintLayout rootTagItem,
      @NonNull TextView tagTitle, @NonNull View viewBg, @NonNull View viewIconBg) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.rootTagItem = rootTagItem;
    this.tagTitle = tagTitle;
    this.viewBg = viewBg;
    this.viewIconBg = viewIconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsCylindricalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsCylindricalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off gives the root proper layout params; the manual
    // addView below then attaches it on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_tags_cylindrical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsCylindricalBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.imgTag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      // Taken from the root, not looked up: rootTagItem and rootView hold the same
      // ConstraintLayout.
      ConstraintLayout rootTagItem = (ConstraintLayout) rootView;

      id = R.id.tagTitle;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewIconBg;
      View viewIconBg = ViewBindings.findChildViewById(rootView, id);
      if (viewIconBg == null) {
        break missingId;
      }

      return new ItemTagsCylindricalBinding((ConstraintLayout) rootView, imgTag, rootTagItem,
          tagTitle, viewBg, viewIconBg);
    }
    // Example: with viewBg present but viewIconBg absent, id is R.id.viewIconBg here, and its full
    // resource name ends in id/viewIconBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
