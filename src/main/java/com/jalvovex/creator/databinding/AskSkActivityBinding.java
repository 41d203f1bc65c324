/*
 * Binds the ask_sk_activity layout to typed view fields. The inflate methods build the view tree
 * without letting LayoutInflater attach it, then pass the root to bind. Callers may also call bind
 * directly on a tree they inflated themselves. bind looks up each required child by ID in a fixed
 * order and either constructs the binding or throws, naming the first ID it could not find. The
 * constructor is private, so this class never produces a binding with a null field, and getRoot
 * returns the same RelativeLayout that bind received.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Holds only view references, with no other state; a binding stays tied to the one tree it was
 * built from, so re-inflating the layout needs a new binding.
 */
public final class AskSkActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root is returned as RelativeLayout, the type
   * bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAskNow;

  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText etWriteMessage;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final LinearLayout llQuestionLayout;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final RelativeLayout rlPromptLayout;

  @NonNull
  public final CustomFontTextView tvAskLabel;

  @NonNull
  public final TextView tvMsgCounter;

  @NonNull
  public final CustomFontTextView tvNoResults;

  @NonNull
  public final CustomFontTextView tvStatus;

  @NonNull
  public final Button tvTitleAskBtn;

  @NonNull
  public final TextView tvToolbarTitle;

  private AskSkActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btAskNow,
      @NonNull Button btSend, @NonNull EditText etWriteMessage, @NonNull CircleImageView imgUser,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivCloseBtn,
      @NonNull RelativeLayout llLayout, @NonNull LinearLayout llQuestionLayout,
      @NonNull ProgressBar mainProgress, @NonNull LinearLayout questionContainer,
      @NonNull RecyclerView rcvList, @NonNull RelativeLayout relativeActionbar,
      @NonNull RelativeLayout rlPromptLayout, @NonNull CustomFontTextView tvAskLabel,
      @NonNull TextView tvMsgCounter, @NonNull CustomFontTextView tvNoResults,
      @NonNull CustomFontTextView tvStatus, @NonNull Button tvTitleAskBtn,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btAskNow = btAskNow;
    this.btSend = btSend;
    this.etWriteMessage = etWriteMessage;
    this.imgUser = imgUser;
    this.ivBackArrow = ivBackArrow;
    this.ivCloseBtn = ivCloseBtn;
    this.llLayout = llLayout;
    this.llQuestionLayout = llQuestionLayout;
    this.mainProgress = mainProgress;
    this.questionContainer = questionContainer;
    this.rcvList = rcvList;
    this.relativeActionbar = relativeActionbar;
    this.rlPromptLayout = rlPromptLayout;
    this.tvAskLabel = tvAskLabel;
    this.tvMsgCounter = tvMsgCounter;
    this.tvNoResults = tvNoResults;
    this.tvStatus = tvStatus;
    this.tvTitleAskBtn = tvTitleAskBtn;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the exact view given to bind; it sits in a parent only if inflate was called with
   * attachToParent true, otherwise the caller must add it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout params declared on the layout's root are not resolved
   * against any container and nothing is attached; the caller must place getRoot into a hierarchy.
   */
  @NonNull
  public static AskSkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskSkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches, and bind needs the layout's own root. Attaching is done by
    // hand below, so attachToParent true requires a non-null parent, while a parent with false
    // only supplies layout params.
    View root = inflater.inflate(R.layout.ask_sk_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView, not rootView itself. The generic result is
   * cast to the declared type at assignment, so a view whose XML type differs, say a TextView
   * under bt_send, fails with ClassCastException instead of the missing-view message. Lookups run
   * in field order, so when several views are missing only the earliest, starting from bt_ask_now,
   * is reported.
   */
  @NonNull
  public static AskSkActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bt_ask_now;
      Button btAskNow = ViewBindings.findChildViewById(rootView, id);
      if (btAskNow == null) {
        break missingId;
      }

      id = R.id.bt_send;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_write_message;
      EditText etWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (etWriteMessage == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      RelativeLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_question_layout;
      LinearLayout llQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionLayout == null) {
        break missingId;
      }

      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.relative_actionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      id = R.id.rl_prompt_layout;
      RelativeLayout rlPromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPromptLayout == null) {
        break missingId;
      }

      id = R.id.tv_ask_label;
      CustomFontTextView tvAskLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAskLabel == null) {
        break missingId;
      }

      id = R.id.tv_msg_counter;
      TextView tvMsgCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCounter == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      CustomFontTextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.tv_status;
      CustomFontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_ask_btn;
      Button tvTitleAskBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAskBtn == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed; a root of another
      // type throws ClassCastException at this point.
      return new AskSkActivityBinding((RelativeLayout) rootView, btAskNow, btSend, etWriteMessage,
          imgUser, ivBackArrow, ivCloseBtn, llLayout, llQuestionLayout, mainProgress,
          questionContainer, rcvList, relativeActionbar, rlPromptLayout, tvAskLabel, tvMsgCounter,
          tvNoResults, tvStatus, tvTitleAskBtn, tvToolbarTitle);
    }
    // id still holds the lookup that failed, and the message carries its full resource name, for
    // example "com.jalvovex.creator:id/bt_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
