/*
 * Binds the views of the activity_login_v2 layout into final typed fields, including a hbb20
 * CountryCodePicker and two Material buttons. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up each required child id in a fixed order and builds the instance
 * through the private constructor only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout and is
 * returned by getRoot.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

/**
 * Each field is final and set once; there are no nested bindings, so every field is a view found
 * directly beneath the root.
 */
public final class ActivityLoginV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoogleLogin;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CountryCodePicker ccpPicker;

  /**
   * A child ConstraintLayout found by id, which is a different object from the private root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutDivider;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final RelativeLayout layoutInput;

  @NonNull
  public final LinearLayout layoutMobile;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvTacLabel;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view6;

  /**
   * Only bind calls this, passing arguments already checked as non-null. They must keep this
   * order, since most share a type and a swap would still compile.
   */
  private ActivityLoginV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoogleLogin, @NonNull MaterialButton btnNext,
      @NonNull CountryCodePicker ccpPicker, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText etEmail, @NonNull EditText etPhone, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layoutDivider, @NonNull LinearLayout layoutEmail,
      @NonNull RelativeLayout layoutInput, @NonNull LinearLayout layoutMobile,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvDivider,
      @NonNull TextView tvTacLabel, @NonNull View view3, @NonNull View view6) {
    this.rootView = rootView;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnNext = btnNext;
    this.ccpPicker = ccpPicker;
    this.constraintLayout = constraintLayout;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.guideline = guideline;
    this.layoutDivider = layoutDivider;
    this.layoutEmail = layoutEmail;
    this.layoutInput = layoutInput;
    this.layoutMobile = layoutMobile;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvDivider = tvDivider;
    this.tvTacLabel = tvTacLabel;
    this.view3 = view3;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching is done by hand
    // below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws only once the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so on a break it names the view that was missing;
    // control leaves the block only through a break.
    missingId: {
      // Resource ids use snake_case names such as btn_google_login while fields use camelCase; the
      // lookup goes by the R.id constant, so renaming a field does not change which view is found.
      id = R.id.btn_google_login;
      MaterialButton btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ccpPicker;
      // The view found is cast to CountryCodePicker on assignment, so a view of another class
      // under ccpPicker throws ClassCastException, not the missing-id error.
      CountryCodePicker ccpPicker = ViewBindings.findChildViewById(rootView, id);
      if (ccpPicker == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_divider;
      ConstraintLayout layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_input;
      RelativeLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      LinearLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_tac_label;
      TextView tvTacLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTacLabel == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException only when all ids were found.
      return new ActivityLoginV2Binding((ConstraintLayout) rootView, btnGoogleLogin, btnNext,
          ccpPicker, constraintLayout, etEmail, etPhone, guideline, layoutDivider, layoutEmail,
          layoutInput, layoutMobile, textView, textView2, textView3, textView5, textView6,
          tvDivider, tvTacLabel, view3, view6);
    }
    // Example: if et_phone is absent, the search stops there with id equal to R.id.et_phone, and
    // the message ends with its full resource name. Views later in the order, such as textView,
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
