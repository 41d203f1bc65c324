/*
 * Gives typed access to the three required child views of the dialog_full_image layout, whose root
 * is a RelativeLayout. Both inflate overloads end in bind, which looks up each child in field
 * order. bind either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.TouchImageView;

public final class DialogFullImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TouchImageView ivPreview;

  @NonNull
  public final ProgressBar pbPreview;

  private DialogFullImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TouchImageView ivPreview, @NonNull ProgressBar pbPreview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.pbPreview = pbPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is left to the next
    // step so that the returned view stays the layout root.
    View root = inflater.inflate(R.layout.dialog_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The same id variable is reused for all three lookups, so after a break it names exactly the
    // failing one; while an earlier view is missing, a later missing view is never reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      TouchImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.pb_preview;
      ProgressBar pbPreview = ViewBindings.findChildViewById(rootView, id);
      if (pbPreview == null) {
        break missingId;
      }

      return new DialogFullImageBinding((RelativeLayout) rootView, ivBack, ivPreview, pbPreview);
    }
    // getResourceName turns the int id into its package:id/name form for the message, and it is
    // called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
