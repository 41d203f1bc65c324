/*
 * Wraps the item_home_video_call layout: a button and two text views inside a ConstraintLayout
 * root, which also appears as constLyItem. Both inflate overloads lead into bind. bind finds
 * bt_join, tv_info and tv_time by ID and throws with the resource name of the first one missing.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemHomeVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btJoin;

  /**
   * Refers to the root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout constLyItem;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  private ItemHomeVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btJoin, @NonNull ConstraintLayout constLyItem,
      @NonNull TextView tvInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btJoin = btJoin;
    this.constLyItem = constLyItem;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind runs on the new view. If attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_home_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoCallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_join;
      AppCompatButton btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      // The root gets no lookup; it is cast directly, which throws ClassCastException if rootView
      // is not a ConstraintLayout. Because bt_join is checked first, a missing button is reported
      // before a wrong root type.
      ConstraintLayout constLyItem = (ConstraintLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Example: if bt_join and tv_info exist but tv_time does not, id holds R.id.tv_time when the
      // block is left.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHomeVideoCallBinding((ConstraintLayout) rootView, btJoin, constLyItem, tvInfo,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
