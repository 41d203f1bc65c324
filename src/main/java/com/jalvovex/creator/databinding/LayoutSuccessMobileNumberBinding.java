/*
 * Wraps the layout_success_mobile_number layout in typed references. inflate builds the tree, and
 * bind resolves its two required children, a TextView at tv_message and an ImageView at
 * txt_heading, before the private constructor stores them with the RelativeLayout root. A binding
 * exists only when both are found; otherwise bind throws, naming the absent id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class LayoutSuccessMobileNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView txtHeading;

  /**
   * Only bind calls this, after both lookups succeed, so neither view field can be null.
   */
  private LayoutSuccessMobileNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMessage, @NonNull ImageView txtHeading) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes layout params; the root joins parent through addView when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_success_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessMobileNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      ImageView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once both children exist.
      return new LayoutSuccessMobileNumberBinding((RelativeLayout) rootView, tvMessage, txtHeading);
    }
    // Example: with tv_message present but txt_heading absent, id holds the txt_heading id and the
    // message ends in id/txt_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
