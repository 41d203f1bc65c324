/*
 * Wraps the item_tags_circle layout in a holder of typed, non-null view references. Inflating goes
 * through the three-argument inflate, which hands the new root to bind. bind finds imgTag,
 * tagTitle and viewBg in that order and builds the holder only when all three exist; otherwise it
 * throws a NullPointerException with the first missing id.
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

public final class ItemTagsCircleBinding implements ViewBinding {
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

  private ItemTagsCircleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTag,
      @NonNull ConstraintLayout rootTagItem, @NonNull TextView tagTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.rootTagItem = rootTagItem;
    this.tagTitle = tagTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; adding the view is left to the next step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tags_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsCircleBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.imgTag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      // rootTagItem is the root view, not a child, so it is never reported missing; the cast
      // rejects a root that is not a ConstraintLayout.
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

      return new ItemTagsCircleBinding((ConstraintLayout) rootView, imgTag, rootTagItem, tagTitle,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
