/*
 * Inflates or wraps the row_badges_list_items layout and exposes an icon, a text view and the
 * LinearLayout root. The root is also exposed a second time under another field name. bind looks
 * up only the two children; the root-level field takes the root view directly, with no lookup.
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

public final class RowBadgesListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuperFan;

  /**
   * Refers to the same object that getRoot returns, because bind assigns the root view to both
   * fields.
   */
  @NonNull
  public final LinearLayout superFanLayout;

  @NonNull
  public final CustomFontTextView tvSuperFan;

  private RowBadgesListItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSuperFan,
      @NonNull LinearLayout superFanLayout, @NonNull CustomFontTextView tvSuperFan) {
    this.rootView = rootView;
    this.ivSuperFan = ivSuperFan;
    this.superFanLayout = superFanLayout;
    this.tvSuperFan = tvSuperFan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBadgesListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBadgesListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by addView below only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_badges_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBadgesListItemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // Two lookups, ivSuperFan then tvSuperFan. A null result breaks out with id naming the missing
    // view.
    missingId: {
      id = R.id.ivSuperFan;
      ImageView ivSuperFan = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperFan == null) {
        break missingId;
      }

      // findChildViewById searches the views below rootView and not rootView itself. The view
      // whose field is superFanLayout is therefore taken from the root by a cast, and no id is
      // checked for it.
      LinearLayout superFanLayout = (LinearLayout) rootView;

      id = R.id.tvSuperFan;
      CustomFontTextView tvSuperFan = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperFan == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as superFanLayout, so both fields refer to the
      // same LinearLayout.
      return new RowBadgesListItemsBinding((LinearLayout) rootView, ivSuperFan, superFanLayout,
          tvSuperFan);
    }
    // Runs only after a failed lookup; the resource name of the stored id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
