/*
 * Holds typed references to the views with ids in the test_item_videos layout, whose root is a
 * LinearLayout. A caller can use either inflate method, both of which end in bind, or pass an
 * already inflated view straight to bind. bind looks up each required child by id in a fixed order
 * and builds the object only when every lookup succeeds; otherwise it throws and names the first
 * missing id. Once built, the object does not change: every field is final and is set once in the
 * private constructor.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.SquareRelativeLayout;
import com.razrcorp.customui.doubletaplike.DoubleTapLikeView;

/**
 * Instances come only from bind because the constructor is private, so holding an instance means
 * every lookup in bind found its view.
 */
public final class TestItemVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public view fields, this one was found by id among the root's descendants and
   * cannot be null once the binding exists.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivIsAlbum;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivUnlocked;

  @NonNull
  public final ImageView ivVideosThumbnail;

  @NonNull
  public final DoubleTapLikeView layoutDoubleTapLike;

  @NonNull
  public final LinearLayout linearContentCost;

  /**
   * This is not a view but the binding of an included layout, made by passing the view with id
   * ll_like to LayoutLikeWhiteBgBinding.bind.
   */
  @NonNull
  public final LayoutLikeWhiteBgBinding llLike;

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
  public final CustomFontTextView tvContentCost;

  @NonNull
  public final CustomFontTextView tvContentRating;

  @NonNull
  public final CustomFontTextView tvDateTime;

  @NonNull
  public final CustomFontTextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CustomFontTextView tvOptionMenu;

  @NonNull
  public final CustomFontTextView tvPremiumButton;

  @NonNull
  public final CustomFontTextView tvUnlockBtn;

  @NonNull
  public final CustomFontTextView tvVideoName;

  @NonNull
  public final CustomFontTextView tvWebLink;

  private TestItemVideosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull RelativeLayout imageLayout, @NonNull CircleImageView imgUser,
      @NonNull ImageView ivIsAlbum, @NonNull ImageView ivLock, @NonNull ImageView ivPlayVideo,
      @NonNull ImageView ivReport, @NonNull ImageView ivUnlocked,
      @NonNull ImageView ivVideosThumbnail, @NonNull DoubleTapLikeView layoutDoubleTapLike,
      @NonNull LinearLayout linearContentCost, @NonNull LayoutLikeWhiteBgBinding llLike,
      @NonNull ProgressBar mainProgress, @NonNull RelativeLayout relativePaidLock,
      @NonNull SquareRelativeLayout relativeUnlocked, @NonNull LinearLayout topHeaderLayout,
      @NonNull CustomFontTextView tvAlbumCount, @NonNull CustomFontTextView tvContentCost,
      @NonNull CustomFontTextView tvContentRating, @NonNull CustomFontTextView tvDateTime,
      @NonNull CustomFontTextView tvDuration, @NonNull TextView tvName,
      @NonNull CustomFontTextView tvOptionMenu, @NonNull CustomFontTextView tvPremiumButton,
      @NonNull CustomFontTextView tvUnlockBtn, @NonNull CustomFontTextView tvVideoName,
      @NonNull CustomFontTextView tvWebLink) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageLayout = imageLayout;
    this.imgUser = imgUser;
    this.ivIsAlbum = ivIsAlbum;
    this.ivLock = ivLock;
    this.ivPlayVideo = ivPlayVideo;
    this.ivReport = ivReport;
    this.ivUnlocked = ivUnlocked;
    this.ivVideosThumbnail = ivVideosThumbnail;
    this.layoutDoubleTapLike = layoutDoubleTapLike;
    this.linearContentCost = linearContentCost;
    this.llLike = llLike;
    this.mainProgress = mainProgress;
    this.relativePaidLock = relativePaidLock;
    this.relativeUnlocked = relativeUnlocked;
    this.topHeaderLayout = topHeaderLayout;
    this.tvAlbumCount = tvAlbumCount;
    this.tvContentCost = tvContentCost;
    this.tvContentRating = tvContentRating;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvOptionMenu = tvOptionMenu;
    this.tvPremiumButton = tvPremiumButton;
    this.tvUnlockBtn = tvUnlockBtn;
    this.tvVideoName = tvVideoName;
    this.tvWebLink = tvWebLink;
  }

  /**
   * Meets ViewBinding with a covariant return type, so callers get the LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's XML layout attributes into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced below to add
   * the view.
   */
  @NonNull
  public static TestItemVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching is wanted: a non-null parent still supplies
    // LayoutParams, and the call returns the layout's own root rather than the parent. The add is
    // done separately on the next lines.
    View root = inflater.inflate(R.layout.test_item_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws after the view has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Also usable on its own for a view inflated elsewhere. rootView must be a LinearLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static TestItemVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block instead of early returns. Each failed check breaks to the shared error path
    // after the block, and success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id that failed.
      // Example: if card_view and imageLayout are found but imgUser is not, id is R.id.imgUser
      // when control leaves the block.
      id = R.id.card_view;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // and returns null on no match. Its result type follows the variable, so a view of another
      // class under this id throws ClassCastException here rather than reaching the null check.
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.iv_is_album;
      ImageView ivIsAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAlbum == null) {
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

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_unlocked;
      ImageView ivUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlocked == null) {
        break missingId;
      }

      id = R.id.iv_videos_thumbnail;
      ImageView ivVideosThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideosThumbnail == null) {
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

      id = R.id.ll_like;
      // Kept as a plain View because it is only handed on to the included layout's bind.
      View llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, before the remaining lookups, so if this bind
      // throws, its exception leaves the method before any later id is checked.
      LayoutLikeWhiteBgBinding binding_llLike = LayoutLikeWhiteBgBinding.bind(llLike);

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

      id = R.id.tv_content_cost;
      CustomFontTextView tvContentCost = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCost == null) {
        break missingId;
      }

      id = R.id.tv_content_rating;
      CustomFontTextView tvContentRating = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRating == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_option_menu;
      CustomFontTextView tvOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionMenu == null) {
        break missingId;
      }

      id = R.id.tv_premium_button;
      CustomFontTextView tvPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumButton == null) {
        break missingId;
      }

      id = R.id.tv_unlock_btn;
      CustomFontTextView tvUnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockBtn == null) {
        break missingId;
      }

      id = R.id.tv_videoName;
      CustomFontTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_web_link;
      CustomFontTextView tvWebLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLink == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast here, after the
      // lookups, so a root that is not a LinearLayout fails only once all child ids were found.
      return new TestItemVideosBinding((LinearLayout) rootView, cardView, imageLayout, imgUser,
          ivIsAlbum, ivLock, ivPlayVideo, ivReport, ivUnlocked, ivVideosThumbnail,
          layoutDoubleTapLike, linearContentCost, binding_llLike, mainProgress, relativePaidLock,
          relativeUnlocked, topHeaderLayout, tvAlbumCount, tvContentCost, tvContentRating, tvDateTime,
          tvDuration, tvName, tvOptionMenu, tvPremiumButton, tvUnlockBtn, tvVideoName, tvWebLink);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry; in the
    // example above, the message ends in id/imgUser.
    String missingId = rootView.getResources().getResourceName(id);
    // Each call reports only the first missing id in lookup order, even when later views are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
