/*
 * Inflates or wraps the fragment_business_enquiry layout and exposes its ConstraintLayout root and
 * twelve named children: four EditText fields, two Guidelines, two LinearLayouts and four
 * TextViews. inflate creates the tree; bind then resolves every id in a fixed order. bind either
 * returns a binding with all fields set or throws on the first id it cannot find. Reading input or
 * handling the submit tap is left to callers, through the public final fields.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class FragmentBusinessEnquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow the ids, with snake_case ids such as et_phone, layout_phone, tv_phone_code and
   * tv_submit held under camelCase names.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEnquiry;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Guideline is a View subclass, so it is found by id like any other child even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWorkDesc;

  @NonNull
  public final TextView tvWorkTogether;

  /**
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private FragmentBusinessEnquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEmail, @NonNull EditText etEnquiry, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout llSubmit,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvSubmit, @NonNull TextView tvWorkDesc,
      @NonNull TextView tvWorkTogether) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etEnquiry = etEnquiry;
    this.etName = etName;
    this.etPhone = etPhone;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutPhone = layoutPhone;
    this.llSubmit = llSubmit;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSubmit = tvSubmit;
    this.tvWorkDesc = tvWorkDesc;
    this.tvWorkTogether = tvWorkTogether;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters from XML are not resolved against a
   * container and the view stays detached.
   */
  @NonNull
  public static FragmentBusinessEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters; inflation itself never attaches, so
    // the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_business_enquiry, parent, false);
    // attachToParent with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessEnquiryBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so the first missing view can be reported.
    int id;
    // The first null lookup breaks out with id set to that lookup's id; for example, if et_phone
    // is absent, the error names et_phone and the later ids such as guidelineEnd are never looked
    // up.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEnquiry;
      EditText etEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (etEnquiry == null) {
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

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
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

      id = R.id.tvWorkDesc;
      TextView tvWorkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDesc == null) {
        break missingId;
      }

      id = R.id.tvWorkTogether;
      TextView tvWorkTogether = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTogether == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentBusinessEnquiryBinding((ConstraintLayout) rootView, etEmail, etEnquiry,
          etName, etPhone, guidelineEnd, guidelineStart, layoutPhone, llSubmit, tvPhoneCode,
          tvSubmit, tvWorkDesc, tvWorkTogether);
    }
    // Converts the numeric id of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
