/*
 * Binds the user stream info layout, a RelativeLayout root with a circle image view and two
 * custom-font text views. inflate hands the loaded root to bind, which looks up three children by
 * id and reuses the root itself as llLayout. Only when all three lookups succeed is the binding
 * created; otherwise bind throws with the name of the first missing id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class UserStreamInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgUser;

  /**
   * Same object as the root view, so changes made through llLayout or through getRoot() affect one
   * view.
   */
  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final CustomFontTextView txtComment;

  @NonNull
  public final CustomFontTextView txtUserName;

  private UserStreamInfoBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgUser,
      @NonNull RelativeLayout llLayout, @NonNull CustomFontTextView txtComment,
      @NonNull CustomFontTextView txtUserName) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.llLayout = llLayout;
    this.txtComment = txtComment;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserStreamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserStreamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_stream_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserStreamInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // There is no lookup or null check here because llLayout is the root itself. id still holds
      // R.id.imgUser, which has already been found.
      RelativeLayout llLayout = (RelativeLayout) rootView;

      id = R.id.txtComment;
      CustomFontTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      CustomFontTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // rootView fills two slots, once as the root and once as llLayout.
      return new UserStreamInfoBinding((RelativeLayout) rootView, imgUser, llLayout, txtComment,
          txtUserName);
    }
    // Reached only through a break, so id is imgUser, txtComment or txtUserName, never the root
    // used as llLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
