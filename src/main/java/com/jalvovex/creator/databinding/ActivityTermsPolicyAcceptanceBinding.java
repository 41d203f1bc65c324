/*
 * Binds the terms-and-policy acceptance layout, whose root is a ScrollView, to five typed child
 * views: a button, a checkbox and three text views. inflate inflates
 * R.layout.activity_terms_policy_acceptance and passes the root to bind. bind finds each child in
 * turn and builds the binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ActivityTermsPolicyAcceptanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAcceptContinue;

  @NonNull
  public final AppCompatCheckBox cbGuidelinesAcceptance;

  @NonNull
  public final AppCompatTextView tvCommunityGuideline;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvTermsConditions;

  /**
   * Private and assignment-only. bind calls it after every lookup succeeds, so each field is
   * non-null.
   */
  private ActivityTermsPolicyAcceptanceBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAcceptContinue,
      @NonNull AppCompatCheckBox cbGuidelinesAcceptance,
      @NonNull AppCompatTextView tvCommunityGuideline,
      @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvTermsConditions) {
    this.rootView = rootView;
    this.btnAcceptContinue = btnAcceptContinue;
    this.cbGuidelinesAcceptance = cbGuidelinesAcceptance;
    this.tvCommunityGuideline = tvCommunityGuideline;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsConditions = tvTermsConditions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsPolicyAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsPolicyAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout's root and not the parent.
    // The parent is still used to build matching LayoutParams, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms_policy_acceptance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsPolicyAcceptanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAcceptContinue;
      // The AppCompat types must match the views in the layout. Otherwise this assignment throws a
      // ClassCastException instead of the missing-view exception.
      AppCompatButton btnAcceptContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptContinue == null) {
        break missingId;
      }

      id = R.id.cbGuidelinesAcceptance;
      AppCompatCheckBox cbGuidelinesAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (cbGuidelinesAcceptance == null) {
        break missingId;
      }

      id = R.id.tvCommunityGuideline;
      AppCompatTextView tvCommunityGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityGuideline == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      AppCompatTextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass. A root that is not a ScrollView fails here
      // with a ClassCastException.
      return new ActivityTermsPolicyAcceptanceBinding((ScrollView) rootView, btnAcceptContinue,
          cbGuidelinesAcceptance, tvCommunityGuideline, tvPrivacyPolicy, tvTermsConditions);
    }
    // Reached only through a break, so id is the id whose lookup returned null. The message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
