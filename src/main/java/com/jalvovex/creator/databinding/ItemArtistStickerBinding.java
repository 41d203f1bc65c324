/*
 * Inflates or wraps the item_artist_sticker layout and exposes final, typed references to its
 * ConstraintLayout root and six required descendants. Both inflate overloads end in bind, which is
 * the only caller of the private constructor. bind checks the descendants by ID in a fixed order
 * and stops at the first one that is absent, so a returned binding never holds a null view. The
 * root is also held under a second public field.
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

public final class ItemArtistStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlinkingLoader dotLoading;

  @NonNull
  public final ImageView ivBubblePoint;

  @NonNull
  public final ShapeableImageView ivChatImage;

  /**
   * This is the same object as rootView and getRoot. bind assigns the cast root instead of looking
   * up an ID, so this entry cannot be the one reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutArtistSticker;

  @NonNull
  public final TextView txtArtistTimestamp;

  @NonNull
  public final RelativeLayout txtFrame;

  @NonNull
  public final View viewStart;

  private ItemArtistStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlinkingLoader dotLoading, @NonNull ImageView ivBubblePoint,
      @NonNull ShapeableImageView ivChatImage, @NonNull ConstraintLayout layoutArtistSticker,
      @NonNull TextView txtArtistTimestamp, @NonNull RelativeLayout txtFrame,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.dotLoading = dotLoading;
    this.ivBubblePoint = ivBubblePoint;
    this.ivChatImage = ivChatImage;
    this.layoutArtistSticker = layoutArtistSticker;
    this.txtArtistTimestamp = txtArtistTimestamp;
    this.txtFrame = txtFrame;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. Passing false returns the
    // layout's own root rather than parent, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_artist_sticker, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistStickerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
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
      // The generic lookup is cast on assignment, so a view of another class under iv_chat_image
      // throws ClassCastException instead of counting as missing.
      ShapeableImageView ivChatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImage == null) {
        break missingId;
      }

      // This cast runs once the first three lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here, before txt_artist_timestamp is checked.
      ConstraintLayout layoutArtistSticker = (ConstraintLayout) rootView;

      id = R.id.txt_artist_timestamp;
      TextView txtArtistTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistTimestamp == null) {
        break missingId;
      }

      id = R.id.txtFrame;
      RelativeLayout txtFrame = ViewBindings.findChildViewById(rootView, id);
      if (txtFrame == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      return new ItemArtistStickerBinding((ConstraintLayout) rootView, dotLoading, ivBubblePoint,
          ivChatImage, layoutArtistSticker, txtArtistTimestamp, txtFrame, viewStart);
    }
    // Trace: if only viewStart is absent, the five earlier checks pass and the block breaks at the
    // last one. The message then ends "com.jalvovex.creator:id/viewStart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
