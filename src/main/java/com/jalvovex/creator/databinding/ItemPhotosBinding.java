/*
 * Gives typed, null-checked access to the views of the item_photos layout. The root is a
 * LinearLayout that holds a CardView, a circular image view, several ImageViews, two containers, a
 * ProgressBar, text labels and two included sub-layouts. The inflate overloads build the view tree
 * from the layout resource and hand it to bind. bind looks up every required child by resource id
 * in a fixed order, wraps the two included sub-layouts in their own binding objects, and passes
 * everything to the private constructor. A missing view ends in an exception rather than a
 * half-filled binding.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Holds one final reference per required view, all set once in the constructor, so a binding stays
 * tied to the tree it was built from.
 */
public final class ItemPhotosBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to LinearLayout, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivIsAlbum;

  @NonNull
  public final ImageView ivItemPhoto;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivUnlocked;

  @NonNull
  public final DoubleTapLikeView layoutDoubleTapLike;

  /**
   * This is a nested binding, not a view: bind finds the included sub-tree by id and runs
   * LayoutLikeWhiteBgBinding.bind on it, so that layout's own views are checked too.
   */
  @NonNull
  public final LayoutLikeWhiteBgBinding llLike;

  /**
   * Nested binding over the included item_progress sub-tree, whose bind requires
   * loadmore_errorlayout, loadmore_errortxt, loadmore_progress and loadmore_retry inside it.
   */
  @NonNull
  public final ItemProgressBinding loader;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final LinearLayout relativePaidLock;

  @NonNull
  public final SquareRelativeLayout relativeUnlocked;

  @NonNull
  public final CustomFontTextView tvAlbumCount;

  @NonNull
  public final CustomFontTextView tvCaption;

  @NonNull
  public final CustomFontTextView tvContentCost;

  @NonNull
  public final CustomFontTextView tvContentRating;

  @NonNull
  public final CustomFontTextView tvDateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CustomFontTextView tvPremiumButton;

  @NonNull
  public final CustomFontTextView tvUnlockBtn;

  @NonNull
  public final CustomFontTextView tvWebLink;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemPhotosBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CircleImageView imgUser, @NonNull ImageView ivIsAlbum,
      @NonNull ImageView ivItemPhoto, @NonNull ImageView ivLock, @NonNull ImageView ivReport,
      @NonNull ImageView ivUnlocked, @NonNull DoubleTapLikeView layoutDoubleTapLike,
      @NonNull LayoutLikeWhiteBgBinding llLike, @NonNull ItemProgressBinding loader,
      @NonNull ProgressBar mainProgress, @NonNull LinearLayout relativePaidLock,
      @NonNull SquareRelativeLayout relativeUnlocked, @NonNull CustomFontTextView tvAlbumCount,
      @NonNull CustomFontTextView tvCaption, @NonNull CustomFontTextView tvContentCost,
      @NonNull CustomFontTextView tvContentRating, @NonNull CustomFontTextView tvDateTime,
      @NonNull TextView tvName, @NonNull CustomFontTextView tvPremiumButton,
      @NonNull CustomFontTextView tvUnlockBtn, @NonNull CustomFontTextView tvWebLink) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgUser = imgUser;
    this.ivIsAlbum = ivIsAlbum;
    this.ivItemPhoto = ivItemPhoto;
    this.ivLock = ivLock;
    this.ivReport = ivReport;
    this.ivUnlocked = ivUnlocked;
    this.layoutDoubleTapLike = layoutDoubleTapLike;
    this.llLike = llLike;
    this.loader = loader;
    this.mainProgress = mainProgress;
    this.relativePaidLock = relativePaidLock;
    this.relativeUnlocked = relativeUnlocked;
    this.tvAlbumCount = tvAlbumCount;
    this.tvCaption = tvCaption;
    this.tvContentCost = tvContentCost;
    this.tvContentRating = tvContentRating;
    this.tvDateTime = tvDateTime;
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

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand; passing parent still lets
   * the inflater build LayoutParams for the root. When attachToParent is true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPhotosBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; when a lookup fails, the labeled break leaves the block with
    // id still naming that view, and the code after the block reports it.
    int id;
    // Labeled block used as a jump target: every failed check breaks out to the shared throw, and
    // only a run where all lookups succeed reaches the return inside it.
    missingId: {
      // Lookups stop at the first missing view, so only that one is reported; if imgUser and
      // tvName were both absent, the message would name only imgUser.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.ivIsAlbum;
      ImageView ivIsAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAlbum == null) {
        break missingId;
      }

      id = R.id.ivItemPhoto;
      ImageView ivItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhoto == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivUnlocked;
      ImageView ivUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlocked == null) {
        break missingId;
      }

      id = R.id.layout_double_tap_like;
      DoubleTapLikeView layoutDoubleTapLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoubleTapLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      View llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup, so a view missing inside the like sub-layout
      // throws from that binding before loader or any later view is looked up.
      LayoutLikeWhiteBgBinding binding_llLike = LayoutLikeWhiteBgBinding.bind(llLike);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // This may throw with the name of a view missing inside item_progress, not inside this
      // layout.
      ItemProgressBinding binding_loader = ItemProgressBinding.bind(loader);

      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.relative_paid_lock;
      LinearLayout relativePaidLock = ViewBindings.findChildViewById(rootView, id);
      if (relativePaidLock == null) {
        break missingId;
      }

      id = R.id.relativeUnlocked;
      SquareRelativeLayout relativeUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (relativeUnlocked == null) {
        break missingId;
      }

      id = R.id.tvAlbumCount;
      CustomFontTextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      CustomFontTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvContentCost;
      CustomFontTextView tvContentCost = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCost == null) {
        break missingId;
      }

      id = R.id.tvContentRating;
      CustomFontTextView tvContentRating = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRating == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      CustomFontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPremiumButton;
      CustomFontTextView tvPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumButton == null) {
        break missingId;
      }

      id = R.id.tv_unlock_btn;
      CustomFontTextView tvUnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockBtn == null) {
        break missingId;
      }

      id = R.id.tvWebLink;
      CustomFontTextView tvWebLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLink == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after every
      // child lookup has succeeded.
      return new ItemPhotosBinding((LinearLayout) rootView, cardView, imgUser, ivIsAlbum,
          ivItemPhoto, ivLock, ivReport, ivUnlocked, layoutDoubleTapLike, binding_llLike,
          binding_loader, mainProgress, relativePaidLock, relativeUnlocked, tvAlbumCount, tvCaption,
          tvContentCost, tvContentRating, tvDateTime, tvName, tvPremiumButton, tvUnlockBtn,
          tvWebLink);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points to the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
