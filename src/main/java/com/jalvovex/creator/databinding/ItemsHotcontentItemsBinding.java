/*
 * Gives typed access to the items_hotcontent_items layout: a CardView root holding a title, a
 * view-all label, a spacer view and a RecyclerView. Either inflate overload inflates the layout
 * and runs bind on the root; bind resolves the four children by ID and throws with the missing
 * resource name if any is absent.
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
import com.razrcorp.customui.CustomFontTextView;

public final class ItemsHotcontentItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView linearRowParent;

  @NonNull
  public final View mSpace;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final CustomFontTextView txtViewAll;

  private ItemsHotcontentItemsBinding(@NonNull CardView rootView,
      @NonNull CardView linearRowParent, @NonNull View mSpace,
      @NonNull RecyclerView recyclerContent, @NonNull TextView txtTitle,
      @NonNull CustomFontTextView txtViewAll) {
    this.rootView = rootView;
    this.linearRowParent = linearRowParent;
    this.mSpace = mSpace;
    this.recyclerContent = recyclerContent;
    this.txtTitle = txtTitle;
    this.txtViewAll = txtViewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsHotcontentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsHotcontentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_hotcontent_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsHotcontentItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run mSpace, recycler_content, txt_title, txt_view_all; the first one not found
    // leaves its ID in id and breaks to the error path.
    missingId: {
      // linearRowParent is the root cast to CardView, so it and getRoot refer to the same object;
      // this cast runs before any lookup, so a root of another type throws ClassCastException
      // before any ID is checked.
      CardView linearRowParent = (CardView) rootView;

      id = R.id.mSpace;
      // mSpace is typed as plain View, so any view type carrying this ID satisfies the lookup.
      View mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_all;
      CustomFontTextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      return new ItemsHotcontentItemsBinding((CardView) rootView, linearRowParent, mSpace,
          recyclerContent, txtTitle, txtViewAll);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
