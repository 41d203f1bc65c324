/*
 * Binds the views of the item_shutter_up layout so callers can reach them through typed fields
 * instead of repeated ID lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each of the 38 required children by ID in a fixed order and passes them to
 * the private constructor. A binding is made only when every lookup succeeds, so all public fields
 * are non-null. The first missing ID instead ends bind with a NullPointerException naming that
 * resource.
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
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.SquareRelativeLayout;
import com.razrcorp.customui.doubletaplike.DoubleTapLikeView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the root is typed as
 * LinearLayout because bind casts the inflated root to that class.
 */
public final class ItemShutterUpBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view under which bind searched for
   * every child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field holds a descendant of the root found by its own resource ID; none is
   * null, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvFeeds;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCountryPhoto;

  @NonNull
  public final ImageView ivDownload;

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
  public final ImageView ivUnlocked;

  @NonNull
  public final DoubleTapLikeView layoutDoubleTapLike;

  @NonNull
  public final LinearLayout linearContentCost;

  @NonNull
  public final LinearLayout linearLikeInner;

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
  public final SquareRelativeLayout relativeUnlocked;

  @NonNull
  public final LinearLayout topHeaderLayout;

  @NonNull
  public final CustomFontTextView tvAlbumCount;

  @NonNull
  public final CustomFontTextView tvCaption;

  @NonNull
  public final CustomFontTextView tvCaptionn;

  @NonNull
  public final CustomFontTextView tvCommentCount;

  @NonNull
  public final CustomFontTextView tvCommentCounts;

  @NonNull
  public final CustomFontTextView tvContentCost;

  @NonNull
  public final CustomFontTextView tvDateTime;

  @NonNull
  public final CustomFontTextView tvDuration;

  @NonNull
  public final CustomFontTextView tvLikeCount;

  @NonNull
  public final CustomFontTextView tvLikeCounts;

  @NonNull
  public final CustomFontTextView tvName;

  @NonNull
  public final CustomFontTextView tvShare;

  @NonNull
  public final CustomFontTextView tvTotalLikes;

  @NonNull
  public final CustomFontTextView tvUnlockBtn;

  @NonNull
  public final CustomFontTextView tvWebLink;

  /**
   * Private, so bind is the only way to build a binding; it stores each argument as given, with no
   * checks of its own, and relies on bind's null tests.
   */
  private ItemShutterUpBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cvFeeds, @NonNull RelativeLayout imageLayout,
      @NonNull CircleImageView imgUser, @NonNull ImageView ivComment,
      @NonNull ImageView ivCountryPhoto, @NonNull ImageView ivDownload,
      @NonNull ImageView ivIsAlbum, @NonNull ImageView ivLike, @NonNull ImageView ivLock,
      @NonNull ImageView ivPlayVideo, @NonNull ImageView ivShare, @NonNull ImageView ivUnlocked,
      @NonNull DoubleTapLikeView layoutDoubleTapLike, @NonNull LinearLayout linearContentCost,
      @NonNull LinearLayout linearLikeInner, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llShare, @NonNull ProgressBar mainProgress,
      @NonNull RelativeLayout relativePaidLock, @NonNull SquareRelativeLayout relativeUnlocked,
      @NonNull LinearLayout topHeaderLayout, @NonNull CustomFontTextView tvAlbumCount,
      @NonNull CustomFontTextView tvCaption, @NonNull CustomFontTextView tvCaptionn,
      @NonNull CustomFontTextView tvCommentCount, @NonNull CustomFontTextView tvCommentCounts,
      @NonNull CustomFontTextView tvContentCost, @NonNull CustomFontTextView tvDateTime,
      @NonNull CustomFontTextView tvDuration, @NonNull CustomFontTextView tvLikeCount,
      @NonNull CustomFontTextView tvLikeCounts, @NonNull CustomFontTextView tvName,
      @NonNull CustomFontTextView tvShare, @NonNull CustomFontTextView tvTotalLikes,
      @NonNull CustomFontTextView tvUnlockBtn, @NonNull CustomFontTextView tvWebLink) {
    // The argument list at the call in bind must match this parameter order exactly; many
    // parameters share a type, such as the CustomFontTextView ones, so a swapped pair would still
    // compile and bind the wrong view.
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvFeeds = cvFeeds;
    this.imageLayout = imageLayout;
    this.imgUser = imgUser;
    this.ivComment = ivComment;
    this.ivCountryPhoto = ivCountryPhoto;
    this.ivDownload = ivDownload;
    this.ivIsAlbum = ivIsAlbum;
    this.ivLike = ivLike;
    this.ivLock = ivLock;
    this.ivPlayVideo = ivPlayVideo;
    this.ivShare = ivShare;
    this.ivUnlocked = ivUnlocked;
    this.layoutDoubleTapLike = layoutDoubleTapLike;
    this.linearContentCost = linearContentCost;
    this.linearLikeInner = linearLikeInner;
    this.llComment = llComment;
    this.llInfo = llInfo;
    this.llShare = llShare;
    this.mainProgress = mainProgress;
    this.relativePaidLock = relativePaidLock;
    this.relativeUnlocked = relativeUnlocked;
    this.topHeaderLayout = topHeaderLayout;
    this.tvAlbumCount = tvAlbumCount;
    this.tvCaption = tvCaption;
    this.tvCaptionn = tvCaptionn;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCounts = tvCommentCounts;
    this.tvContentCost = tvContentCost;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeCounts = tvLikeCounts;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTotalLikes = tvTotalLikes;
    this.tvUnlockBtn = tvUnlockBtn;
    this.tvWebLink = tvWebLink;
  }

  /**
   * Returns the view that bind was given, cast to LinearLayout; every public field is a descendant
   * of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching; with a null parent, LayoutInflater drops the root's
   * layout_ attributes, and the caller must attach the root later.
   */
  @NonNull
  public static ItemShutterUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation, because false is passed
   * to inflate.
   */
  @NonNull
  public static ItemShutterUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, so
    // bind always searches the right tree; attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.item_shutter_up, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in turn and returns a fully set binding, or
   * throws. ViewBindings.findChildViewById returns null when rootView is not a ViewGroup and
   * searches only its descendants, so rootView itself is never matched.
   */
  @NonNull
  public static ItemShutterUpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID is reported below.
    int id;
    // Each step stores the ID before its lookup, so after a break id still holds the ID that
    // failed. For example, if iv_lock is absent, the nine lookups before it succeed and the
    // exception names iv_lock.
    missingId: {
      id = R.id.card_view;
      // The generic lookup casts the found view to CardView at this assignment, so a view of
      // another class with this ID throws ClassCastException instead of the missing-view error.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_feeds;
      CardView cvFeeds = ViewBindings.findChildViewById(rootView, id);
      if (cvFeeds == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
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

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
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

      id = R.id.iv_unlocked;
      ImageView ivUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlocked == null) {
        break missingId;
      }

      id = R.id.layout_double_tap_like;
      DoubleTapLikeView layoutDoubleTapLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoubleTapLike == null) {
        break missingId;
      }

      id = R.id.linear_content_cost;
      LinearLayout linearContentCost = ViewBindings.findChildViewById(rootView, id);
      if (linearContentCost == null) {
        break missingId;
      }

      id = R.id.linear_like_inner;
      LinearLayout linearLikeInner = ViewBindings.findChildViewById(rootView, id);
      if (linearLikeInner == null) {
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

      id = R.id.relative_unlocked;
      SquareRelativeLayout relativeUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (relativeUnlocked == null) {
        break missingId;
      }

      id = R.id.topHeaderLayout;
      LinearLayout topHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tv_album_count;
      CustomFontTextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      CustomFontTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_captionn;
      CustomFontTextView tvCaptionn = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptionn == null) {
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

      id = R.id.tvDateTime;
      CustomFontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      CustomFontTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      id = R.id.tv_name;
      CustomFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      CustomFontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_total_likes;
      CustomFontTextView tvTotalLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLikes == null) {
        break missingId;
      }

      id = R.id.tv_unlock_btn;
      CustomFontTextView tvUnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockBtn == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means all 38 children were found.
      id = R.id.tv_web_link;
      CustomFontTextView tvWebLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLink == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all children are found, so a root of another
      // class throws ClassCastException here rather than earlier.
      return new ItemShutterUpBinding((LinearLayout) rootView, cardView, cvFeeds, imageLayout,
          imgUser, ivComment, ivCountryPhoto, ivDownload, ivIsAlbum, ivLike, ivLock, ivPlayVideo,
          ivShare, ivUnlocked, layoutDoubleTapLike, linearContentCost, linearLikeInner, llComment,
          llInfo, llShare, mainProgress, relativePaidLock, relativeUnlocked, topHeaderLayout,
          tvAlbumCount, tvCaption, tvCaptionn, tvCommentCount, tvCommentCounts, tvContentCost,
          tvDateTime, tvDuration, tvLikeCount, tvLikeCounts, tvName, tvShare, tvTotalLikes,
          tvUnlockBtn, tvWebLink);
    }
    // Reached only through a break, where id holds the ID of the first absent view;
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never get a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
