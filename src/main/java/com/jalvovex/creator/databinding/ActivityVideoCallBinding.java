/*
 * Holds typed references to the views of the activity_video_call layout, so callers can reach them
 * without repeated lookups. A binding comes either from inflate, which builds the layout and hands
 * its root to bind, or from bind called directly on an existing view tree. bind looks up each
 * required view by id in a fixed order. It passes them all to the private constructor, or throws
 * on the first one that is absent. The root must be a ConstraintLayout, and that same root object
 * also fills the parentLayout field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

/**
 * Instances are immutable once built: every field is final and set once, in the constructor.
 */
public final class ActivityVideoCallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final ImageView btnMute;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final CardView cardNoProfanityMsg;

  @NonNull
  public final FrameLayout frameGiftCombo;

  @NonNull
  public final ImageView ivCloseProfanityMsg;

  @NonNull
  public final ImageView ivGiftVc;

  @NonNull
  public final ImageView ivMotionOff;

  @NonNull
  public final LinearLayout llyOptions;

  @NonNull
  public final FrameLayout localView;

  /**
   * Refers to the same object as rootView, because bind casts the root into this field instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rcvVcUpfrontSticker;

  @NonNull
  public final FrameLayout remoteView;

  @NonNull
  public final TextView tvArtistInfo;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final AppCompatTextView tvNoProfanityMsg;

  @NonNull
  public final TextView txtTimer;

  /**
   * Private, so bind is the only way to obtain an instance. It stores each reference exactly as
   * given and performs no checks of its own.
   */
  private ActivityVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView btnEndCall,
      @NonNull ImageView btnMute, @NonNull ImageView btnSwitchCamera,
      @NonNull ImageView btnVoice, @NonNull CardView cardNoProfanityMsg,
      @NonNull FrameLayout frameGiftCombo, @NonNull ImageView ivCloseProfanityMsg,
      @NonNull ImageView ivGiftVc, @NonNull ImageView ivMotionOff,
      @NonNull LinearLayout llyOptions, @NonNull FrameLayout localView,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView rcvVcUpfrontSticker,
      @NonNull FrameLayout remoteView, @NonNull TextView tvArtistInfo,
      @NonNull TextView tvArtistName, @NonNull TextView tvCoins,
      @NonNull AppCompatTextView tvNoProfanityMsg, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnEndCall = btnEndCall;
    this.btnMute = btnMute;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnVoice = btnVoice;
    this.cardNoProfanityMsg = cardNoProfanityMsg;
    this.frameGiftCombo = frameGiftCombo;
    this.ivCloseProfanityMsg = ivCloseProfanityMsg;
    this.ivGiftVc = ivGiftVc;
    this.ivMotionOff = ivMotionOff;
    this.llyOptions = llyOptions;
    this.localView = localView;
    this.parentLayout = parentLayout;
    this.rcvVcUpfrontSticker = rcvVcUpfrontSticker;
    this.remoteView = remoteView;
    this.tvArtistInfo = tvArtistInfo;
    this.tvArtistName = tvArtistName;
    this.tvCoins = tvCoins;
    this.tvNoProfanityMsg = tvNoProfanityMsg;
    this.txtTimer = txtTimer;
  }

  /**
   * Returns the root with its ConstraintLayout type, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the layout's root tag cannot be turned into
   * layout params. The returned root is also attached to nothing.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater can build matching layout
    // params from it. Attaching is then done separately just below.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any other tree given to bind, so a
    // layout missing a required id fails right away.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id that is not found anywhere under
   * rootView. Throws ClassCastException if the root or any found view is not of the expected type.
   */
  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The code after the block therefore always reports exactly that id, and the lookups
    // after it never run.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the descendants of rootView. The result is assigned to the
      // declared type, so a view with this id but of another class fails the cast here.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnEndCall;
      ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnMute;
      ImageView btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.cardNoProfanityMsg;
      CardView cardNoProfanityMsg = ViewBindings.findChildViewById(rootView, id);
      if (cardNoProfanityMsg == null) {
        break missingId;
      }

      id = R.id.frame_gift_combo;
      FrameLayout frameGiftCombo = ViewBindings.findChildViewById(rootView, id);
      if (frameGiftCombo == null) {
        break missingId;
      }

      id = R.id.ivCloseProfanityMsg;
      ImageView ivCloseProfanityMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseProfanityMsg == null) {
        break missingId;
      }

      id = R.id.ivGiftVc;
      ImageView ivGiftVc = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftVc == null) {
        break missingId;
      }

      id = R.id.iv_motion_off;
      ImageView ivMotionOff = ViewBindings.findChildViewById(rootView, id);
      if (ivMotionOff == null) {
        break missingId;
      }

      id = R.id.llyOptions;
      LinearLayout llyOptions = ViewBindings.findChildViewById(rootView, id);
      if (llyOptions == null) {
        break missingId;
      }

      id = R.id.localView;
      FrameLayout localView = ViewBindings.findChildViewById(rootView, id);
      if (localView == null) {
        break missingId;
      }

      // No lookup is needed, since the root itself is the view. A non-ConstraintLayout root throws
      // here, before the remaining ids are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rcv_vc_upfront_sticker;
      RecyclerView rcvVcUpfrontSticker = ViewBindings.findChildViewById(rootView, id);
      if (rcvVcUpfrontSticker == null) {
        break missingId;
      }

      id = R.id.remoteView;
      FrameLayout remoteView = ViewBindings.findChildViewById(rootView, id);
      if (remoteView == null) {
        break missingId;
      }

      id = R.id.tv_artist_info;
      TextView tvArtistInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistInfo == null) {
        break missingId;
      }

      id = R.id.tvArtistName;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvNoProfanityMsg;
      AppCompatTextView tvNoProfanityMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProfanityMsg == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every argument is non-null, matching
      // the constructor's annotations.
      return new ActivityVideoCallBinding((ConstraintLayout) rootView, bottomLayout, btnEndCall,
          btnMute, btnSwitchCamera, btnVoice, cardNoProfanityMsg, frameGiftCombo,
          ivCloseProfanityMsg, ivGiftVc, ivMotionOff, llyOptions, localView, parentLayout,
          rcvVcUpfrontSticker, remoteView, tvArtistInfo, tvArtistName, tvCoins, tvNoProfanityMsg,
          txtTimer);
    }
    // getResourceName turns the numeric id back into its package:type/entry form. For example, a
    // missing btnMute gives a name ending in id/btnMute, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
