/*
 * Binds the choosemedia_popup layout, a LinearLayout root holding three CustomFontTextView
 * entries, to typed fields. inflate creates the tree unattached and hands it to bind. bind finds
 * each entry by ID and throws with the first missing ID's resource name if any is absent.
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
import com.razrcorp.customui.CustomFontTextView;

public final class ChoosemediaPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvCancelPopup;

  @NonNull
  public final CustomFontTextView tvChoosePicture;

  @NonNull
  public final CustomFontTextView tvTakePicture;

  /**
   * Reached only from bind after all three lookups succeed, so none of the public fields is ever
   * null.
   */
  private ChoosemediaPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvCancelPopup, @NonNull CustomFontTextView tvChoosePicture,
      @NonNull CustomFontTextView tvTakePicture) {
    this.rootView = rootView;
    this.tvCancelPopup = tvCancelPopup;
    this.tvChoosePicture = tvChoosePicture;
    this.tvTakePicture = tvTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosemediaPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosemediaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through LayoutInflater, so the layout's own root reaches bind;
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.choosemedia_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosemediaPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups go cancel, choose, take in that order, and a view of the wrong XML type throws
    // ClassCastException at assignment rather than reaching the missing-ID path.
    missingId: {
      id = R.id.tv_cancel_popup;
      CustomFontTextView tvCancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPopup == null) {
        break missingId;
      }

      id = R.id.tv_choose_picture;
      CustomFontTextView tvChoosePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePicture == null) {
        break missingId;
      }

      id = R.id.tv_take_picture;
      CustomFontTextView tvTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePicture == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every entry was found; any other root type
      // throws ClassCastException here.
      return new ChoosemediaPopupBinding((LinearLayout) rootView, tvCancelPopup, tvChoosePicture,
          tvTakePicture);
    }
    // For example, a layout lacking tv_take_picture passes the first two lookups and reports
    // com.jalvovex.creator:id/tv_take_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
