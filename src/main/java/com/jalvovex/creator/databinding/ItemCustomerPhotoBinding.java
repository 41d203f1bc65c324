/*
 * Gives typed access to the views of the item_customer_photo layout: a BlinkingLoader, an
 * ImageView, a ShapeableImageView, a TextView, a RelativeLayout, a plain View and the
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up the six children by id
 * in a fixed order and casts the root in between. It returns the binding once every lookup
 * succeeds, or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.razrcorp.customui.blinkprogress.BlinkingLoader;

public final class ItemCustomerPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlinkingLoader dotLoading;

  @NonNull
  public final ImageView ivBubblePoint;

  @NonNull
  public final ShapeableImageView ivChatImage;

  /**
   * Refers to the same view as rootView, because bind gets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutCustomerPhoto;

  @NonNull
  public final TextView txtConsumerTimestamp;

  @NonNull
  public final RelativeLayout txtFrame;

  @NonNull
  public final View viewStart;

  private ItemCustomerPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlinkingLoader dotLoading, @NonNull ImageView ivBubblePoint,
      @NonNull ShapeableImageView ivChatImage, @NonNull ConstraintLayout layoutCustomerPhoto,
      @NonNull TextView txtConsumerTimestamp, @NonNull RelativeLayout txtFrame,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.dotLoading = dotLoading;
    this.ivBubblePoint = ivBubblePoint;
    this.ivChatImage = ivChatImage;
    this.layoutCustomerPhoto = layoutCustomerPhoto;
    this.txtConsumerTimestamp = txtConsumerTimestamp;
    this.txtFrame = txtFrame;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root gets no parent-specific layout params, so
    // the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the inflater returns the layout root, which bind needs. parent
    // serves only for layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_customer_photo, parent, false);
    if (attachToParent) {
      // parent must not be null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // The order is fixed, so if dotLoading and ivChatImage are both absent, the exception names
      // dotLoading.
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
      ShapeableImageView ivChatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImage == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException only once those three views exist.
      ConstraintLayout layoutCustomerPhoto = (ConstraintLayout) rootView;

      id = R.id.txt_consumer_timestamp;
      TextView txtConsumerTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumerTimestamp == null) {
        break missingId;
      }

      id = R.id.txtFrame;
      // Assigned to a RelativeLayout, so a view with this id of another class throws a
      // ClassCastException rather than the missing-view exception.
      RelativeLayout txtFrame = ViewBindings.findChildViewById(rootView, id);
      if (txtFrame == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned views.
      return new ItemCustomerPhotoBinding((ConstraintLayout) rootView, dotLoading, ivBubblePoint,
          ivChatImage, layoutCustomerPhoto, txtConsumerTimestamp, txtFrame, viewStart);
    }
    // id still holds the failed lookup's id, which getResourceName renders in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
