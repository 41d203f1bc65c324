/*
 * Gives typed access to the no_live_dialog layout: a RelativeLayout root with one image view and
 * two text views, all of which must be present. inflate creates the hierarchy and forwards it to
 * bind. bind resolves the three ids in order and creates the binding only once each one has been
 * found.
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

public final class NoLiveDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomFontTextView tvCloseDialog;

  @NonNull
  public final CustomFontTextView tvLiveMessage;

  private NoLiveDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull CustomFontTextView tvCloseDialog, @NonNull CustomFontTextView tvLiveMessage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCloseDialog = tvCloseDialog;
    this.tvLiveMessage = tvLiveMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoLiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoLiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_live_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoLiveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The first failed lookup sets the reported id: a layout that lacks iv_back reports iv_back
      // even if tvLiveMessage is also absent, because the later lookups are skipped.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCloseDialog;
      CustomFontTextView tvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvLiveMessage;
      CustomFontTextView tvLiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMessage == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a wrong root class shows up as
      // ClassCastException only when all three children exist.
      return new NoLiveDialogBinding((RelativeLayout) rootView, ivBack, tvCloseDialog,
          tvLiveMessage);
    }
    // Turns the id into its resource name for the message; this runs only on the break path, where
    // id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
