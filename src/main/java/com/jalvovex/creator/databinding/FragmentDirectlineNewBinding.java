/*
 * Binds a layout whose root is a RelativeLayout, and checks it, to typed references for a text
 * input, several ImageView icons, two RecyclerViews, a ViewPager with a page indicator, three
 * ProgressBars, several TextViews and containers, plus a nested binding for an included layout.
 * inflate always delegates to bind. bind fetches each view by id in a fixed order, so the first
 * absent one decides the error, and only a complete set reaches the private constructor. Each
 * field is final and set once, so the holder never changes after bind returns, and getRoot gives
 * back the root that was bound.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvovex.creator.R;
import com.razrcorp.customui.pagerindicator.CirclePageIndicator;

public final class FragmentDirectlineNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivCloseTags;

  @NonNull
  public final ImageView ivInstantAudio;

  @NonNull
  public final ImageView ivInstantVideo;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivStickers;

  /**
   * This is a nested binding object, not a View. Callers reach the views inside the included
   * layout through its fields.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final ConstraintLayout layoutWelcome;

  @NonNull
  public final RelativeLayout llPredefTags;

  @NonNull
  public final LinearLayout llSendContainer;

  @NonNull
  public final RelativeLayout llySendMsg;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout navLlGifts;

  @NonNull
  public final CirclePageIndicator pagerIndicator;

  @NonNull
  public final ProgressBar pbCoinsText;

  @NonNull
  public final ProgressBar pbDelay;

  @NonNull
  public final ProgressBar pbDirect;

  @NonNull
  public final RecyclerView rcvChats;

  @NonNull
  public final RelativeLayout relativeStickersDelay;

  @NonNull
  public final RelativeLayout rlStickersContainer;

  @NonNull
  public final LinearLayout rlyMessages;

  @NonNull
  public final RecyclerView rvPredefTag;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvFirstMessage;

  @NonNull
  public final TextView tvFirstMessageTitle;

  @NonNull
  public final TextView tvPerMessageCoin;

  @NonNull
  public final ViewPager vpGiftGrid;

  private FragmentDirectlineNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull EditText edtMessage,
      @NonNull ImageView ivAttachment, @NonNull ImageView ivCloseTags,
      @NonNull ImageView ivInstantAudio, @NonNull ImageView ivInstantVideo,
      @NonNull ImageView ivSendMsg, @NonNull ImageView ivStickers,
      @NonNull LayoutNoInternetBinding layoutNoInternet,
      @NonNull ConstraintLayout layoutWelcome, @NonNull RelativeLayout llPredefTags,
      @NonNull LinearLayout llSendContainer, @NonNull RelativeLayout llySendMsg,
      @NonNull RelativeLayout mainView, @NonNull LinearLayout navLlGifts,
      @NonNull CirclePageIndicator pagerIndicator, @NonNull ProgressBar pbCoinsText,
      @NonNull ProgressBar pbDelay, @NonNull ProgressBar pbDirect, @NonNull RecyclerView rcvChats,
      @NonNull RelativeLayout relativeStickersDelay, @NonNull RelativeLayout rlStickersContainer,
      @NonNull LinearLayout rlyMessages, @NonNull RecyclerView rvPredefTag,
      @NonNull TextView tvDelay, @NonNull TextView tvFirstMessage,
      @NonNull TextView tvFirstMessageTitle, @NonNull TextView tvPerMessageCoin,
      @NonNull ViewPager vpGiftGrid) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.edtMessage = edtMessage;
    this.ivAttachment = ivAttachment;
    this.ivCloseTags = ivCloseTags;
    this.ivInstantAudio = ivInstantAudio;
    this.ivInstantVideo = ivInstantVideo;
    this.ivSendMsg = ivSendMsg;
    this.ivStickers = ivStickers;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutWelcome = layoutWelcome;
    this.llPredefTags = llPredefTags;
    this.llSendContainer = llSendContainer;
    this.llySendMsg = llySendMsg;
    this.mainView = mainView;
    this.navLlGifts = navLlGifts;
    this.pagerIndicator = pagerIndicator;
    this.pbCoinsText = pbCoinsText;
    this.pbDelay = pbDelay;
    this.pbDirect = pbDirect;
    this.rcvChats = rcvChats;
    this.relativeStickersDelay = relativeStickersDelay;
    this.rlStickersContainer = rlStickersContainer;
    this.rlyMessages = rlyMessages;
    this.rvPredefTag = rvPredefTag;
    this.tvDelay = tvDelay;
    this.tvFirstMessage = tvFirstMessage;
    this.tvFirstMessageTitle = tvFirstMessageTitle;
    this.tvPerMessageCoin = tvPerMessageCoin;
    this.vpGiftGrid = vpGiftGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectlineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container LayoutParams are applied and nothing is attached. The caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectlineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent. That root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.fragment_directline_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call fails before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectlineNewBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // The root view itself serves as contentLayout. findChildViewById searches only below the
      // root, so the root is cast rather than looked up. A root that is not a RelativeLayout
      // throws ClassCastException here, before any id is checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // Lookups run in field order and stop at the first miss. If both iv_attachment and tv_delay
      // were absent, id would still hold R.id.iv_attachment at the break, and only that name would
      // be reported.
      id = R.id.edt_message;
      // findChildViewById is generic, so this assignment casts the found view. A view with this id
      // but a different type throws ClassCastException instead of the missing-view error.
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.iv_attachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.iv_close_tags;
      ImageView ivCloseTags = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTags == null) {
        break missingId;
      }

      id = R.id.ivInstantAudio;
      ImageView ivInstantAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivInstantAudio == null) {
        break missingId;
      }

      id = R.id.ivInstantVideo;
      ImageView ivInstantVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivInstantVideo == null) {
        break missingId;
      }

      id = R.id.ivSendMsg;
      ImageView ivSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_stickers;
      ImageView ivStickers = ViewBindings.findChildViewById(rootView, id);
      if (ivStickers == null) {
        break missingId;
      }

      id = R.id.layoutNoInternet;
      // This is held as a plain View because only its presence is checked at this point. It is
      // wrapped in a typed binding in the next step.
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // Binding of the included subtree is handed to LayoutNoInternetBinding. There is no try
      // here, so any exception that bind throws leaves this method unchanged.
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_welcome;
      ConstraintLayout layoutWelcome = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelcome == null) {
        break missingId;
      }

      id = R.id.llPredefTags;
      RelativeLayout llPredefTags = ViewBindings.findChildViewById(rootView, id);
      if (llPredefTags == null) {
        break missingId;
      }

      id = R.id.ll_send_container;
      LinearLayout llSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSendContainer == null) {
        break missingId;
      }

      id = R.id.lly_send_msg;
      RelativeLayout llySendMsg = ViewBindings.findChildViewById(rootView, id);
      if (llySendMsg == null) {
        break missingId;
      }

      id = R.id.main_view;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.nav_ll_gifts;
      LinearLayout navLlGifts = ViewBindings.findChildViewById(rootView, id);
      if (navLlGifts == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      // The indicator is typed as CirclePageIndicator, so a view with this id of any other class
      // fails the cast.
      CirclePageIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.pb_coins_text;
      ProgressBar pbCoinsText = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinsText == null) {
        break missingId;
      }

      id = R.id.pb_delay;
      ProgressBar pbDelay = ViewBindings.findChildViewById(rootView, id);
      if (pbDelay == null) {
        break missingId;
      }

      id = R.id.pb_direct;
      ProgressBar pbDirect = ViewBindings.findChildViewById(rootView, id);
      if (pbDirect == null) {
        break missingId;
      }

      id = R.id.rcv_chats;
      RecyclerView rcvChats = ViewBindings.findChildViewById(rootView, id);
      if (rcvChats == null) {
        break missingId;
      }

      id = R.id.relative_stickers_delay;
      RelativeLayout relativeStickersDelay = ViewBindings.findChildViewById(rootView, id);
      if (relativeStickersDelay == null) {
        break missingId;
      }

      id = R.id.rl_stickers_container;
      RelativeLayout rlStickersContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlStickersContainer == null) {
        break missingId;
      }

      id = R.id.rly_messages;
      LinearLayout rlyMessages = ViewBindings.findChildViewById(rootView, id);
      if (rlyMessages == null) {
        break missingId;
      }

      id = R.id.rvPredefTag;
      RecyclerView rvPredefTag = ViewBindings.findChildViewById(rootView, id);
      if (rvPredefTag == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_first_message;
      TextView tvFirstMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMessage == null) {
        break missingId;
      }

      id = R.id.tv_first_message_title;
      TextView tvFirstMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvPerMessageCoin;
      TextView tvPerMessageCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMessageCoin == null) {
        break missingId;
      }

      id = R.id.vp_gift_grid;
      // This is the androidx.viewpager ViewPager, not ViewPager2, so adapter and listener code
      // written for ViewPager2 does not apply to it.
      ViewPager vpGiftGrid = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftGrid == null) {
        break missingId;
      }

      // This line is reached only after every check has passed. The root is cast again, giving the
      // same object as contentLayout, and the nested binding, not the raw included view, is
      // stored.
      return new FragmentDirectlineNewBinding((RelativeLayout) rootView, contentLayout, edtMessage,
          ivAttachment, ivCloseTags, ivInstantAudio, ivInstantVideo, ivSendMsg, ivStickers,
          binding_layoutNoInternet, layoutWelcome, llPredefTags, llSendContainer, llySendMsg,
          mainView, navLlGifts, pagerIndicator, pbCoinsText, pbDelay, pbDirect, rcvChats,
          relativeStickersDelay, rlStickersContainer, rlyMessages, rvPredefTag, tvDelay,
          tvFirstMessage, tvFirstMessageTitle, tvPerMessageCoin, vpGiftGrid);
    }
    // getResourceName turns the id into a "package:id/name" string, so the message names the
    // absent view, for example ending in id/rcv_chats.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view. No partly bound instance
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
