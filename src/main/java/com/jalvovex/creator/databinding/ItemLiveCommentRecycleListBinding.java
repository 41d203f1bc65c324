/*
 * Wraps the item_live_comment_recycle_list layout: a CircleImageView, a nested LinearLayout and
 * three text views inside a LinearLayout root. Both inflate overloads end in bind, which finds the
 * five children by ID in field order. bind throws with the resource name of the first one absent;
 * the root is cast, not looked up.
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

public final class ItemLiveCommentRecycleListBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivLiveUserProfilePic;

  /**
   * A child looked up by its own ID, so it is a separate object from rootView.
   */
  @NonNull
  public final LinearLayout linearItemLayout;

  @NonNull
  public final TextView tvLiveUserComment;

  @NonNull
  public final TextView tvLiveUserName;

  @NonNull
  public final TextView tvWelcomeMsg;

  private ItemLiveCommentRecycleListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivLiveUserProfilePic, @NonNull LinearLayout linearItemLayout,
      @NonNull TextView tvLiveUserComment, @NonNull TextView tvLiveUserName,
      @NonNull TextView tvWelcomeMsg) {
    this.rootView = rootView;
    this.ivLiveUserProfilePic = ivLiveUserProfilePic;
    this.linearItemLayout = linearItemLayout;
    this.tvLiveUserComment = tvLiveUserComment;
    this.tvLiveUserName = tvLiveUserName;
    this.tvWelcomeMsg = tvWelcomeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCommentRecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCommentRecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated view, which bind needs; with attach
    // set to true it would return the parent instead. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_comment_recycle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCommentRecycleListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The IDs mix naming styles, such as iv_live_user_profile_pic and linearItemLayout, and each
    // must match the layout exactly or its lookup returns null. Example: if only tv_live_user_name
    // is missing, the comment view is still found first, and the message names tv_live_user_name.
    missingId: {
      id = R.id.iv_live_user_profile_pic;
      CircleImageView ivLiveUserProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveUserProfilePic == null) {
        break missingId;
      }

      id = R.id.linearItemLayout;
      LinearLayout linearItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_live_user_comment;
      TextView tvLiveUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveUserComment == null) {
        break missingId;
      }

      id = R.id.tv_live_user_name;
      TextView tvLiveUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveUserName == null) {
        break missingId;
      }

      id = R.id.tvWelcomeMsg;
      TextView tvWelcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMsg == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups pass. Any other root type throws
      // ClassCastException here.
      return new ItemLiveCommentRecycleListBinding((LinearLayout) rootView, ivLiveUserProfilePic,
          linearItemLayout, tvLiveUserComment, tvLiveUserName, tvWelcomeMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
