/*
 * Wraps the item_instant_call layout: two MaterialButtons inside a ConstraintLayout root, which is
 * exposed again as layoutCallSummary. Both inflation paths end in bind, which requires both
 * buttons by ID and throws an exception naming the first one missing.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.button.MaterialButton;

public final class ItemInstantCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChatInstantAudio;

  @NonNull
  public final MaterialButton btnChatInstantVideo;

  /**
   * Holds the root view itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutCallSummary;

  private ItemInstantCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChatInstantAudio, @NonNull MaterialButton btnChatInstantVideo,
      @NonNull ConstraintLayout layoutCallSummary) {
    this.rootView = rootView;
    this.btnChatInstantAudio = btnChatInstantAudio;
    this.btnChatInstantVideo = btnChatInstantVideo;
    this.layoutCallSummary = layoutCallSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstantCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstantCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to the parent only when asked. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_instant_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstantCallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The audio button is checked before the video button. Example: if both are absent, id is left
    // at btnChatInstantAudio and the video lookup never runs, so the message names only the audio
    // button.
    missingId: {
      id = R.id.btnChatInstantAudio;
      MaterialButton btnChatInstantAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnChatInstantAudio == null) {
        break missingId;
      }

      id = R.id.btnChatInstantVideo;
      MaterialButton btnChatInstantVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnChatInstantVideo == null) {
        break missingId;
      }

      // The root cast happens only after both buttons are found. A wrong root type therefore shows
      // up as ClassCastException rather than a missing-ID error.
      ConstraintLayout layoutCallSummary = (ConstraintLayout) rootView;

      return new ItemInstantCallBinding((ConstraintLayout) rootView, btnChatInstantAudio,
          btnChatInstantVideo, layoutCallSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
