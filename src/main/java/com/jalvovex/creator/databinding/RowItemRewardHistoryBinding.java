/*
 * Gives a reward-history row typed access to its four children: the reward image, an inner
 * LinearLayout and the date and description text views. inflate builds the row from
 * row_item_reward_history and passes it to bind. bind finds each child by id, throws a
 * NullPointerException naming the first id it cannot find, and otherwise wraps the views in a new
 * binding.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class RowItemRewardHistoryBinding implements ViewBinding {
  /**
   * The row root. It must be a LinearLayout, since bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final LinearLayout linearItemParentReward;

  @NonNull
  public final CustomFontTextView tvRewardDate;

  @NonNull
  public final CustomFontTextView tvRewardDescription;

  /**
   * Private. bind is its only caller, after all four lookups have succeeded.
   */
  private RowItemRewardHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReward,
      @NonNull LinearLayout linearItemParentReward, @NonNull CustomFontTextView tvRewardDate,
      @NonNull CustomFontTextView tvRewardDescription) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.linearItemParentReward = linearItemParentReward;
    this.tvRewardDate = tvRewardDate;
    this.tvRewardDescription = tvRewardDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params during inflation but is attached only through addView when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static RowItemRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivReward, linear_item_parent_reward, tv_reward_date,
   * tv_reward_description, and the first one missing is the one reported.
   */
  @NonNull
  public static RowItemRewardHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.linear_item_parent_reward;
      LinearLayout linearItemParentReward = ViewBindings.findChildViewById(rootView, id);
      if (linearItemParentReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_date;
      CustomFontTextView tvRewardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDate == null) {
        break missingId;
      }

      id = R.id.tv_reward_description;
      CustomFontTextView tvRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDescription == null) {
        break missingId;
      }

      return new RowItemRewardHistoryBinding((LinearLayout) rootView, ivReward,
          linearItemParentReward, tvRewardDate, tvRewardDescription);
    }
    // Example: if only tv_reward_date is missing, id holds R.id.tv_reward_date here, and the
    // exception text ends in id/tv_reward_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
