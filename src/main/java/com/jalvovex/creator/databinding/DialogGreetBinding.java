/*
 * Binds the dialog_greet layout, whose root is a LinearLayout, to typed fields. inflate hands the
 * new root to bind, which looks up five required children in order and fails with a
 * NullPointerException naming the first missing id. One field, linearDialogGreetParent, is not
 * looked up at all: bind fills it with the root view itself, so it and getRoot refer to the same
 * object.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class DialogGreetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogGreet;

  @NonNull
  public final ImageView ivDialogGreetDismiss;

  @NonNull
  public final LinearLayout linearDialogGreetParent;

  @NonNull
  public final ProgressBar pbDialogGreet;

  @NonNull
  public final CustomFontTextView tvBannerLabel;

  @NonNull
  public final CustomFontTextView tvDialogGreetTitle;

  private DialogGreetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogGreet,
      @NonNull ImageView ivDialogGreetDismiss, @NonNull LinearLayout linearDialogGreetParent,
      @NonNull ProgressBar pbDialogGreet, @NonNull CustomFontTextView tvBannerLabel,
      @NonNull CustomFontTextView tvDialogGreetTitle) {
    this.rootView = rootView;
    this.ivDialogGreet = ivDialogGreet;
    this.ivDialogGreetDismiss = ivDialogGreetDismiss;
    this.linearDialogGreetParent = linearDialogGreetParent;
    this.pbDialogGreet = pbDialogGreet;
    this.tvBannerLabel = tvBannerLabel;
    this.tvDialogGreetTitle = tvDialogGreetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts; a
    // non-null parent only lends its layout params.
    View root = inflater.inflate(R.layout.dialog_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_dialog_greet;
      ImageView ivDialogGreet = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogGreet == null) {
        break missingId;
      }

      id = R.id.iv_dialog_greet_dismiss;
      ImageView ivDialogGreetDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogGreetDismiss == null) {
        break missingId;
      }

      // This step has no lookup and no id assignment: the field is simply the root cast to
      // LinearLayout, so it cannot break out of the block, and a later failure still reports the
      // id set for the child that was missing.
      LinearLayout linearDialogGreetParent = (LinearLayout) rootView;

      id = R.id.pb_dialog_greet;
      ProgressBar pbDialogGreet = ViewBindings.findChildViewById(rootView, id);
      if (pbDialogGreet == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is camel-case; the R.id field name must match the layout's
      // id spelling exactly, or this line does not compile.
      id = R.id.tvBannerLabel;
      CustomFontTextView tvBannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerLabel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_greet_title;
      CustomFontTextView tvDialogGreetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGreetTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts yield the same
      // LinearLayout instance.
      return new DialogGreetBinding((LinearLayout) rootView, ivDialogGreet, ivDialogGreetDismiss,
          linearDialogGreetParent, pbDialogGreet, tvBannerLabel, tvDialogGreetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
