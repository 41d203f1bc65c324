/*
 * Turns a common_like_layout_two tree, rooted at a LinearLayout, into an object with twelve typed
 * child-view fields. inflate inflates the layout with attachment disabled, adds the root to the
 * parent only on request, and calls bind; bind looks each id up in field order and builds the
 * instance only when all twelve exist. A missing view ends bind with a NullPointerException that
 * names the first absent id, so a returned binding never holds a null field.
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

public final class CommonLikeLayoutTwoBinding implements ViewBinding {
  /**
   * Handed out by getRoot; it is the exact view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  /**
   * Found under R.id.iv_red_like, a separate view from ivLike and ivThumbsUp, each checked on its
   * own in bind.
   */
  @NonNull
  public final ImageView ivRedLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout linearLikeVideo;

  @NonNull
  public final LinearLayout linearShareVideo;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Resolved from R.id.ll_like_emojis; like every field here, absence in the layout makes bind
   * throw instead of leaving this null.
   */
  @NonNull
  public final LinearLayout llLikeEmojis;

  @NonNull
  public final CustomFontTextView tvCommentCount;

  @NonNull
  public final CustomFontTextView tvLikeCount;

  /**
   * Private so that construction always goes through bind and its per-view null checks.
   */
  private CommonLikeLayoutTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull ImageView ivRedLike,
      @NonNull ImageView ivShare, @NonNull ImageView ivThumbsUp,
      @NonNull LinearLayout linearLikeVideo, @NonNull LinearLayout linearShareVideo,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLikeEmojis,
      @NonNull CustomFontTextView tvCommentCount, @NonNull CustomFontTextView tvLikeCount) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivRedLike = ivRedLike;
    this.ivShare = ivShare;
    this.ivThumbsUp = ivThumbsUp;
    this.linearLikeVideo = linearLikeVideo;
    this.linearShareVideo = linearShareVideo;
    this.llComment = llComment;
    this.llLikeEmojis = llLikeEmojis;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLikeLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLikeLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects; the
    // parent, when present, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.common_like_layout_two, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLikeLayoutTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here, with id already holding the identifier that was not found.
    missingId: {
      id = R.id.iv_bookmark;
      // The search covers rootView's descendants only; a rootView that is not a ViewGroup has
      // none, so this first lookup fails and iv_bookmark is reported.
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_red_like;
      ImageView ivRedLike = ViewBindings.findChildViewById(rootView, id);
      if (ivRedLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thumbs_up;
      ImageView ivThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUp == null) {
        break missingId;
      }

      id = R.id.linear_like_video;
      LinearLayout linearLikeVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearLikeVideo == null) {
        break missingId;
      }

      id = R.id.linear_share_video;
      LinearLayout linearShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearShareVideo == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like_emojis;
      LinearLayout llLikeEmojis = ViewBindings.findChildViewById(rootView, id);
      if (llLikeEmojis == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      CustomFontTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      CustomFontTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is of another
      // type, even after all twelve lookups succeed.
      return new CommonLikeLayoutTwoBinding((LinearLayout) rootView, ivBookmark, ivComment, ivLike,
          ivRedLike, ivShare, ivThumbsUp, linearLikeVideo, linearShareVideo, llComment, llLikeEmojis,
          tvCommentCount, tvLikeCount);
    }
    // Example: with every view present except tv_like_count, the last lookup breaks, id equals
    // R.id.tv_like_count, and getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
