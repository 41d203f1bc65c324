/*
 * Binds the views of the activity_vc_feedback layout (a rating bar, a comment field, a send
 * button, an event image and text views) to typed fields. inflate creates the tree from the layout
 * and passes its root to bind. bind resolves nine child ids in order and builds the binding only
 * if every one is found; otherwise it throws with the name of the first missing id. getRoot
 * returns that root cast to ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.jalvovex.creator.widget.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class ActivityVcFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by a lookup below the root, so it is a nested ConstraintLayout and not the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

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

  /**
   * Declared as AppCompatButton, so bind's lookup of R.id.txt_send requires the view under that id
   * to be of that class.
   */
  @NonNull
  public final AppCompatButton txtSend;

  @NonNull
  public final CustomFontTextView txtSubtitleMsg;

  private ActivityVcFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText edtComment,
      @NonNull CircleImageView imageviewEvent, @NonNull ImageView ivBack,
      @NonNull RatingBar ratingBar, @NonNull CustomFontTextView tvLiveDescription,
      @NonNull CustomFontTextView txtEventName, @NonNull AppCompatButton txtSend,
      @NonNull CustomFontTextView txtSubtitleMsg) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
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
  public static ActivityVcFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false this matches the single-argument overload. With
   * attachToParent true, parent must be non-null or parent.addView throws.
   */
  @NonNull
  public static ActivityVcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vc_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVcFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a break, id still holds the id whose lookup returned null, and the code after the block
    // turns it into a name.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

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

      id = R.id.ratingBar;
      // If ratingBar and txt_send were both missing, the exception would name ratingBar, since it
      // is checked earlier.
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
      AppCompatButton txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_msg;
      CustomFontTextView txtSubtitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleMsg == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityVcFeedbackBinding((ConstraintLayout) rootView, constraintLayout,
          edtComment, imageviewEvent, ivBack, ratingBar, tvLiveDescription, txtEventName, txtSend,
          txtSubtitleMsg);
    }
    // The resource name, in package:id/entry form, is used only to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
