/*
 * Binds the unlock toast layout, a LinearLayout root holding two custom-font text views found by
 * id. inflate loads the layout and passes its root to bind. bind returns a binding only when both
 * children exist, and otherwise throws, naming the first missing one.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class UnlockToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvMessage;

  @NonNull
  public final CustomFontTextView tvOkayBtn;

  private UnlockToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvMessage, @NonNull CustomFontTextView tvOkayBtn) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvOkayBtn = tvOkayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither given parent layout params nor attached.
   */
  @NonNull
  public static UnlockToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlock_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_message is checked before tv_okay_btn, so when both are missing the error names tv_message.
   */
  @NonNull
  public static UnlockToastLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_message;
      CustomFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_okay_btn;
      CustomFontTextView tvOkayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOkayBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new UnlockToastLayoutBinding((LinearLayout) rootView, tvMessage, tvOkayBtn);
    }
    // The full resource name makes the exception point at the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
