/*
 * Binds the views of R.layout.layout_email_verification to typed fields. inflate builds the layout
 * and passes its root to bind. bind looks up each child by id, casts the root to LinearLayout, and
 * throws a NullPointerException naming the first id it cannot find. rootLayoutEmailVerification is
 * the root itself rather than a separate child, so it and getRoot return the same object.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class LayoutEmailVerificationBinding implements ViewBinding {
  /**
   * Root received by bind, exposed through getRoot and also stored as rootLayoutEmailVerification.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etEmailAddress;

  @NonNull
  public final AppCompatEditText etEmailOTP;

  @NonNull
  public final LinearLayout layoutEmailAddress;

  @NonNull
  public final LinearLayout layoutOTP;

  /**
   * Same object as rootView; bind assigns it by cast because the id lookup searches only below the
   * root.
   */
  @NonNull
  public final LinearLayout rootLayoutEmailVerification;

  @NonNull
  public final TextView tvEditEmailAddress;

  @NonNull
  public final TextView tvResend;

  /**
   * Bound from id tv_reward_image as an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvRewardImage;

  @NonNull
  public final TextView tvSendOtpLabel;

  @NonNull
  public final TextView tvSendRequest;

  /**
   * Private; only bind creates instances, once every view has been found.
   */
  private LayoutEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etEmailAddress, @NonNull AppCompatEditText etEmailOTP,
      @NonNull LinearLayout layoutEmailAddress, @NonNull LinearLayout layoutOTP,
      @NonNull LinearLayout rootLayoutEmailVerification, @NonNull TextView tvEditEmailAddress,
      @NonNull TextView tvResend, @NonNull ImageView tvRewardImage,
      @NonNull TextView tvSendOtpLabel, @NonNull TextView tvSendRequest) {
    this.rootView = rootView;
    this.etEmailAddress = etEmailAddress;
    this.etEmailOTP = etEmailOTP;
    this.layoutEmailAddress = layoutEmailAddress;
    this.layoutOTP = layoutOTP;
    this.rootLayoutEmailVerification = rootLayoutEmailVerification;
    this.tvEditEmailAddress = tvEditEmailAddress;
    this.tvResend = tvResend;
    this.tvRewardImage = tvRewardImage;
    this.tvSendOtpLabel = tvSendOtpLabel;
    this.tvSendRequest = tvSendRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of this LinearLayout, so
    // attaching is done separately after inflation.
    View root = inflater.inflate(R.layout.layout_email_verification, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so with several views missing, the message names the earliest in
   * this sequence, for example etEmailAddress before tvResend.
   */
  @NonNull
  public static LayoutEmailVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etEmailAddress;
      AppCompatEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etEmailOTP;
      AppCompatEditText etEmailOTP = ViewBindings.findChildViewById(rootView, id);
      if (etEmailOTP == null) {
        break missingId;
      }

      id = R.id.layoutEmailAddress;
      LinearLayout layoutEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailAddress == null) {
        break missingId;
      }

      id = R.id.layoutOTP;
      LinearLayout layoutOTP = ViewBindings.findChildViewById(rootView, id);
      if (layoutOTP == null) {
        break missingId;
      }

      // Needs no id check. A root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout rootLayoutEmailVerification = (LinearLayout) rootView;

      id = R.id.tvEditEmailAddress;
      TextView tvEditEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_reward_image;
      ImageView tvRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardImage == null) {
        break missingId;
      }

      id = R.id.tvSendOtpLabel;
      TextView tvSendOtpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOtpLabel == null) {
        break missingId;
      }

      id = R.id.tvSendRequest;
      TextView tvSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRequest == null) {
        break missingId;
      }

      return new LayoutEmailVerificationBinding((LinearLayout) rootView, etEmailAddress, etEmailOTP,
          layoutEmailAddress, layoutOTP, rootLayoutEmailVerification, tvEditEmailAddress, tvResend,
          tvRewardImage, tvSendOtpLabel, tvSendRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id set to the first missing view's id, for example the id
    // of tvSendRequest when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
