/*
 * Resolves the 34 child views of the test_activity_profile layout into public fields on one object
 * whose root is a LinearLayout. The views include containers, social and badge ImageViews, a
 * TransitionImageView, two ProgressBars, a RecyclerView and several CustomFontTextViews. The
 * inflate overloads build the view tree from the layout resource and then pass it to bind. bind
 * looks up each id in a fixed order and calls the private constructor only after every lookup has
 * succeeded. A tree that lacks any of the ids yields no binding, only a NullPointerException that
 * names the first id missing in that order.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appeaser.imagetransitionlibrary.TransitionImageView;
import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

/**
 * Only bind creates instances, so holders of this type can use any field without null checks.
 */
public final class TestActivityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view a caller attaches or passes to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountInfo;

  @NonNull
  public final CardView cvAccountBalance;

  /**
   * Typed as plain View, so the layout may declare any view class under this id without breaking
   * the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgGPlus;

  @NonNull
  public final ImageView imgTwitter;

  /**
   * This field uses a view class from an image-transition library rather than a framework
   * ImageView. The layout must declare that exact class (or a subclass) under this id.
   */
  @NonNull
  public final TransitionImageView imgUserProfile;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final ImageView ivCopyToClipboard;

  @NonNull
  public final ImageView ivFanBadge;

  @NonNull
  public final ImageView ivSocialIcon;

  @NonNull
  public final ImageView ivXpMoney;

  @NonNull
  public final ConstraintLayout layoutBuyCoins;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llChangePassword;

  /**
   * Despite the ll prefix, the field is a CustomFontTextView. The layout entry for ll_edit must
   * therefore be that text view class, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final CustomFontTextView llEdit;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llTermsAndConditions;

  @NonNull
  public final LinearLayout llTxtRateUs;

  @NonNull
  public final LinearLayout llTxtShare;

  /**
   * progressBar (id progress_bar) and progressBarCoin (id progressBarCoin) are two separate
   * ProgressBars. Both are required, and neither stands in for the other.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCoin;

  /**
   * Only the view reference is resolved here. Nothing in this type sets an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rcvBadgesList;

  @NonNull
  public final CustomFontTextView tvBalance;

  @NonNull
  public final CustomFontTextView tvErrorPwd;

  @NonNull
  public final CustomFontTextView tvFanBadge;

  @NonNull
  public final CustomFontTextView tvFanLevel2;

  @NonNull
  public final CustomFontTextView tvMailId;

  @NonNull
  public final CustomFontTextView tvStaticText;

  @NonNull
  public final CustomFontTextView tvUsername;

  @NonNull
  public final CustomFontTextView tvXpCount;

  @NonNull
  public final CustomFontTextView txtShare;

  private TestActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAccountInfo, @NonNull CardView cvAccountBalance,
      @NonNull View divider, @NonNull FrameLayout imageLayout, @NonNull ImageView imgFacebook,
      @NonNull ImageView imgGPlus, @NonNull ImageView imgTwitter,
      @NonNull TransitionImageView imgUserProfile, @NonNull ImageView imgWhatsapp,
      @NonNull ImageView ivCopyToClipboard, @NonNull ImageView ivFanBadge,
      @NonNull ImageView ivSocialIcon, @NonNull ImageView ivXpMoney,
      @NonNull ConstraintLayout layoutBuyCoins, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llChangePassword,
      @NonNull CustomFontTextView llEdit, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llTermsAndConditions, @NonNull LinearLayout llTxtRateUs,
      @NonNull LinearLayout llTxtShare, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarCoin, @NonNull RecyclerView rcvBadgesList,
      @NonNull CustomFontTextView tvBalance, @NonNull CustomFontTextView tvErrorPwd,
      @NonNull CustomFontTextView tvFanBadge, @NonNull CustomFontTextView tvFanLevel2,
      @NonNull CustomFontTextView tvMailId, @NonNull CustomFontTextView tvStaticText,
      @NonNull CustomFontTextView tvUsername, @NonNull CustomFontTextView tvXpCount,
      @NonNull CustomFontTextView txtShare) {
    this.rootView = rootView;
    this.clAccountInfo = clAccountInfo;
    this.cvAccountBalance = cvAccountBalance;
    this.divider = divider;
    this.imageLayout = imageLayout;
    this.imgFacebook = imgFacebook;
    this.imgGPlus = imgGPlus;
    this.imgTwitter = imgTwitter;
    this.imgUserProfile = imgUserProfile;
    this.imgWhatsapp = imgWhatsapp;
    this.ivCopyToClipboard = ivCopyToClipboard;
    this.ivFanBadge = ivFanBadge;
    this.ivSocialIcon = ivSocialIcon;
    this.ivXpMoney = ivXpMoney;
    this.layoutBuyCoins = layoutBuyCoins;
    this.linearLayout2 = linearLayout2;
    this.llBalance = llBalance;
    this.llChangePassword = llChangePassword;
    this.llEdit = llEdit;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTermsAndConditions = llTermsAndConditions;
    this.llTxtRateUs = llTxtRateUs;
    this.llTxtShare = llTxtShare;
    this.progressBar = progressBar;
    this.progressBarCoin = progressBarCoin;
    this.rcvBadgesList = rcvBadgesList;
    this.tvBalance = tvBalance;
    this.tvErrorPwd = tvErrorPwd;
    this.tvFanBadge = tvFanBadge;
    this.tvFanLevel2 = tvFanLevel2;
    this.tvMailId = tvMailId;
    this.tvStaticText = tvStaticText;
    this.tvUsername = tvUsername;
    this.tvXpCount = tvXpCount;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, and parent
    // affects only the layout params generated for it.
    View root = inflater.inflate(R.layout.test_activity_profile, parent, false);
    // Attaching is done by hand so the returned root stays the layout. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attach happens before bind, so a failed lookup can still leave the new root inside parent.
    return bind(root);
  }

  @NonNull
  public static TestActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break leaves id at the failing lookup, and the block's final statement returns. Code after
    // the block therefore runs only when some required view is absent.
    missingId: {
      id = R.id.cl_account_info;
      // Field names are camelCase forms of the resource ids, so cl_account_info becomes
      // clAccountInfo. The error message shows the id as written in the layout, not the field
      // name.
      ConstraintLayout clAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAccountInfo == null) {
        break missingId;
      }

      id = R.id.cv_account_balance;
      CardView cvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountBalance == null) {
        break missingId;
      }

      id = R.id.divider;
      // A generic lookup typed View. The assignment inserts no narrowing cast, so any view class
      // with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.img_facebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_gPlus;
      ImageView imgGPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgGPlus == null) {
        break missingId;
      }

      id = R.id.img_twitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.imgUserProfile;
      // The cast to TransitionImageView happens at this assignment. A plain ImageView under
      // imgUserProfile would throw ClassCastException instead of the missing-view error.
      TransitionImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.iv_copy_to_clipboard;
      ImageView ivCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.ivFanBadge;
      ImageView ivFanBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivFanBadge == null) {
        break missingId;
      }

      id = R.id.ivSocialIcon;
      ImageView ivSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialIcon == null) {
        break missingId;
      }

      id = R.id.ivXpMoney;
      ImageView ivXpMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivXpMoney == null) {
        break missingId;
      }

      id = R.id.layoutBuyCoins;
      ConstraintLayout layoutBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyCoins == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      // The lookup order is alphabetical by field name, so ll_edit is checked after
      // ll_change_password and before ll_privacy_policy. This order decides which id the error
      // reports when several are missing.
      CustomFontTextView llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_terms_and_conditions;
      LinearLayout llTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.ll_txt_rate_us;
      LinearLayout llTxtRateUs = ViewBindings.findChildViewById(rootView, id);
      if (llTxtRateUs == null) {
        break missingId;
      }

      id = R.id.ll_txt_share;
      LinearLayout llTxtShare = ViewBindings.findChildViewById(rootView, id);
      if (llTxtShare == null) {
        break missingId;
      }

      // The snake_case id progress_bar is looked up here and the camelCase progressBarCoin in the
      // next step. Renaming either id in the layout makes bind fail at that step.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarCoin;
      ProgressBar progressBarCoin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCoin == null) {
        break missingId;
      }

      id = R.id.rcv_badges_list;
      RecyclerView rcvBadgesList = ViewBindings.findChildViewById(rootView, id);
      if (rcvBadgesList == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      CustomFontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_error_pwd;
      CustomFontTextView tvErrorPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPwd == null) {
        break missingId;
      }

      id = R.id.tvFanBadge;
      CustomFontTextView tvFanBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvFanBadge == null) {
        break missingId;
      }

      id = R.id.tvFanLevel2;
      CustomFontTextView tvFanLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFanLevel2 == null) {
        break missingId;
      }

      id = R.id.tvMailId;
      CustomFontTextView tvMailId = ViewBindings.findChildViewById(rootView, id);
      if (tvMailId == null) {
        break missingId;
      }

      id = R.id.tvStaticText;
      CustomFontTextView tvStaticText = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticText == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      CustomFontTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvXpCount;
      CustomFontTextView tvXpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvXpCount == null) {
        break missingId;
      }

      id = R.id.txtShare;
      CustomFontTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other root class throws ClassCastException
      // here, after every child lookup has already succeeded.
      return new TestActivityProfileBinding((LinearLayout) rootView, clAccountInfo,
          cvAccountBalance, divider, imageLayout, imgFacebook, imgGPlus, imgTwitter, imgUserProfile,
          imgWhatsapp, ivCopyToClipboard, ivFanBadge, ivSocialIcon, ivXpMoney, layoutBuyCoins,
          linearLayout2, llBalance, llChangePassword, llEdit, llPrivacyPolicy, llTermsAndConditions,
          llTxtRateUs, llTxtShare, progressBar, progressBarCoin, rcvBadgesList, tvBalance,
          tvErrorPwd, tvFanBadge, tvFanLevel2, tvMailId, tvStaticText, tvUsername, tvXpCount,
          txtShare);
    }
    // getResourceName returns the "package:id/name" form. For example, if tvMailId and tvUsername
    // are both absent, only the tvMailId name appears, because tvMailId is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
