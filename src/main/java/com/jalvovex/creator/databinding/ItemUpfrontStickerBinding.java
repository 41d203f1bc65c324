/*
 * Turns an item_upfront_sticker layout, rooted in a LinearLayout, into a holder of typed view
 * references: two image views, an inner LinearLayout, a text view, and the root again as
 * parentLayout. Both inflate overloads end in bind, which checks ivArmsCoin, iv_sticker,
 * linear_coin and txt_coin in that order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemUpfrontStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArmsCoin;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final LinearLayout linearCoin;

  /**
   * Not a child view: bind sets it to the root, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView txtCoin;

  private ItemUpfrontStickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArmsCoin, @NonNull ImageView ivSticker,
      @NonNull LinearLayout linearCoin, @NonNull LinearLayout parentLayout,
      @NonNull TextView txtCoin) {
    this.rootView = rootView;
    this.ivArmsCoin = ivArmsCoin;
    this.ivSticker = ivSticker;
    this.linearCoin = linearCoin;
    this.parentLayout = parentLayout;
    this.txtCoin = txtCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpfrontStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpfrontStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off during inflation and done by hand below; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_upfront_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpfrontStickerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivArmsCoin;
      ImageView ivArmsCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivArmsCoin == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.linear_coin;
      LinearLayout linearCoin = ViewBindings.findChildViewById(rootView, id);
      if (linearCoin == null) {
        break missingId;
      }

      // parentLayout skips the lookup and reuses the root, cast to LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      return new ItemUpfrontStickerBinding((LinearLayout) rootView, ivArmsCoin, ivSticker,
          linearCoin, parentLayout, txtCoin);
    }
    // Reached only after a break; for example, if linear_coin is absent, txt_coin is never checked
    // and the message names linear_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
