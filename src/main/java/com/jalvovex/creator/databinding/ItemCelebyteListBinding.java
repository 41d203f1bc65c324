/*
 * Binds the item_celebyte_list layout: a FrameLayout root with card_view, iv_play_icon and
 * iv_video_thumbnail under it. inflate creates the tree and calls bind, which resolves the three
 * ids in that order and throws on the first one missing. The resulting fields give callers the
 * card, a play icon and a thumbnail image without further lookups.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemCelebyteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A CardView found by id under the root, not the root itself, which is a FrameLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivVideoThumbnail;

  private ItemCelebyteListBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivPlayIcon, @NonNull ImageView ivVideoThumbnail) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPlayIcon = ivPlayIcon;
    this.ivVideoThumbnail = ivVideoThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCelebyteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCelebyteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets which LayoutParams type the root gets; it is not attached here, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_celebyte_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCelebyteListBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup. With iv_play_icon missing, the break leaves id at
    // R.id.iv_play_icon, and the message names that view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the cast requires the layout's root
      // to be a FrameLayout.
      return new ItemCelebyteListBinding((FrameLayout) rootView, cardView, ivPlayIcon,
          ivVideoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
