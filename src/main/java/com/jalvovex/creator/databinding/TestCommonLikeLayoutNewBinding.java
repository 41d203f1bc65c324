/*
 * Binds the test_common_like_layout_new layout, whose LinearLayout root holds like, comment and
 * share controls. Its eleven child views are three ImageViews, three LinearLayouts and five
 * CustomFontTextViews. Either inflate overload creates the tree and then calls bind; bind can also
 * be called on a tree from elsewhere. bind fills the fields only when every id resolves to a view
 * of the declared class, and a missing id raises NullPointerException naming the first one not
 * found.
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

/**
 * The constructor is private, so a non-null instance implies all eleven views were found by bind.
 */
public final class TestCommonLikeLayoutNewBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the same view that inflate produced or that bind
   * received.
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

  /**
   * tvLikeCount (id tv_like_count) and tvLikesCount (id tvLikesCount) are distinct views with
   * distinct ids. The layout must contain both, or bind fails.
   */
  @NonNull
  public final CustomFontTextView tvLikeCount;

  @NonNull
  public final CustomFontTextView tvLikesCount;

  @NonNull
  public final CustomFontTextView tvShare;

  private TestCommonLikeLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLikeInner,
      @NonNull LinearLayout llShare, @NonNull CustomFontTextView tvComment,
      @NonNull CustomFontTextView tvCommentCount, @NonNull CustomFontTextView tvLikeCount,
      @NonNull CustomFontTextView tvLikesCount, @NonNull CustomFontTextView tvShare) {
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
  public static TestCommonLikeLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCommonLikeLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent.
    // Attaching, if asked for, happens on the next lines, and needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.test_common_like_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attach precedes bind, a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static TestCommonLikeLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each null lookup breaks out with id still set to the id just tried. A full pass returns from
    // inside the block, so the throw below is reached only on a miss.
    missingId: {
      id = R.id.iv_comment;
      // The generic lookup is cast to ImageView at this assignment. A view of another class under
      // iv_comment throws ClassCastException, which the missing-view message does not cover.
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
      // The lookups follow field-name order, so if both tvLikeCount and tvLikesCount were absent,
      // only tv_like_count would be reported.
      CustomFontTextView tvLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesCount == null) {
        break missingId;
      }

      id = R.id.tv_share;
      CustomFontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // This casts the root to LinearLayout, which fails with ClassCastException for any other
      // root class even though all the lookups have passed.
      return new TestCommonLikeLayoutNewBinding((LinearLayout) rootView, ivComment, ivLike, ivShare,
          llComment, llLikeInner, llShare, tvComment, tvCommentCount, tvLikeCount, tvLikesCount,
          tvShare);
    }
    // The resource name has the "package:id/entry" form, for example ending ":id/tv_share" when
    // every other view resolved but tv_share did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
