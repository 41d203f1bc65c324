/*
 * Binds the view_send_video_request layout to typed references, with its LinearLayout root also
 * serving as one of the fields. inflate builds the layout and passes its root to bind, which
 * checks three child ids in order and throws naming the first one missing.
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

public final class ViewSendVideoRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivLiveUserProfilePic;

  /**
   * This is the root view itself, not a child: bind fills it and rootView from the same cast, so
   * both fields point to one object.
   */
  @NonNull
  public final LinearLayout layoutSendOneOnOneVideoRequest;

  @NonNull
  public final TextView tvLiveUserName;

  @NonNull
  public final TextView tvSendVideoRequest;

  private ViewSendVideoRequestBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivLiveUserProfilePic,
      @NonNull LinearLayout layoutSendOneOnOneVideoRequest, @NonNull TextView tvLiveUserName,
      @NonNull TextView tvSendVideoRequest) {
    this.rootView = rootView;
    this.ivLiveUserProfilePic = ivLiveUserProfilePic;
    this.layoutSendOneOnOneVideoRequest = layoutSendOneOnOneVideoRequest;
    this.tvLiveUserName = tvLiveUserName;
    this.tvSendVideoRequest = tvSendVideoRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendVideoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendVideoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent here only shapes the layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_send_video_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendVideoRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_live_user_profile_pic;
      CircleImageView ivLiveUserProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveUserProfilePic == null) {
        break missingId;
      }

      // No lookup here, because this view is the root, so it is cast rather than searched for and
      // id keeps its previous value; a root that is not a LinearLayout fails here with
      // ClassCastException, after the profile picture check has passed.
      LinearLayout layoutSendOneOnOneVideoRequest = (LinearLayout) rootView;

      id = R.id.tv_live_user_name;
      TextView tvLiveUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveUserName == null) {
        break missingId;
      }

      id = R.id.tvSendVideoRequest;
      TextView tvSendVideoRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVideoRequest == null) {
        break missingId;
      }

      return new ViewSendVideoRequestBinding((LinearLayout) rootView, ivLiveUserProfilePic,
          layoutSendOneOnOneVideoRequest, tvLiveUserName, tvSendVideoRequest);
    }
    // Only three ids can reach here, iv_live_user_profile_pic, tv_live_user_name or
    // tvSendVideoRequest, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
