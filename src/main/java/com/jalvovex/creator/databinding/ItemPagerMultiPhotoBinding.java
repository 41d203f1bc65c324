/*
 * Binds an item_pager_multi_photo layout, a RelativeLayout holding an ImageView and a ProgressBar,
 * so callers get both as fields. bind looks up the image first and the progress bar second. It
 * builds the binding only when both exist and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemPagerMultiPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeBannerPhoto;

  @NonNull
  public final ProgressBar pbImageLoader;

  private ItemPagerMultiPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomeBannerPhoto, @NonNull ProgressBar pbImageLoader) {
    this.rootView = rootView;
    this.ivHomeBannerPhoto = ivHomeBannerPhoto;
    this.pbImageLoader = pbImageLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerMultiPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no LayoutParams from LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerMultiPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pager_multi_photo, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerMultiPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; after a break it tells which of the two views was missing.
    missingId: {
      id = R.id.ivHomeBannerPhoto;
      ImageView ivHomeBannerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBannerPhoto == null) {
        break missingId;
      }

      id = R.id.pbImageLoader;
      ProgressBar pbImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbImageLoader == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is handed a view of
      // another type.
      return new ItemPagerMultiPhotoBinding((RelativeLayout) rootView, ivHomeBannerPhoto,
          pbImageLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
