/*
 * Binds an inflated item_date layout, a ConstraintLayout holding two text views, to typed final
 * fields. inflate creates the view and hands it to bind, which finds both text views by id and
 * returns the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as the root, since bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout constDateItem;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvDay;

  private ItemDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constDateItem, @NonNull TextView tvDateInfo,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.constDateItem = constDateItem;
    this.tvDateInfo = tvDateInfo;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the item root for bind; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      // A root of another type fails this cast with a ClassCastException before the text views are
      // searched.
      ConstraintLayout constDateItem = (ConstraintLayout) rootView;

      id = R.id.tv_date_info;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemDateBinding((ConstraintLayout) rootView, constDateItem, tvDateInfo, tvDay);
    }
    // Example: with tv_date_info present and tv_day absent, the message ends with the resource
    // name of R.id.tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
