/*
 * Gives typed access to the views of the item_customer_video layout: a BlinkingLoader, two
 * ImageViews, a ShapeableImageView, a TextView, a RelativeLayout, a plain View and the
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds the seven children by id
 * in a fixed order and casts the root after the fourth lookup. It returns the binding when every
 * view is present, and otherwise throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemCustomerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlinkingLoader dotLoading;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final ImageView ivBubblePoint;

  @NonNull
  public final ShapeableImageView ivChatImage;

  /**
   * Holds the same view as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutCustomerVideo;

  @NonNull
  public final TextView txtConsumerTimestamp;

  @NonNull
  public final RelativeLayout txtFrame;

  @NonNull
  public final View viewStart;

  private ItemCustomerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlinkingLoader dotLoading, @NonNull ImageView imgPlayIcon,
      @NonNull ImageView ivBubblePoint, @NonNull ShapeableImageView ivChatImage,
      @NonNull ConstraintLayout layoutCustomerVideo, @NonNull TextView txtConsumerTimestamp,
      @NonNull RelativeLayout txtFrame, @NonNull View viewStart) {
    this.rootView = rootView;
    this.dotLoading = dotLoading;
    this.imgPlayIcon = imgPlayIcon;
    this.ivBubblePoint = ivBubblePoint;
    this.ivChatImage = ivChatImage;
    this.layoutCustomerVideo = layoutCustomerVideo;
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
  public static ItemCustomerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no container layout params until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout root that bind needs. parent only
    // contributes layout params, and attaching is handled below.
    View root = inflater.inflate(R.layout.item_customer_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with imgPlayIcon and viewStart both absent,
      // only imgPlayIcon is named.
      id = R.id.dotLoading;
      BlinkingLoader dotLoading = ViewBindings.findChildViewById(rootView, id);
      if (dotLoading == null) {
        break missingId;
      }

      id = R.id.imgPlayIcon;
      ImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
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

      // The root is cast, not looked up, so it must be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown once the first four lookups have passed.
      ConstraintLayout layoutCustomerVideo = (ConstraintLayout) rootView;

      id = R.id.txt_consumer_timestamp;
      TextView txtConsumerTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumerTimestamp == null) {
        break missingId;
      }

      id = R.id.txtFrame;
      // Assigned to a RelativeLayout, so a view with this id of another class fails with a
      // ClassCastException instead of the missing-view exception.
      RelativeLayout txtFrame = ViewBindings.findChildViewById(rootView, id);
      if (txtFrame == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null views.
      return new ItemCustomerVideoBinding((ConstraintLayout) rootView, dotLoading, imgPlayIcon,
          ivBubblePoint, ivChatImage, layoutCustomerVideo, txtConsumerTimestamp, txtFrame,
          viewStart);
    }
    // id holds the failed lookup's id, and getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
