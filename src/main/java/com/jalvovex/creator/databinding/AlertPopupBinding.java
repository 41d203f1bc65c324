/*
 * Gives typed access to the alert_popup layout: its root and two text views, one for the message
 * and one for dismissing the popup. The inflate overloads inflate the layout and call bind, which
 * takes the root directly and looks up the two text views by id, throwing a NullPointerException
 * naming the first missing one.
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

public final class AlertPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind sets it from the root and not from a lookup.
   */
  @NonNull
  public final RelativeLayout rootLinearLayout;

  @NonNull
  public final CustomFontTextView tvDismissPopUp;

  @NonNull
  public final CustomFontTextView tvMessage;

  private AlertPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLinearLayout, @NonNull CustomFontTextView tvDismissPopUp,
      @NonNull CustomFontTextView tvMessage) {
    this.rootView = rootView;
    this.rootLinearLayout = rootLinearLayout;
    this.tvDismissPopUp = tvDismissPopUp;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.alert_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast comes before any lookup and has no null check, so a root that is not a
      // RelativeLayout throws ClassCastException before either text view is searched for.
      RelativeLayout rootLinearLayout = (RelativeLayout) rootView;

      id = R.id.tvDismissPopUp;
      CustomFontTextView tvDismissPopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissPopUp == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new AlertPopupBinding((RelativeLayout) rootView, rootLinearLayout, tvDismissPopUp,
          tvMessage);
    }
    // Only tvDismissPopUp or tvMessage can land here, since the root view needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
