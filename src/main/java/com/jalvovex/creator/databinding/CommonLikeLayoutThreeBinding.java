/*
 * Connects a common_like_layout_three tree, rooted at a LinearLayout, to nine typed child views.
 * The inflate overloads inflate the layout without attaching, optionally add it to a parent, and
 * hand the root to bind; bind can also be called directly on a view inflated elsewhere. bind looks
 * up each id in field order and constructs the binding only if every one is found, otherwise it
 * throws naming the first missing id.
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

public final class CommonLikeLayoutThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the incoming view, so the layout's root must
   * be a LinearLayout.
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
  public final ImageView ivShare;

  /**
   * Resolved from R.id.linear_like_video, one of two fields whose ids use the linear_ prefix
   * instead of ll_.
   */
  @NonNull
  public final LinearLayout linearLikeVideo;

  @NonNull
  public final LinearLayout linearShareVideo;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final CustomFontTextView tvCommentCount;

  @NonNull
  public final CustomFontTextView tvLikeCount;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private CommonLikeLayoutThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBookmark, @NonNull ImageView ivComment, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull LinearLayout linearLikeVideo,
      @NonNull LinearLayout linearShareVideo, @NonNull LinearLayout llComment,
      @NonNull CustomFontTextView tvCommentCount, @NonNull CustomFontTextView tvLikeCount) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.linearLikeVideo = linearLikeVideo;
    this.linearShareVideo = linearShareVideo;
    this.llComment = llComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLikeLayoutThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLikeLayoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the layout root; with true it would
    // return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.common_like_layout_three, parent, false);
    // Callers passing true must supply a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLikeLayoutThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path with id still naming
    // the failed lookup.
    missingId: {
      id = R.id.iv_bookmark;
      // findChildViewById looks only among rootView's descendants and yields null on no match,
      // which the check below turns into a break.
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      // Every lookup has succeeded by this point, so all nine constructor arguments are non-null.
      return new CommonLikeLayoutThreeBinding((LinearLayout) rootView, ivBookmark, ivComment, ivLike,
          ivShare, linearLikeVideo, linearShareVideo, llComment, tvCommentCount, tvLikeCount);
    }
    // Example: if the first four image views are found but linear_like_video is missing, id equals
    // R.id.linear_like_video and the message carries its package:type/name string; views after it
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
