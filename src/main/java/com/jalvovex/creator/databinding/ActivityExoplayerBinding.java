/*
 * Binds the exoplayer activity layout to typed view fields. The inflate methods build the view
 * tree from the layout resource and hand its root to bind. bind finds each required child by id
 * and passes them all to the private constructor, so an instance exists only when every view was
 * found. A missing child stops bind with a NullPointerException naming that id. The root relative
 * layout is exposed twice, through getRoot and as videoPlayerWithAdPlayback.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.razrcorp.customui.CustomFontTextView;

public final class ActivityExoplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRotateLand;

  @NonNull
  public final ImageView imgRotatePotrait;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final CustomFontTextView tvLoading;

  @NonNull
  public final CustomFontTextView tvVideoName;

  @NonNull
  public final RelativeLayout videoPlayerWithAdPlayback;

  /**
   * Private, so bind is the only way to get an instance; it stores the views without checks and
   * relies on bind having found each one.
   */
  private ActivityExoplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRotateLand, @NonNull ImageView imgRotatePotrait,
      @NonNull ProgressBar mainProgress, @NonNull SimpleExoPlayerView playerView,
      @NonNull CustomFontTextView tvLoading, @NonNull CustomFontTextView tvVideoName,
      @NonNull RelativeLayout videoPlayerWithAdPlayback) {
    this.rootView = rootView;
    this.imgRotateLand = imgRotateLand;
    this.imgRotatePotrait = imgRotatePotrait;
    this.mainProgress = mainProgress;
    this.playerView = playerView;
    this.tvLoading = tvLoading;
    this.tvVideoName = tvVideoName;
    this.videoPlayerWithAdPlayback = videoPlayerWithAdPlayback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root keeps none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent rather
    // than the new root; the parent only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_exoplayer, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoplayerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imgRotateLand;
      ImageView imgRotateLand = ViewBindings.findChildViewById(rootView, id);
      if (imgRotateLand == null) {
        break missingId;
      }

      id = R.id.imgRotatePotrait;
      ImageView imgRotatePotrait = ViewBindings.findChildViewById(rootView, id);
      if (imgRotatePotrait == null) {
        break missingId;
      }

      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.player_view;
      SimpleExoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      // Example: if both tvLoading and tvVideoName are absent, id still holds R.id.tvLoading when
      // the block is left, so the error names that one.
      CustomFontTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      CustomFontTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup because findChildViewById searches only the root's
      // children; this field and rootView are the same object.
      RelativeLayout videoPlayerWithAdPlayback = (RelativeLayout) rootView;

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityExoplayerBinding((RelativeLayout) rootView, imgRotateLand,
          imgRotatePotrait, mainProgress, playerView, tvLoading, tvVideoName,
          videoPlayerWithAdPlayback);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
