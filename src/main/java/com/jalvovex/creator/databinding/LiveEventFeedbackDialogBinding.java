/*
 * Binds the live event feedback dialog layout to typed fields for its input, rating, image and
 * text views. Callers reach it through inflate, which builds the view from
 * live_event_feedback_dialog and delegates to bind, or call bind directly on an existing view.
 * bind resolves eight children by id in a fixed order and returns an instance only when every one
 * exists; constraintPaidLive is not looked up but is the root itself.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.jalvovex.creator.widget.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class LiveEventFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintPaidLive;

  /**
   * This and the remaining fields are non-null in any constructed instance, since bind stops at
   * the first failed lookup.
   */
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final CircleImageView imageviewEvent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CustomFontTextView tvLiveDescription;

  @NonNull
  public final CustomFontTextView txtEventName;

  @NonNull
  public final CustomFontTextView txtSend;

  @NonNull
  public final CustomFontTextView txtSubtitleMsg;

  /**
   * Private, so bind is the only way to create an instance and its checks always run first.
   */
  private LiveEventFeedbackDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPaidLive, @NonNull EditText edtComment,
      @NonNull CircleImageView imageviewEvent, @NonNull ImageView ivBack,
      @NonNull RatingBar ratingBar, @NonNull CustomFontTextView tvLiveDescription,
      @NonNull CustomFontTextView txtEventName, @NonNull CustomFontTextView txtSend,
      @NonNull CustomFontTextView txtSubtitleMsg) {
    this.rootView = rootView;
    this.constraintPaidLive = constraintPaidLive;
    this.edtComment = edtComment;
    this.imageviewEvent = imageviewEvent;
    this.ivBack = ivBack;
    this.ratingBar = ratingBar;
    this.tvLiveDescription = tvLiveDescription;
    this.txtEventName = txtEventName;
    this.txtSend = txtSend;
    this.txtSubtitleMsg = txtSubtitleMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent without attaching
    // it; addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_event_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventFeedbackDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, never the missing-view message.
      ConstraintLayout constraintPaidLive = (ConstraintLayout) rootView;

      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imageview_event;
      CircleImageView imageviewEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageviewEvent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // For example, if ratingBar and txt_send are both missing, the block is left here with id
      // equal to R.id.ratingBar, and the message ends with that id's resource name.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvLiveDescription;
      CustomFontTextView tvLiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDescription == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      CustomFontTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_send;
      CustomFontTextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_msg;
      CustomFontTextView txtSubtitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleMsg == null) {
        break missingId;
      }

      return new LiveEventFeedbackDialogBinding((ConstraintLayout) rootView, constraintPaidLive,
          edtComment, imageviewEvent, ivBack, ratingBar, tvLiveDescription, txtEventName, txtSend,
          txtSubtitleMsg);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/edt_comment; it throws Resources.NotFoundException
    // instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
