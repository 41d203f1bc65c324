/*
 * Binds the delete-comment popup layout, whose root LinearLayout is exposed twice: privately as
 * rootView and publicly as parentLinearLayout, which are the same object. Inflation goes through
 * bind, which casts the root and then looks up the single text view, throwing with the resource
 * name if it is absent.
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

public final class LayoutPopupWindowDeleteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; set by a cast in bind, not by a lookup.
   */
  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final CustomFontTextView textViewDeleteComment;

  private LayoutPopupWindowDeleteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLinearLayout,
      @NonNull CustomFontTextView textViewDeleteComment) {
    this.rootView = rootView;
    this.parentLinearLayout = parentLinearLayout;
    this.textViewDeleteComment = textViewDeleteComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupWindowDeleteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupWindowDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent this fails at addView, so callers pass a real
    // container in that case.
    View root = inflater.inflate(R.layout.layout_popup_window_delete_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupWindowDeleteCommentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    LinearLayout parentLinearLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.textViewDeleteComment;
      CustomFontTextView textViewDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteComment == null) {
        break missingId;
      }

      return new LayoutPopupWindowDeleteCommentBinding((LinearLayout) rootView,
          parentLinearLayout, textViewDeleteComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
