/*
 * Holds typed references to the views of the layout_item_poll layout, whose root is a
 * LinearLayout, together with a nested LayoutLikeWhiteBgBinding for the included like bar. inflate
 * builds the tree and passes it to bind, which looks up each child by ID in a fixed order and
 * throws on the first one missing. The ll_like child is found as a plain View and then bound
 * separately by LayoutLikeWhiteBgBinding.bind, so a missing view inside that bar is reported by
 * the nested call. Once every lookup succeeds, the private constructor stores the results in final
 * fields that callers use directly.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.SquareRelativeLayout;

public final class LayoutItemPollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPollImage;

  @NonNull
  public final CircleImageView ivPollProfilePic;

  @NonNull
  public final ImageView ivPollVideoIndicator;

  @NonNull
  public final ImageView ivReportPoll;

  @NonNull
  public final ImageView ivUnlocked;

  @NonNull
  public final LinearLayout linearContentCost;

  @NonNull
  public final LinearLayout linearPoll;

  /**
   * A whole binding rather than a view. Its getRoot is the ll_like view found under the poll root,
   * and its own fields reach the views inside that bar.
   */
  @NonNull
  public final LayoutLikeWhiteBgBinding llLike;

  /**
   * Typed as plain View, so bind accepts a view of any class under the overlay ID.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView rcvPollOptionList;

  @NonNull
  public final RelativeLayout relativePaidLock;

  @NonNull
  public final SquareRelativeLayout relativeUnlocked;

  @NonNull
  public final CustomFontTextView tvContentCost;

  @NonNull
  public final CustomFontTextView tvPollBody;

  @NonNull
  public final CustomFontTextView tvPollTimeline;

  @NonNull
  public final TextView tvPollTitle;

  @NonNull
  public final CustomFontTextView tvPremiumButton;

  @NonNull
  public final CustomFontTextView tvUnlockBtn;

  @NonNull
  public final CustomFontTextView tvWebLinkPoll;

  /**
   * Only bind calls this, with the nested binding built and every view already checked for null.
   */
  private LayoutItemPollBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivPollImage, @NonNull CircleImageView ivPollProfilePic,
      @NonNull ImageView ivPollVideoIndicator, @NonNull ImageView ivReportPoll,
      @NonNull ImageView ivUnlocked, @NonNull LinearLayout linearContentCost,
      @NonNull LinearLayout linearPoll, @NonNull LayoutLikeWhiteBgBinding llLike,
      @NonNull View overlay, @NonNull RecyclerView rcvPollOptionList,
      @NonNull RelativeLayout relativePaidLock, @NonNull SquareRelativeLayout relativeUnlocked,
      @NonNull CustomFontTextView tvContentCost, @NonNull CustomFontTextView tvPollBody,
      @NonNull CustomFontTextView tvPollTimeline, @NonNull TextView tvPollTitle,
      @NonNull CustomFontTextView tvPremiumButton, @NonNull CustomFontTextView tvUnlockBtn,
      @NonNull CustomFontTextView tvWebLinkPoll) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivPollImage = ivPollImage;
    this.ivPollProfilePic = ivPollProfilePic;
    this.ivPollVideoIndicator = ivPollVideoIndicator;
    this.ivReportPoll = ivReportPoll;
    this.ivUnlocked = ivUnlocked;
    this.linearContentCost = linearContentCost;
    this.linearPoll = linearPoll;
    this.llLike = llLike;
    this.overlay = overlay;
    this.rcvPollOptionList = rcvPollOptionList;
    this.relativePaidLock = relativePaidLock;
    this.relativeUnlocked = relativeUnlocked;
    this.tvContentCost = tvContentCost;
    this.tvPollBody = tvPollBody;
    this.tvPollTimeline = tvPollTimeline;
    this.tvPollTitle = tvPollTitle;
    this.tvPremiumButton = tvPremiumButton;
    this.tvUnlockBtn = tvUnlockBtn;
    this.tvWebLinkPoll = tvWebLinkPoll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_ attributes get no parent to resolve
    // against until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always this layout's LinearLayout.
    // Attachment is done by hand instead, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_item_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPollBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves this block with id naming the first
    // missing view in the order below.
    missingId: {
      id = R.id.iv_lock;
      // The return type of findChildViewById is inferred from the variable. A view under iv_lock
      // that is not an ImageView raises ClassCastException instead of being treated as missing.
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_poll_image;
      ImageView ivPollImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPollImage == null) {
        break missingId;
      }

      id = R.id.iv_poll_profile_pic;
      CircleImageView ivPollProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivPollProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_poll_video_indicator;
      ImageView ivPollVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivPollVideoIndicator == null) {
        break missingId;
      }

      id = R.id.iv_report_poll;
      ImageView ivReportPoll = ViewBindings.findChildViewById(rootView, id);
      if (ivReportPoll == null) {
        break missingId;
      }

      id = R.id.iv_unlocked;
      ImageView ivUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlocked == null) {
        break missingId;
      }

      id = R.id.linear_content_cost;
      LinearLayout linearContentCost = ViewBindings.findChildViewById(rootView, id);
      if (linearContentCost == null) {
        break missingId;
      }

      id = R.id.linear_poll;
      LinearLayout linearPoll = ViewBindings.findChildViewById(rootView, id);
      if (linearPoll == null) {
        break missingId;
      }

      id = R.id.ll_like;
      // Looked up as plain View because the nested binding decides the real type.
      // LayoutLikeWhiteBgBinding.bind casts this view to LinearLayout and throws
      // ClassCastException if it is another class.
      View llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If both a like-bar child and, say, overlay are missing,
      // the like-bar child is the one reported, by the nested bind's own exception. On that path
      // id still holds R.id.ll_like but is never read.
      LayoutLikeWhiteBgBinding binding_llLike = LayoutLikeWhiteBgBinding.bind(llLike);

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.rcv_poll_option_list;
      RecyclerView rcvPollOptionList = ViewBindings.findChildViewById(rootView, id);
      if (rcvPollOptionList == null) {
        break missingId;
      }

      id = R.id.relative_paid_lock;
      RelativeLayout relativePaidLock = ViewBindings.findChildViewById(rootView, id);
      if (relativePaidLock == null) {
        break missingId;
      }

      id = R.id.relative_unlocked;
      // The inferred cast requires the view under relative_unlocked to be a SquareRelativeLayout,
      // not just any RelativeLayout.
      SquareRelativeLayout relativeUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (relativeUnlocked == null) {
        break missingId;
      }

      id = R.id.tv_content_cost;
      CustomFontTextView tvContentCost = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCost == null) {
        break missingId;
      }

      id = R.id.tv_poll_body;
      CustomFontTextView tvPollBody = ViewBindings.findChildViewById(rootView, id);
      if (tvPollBody == null) {
        break missingId;
      }

      id = R.id.tv_poll_timeline;
      CustomFontTextView tvPollTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvPollTimeline == null) {
        break missingId;
      }

      id = R.id.tv_poll_title;
      TextView tvPollTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPollTitle == null) {
        break missingId;
      }

      id = R.id.tv_premium_button;
      CustomFontTextView tvPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumButton == null) {
        break missingId;
      }

      id = R.id.tv_unlock_btn;
      CustomFontTextView tvUnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockBtn == null) {
        break missingId;
      }

      id = R.id.tv_web_link_poll;
      CustomFontTextView tvWebLinkPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLinkPoll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given anything other than a
      // LinearLayout, even after every child was found.
      return new LayoutItemPollBinding((LinearLayout) rootView, ivLock, ivPollImage, ivPollProfilePic,
          ivPollVideoIndicator, ivReportPoll, ivUnlocked, linearContentCost, linearPoll,
          binding_llLike, overlay, rcvPollOptionList, relativePaidLock, relativeUnlocked,
          tvContentCost, tvPollBody, tvPollTimeline, tvPollTitle, tvPremiumButton, tvUnlockBtn,
          tvWebLinkPoll);
    }
    // Reached only through a break. If only tv_poll_title is missing, the lookups and nested bind
    // before it succeed, id holds R.id.tv_poll_title, and the message ends with that resource's
    // full name, such as package:id/tv_poll_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
