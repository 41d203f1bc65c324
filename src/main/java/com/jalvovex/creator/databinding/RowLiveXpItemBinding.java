/*
 * Binds the XP row layout, exposing an image, a count text and the LinearLayout that wraps them.
 * The wrapper is the root view itself, so bind() looks up only two children and reuses the root
 * for the third field. The inflate overloads end in bind(), which throws with the missing view's
 * resource name when a child is absent.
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

public final class RowLiveXpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivXpMoney;

  @NonNull
  public final LinearLayout layoutXpMoney;

  @NonNull
  public final CustomFontTextView tvXpCount;

  private RowLiveXpItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivXpMoney,
      @NonNull LinearLayout layoutXpMoney, @NonNull CustomFontTextView tvXpCount) {
    this.rootView = rootView;
    this.ivXpMoney = ivXpMoney;
    this.layoutXpMoney = layoutXpMoney;
    this.tvXpCount = tvXpCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveXpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveXpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_live_xp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveXpItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivXpMoney;
      ImageView ivXpMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivXpMoney == null) {
        break missingId;
      }

      // layoutXpMoney is the root, so it is cast instead of searched for, and no id is set for it.
      // It refers to the same object that getRoot() returns, and a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout layoutXpMoney = (LinearLayout) rootView;

      // This lookup still runs after the cast. If tvXpCount is the one missing, id becomes
      // R.id.tvXpCount before the break and the exception names it.
      id = R.id.tvXpCount;
      CustomFontTextView tvXpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvXpCount == null) {
        break missingId;
      }

      return new RowLiveXpItemBinding((LinearLayout) rootView, ivXpMoney, layoutXpMoney,
          tvXpCount);
    }
    // Because id is reassigned only before real lookups, it always holds the last attempted child
    // ID when this line runs after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
