/*
 * Binds an item layout with a LinearLayout root that contains a nested LinearLayout and a
 * TextView. bind treats the root itself as llArtistAsk, looks up the other two ids beneath it, and
 * only then runs the private constructor. As a result, getRoot and llArtistAsk return the same
 * view, and a binding never holds a null field.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class IncludeItemArtistAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout llArtistAsk;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvArtistChatText;

  private IncludeItemArtistAskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llArtistAsk, @NonNull LinearLayout llComment,
      @NonNull TextView tvArtistChatText) {
    this.rootView = rootView;
    this.llArtistAsk = llArtistAsk;
    this.llComment = llComment;
    this.tvArtistChatText = tvArtistChatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemArtistAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed to false and the root is added by hand only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static IncludeItemArtistAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_artist_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemArtistAskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No id is set for this step, so a failed cast throws ClassCastException rather than the
      // missing-view exception; it also runs before any lookup.
      LinearLayout llArtistAsk = (LinearLayout) rootView;

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // When ll_comment is found but this view is not, the block is left with id equal to
      // R.id.tv_artist_chat_text.
      id = R.id.tv_artist_chat_text;
      TextView tvArtistChatText = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistChatText == null) {
        break missingId;
      }

      return new IncludeItemArtistAskBinding((LinearLayout) rootView, llArtistAsk, llComment,
          tvArtistChatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
