/*
 * Binds the eleven child views of the viewpager_swipe_gallery layout to final fields under a
 * LinearLayout root. inflate builds the layout without attaching, adds it to parent if asked, then
 * calls bind. bind looks up each id under the root in a fixed order and either builds the binding
 * or throws naming the first id it could not find. The binding only holds references; it sets no
 * listeners and no pager adapter.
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
import androidx.viewpager.widget.ViewPager;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class ViewpagerSwipeGalleryBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRedLike;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout llLikeEmojis;

  @NonNull
  public final CustomFontTextView tvComment;

  @NonNull
  public final CustomFontTextView tvCommentCount;

  @NonNull
  public final CustomFontTextView tvImageCaption;

  @NonNull
  public final CustomFontTextView tvLikeCount;

  @NonNull
  public final CustomFontTextView tvShare;

  /**
   * Bound from R.id.viewpager and checked last in bind, so a missing pager is reported only when
   * every other child is present.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private ViewpagerSwipeGalleryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivLike, @NonNull ImageView ivRedLike, @NonNull ImageView ivThumbsUp,
      @NonNull LinearLayout llLikeEmojis, @NonNull CustomFontTextView tvComment,
      @NonNull CustomFontTextView tvCommentCount, @NonNull CustomFontTextView tvImageCaption,
      @NonNull CustomFontTextView tvLikeCount, @NonNull CustomFontTextView tvShare,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivLike = ivLike;
    this.ivRedLike = ivRedLike;
    this.ivThumbsUp = ivThumbsUp;
    this.llLikeEmojis = llLikeEmojis;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvImageCaption = tvImageCaption;
    this.tvLikeCount = tvLikeCount;
    this.tvShare = tvShare;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerSwipeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the inflater cannot build layout
    // params for the root, so the caller supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerSwipeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_swipe_gallery, parent, false);
    // Needs a non-null parent when true; the view is added before bind runs, so a failing bind
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerSwipeGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // As in the other bindings, a break from any of the eleven checks lands on the name lookup
    // below with id still set to the failed view.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.iv_thumbs_up;
      ImageView ivThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUp == null) {
        break missingId;
      }

      id = R.id.ll_like_emojis;
      LinearLayout llLikeEmojis = ViewBindings.findChildViewById(rootView, id);
      if (llLikeEmojis == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      CustomFontTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      CustomFontTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvImageCaption;
      CustomFontTextView tvImageCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCaption == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      CustomFontTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_share;
      CustomFontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a non-LinearLayout root with all children
      // present fails here with ClassCastException rather than the missing-view error.
      return new ViewpagerSwipeGalleryBinding((LinearLayout) rootView, imgBack, ivLike, ivRedLike,
          ivThumbsUp, llLikeEmojis, tvComment, tvCommentCount, tvImageCaption, tvLikeCount, tvShare,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if only ll_like_emojis is absent, the first four lookups succeed, the fifth
    // breaks with id set to R.id.ll_like_emojis, and the message ends with that id's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
