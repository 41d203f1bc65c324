/*
 * Binds the children of the activity_request_greeting layout to typed public fields so callers can
 * reach each view without their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required child id in a fixed order. It either hands all of them to the
 * private constructor or throws on the first one that is absent, so an instance never holds a null
 * view. The root itself must be a LinearLayout, and getRoot returns it.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

/**
 * Holds one final reference per required child view plus the root; every field is assigned exactly
 * once in the constructor, and the only way to get an instance is through bind, directly or via
 * inflate.
 */
public final class ActivityRequestGreetingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract; it is
   * the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMakePrivate;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; bind accepts
   * whatever view carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etWriteMessage;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivMessageInfo;

  @NonNull
  public final LinearLayout llPhonNum;

  @NonNull
  public final LinearLayout llRechargeNow;

  @NonNull
  public final LinearLayout llRequestBtn;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llTermsConditions;

  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final TextView tvDateSuggestion;

  @NonNull
  public final TextView tvMobileNumberSuggestion;

  @NonNull
  public final TextView tvMsgCounter;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvRechargeNowBtn;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectDay;

  @NonNull
  public final TextView tvSelectMonth;

  @NonNull
  public final TextView tvSelectYear;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvWriteMessage;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the argument order in bind, since many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private ActivityRequestGreetingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbMakePrivate, @NonNull CheckBox cbTerms,
      @NonNull ConstraintLayout clRoot, @NonNull View divider, @NonNull EditText etPhoneNum,
      @NonNull EditText etWriteMessage, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivMessageInfo, @NonNull LinearLayout llPhonNum,
      @NonNull LinearLayout llRechargeNow, @NonNull LinearLayout llRequestBtn,
      @NonNull LinearLayout llSelectDate, @NonNull LinearLayout llTermsConditions,
      @NonNull RelativeLayout rlActionbar, @NonNull TextView tvDateSuggestion,
      @NonNull TextView tvMobileNumberSuggestion, @NonNull TextView tvMsgCounter,
      @NonNull TextView tvNote, @NonNull TextView tvPhoneCode, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvRechargeNowBtn, @NonNull TextView tvSelectDate,
      @NonNull TextView tvSelectDay, @NonNull TextView tvSelectMonth,
      @NonNull TextView tvSelectYear, @NonNull TextView tvSubmit,
      @NonNull TextView tvTermsConditions, @NonNull TextView tvWriteMessage) {
    this.rootView = rootView;
    this.cbMakePrivate = cbMakePrivate;
    this.cbTerms = cbTerms;
    this.clRoot = clRoot;
    this.divider = divider;
    this.etPhoneNum = etPhoneNum;
    this.etWriteMessage = etWriteMessage;
    this.ivBackArrow = ivBackArrow;
    this.ivMessageInfo = ivMessageInfo;
    this.llPhonNum = llPhonNum;
    this.llRechargeNow = llRechargeNow;
    this.llRequestBtn = llRequestBtn;
    this.llSelectDate = llSelectDate;
    this.llTermsConditions = llTermsConditions;
    this.rlActionbar = rlActionbar;
    this.tvDateSuggestion = tvDateSuggestion;
    this.tvMobileNumberSuggestion = tvMobileNumberSuggestion;
    this.tvMsgCounter = tvMsgCounter;
    this.tvNote = tvNote;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRechargeNowBtn = tvRechargeNowBtn;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectDay = tvSelectDay;
    this.tvSelectMonth = tvSelectMonth;
    this.tvSelectYear = tvSelectYear;
    this.tvSubmit = tvSubmit;
    this.tvTermsConditions = tvTermsConditions;
    this.tvWriteMessage = tvWriteMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters from the XML are not
   * resolved against any container; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ActivityRequestGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater even though attaching is always false there, so the root gets
   * layout parameters built for that parent's type; attaching is then done separately by addView.
   */
  @NonNull
  public static ActivityRequestGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_request_greeting, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Fails fast: the first absent id in the listed order ends the search, and later ids are never
   * looked up, so the error names only that one view.
   */
  @NonNull
  public static ActivityRequestGreetingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null; the break skips straight to the error path below.
    missingId: {
      id = R.id.cb_make_private;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when the id is not there, which is the only failure this block checks.
      CheckBox cbMakePrivate = ViewBindings.findChildViewById(rootView, id);
      if (cbMakePrivate == null) {
        break missingId;
      }

      id = R.id.cb_terms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_write_message;
      EditText etWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (etWriteMessage == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_message_info;
      ImageView ivMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageInfo == null) {
        break missingId;
      }

      id = R.id.ll_phon_num;
      LinearLayout llPhonNum = ViewBindings.findChildViewById(rootView, id);
      if (llPhonNum == null) {
        break missingId;
      }

      id = R.id.ll_recharge_now;
      LinearLayout llRechargeNow = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeNow == null) {
        break missingId;
      }

      id = R.id.ll_request_btn;
      LinearLayout llRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRequestBtn == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.ll_terms_conditions;
      LinearLayout llTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsConditions == null) {
        break missingId;
      }

      id = R.id.rl_actionbar;
      RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.tv_date_suggestion;
      TextView tvDateSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number_suggestion;
      TextView tvMobileNumberSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_msg_counter;
      TextView tvMsgCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCounter == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge_now_btn;
      TextView tvRechargeNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNowBtn == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_select_day;
      TextView tvSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDay == null) {
        break missingId;
      }

      id = R.id.tv_select_month;
      TextView tvSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMonth == null) {
        break missingId;
      }

      id = R.id.tv_select_year;
      TextView tvSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectYear == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tv_write_message;
      TextView tvWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteMessage == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type reaches here only
      // after all lookups succeed and then fails with a ClassCastException.
      return new ActivityRequestGreetingBinding((LinearLayout) rootView, cbMakePrivate, cbTerms,
          clRoot, divider, etPhoneNum, etWriteMessage, ivBackArrow, ivMessageInfo, llPhonNum,
          llRechargeNow, llRequestBtn, llSelectDate, llTermsConditions, rlActionbar,
          tvDateSuggestion, tvMobileNumberSuggestion, tvMsgCounter, tvNote, tvPhoneCode, tvPhoneNum,
          tvRechargeNowBtn, tvSelectDate, tvSelectDay, tvSelectMonth, tvSelectYear, tvSubmit,
          tvTermsConditions, tvWriteMessage);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so if
    // rootView has cb_make_private but no cb_terms the block breaks with id set to R.id.cb_terms
    // and the message ends with that name under the id type.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and both
    // inflate methods never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
