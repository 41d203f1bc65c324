/*
 * Binds the popup_window_layout layout, whose ConstraintLayout root holds a card and two rows that
 * bind looks up by id. inflate builds the tree from R.layout.popup_window_layout and always goes
 * through bind. bind either returns a binding with all three children set, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.card.MaterialCardView;

public final class PopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind. If the card is absent, bind does not search for the two rows.
   */
  @NonNull
  public final MaterialCardView cardPopupWindow;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llShare;

  private PopupWindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPopupWindow, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.cardPopupWindow = cardPopupWindow;
    this.llReport = llReport;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cardPopupWindow;
      MaterialCardView cardPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (cardPopupWindow == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after the three lookups succeed. A root of
      // another class fails with ClassCastException instead of the missing-view message.
      return new PopupWindowLayoutBinding((ConstraintLayout) rootView, cardPopupWindow, llReport,
          llShare);
    }
    // Resolves the failed id to its full resource name, for example "com.jalvovex.creator:id/llShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
