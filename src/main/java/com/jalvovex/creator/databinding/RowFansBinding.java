/*
 * Inflates or wraps the row_fans layout and keeps typed references to an avatar, a badge icon, a
 * level text view and the LinearLayout root. The root is held twice: as rootView and as
 * superFanLayout. bind looks up three child ids and takes superFanLayout directly from the root,
 * throwing an exception that names the first id it cannot find.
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
import com.razrcorp.customui.CustomFontTextView;

public final class RowFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView ivFanBadge;

  /**
   * Refers to the same LinearLayout that getRoot returns, not to a nested layout.
   */
  @NonNull
  public final LinearLayout superFanLayout;

  @NonNull
  public final CustomFontTextView tvFanLevel;

  private RowFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUser,
      @NonNull ImageView ivFanBadge, @NonNull LinearLayout superFanLayout,
      @NonNull CustomFontTextView tvFanLevel) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.ivFanBadge = ivFanBadge;
    this.superFanLayout = superFanLayout;
    this.tvFanLevel = tvFanLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // addView below attaches the root only when attachToParent is true, and then a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFansBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // The lookups run in the order imgUser, ivFanBadge, tvFanLevel. A missing view breaks out with
    // id holding its id.
    missingId: {
      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.ivFanBadge;
      ImageView ivFanBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivFanBadge == null) {
        break missingId;
      }

      // The view lookup helper skips rootView itself, so the view used for superFanLayout comes
      // from a cast of the root with no id lookup.
      LinearLayout superFanLayout = (LinearLayout) rootView;

      id = R.id.tvFanLevel;
      CustomFontTextView tvFanLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFanLevel == null) {
        break missingId;
      }

      // rootView fills both the root and the superFanLayout slot; a root that is not a
      // LinearLayout throws a ClassCastException.
      return new RowFansBinding((LinearLayout) rootView, imgUser, ivFanBadge, superFanLayout,
          tvFanLevel);
    }
    // The stored id of the missing view is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
