/*
 * Gives typed access to the item_categories_tags layout: a CardView root that holds the mSpace
 * view, the rvCategories RecyclerView and the txtTitle text view. inflate creates the tree, and
 * bind then looks up the three children in that order. If one is missing, bind throws with that
 * id's resource name. This class only locates the RecyclerView and sets no adapter or layout
 * manager on it.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemCategoriesTagsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mSpace;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView txtTitle;

  private ItemCategoriesTagsBinding(@NonNull CardView rootView, @NonNull View mSpace,
      @NonNull RecyclerView rvCategories, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.mSpace = mSpace;
    this.rvCategories = rvCategories;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categories_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run mSpace, then rvCategories, then txt_title. If both mSpace and txt_title are
      // absent, the message names mSpace, because the block stops at the first null.
      id = R.id.mSpace;
      View mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemCategoriesTagsBinding((CardView) rootView, mSpace, rvCategories, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
