/*
 * Gives typed references to the views of R.layout.layout_no_live_preview. inflate builds the tree
 * and calls bind. bind finds the six required children by ID in a fixed order and passes them,
 * with the root cast to RelativeLayout, to the private constructor. The first child that cannot be
 * found stops binding with a NullPointerException naming its ID.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class LayoutNoLivePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared field types must match the layout's widgets: a view with this ID of another class
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnDirectLine;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivNoSignalBg;

  @NonNull
  public final ImageView ivNoSignalImg;

  @NonNull
  public final LinearLayout llDirectLine;

  @NonNull
  public final RelativeLayout relativeNoBroadcast;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private LayoutNoLivePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDirectLine, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivNoSignalBg, @NonNull ImageView ivNoSignalImg,
      @NonNull LinearLayout llDirectLine, @NonNull RelativeLayout relativeNoBroadcast) {
    this.rootView = rootView;
    this.btnDirectLine = btnDirectLine;
    this.ivBackArrow = ivBackArrow;
    this.ivNoSignalBg = ivNoSignalBg;
    this.ivNoSignalImg = ivNoSignalImg;
    this.llDirectLine = llDirectLine;
    this.relativeNoBroadcast = relativeNoBroadcast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoLivePreviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that fails decides the reported ID. If both
      // btn_directLine and iv_back_arrow are missing, only btn_directLine is named.
      id = R.id.btn_directLine;
      AppCompatButton btnDirectLine = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectLine == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_no_signal_bg;
      ImageView ivNoSignalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSignalBg == null) {
        break missingId;
      }

      id = R.id.iv_no_signal_img;
      ImageView ivNoSignalImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSignalImg == null) {
        break missingId;
      }

      id = R.id.ll_directLine;
      LinearLayout llDirectLine = ViewBindings.findChildViewById(rootView, id);
      if (llDirectLine == null) {
        break missingId;
      }

      // A child RelativeLayout separate from the root; findChildViewById does not match the root
      // itself.
      id = R.id.relative_no_broadcast;
      RelativeLayout relativeNoBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoBroadcast == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top-level view is a RelativeLayout.
      return new LayoutNoLivePreviewBinding((RelativeLayout) rootView, btnDirectLine, ivBackArrow,
          ivNoSignalBg, ivNoSignalImg, llDirectLine, relativeNoBroadcast);
    }
    // Reached only via a break; getResourceName gives the readable name of the stored ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
