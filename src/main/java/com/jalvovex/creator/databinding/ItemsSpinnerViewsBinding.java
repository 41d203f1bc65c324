/*
 * Gives typed access to the items_spinner_views layout: a RelativeLayout root holding a
 * LinearLayout, two CustomFontTextView labels and a plain View. Callers inflate the layout or pass
 * an existing root to bind, which resolves each child by ID in turn and throws with the first
 * missing ID's resource name.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class ItemsSpinnerViewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lly;

  @NonNull
  public final RelativeLayout rowParent;

  @NonNull
  public final CustomFontTextView txtTitle;

  @NonNull
  public final CustomFontTextView txtTitleCode;

  @NonNull
  public final View view;

  private ItemsSpinnerViewsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lly,
      @NonNull RelativeLayout rowParent, @NonNull CustomFontTextView txtTitle,
      @NonNull CustomFontTextView txtTitleCode, @NonNull View view) {
    this.rootView = rootView;
    this.lly = lly;
    this.rowParent = rowParent;
    this.txtTitle = txtTitle;
    this.txtTitleCode = txtTitleCode;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsSpinnerViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsSpinnerViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not parent, because attachToRoot is false; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.items_spinner_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsSpinnerViewsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order lly, txt_title, txt_title_code, view; id always holds the ID just
    // tried, which is what the error path reports.
    missingId: {
      id = R.id.lly;
      LinearLayout lly = ViewBindings.findChildViewById(rootView, id);
      if (lly == null) {
        break missingId;
      }

      // rowParent is the root cast to RelativeLayout rather than a looked-up child, so rowParent
      // and getRoot return the same object; a root of another type throws ClassCastException here,
      // after lly was found.
      RelativeLayout rowParent = (RelativeLayout) rootView;

      id = R.id.txt_title;
      CustomFontTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_code;
      CustomFontTextView txtTitleCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCode == null) {
        break missingId;
      }

      id = R.id.view;
      // view accepts any View subclass, so only its presence under this ID is checked.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemsSpinnerViewsBinding((RelativeLayout) rootView, lly, rowParent, txtTitle,
          txtTitleCode, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
