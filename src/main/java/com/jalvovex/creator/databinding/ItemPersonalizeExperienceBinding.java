/*
 * Binds an item_personalize_experience layout whose root is a CardView, exposing the card, three
 * text views and a bottom View as fields. Unlike the child views, the card is taken by casting the
 * root, not by a lookup. The text and bottom views are resolved in order, and the first one
 * missing aborts bind with a NullPointerException naming its ID.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemPersonalizeExperienceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView txtBuyNow;

  @NonNull
  public final View viewBottom;

  private ItemPersonalizeExperienceBinding(@NonNull CardView rootView,
      @NonNull CardView cardItem, @NonNull TextView tvCoins, @NonNull TextView tvItemName,
      @NonNull TextView txtBuyNow, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.tvCoins = tvCoins;
    this.tvItemName = tvItemName;
    this.txtBuyNow = txtBuyNow;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalizeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams, so layout_ attributes on the card in the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalizeExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_personalize_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalizeExperienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, not a child, so it is cast rather than looked up and can
      // never reach the missing-ID path. A root of another type throws ClassCastException here.
      CardView cardItem = (CardView) rootView;

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.txtBuyNow;
      TextView txtBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNow == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemPersonalizeExperienceBinding((CardView) rootView, cardItem, tvCoins,
          tvItemName, txtBuyNow, viewBottom);
    }
    // id never holds a card ID; it names whichever of tvCoins, tvItemName, txtBuyNow or viewBottom
    // was first found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
