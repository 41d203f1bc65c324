/*
 * Binds the activity_direct_line_new layout to typed, final view fields so callers reach each view
 * without repeated lookups. The one-argument inflate delegates to the three-argument inflate. That
 * one inflates the layout unattached, optionally adds it to a parent, and then calls bind. bind
 * finds thirty child views by id in a fixed order and hands them, with the root cast to
 * LinearLayout, to the private constructor. If any lookup returns null, no binding is built and a
 * NullPointerException names the first missing id.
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
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.pagerindicator.CirclePageIndicator;

/**
 * Instances exist only through bind, so holding one means every listed view was found when it was
 * created.
 */
public final class ActivityDirectLineNewBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; bind has already cast it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once in the constructor and never reassigned, so a
   * reference read from a binding stays the same for its lifetime.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivArmsCoins;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivCloseTags;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivStickers;

  @NonNull
  public final LinearLayout llIvBack;

  @NonNull
  public final RelativeLayout llPredefTags;

  @NonNull
  public final LinearLayout llSendContainer;

  @NonNull
  public final LinearLayout llyCoinsText;

  @NonNull
  public final LinearLayout llyKeyboard;

  @NonNull
  public final RelativeLayout llySendMsg;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final LinearLayout navLlGifts;

  /**
   * Declared as the customui CirclePageIndicator, so bind's generic lookup infers that type and
   * checks it when assigning the found view to the local.
   */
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

  /**
   * Like txtSendCoins, typed as CustomFontTextView rather than plain TextView, so a view of
   * another class under txt_msg_size would fail the cast inside bind.
   */
  @NonNull
  public final CustomFontTextView txtMsgSize;

  @NonNull
  public final CustomFontTextView txtSendCoins;

  @NonNull
  public final ViewPager vpGiftGrid;

  /**
   * Private, so bind is the only caller; parameters follow the same order as the fields and the
   * lookups in bind.
   */
  private ActivityDirectLineNewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull EditText edtMessage,
      @NonNull LinearLayout header, @NonNull ImageView imgBack, @NonNull ImageView ivArmsCoins,
      @NonNull ImageView ivAttachment, @NonNull ImageView ivCloseTags, @NonNull ImageView ivSend,
      @NonNull ImageView ivStickers, @NonNull LinearLayout llIvBack,
      @NonNull RelativeLayout llPredefTags, @NonNull LinearLayout llSendContainer,
      @NonNull LinearLayout llyCoinsText, @NonNull LinearLayout llyKeyboard,
      @NonNull RelativeLayout llySendMsg, @NonNull ConstraintLayout mainView,
      @NonNull LinearLayout navLlGifts, @NonNull CirclePageIndicator pagerIndicator,
      @NonNull ProgressBar pbCoinsText, @NonNull ProgressBar pbDelay, @NonNull ProgressBar pbDirect,
      @NonNull RecyclerView rcvChats, @NonNull RelativeLayout relativeStickersDelay,
      @NonNull RelativeLayout rlStickersContainer, @NonNull LinearLayout rlyMessages,
      @NonNull RecyclerView rvPredefTag, @NonNull TextView tvDelay,
      @NonNull CustomFontTextView txtMsgSize, @NonNull CustomFontTextView txtSendCoins,
      @NonNull ViewPager vpGiftGrid) {
    // No null checks here: bind only reaches this constructor after every lookup has returned a
    // non-null view.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.edtMessage = edtMessage;
    this.header = header;
    this.imgBack = imgBack;
    this.ivArmsCoins = ivArmsCoins;
    this.ivAttachment = ivAttachment;
    this.ivCloseTags = ivCloseTags;
    this.ivSend = ivSend;
    this.ivStickers = ivStickers;
    this.llIvBack = llIvBack;
    this.llPredefTags = llPredefTags;
    this.llSendContainer = llSendContainer;
    this.llyCoinsText = llyCoinsText;
    this.llyKeyboard = llyKeyboard;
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
    this.txtMsgSize = txtMsgSize;
    this.txtSendCoins = txtSendCoins;
    this.vpGiftGrid = vpGiftGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityDirectLineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching. The root's layout attributes from the XML
    // are not resolved against any parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectLineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters;
    // attaching, if requested, happens on the next step as a separate addView.
    View root = inflater.inflate(R.layout.activity_direct_line_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the same root view is both in the parent and returned
    // through getRoot.
    return bind(root);
  }

  @NonNull
  public static ActivityDirectLineNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A labeled block. Any break skips the return and falls through to the error path, with id
    // holding the id that failed.
    missingId: {
      // The lookup order sets which id is reported when several are absent. For example, if both
      // edt_message and vp_gift_grid are missing, edt_message fails first and the exception names
      // it.
      id = R.id.contentLayout;
      // findChildViewById searches the views below rootView, so the root's own id is never matched
      // by these lookups.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_arms_coins;
      ImageView ivArmsCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivArmsCoins == null) {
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

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_stickers;
      ImageView ivStickers = ViewBindings.findChildViewById(rootView, id);
      if (ivStickers == null) {
        break missingId;
      }

      id = R.id.ll_iv_back;
      LinearLayout llIvBack = ViewBindings.findChildViewById(rootView, id);
      if (llIvBack == null) {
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

      id = R.id.lly_coins_text;
      LinearLayout llyCoinsText = ViewBindings.findChildViewById(rootView, id);
      if (llyCoinsText == null) {
        break missingId;
      }

      id = R.id.lly_keyboard;
      LinearLayout llyKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llyKeyboard == null) {
        break missingId;
      }

      id = R.id.lly_send_msg;
      RelativeLayout llySendMsg = ViewBindings.findChildViewById(rootView, id);
      if (llySendMsg == null) {
        break missingId;
      }

      // main_view is bound as a ConstraintLayout; like every other local here, its declared type
      // is the class checked for the found view.
      id = R.id.main_view;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.nav_ll_gifts;
      LinearLayout navLlGifts = ViewBindings.findChildViewById(rootView, id);
      if (navLlGifts == null) {
        break missingId;
      }

      // pagerIndicator and vp_gift_grid are looked up independently; nothing in bind links the
      // indicator to the pager.
      id = R.id.pagerIndicator;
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

      // tv_delay is a plain TextView, unlike txt_msg_size and txt_send_coins, so any TextView
      // subclass under this id is accepted.
      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.txt_msg_size;
      CustomFontTextView txtMsgSize = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgSize == null) {
        break missingId;
      }

      id = R.id.txt_send_coins;
      CustomFontTextView txtSendCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCoins == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, all thirty views are known to be non-null and the block
      // returns instead of breaking.
      id = R.id.vp_gift_grid;
      ViewPager vpGiftGrid = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftGrid == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root class would
      // throw ClassCastException here, only after every child lookup has passed.
      return new ActivityDirectLineNewBinding((LinearLayout) rootView, contentLayout, edtMessage,
          header, imgBack, ivArmsCoins, ivAttachment, ivCloseTags, ivSend, ivStickers, llIvBack,
          llPredefTags, llSendContainer, llyCoinsText, llyKeyboard, llySendMsg, mainView,
          navLlGifts, pagerIndicator, pbCoinsText, pbDelay, pbDirect, rcvChats,
          relativeStickersDelay, rlStickersContainer, rlyMessages, rvPredefTag, tvDelay, txtMsgSize,
          txtSendCoins, vpGiftGrid);
    }
    // Turns the numeric id of the failed lookup into its full resource name, so the message shows
    // a readable package, type and entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a binding with an unset
    // view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
