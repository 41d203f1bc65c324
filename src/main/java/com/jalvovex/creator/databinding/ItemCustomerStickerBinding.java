/*
 * Gives typed access to the views of the item_customer_sticker layout: a BlinkingLoader, an
 * ImageView, a ShapeableImageView, a TextView, a RelativeLayout, a plain View and the
 * ConstraintLayout root. Both inflate overloads pass the inflated root to bind. bind finds the six
 * children by id in a fixed order and casts the root after the third of them. It builds the
 * binding, or throws a NullPointerException naming the first id it did not find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.razrcorp.customui.blinkprogress.BlinkingLoader;

public final class ItemCustomerStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlinkingLoader dotLoading;

  @NonNull
  public final ImageView ivBubblePoint;

  @NonNull
  public final ShapeableImageView ivChatImage;

  /**
   * The same object as rootView, since bind obtains it by casting the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutCustomerSticker;

  @NonNull
  public final TextView txtConsumerTimestamp;

  @NonNull
  public final RelativeLayout txtFrame;

  @NonNull
  public final View viewStart;

  private ItemCustomerStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlinkingLoader dotLoading, @NonNull ImageView ivBubblePoint,
      @NonNull ShapeableImageView ivChatImage, @NonNull ConstraintLayout layoutCustomerSticker,
      @NonNull TextView txtConsumerTimestamp, @NonNull RelativeLayout txtFrame,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.dotLoading = dotLoading;
    this.ivBubblePoint = ivBubblePoint;
    this.ivChatImage = ivChatImage;
    this.layoutCustomerSticker = layoutCustomerSticker;
    this.txtConsumerTimestamp = txtConsumerTimestamp;
    this.txtFrame = txtFrame;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is not attached and carries no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflater hands back the layout root for bind.
    // parent only lets the root receive matching layout params.
    View root = inflater.inflate(R.layout.item_customer_sticker, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerStickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // These lookups run top to bottom, and the first null result decides the reported id. For
      // example, with ivBubblePoint and txtFrame both absent, the exception names ivBubblePoint.
      id = R.id.dotLoading;
      BlinkingLoader dotLoading = ViewBindings.findChildViewById(rootView, id);
      if (dotLoading == null) {
        break missingId;
      }

      id = R.id.ivBubblePoint;
      ImageView ivBubblePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBubblePoint == null) {
        break missingId;
      }

      id = R.id.iv_chat_image;
      ShapeableImageView ivChatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Otherwise this cast throws a ClassCastException once
      // the first three lookups have succeeded.
      ConstraintLayout layoutCustomerSticker = (ConstraintLayout) rootView;

      id = R.id.txt_consumer_timestamp;
      TextView txtConsumerTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumerTimestamp == null) {
        break missingId;
      }

      id = R.id.txtFrame;
      RelativeLayout txtFrame = ViewBindings.findChildViewById(rootView, id);
      if (txtFrame == null) {
        break missingId;
      }

      id = R.id.viewStart;
      // Typed as plain View, so a view of any class with this id is accepted, unlike the typed
      // lookups above.
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ItemCustomerStickerBinding((ConstraintLayout) rootView, dotLoading, ivBubblePoint,
          ivChatImage, layoutCustomerSticker, txtConsumerTimestamp, txtFrame, viewStart);
    }
    // id refers to the lookup that broke out of the block, so the message names exactly the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
