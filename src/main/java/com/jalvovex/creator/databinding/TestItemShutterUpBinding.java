/*
 * Wraps one inflated item layout, holding typed references to its twenty-nine required child
 * views, among them a double-tap-like view, lock and unlock overlays, cost and rating labels, and
 * a nested like-button binding. The flow matches the other binding class: either inflate method
 * builds the tree and calls bind, or a caller passes an existing tree straight to bind. bind
 * checks each ID in a fixed sequence and either builds the instance through the private
 * constructor or throws a NullPointerException naming the first ID it could not resolve. All
 * fields are final and set exactly once, so a binding cannot be pointed at a different tree later;
 * a recycled row must keep the binding made for that row's views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.SquareRelativeLayout;
import com.razrcorp.customui.doubletaplike.DoubleTapLikeView;

/**
 * Only bind creates instances, so callers may treat every public field as present and of the
 * declared type without null checks.
 */
public final class TestItemShutterUpBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose narrowed return type spares callers a cast when they
   * add the row to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivCountryPhoto;

  @NonNull
  public final ImageView ivDownload;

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

  /**
   * Declared as the DoubleTapLikeView class itself, so bind requires that exact class (or a
   * subclass) under layout_double_tap_like, not merely any View.
   */
  @NonNull
  public final DoubleTapLikeView layoutDoubleTapLike;

  @NonNull
  public final LinearLayout linearContentCost;

  /**
   * A nested binding rather than a view; the row's like controls are reached one level down,
   * through this object's own fields.
   */
  @NonNull
  public final LayoutLikeWhiteBgBinding llLike;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final RelativeLayout relativePaidLock;

  /**
   * Declared with the SquareRelativeLayout type, so the view under relative_unlocked must be of
   * that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SquareRelativeLayout relativeUnlocked;

  @NonNull
  public final RelativeLayout rlthumb;

  @NonNull
  public final LinearLayout topHeaderLayout;

  @NonNull
  public final CustomFontTextView tvAlbumCount;

  /**
   * tvCaption and tvCaptionn come from two distinct IDs, tv_caption and tv_captionn, and both must
   * exist in the layout.
   */
  @NonNull
  public final CustomFontTextView tvCaption;

  @NonNull
  public final CustomFontTextView tvCaptionn;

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
  public final CustomFontTextView tvPremiumButton;

  @NonNull
  public final CustomFontTextView tvUnlockBtn;

  @NonNull
  public final CustomFontTextView tvWebLink;

  /**
   * Private, and it only copies references; all validation happens in bind before this is called,
   * so arguments here are already non-null.
   */
  private TestItemShutterUpBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout imageLayout, @NonNull CircleImageView imgUser,
      @NonNull ImageView ivCountryPhoto, @NonNull ImageView ivDownload,
      @NonNull ImageView ivIsAlbum, @NonNull ImageView ivLock, @NonNull ImageView ivPlayVideo,
      @NonNull ImageView ivReport, @NonNull ImageView ivUnlocked,
      @NonNull DoubleTapLikeView layoutDoubleTapLike, @NonNull LinearLayout linearContentCost,
      @NonNull LayoutLikeWhiteBgBinding llLike, @NonNull ProgressBar mainProgress,
      @NonNull RelativeLayout relativePaidLock, @NonNull SquareRelativeLayout relativeUnlocked,
      @NonNull RelativeLayout rlthumb, @NonNull LinearLayout topHeaderLayout,
      @NonNull CustomFontTextView tvAlbumCount, @NonNull CustomFontTextView tvCaption,
      @NonNull CustomFontTextView tvCaptionn, @NonNull CustomFontTextView tvContentCost,
      @NonNull CustomFontTextView tvContentRating, @NonNull CustomFontTextView tvDateTime,
      @NonNull CustomFontTextView tvDuration, @NonNull TextView tvName,
      @NonNull CustomFontTextView tvPremiumButton, @NonNull CustomFontTextView tvUnlockBtn,
      @NonNull CustomFontTextView tvWebLink) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageLayout = imageLayout;
    this.imgUser = imgUser;
    this.ivCountryPhoto = ivCountryPhoto;
    this.ivDownload = ivDownload;
    this.ivIsAlbum = ivIsAlbum;
    this.ivLock = ivLock;
    this.ivPlayVideo = ivPlayVideo;
    this.ivReport = ivReport;
    this.ivUnlocked = ivUnlocked;
    this.layoutDoubleTapLike = layoutDoubleTapLike;
    this.linearContentCost = linearContentCost;
    this.llLike = llLike;
    this.mainProgress = mainProgress;
    this.relativePaidLock = relativePaidLock;
    this.relativeUnlocked = relativeUnlocked;
    this.rlthumb = rlthumb;
    this.topHeaderLayout = topHeaderLayout;
    this.tvAlbumCount = tvAlbumCount;
    this.tvCaption = tvCaption;
    this.tvCaptionn = tvCaptionn;
    this.tvContentCost = tvContentCost;
    this.tvContentRating = tvContentRating;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvPremiumButton = tvPremiumButton;
    this.tvUnlockBtn = tvUnlockBtn;
    this.tvWebLink = tvWebLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is inflated without container layout params; prefer the
   * three-argument form when the target ViewGroup is known.
   */
  @NonNull
  public static TestItemShutterUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemShutterUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still uses parent for layout params but does not
    // attach; attachment is a separate step so bind always receives the item root, not the parent.
    View root = inflater.inflate(R.layout.test_item_shutter_up, parent, false);
    // With attachToParent true, parent must not be null, because addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemShutterUpBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID whose view was missing and
    // feeds the error message below.
    int id;
    // Labeled block: every null result breaks straight to the throw below, and the return inside
    // runs only if all thirty lookups succeed.
    missingId: {
      id = R.id.card_view;
      // The generic result type is inferred from this declaration, so a mismatch between the
      // declared class and the real view surfaces as a ClassCastException here, not as a null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // Looks up ivPlayVideo, not iv_play_video; the item layout must declare the play icon under
      // this exact name.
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
      // Typed as a plain View since LayoutLikeWhiteBgBinding.bind performs the inner lookups
      // itself; a view missing inside ll_like raises that class's error rather than this one's.
      View llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested subtree surfaces even
      // when a later ID in this method would also be missing.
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
      // Requires the SquareRelativeLayout class under relative_unlocked; an ordinary
      // RelativeLayout there would not satisfy the declared type.
      SquareRelativeLayout relativeUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (relativeUnlocked == null) {
        break missingId;
      }

      id = R.id.rlthumb;
      RelativeLayout rlthumb = ViewBindings.findChildViewById(rootView, id);
      if (rlthumb == null) {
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

      // A second caption ID distinct from tv_caption; removing either one from the layout makes
      // bind throw.
      id = R.id.tv_captionn;
      CustomFontTextView tvCaptionn = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptionn == null) {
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

      id = R.id.tv_web_link;
      CustomFontTextView tvWebLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLink == null) {
        break missingId;
      }

      // Constructor argument order must line up with the parameter list; several neighbours share
      // a type (for example ivLock, ivPlayVideo and ivReport), so a swap would compile and quietly
      // bind the wrong view.
      return new TestItemShutterUpBinding((LinearLayout) rootView, cardView, imageLayout, imgUser,
          ivCountryPhoto, ivDownload, ivIsAlbum, ivLock, ivPlayVideo, ivReport, ivUnlocked,
          layoutDoubleTapLike, linearContentCost, binding_llLike, mainProgress, relativePaidLock,
          relativeUnlocked, rlthumb, topHeaderLayout, tvAlbumCount, tvCaption, tvCaptionn,
          tvContentCost, tvContentRating, tvDateTime, tvDuration, tvName, tvPremiumButton,
          tvUnlockBtn, tvWebLink);
    }
    // Converts the int ID into its resource name, of the form package:id/entry, so a missing
    // tv_unlock_btn ends the message with id/tv_unlock_btn instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so only one missing ID is reported even if several are
    // absent; fixing it may uncover the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
