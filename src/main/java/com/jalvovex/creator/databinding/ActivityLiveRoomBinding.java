/*
 * Binds the twenty-six views of the activity_live_room layout to typed, non-null fields on a
 * FrameLayout root. Either inflate overload inflates the layout and hands the root to bind; a
 * caller that already holds an inflated view can call bind directly. bind looks each view up by id
 * in declaration order and constructs the instance only after every lookup succeeds. Otherwise it
 * throws with the resource name of the first absent view. Apart from these final references the
 * object keeps no state, and the behavior of the views themselves, including the custom layout
 * types, lives in their own classes.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.jalvovex.creator.heartflyer.HeartLayout;
import com.jalvovex.creator.livestreaming.ui.AGLinearLayout;
import com.razrcorp.customui.CustomFontTextView;

public final class ActivityLiveRoomBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout's root must be a FrameLayout or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AGLinearLayout bottomActionContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn3;

  @NonNull
  public final LinearLayout gifts;

  @NonNull
  public final FrameLayout gridVideoViewContainer;

  @NonNull
  public final HeartLayout heartLayout4;

  @NonNull
  public final ImageView ivBroadcastRequest;

  /**
   * Declared as a TextView despite the iv prefix, so only TextView methods are reachable through
   * it, and binding fails if the view under iv_report_info is not a TextView.
   */
  @NonNull
  public final TextView ivReportInfo;

  @NonNull
  public final ImageView ivTopClose;

  @NonNull
  public final LinearLayout linearGiftWindow;

  @NonNull
  public final LinearLayout llArmsLogo;

  @NonNull
  public final LinearLayout llWatching;

  @NonNull
  public final RecyclerView rcvListChat;

  @NonNull
  public final RelativeLayout relativeBottomInputfield;

  @NonNull
  public final RelativeLayout relativeGiftCombo;

  @NonNull
  public final RelativeLayout relativeGiftComboTwo;

  /**
   * Holds the stub itself; once ViewStub.inflate runs, the stub removes itself from the tree and
   * is replaced, so the inflated content has to be taken from inflate's return value rather than
   * from this field.
   */
  @NonNull
  public final ViewStub smallVideoViewDock;

  @NonNull
  public final AGLinearLayout topArea;

  @NonNull
  public final TextView tvBroadcasterTimer;

  @NonNull
  public final CustomFontTextView tvConnectedPeople;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvLiveTimer;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final CustomFontTextView tvVideoPauseResume;

  /**
   * Reached only from bind after all twenty-six lookups have succeeded, so no field is ever left
   * null.
   */
  private ActivityLiveRoomBinding(@NonNull FrameLayout rootView,
      @NonNull AGLinearLayout bottomActionContainer, @NonNull LinearLayout bottomContainer,
      @NonNull ImageView btn1, @NonNull ImageView btn2, @NonNull ImageView btn3,
      @NonNull LinearLayout gifts, @NonNull FrameLayout gridVideoViewContainer,
      @NonNull HeartLayout heartLayout4, @NonNull ImageView ivBroadcastRequest,
      @NonNull TextView ivReportInfo, @NonNull ImageView ivTopClose,
      @NonNull LinearLayout linearGiftWindow, @NonNull LinearLayout llArmsLogo,
      @NonNull LinearLayout llWatching, @NonNull RecyclerView rcvListChat,
      @NonNull RelativeLayout relativeBottomInputfield, @NonNull RelativeLayout relativeGiftCombo,
      @NonNull RelativeLayout relativeGiftComboTwo, @NonNull ViewStub smallVideoViewDock,
      @NonNull AGLinearLayout topArea, @NonNull TextView tvBroadcasterTimer,
      @NonNull CustomFontTextView tvConnectedPeople, @NonNull TextView tvConnecting,
      @NonNull TextView tvLiveTimer, @NonNull TextView tvUnread,
      @NonNull CustomFontTextView tvVideoPauseResume) {
    this.rootView = rootView;
    this.bottomActionContainer = bottomActionContainer;
    this.bottomContainer = bottomContainer;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.gifts = gifts;
    this.gridVideoViewContainer = gridVideoViewContainer;
    this.heartLayout4 = heartLayout4;
    this.ivBroadcastRequest = ivBroadcastRequest;
    this.ivReportInfo = ivReportInfo;
    this.ivTopClose = ivTopClose;
    this.linearGiftWindow = linearGiftWindow;
    this.llArmsLogo = llArmsLogo;
    this.llWatching = llWatching;
    this.rcvListChat = rcvListChat;
    this.relativeBottomInputfield = relativeBottomInputfield;
    this.relativeGiftCombo = relativeGiftCombo;
    this.relativeGiftComboTwo = relativeGiftComboTwo;
    this.smallVideoViewDock = smallVideoViewDock;
    this.topArea = topArea;
    this.tvBroadcasterTimer = tvBroadcasterTimer;
    this.tvConnectedPeople = tvConnectedPeople;
    this.tvConnecting = tvConnecting;
    this.tvLiveTimer = tvLiveTimer;
    this.tvUnread = tvUnread;
    this.tvVideoPauseResume = tvVideoPauseResume;
  }

  /**
   * Returns the same root object passed to bind, and every bound field is a descendant of it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller has to add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so a given parent only supplies layout parameters; attaching is done by
    // the explicit addView below, which throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_action_container;
      // The result type is inferred from the assignment, so a view that has this id but a
      // different class fails with a ClassCastException instead of returning null.
      AGLinearLayout bottomActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      ImageView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      ImageView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.gifts;
      LinearLayout gifts = ViewBindings.findChildViewById(rootView, id);
      if (gifts == null) {
        break missingId;
      }

      id = R.id.grid_video_view_container;
      FrameLayout gridVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.heart_layout4;
      // HeartLayout is bound like any other view; bind only requires that a view of this class
      // exists under heart_layout4.
      HeartLayout heartLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout4 == null) {
        break missingId;
      }

      id = R.id.iv_broadcast_request;
      ImageView ivBroadcastRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastRequest == null) {
        break missingId;
      }

      id = R.id.iv_report_info;
      TextView ivReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivReportInfo == null) {
        break missingId;
      }

      id = R.id.ivTopClose;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.linear_gift_window;
      LinearLayout linearGiftWindow = ViewBindings.findChildViewById(rootView, id);
      if (linearGiftWindow == null) {
        break missingId;
      }

      id = R.id.llArmsLogo;
      LinearLayout llArmsLogo = ViewBindings.findChildViewById(rootView, id);
      if (llArmsLogo == null) {
        break missingId;
      }

      id = R.id.ll_watching;
      LinearLayout llWatching = ViewBindings.findChildViewById(rootView, id);
      if (llWatching == null) {
        break missingId;
      }

      id = R.id.rcv_list_chat;
      // Only the RecyclerView is bound here; its adapter and layout manager are not set by this
      // class.
      RecyclerView rcvListChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvListChat == null) {
        break missingId;
      }

      id = R.id.relative_bottom_inputfield;
      RelativeLayout relativeBottomInputfield = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottomInputfield == null) {
        break missingId;
      }

      id = R.id.relative_gift_combo;
      RelativeLayout relativeGiftCombo = ViewBindings.findChildViewById(rootView, id);
      if (relativeGiftCombo == null) {
        break missingId;
      }

      id = R.id.relative_gift_combo_two;
      RelativeLayout relativeGiftComboTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeGiftComboTwo == null) {
        break missingId;
      }

      id = R.id.small_video_view_dock;
      // A ViewStub that has not yet been inflated is still a child in the tree, so it is found
      // here like any other view.
      ViewStub smallVideoViewDock = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoViewDock == null) {
        break missingId;
      }

      id = R.id.top_area;
      AGLinearLayout topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }

      id = R.id.tvBroadcasterTimer;
      TextView tvBroadcasterTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcasterTimer == null) {
        break missingId;
      }

      id = R.id.tv_connected_people;
      CustomFontTextView tvConnectedPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedPeople == null) {
        break missingId;
      }

      id = R.id.tvConnecting;
      TextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tvLiveTimer;
      TextView tvLiveTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimer == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.tvVideoPauseResume;
      // Last lookup; reaching the return below means all twenty-six views were found.
      CustomFontTextView tvVideoPauseResume = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPauseResume == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; swapping two of the same
      // type, such as btn1 and btn2, would still compile but would bind the wrong views to those
      // fields.
      return new ActivityLiveRoomBinding((FrameLayout) rootView, bottomActionContainer,
          bottomContainer, btn1, btn2, btn3, gifts, gridVideoViewContainer, heartLayout4,
          ivBroadcastRequest, ivReportInfo, ivTopClose, linearGiftWindow, llArmsLogo, llWatching,
          rcvListChat, relativeBottomInputfield, relativeGiftCombo, relativeGiftComboTwo,
          smallVideoViewDock, topArea, tvBroadcasterTimer, tvConnectedPeople, tvConnecting,
          tvLiveTimer, tvUnread, tvVideoPauseResume);
    }
    // id still holds the failed lookup; for example, if only tv_unread is absent, the first
    // twenty-four lookups pass, id is R.id.tv_unread, and the message ends with that entry in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
