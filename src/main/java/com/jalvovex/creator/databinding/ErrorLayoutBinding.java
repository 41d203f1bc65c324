/*
 * Binds the error layout into an existing container. inflate adds the layout's views to the given
 * parent and then binds that parent, so the holder's root is the caller's container, not a new
 * view. bind finds the retry button, the error LinearLayout and the cause text under that root,
 * and throws naming the first missing id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.button.MaterialButton;
import com.razrcorp.customui.CustomFontTextView;

public final class ErrorLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller supplied, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton errorBtnRetry;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final CustomFontTextView errorTxtCause;

  private ErrorLayoutBinding(@NonNull View rootView, @NonNull MaterialButton errorBtnRetry,
      @NonNull LinearLayout errorLayout, @NonNull CustomFontTextView errorTxtCause) {
    this.rootView = rootView;
    this.errorBtnRetry = errorBtnRetry;
    this.errorLayout = errorLayout;
    this.errorTxtCause = errorTxtCause;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, parent is required and there is no attach flag; the layout is
   * always attached.
   */
  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit guard makes a null parent fail with the message "parent" before inflate is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the inflated views to it. So parent,
    // not the inflater's return value, is what gets bound.
    inflater.inflate(R.layout.error_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is no cast on the root, so any View type passes as long as the three ids are found
    // beneath it.
    missingId: {
      id = R.id.error_btn_retry;
      MaterialButton errorBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorBtnRetry == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_txt_cause;
      CustomFontTextView errorTxtCause = ViewBindings.findChildViewById(rootView, id);
      if (errorTxtCause == null) {
        break missingId;
      }

      // The holder keeps rootView itself, so getRoot hands back the caller's container, while
      // errorLayout is a separate child found inside it.
      return new ErrorLayoutBinding(rootView, errorBtnRetry, errorLayout, errorTxtCause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
