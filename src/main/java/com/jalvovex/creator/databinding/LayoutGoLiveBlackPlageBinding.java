/*
 * Wraps the layout_go_live_black_plage resource, whose only exposed view is the root itself. No
 * child lookups are done, so bind cannot fail on a missing id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvovex.creator.R;

public final class LayoutGoLiveBlackPlageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativePageOne;

  private LayoutGoLiveBlackPlageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativePageOne) {
    this.rootView = rootView;
    this.relativePageOne = relativePageOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoLiveBlackPlageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoLiveBlackPlageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_go_live_black_plage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoLiveBlackPlageBinding bind(@NonNull View rootView) {
    // Fails early with a named NullPointerException, before the cast below would fail without a
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // relativePageOne and rootView refer to the same object, so getRoot() returns relativePageOne.
    // The cast throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout relativePageOne = (RelativeLayout) rootView;

    return new LayoutGoLiveBlackPlageBinding((RelativeLayout) rootView, relativePageOne);
  }
}
