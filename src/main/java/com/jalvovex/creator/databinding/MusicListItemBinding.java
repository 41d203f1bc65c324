/*
 * Binds a music list item layout with a LinearLayout root to typed fields for its images, progress
 * bar, three CustomFontTextView texts and an included like section. inflate builds the tree from
 * music_list_item and delegates to bind, which finds each child by id in order and throws on the
 * first absent one. The included section's view is found like the rest but then passed to
 * CommonLikeLayoutThreeBinding.bind, so llLike holds that nested binding rather than a view.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class MusicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlayState;

  @NonNull
  public final ImageView ivUnlocked;

  @NonNull
  public final ImageView ivVideosThumbnail;

  /**
   * A nested binding object rather than a View, built from the view with id ll_like.
   */
  @NonNull
  public final CommonLikeLayoutThreeBinding llLike;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final CustomFontTextView tvDateTime;

  @NonNull
  public final CustomFontTextView tvVideoCaption;

  @NonNull
  public final CustomFontTextView tvVideoName;

  /**
   * Private, so only bind builds instances, after every lookup has succeeded.
   */
  private MusicListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlayState,
      @NonNull ImageView ivUnlocked, @NonNull ImageView ivVideosThumbnail,
      @NonNull CommonLikeLayoutThreeBinding llLike, @NonNull ProgressBar mainProgress,
      @NonNull CustomFontTextView tvDateTime, @NonNull CustomFontTextView tvVideoCaption,
      @NonNull CustomFontTextView tvVideoName) {
    this.rootView = rootView;
    this.imgPlayState = imgPlayState;
    this.ivUnlocked = ivUnlocked;
    this.ivVideosThumbnail = ivVideosThumbnail;
    this.llLike = llLike;
    this.mainProgress = mainProgress;
    this.tvDateTime = tvDateTime;
    this.tvVideoCaption = tvVideoCaption;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the root gets parent-based layout params, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.music_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_playState;
      ImageView imgPlayState = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayState == null) {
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

      id = R.id.ll_like;
      // Looked up as a plain View because the typed object kept for this id is the nested binding
      // made in the next step.
      View llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }
      // Any exception thrown by this call propagates out unchanged, before the remaining lookups
      // run, so it is not turned into the missing-view message below.
      CommonLikeLayoutThreeBinding binding_llLike = CommonLikeLayoutThreeBinding.bind(llLike);

      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      CustomFontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_videoCaption;
      CustomFontTextView tvVideoCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCaption == null) {
        break missingId;
      }

      id = R.id.tv_videoName;
      CustomFontTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after every lookup has succeeded; a root of another type
      // throws ClassCastException here.
      return new MusicListItemBinding((LinearLayout) rootView, imgPlayState, ivUnlocked,
          ivVideosThumbnail, binding_llLike, mainProgress, tvDateTime, tvVideoCaption, tvVideoName);
    }
    // id still holds the lookup that failed; for example, a missing tv_videoName gives a message
    // ending in its full resource name, of the form package:id/tv_videoName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
