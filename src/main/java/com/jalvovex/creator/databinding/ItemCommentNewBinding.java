/*
 * Holds typed references for the item_comment_new layout: a RelativeLayout root with thirteen
 * required views under it. inflate builds the tree and passes its root to bind. bind resolves each
 * view by id, stops at the first one not found, and throws with its resource name. A binding
 * therefore exists only when all thirteen references are present, and every field stays fixed for
 * the object's life.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class ItemCommentNewBinding implements ViewBinding {
  /**
   * The root returned by getRoot. relativeInfoComment is a separate RelativeLayout found by id,
   * not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up through the id chat_text; a view with that id must be a CustomFontTextView, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CustomFontTextView chatText;

  @NonNull
  public final LinearLayout coverNameInitialInfo;

  /**
   * A CircleImageView from the custom UI library, not a plain ImageView, so its type must match in
   * the layout.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivArtistVerifyPost;

  @NonNull
  public final ImageView ivReplytoComment;

  @NonNull
  public final LinearLayout linearLikeReply;

  @NonNull
  public final LinearLayout llChatHeight;

  /**
   * A RelativeLayout nested under the root and found by the id relative_info_comment; it is
   * distinct from rootView.
   */
  @NonNull
  public final RelativeLayout relativeInfoComment;

  @NonNull
  public final CustomFontTextView tvDateTime;

  @NonNull
  public final CustomFontTextView tvMoreComments;

  @NonNull
  public final CustomFontTextView tvOptionDots;

  @NonNull
  public final CustomFontTextView tvReply;

  @NonNull
  public final CustomFontTextView txtUserName;

  /**
   * Receives the root plus thirteen children. Five parameters are CustomFontTextView, three are
   * LinearLayout and two are ImageView, so swapping two arguments of the same type would still
   * compile. The order in the call inside bind must match this parameter list exactly.
   */
  private ItemCommentNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView chatText, @NonNull LinearLayout coverNameInitialInfo,
      @NonNull CircleImageView imgUser, @NonNull ImageView ivArtistVerifyPost,
      @NonNull ImageView ivReplytoComment, @NonNull LinearLayout linearLikeReply,
      @NonNull LinearLayout llChatHeight, @NonNull RelativeLayout relativeInfoComment,
      @NonNull CustomFontTextView tvDateTime, @NonNull CustomFontTextView tvMoreComments,
      @NonNull CustomFontTextView tvOptionDots, @NonNull CustomFontTextView tvReply,
      @NonNull CustomFontTextView txtUserName) {
    this.rootView = rootView;
    this.chatText = chatText;
    this.coverNameInitialInfo = coverNameInitialInfo;
    this.imgUser = imgUser;
    this.ivArtistVerifyPost = ivArtistVerifyPost;
    this.ivReplytoComment = ivReplytoComment;
    this.linearLikeReply = linearLikeReply;
    this.llChatHeight = llChatHeight;
    this.relativeInfoComment = relativeInfoComment;
    this.tvDateTime = tvDateTime;
    this.tvMoreComments = tvMoreComments;
    this.tvOptionDots = tvOptionDots;
    this.tvReply = tvReply;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds the root's LayoutParams for that parent.
    // Attaching is done on the next lines, and only when asked for, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_comment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentNewBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order, and the first missing one stops the block. id is
    // overwritten before each lookup, so reordering them changes which name is reported when
    // several are missing. For example, with both tvReply and txtUserName absent, the message
    // names "com.jalvovex.creator:id/tvReply".
    missingId: {
      id = R.id.chat_text;
      // findChildViewById returns null when no view under rootView has the id, which triggers the
      // break. A view that has the id but is of another type throws ClassCastException on this
      // assignment instead of reaching the throw below.
      CustomFontTextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.cover_name_initial_info;
      LinearLayout coverNameInitialInfo = ViewBindings.findChildViewById(rootView, id);
      if (coverNameInitialInfo == null) {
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

      id = R.id.iv_replyto_comment;
      ImageView ivReplytoComment = ViewBindings.findChildViewById(rootView, id);
      if (ivReplytoComment == null) {
        break missingId;
      }

      id = R.id.linear_like_reply;
      LinearLayout linearLikeReply = ViewBindings.findChildViewById(rootView, id);
      if (linearLikeReply == null) {
        break missingId;
      }

      id = R.id.ll_chatHeight;
      LinearLayout llChatHeight = ViewBindings.findChildViewById(rootView, id);
      if (llChatHeight == null) {
        break missingId;
      }

      id = R.id.relative_info_comment;
      RelativeLayout relativeInfoComment = ViewBindings.findChildViewById(rootView, id);
      if (relativeInfoComment == null) {
        break missingId;
      }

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

      id = R.id.tv_option_dots;
      CustomFontTextView tvOptionDots = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDots == null) {
        break missingId;
      }

      id = R.id.tvReply;
      CustomFontTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      CustomFontTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Every local here was checked non-null above. The cast requires the root to be a
      // RelativeLayout.
      return new ItemCommentNewBinding((RelativeLayout) rootView, chatText, coverNameInitialInfo,
          imgUser, ivArtistVerifyPost, ivReplytoComment, linearLikeReply, llChatHeight,
          relativeInfoComment, tvDateTime, tvMoreComments, tvOptionDots, tvReply, txtUserName);
    }
    // getResourceName turns the int id kept from the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
