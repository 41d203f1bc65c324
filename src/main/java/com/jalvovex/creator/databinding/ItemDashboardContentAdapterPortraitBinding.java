/*
 * Holds typed references to the children of an inflated item_dashboard_content_adapter_portrait
 * layout, whose root is a CardView, so callers can set images, lock state, progress and text
 * without searching the view tree. The inflate overloads create the view and pass it to bind; bind
 * may also be called on a view inflated from this layout elsewhere. Every public field is set once
 * by the private constructor, which bind calls only after all children have been found.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class ItemDashboardContentAdapterPortraitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Unlike the landscape binding, image_title is taken as a plain ImageView here, so any ImageView
   * subclass at that id is accepted.
   */
  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final ImageView ivUnlockIcon;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final ProgressBar pbImageLoader;

  @NonNull
  public final TextView tvContentRating;

  @NonNull
  public final CustomFontTextView txtSeeNow;

  private ItemDashboardContentAdapterPortraitBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView imageTitle, @NonNull ImageView ivLockIcon,
      @NonNull ImageView ivUnlockIcon, @NonNull LinearLayout llLock,
      @NonNull ProgressBar pbImageLoader, @NonNull TextView tvContentRating,
      @NonNull CustomFontTextView txtSeeNow) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageTitle = imageTitle;
    this.ivLockIcon = ivLockIcon;
    this.ivUnlockIcon = ivUnlockIcon;
    this.llLock = llLock;
    this.pbImageLoader = pbImageLoader;
    this.tvContentRating = tvContentRating;
    this.txtSeeNow = txtSeeNow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardContentAdapterPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardContentAdapterPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root, which bind
    // needs, while parent still supplies layout params; when attachToParent is true the root is
    // added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.item_dashboard_content_adapter_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardContentAdapterPortraitBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The root doubles as cardView; the cast throws a ClassCastException if the view passed in
      // is not a CardView.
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

      // Lookup stops at the first id that is not found, leaving id set to it for the error path
      // below.
      id = R.id.llLock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.pb_imageLoader;
      ProgressBar pbImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbImageLoader == null) {
        break missingId;
      }

      id = R.id.tvContentRating;
      TextView tvContentRating = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRating == null) {
        break missingId;
      }

      id = R.id.txtSeeNow;
      CustomFontTextView txtSeeNow = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeNow == null) {
        break missingId;
      }

      return new ItemDashboardContentAdapterPortraitBinding((CardView) rootView, cardView,
          imageTitle, ivLockIcon, ivUnlockIcon, llLock, pbImageLoader, tvContentRating, txtSeeNow);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, so a missing
    // llLock yields a message ending in :id/llLock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
