/*
 * Inflates or wraps the fragment_celebyte layout, whose CoordinatorLayout root also serves as the
 * bottom sheet, and exposes typed references to its video area, player view, two volume buttons
 * and a "no video" text view. Both inflate overloads end in bind. bind casts the root, looks up
 * six child ids in order, and throws on the first one it cannot find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentCelebyteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final CoordinatorLayout constraintBottomSheet;

  @NonNull
  public final ImageButton ibVolumeOff;

  @NonNull
  public final ImageButton ibVolumeUp;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final RelativeLayout layoutVolume;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvNoVideo;

  /**
   * Receives the root twice, once as rootView and once as constraintBottomSheet, because bind
   * passes the same view for both.
   */
  private FragmentCelebyteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout constraintBottomSheet, @NonNull ImageButton ibVolumeOff,
      @NonNull ImageButton ibVolumeUp, @NonNull ConstraintLayout layoutVideo,
      @NonNull RelativeLayout layoutVolume, @NonNull PlayerView playerView,
      @NonNull TextView tvNoVideo) {
    this.rootView = rootView;
    this.constraintBottomSheet = constraintBottomSheet;
    this.ibVolumeOff = ibVolumeOff;
    this.ibVolumeUp = ibVolumeUp;
    this.layoutVideo = layoutVideo;
    this.layoutVolume = layoutVolume;
    this.playerView = playerView;
    this.tvNoVideo = tvNoVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCelebyteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent gives the root matching layout parameters; attaching is never done by the
   * inflater, only by the explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentCelebyteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_celebyte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCelebyteBinding bind(@NonNull View rootView) {
    // The root view itself is the bottom sheet container.
    CoordinatorLayout constraintBottomSheet = (CoordinatorLayout) rootView;
    // Holds the id of the current lookup so that the throw below can name the one that failed.
    int id;
    // Unlike the other children, the bottom sheet is not looked up here; the cast above runs
    // before any lookup, so a root that is not a CoordinatorLayout fails with ClassCastException
    // before any missing view is reported.
    missingId: {
      // Lookups run in this order: ibVolumeOff, ibVolumeUp, layoutVideo, layoutVolume, playerView,
      // tvNoVideo. If layoutVideo and playerView were both absent, the error names layoutVideo.
      id = R.id.ibVolumeOff;
      ImageButton ibVolumeOff = ViewBindings.findChildViewById(rootView, id);
      if (ibVolumeOff == null) {
        break missingId;
      }

      id = R.id.ibVolumeUp;
      ImageButton ibVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (ibVolumeUp == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layoutVolume;
      RelativeLayout layoutVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolume == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvNoVideo;
      TextView tvNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVideo == null) {
        break missingId;
      }

      // The second cast of rootView repeats the first, so it cannot fail once bind has reached
      // this point.
      return new FragmentCelebyteBinding((CoordinatorLayout) rootView, constraintBottomSheet,
          ibVolumeOff, ibVolumeUp, layoutVideo, layoutVolume, playerView, tvNoVideo);
    }
    // Reached only by a break; getResourceName expands the failed id into its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
