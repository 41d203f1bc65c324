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

/**
 * Holds the views of the greetings waitlist screen: the back arrow and the join button. None of
 * the fields is null after bind(), since construction only happens once every lookup has
 * succeeded.
 */
public final class ActivityWaitlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final TextView tvJoinWaitlistBtn;

  private ActivityWaitlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull TextView tvJoinWaitlistBtn) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.tvJoinWaitlistBtn = tvJoinWaitlistBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached by hand when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_waitlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitlistBinding bind(@NonNull View rootView) {
    // Lookups run in the listed order and stop at the first absent view; id then names it.
    int id;
    missingId: {
      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.tv_join_waitlist_btn;
      TextView tvJoinWaitlistBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinWaitlistBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ActivityWaitlistBinding((ConstraintLayout) rootView, ivBackArrow,
          tvJoinWaitlistBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
