/*
 * Wraps an inflated item_dashboard_content_adapter layout so callers reach its CardView root,
 * title image, lock and unlock icons and progress bar through typed final fields instead of
 * repeated lookups. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere from the same layout. bind resolves every child by id and either returns a
 * complete instance or throws, so a half-filled binding never exists.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemDashboardContentAdapterBinding implements ViewBinding {
  /**
   * Holds the same CardView object as cardView, because bind passes the root for both arguments.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final ImageView ivUnlockIcon;

  @NonNull
  public final ProgressBar pbImageLoader;

  private ItemDashboardContentAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView imageTitle, @NonNull ImageView ivLockIcon,
      @NonNull ImageView ivUnlockIcon, @NonNull ProgressBar pbImageLoader) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageTitle = imageTitle;
    this.ivLockIcon = ivLockIcon;
    this.ivUnlockIcon = ivUnlockIcon;
    this.pbImageLoader = pbImageLoader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardContentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardContentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params while the call returns the inflated root
    // itself, not parent, which is what bind must receive; attaching happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard_content_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardContentAdapterBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      // A root that is not a CardView fails this cast with a ClassCastException before any child
      // is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.iv_unlock_icon;
      ImageView ivUnlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockIcon == null) {
        break missingId;
      }

      id = R.id.pb_imageLoader;
      ProgressBar pbImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbImageLoader == null) {
        break missingId;
      }

      return new ItemDashboardContentAdapterBinding((CardView) rootView, cardView, imageTitle,
          ivLockIcon, ivUnlockIcon, pbImageLoader);
    }
    // Example: with image_title present but iv_lock_icon absent, id still holds R.id.iv_lock_icon,
    // so the message names that entry in the form package:id/iv_lock_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
