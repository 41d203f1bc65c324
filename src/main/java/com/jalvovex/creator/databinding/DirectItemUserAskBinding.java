/*
 * Binds a chat row for a user message: a LinearLayout root with a round user picture, a comment
 * container, a progress bar, message text and a timestamp. bind resolves five children by id and
 * takes llUserAsk from the root itself, so the holder's llUserAsk and getRoot return the same
 * view. Both inflate overloads create the root and pass it to bind. bind either returns a fully
 * populated holder or throws, naming the first missing id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class DirectItemUserAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserPic;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llUserAsk;

  @NonNull
  public final ProgressBar pbCustomer;

  @NonNull
  public final TextView tvUserChatText;

  @NonNull
  public final CustomFontTextView txtConsumerTimestamp;

  private DirectItemUserAskBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserPic, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llUserAsk, @NonNull ProgressBar pbCustomer,
      @NonNull TextView tvUserChatText, @NonNull CustomFontTextView txtConsumerTimestamp) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.llComment = llComment;
    this.llUserAsk = llUserAsk;
    this.pbCustomer = pbCustomer;
    this.tvUserChatText = tvUserChatText;
    this.txtConsumerTimestamp = txtConsumerTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectItemUserAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectItemUserAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its layout parameters but is never attached here; addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.direct_item_user_ask, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectItemUserAskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is iv_user_pic, ll_comment, the root cast, then pb_customer, tv_user_chat_text and
    // txt_consumer_timestamp.
    missingId: {
      id = R.id.iv_user_pic;
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // This cast sits between lookups, so a non-LinearLayout root throws ClassCastException only
      // after iv_user_pic and ll_comment are found. If either is missing, the missing-id error is
      // thrown instead.
      LinearLayout llUserAsk = (LinearLayout) rootView;

      id = R.id.pb_customer;
      ProgressBar pbCustomer = ViewBindings.findChildViewById(rootView, id);
      if (pbCustomer == null) {
        break missingId;
      }

      id = R.id.tv_user_chat_text;
      TextView tvUserChatText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserChatText == null) {
        break missingId;
      }

      id = R.id.txt_consumer_timestamp;
      CustomFontTextView txtConsumerTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumerTimestamp == null) {
        break missingId;
      }

      return new DirectItemUserAskBinding((LinearLayout) rootView, ivUserPic, llComment, llUserAsk,
          pbCustomer, tvUserChatText, txtConsumerTimestamp);
    }
    // Example: with the first two views and pb_customer present but tv_user_chat_text absent, id
    // holds R.id.tv_user_chat_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
