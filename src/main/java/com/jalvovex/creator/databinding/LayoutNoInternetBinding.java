/*
 * Gives typed references to the views of R.layout.layout_no_internet. inflate builds the tree and
 * passes its root to bind. bind looks up the two required children by ID, then uses the root
 * itself as layoutNoInternet. A missing child raises a NullPointerException naming its ID.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnErrorRetry;

  @NonNull
  public final ProgressBar errorProgressBar;

  /**
   * The same object as the root returned by getRoot; it is not looked up as a child.
   */
  @NonNull
  public final LinearLayout layoutNoInternet;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private LayoutNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnErrorRetry, @NonNull ProgressBar errorProgressBar,
      @NonNull LinearLayout layoutNoInternet) {
    this.rootView = rootView;
    this.btnErrorRetry = btnErrorRetry;
    this.errorProgressBar = errorProgressBar;
    this.layoutNoInternet = layoutNoInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below attaches only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      // The retry button is checked first, so if both children are missing, the message names
      // btn_error_retry.
      id = R.id.btn_error_retry;
      MaterialButton btnErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRetry == null) {
        break missingId;
      }

      id = R.id.errorProgressBar;
      ProgressBar errorProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (errorProgressBar == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout fails with a
      // ClassCastException only after both child lookups succeed.
      LinearLayout layoutNoInternet = (LinearLayout) rootView;

      return new LayoutNoInternetBinding((LinearLayout) rootView, btnErrorRetry, errorProgressBar,
          layoutNoInternet);
    }
    // Reached only when a lookup breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
