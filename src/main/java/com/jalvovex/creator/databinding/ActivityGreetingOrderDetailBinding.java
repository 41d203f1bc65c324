/*
 * Binds the greeting order detail layout, whose root is a relative layout, to thirty-one typed
 * child views held in public final fields. inflate builds the tree and hands its root to bind.
 * bind looks each child up by id in a fixed order and, once all are found, passes them to the
 * private constructor. The first id that yields no view ends bind with a NullPointerException
 * naming that id, so a binding never holds a null view. Callers reach the views through the fields
 * and the root through getRoot.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class ActivityGreetingOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvNeedHelp;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flVideoReceived;

  /**
   * Typed as CircleImageView rather than ImageView, so the layout's view with this id must be that
   * class for bind to succeed.
   */
  @NonNull
  public final CircleImageView imageView9;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final LinearLayout llApproved;

  @NonNull
  public final LinearLayout llDeclined;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVideoReceived;

  @NonNull
  public final LinearLayout llVideoReceivedOptions;

  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView211;

  @NonNull
  public final TextView textView212;

  @NonNull
  public final TextView tvApprovedDate;

  @NonNull
  public final TextView tvDeclinedDate;

  @NonNull
  public final TextView tvDeclinedMsg;

  @NonNull
  public final TextView tvDownload;

  /**
   * The only field typed as the custom font text view; the others here are plain TextView, and the
   * layout must declare this class for this id.
   */
  @NonNull
  public final CustomFontTextView tvHowItWorks;

  @NonNull
  public final TextView tvInfoSection;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOccasionDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPendingDate;

  @NonNull
  public final TextView tvVideoReceivedDate;

  /**
   * Private, so bind is the only caller; each argument is stored as given, and bind guarantees
   * none is null.
   */
  private ActivityGreetingOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvNeedHelp, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flVideoReceived, @NonNull CircleImageView imageView9,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivVideoThumbnail, @NonNull LinearLayout llApproved,
      @NonNull LinearLayout llDeclined, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llPayment, @NonNull LinearLayout llPending,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llVideoReceived,
      @NonNull LinearLayout llVideoReceivedOptions, @NonNull RelativeLayout rlActionbar,
      @NonNull TextView textView21, @NonNull TextView textView211, @NonNull TextView textView212,
      @NonNull TextView tvApprovedDate, @NonNull TextView tvDeclinedDate,
      @NonNull TextView tvDeclinedMsg, @NonNull TextView tvDownload,
      @NonNull CustomFontTextView tvHowItWorks, @NonNull TextView tvInfoSection,
      @NonNull TextView tvMessage, @NonNull TextView tvOccasionDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvPaymentDate, @NonNull TextView tvPendingDate,
      @NonNull TextView tvVideoReceivedDate) {
    this.rootView = rootView;
    this.cvNeedHelp = cvNeedHelp;
    this.flContainer = flContainer;
    this.flVideoReceived = flVideoReceived;
    this.imageView9 = imageView9;
    this.ivBackArrow = ivBackArrow;
    this.ivCalendar = ivCalendar;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.llApproved = llApproved;
    this.llDeclined = llDeclined;
    this.llDownload = llDownload;
    this.llPayment = llPayment;
    this.llPending = llPending;
    this.llShare = llShare;
    this.llVideoReceived = llVideoReceived;
    this.llVideoReceivedOptions = llVideoReceivedOptions;
    this.rlActionbar = rlActionbar;
    this.textView21 = textView21;
    this.textView211 = textView211;
    this.textView212 = textView212;
    this.tvApprovedDate = tvApprovedDate;
    this.tvDeclinedDate = tvDeclinedDate;
    this.tvDeclinedMsg = tvDeclinedMsg;
    this.tvDownload = tvDownload;
    this.tvHowItWorks = tvHowItWorks;
    this.tvInfoSection = tvInfoSection;
    this.tvMessage = tvMessage;
    this.tvOccasionDate = tvOccasionDate;
    this.tvOrderId = tvOrderId;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPendingDate = tvPendingDate;
    this.tvVideoReceivedDate = tvVideoReceivedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container; use the
    // three-argument form when it will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent instead of the
    // new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_greeting_order_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so an incomplete layout fails
    // here after it has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // findChildViewById takes its return type from the variable, so a view with this id of a
      // different class fails with ClassCastException at this assignment rather than being
      // reported as missing.
      id = R.id.cv_need_help;
      CardView cvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvNeedHelp == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_received;
      FrameLayout flVideoReceived = ViewBindings.findChildViewById(rootView, id);
      if (flVideoReceived == null) {
        break missingId;
      }

      id = R.id.imageView9;
      // Matching the CircleImageView field, a plain ImageView under imageView9 would throw
      // ClassCastException here, not reach the missing-view message.
      CircleImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      // Each layout row is looked up separately, so removing any one of these ids from the layout
      // makes every bind call fail.
      id = R.id.ll_approved;
      LinearLayout llApproved = ViewBindings.findChildViewById(rootView, id);
      if (llApproved == null) {
        break missingId;
      }

      id = R.id.ll_declined;
      LinearLayout llDeclined = ViewBindings.findChildViewById(rootView, id);
      if (llDeclined == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.ll_pending;
      LinearLayout llPending = ViewBindings.findChildViewById(rootView, id);
      if (llPending == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_video_received;
      LinearLayout llVideoReceived = ViewBindings.findChildViewById(rootView, id);
      if (llVideoReceived == null) {
        break missingId;
      }

      id = R.id.ll_video_received_options;
      LinearLayout llVideoReceivedOptions = ViewBindings.findChildViewById(rootView, id);
      if (llVideoReceivedOptions == null) {
        break missingId;
      }

      id = R.id.rl_actionbar;
      RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }

      // textView21, textView211 and textView212 are three distinct ids, each checked on its own,
      // so the layout must keep all three.
      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView211;
      TextView textView211 = ViewBindings.findChildViewById(rootView, id);
      if (textView211 == null) {
        break missingId;
      }

      id = R.id.textView212;
      TextView textView212 = ViewBindings.findChildViewById(rootView, id);
      if (textView212 == null) {
        break missingId;
      }

      id = R.id.tv_approved_date;
      TextView tvApprovedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedDate == null) {
        break missingId;
      }

      id = R.id.tv_declined_date;
      TextView tvDeclinedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclinedDate == null) {
        break missingId;
      }

      id = R.id.tv_declined_msg;
      TextView tvDeclinedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclinedMsg == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_how_it_works;
      // This lookup requires the custom font class; a plain TextView with this id fails with
      // ClassCastException.
      CustomFontTextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      id = R.id.tv_info_section;
      TextView tvInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSection == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_occasion_date;
      TextView tvOccasionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOccasionDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_pending_date;
      TextView tvPendingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDate == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty-one ids resolved in the root's subtree.
      id = R.id.tv_video_received_date;
      TextView tvVideoReceivedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoReceivedDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout. Argument
      // order must match the constructor, since many parameters share the TextView or LinearLayout
      // type and a swapped pair would still compile.
      return new ActivityGreetingOrderDetailBinding((RelativeLayout) rootView, cvNeedHelp,
          flContainer, flVideoReceived, imageView9, ivBackArrow, ivCalendar, ivVideoThumbnail,
          llApproved, llDeclined, llDownload, llPayment, llPending, llShare, llVideoReceived,
          llVideoReceivedOptions, rlActionbar, textView21, textView211, textView212, tvApprovedDate,
          tvDeclinedDate, tvDeclinedMsg, tvDownload, tvHowItWorks, tvInfoSection, tvMessage,
          tvOccasionDate, tvOrderId, tvPaymentDate, tvPendingDate, tvVideoReceivedDate);
    }
    // Reached only through a break, with id holding the last id tried. Example: if both ll_share
    // and tv_order_id are missing, ll_share is looked up first, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps every public field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
