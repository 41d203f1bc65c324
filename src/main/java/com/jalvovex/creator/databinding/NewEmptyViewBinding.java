/*
 * Wraps the new_empty_view layout: its LinearLayout root, also published as emptyInternetView, and
 * three required text views found by id. Each path through inflate reaches bind. bind checks the
 * three ids in order and either returns a binding with every field set or throws a
 * NullPointerException that names the first missing id.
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

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class NewEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself rather than a separate child, so rootView and emptyInternetView
   * always point to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout emptyInternetView;

  @NonNull
  public final CustomFontTextView tvMessage;

  @NonNull
  public final CustomFontTextView tvRetryMessage;

  @NonNull
  public final CustomFontTextView tvTitle;

  private NewEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyInternetView, @NonNull CustomFontTextView tvMessage,
      @NonNull CustomFontTextView tvRetryMessage, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.emptyInternetView = emptyInternetView;
    this.tvMessage = tvMessage;
    this.tvRetryMessage = tvRetryMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from the
    // parent. It also keeps the root from being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.new_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens before the lookups; if the root is not a LinearLayout, ClassCastException
      // is thrown and no id is checked.
      LinearLayout emptyInternetView = (LinearLayout) rootView;

      // The order tvMessage, tvRetryMessage, tvTitle decides which id is reported: if only tvTitle
      // is missing, the first two lookups succeed and the message names tvTitle.
      id = R.id.tvMessage;
      CustomFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRetryMessage;
      CustomFontTextView tvRetryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewEmptyViewBinding((LinearLayout) rootView, emptyInternetView, tvMessage,
          tvRetryMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
