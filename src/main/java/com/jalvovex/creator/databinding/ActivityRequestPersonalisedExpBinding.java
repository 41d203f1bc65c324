/*
 * Binds the children of the activity_request_personalised_exp layout to typed public fields, with
 * a LinearLayout root returned by getRoot. Both inflate methods create the view tree and then call
 * bind, while bind alone accepts a root inflated elsewhere. bind looks up each required id in a
 * fixed order and builds an instance only when all eighteen are present; otherwise it throws,
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

/**
 * Every field is final and set once by the private constructor, so the view references cannot be
 * replaced after bind returns.
 */
public final class ActivityRequestPersonalisedExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBackArrow;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout containers, so layout parameters set on its
   * children must be RelativeLayout ones.
   */
  @NonNull
  public final RelativeLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout llMyRequests;

  @NonNull
  public final LinearLayout llRequestBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final TextView tvDv;

  @NonNull
  public final TextView tvMyRequests;

  @NonNull
  public final TextView tvName;

  /**
   * Typed ImageView, as is the lookup for tv_no_media in bind; callers get ImageView methods, not
   * TextView ones.
   */
  @NonNull
  public final ImageView tvNoMedia;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Argument order must stay aligned with the call in bind; several adjacent parameters share a
   * type, so a swap would compile and silently mis-wire fields.
   */
  private ActivityRequestPersonalisedExpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivBackArrow, @NonNull RelativeLayout layoutBtn,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout llMyRequests,
      @NonNull LinearLayout llRequestBtn, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeActionbar, @NonNull TextView tvDv,
      @NonNull TextView tvMyRequests, @NonNull TextView tvName, @NonNull ImageView tvNoMedia,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvSubmit,
      @NonNull TextView tvTermsConditions, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBackArrow = ivBackArrow;
    this.layoutBtn = layoutBtn;
    this.layoutPhone = layoutPhone;
    this.llMyRequests = llMyRequests;
    this.llRequestBtn = llRequestBtn;
    this.progressBar = progressBar;
    this.relativeActionbar = relativeActionbar;
    this.tvDv = tvDv;
    this.tvMyRequests = tvMyRequests;
    this.tvName = tvName;
    this.tvNoMedia = tvNoMedia;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSubmit = tvSubmit;
    this.tvTermsConditions = tvTermsConditions;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attaching; the caller is responsible for placing
   * getRoot into a hierarchy.
   */
  @NonNull
  public static ActivityRequestPersonalisedExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPersonalisedExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root is a fresh view; passing parent only supplies
    // layout parameters for its type, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_request_personalised_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPersonalisedExpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The R.id names mix camelCase (etEmail, etName, progressBar, tvMyRequests,
      // tvTermsConditions) and snake_case; each must match the id written in the layout, since a
      // renamed id would leave that constant unresolved.
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      RelativeLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.ll_my_requests;
      LinearLayout llMyRequests = ViewBindings.findChildViewById(rootView, id);
      if (llMyRequests == null) {
        break missingId;
      }

      id = R.id.ll_request_btn;
      LinearLayout llRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRequestBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The ProgressBar is required like every other view, so a layout variant without it cannot
      // be bound.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_actionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      id = R.id.tv_dv;
      TextView tvDv = ViewBindings.findChildViewById(rootView, id);
      if (tvDv == null) {
        break missingId;
      }

      id = R.id.tvMyRequests;
      TextView tvMyRequests = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRequests == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_media;
      ImageView tvNoMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMedia == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityRequestPersonalisedExpBinding((LinearLayout) rootView, etEmail, etName,
          etPhone, ivBackArrow, layoutBtn, layoutPhone, llMyRequests, llRequestBtn, progressBar,
          relativeActionbar, tvDv, tvMyRequests, tvName, tvNoMedia, tvPhoneCode, tvSubmit,
          tvTermsConditions, tvToolbarTitle);
    }
    // id still holds the constant from the failed lookup, so a missing progressBar, for example,
    // yields a message ending in that id's full package:id/progressBar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so both inflate methods propagate it to their callers
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
