/*
 * Wraps the msg_txt_design layout, whose root is itself a CustomFontTextView, so the binding has
 * no child fields and getRoot returns that text view directly. inflate creates and optionally
 * attaches the view, then bind checks for null and casts.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class MsgTxtDesignBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  private MsgTxtDesignBinding(@NonNull CustomFontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgTxtDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgTxtDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.msg_txt_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgTxtDesignBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CustomFontTextView throws ClassCastException here.
    return new MsgTxtDesignBinding((CustomFontTextView) rootView);
  }
}
