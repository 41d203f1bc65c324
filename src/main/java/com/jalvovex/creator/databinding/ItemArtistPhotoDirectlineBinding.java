/*
 * Inflates or wraps the item_artist_photo_directline layout and exposes final, typed references to
 * its LinearLayout root and four required descendants. Both inflate overloads end in bind, which
 * is the only caller of the private constructor. bind checks the descendants by ID in a fixed
 * order and throws at the first one that is absent, so a returned binding never holds a null view.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.blinkprogress.BlinkingLoader;

public final class ItemArtistPhotoDirectlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkingLoader dotLoading;

  @NonNull
  public final ImageView ivChatImage;

  /**
   * This is the same object as rootView. bind assigns the cast root instead of searching for an
   * ID, so it is never reported missing.
   */
  @NonNull
  public final LinearLayout llArtistAsk;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final CustomFontTextView txtConsumerTimestamp;

  private ItemArtistPhotoDirectlineBinding(@NonNull LinearLayout rootView,
      @NonNull BlinkingLoader dotLoading, @NonNull ImageView ivChatImage,
      @NonNull LinearLayout llArtistAsk, @NonNull LinearLayout llComment,
      @NonNull CustomFontTextView txtConsumerTimestamp) {
    this.rootView = rootView;
    this.dotLoading = dotLoading;
    this.ivChatImage = ivChatImage;
    this.llArtistAsk = llArtistAsk;
    this.llComment = llComment;
    this.txtConsumerTimestamp = txtConsumerTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistPhotoDirectlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistPhotoDirectlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. Passing false returns the
    // layout's own root rather than parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_artist_photo_directline, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistPhotoDirectlineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.dotLoading;
      BlinkingLoader dotLoading = ViewBindings.findChildViewById(rootView, id);
      if (dotLoading == null) {
        break missingId;
      }

      id = R.id.iv_chat_image;
      // It is typed as plain ImageView, so any ImageView subclass under iv_chat_image satisfies
      // the lookup.
      ImageView ivChatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImage == null) {
        break missingId;
      }

      // This cast runs after dotLoading and iv_chat_image are found. A root that is not a
      // LinearLayout throws ClassCastException here, before ll_comment is checked.
      LinearLayout llArtistAsk = (LinearLayout) rootView;

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.txt_consumer_timestamp;
      CustomFontTextView txtConsumerTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumerTimestamp == null) {
        break missingId;
      }

      return new ItemArtistPhotoDirectlineBinding((LinearLayout) rootView, dotLoading, ivChatImage,
          llArtistAsk, llComment, txtConsumerTimestamp);
    }
    // Names the first absent ID in check order, e.g. "com.jalvovex.creator:id/ll_comment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
