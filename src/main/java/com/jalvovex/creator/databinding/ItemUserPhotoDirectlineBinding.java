/*
 * Binds the item_user_photo_directline layout, a LinearLayout holding a blinking loader, an image
 * view, a circular image view, an inner LinearLayout, a progress bar and a custom-font text view.
 * inflate produces the layout and passes its root to bind, which looks up six children in field
 * order and builds the holder only when all are found. llUserAsk is not a child but the root
 * itself. The first child that cannot be found ends binding with a NullPointerException naming its
 * id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.blinkprogress.BlinkingLoader;

public final class ItemUserPhotoDirectlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkingLoader dotLoading;

  @NonNull
  public final ImageView ivChatImage;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Same LinearLayout as rootView; bind fills it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout llUserAsk;

  @NonNull
  public final ProgressBar pbCustomer;

  @NonNull
  public final CustomFontTextView txtConsumerTimestamp;

  private ItemUserPhotoDirectlineBinding(@NonNull LinearLayout rootView,
      @NonNull BlinkingLoader dotLoading, @NonNull ImageView ivChatImage,
      @NonNull CircleImageView ivUserPic, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llUserAsk, @NonNull ProgressBar pbCustomer,
      @NonNull CustomFontTextView txtConsumerTimestamp) {
    this.rootView = rootView;
    this.dotLoading = dotLoading;
    this.ivChatImage = ivChatImage;
    this.ivUserPic = ivUserPic;
    this.llComment = llComment;
    this.llUserAsk = llUserAsk;
    this.pbCustomer = pbCustomer;
    this.txtConsumerTimestamp = txtConsumerTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPhotoDirectlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPhotoDirectlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the next step attaches on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_photo_directline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPhotoDirectlineBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.dotLoading;
      // The found view is cast to the declared local type on assignment, so a view with this id
      // but another class fails with ClassCastException instead of being reported missing.
      BlinkingLoader dotLoading = ViewBindings.findChildViewById(rootView, id);
      if (dotLoading == null) {
        break missingId;
      }

      id = R.id.iv_chat_image;
      ImageView ivChatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImage == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // No lookup: llUserAsk reuses the root, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llUserAsk = (LinearLayout) rootView;

      id = R.id.pb_customer;
      ProgressBar pbCustomer = ViewBindings.findChildViewById(rootView, id);
      if (pbCustomer == null) {
        break missingId;
      }

      id = R.id.txt_consumer_timestamp;
      CustomFontTextView txtConsumerTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumerTimestamp == null) {
        break missingId;
      }

      return new ItemUserPhotoDirectlineBinding((LinearLayout) rootView, dotLoading, ivChatImage,
          ivUserPic, llComment, llUserAsk, pbCustomer, txtConsumerTimestamp);
    }
    // For example, if pb_customer is missing, txt_consumer_timestamp is never checked and the
    // message ends in id/pb_customer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
