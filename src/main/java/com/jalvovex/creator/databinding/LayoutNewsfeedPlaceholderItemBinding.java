/*
 * Gives typed references to the views of R.layout.layout_newsfeed_placeholder_item. inflate builds
 * the tree, and bind checks each required child by ID in a fixed order before calling the private
 * constructor. A missing child ends binding with a NullPointerException naming the first absent
 * ID.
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

public final class LayoutNewsfeedPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class in the layout satisfies this and the other View
   * fields. Only headerLayout and the root must be of a specific class.
   */
  @NonNull
  public final View artistName;

  @NonNull
  public final View dateTime;

  @NonNull
  public final View description;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View image;

  @NonNull
  public final View thumbnail;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private LayoutNewsfeedPlaceholderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View artistName, @NonNull View dateTime, @NonNull View description,
      @NonNull RelativeLayout headerLayout, @NonNull View image, @NonNull View thumbnail) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.dateTime = dateTime;
    this.description = description;
    this.headerLayout = headerLayout;
    this.image = image;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsfeedPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsfeedPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_newsfeed_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsfeedPlaceholderItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.artistName;
      View artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.dateTime;
      View dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.description;
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // This child must be a RelativeLayout; a view of another class with this ID fails the typed
      // assignment with a ClassCastException.
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed; all six children have
      // already been found by this point.
      return new LayoutNewsfeedPlaceholderItemBinding((RelativeLayout) rootView, artistName,
          dateTime, description, headerLayout, image, thumbnail);
    }
    // Only reached through a break; the stored id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
