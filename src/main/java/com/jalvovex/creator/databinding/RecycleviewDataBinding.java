/*
 * Inflates or wraps the recycleview_data layout and keeps typed references to four of its child
 * views, with the RelativeLayout root available through getRoot. Both inflate overloads end in
 * bind. bind looks each child up by id in a fixed order and then either builds the binding or
 * throws an exception naming the first id it could not find.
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

public final class RecycleviewDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final CustomFontTextView txtComment;

  @NonNull
  public final CustomFontTextView txtUserName;

  private RecycleviewDataBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgUser,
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
  public static RecycleviewDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container and the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call. When attachToParent is true, the root is added
    // separately through addView below, so parent must then be non-null or that call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycleview_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewDataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block while id still holds the missing view's id, and the
    // block returns only when all four views are found. For example, if imgUser is found but
    // ll_layout is not, id stays R.id.ll_layout and the exception names that resource.
    missingId: {
      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      RelativeLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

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

      // The cast assumes the root view is a RelativeLayout; any other root type raises a
      // ClassCastException here.
      return new RecycleviewDataBinding((RelativeLayout) rootView, imgUser, llLayout, txtComment,
          txtUserName);
    }
    // Only reached after a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
