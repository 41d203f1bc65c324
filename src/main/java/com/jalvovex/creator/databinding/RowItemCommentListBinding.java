/*
 * Holds typed references to the views of the row_item_comment_list layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * can also be called on a tree inflated elsewhere. It resolves each child id in a fixed order and
 * passes the results to the private constructor. The finished object is never changed, and getRoot
 * returns the same LinearLayout that bind was given, which is also exposed as llMain.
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
 * Each field is set once in the constructor and is never null, because bind does not construct an
 * instance while any lookup returned null.
 */
public final class RowItemCommentListBinding implements ViewBinding {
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

  /**
   * Same object as rootView: bind fills this field by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomFontTextView tvDateTime;

  @NonNull
  public final CustomFontTextView tvMoreComments;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final CustomFontTextView txtUserName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private RowItemCommentListBinding(@NonNull LinearLayout rootView, @NonNull TextView chatText,
      @NonNull CircularTextView circularTextView, @NonNull BlinkingLoader dotLoading,
      @NonNull CircleImageView imgUser, @NonNull ImageView ivArtistVerifyPost,
      @NonNull ImageView ivChatImage, @NonNull LinearLayout llChatHeight,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llMain,
      @NonNull CustomFontTextView tvDateTime, @NonNull CustomFontTextView tvMoreComments,
      @NonNull TextView tvReply, @NonNull CustomFontTextView txtUserName) {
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
    this.tvMoreComments = tvMoreComments;
    this.tvReply = tvReply;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and its XML layout
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the row's own root rather than
    // the parent, while the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.row_item_comment_list, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowItemCommentListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The checks run in this order, so when several ids are absent only the earliest one here is
    // reported. With dotLoading and tvReply both missing, id still holds R.id.dotLoading when the
    // break fires.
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

      // This is the root itself, not a child, so no null check is needed. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDateTime;
      CustomFontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvMoreComments;
      CustomFontTextView tvMoreComments = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreComments == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      CustomFontTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups found a view.
      return new RowItemCommentListBinding((LinearLayout) rootView, chatText, circularTextView,
          dotLoading, imgUser, ivArtistVerifyPost, ivChatImage, llChatHeight, llComment, llMain,
          tvDateTime, tvMoreComments, tvReply, txtUserName);
    }
    // getResourceName turns the int id into its package:type/entry text, so the message names the
    // view by its XML id rather than a number. The label and this local can share the name
    // missingId because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
