/*
 * Inflates or wraps the exo_playback_control_view layout and holds typed references to its
 * fourteen child views plus the LinearLayout root. Both inflate overloads end in bind. bind looks
 * each view up by resource id in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws, naming the first id that was not found. All fields are final and
 * set once by the private constructor, so a binding never changes after bind returns.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.razrcorp.customui.CustomFontTextView;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, kept private and exposed through getRoot; bind casts it
   * to LinearLayout, so a layout whose root is another type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat autoPlaySwitchButton;

  @NonNull
  public final CustomFontTextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final CustomFontTextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Typed as DefaultTimeBar, so the view under exo_progress must be that class or a subclass; the
   * generic result of findChildViewById is cast at assignment, and a mismatch throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageView ivPlayerBack;

  @NonNull
  public final ImageView ivQuality;

  @NonNull
  public final LinearLayout playPauseLayout;

  @NonNull
  public final CustomFontTextView tvVideoTitle;

  private ExoPlaybackControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat autoPlaySwitchButton, @NonNull CustomFontTextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull ImageButton exoNext, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull CustomFontTextView exoPosition,
      @NonNull ImageButton exoPrev, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRew, @NonNull ImageView ivPlayerBack, @NonNull ImageView ivQuality,
      @NonNull LinearLayout playPauseLayout, @NonNull CustomFontTextView tvVideoTitle) {
    this.rootView = rootView;
    this.autoPlaySwitchButton = autoPlaySwitchButton;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.ivPlayerBack = ivPlayerBack;
    this.ivQuality = ivQuality;
    this.playPauseLayout = playPauseLayout;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use root-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for that container;
    // attachToRoot is fixed at false, so the call returns the inflated root itself, and that root
    // is what bind must receive.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls to
    // the throw with id still holding the id that failed. For example, if exo_ffwd and
    // tvVideoTitle were both absent, bind stops at exo_ffwd and only that name is reported.
    missingId: {
      id = R.id.autoPlaySwitchButton;
      SwitchCompat autoPlaySwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPlaySwitchButton == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      CustomFontTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      CustomFontTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.ivPlayerBack;
      ImageView ivPlayerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerBack == null) {
        break missingId;
      }

      id = R.id.ivQuality;
      ImageView ivQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivQuality == null) {
        break missingId;
      }

      id = R.id.play_pause_layout;
      LinearLayout playPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (playPauseLayout == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      CustomFontTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found views; the root cast comes after them, so a
      // missing child is reported before a wrongly typed root would surface.
      return new ExoPlaybackControlViewBinding((LinearLayout) rootView, autoPlaySwitchButton,
          exoDuration, exoFfwd, exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgress,
          exoRew, ivPlayerBack, ivQuality, playPauseLayout, tvVideoTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message; this local can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
