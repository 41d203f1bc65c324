/*
 * Inflates or wraps the item_artist_photo layout and exposes final, typed references to its
 * ConstraintLayout root and nine required descendants, among them a constraint Group and a
 * ShapeableImageView. Both inflate overloads end in bind, which is the only caller of the private
 * constructor. bind checks each descendant by ID in a fixed order and stops at the first one that
 * is absent, so no field of a returned binding is null. The root is also held under a second
 * public field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.razrcorp.customui.blinkprogress.BlinkingLoader;

public final class ItemArtistPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlinkingLoader dotLoading;

  @NonNull
  public final ImageView ivBubblePoint;

  @NonNull
  public final ShapeableImageView ivChatImage;

  @NonNull
  public final ImageView ivLockIcon;

  /**
   * This is the same object as rootView and getRoot. bind assigns the cast root rather than
   * searching for an ID, so this entry can never be the one reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutArtistPhoto;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to the views it references. It is
   * still required like the other views, and bind throws if the layoutLocked ID is absent.
   */
  @NonNull
  public final Group layoutLocked;

  @NonNull
  public final TextView txtArtistTimestamp;

  @NonNull
  public final RelativeLayout txtFrame;

  @NonNull
  public final TextView txtSeeNow;

  @NonNull
  public final View viewStart;

  private ItemArtistPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlinkingLoader dotLoading, @NonNull ImageView ivBubblePoint,
      @NonNull ShapeableImageView ivChatImage, @NonNull ImageView ivLockIcon,
      @NonNull ConstraintLayout layoutArtistPhoto, @NonNull Group layoutLocked,
      @NonNull TextView txtArtistTimestamp, @NonNull RelativeLayout txtFrame,
      @NonNull TextView txtSeeNow, @NonNull View viewStart) {
    this.rootView = rootView;
    this.dotLoading = dotLoading;
    this.ivBubblePoint = ivBubblePoint;
    this.ivChatImage = ivChatImage;
    this.ivLockIcon = ivLockIcon;
    this.layoutArtistPhoto = layoutArtistPhoto;
    this.layoutLocked = layoutLocked;
    this.txtArtistTimestamp = txtArtistTimestamp;
    this.txtFrame = txtFrame;
    this.txtSeeNow = txtSeeNow;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. Passing false makes the call
    // return the layout's own root instead of parent, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_artist_photo, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.dotLoading;
      BlinkingLoader dotLoading = ViewBindings.findChildViewById(rootView, id);
      if (dotLoading == null) {
        break missingId;
      }

      id = R.id.ivBubblePoint;
      ImageView ivBubblePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBubblePoint == null) {
        break missingId;
      }

      id = R.id.iv_chat_image;
      // The generic lookup is cast on assignment, so a view of another class under iv_chat_image
      // throws ClassCastException rather than counting as missing.
      ShapeableImageView ivChatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImage == null) {
        break missingId;
      }

      id = R.id.ivLockIcon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      // This cast runs after four lookups have succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here, before layoutLocked and the later views are checked.
      ConstraintLayout layoutArtistPhoto = (ConstraintLayout) rootView;

      id = R.id.layoutLocked;
      Group layoutLocked = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocked == null) {
        break missingId;
      }

      id = R.id.txt_artist_timestamp;
      TextView txtArtistTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistTimestamp == null) {
        break missingId;
      }

      id = R.id.txtFrame;
      RelativeLayout txtFrame = ViewBindings.findChildViewById(rootView, id);
      if (txtFrame == null) {
        break missingId;
      }

      id = R.id.txtSeeNow;
      TextView txtSeeNow = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeNow == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      return new ItemArtistPhotoBinding((ConstraintLayout) rootView, dotLoading, ivBubblePoint,
          ivChatImage, ivLockIcon, layoutArtistPhoto, layoutLocked, txtArtistTimestamp, txtFrame,
          txtSeeNow, viewStart);
    }
    // Trace: dotLoading is present, but ivBubblePoint and txtSeeNow are missing. The block breaks
    // at ivBubblePoint, so the message ends "com.jalvovex.creator:id/ivBubblePoint", and txtSeeNow
    // is reported only once ivBubblePoint exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
