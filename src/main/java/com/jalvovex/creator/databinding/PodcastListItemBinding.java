/*
 * Binds the podcast_list_item layout. inflate creates the tree from R.layout.podcast_list_item,
 * and bind resolves eleven descendant views by id, plus the root itself as rvMain, into one holder
 * with final fields. Both inflate overloads end in bind, so a fresh inflation and an existing root
 * go through the same checks. A missing child stops bind at the first gap and throws a
 * NullPointerException naming that id. The root must be a RelativeLayout, since bind casts it once
 * for rvMain and again for the constructor.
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

public final class PodcastListItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(). It is the same object that rvMain refers to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCountryPhoto;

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
   * Declared as SquareRelativeLayout, so the generic lookup assigns it with a cast. A view of
   * another class under relative_unlocked fails at that assignment with a ClassCastException, not
   * with the missing-view message.
   */
  @NonNull
  public final SquareRelativeLayout relativeUnlocked;

  /**
   * Not found by id. bind sets it to the root view itself, so rvMain and getRoot() return the same
   * object.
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

  /**
   * Private, so instances are built only by bind, after every lookup has returned a view. That is
   * why no field here is ever null.
   */
  private PodcastListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCountryPhoto, @NonNull ImageView ivLock, @NonNull ImageView ivUnlocked,
      @NonNull LinearLayout linearContentCost, @NonNull ProgressBar mainProgress,
      @NonNull RelativeLayout relativePaidLock, @NonNull SquareRelativeLayout relativeUnlocked,
      @NonNull RelativeLayout rvMain, @NonNull CustomFontTextView tvAlbumCount,
      @NonNull CustomFontTextView tvContentCost, @NonNull CustomFontTextView tvCountryName,
      @NonNull CustomFontTextView tvUnlockBtn) {
    this.rootView = rootView;
    this.ivCountryPhoto = ivCountryPhoto;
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
  public static PodcastListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching. The root comes back detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching is left to addView below,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.podcast_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_country_photo;
      ImageView ivCountryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryPhoto == null) {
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

      // Taken straight from the root, because findChildViewById searches only below the root. The
      // cast happens here, before the four text views are checked. So a root that is not a
      // RelativeLayout throws ClassCastException, even if a later child is also missing.
      RelativeLayout rvMain = (RelativeLayout) rootView;

      // The lookups resume after the root assignment. id was not changed for rvMain, and each
      // later lookup sets it again before searching.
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

      // The root is cast a second time for the rootView field. Both casts yield the same object.
      return new PodcastListItemBinding((RelativeLayout) rootView, ivCountryPhoto, ivLock,
          ivUnlocked, linearContentCost, mainProgress, relativePaidLock, relativeUnlocked, rvMain,
          tvAlbumCount, tvContentCost, tvCountryName, tvUnlockBtn);
    }
    // id holds the last id tried, which is the missing one; the name reads like
    // "com.jalvovex.creator:id/tv_unlock_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
