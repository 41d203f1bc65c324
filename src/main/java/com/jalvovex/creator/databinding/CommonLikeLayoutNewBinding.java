/*
 * Binds a common_like_layout_new tree, whose root must be a LinearLayout, to eleven typed
 * child-view fields. Callers obtain an instance from either inflate overload or from bind on an
 * already inflated view; both inflate paths inflate without attaching, optionally add the root to
 * the parent, then delegate to bind. bind resolves every id in a fixed order, and the object
 * exists only if all lookups succeed, so no field is ever null afterwards.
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

public final class CommonLikeLayoutNewBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout; getRoot returns this same instance rather
   * than a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLikeInner;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final CustomFontTextView tvComment;

  @NonNull
  public final CustomFontTextView tvCommentCount;

  @NonNull
  public final CustomFontTextView tvLikeCount;

  /**
   * Resolved from R.id.tvLikesCount, which differs from the tv_like_count id behind tvLikeCount,
   * so the two refer to separate text views.
   */
  @NonNull
  public final CustomFontTextView tvLikesCount;

  @NonNull
  public final CustomFontTextView tvShare;

  /**
   * Reachable only through bind, which guarantees that the arguments are non-null views found
   * under their ids.
   */
  private CommonLikeLayoutNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLikeInner, @NonNull LinearLayout llShare,
      @NonNull CustomFontTextView tvComment, @NonNull CustomFontTextView tvCommentCount,
      @NonNull CustomFontTextView tvLikeCount, @NonNull CustomFontTextView tvLikesCount,
      @NonNull CustomFontTextView tvShare) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llComment = llComment;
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
  public static CommonLikeLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLikeLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of the
    // parent, which bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.common_like_layout_new, parent, false);
    // When this is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLikeLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, leaving id set to the view that failed.
    missingId: {
      id = R.id.iv_comment;
      // Searching starts below rootView, never at rootView itself; a non-ViewGroup root makes this
      // first lookup return null.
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

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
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

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new CommonLikeLayoutNewBinding((LinearLayout) rootView, ivComment, ivLike, ivShare,
          llComment, llLikeInner, llShare, tvComment, tvCommentCount, tvLikeCount, tvLikesCount,
          tvShare);
    }
    // For example, if only tv_share is absent, id still holds R.id.tv_share after ten successful
    // lookups, and getResourceName turns it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name surfaces a mismatch between layout and binding at bind
    // time rather than through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
