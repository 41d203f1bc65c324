/*
 * Binds the views of the activity_live_room_new layout into final typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind resolves each required child id in a fixed order, wraps the four included sub-layouts
 * in their own binding classes, and calls the private constructor only once all of them are found.
 * The first absent id stops the lookup and is named in a NullPointerException, so a returned
 * instance never holds a null field. The root view is also stored as liveParent and is what
 * getRoot returns.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set once from references that bind found in the inflated hierarchy. An
 * instance therefore points at the live views of the hierarchy it was bound from.
 */
public final class ActivityLiveRoomNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind always sets it to the same object it stores in liveParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPostComment;

  @NonNull
  public final EditText edtCommentBox;

  /**
   * Nested binding for an included layout, built from the container view found under
   * R.id.enterRoom, so its own fields point into this same hierarchy.
   */
  @NonNull
  public final LayoutEnteredRoomBulletBinding enterRoom;

  @NonNull
  public final LayoutDialogGiftBinding gifts;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivAnimatedGift;

  @NonNull
  public final ShapeableImageView ivArtistPic;

  @NonNull
  public final ImageView ivAudience;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommentIcon;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ImageView ivRechageCoins;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTimerIcon;

  @NonNull
  public final ImageView ivWatchingIcon;

  /**
   * Group is a ConstraintLayout helper rather than a container: a visibility change on it is
   * applied to every view it references in the layout.
   */
  @NonNull
  public final Group layoutBottomViews;

  @NonNull
  public final LinearLayout linearGiftWindow;

  @NonNull
  public final LinearLayout linearJoinWindow;

  /**
   * Not a separate child: bind assigns it the cast root, so liveParent and getRoot() are the same
   * object in every instance.
   */
  @NonNull
  public final ConstraintLayout liveParent;

  /**
   * myGift and othersGift share the LayoutMyGiftBulletBinding type but wrap two separate included
   * views, R.id.myGift and R.id.othersGift, so changing one leaves the other untouched.
   */
  @NonNull
  public final LayoutMyGiftBulletBinding myGift;

  @NonNull
  public final LayoutMyGiftBulletBinding othersGift;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final RecyclerView rvAudience;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvHorizontalStickersList;

  @NonNull
  public final TextView tvConnectedPeople;

  @NonNull
  public final TextView tvLiveTimer;

  @NonNull
  public final TextView tvSendHi;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtArtistName;

  @NonNull
  public final ImageView viewTopBg;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   * The parameter order must match the call at the end of bind exactly, since many parameters
   * share a type and a swap would still compile.
   */
  private ActivityLiveRoomNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPostComment, @NonNull EditText edtCommentBox,
      @NonNull LayoutEnteredRoomBulletBinding enterRoom, @NonNull LayoutDialogGiftBinding gifts,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivAnimatedGift,
      @NonNull ShapeableImageView ivArtistPic, @NonNull ImageView ivAudience,
      @NonNull ImageView ivClose, @NonNull ImageView ivCommentIcon, @NonNull ImageView ivGiftBox,
      @NonNull ImageView ivRechageCoins, @NonNull ImageView ivReport, @NonNull ImageView ivShare,
      @NonNull ImageView ivTimerIcon, @NonNull ImageView ivWatchingIcon,
      @NonNull Group layoutBottomViews, @NonNull LinearLayout linearGiftWindow,
      @NonNull LinearLayout linearJoinWindow, @NonNull ConstraintLayout liveParent,
      @NonNull LayoutMyGiftBulletBinding myGift, @NonNull LayoutMyGiftBulletBinding othersGift,
      @NonNull FrameLayout remoteVideoViewContainer, @NonNull RecyclerView rvAudience,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvHorizontalStickersList,
      @NonNull TextView tvConnectedPeople, @NonNull TextView tvLiveTimer,
      @NonNull TextView tvSendHi, @NonNull TextView tvStatus, @NonNull TextView txtArtistName,
      @NonNull ImageView viewTopBg) {
    this.rootView = rootView;
    this.btnPostComment = btnPostComment;
    this.edtCommentBox = edtCommentBox;
    this.enterRoom = enterRoom;
    this.gifts = gifts;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAnimatedGift = ivAnimatedGift;
    this.ivArtistPic = ivArtistPic;
    this.ivAudience = ivAudience;
    this.ivClose = ivClose;
    this.ivCommentIcon = ivCommentIcon;
    this.ivGiftBox = ivGiftBox;
    this.ivRechageCoins = ivRechageCoins;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivTimerIcon = ivTimerIcon;
    this.ivWatchingIcon = ivWatchingIcon;
    this.layoutBottomViews = layoutBottomViews;
    this.linearGiftWindow = linearGiftWindow;
    this.linearJoinWindow = linearJoinWindow;
    this.liveParent = liveParent;
    this.myGift = myGift;
    this.othersGift = othersGift;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rvAudience = rvAudience;
    this.rvComment = rvComment;
    this.rvHorizontalStickersList = rvHorizontalStickersList;
    this.tvConnectedPeople = tvConnectedPeople;
    this.tvLiveTimer = tvLiveTimer;
    this.tvSendHi = tvSendHi;
    this.tvStatus = tvStatus;
    this.txtArtistName = txtArtistName;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent is still passed so the root's layout params are generated for that
    // parent. The root is then added by hand when asked, which means attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_live_room_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ConstraintLayout; any other view fails with the
   * missing-id exception below or with a ClassCastException at the cast.
   */
  @NonNull
  public static ActivityLiveRoomNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so at any break it names exactly the view that was not
    // found. Code after the block runs only through a break, because the success path returns
    // inside it.
    missingId: {
      id = R.id.btnPostComment;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // the id is absent. The result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException rather than the missing-id error.
      ImageView btnPostComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPostComment == null) {
        break missingId;
      }

      id = R.id.edtCommentBox;
      EditText edtCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentBox == null) {
        break missingId;
      }

      id = R.id.enterRoom;
      View enterRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }
      // The nested layout is bound as soon as its container is found, so any failure inside that
      // nested bind surfaces before the remaining views here are checked.
      LayoutEnteredRoomBulletBinding binding_enterRoom = LayoutEnteredRoomBulletBinding.bind(enterRoom);

      id = R.id.gifts;
      View gifts = ViewBindings.findChildViewById(rootView, id);
      if (gifts == null) {
        break missingId;
      }
      LayoutDialogGiftBinding binding_gifts = LayoutDialogGiftBinding.bind(gifts);

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivAnimatedGift;
      ImageView ivAnimatedGift = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimatedGift == null) {
        break missingId;
      }

      id = R.id.ivArtistPic;
      ShapeableImageView ivArtistPic = ViewBindings.findChildViewById(rootView, id);
      if (ivArtistPic == null) {
        break missingId;
      }

      id = R.id.ivAudience;
      ImageView ivAudience = ViewBindings.findChildViewById(rootView, id);
      if (ivAudience == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCommentIcon;
      ImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.ivGiftBox;
      ImageView ivGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.ivRechageCoins;
      ImageView ivRechageCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivRechageCoins == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTimerIcon;
      ImageView ivTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerIcon == null) {
        break missingId;
      }

      id = R.id.ivWatchingIcon;
      ImageView ivWatchingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchingIcon == null) {
        break missingId;
      }

      id = R.id.layoutBottomViews;
      Group layoutBottomViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomViews == null) {
        break missingId;
      }

      id = R.id.linearGiftWindow;
      LinearLayout linearGiftWindow = ViewBindings.findChildViewById(rootView, id);
      if (linearGiftWindow == null) {
        break missingId;
      }

      id = R.id.linearJoinWindow;
      LinearLayout linearJoinWindow = ViewBindings.findChildViewById(rootView, id);
      if (linearJoinWindow == null) {
        break missingId;
      }

      // liveParent is the root itself, so it is cast rather than searched for. The cast sits
      // mid-sequence, so a root of the wrong class fails here only after all earlier lookups have
      // succeeded.
      ConstraintLayout liveParent = (ConstraintLayout) rootView;

      id = R.id.myGift;
      View myGift = ViewBindings.findChildViewById(rootView, id);
      if (myGift == null) {
        break missingId;
      }
      LayoutMyGiftBulletBinding binding_myGift = LayoutMyGiftBulletBinding.bind(myGift);

      id = R.id.othersGift;
      View othersGift = ViewBindings.findChildViewById(rootView, id);
      if (othersGift == null) {
        break missingId;
      }
      // Same binding class as myGift, applied to a different container, giving a second
      // independent instance.
      LayoutMyGiftBulletBinding binding_othersGift = LayoutMyGiftBulletBinding.bind(othersGift);

      id = R.id.remoteVideoViewContainer;
      FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.rvAudience;
      RecyclerView rvAudience = ViewBindings.findChildViewById(rootView, id);
      if (rvAudience == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvHorizontalStickersList;
      RecyclerView rvHorizontalStickersList = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalStickersList == null) {
        break missingId;
      }

      id = R.id.tvConnectedPeople;
      TextView tvConnectedPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedPeople == null) {
        break missingId;
      }

      id = R.id.tvLiveTimer;
      TextView tvLiveTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimer == null) {
        break missingId;
      }

      id = R.id.tvSendHi;
      TextView tvSendHi = ViewBindings.findChildViewById(rootView, id);
      if (tvSendHi == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtArtistName;
      TextView txtArtistName = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistName == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      ImageView viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast root and liveParent passed
      // here are the same object.
      return new ActivityLiveRoomNewBinding((ConstraintLayout) rootView, btnPostComment,
          edtCommentBox, binding_enterRoom, binding_gifts, guidelineBottom, guidelineEnd,
          guidelineStart, ivAnimatedGift, ivArtistPic, ivAudience, ivClose, ivCommentIcon,
          ivGiftBox, ivRechageCoins, ivReport, ivShare, ivTimerIcon, ivWatchingIcon,
          layoutBottomViews, linearGiftWindow, linearJoinWindow, liveParent, binding_myGift,
          binding_othersGift, remoteVideoViewContainer, rvAudience, rvComment,
          rvHorizontalStickersList, tvConnectedPeople, tvLiveTimer, tvSendHi, tvStatus,
          txtArtistName, viewTopBg);
    }
    // Example: if ivClose is missing, the break leaves id holding R.id.ivClose. getResourceName
    // expands that into the full name in package:type/entry form, and the message ends with it.
    // Views after ivClose in the order are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
