/*
 * Binds the views of the view_card_details layout to typed final fields so callers reach each one
 * without repeated lookups. A binding comes from inflate, which builds the layout and hands the
 * new root to bind, or straight from bind on an existing view tree. bind looks up all twenty-nine
 * required child ids under the root in a fixed order and builds the binding only when every one is
 * found; at the first absent id it throws with that id's resource name. The object holds no state
 * beyond the view references set once in the constructor.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.doubletaplike.DoubleTapLikeView;

/**
 * Every field is final and assigned once, so a binding stays tied to the view tree it was built
 * from; inflating again yields a new binding.
 */
public final class ViewCardDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child of rootView found by its layout id in bind; none is null
   * after construction, because bind stops before the constructor if any lookup fails.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCountryPhoto;

  @NonNull
  public final ImageView ivIsAlbum;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final DoubleTapLikeView layoutDoubleTapLike;

  @NonNull
  public final RelativeLayout likeCommentLayout;

  @NonNull
  public final LinearLayout linearContentCost;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final RelativeLayout relativePaidLock;

  @NonNull
  public final CustomFontTextView separatorView;

  @NonNull
  public final CustomFontTextView tvCaption;

  /**
   * Bound from R.id.tv_caption, a separate view from tvCaption, which comes from R.id.tvCaption;
   * changing one does not change the other.
   */
  @NonNull
  public final CustomFontTextView tvCaption1;

  @NonNull
  public final CustomFontTextView tvCommentCount;

  /**
   * Bound from R.id.tv_comment_counts, distinct from tvCommentCount (R.id.tv_comment_count); in
   * the same way tvLikeCounts and tvLikeCount come from two different ids.
   */
  @NonNull
  public final CustomFontTextView tvCommentCounts;

  @NonNull
  public final CustomFontTextView tvContentCost;

  @NonNull
  public final CustomFontTextView tvCountryName;

  @NonNull
  public final CustomFontTextView tvDateTime;

  @NonNull
  public final CustomFontTextView tvLikeCount;

  @NonNull
  public final CustomFontTextView tvLikeCounts;

  @NonNull
  public final CustomFontTextView tvShare;

  @NonNull
  public final CustomFontTextView tvUnlockBtn;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ViewCardDetailsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView ivComment,
      @NonNull ImageView ivCountryPhoto, @NonNull ImageView ivIsAlbum, @NonNull ImageView ivLike,
      @NonNull ImageView ivLock, @NonNull ImageView ivPlayVideo, @NonNull ImageView ivShare,
      @NonNull DoubleTapLikeView layoutDoubleTapLike, @NonNull RelativeLayout likeCommentLayout,
      @NonNull LinearLayout linearContentCost, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llShare, @NonNull ProgressBar mainProgress,
      @NonNull RelativeLayout relativePaidLock, @NonNull CustomFontTextView separatorView,
      @NonNull CustomFontTextView tvCaption, @NonNull CustomFontTextView tvCaption1,
      @NonNull CustomFontTextView tvCommentCount, @NonNull CustomFontTextView tvCommentCounts,
      @NonNull CustomFontTextView tvContentCost, @NonNull CustomFontTextView tvCountryName,
      @NonNull CustomFontTextView tvDateTime, @NonNull CustomFontTextView tvLikeCount,
      @NonNull CustomFontTextView tvLikeCounts, @NonNull CustomFontTextView tvShare,
      @NonNull CustomFontTextView tvUnlockBtn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageLayout = imageLayout;
    this.ivComment = ivComment;
    this.ivCountryPhoto = ivCountryPhoto;
    this.ivIsAlbum = ivIsAlbum;
    this.ivLike = ivLike;
    this.ivLock = ivLock;
    this.ivPlayVideo = ivPlayVideo;
    this.ivShare = ivShare;
    this.layoutDoubleTapLike = layoutDoubleTapLike;
    this.likeCommentLayout = likeCommentLayout;
    this.linearContentCost = linearContentCost;
    this.llComment = llComment;
    this.llInfo = llInfo;
    this.llShare = llShare;
    this.mainProgress = mainProgress;
    this.relativePaidLock = relativePaidLock;
    this.separatorView = separatorView;
    this.tvCaption = tvCaption;
    this.tvCaption1 = tvCaption1;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCounts = tvCommentCounts;
    this.tvContentCost = tvContentCost;
    this.tvCountryName = tvCountryName;
    this.tvDateTime = tvDateTime;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeCounts = tvLikeCounts;
    this.tvShare = tvShare;
    this.tvUnlockBtn = tvUnlockBtn;
  }

  /**
   * Returns the same root instance on every call; when the binding was inflated without attaching,
   * the caller adds this view to its container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no container from which to
   * build the root's layout params.
   */
  @NonNull
  public static ViewCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called on it; with
   * false, parent may be null and only guides inflation.
   */
  @NonNull
  public static ViewCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent while the adding happens in the next step, so the value returned here is the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is absent this throws, and when attachToParent was true the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree that holds the required ids below its root, not only one made by
   * inflate; the root must also be a LinearLayout, which the cast at the end enforces.
   */
  @NonNull
  public static ViewCardDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labelled block gives every failed lookup one exit, so a single throw below serves all
    // twenty-nine checks, while success returns from inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // the error names only the earliest; if both iv_like and tv_share are missing, id holds
      // R.id.iv_like at the break.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_country_photo;
      ImageView ivCountryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryPhoto == null) {
        break missingId;
      }

      id = R.id.iv_is_album;
      ImageView ivIsAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAlbum == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_double_tap_like;
      DoubleTapLikeView layoutDoubleTapLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoubleTapLike == null) {
        break missingId;
      }

      id = R.id.likeCommentLayout;
      RelativeLayout likeCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCommentLayout == null) {
        break missingId;
      }

      id = R.id.linear_content_cost;
      LinearLayout linearContentCost = ViewBindings.findChildViewById(rootView, id);
      if (linearContentCost == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.relative_paid_lock;
      RelativeLayout relativePaidLock = ViewBindings.findChildViewById(rootView, id);
      if (relativePaidLock == null) {
        break missingId;
      }

      id = R.id.separatorView;
      CustomFontTextView separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      CustomFontTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      CustomFontTextView tvCaption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption1 == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      CustomFontTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_counts;
      CustomFontTextView tvCommentCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCounts == null) {
        break missingId;
      }

      id = R.id.tv_content_cost;
      CustomFontTextView tvContentCost = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCost == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      CustomFontTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      CustomFontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      CustomFontTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCounts;
      CustomFontTextView tvLikeCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCounts == null) {
        break missingId;
      }

      id = R.id.tv_share;
      CustomFontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_unlock_btn;
      CustomFontTextView tvUnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockBtn == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a root of another type with every child
      // present fails here with ClassCastException, not with the missing-view error.
      return new ViewCardDetailsBinding((LinearLayout) rootView, cardView, imageLayout, ivComment,
          ivCountryPhoto, ivIsAlbum, ivLike, ivLock, ivPlayVideo, ivShare, layoutDoubleTapLike,
          likeCommentLayout, linearContentCost, llComment, llInfo, llShare, mainProgress,
          relativePaidLock, separatorView, tvCaption, tvCaption1, tvCommentCount, tvCommentCounts,
          tvContentCost, tvCountryName, tvDateTime, tvLikeCount, tvLikeCounts, tvShare,
          tvUnlockBtn);
    }
    // Resolves the numeric id to its "package:id/name" form, for example
    // "com.jalvovex.creator:id/card_view". This makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with the resolved name of whichever id
    // ended the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
