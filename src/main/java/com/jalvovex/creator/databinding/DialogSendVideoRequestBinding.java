/*
 * Builds a typed holder for the send-video-request dialog, whose root is a LinearLayout holding
 * coin and user images and several text views. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind, and both paths end in bind.
 * bind looks up each required child by id, then either returns a holder with all of them or
 * throws. Every field is final and set once by the private constructor, so a holder never points
 * at a partial view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;

public final class DialogSendVideoRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final CircleImageView ivUserPic;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final LinearLayout rootLayoutMobileVerification;

  @NonNull
  public final TextView tvCancelCallRequest;

  @NonNull
  public final TextView tvDeductionDetails;

  @NonNull
  public final TextView tvRequestToBeInLive;

  @NonNull
  public final TextView tvSendCallRequest;

  @NonNull
  public final TextView txtCallWarning;

  @NonNull
  public final TextView txtTerms;

  private DialogSendVideoRequestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoins,
      @NonNull CircleImageView ivUserPic, @NonNull LinearLayout rootLayoutMobileVerification,
      @NonNull TextView tvCancelCallRequest, @NonNull TextView tvDeductionDetails,
      @NonNull TextView tvRequestToBeInLive, @NonNull TextView tvSendCallRequest,
      @NonNull TextView txtCallWarning, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.ivCoins = ivCoins;
    this.ivUserPic = ivUserPic;
    this.rootLayoutMobileVerification = rootLayoutMobileVerification;
    this.tvCancelCallRequest = tvCancelCallRequest;
    this.tvDeductionDetails = tvDeductionDetails;
    this.tvRequestToBeInLive = tvRequestToBeInLive;
    this.tvSendCallRequest = tvSendCallRequest;
    this.txtCallWarning = txtCallWarning;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are not
   * resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static DialogSendVideoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendVideoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attach false, so the parent only supplies layout parameters.
    // Attaching is done explicitly below, so the view is added once.
    View root = inflater.inflate(R.layout.dialog_send_video_request, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in turn. The local id always holds the id of the lookup in
   * progress, so a failed lookup leaves it naming the missing view.
   */
  @NonNull
  public static DialogSendVideoRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labelled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      // The cast happens in the middle of the lookups. A root that is not a LinearLayout throws
      // ClassCastException only after iv_coins and iv_user_pic have been found, and never reaches
      // the missing-id message.
      LinearLayout rootLayoutMobileVerification = (LinearLayout) rootView;

      id = R.id.tvCancelCallRequest;
      TextView tvCancelCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCallRequest == null) {
        break missingId;
      }

      id = R.id.tvDeductionDetails;
      TextView tvDeductionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionDetails == null) {
        break missingId;
      }

      id = R.id.tvRequestToBeInLive;
      TextView tvRequestToBeInLive = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestToBeInLive == null) {
        break missingId;
      }

      id = R.id.tvSendCallRequest;
      TextView tvSendCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCallRequest == null) {
        break missingId;
      }

      id = R.id.txt_call_warning;
      TextView txtCallWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtCallWarning == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      return new DialogSendVideoRequestBinding((LinearLayout) rootView, ivCoins, ivUserPic,
          rootLayoutMobileVerification, tvCancelCallRequest, tvDeductionDetails,
          tvRequestToBeInLive, tvSendCallRequest, txtCallWarning, txtTerms);
    }
    // Example: if iv_coins and iv_user_pic are found but tvCancelCallRequest is absent, id still
    // holds R.id.tvCancelCallRequest here. The message then ends with that view's full resource
    // name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
