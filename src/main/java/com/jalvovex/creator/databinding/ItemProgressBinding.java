/*
 * Binds the item_progress layout, a LinearLayout root holding a LinearLayout container, a text
 * view, a ProgressBar and an ImageButton. bind checks those four views in order and fails on the
 * first absent one. ItemPhotosBinding uses this class to wrap its included loader sub-tree, so the
 * same checks run when that binding is built.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

/**
 * Holds references only; showing the progress bar or the error container is left to the code that
 * uses these fields.
 */
public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadmoreErrorlayout;

  @NonNull
  public final CustomFontTextView loadmoreErrortxt;

  @NonNull
  public final ProgressBar loadmoreProgress;

  @NonNull
  public final ImageButton loadmoreRetry;

  private ItemProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadmoreErrorlayout, @NonNull CustomFontTextView loadmoreErrortxt,
      @NonNull ProgressBar loadmoreProgress, @NonNull ImageButton loadmoreRetry) {
    this.rootView = rootView;
    this.loadmoreErrorlayout = loadmoreErrorlayout;
    this.loadmoreErrortxt = loadmoreErrortxt;
    this.loadmoreProgress = loadmoreProgress;
    this.loadmoreRetry = loadmoreRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the returned root is this layout's LinearLayout
    // even when it joins parent.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // When a break fires, the id left in this variable is the one reported in the exception.
    int id;
    missingId: {
      id = R.id.loadmore_errorlayout;
      LinearLayout loadmoreErrorlayout = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreErrorlayout == null) {
        break missingId;
      }

      id = R.id.loadmore_errortxt;
      CustomFontTextView loadmoreErrortxt = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreErrortxt == null) {
        break missingId;
      }

      id = R.id.loadmore_progress;
      ProgressBar loadmoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreProgress == null) {
        break missingId;
      }

      id = R.id.loadmore_retry;
      ImageButton loadmoreRetry = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreRetry == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. That also applies to the loader view
      // found inside item_photos, which is passed here as the root.
      return new ItemProgressBinding((LinearLayout) rootView, loadmoreErrorlayout, loadmoreErrortxt,
          loadmoreProgress, loadmoreRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
