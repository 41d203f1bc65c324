/*
 * Holds typed references to the views of the layout_input_feilds layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree from that layout and pass it to bind.
 * bind looks up each required child by ID, stops at the first one that is absent, and otherwise
 * passes them all to the private constructor. Callers reach the root through getRoot and the
 * children through public final fields that do not change after construction.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class LayoutInputFeildsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClaimClock;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ImageView ivLikeLive;

  @NonNull
  public final LinearLayout linearInputEdit;

  @NonNull
  public final LinearLayout linearInputShow;

  @NonNull
  public final CustomFontTextView postBtn;

  @NonNull
  public final RecyclerView rcvEmojiList;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null here.
   */
  private LayoutInputFeildsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivClaimClock, @NonNull ImageView ivGiftBox, @NonNull ImageView ivLikeLive,
      @NonNull LinearLayout linearInputEdit, @NonNull LinearLayout linearInputShow,
      @NonNull CustomFontTextView postBtn, @NonNull RecyclerView rcvEmojiList) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivClaimClock = ivClaimClock;
    this.ivGiftBox = ivGiftBox;
    this.ivLikeLive = ivLikeLive;
    this.linearInputEdit = linearInputEdit;
    this.linearInputShow = linearInputShow;
    this.postBtn = postBtn;
    this.rcvEmojiList = rcvEmojiList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputFeildsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout parameters from, so the
    // root's layout_ attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputFeildsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is the layout root
    // itself rather than the parent; parent still supplies matching layout parameters. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_input_feilds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputFeildsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so when a break leaves this block, id
    // names the first view that was not found, in the order listed here.
    missingId: {
      id = R.id.et_comment;
      // findChildViewById takes its return type from the variable, so a view with this ID but
      // another class raises ClassCastException here instead of giving null.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_claim_clock;
      ImageView ivClaimClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimClock == null) {
        break missingId;
      }

      id = R.id.iv_gift_box;
      ImageView ivGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.iv_like_live;
      ImageView ivLikeLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeLive == null) {
        break missingId;
      }

      id = R.id.linear_input_edit;
      LinearLayout linearInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (linearInputEdit == null) {
        break missingId;
      }

      id = R.id.linear_input_show;
      LinearLayout linearInputShow = ViewBindings.findChildViewById(rootView, id);
      if (linearInputShow == null) {
        break missingId;
      }

      id = R.id.post_btn;
      CustomFontTextView postBtn = ViewBindings.findChildViewById(rootView, id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.rcv_emoji_list;
      RecyclerView rcvEmojiList = ViewBindings.findChildViewById(rootView, id);
      if (rcvEmojiList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout, even after every child was found.
      return new LayoutInputFeildsBinding((RelativeLayout) rootView, etComment, ivClaimClock,
          ivGiftBox, ivLikeLive, linearInputEdit, linearInputShow, postBtn, rcvEmojiList);
    }
    // Reached only by a break. For example, if only iv_gift_box is absent, the two lookups before
    // it succeed, id equals R.id.iv_gift_box, and the message ends with that resource's full name,
    // such as package:id/iv_gift_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
