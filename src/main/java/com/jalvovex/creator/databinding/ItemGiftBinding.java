/*
 * Binds an inflated item_gift layout, whose LinearLayout root is exposed as giftOutline, together
 * with its sticker image and coin text. inflate creates the view and hands it to bind; bind finds
 * both children by id and returns the binding, or throws a NullPointerException naming the first
 * id not found.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout giftOutline;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final AppCompatTextView tvCoin;

  private ItemGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout giftOutline,
      @NonNull ImageView ivSticker, @NonNull AppCompatTextView tvCoin) {
    this.rootView = rootView;
    this.giftOutline = giftOutline;
    this.ivSticker = ivSticker;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookup, so a root of another type throws
   * ClassCastException first; rootView and giftOutline then refer to the same object.
   */
  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    LinearLayout giftOutline = (LinearLayout) rootView;

    // Example: if ivSticker is found but tvCoin is not, id is left at R.id.tvCoin and the
    // exception names that entry.
    int id;
    missingId: {
      id = R.id.ivSticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      return new ItemGiftBinding((LinearLayout) rootView, giftOutline, ivSticker, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
