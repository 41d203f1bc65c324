/*
 * Binds the row_reporting_items layout to typed fields for its radio button, image and title text.
 * Inflate builds the view tree and passes its root to bind. Bind looks up each child by id in a
 * fixed order and either returns the holder or throws, naming the first id it could not find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class RowReportingItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbReportOption;

  @NonNull
  public final ImageView tvReportDesc;

  @NonNull
  public final TextView tvReportTitle;

  private RowReportingItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbReportOption, @NonNull ImageView tvReportDesc,
      @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.rbReportOption = rbReportOption;
    this.tvReportDesc = tvReportDesc;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always gets the row's own root and not the parent.
    // The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.row_reporting_items, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportingItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here to the throw, with id still set to the failing id, so only the
    // first missing view is named. For example, rb_report_option is reported even if
    // tv_report_title is also absent.
    missingId: {
      id = R.id.rb_report_option;
      RadioButton rbReportOption = ViewBindings.findChildViewById(rootView, id);
      if (rbReportOption == null) {
        break missingId;
      }

      id = R.id.tv_report_desc;
      ImageView tvReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDesc == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // This fails with a ClassCastException if the root is not a RelativeLayout.
      return new RowReportingItemsBinding((RelativeLayout) rootView, rbReportOption, tvReportDesc,
          tvReportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
