/*
 * Binds the activity_reply_comment_two layout, whose root is a RelativeLayout, to final fields for
 * its named child views. inflate builds the tree detached, adds it to the parent only when asked,
 * and passes the root to bind. bind resolves each id in a fixed order and either builds the object
 * or throws with the name of the first id that was not found.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CircularTextView;

public final class ActivityReplyCommentTwoBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind, so getRoot gives callers the RelativeLayout
   * API without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final CircularTextView circularTextView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout giftsLikeComment;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivChatImageReply;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDefaultComment;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final RecyclerView recycleNewsComment;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvNoComments;

  @NonNull
  public final TextView txtUserName;

  /**
   * The argument order must match the call in bind, since several LinearLayout and TextView
   * arguments sit side by side and a swap would compile but point fields at the wrong views.
   */
  private ActivityReplyCommentTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatText, @NonNull CircularTextView circularTextView,
      @NonNull LinearLayout footer, @NonNull LinearLayout giftsLikeComment,
      @NonNull RelativeLayout header, @NonNull ImageView imgBack, @NonNull CircleImageView imgUser,
      @NonNull ImageView ivChatImageReply, @NonNull LinearLayout ll,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDefaultComment,
      @NonNull ProgressBar mainProgress, @NonNull RecyclerView recycleNewsComment,
      @NonNull TextView tvDateTime, @NonNull TextView tvNoComments, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.chatText = chatText;
    this.circularTextView = circularTextView;
    this.footer = footer;
    this.giftsLikeComment = giftsLikeComment;
    this.header = header;
    this.imgBack = imgBack;
    this.imgUser = imgUser;
    this.ivChatImageReply = ivChatImageReply;
    this.ll = ll;
    this.llComment = llComment;
    this.llDefaultComment = llDefaultComment;
    this.mainProgress = mainProgress;
    this.recycleNewsComment = recycleNewsComment;
    this.tvDateTime = tvDateTime;
    this.tvNoComments = tvNoComments;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyCommentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyCommentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's root rather than the parent; a true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_reply_comment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root, which is checked only by the cast at the end, after all
   * lookups succeed; a root of another class throws ClassCastException there.
   */
  @NonNull
  public static ActivityReplyCommentTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each null lookup breaks out of this block with id set to that view's id, so the code after
    // the block only ever sees the first id that is missing.
    missingId: {
      id = R.id.chat_text;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.circularTextView;
      // The local's declared type is the cast target, so the layout must use this exact class or a
      // subclass at this id, or the call throws ClassCastException.
      CircularTextView circularTextView = ViewBindings.findChildViewById(rootView, id);
      if (circularTextView == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gifts_like_comment;
      LinearLayout giftsLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (giftsLikeComment == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.iv_chat_image_reply;
      ImageView ivChatImageReply = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImageReply == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_defaultComment;
      LinearLayout llDefaultComment = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultComment == null) {
        break missingId;
      }

      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.recycle_newsComment;
      // bind only finds the list; it sets no adapter or layout manager, so the code using the
      // binding has to supply them.
      RecyclerView recycleNewsComment = ViewBindings.findChildViewById(rootView, id);
      if (recycleNewsComment == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvNoComments;
      TextView tvNoComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComments == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so all fields are non-null.
      return new ActivityReplyCommentTwoBinding((RelativeLayout) rootView, chatText,
          circularTextView, footer, giftsLikeComment, header, imgBack, imgUser, ivChatImageReply,
          ll, llComment, llDefaultComment, mainProgress, recycleNewsComment, tvDateTime, tvNoComments,
          txtUserName);
    }
    // For example, if the lookup for R.id.main_progress returned null, the views before it were
    // found, and getResourceName gives main_progress's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
