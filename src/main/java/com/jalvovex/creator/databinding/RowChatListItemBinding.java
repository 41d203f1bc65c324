/*
 * Inflates or wraps the row_chat_list_item layout and keeps typed references to its text views,
 * avatar, verification icon and the LinearLayout root. The root is held twice: as rootView and as
 * llChatHeight. bind performs seven id lookups in a fixed order and assigns the root directly to
 * llChatHeight. If a lookup finds nothing, bind throws an exception that names the missing id
 * instead of returning a partial binding.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class RowChatListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView chatText;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivArtistVerifyPost;

  /**
   * The same object as the one getRoot returns; bind sets it from the root view rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout llChatHeight;

  @NonNull
  public final CustomFontTextView tvDateTime;

  @NonNull
  public final CustomFontTextView tvMoreComments;

  @NonNull
  public final CustomFontTextView tvReply;

  @NonNull
  public final CustomFontTextView txtUserName;

  private RowChatListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView chatText, @NonNull CircleImageView imgUser,
      @NonNull ImageView ivArtistVerifyPost, @NonNull LinearLayout llChatHeight,
      @NonNull CustomFontTextView tvDateTime, @NonNull CustomFontTextView tvMoreComments,
      @NonNull CustomFontTextView tvReply, @NonNull CustomFontTextView txtUserName) {
    this.rootView = rootView;
    this.chatText = chatText;
    this.imgUser = imgUser;
    this.ivArtistVerifyPost = ivArtistVerifyPost;
    this.llChatHeight = llChatHeight;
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
  public static RowChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added below with addView, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.row_chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // The lookups start with chat_text and end with txtUserName. A break leaves id on the view
    // that was missing, so if tvDateTime is absent, the tvMoreComments, tvReply and txtUserName
    // lookups are skipped and the message names tvDateTime.
    missingId: {
      id = R.id.chat_text;
      CustomFontTextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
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

      // findChildViewById does not match rootView itself, so the view that fills llChatHeight is
      // taken from the root by a cast and has no id check.
      LinearLayout llChatHeight = (LinearLayout) rootView;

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
      CustomFontTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      CustomFontTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root is passed both as rootView and as llChatHeight; the cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new RowChatListItemBinding((LinearLayout) rootView, chatText, imgUser,
          ivArtistVerifyPost, llChatHeight, tvDateTime, tvMoreComments, tvReply, txtUserName);
    }
    // Only a failed lookup reaches this point; the resource name of the stored id becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
