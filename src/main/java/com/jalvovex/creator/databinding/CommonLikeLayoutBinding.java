/*
 * Wraps one inflated common_like_layout tree, rooted at a LinearLayout, and keeps direct
 * references to fifteen of its child views so callers can reach them without their own lookups.
 * Both inflate overloads end in bind, which finds each child by id, stops at the first one absent
 * and throws, and otherwise passes all references to the private constructor in a single call.
 * getRoot returns the same LinearLayout that bind received, which is the view a caller attaches or
 * displays.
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

public final class CommonLikeLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot with the narrower LinearLayout type; bind casts its argument to
   * this type, so a layout with a different root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRedLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLikeEmojis;

  @NonNull
  public final LinearLayout llLikeInner;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final CustomFontTextView tvComment;

  @NonNull
  public final CustomFontTextView tvCommentCount;

  /**
   * Looked up under R.id.tv_like_count, an id distinct from the one tvLikesCount uses, so the two
   * fields hold different views.
   */
  @NonNull
  public final CustomFontTextView tvLikeCount;

  /**
   * Its id is R.id.tvLikesCount in camel case, unlike the snake-case ids of the other fields, so a
   * rename in the layout must match exactly here.
   */
  @NonNull
  public final CustomFontTextView tvLikesCount;

  @NonNull
  public final CustomFontTextView tvShare;

  /**
   * Private so that every instance comes from bind, where each argument has already been checked
   * for null; parameters follow the lookup order.
   */
  private CommonLikeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull ImageView ivRedLike,
      @NonNull ImageView ivShare, @NonNull ImageView ivThumbsUp, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLikeEmojis, @NonNull LinearLayout llLikeInner,
      @NonNull LinearLayout llShare, @NonNull CustomFontTextView tvComment,
      @NonNull CustomFontTextView tvCommentCount, @NonNull CustomFontTextView tvLikeCount,
      @NonNull CustomFontTextView tvLikesCount, @NonNull CustomFontTextView tvShare) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivRedLike = ivRedLike;
    this.ivShare = ivShare;
    this.ivThumbsUp = ivThumbsUp;
    this.llComment = llComment;
    this.llLikeEmojis = llLikeEmojis;
    this.llLikeInner = llLikeInner;
    this.llShare = llShare;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvLikesCount = tvLikesCount;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent is still passed so the root receives layout parameters suited to it.
    View root = inflater.inflate(R.layout.common_like_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLikeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump to the error path
    // below with one break.
    missingId: {
      id = R.id.iv_bookmark;
      // findChildViewById searches only rootView's descendants and returns null when nothing
      // matches; if rootView is not a ViewGroup, this first lookup already fails.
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

      id = R.id.ll_like_inner;
      LinearLayout llLikeInner = ViewBindings.findChildViewById(rootView, id);
      if (llLikeInner == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      CustomFontTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tvLikesCount;
      CustomFontTextView tvLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesCount == null) {
        break missingId;
      }

      id = R.id.tv_share;
      CustomFontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new CommonLikeLayoutBinding((LinearLayout) rootView, ivBookmark, ivComment, ivLike,
          ivRedLike, ivShare, ivThumbsUp, llComment, llLikeEmojis, llLikeInner, llShare, tvComment,
          tvCommentCount, tvLikeCount, tvLikesCount, tvShare);
    }
    // Example: if iv_bookmark is found but iv_comment is not, the break leaves id equal to
    // R.id.iv_comment, and getResourceName renders it in package:type/name form for the message.
    // Only the first absent view is reported, even when later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
