/*
 * Binds the reply-chat row layout, with a LinearLayout root and eleven typed views including
 * texts, images, a circular text view and a blinking loader. One of those, llMain, is the root
 * itself and is taken by a cast; the other ten are looked up as descendants in declaration order.
 * Both inflate overloads finish in bind(). bind() either returns a binding whose fields are all
 * non-null or throws NullPointerException naming the first ID that was not found.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.CircularTextView;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.blinkprogress.BlinkingLoader;

/**
 * Instances hold only final view references. Repeated bind() calls on the same root give separate
 * objects pointing to the same views.
 */
public final class RowReplyChatListItemTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final CircularTextView circularTextView;

  @NonNull
  public final BlinkingLoader dotLoading;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivArtistVerifyPost;

  @NonNull
  public final ImageView ivChatImage;

  @NonNull
  public final LinearLayout llChatHeight;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomFontTextView tvDateTime;

  @NonNull
  public final TextView txtUserName;

  private RowReplyChatListItemTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatText, @NonNull CircularTextView circularTextView,
      @NonNull BlinkingLoader dotLoading, @NonNull CircleImageView imgUser,
      @NonNull ImageView ivArtistVerifyPost, @NonNull ImageView ivChatImage,
      @NonNull LinearLayout llChatHeight, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llMain, @NonNull CustomFontTextView tvDateTime,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.chatText = chatText;
    this.circularTextView = circularTextView;
    this.dotLoading = dotLoading;
    this.imgUser = imgUser;
    this.ivArtistVerifyPost = ivArtistVerifyPost;
    this.ivChatImage = ivChatImage;
    this.llChatHeight = llChatHeight;
    this.llComment = llComment;
    this.llMain = llMain;
    this.tvDateTime = tvDateTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReplyChatListItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReplyChatListItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the row root, which bind() casts; the
    // explicit addView below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_reply_chat_list_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReplyChatListItemTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, looks up the view and breaks on null, so the ID reported is the first
    // one missing in this order: chat_text, circularTextView, dotLoading, imgUser,
    // ivArtistVerifyPost, iv_chat_image, ll_chatHeight, ll_comment, tvDateTime, txtUserName.
    missingId: {
      id = R.id.chat_text;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.circularTextView;
      CircularTextView circularTextView = ViewBindings.findChildViewById(rootView, id);
      if (circularTextView == null) {
        break missingId;
      }

      id = R.id.dotLoading;
      BlinkingLoader dotLoading = ViewBindings.findChildViewById(rootView, id);
      if (dotLoading == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.ivArtistVerifyPost;
      ImageView ivArtistVerifyPost = ViewBindings.findChildViewById(rootView, id);
      if (ivArtistVerifyPost == null) {
        break missingId;
      }

      id = R.id.iv_chat_image;
      ImageView ivChatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImage == null) {
        break missingId;
      }

      id = R.id.ll_chatHeight;
      LinearLayout llChatHeight = ViewBindings.findChildViewById(rootView, id);
      if (llChatHeight == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // llMain is the root itself, so it is cast instead of looked up and id is left unchanged.
      // Its position means a non-LinearLayout root surfaces as ClassCastException only after the
      // first eight lookups have succeeded.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDateTime;
      CustomFontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // llMain and the first constructor argument are the same object. getRoot() and the public
      // llMain field therefore return one view.
      return new RowReplyChatListItemTwoBinding((LinearLayout) rootView, chatText,
          circularTextView, dotLoading, imgUser, ivArtistVerifyPost, ivChatImage, llChatHeight,
          llComment, llMain, tvDateTime, txtUserName);
    }
    // Reached only after a break, with id holding the failing lookup. For example, if only
    // txtUserName is absent, all earlier lookups and the cast pass, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
