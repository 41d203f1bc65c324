/*
 * Wraps the inflated settings layout and holds typed references to its 29 required child views, so
 * callers need no findViewById calls of their own. Both inflate overloads inflate
 * R.layout.activity_settings and then pass the root to bind. bind looks up each child in a fixed
 * order and builds the binding only when every lookup returns a view. The first child that is
 * absent stops the lookups, and bind throws a NullPointerException that names that id. The binding
 * has no mutable state; each field is final and set once by the private constructor.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

/**
 * Instances come only from bind, directly or through inflate, so holding one means every listed
 * view was found under the root when it was bound.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ScrollView there. getRoot is the only way it is exposed, and
   * it is the ancestor of every public view field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as a LinearLayout, so the view carrying R.id.imgDialogClose must be a LinearLayout or a
   * subclass of it. Otherwise the assignment in bind fails with a ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final LinearLayout imgDialogClose;

  @NonNull
  public final ImageView ivArrowCp;

  @NonNull
  public final ImageView ivArrowDrp;

  @NonNull
  public final ImageView ivArrowFaq;

  @NonNull
  public final ImageView ivArrowHelpSupport;

  @NonNull
  public final ImageView ivArrowLogout;

  @NonNull
  public final ImageView ivArrowOCG;

  @NonNull
  public final ImageView ivArrowPrivacyPolicy;

  @NonNull
  public final ImageView ivArrowTermsConditions;

  @NonNull
  public final LinearLayout llDeactivateAccount;

  @NonNull
  public final LinearLayout navLlCp;

  @NonNull
  public final LinearLayout navLlDrp;

  @NonNull
  public final LinearLayout navLlFaq;

  @NonNull
  public final LinearLayout navLlHelpSupport;

  @NonNull
  public final LinearLayout navLlLogout;

  @NonNull
  public final LinearLayout navLlOcg;

  @NonNull
  public final LinearLayout navLlPrivacyPolicy;

  @NonNull
  public final LinearLayout navLlTac;

  @NonNull
  public final TextView navTvCp;

  @NonNull
  public final TextView navTvDrp;

  @NonNull
  public final TextView navTvFaq;

  @NonNull
  public final TextView navTvHelpSupport;

  @NonNull
  public final TextView navTvLogout;

  @NonNull
  public final TextView navTvOcg;

  @NonNull
  public final TextView navTvPrivacyPolicy;

  @NonNull
  public final TextView navTvTac;

  /**
   * Unlike the other nav_tv views this is held as a CustomFontTextView. The view with
   * R.id.nav_tv_version must have that type, or bind fails on the cast.
   */
  @NonNull
  public final CustomFontTextView navTvVersion;

  /**
   * The constructor is private and only stores its arguments. bind calls it after all 29 lookups
   * succeed, so no field here is ever null.
   */
  private ActivitySettingsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout header,
      @NonNull ImageView imgBack, @NonNull LinearLayout imgDialogClose, @NonNull ImageView ivArrowCp,
      @NonNull ImageView ivArrowDrp, @NonNull ImageView ivArrowFaq,
      @NonNull ImageView ivArrowHelpSupport, @NonNull ImageView ivArrowLogout,
      @NonNull ImageView ivArrowOCG, @NonNull ImageView ivArrowPrivacyPolicy,
      @NonNull ImageView ivArrowTermsConditions, @NonNull LinearLayout llDeactivateAccount,
      @NonNull LinearLayout navLlCp, @NonNull LinearLayout navLlDrp, @NonNull LinearLayout navLlFaq,
      @NonNull LinearLayout navLlHelpSupport, @NonNull LinearLayout navLlLogout,
      @NonNull LinearLayout navLlOcg, @NonNull LinearLayout navLlPrivacyPolicy,
      @NonNull LinearLayout navLlTac, @NonNull TextView navTvCp, @NonNull TextView navTvDrp,
      @NonNull TextView navTvFaq, @NonNull TextView navTvHelpSupport, @NonNull TextView navTvLogout,
      @NonNull TextView navTvOcg, @NonNull TextView navTvPrivacyPolicy,
      @NonNull TextView navTvTac, @NonNull CustomFontTextView navTvVersion) {
    this.rootView = rootView;
    this.header = header;
    this.imgBack = imgBack;
    this.imgDialogClose = imgDialogClose;
    this.ivArrowCp = ivArrowCp;
    this.ivArrowDrp = ivArrowDrp;
    this.ivArrowFaq = ivArrowFaq;
    this.ivArrowHelpSupport = ivArrowHelpSupport;
    this.ivArrowLogout = ivArrowLogout;
    this.ivArrowOCG = ivArrowOCG;
    this.ivArrowPrivacyPolicy = ivArrowPrivacyPolicy;
    this.ivArrowTermsConditions = ivArrowTermsConditions;
    this.llDeactivateAccount = llDeactivateAccount;
    this.navLlCp = navLlCp;
    this.navLlDrp = navLlDrp;
    this.navLlFaq = navLlFaq;
    this.navLlHelpSupport = navLlHelpSupport;
    this.navLlLogout = navLlLogout;
    this.navLlOcg = navLlOcg;
    this.navLlPrivacyPolicy = navLlPrivacyPolicy;
    this.navLlTac = navLlTac;
    this.navTvCp = navTvCp;
    this.navTvDrp = navTvDrp;
    this.navTvFaq = navTvFaq;
    this.navTvHelpSupport = navTvHelpSupport;
    this.navTvLogout = navTvLogout;
    this.navTvOcg = navTvOcg;
    this.navTvPrivacyPolicy = navTvPrivacyPolicy;
    this.navTvTac = navTvTac;
    this.navTvVersion = navTvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each break leaves this block and skips the constructor call. The normal path exits through
    // the return inside it.
    missingId: {
      id = R.id.header;
      // findChildViewById searches only below rootView, so the root's own id never satisfies a
      // lookup. It returns null when rootView is not a ViewGroup, and the first check then reports
      // header.
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDialogClose;
      LinearLayout imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.ivArrowCp;
      ImageView ivArrowCp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCp == null) {
        break missingId;
      }

      id = R.id.ivArrowDrp;
      ImageView ivArrowDrp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDrp == null) {
        break missingId;
      }

      id = R.id.ivArrowFaq;
      ImageView ivArrowFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFaq == null) {
        break missingId;
      }

      id = R.id.ivArrowHelpSupport;
      ImageView ivArrowHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowHelpSupport == null) {
        break missingId;
      }

      id = R.id.ivArrowLogout;
      ImageView ivArrowLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLogout == null) {
        break missingId;
      }

      id = R.id.ivArrowOCG;
      ImageView ivArrowOCG = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowOCG == null) {
        break missingId;
      }

      id = R.id.ivArrowPrivacyPolicy;
      ImageView ivArrowPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivArrowTermsConditions;
      ImageView ivArrowTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTermsConditions == null) {
        break missingId;
      }

      id = R.id.ll_deactivate_account;
      LinearLayout llDeactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeactivateAccount == null) {
        break missingId;
      }

      id = R.id.nav_ll_cp;
      LinearLayout navLlCp = ViewBindings.findChildViewById(rootView, id);
      if (navLlCp == null) {
        break missingId;
      }

      id = R.id.nav_ll_drp;
      LinearLayout navLlDrp = ViewBindings.findChildViewById(rootView, id);
      if (navLlDrp == null) {
        break missingId;
      }

      id = R.id.nav_ll_faq;
      LinearLayout navLlFaq = ViewBindings.findChildViewById(rootView, id);
      if (navLlFaq == null) {
        break missingId;
      }

      id = R.id.nav_ll_help_support;
      LinearLayout navLlHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (navLlHelpSupport == null) {
        break missingId;
      }

      id = R.id.nav_ll_logout;
      LinearLayout navLlLogout = ViewBindings.findChildViewById(rootView, id);
      if (navLlLogout == null) {
        break missingId;
      }

      id = R.id.nav_ll_ocg;
      LinearLayout navLlOcg = ViewBindings.findChildViewById(rootView, id);
      if (navLlOcg == null) {
        break missingId;
      }

      id = R.id.nav_ll_privacy_policy;
      LinearLayout navLlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (navLlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.nav_ll_tac;
      LinearLayout navLlTac = ViewBindings.findChildViewById(rootView, id);
      if (navLlTac == null) {
        break missingId;
      }

      id = R.id.nav_tv_cp;
      TextView navTvCp = ViewBindings.findChildViewById(rootView, id);
      if (navTvCp == null) {
        break missingId;
      }

      id = R.id.nav_tv_drp;
      TextView navTvDrp = ViewBindings.findChildViewById(rootView, id);
      if (navTvDrp == null) {
        break missingId;
      }

      id = R.id.nav_tv_faq;
      TextView navTvFaq = ViewBindings.findChildViewById(rootView, id);
      if (navTvFaq == null) {
        break missingId;
      }

      id = R.id.nav_tv_help_support;
      TextView navTvHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (navTvHelpSupport == null) {
        break missingId;
      }

      id = R.id.nav_tv_logout;
      TextView navTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (navTvLogout == null) {
        break missingId;
      }

      id = R.id.nav_tv_ocg;
      TextView navTvOcg = ViewBindings.findChildViewById(rootView, id);
      if (navTvOcg == null) {
        break missingId;
      }

      id = R.id.nav_tv_privacy_policy;
      TextView navTvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (navTvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.nav_tv_tac;
      TextView navTvTac = ViewBindings.findChildViewById(rootView, id);
      if (navTvTac == null) {
        break missingId;
      }

      id = R.id.nav_tv_version;
      CustomFontTextView navTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (navTvVersion == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed. A root that is not a ScrollView therefore
      // fails here with a ClassCastException, never with the missing-view exception.
      return new ActivitySettingsBinding((ScrollView) rootView, header, imgBack, imgDialogClose,
          ivArrowCp, ivArrowDrp, ivArrowFaq, ivArrowHelpSupport, ivArrowLogout, ivArrowOCG,
          ivArrowPrivacyPolicy, ivArrowTermsConditions, llDeactivateAccount, navLlCp, navLlDrp,
          navLlFaq, navLlHelpSupport, navLlLogout, navLlOcg, navLlPrivacyPolicy, navLlTac, navTvCp,
          navTvDrp, navTvFaq, navTvHelpSupport, navTvLogout, navTvOcg, navTvPrivacyPolicy, navTvTac,
          navTvVersion);
    }
    // This is reached only through a break, so id always belongs to a view whose lookup returned
    // null. getResourceName gives the package:type/name form, e.g.
    // "com.jalvovex.creator:id/nav_ll_faq".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a null being returned, so callers never get a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
