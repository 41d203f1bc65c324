/*
 * Wraps the layout_reward_timer_claim layout in typed references to its views. inflate builds the
 * view tree and hands its root to bind. bind finds seven required children by id and passes them,
 * with the root, to the private constructor. Every field is final and set once, so a binding
 * either holds every view or is never created, and a missing view throws instead. Callers reach
 * the views through the public fields and the root through getRoot.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class LayoutRewardTimerClaimBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, already typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCoinClaim;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final CustomFontTextView tvClaim;

  @NonNull
  public final CustomFontTextView tvCoinsCountlaim;

  @NonNull
  public final CustomFontTextView tvHourClaim;

  @NonNull
  public final CustomFontTextView tvMinutesClaim;

  @NonNull
  public final CustomFontTextView tvSecondsClaim;

  private LayoutRewardTimerClaimBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCoinClaim, @NonNull LinearLayout llTimer,
      @NonNull CustomFontTextView tvClaim, @NonNull CustomFontTextView tvCoinsCountlaim,
      @NonNull CustomFontTextView tvHourClaim, @NonNull CustomFontTextView tvMinutesClaim,
      @NonNull CustomFontTextView tvSecondsClaim) {
    this.rootView = rootView;
    this.linearCoinClaim = linearCoinClaim;
    this.llTimer = llTimer;
    this.tvClaim = tvClaim;
    this.tvCoinsCountlaim = tvCoinsCountlaim;
    this.tvHourClaim = tvHourClaim;
    this.tvMinutesClaim = tvMinutesClaim;
    this.tvSecondsClaim = tvSecondsClaim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardTimerClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardTimerClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, but attaching is always done by
    // the addView below; attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_reward_timer_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing bind throws even though the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRewardTimerClaimBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it names the view that failed; a
      // lookup added without its own assignment would make the error report the previous id.
      id = R.id.linear_coin_claim;
      LinearLayout linearCoinClaim = ViewBindings.findChildViewById(rootView, id);
      if (linearCoinClaim == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      CustomFontTextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tvCoinsCountlaim;
      CustomFontTextView tvCoinsCountlaim = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCountlaim == null) {
        break missingId;
      }

      id = R.id.tv_hour_claim;
      CustomFontTextView tvHourClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvHourClaim == null) {
        break missingId;
      }

      id = R.id.tv_minutes_claim;
      CustomFontTextView tvMinutesClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesClaim == null) {
        break missingId;
      }

      id = R.id.tv_seconds_claim;
      CustomFontTextView tvSecondsClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsClaim == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, so a root that is not a
      // RelativeLayout throws ClassCastException, not the missing-view error.
      return new LayoutRewardTimerClaimBinding((RelativeLayout) rootView, linearCoinClaim, llTimer,
          tvClaim, tvCoinsCountlaim, tvHourClaim, tvMinutesClaim, tvSecondsClaim);
    }
    // Example: if tv_claim is absent, the first two lookups succeed, id still holds the tv_claim
    // id, and the message ends with that id's full resource name, ending in id/tv_claim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
