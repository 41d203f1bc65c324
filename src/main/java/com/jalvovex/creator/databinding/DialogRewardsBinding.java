/*
 * Binds the dialog_rewards layout, rooted at a RelativeLayout, to six views below it: three
 * custom-font text views, a confetti view, an inner RelativeLayout and an ImageView. Either
 * inflate overload creates the tree and passes it to bind. bind resolves each view by ID in a
 * fixed order and constructs the binding only when all six are found. Otherwise it throws and
 * names the first missing ID.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class DialogRewardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView btnDone;

  @NonNull
  public final CustomFontTextView getFeedback;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Looked up by ID beneath the root, so it is a separate RelativeLayout and not the root itself.
   */
  @NonNull
  public final RelativeLayout relativeReward;

  @NonNull
  public final CustomFontTextView tvDescrip;

  /**
   * Typed ImageView, so bind requires the view with ID tv_reward_image to be an ImageView.
   */
  @NonNull
  public final ImageView tvRewardImage;

  /**
   * Private; only bind creates instances, and only after all lookups succeed.
   */
  private DialogRewardsBinding(@NonNull RelativeLayout rootView, @NonNull CustomFontTextView btnDone,
      @NonNull CustomFontTextView getFeedback, @NonNull KonfettiView konfettiView,
      @NonNull RelativeLayout relativeReward, @NonNull CustomFontTextView tvDescrip,
      @NonNull ImageView tvRewardImage) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.getFeedback = getFeedback;
    this.konfettiView = konfettiView;
    this.relativeReward = relativeReward;
    this.tvDescrip = tvDescrip;
    this.tvRewardImage = tvRewardImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only provides layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The first null result ends the block with id still set; e.g. if konfettiView is absent,
    // btn_done and get_feedback pass and konfettiView is reported.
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

      id = R.id.relative_reward;
      RelativeLayout relativeReward = ViewBindings.findChildViewById(rootView, id);
      if (relativeReward == null) {
        break missingId;
      }

      id = R.id.tv_descrip;
      CustomFontTextView tvDescrip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrip == null) {
        break missingId;
      }

      id = R.id.tv_reward_image;
      ImageView tvRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new DialogRewardsBinding((RelativeLayout) rootView, btnDone, getFeedback, konfettiView,
          relativeReward, tvDescrip, tvRewardImage);
    }
    // Names the missing view through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
