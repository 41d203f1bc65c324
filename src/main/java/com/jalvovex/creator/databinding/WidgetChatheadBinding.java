/*
 * Wraps the widget_chathead layout, whose root is a single ImageView, with no child lookups; bind
 * only checks for null and casts.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvovex.creator.R;

public final class WidgetChatheadBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView infoText;

  private WidgetChatheadBinding(@NonNull ImageView rootView, @NonNull ImageView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChatheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChatheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_chathead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChatheadBinding bind(@NonNull View rootView) {
    // Explicit null check because no child lookup runs that could fail first; a null root ends
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // infoText is the root itself, not a child, so infoText and getRoot() return the same
    // ImageView; a root of any other type throws ClassCastException.
    ImageView infoText = (ImageView) rootView;

    return new WidgetChatheadBinding((ImageView) rootView, infoText);
  }
}
