/*
 * Binds the shows_card_details card layout: a country photo and name, an album indicator and
 * count, lock and unlocked images, a progress bar, and a paid-lock block with the cost and an
 * unlock button. Inflate creates the tree and passes its root to bind, which resolves twelve
 * children by id in field order and throws naming the first missing one. rvMain is not looked up;
 * it is the root itself, so rvMain and getRoot() return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.SquareRelativeLayout;

public final class ShowsCardDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCountryPhoto;

  @NonNull
  public final ImageView ivIsAlbum;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivUnlocked;

  @NonNull
  public final LinearLayout linearContentCost;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final RelativeLayout relativePaidLock;

  /**
   * Held as a SquareRelativeLayout, so the relative_unlocked view must be that type or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final SquareRelativeLayout relativeUnlocked;

  /**
   * Same object as rootView, so changes made through one show through the other.
   */
  @NonNull
  public final RelativeLayout rvMain;

  @NonNull
  public final CustomFontTextView tvAlbumCount;

  @NonNull
  public final CustomFontTextView tvContentCost;

  @NonNull
  public final CustomFontTextView tvCountryName;

  @NonNull
  public final CustomFontTextView tvUnlockBtn;

  private ShowsCardDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCountryPhoto,
      @NonNull ImageView ivIsAlbum, @NonNull ImageView ivLock, @NonNull ImageView ivUnlocked,
      @NonNull LinearLayout linearContentCost, @NonNull ProgressBar mainProgress,
      @NonNull RelativeLayout relativePaidLock, @NonNull SquareRelativeLayout relativeUnlocked,
      @NonNull RelativeLayout rvMain, @NonNull CustomFontTextView tvAlbumCount,
      @NonNull CustomFontTextView tvContentCost, @NonNull CustomFontTextView tvCountryName,
      @NonNull CustomFontTextView tvUnlockBtn) {
    this.rootView = rootView;
    this.ivCountryPhoto = ivCountryPhoto;
    this.ivIsAlbum = ivIsAlbum;
    this.ivLock = ivLock;
    this.ivUnlocked = ivUnlocked;
    this.linearContentCost = linearContentCost;
    this.mainProgress = mainProgress;
    this.relativePaidLock = relativePaidLock;
    this.relativeUnlocked = relativeUnlocked;
    this.rvMain = rvMain;
    this.tvAlbumCount = tvAlbumCount;
    this.tvContentCost = tvContentCost;
    this.tvCountryName = tvCountryName;
    this.tvUnlockBtn = tvUnlockBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowsCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller adds the card to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowsCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, so bind receives the card's own root instead of the
    // parent. The parent only lends the layout params.
    View root = inflater.inflate(R.layout.shows_card_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowsCardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and jump to the throw, with id holding the failing id. Later
    // ids are never checked, so fixing one missing view may reveal another on the next run.
    missingId: {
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

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_unlocked;
      ImageView ivUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlocked == null) {
        break missingId;
      }

      id = R.id.linear_content_cost;
      LinearLayout linearContentCost = ViewBindings.findChildViewById(rootView, id);
      if (linearContentCost == null) {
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

      // Taken by a cast from the root rather than by lookup, because findChildViewById searches
      // only the root's descendants and would not match the root's own id. A root that is not a
      // RelativeLayout throws here, before the remaining lookups run.
      RelativeLayout rvMain = (RelativeLayout) rootView;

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

      id = R.id.tv_country_name;
      CustomFontTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_unlock_btn;
      CustomFontTextView tvUnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockBtn == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts give the same object.
      return new ShowsCardDetailsBinding((RelativeLayout) rootView, ivCountryPhoto, ivIsAlbum,
          ivLock, ivUnlocked, linearContentCost, mainProgress, relativePaidLock,
          relativeUnlocked, rvMain, tvAlbumCount, tvContentCost, tvCountryName, tvUnlockBtn);
    }
    // Reached only through a break, so id is always one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
