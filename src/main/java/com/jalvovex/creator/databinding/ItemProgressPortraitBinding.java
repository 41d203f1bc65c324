/*
 * Binds the item_progress_portrait layout, whose LinearLayout root is itself exposed as
 * layoutReload, alongside a required error container and a progress bar. Both inflate overloads
 * end in bind, which looks up the two children by id and throws, naming the missing id, if either
 * is absent.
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

public final class ItemProgressPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutReload;

  @NonNull
  public final LinearLayout loadmoreErrorlayout;

  @NonNull
  public final ProgressBar loadmoreProgress;

  private ItemProgressPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutReload, @NonNull LinearLayout loadmoreErrorlayout,
      @NonNull ProgressBar loadmoreProgress) {
    this.rootView = rootView;
    this.layoutReload = layoutReload;
    this.loadmoreErrorlayout = loadmoreErrorlayout;
    this.loadmoreProgress = loadmoreProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_progress_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressPortraitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutReload is the root view rather than a child, so it needs no lookup and can never be
      // reported missing. It and getRoot return the same object.
      LinearLayout layoutReload = (LinearLayout) rootView;

      id = R.id.loadmore_errorlayout;
      LinearLayout loadmoreErrorlayout = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreErrorlayout == null) {
        break missingId;
      }

      id = R.id.loadmore_progress;
      ProgressBar loadmoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreProgress == null) {
        break missingId;
      }

      // The cast at the top of the block has already run, so a root that is not a LinearLayout
      // fails before any lookup. This second cast yields the same object, which is stored as
      // rootView.
      return new ItemProgressPortraitBinding((LinearLayout) rootView, layoutReload,
          loadmoreErrorlayout, loadmoreProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
