/*
 * Binds the likes-list row layout, which has a LinearLayout root and five required descendants: an
 * image frame, two circular images, a nested RelativeLayout and a user-name text. The inflate
 * overloads create the view and hand it to bind(). bind() checks each child in declaration order
 * and either builds the binding or throws NullPointerException naming the first missing ID.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class RowLikesViewItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircleImageView ivLoginVia;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final CustomFontTextView tvUserName;

  /**
   * The constructor is private, so bind() is the only path and all fields are guaranteed non-null.
   */
  private RowLikesViewItemsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull CircleImageView ivLoginVia,
      @NonNull CircleImageView ivUser, @NonNull RelativeLayout rowLayout,
      @NonNull CustomFontTextView tvUserName) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivLoginVia = ivLoginVia;
    this.ivUser = ivUser;
    this.rowLayout = rowLayout;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLikesViewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLikesViewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; attaching happens below,
    // and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.row_likes_view_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLikesViewItemsBinding bind(@NonNull View rootView) {
    int id;
    // Every successful lookup falls through to the next one. Any null breaks out with id still set
    // to that lookup's ID, which lets the code after the block name the failure.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivLoginVia;
      CircleImageView ivLoginVia = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginVia == null) {
        break missingId;
      }

      id = R.id.ivUser;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rowLayout;
      RelativeLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomFontTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout fails here with
      // ClassCastException after all five lookups have passed.
      return new RowLikesViewItemsBinding((LinearLayout) rootView, frameLayout, ivLoginVia, ivUser,
          rowLayout, tvUserName);
    }
    // The message is built from the resource name of whichever ID was current at the break, for
    // example the ID of tvUserName when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
