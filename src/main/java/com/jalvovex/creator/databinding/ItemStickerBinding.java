/*
 * Gives typed access to the four child views of the item_sticker layout. inflate builds the layout
 * and passes its root to bind. bind finds each child by ID in order and only then constructs the
 * binding; the first absent ID ends bind with a NullPointerException naming it.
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

/**
 * The root is typed as LinearLayout because bind casts the inflated root to that class once all
 * lookups succeed.
 */
public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArmsCoin;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final LinearLayout linearCoin;

  @NonNull
  public final TextView txtCoin;

  private ItemStickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArmsCoin,
      @NonNull ImageView ivSticker, @NonNull LinearLayout linearCoin, @NonNull TextView txtCoin) {
    this.rootView = rootView;
    this.ivArmsCoin = ivArmsCoin;
    this.ivSticker = ivSticker;
    this.linearCoin = linearCoin;
    this.txtCoin = txtCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout's own root, with the parent only lending layout
    // params; addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID is reported below.
    int id;
    missingId: {
      // The ID is set before each lookup so that, after a break, id names the failed view; if only
      // txt_coin is missing, the first three lookups pass and the message names txt_coin.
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

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so no field is null; the root cast can still
      // throw ClassCastException if the root is not a LinearLayout.
      return new ItemStickerBinding((LinearLayout) rootView, ivArmsCoin, ivSticker, linearCoin,
          txtCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
