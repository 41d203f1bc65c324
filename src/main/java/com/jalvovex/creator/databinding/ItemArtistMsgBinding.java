/*
 * Inflates or wraps the item_artist_msg layout and exposes final, typed references to its
 * ConstraintLayout root and five required descendants. Both inflate overloads end in bind, which
 * is the only caller of the private constructor. bind checks the descendants by ID in a fixed
 * order and stops at the first one that is absent, so a returned binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemArtistMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBubblePoint;

  /**
   * This is not looked up. bind assigns the root itself, cast to ConstraintLayout, so this field
   * and getRoot return the same object, and it can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutArtistChat;

  @NonNull
  public final TextView tvArtistChatText;

  @NonNull
  public final TextView txtArtistTimestamp;

  @NonNull
  public final LinearLayout txtFrame;

  /**
   * It is typed only as View, so any view class under the viewStart ID satisfies the lookup.
   */
  @NonNull
  public final View viewStart;

  private ItemArtistMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBubblePoint, @NonNull ConstraintLayout layoutArtistChat,
      @NonNull TextView tvArtistChatText, @NonNull TextView txtArtistTimestamp,
      @NonNull LinearLayout txtFrame, @NonNull View viewStart) {
    this.rootView = rootView;
    this.ivBubblePoint = ivBubblePoint;
    this.layoutArtistChat = layoutArtistChat;
    this.tvArtistChatText = tvArtistChatText;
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
  public static ItemArtistMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. Passing false returns the
    // layout's own root, which is attached by hand below.
    View root = inflater.inflate(R.layout.item_artist_msg, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivBubblePoint;
      ImageView ivBubblePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBubblePoint == null) {
        break missingId;
      }

      // This cast runs once ivBubblePoint is found. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the text views are checked.
      ConstraintLayout layoutArtistChat = (ConstraintLayout) rootView;

      id = R.id.tv_artist_chat_text;
      TextView tvArtistChatText = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistChatText == null) {
        break missingId;
      }

      id = R.id.txt_artist_timestamp;
      TextView txtArtistTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistTimestamp == null) {
        break missingId;
      }

      id = R.id.txtFrame;
      LinearLayout txtFrame = ViewBindings.findChildViewById(rootView, id);
      if (txtFrame == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      return new ItemArtistMsgBinding((ConstraintLayout) rootView, ivBubblePoint,
          layoutArtistChat, tvArtistChatText, txtArtistTimestamp, txtFrame, viewStart);
    }
    // For example, if ivBubblePoint is present but tv_artist_chat_text and txtFrame are both
    // absent, the block breaks at the text view. The message then names only
    // "com.jalvovex.creator:id/tv_artist_chat_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
