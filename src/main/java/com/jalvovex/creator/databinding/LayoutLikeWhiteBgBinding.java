/*
 * Holds typed references to the views of the layout_like_white_bg layout, a LinearLayout with an
 * icon, a container and a count text for each of comment, like, share and views. It can be
 * inflated on its own, or bound to an existing tree through bind. LayoutItemPollBinding uses bind
 * to wrap the ll_like view it finds. bind looks up twelve children in a fixed order, throws on the
 * first one missing, and otherwise passes all of them to the private constructor.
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

public final class LayoutLikeWhiteBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivViews;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLikeInner;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final CustomFontTextView tvCommentCount;

  @NonNull
  public final CustomFontTextView tvLikesCount;

  @NonNull
  public final CustomFontTextView tvShareCount;

  @NonNull
  public final CustomFontTextView tvViewsCount;

  /**
   * Only bind calls this, after all twelve child lookups returned non-null views.
   */
  private LayoutLikeWhiteBgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull ImageView ivViews,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLikeInner,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llViews,
      @NonNull CustomFontTextView tvCommentCount, @NonNull CustomFontTextView tvLikesCount,
      @NonNull CustomFontTextView tvShareCount, @NonNull CustomFontTextView tvViewsCount) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivViews = ivViews;
    this.llComment = llComment;
    this.llLikeInner = llLikeInner;
    this.llShare = llShare;
    this.llViews = llViews;
    this.tvCommentCount = tvCommentCount;
    this.tvLikesCount = tvLikesCount;
    this.tvShareCount = tvShareCount;
    this.tvViewsCount = tvViewsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikeWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters
    // until a caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikeWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is this layout's LinearLayout. Attaching is done
    // by addView afterwards, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_like_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikeWhiteBgBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id identifies the first missing
    // child in the order below.
    missingId: {
      id = R.id.iv_comment;
      // The variable's type drives the cast in findChildViewById. A view under iv_comment that is
      // not an ImageView throws ClassCastException rather than counting as missing.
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

      id = R.id.iv_views;
      ImageView ivViews = ViewBindings.findChildViewById(rootView, id);
      if (ivViews == null) {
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

      id = R.id.ll_views;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      CustomFontTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // The IDs here mix styles: tvLikesCount and tvViewsCount sit beside tv_share_count. Each
      // must match the layout's ID exactly, or this lookup finds nothing and bind throws.
      id = R.id.tvLikesCount;
      CustomFontTextView tvLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesCount == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      CustomFontTextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tvViewsCount;
      CustomFontTextView tvViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsCount == null) {
        break missingId;
      }

      // When LayoutItemPollBinding calls bind, rootView is its ll_like view. This cast then throws
      // ClassCastException if that view is not a LinearLayout.
      return new LayoutLikeWhiteBgBinding((LinearLayout) rootView, ivComment, ivLike, ivShare,
          ivViews, llComment, llLikeInner, llShare, llViews, tvCommentCount, tvLikesCount,
          tvShareCount, tvViewsCount);
    }
    // Reached only through a break. If only ll_share is missing, the six lookups before it
    // succeed, id holds R.id.ll_share, and the message ends with that resource's name, such as
    // package:id/ll_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
