/*
 * Gives typed access to the layout_dialog_feedback layout: a LinearLayout root holding a
 * MaterialButton and two CustomFontTextView labels. Callers inflate it or hand an existing root to
 * bind, which looks up the three children by ID and throws, naming the first missing one, if any
 * is absent.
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
import com.google.android.material.button.MaterialButton;
import com.razrcorp.customui.CustomFontTextView;

public final class LayoutDialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final CustomFontTextView getFeedback;

  @NonNull
  public final LinearLayout relativeReward;

  @NonNull
  public final CustomFontTextView tvDescrip;

  private LayoutDialogFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull CustomFontTextView getFeedback,
      @NonNull LinearLayout relativeReward, @NonNull CustomFontTextView tvDescrip) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.getFeedback = getFeedback;
    this.relativeReward = relativeReward;
    this.tvDescrip = tvDescrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout's root with layout params
    // from parent; it is attached below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_done, get_feedback, tv_descrip; id is updated before each, so the error path
    // reports whichever was first not found.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.get_feedback;
      CustomFontTextView getFeedback = ViewBindings.findChildViewById(rootView, id);
      if (getFeedback == null) {
        break missingId;
      }

      // relativeReward is the root cast to LinearLayout, not a child lookup, so it is the same
      // object as getRoot; a root of another type throws ClassCastException here, once btn_done
      // and get_feedback are found.
      LinearLayout relativeReward = (LinearLayout) rootView;

      id = R.id.tv_descrip;
      CustomFontTextView tvDescrip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrip == null) {
        break missingId;
      }

      return new LayoutDialogFeedbackBinding((LinearLayout) rootView, btnDone, getFeedback,
          relativeReward, tvDescrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
