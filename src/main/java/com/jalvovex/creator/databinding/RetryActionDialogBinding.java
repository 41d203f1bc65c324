/*
 * Inflates or wraps the retry_action_dialog layout and keeps typed references to its four
 * CustomFontTextView children, with the LinearLayout root returned by getRoot. The inflate
 * overloads always pass through bind, so every instance holds a reference to each of the four
 * children, and bind throws an exception instead of returning a partial binding.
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

public final class RetryActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView btnDone;

  /**
   * getFeedback is a field holding a text view, not a getter method.
   */
  @NonNull
  public final CustomFontTextView getFeedback;

  @NonNull
  public final CustomFontTextView tvDescrip;

  @NonNull
  public final CustomFontTextView tvDismiss;

  private RetryActionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView btnDone, @NonNull CustomFontTextView getFeedback,
      @NonNull CustomFontTextView tvDescrip, @NonNull CustomFontTextView tvDismiss) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.getFeedback = getFeedback;
    this.tvDescrip = tvDescrip;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; addView below does it on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.retry_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryActionDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // Each text view is looked up in turn, starting with btn_done and ending with tv_dismiss. The
    // first null leaves the block with id set to that view's id, so later lookups are skipped.
    missingId: {
      id = R.id.btn_done;
      CustomFontTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.get_feedback;
      CustomFontTextView getFeedback = ViewBindings.findChildViewById(rootView, id);
      if (getFeedback == null) {
        break missingId;
      }

      id = R.id.tv_descrip;
      CustomFontTextView tvDescrip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrip == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      CustomFontTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout, which throws a
      // ClassCastException if the layout's root has another type.
      return new RetryActionDialogBinding((LinearLayout) rootView, btnDone, getFeedback, tvDescrip,
          tvDismiss);
    }
    // getResourceName maps the failing id to its name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
