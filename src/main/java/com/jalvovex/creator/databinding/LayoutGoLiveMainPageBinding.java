/*
 * Binds the views of the layout_go_live_main_page resource to typed final fields. A caller
 * inflates through an inflate overload or passes an existing root to bind, which resolves each
 * child by id in a fixed order. bind breaks out of the labeled block at the first view it cannot
 * find, and the thrown NullPointerException names that view's resource. Only when every lookup
 * succeeds is the private constructor called, so each public field of a returned instance is
 * non-null. relativeParent is not looked up; it is the root itself, so the root must be a
 * RelativeLayout.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.jalvovex.creator.heartflyer.HeartLayout;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

/**
 * Holds 26 public view fields. Of these, 25 come from lookups by id, and relativeParent aliases
 * the root.
 */
public final class LayoutGoLiveMainPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gifts;

  /**
   * Each of the four HeartLayout fields is bound to its own id, and all four are required for bind
   * to succeed.
   */
  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final HeartLayout heartLayout2;

  @NonNull
  public final HeartLayout heartLayout3;

  @NonNull
  public final HeartLayout heartLayout4;

  @NonNull
  public final LinearLayout imgLive;

  @NonNull
  public final CircleImageView ivBackLiveJoint;

  @NonNull
  public final CircleImageView ivLiveJoint;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout linearCover;

  @NonNull
  public final LinearLayout linearGiftWindow;

  @NonNull
  public final LinearLayout llWatching;

  /**
   * The two RecyclerView fields are bound here, but no adapter or layout manager is attached; bind
   * only finds the views.
   */
  @NonNull
  public final RecyclerView rcvListChat;

  @NonNull
  public final RecyclerView rcvUserList;

  @NonNull
  public final RelativeLayout relativeBottomInputfield;

  @NonNull
  public final RelativeLayout relativeClaimReward;

  @NonNull
  public final RelativeLayout relativeGiftCombo;

  @NonNull
  public final RelativeLayout relativeGiftComboTwo;

  @NonNull
  public final RelativeLayout relativeLiveJoint;

  /**
   * The same object as rootView and getRoot(), because bind assigns the cast root to it.
   */
  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final CustomFontTextView tvBackButton;

  @NonNull
  public final CustomFontTextView tvConnectedPeople;

  @NonNull
  public final CustomFontTextView tvConnecting;

  @NonNull
  public final CustomFontTextView tvLiveTime;

  @NonNull
  public final CustomFontTextView tvUnread;

  @NonNull
  public final CustomFontTextView tvVideoPauseResume;

  /**
   * Private, so instances come only from bind, once each argument has been resolved to a non-null
   * view.
   */
  private LayoutGoLiveMainPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gifts, @NonNull HeartLayout heartLayout,
      @NonNull HeartLayout heartLayout2, @NonNull HeartLayout heartLayout3,
      @NonNull HeartLayout heartLayout4, @NonNull LinearLayout imgLive,
      @NonNull CircleImageView ivBackLiveJoint, @NonNull CircleImageView ivLiveJoint,
      @NonNull ImageView ivUser, @NonNull LinearLayout linearCover,
      @NonNull LinearLayout linearGiftWindow, @NonNull LinearLayout llWatching,
      @NonNull RecyclerView rcvListChat, @NonNull RecyclerView rcvUserList,
      @NonNull RelativeLayout relativeBottomInputfield, @NonNull RelativeLayout relativeClaimReward,
      @NonNull RelativeLayout relativeGiftCombo, @NonNull RelativeLayout relativeGiftComboTwo,
      @NonNull RelativeLayout relativeLiveJoint, @NonNull RelativeLayout relativeParent,
      @NonNull CustomFontTextView tvBackButton, @NonNull CustomFontTextView tvConnectedPeople,
      @NonNull CustomFontTextView tvConnecting, @NonNull CustomFontTextView tvLiveTime,
      @NonNull CustomFontTextView tvUnread, @NonNull CustomFontTextView tvVideoPauseResume) {
    this.rootView = rootView;
    this.gifts = gifts;
    this.heartLayout = heartLayout;
    this.heartLayout2 = heartLayout2;
    this.heartLayout3 = heartLayout3;
    this.heartLayout4 = heartLayout4;
    this.imgLive = imgLive;
    this.ivBackLiveJoint = ivBackLiveJoint;
    this.ivLiveJoint = ivLiveJoint;
    this.ivUser = ivUser;
    this.linearCover = linearCover;
    this.linearGiftWindow = linearGiftWindow;
    this.llWatching = llWatching;
    this.rcvListChat = rcvListChat;
    this.rcvUserList = rcvUserList;
    this.relativeBottomInputfield = relativeBottomInputfield;
    this.relativeClaimReward = relativeClaimReward;
    this.relativeGiftCombo = relativeGiftCombo;
    this.relativeGiftComboTwo = relativeGiftComboTwo;
    this.relativeLiveJoint = relativeLiveJoint;
    this.relativeParent = relativeParent;
    this.tvBackButton = tvBackButton;
    this.tvConnectedPeople = tvConnectedPeople;
    this.tvConnecting = tvConnecting;
    this.tvLiveTime = tvLiveTime;
    this.tvUnread = tvUnread;
    this.tvVideoPauseResume = tvVideoPauseResume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoLiveMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate, so the root's layout_ attributes yield no LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoLiveMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than the parent. The
    // parent is still given so that the inflater can build LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_go_live_main_page, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoLiveMainPageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below.
    int id;
    missingId: {
      // Lookups run in this declaration order, and each one sets id first, so a break leaves id on
      // the first absent view. Example: if gifts and heart_layout are found but heart_layout2 is
      // not, id equals R.id.heart_layout2 when the error is built, and heart_layout3 and later are
      // never searched.
      id = R.id.gifts;
      LinearLayout gifts = ViewBindings.findChildViewById(rootView, id);
      if (gifts == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      HeartLayout heartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.heart_layout2;
      HeartLayout heartLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout2 == null) {
        break missingId;
      }

      id = R.id.heart_layout3;
      HeartLayout heartLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout3 == null) {
        break missingId;
      }

      id = R.id.heart_layout4;
      HeartLayout heartLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout4 == null) {
        break missingId;
      }

      id = R.id.imgLive;
      // findChildViewById returns whatever view has this id, typed by the assignment. If the
      // layout puts a view of another class under imgLive, the assignment throws
      // ClassCastException instead of reaching the missing-view error.
      LinearLayout imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.iv_back_live_joint;
      CircleImageView ivBackLiveJoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLiveJoint == null) {
        break missingId;
      }

      id = R.id.iv_live_joint;
      CircleImageView ivLiveJoint = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveJoint == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.linear_cover;
      LinearLayout linearCover = ViewBindings.findChildViewById(rootView, id);
      if (linearCover == null) {
        break missingId;
      }

      id = R.id.linear_gift_window;
      LinearLayout linearGiftWindow = ViewBindings.findChildViewById(rootView, id);
      if (linearGiftWindow == null) {
        break missingId;
      }

      id = R.id.ll_watching;
      LinearLayout llWatching = ViewBindings.findChildViewById(rootView, id);
      if (llWatching == null) {
        break missingId;
      }

      id = R.id.rcv_list_chat;
      RecyclerView rcvListChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvListChat == null) {
        break missingId;
      }

      id = R.id.rcv_user_list;
      RecyclerView rcvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserList == null) {
        break missingId;
      }

      id = R.id.relative_bottom_inputfield;
      RelativeLayout relativeBottomInputfield = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottomInputfield == null) {
        break missingId;
      }

      id = R.id.relative_claim_reward;
      RelativeLayout relativeClaimReward = ViewBindings.findChildViewById(rootView, id);
      if (relativeClaimReward == null) {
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

      id = R.id.relative_live_joint;
      RelativeLayout relativeLiveJoint = ViewBindings.findChildViewById(rootView, id);
      if (relativeLiveJoint == null) {
        break missingId;
      }

      // Casting instead of looking up means id keeps R.id.relative_live_joint here. No break
      // follows before the next reassignment, so error reporting is unaffected. This cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeParent = (RelativeLayout) rootView;

      // The remaining text views are checked after the root alias, and they follow the same
      // reassign-then-check rule.
      id = R.id.tvBackButton;
      CustomFontTextView tvBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBackButton == null) {
        break missingId;
      }

      id = R.id.tv_connected_people;
      CustomFontTextView tvConnectedPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedPeople == null) {
        break missingId;
      }

      id = R.id.tvConnecting;
      CustomFontTextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      CustomFontTextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      CustomFontTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.tvVideoPauseResume;
      CustomFontTextView tvVideoPauseResume = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPauseResume == null) {
        break missingId;
      }

      // Reached only once all 25 lookups have succeeded. The root is cast again for the private
      // rootView field, and it is the same object already held in relativeParent.
      return new LayoutGoLiveMainPageBinding((RelativeLayout) rootView, gifts, heartLayout,
          heartLayout2, heartLayout3, heartLayout4, imgLive, ivBackLiveJoint, ivLiveJoint, ivUser,
          linearCover, linearGiftWindow, llWatching, rcvListChat, rcvUserList,
          relativeBottomInputfield, relativeClaimReward, relativeGiftCombo, relativeGiftComboTwo,
          relativeLiveJoint, relativeParent, tvBackButton, tvConnectedPeople, tvConnecting,
          tvLiveTime, tvUnread, tvVideoPauseResume);
    }
    // getResourceName converts the id left by the break into its package:type/entry form for the
    // message. The concatenated string is the only detail the caller receives about which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
