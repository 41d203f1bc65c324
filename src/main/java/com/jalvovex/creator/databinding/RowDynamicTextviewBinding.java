/*
 * Inflates or wraps the row_dynamic_textview layout, whose bound view is only its LinearLayout
 * root. That root is held both as rootView and as llt1, and bind performs no child lookups.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvovex.creator.R;

public final class RowDynamicTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns, because both fields come from the one root view.
   */
  @NonNull
  public final LinearLayout llt1;

  private RowDynamicTextviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llt1) {
    this.rootView = rootView;
    this.llt1 = llt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDynamicTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDynamicTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_dynamic_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDynamicTextviewBinding bind(@NonNull View rootView) {
    // With no child lookups to report a missing id, the only check is on rootView itself. A null
    // rootView throws a NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a LinearLayout.
    LinearLayout llt1 = (LinearLayout) rootView;

    return new RowDynamicTextviewBinding((LinearLayout) rootView, llt1);
  }
}
