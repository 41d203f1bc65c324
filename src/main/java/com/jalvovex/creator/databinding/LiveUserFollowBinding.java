/*
 * Binds the live user follow layout to two ImageView and two TextView fields under a
 * ConstraintLayout root. inflate creates the tree from live_user_follow, optionally adds it to a
 * parent, and hands it to bind; bind finds each child by id in order and returns the binding only
 * when all four exist.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class LiveUserFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseBottomSheet;

  @NonNull
  public final ImageView ivSendHi;

  @NonNull
  public final TextView tvDialogSubTitle;

  @NonNull
  public final TextView tvDialogTitle;

  private LiveUserFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseBottomSheet, @NonNull ImageView ivSendHi,
      @NonNull TextView tvDialogSubTitle, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivCloseBottomSheet = ivCloseBottomSheet;
    this.ivSendHi = ivSendHi;
    this.tvDialogSubTitle = tvDialogSubTitle;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; with attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.live_user_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveUserFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for errors: with iv_send_hi and tvDialogTitle both missing, the block exits at
    // iv_send_hi and the message names only that id.
    missingId: {
      id = R.id.ivCloseBottomSheet;
      ImageView ivCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_send_hi;
      ImageView ivSendHi = ViewBindings.findChildViewById(rootView, id);
      if (ivSendHi == null) {
        break missingId;
      }

      id = R.id.tvDialogSubTitle;
      TextView tvDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass; a root that is not a ConstraintLayout
      // then fails with ClassCastException.
      return new LiveUserFollowBinding((ConstraintLayout) rootView, ivCloseBottomSheet, ivSendHi,
          tvDialogSubTitle, tvDialogTitle);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
