/*
 * Binds the activity_dialog layout, whose LinearLayout root also serves as the container field,
 * plus one TransitionImageView found by id. Either inflate overload creates the tree and passes it
 * to bind. bind performs the single lookup and throws NullPointerException naming
 * iv_profile_dialog when that view is absent.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appeaser.imagetransitionlibrary.TransitionImageView;
import com.jalvovex.creator.R;

public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TransitionImageView ivProfileDialog;

  private ActivityDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TransitionImageView ivProfileDialog) {
    this.rootView = rootView;
    this.container = container;
    this.ivProfileDialog = ivProfileDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view given to bind is the layout's own root; a requested
    // attach is done afterward with addView.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the container view.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_profile_dialog;
      TransitionImageView ivProfileDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileDialog == null) {
        break missingId;
      }

      // rootView and container are the same object cast twice, so getRoot() and container return
      // one view.
      return new ActivityDialogBinding((LinearLayout) rootView, container, ivProfileDialog);
    }
    // Reached only when the profile image lookup returned null, so id is R.id.iv_profile_dialog
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
