/*
 * Gives typed access to the views of the item_customer_msg layout: an ImageView, two TextViews, a
 * LinearLayout, a plain View and the ConstraintLayout root. Both inflate overloads end in bind.
 * bind resolves each child by id in a fixed order, with the root itself cast to ConstraintLayout.
 * It then builds the binding, or throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemCustomerMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBubblePoint;

  /**
   * The same object as rootView, since bind casts the root rather than looking it up as a child.
   */
  @NonNull
  public final ConstraintLayout layoutCustomerChat;

  @NonNull
  public final TextView tvUserChatText;

  @NonNull
  public final TextView txtConsumerTimestamp;

  @NonNull
  public final LinearLayout txtFrame;

  @NonNull
  public final View viewStart;

  private ItemCustomerMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBubblePoint, @NonNull ConstraintLayout layoutCustomerChat,
      @NonNull TextView tvUserChatText, @NonNull TextView txtConsumerTimestamp,
      @NonNull LinearLayout txtFrame, @NonNull View viewStart) {
    this.rootView = rootView;
    this.ivBubblePoint = ivBubblePoint;
    this.layoutCustomerChat = layoutCustomerChat;
    this.tvUserChatText = tvUserChatText;
    this.txtConsumerTimestamp = txtConsumerTimestamp;
    this.txtFrame = txtFrame;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent's layout params are applied, so the caller must place
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root for bind. Passing parent
    // only gives that root matching layout params.
    View root = inflater.inflate(R.layout.item_customer_msg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerMsgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.ivBubblePoint;
      ImageView ivBubblePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBubblePoint == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException after the
      // first lookup has already succeeded.
      ConstraintLayout layoutCustomerChat = (ConstraintLayout) rootView;

      id = R.id.tv_user_chat_text;
      TextView tvUserChatText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChatText == null) {
        break missingId;
      }

      id = R.id.txt_consumer_timestamp;
      TextView txtConsumerTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumerTimestamp == null) {
        break missingId;
      }

      id = R.id.txtFrame;
      // The result is assigned to a LinearLayout, so a view with this id of another class fails
      // with a ClassCastException instead of the missing-view exception.
      LinearLayout txtFrame = ViewBindings.findChildViewById(rootView, id);
      if (txtFrame == null) {
        break missingId;
      }

      id = R.id.viewStart;
      // Typed as plain View, so a view of any class with this id passes, and only its absence
      // stops the binding.
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      return new ItemCustomerMsgBinding((ConstraintLayout) rootView, ivBubblePoint,
          layoutCustomerChat, tvUserChatText, txtConsumerTimestamp, txtFrame, viewStart);
    }
    // id is the id of the lookup that returned null, so the message names exactly the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
