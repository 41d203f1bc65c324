/*
 * Binds the activity_instant_vc layout, whose root is a ConstraintLayout, to typed fields. The
 * fields cover image views, text views, a card, two FrameLayout containers, two constraint Groups
 * and a nested toolbar binding. The inflate overloads create the root and hand it to bind. bind
 * searches for each of eighteen children in a fixed order, then passes all of them to the private
 * constructor at once. A missing child stops bind with an exception naming it, so a returned
 * object never has a null field.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityInstantVcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardLocalVideoView;

  /**
   * Declared and looked up as a TextView, so the view with id divAc must be a TextView or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final TextView divAc;

  @NonNull
  public final ImageView ivCamera;

  /**
   * A Material Components ShapeableImageView, an ImageView whose outline can be given a shape;
   * ivOnlineStatus uses the same type.
   */
  @NonNull
  public final ShapeableImageView ivCreatorImg;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ShapeableImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final LinearLayout llCallAction;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  /**
   * Holds a nested binding object for the included toolbar, not the included View itself, so the
   * toolbar's views are reached through that object's fields.
   */
  @NonNull
  public final LayoutInstantCallToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvAcStatus;

  @NonNull
  public final TextView tvAcTimer;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvStatus;

  /**
   * A ConstraintLayout Group is a helper that applies its own visibility to every view it
   * references, so changing this one field shows or hides all of its members together;
   * viewVideoCall works the same way.
   */
  @NonNull
  public final Group viewAudioCall;

  @NonNull
  public final Group viewVideoCall;

  /**
   * Private; reached only from bind after all eighteen lookups succeed, and stores each argument
   * unchanged.
   */
  private ActivityInstantVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardLocalVideoView, @NonNull TextView divAc,
      @NonNull ImageView ivCamera, @NonNull ShapeableImageView ivCreatorImg,
      @NonNull ImageView ivEndCall, @NonNull ImageView ivMic,
      @NonNull ShapeableImageView ivOnlineStatus, @NonNull ImageView ivSpeaker,
      @NonNull LinearLayout llCallAction, @NonNull FrameLayout localVideoViewContainer,
      @NonNull FrameLayout remoteVideoViewContainer,
      @NonNull LayoutInstantCallToolbarBinding toolbarLayout, @NonNull TextView tvAcStatus,
      @NonNull TextView tvAcTimer, @NonNull TextView tvCreatorName, @NonNull TextView tvStatus,
      @NonNull Group viewAudioCall, @NonNull Group viewVideoCall) {
    this.rootView = rootView;
    this.cardLocalVideoView = cardLocalVideoView;
    this.divAc = divAc;
    this.ivCamera = ivCamera;
    this.ivCreatorImg = ivCreatorImg;
    this.ivEndCall = ivEndCall;
    this.ivMic = ivMic;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivSpeaker = ivSpeaker;
    this.llCallAction = llCallAction;
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.toolbarLayout = toolbarLayout;
    this.tvAcStatus = tvAcStatus;
    this.tvAcTimer = tvAcTimer;
    this.tvCreatorName = tvCreatorName;
    this.tvStatus = tvStatus;
    this.viewAudioCall = viewAudioCall;
    this.viewVideoCall = viewVideoCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityInstantVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off during inflation and the view is added afterwards, so the root
    // handed to bind is the layout's own top view; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_instant_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantVcBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block and skips the return. For example, if tvAcTimer
    // is missing, the thirteen lookups before it succeed and are discarded, the break leaves id
    // set to R.id.tvAcTimer, and the exception below names that id.
    missingId: {
      id = R.id.cardLocalVideoView;
      // findChildViewById returns null when no view below rootView has the id. Its generic result
      // is cast to the variable's type, so a view of another class throws ClassCastException at
      // the assignment.
      MaterialCardView cardLocalVideoView = ViewBindings.findChildViewById(rootView, id);
      if (cardLocalVideoView == null) {
        break missingId;
      }

      id = R.id.divAc;
      TextView divAc = ViewBindings.findChildViewById(rootView, id);
      if (divAc == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivCreatorImg;
      ShapeableImageView ivCreatorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorImg == null) {
        break missingId;
      }

      id = R.id.ivEndCall;
      ImageView ivEndCall = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCall == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivOnlineStatus;
      ShapeableImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.ivSpeaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.llCallAction;
      LinearLayout llCallAction = ViewBindings.findChildViewById(rootView, id);
      if (llCallAction == null) {
        break missingId;
      }

      id = R.id.localVideoViewContainer;
      FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.remoteVideoViewContainer;
      FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because it is wrapped in its own binding just below; this null
      // check only proves that the included view exists.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding receives the found include view as its root, rather than this layout's
      // root.
      LayoutInstantCallToolbarBinding binding_toolbarLayout = LayoutInstantCallToolbarBinding.bind(toolbarLayout);

      id = R.id.tvAcStatus;
      TextView tvAcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAcStatus == null) {
        break missingId;
      }

      id = R.id.tvAcTimer;
      TextView tvAcTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvAcTimer == null) {
        break missingId;
      }

      id = R.id.tvCreatorName;
      TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewAudioCall;
      // A Group is found like any other child because a ConstraintLayout Group is itself a View
      // placed in the hierarchy.
      Group viewAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioCall == null) {
        break missingId;
      }

      id = R.id.viewVideoCall;
      Group viewVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCall == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top view; a root of another type fails with
      // ClassCastException.
      return new ActivityInstantVcBinding((ConstraintLayout) rootView, cardLocalVideoView, divAc,
          ivCamera, ivCreatorImg, ivEndCall, ivMic, ivOnlineStatus, ivSpeaker, llCallAction,
          localVideoViewContainer, remoteVideoViewContainer, binding_toolbarLayout, tvAcStatus,
          tvAcTimer, tvCreatorName, tvStatus, viewAudioCall, viewVideoCall);
    }
    // id still holds the value set just before the failed lookup, so resolving it here names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
