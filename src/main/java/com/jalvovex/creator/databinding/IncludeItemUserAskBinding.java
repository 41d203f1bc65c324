/*
 * Binds an item layout with a LinearLayout root holding a CircleImageView, a nested LinearLayout,
 * a plain TextView and a CustomFontTextView. inflate builds the tree and passes it to bind, which
 * looks up four ids beneath the root and takes the root itself as llUserAsk. Only then does it
 * call the private constructor, so no field is ever null.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class IncludeItemUserAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Refers to the root view itself; bind fills it with a cast rather than an id lookup.
   */
  @NonNull
  public final LinearLayout llUserAsk;

  @NonNull
  public final TextView tvUserChatText;

  @NonNull
  public final CustomFontTextView tvUserName;

  private IncludeItemUserAskBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserPic, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llUserAsk, @NonNull TextView tvUserChatText,
      @NonNull CustomFontTextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.llComment = llComment;
    this.llUserAsk = llUserAsk;
    this.tvUserChatText = tvUserChatText;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemUserAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed to false; the root is added by hand when attachToParent is true, and
   * that path needs a non-null parent.
   */
  @NonNull
  public static IncludeItemUserAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_user_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemUserAskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_user_pic;
      // findChildViewById is generic, so if the view with this id is not a CircleImageView, the
      // assignment throws ClassCastException rather than reporting a missing view.
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only after iv_user_pic and ll_comment are found. It
      // leaves id unchanged, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llUserAsk = (LinearLayout) rootView;

      id = R.id.tv_user_chat_text;
      TextView tvUserChatText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChatText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      CustomFontTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new IncludeItemUserAskBinding((LinearLayout) rootView, ivUserPic, llComment, llUserAsk,
          tvUserChatText, tvUserName);
    }
    // If everything but tv_user_name is found, id is R.id.tv_user_name at this point, and the
    // message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
