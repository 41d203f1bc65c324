/*
 * Gives typed access to the views of the gift dialog layout, so callers never look them up by id
 * themselves. Either inflate method builds R.layout.layout_dialog_gift and passes its root to
 * bind. bind finds each required child by id and hands them all to the private constructor. If any
 * child is absent, bind throws a NullPointerException naming the first missing id, so every field
 * of a returned binding is non-null. The root must be a ConstraintLayout, because bind casts it to
 * that type.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutDialogGiftBinding implements ViewBinding {
  /**
   * Layout root that bind received, kept private and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout giftBox;

  @NonNull
  public final ImageView ivAddCoins;

  @NonNull
  public final ImageView ivBlnCoin;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivVipLvl;

  @NonNull
  public final ConstraintLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutSendBtn;

  @NonNull
  public final ConstraintLayout layoutVipLvl;

  @NonNull
  public final RecyclerView rcvStickersList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCoinBalance;

  @NonNull
  public final AppCompatTextView tvStickerCount;

  @NonNull
  public final AppCompatTextView tvStickerSend;

  @NonNull
  public final TextView tvVipLvl;

  @NonNull
  public final TextView txtYourBalance;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSpaceBeforeVipLvl;

  @NonNull
  public final View viewVipLvl;

  private LayoutDialogGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giftBox, @NonNull ImageView ivAddCoins,
      @NonNull ImageView ivBlnCoin, @NonNull ImageView ivDropDown, @NonNull ImageView ivVipLvl,
      @NonNull ConstraintLayout layoutBalance, @NonNull LinearLayout layoutSendBtn,
      @NonNull ConstraintLayout layoutVipLvl, @NonNull RecyclerView rcvStickersList,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvCoinBalance,
      @NonNull AppCompatTextView tvStickerCount, @NonNull AppCompatTextView tvStickerSend,
      @NonNull TextView tvVipLvl, @NonNull TextView txtYourBalance, @NonNull View viewDivider,
      @NonNull View viewSpaceBeforeVipLvl, @NonNull View viewVipLvl) {
    this.rootView = rootView;
    this.giftBox = giftBox;
    this.ivAddCoins = ivAddCoins;
    this.ivBlnCoin = ivBlnCoin;
    this.ivDropDown = ivDropDown;
    this.ivVipLvl = ivVipLvl;
    this.layoutBalance = layoutBalance;
    this.layoutSendBtn = layoutSendBtn;
    this.layoutVipLvl = layoutVipLvl;
    this.rcvStickersList = rcvStickersList;
    this.tabLayout = tabLayout;
    this.tvCoinBalance = tvCoinBalance;
    this.tvStickerCount = tvStickerCount;
    this.tvStickerSend = tvStickerSend;
    this.tvVipLvl = tvVipLvl;
    this.txtYourBalance = txtYourBalance;
    this.viewDivider = viewDivider;
    this.viewSpaceBeforeVipLvl = viewSpaceBeforeVipLvl;
    this.viewVipLvl = viewVipLvl;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root attributes that depend on a container's LayoutParams are not applied; use
   * the three-argument form when the parent is known.
   */
  @NonNull
  public static LayoutDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params made for it. Attaching is done
    // separately because inflating with attachToRoot true returns the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_dialog_gift, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a layout that is already inflated, for example one included in a larger layout.
   * Each lookup searches the views below rootView.
   */
  @NonNull
  public static LayoutDialogGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run in this fixed order, so if giftBox and tvCoinBalance were both absent, the
      // exception would name giftBox, and tvCoinBalance would not be looked up at all.
      id = R.id.giftBox;
      ConstraintLayout giftBox = ViewBindings.findChildViewById(rootView, id);
      if (giftBox == null) {
        break missingId;
      }

      id = R.id.ivAddCoins;
      ImageView ivAddCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCoins == null) {
        break missingId;
      }

      id = R.id.ivBlnCoin;
      ImageView ivBlnCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivBlnCoin == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivVipLvl;
      ImageView ivVipLvl = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLvl == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutSendBtn;
      LinearLayout layoutSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendBtn == null) {
        break missingId;
      }

      id = R.id.layoutVipLvl;
      ConstraintLayout layoutVipLvl = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipLvl == null) {
        break missingId;
      }

      id = R.id.rcvStickersList;
      RecyclerView rcvStickersList = ViewBindings.findChildViewById(rootView, id);
      if (rcvStickersList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCoinBalance;
      AppCompatTextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tvStickerCount;
      AppCompatTextView tvStickerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerCount == null) {
        break missingId;
      }

      id = R.id.tvStickerSend;
      AppCompatTextView tvStickerSend = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerSend == null) {
        break missingId;
      }

      id = R.id.tvVipLvl;
      TextView tvVipLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLvl == null) {
        break missingId;
      }

      id = R.id.txtYourBalance;
      TextView txtYourBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtYourBalance == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewSpaceBeforeVipLvl;
      View viewSpaceBeforeVipLvl = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceBeforeVipLvl == null) {
        break missingId;
      }

      id = R.id.viewVipLvl;
      View viewVipLvl = ViewBindings.findChildViewById(rootView, id);
      if (viewVipLvl == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutDialogGiftBinding((ConstraintLayout) rootView, giftBox, ivAddCoins, ivBlnCoin,
          ivDropDown, ivVipLvl, layoutBalance, layoutSendBtn, layoutVipLvl, rcvStickersList,
          tabLayout, tvCoinBalance, tvStickerCount, tvStickerSend, tvVipLvl, txtYourBalance,
          viewDivider, viewSpaceBeforeVipLvl, viewVipLvl);
    }
    // Only a break leads here, so id holds the first missing view; for a missing giftBox the
    // message ends in a resource name of the form package:id/giftBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
