/*
 * Gives typed access to the layout_balance_alert layout: a RelativeLayout root with an
 * ImageButton, a LinearLayout and two CustomFontTextView labels. inflate creates the view tree and
 * passes its root to bind. bind collects the children by ID and either returns an object with
 * every field set or throws, naming the missing ID.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class LayoutBalanceAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout layoutBalanceAlert;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomFontTextView tvMsgTitle;

  @NonNull
  public final CustomFontTextView tvRecharge;

  private LayoutBalanceAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibClose, @NonNull RelativeLayout layoutBalanceAlert,
      @NonNull LinearLayout linearLayout, @NonNull CustomFontTextView tvMsgTitle,
      @NonNull CustomFontTextView tvRecharge) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.layoutBalanceAlert = layoutBalanceAlert;
    this.linearLayout = linearLayout;
    this.tvMsgTitle = tvMsgTitle;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout's own root with parent-derived
    // layout params, which bind then casts.
    View root = inflater.inflate(R.layout.layout_balance_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceAlertBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ibClose, linearLayout, tvMsgTitle, tvRecharge; the first absent view ends the
    // block with its ID still in id.
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // layoutBalanceAlert is the root itself cast to RelativeLayout, so it duplicates getRoot;
      // this cast happens only after ibClose is found, so a wrongly typed root with ibClose
      // missing reports the missing ID instead of failing the cast.
      RelativeLayout layoutBalanceAlert = (RelativeLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvMsgTitle;
      CustomFontTextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      CustomFontTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      return new LayoutBalanceAlertBinding((RelativeLayout) rootView, ibClose, layoutBalanceAlert,
          linearLayout, tvMsgTitle, tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
