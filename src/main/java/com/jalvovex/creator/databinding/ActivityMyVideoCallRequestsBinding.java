/*
 * Binds the activity_my_video_call_requests layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up three required children by id and either wraps them
 * in a new instance or throws.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ActivityMyVideoCallRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final RelativeLayout relativeActionbar;

  private ActivityMyVideoCallRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFragment, @NonNull ImageView ivBackArrow,
      @NonNull RelativeLayout relativeActionbar) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.ivBackArrow = ivBackArrow;
    this.relativeActionbar = relativeActionbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoCallRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoCallRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, not the parent, which is
    // what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_video_call_requests, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoCallRequestsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in field order, so when several views are missing only the first one, starting
    // with contentFragment, is named.
    missingId: {
      id = R.id.contentFragment;
      FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.relative_actionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new ActivityMyVideoCallRequestsBinding((ConstraintLayout) rootView, contentFragment,
          ivBackArrow, relativeActionbar);
    }
    // getResourceName returns package:type/entry, so a missing back arrow reads as
    // id/iv_back_arrow after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
