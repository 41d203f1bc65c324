/*
 * Binds the dialog_image_preview layout, whose root is a RelativeLayout, and exposes nine required
 * child views as final fields. Both inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind checks the
 * children one at a time in field order and builds the binding only when every lookup returned a
 * view. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class DialogImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArmsCoins;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llCoins;

  /**
   * Declared as a RelativeLayout, so the view with id ll_send in the layout must be a
   * RelativeLayout or a subclass of it; otherwise the assignment in bind throws ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout llSend;

  @NonNull
  public final ProgressBar pbCoins;

  /**
   * This is a plain TextView, while txtSendCoins below uses CustomFontTextView; each field's type
   * must be the layout view's class or a supertype of it.
   */
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final CustomFontTextView txtSendCoins;

  private DialogImagePreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArmsCoins,
      @NonNull ImageView ivClose, @NonNull ImageView ivPreview, @NonNull ImageView ivSend,
      @NonNull LinearLayout llCoins, @NonNull RelativeLayout llSend, @NonNull ProgressBar pbCoins,
      @NonNull TextView tvInfo, @NonNull CustomFontTextView txtSendCoins) {
    this.rootView = rootView;
    this.ivArmsCoins = ivArmsCoins;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.ivSend = ivSend;
    this.llCoins = llCoins;
    this.llSend = llSend;
    this.pbCoins = pbCoins;
    this.tvInfo = tvInfo;
    this.txtSendCoins = txtSendCoins;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // With nine lookups, a layout missing both iv_send and tv_info throws for iv_send, because the
    // checks run top to bottom and stop at the first null.
    missingId: {
      id = R.id.iv_arms_coins;
      ImageView ivArmsCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivArmsCoins == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.ll_send;
      RelativeLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.pb_coins;
      ProgressBar pbCoins = ViewBindings.findChildViewById(rootView, id);
      if (pbCoins == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.txt_send_coins;
      CustomFontTextView txtSendCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCoins == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every constructor argument is non-null;
      // the root cast requires a RelativeLayout.
      return new DialogImagePreviewBinding((RelativeLayout) rootView, ivArmsCoins, ivClose, ivPreview,
          ivSend, llCoins, llSend, pbCoins, tvInfo, txtSendCoins);
    }
    // The message is built from the resource name, not the raw int, so for a missing progress bar
    // it reads like package:id/pb_coins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
