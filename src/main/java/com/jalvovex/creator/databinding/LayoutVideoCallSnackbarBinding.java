/*
 * Wraps the video-call snackbar layout so callers reach its join button and two text views through
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind, which resolves each child by id and throws if one is absent, so a returned instance
 * has every field set. The root ConstraintLayout is exposed twice, through getRoot and through
 * constLyItem, which bind fills with the root itself.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class LayoutVideoCallSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btJoin;

  /**
   * Same object as rootView; bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout constLyItem;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  private LayoutVideoCallSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btJoin, @NonNull ConstraintLayout constLyItem,
      @NonNull TextView tvInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btJoin = btJoin;
    this.constLyItem = constLyItem;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCallSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCallSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the next step, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_video_call_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCallSnackbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_join;
      AppCompatButton btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      // This cast runs only after bt_join is found, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point rather than the missing-view error.
      ConstraintLayout constLyItem = (ConstraintLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutVideoCallSnackbarBinding((ConstraintLayout) rootView, btJoin, constLyItem,
          tvInfo, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
