/*
 * Binds the item_quick_gift layout, a LinearLayout root with a sticker image and two text views,
 * to typed fields. inflate creates the tree and bind fills the fields or throws for the first
 * missing child. The giftOutline field and getRoot refer to the same root view.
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

public final class ItemQuickGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout giftOutline;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvFree;

  private ItemQuickGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout giftOutline,
      @NonNull ImageView ivSticker, @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvFree) {
    this.rootView = rootView;
    this.giftOutline = giftOutline;
    this.ivSticker = ivSticker;
    this.tvCoin = tvCoin;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to separately, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as giftOutline. It is cast before any lookup, so a root of the wrong type
      // throws ClassCastException before any missing-view check runs.
      LinearLayout giftOutline = (LinearLayout) rootView;

      // Lookups run in this order, so if both ivSticker and tvCoin are absent, the message names
      // ivSticker.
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

      id = R.id.tvFree;
      AppCompatTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      return new ItemQuickGiftBinding((LinearLayout) rootView, giftOutline, ivSticker, tvCoin,
          tvFree);
    }
    // getResourceName turns the numeric id left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
