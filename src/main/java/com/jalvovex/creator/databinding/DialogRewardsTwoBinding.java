/*
 * Binds the dialog_rewards_two layout, rooted at a RelativeLayout, to four views below it: three
 * custom-font text views and a confetti view. It uses the same IDs as the dialog_rewards binding,
 * minus relative_reward and tv_reward_image. Both inflate overloads end in bind, which returns a
 * binding only when all four views are found, and otherwise throws with the first missing name.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class DialogRewardsTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView btnDone;

  @NonNull
  public final CustomFontTextView getFeedback;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final CustomFontTextView tvDescrip;

  /**
   * Only bind constructs this, after all four views are found.
   */
  private DialogRewardsTwoBinding(@NonNull RelativeLayout rootView, @NonNull CustomFontTextView btnDone,
      @NonNull CustomFontTextView getFeedback, @NonNull KonfettiView konfettiView,
      @NonNull CustomFontTextView tvDescrip) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.getFeedback = getFeedback;
    this.konfettiView = konfettiView;
    this.tvDescrip = tvDescrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the parent only shapes layout params, and addView below
    // attaches it if asked.
    View root = inflater.inflate(R.layout.dialog_rewards_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardsTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Stops at the first missing ID; e.g. if get_feedback and tv_descrip are both absent,
    // get_feedback is reported and tv_descrip is never searched.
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

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.tv_descrip;
      CustomFontTextView tvDescrip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogRewardsTwoBinding((RelativeLayout) rootView, btnDone, getFeedback,
          konfettiView, tvDescrip);
    }
    // Builds the exception message from the resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
