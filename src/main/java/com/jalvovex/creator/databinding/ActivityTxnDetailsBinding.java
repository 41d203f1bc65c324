/*
 * Binds the views of the activity_txn_details layout to typed fields so callers can reach each
 * widget without their own lookups. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up every required child by id and either builds the binding
 * or throws, naming the first id it could not find. The private constructor is reached only
 * through bind, so each public field of a returned instance holds a view that was found. getRoot
 * returns the same view that was passed to bind, cast to LinearLayout.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

/**
 * Keeps no state beyond final view references, each set once in the constructor and never changed.
 */
public final class ActivityTxnDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout currentBalanceLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout imgDialogClose;

  @NonNull
  public final ImageView ivArtistAppLogo;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final LinearLayout previousBalanceLayout;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ImageView toolbarImg;

  @NonNull
  public final LinearLayout transdetailLayout;

  @NonNull
  public final CustomFontTextView tvAmountTitle;

  @NonNull
  public final CustomFontTextView tvArtistName;

  @NonNull
  public final CustomFontTextView tvCurrentBalance;

  @NonNull
  public final CustomFontTextView tvCurrentWalletBalance;

  @NonNull
  public final CustomFontTextView tvHelpSupport;

  @NonNull
  public final CustomFontTextView tvPaidVia;

  @NonNull
  public final CustomFontTextView tvPlatform;

  @NonNull
  public final CustomFontTextView tvPreWalletBalance;

  @NonNull
  public final CustomFontTextView tvPreviousBalance;

  @NonNull
  public final CustomFontTextView tvTxnAmount;

  @NonNull
  public final CustomFontTextView tvTxnDateTime;

  @NonNull
  public final CustomFontTextView tvTxnId;

  @NonNull
  public final CustomFontTextView tvTxnTitle;

  /**
   * view, view1 and view2 are typed only as View, so callers get no widget-specific methods on
   * them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Receives every view already resolved by bind, in field order, and does no checks of its own,
   * so the non-null promise of the fields rests entirely on bind.
   */
  private ActivityTxnDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currentBalanceLayout, @NonNull LinearLayout header,
      @NonNull ImageView imgBack, @NonNull LinearLayout imgDialogClose,
      @NonNull ImageView ivArtistAppLogo, @NonNull ImageView ivPlatform,
      @NonNull LinearLayout llPlatform, @NonNull LinearLayout previousBalanceLayout,
      @NonNull LinearLayout relativeLayout1, @NonNull ScrollView scrollView1,
      @NonNull ImageView toolbarImg, @NonNull LinearLayout transdetailLayout,
      @NonNull CustomFontTextView tvAmountTitle, @NonNull CustomFontTextView tvArtistName,
      @NonNull CustomFontTextView tvCurrentBalance,
      @NonNull CustomFontTextView tvCurrentWalletBalance,
      @NonNull CustomFontTextView tvHelpSupport, @NonNull CustomFontTextView tvPaidVia,
      @NonNull CustomFontTextView tvPlatform, @NonNull CustomFontTextView tvPreWalletBalance,
      @NonNull CustomFontTextView tvPreviousBalance, @NonNull CustomFontTextView tvTxnAmount,
      @NonNull CustomFontTextView tvTxnDateTime, @NonNull CustomFontTextView tvTxnId,
      @NonNull CustomFontTextView tvTxnTitle, @NonNull View view, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.currentBalanceLayout = currentBalanceLayout;
    this.header = header;
    this.imgBack = imgBack;
    this.imgDialogClose = imgDialogClose;
    this.ivArtistAppLogo = ivArtistAppLogo;
    this.ivPlatform = ivPlatform;
    this.llPlatform = llPlatform;
    this.previousBalanceLayout = previousBalanceLayout;
    this.relativeLayout1 = relativeLayout1;
    this.scrollView1 = scrollView1;
    this.toolbarImg = toolbarImg;
    this.transdetailLayout = transdetailLayout;
    this.tvAmountTitle = tvAmountTitle;
    this.tvArtistName = tvArtistName;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentWalletBalance = tvCurrentWalletBalance;
    this.tvHelpSupport = tvHelpSupport;
    this.tvPaidVia = tvPaidVia;
    this.tvPlatform = tvPlatform;
    this.tvPreWalletBalance = tvPreWalletBalance;
    this.tvPreviousBalance = tvPreviousBalance;
    this.tvTxnAmount = tvTxnAmount;
    this.tvTxnDateTime = tvTxnDateTime;
    this.tvTxnId = tvTxnId;
    this.tvTxnTitle = tvTxnTitle;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * This is the object bind received, and every field below holds a view found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityTxnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag given to the inflater is always false; when attachToParent is true the root is
   * added to parent afterwards, so attachToParent true with a null parent fails at parent.addView
   * with a NullPointerException.
   */
  @NonNull
  public static ActivityTxnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params for the root from it, even though
    // nothing is attached at this step.
    View root = inflater.inflate(R.layout.activity_txn_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing a required id fails here after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up all 28 required ids in a fixed order and stops at the first one that is absent, so
   * the exception reports only that one even if several are missing.
   */
  @NonNull
  public static ActivityTxnDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label scopes the lookups so that a single break skips the constructor call and falls
    // through to the throw with id still set to the failed lookup.
    missingId: {
      id = R.id.currentBalanceLayout;
      // findChildViewById returns null when no view below rootView has the id. Its generic result
      // is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      LinearLayout currentBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceLayout == null) {
        break missingId;
      }

      id = R.id.header;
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

      id = R.id.ivArtistAppLogo;
      ImageView ivArtistAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivArtistAppLogo == null) {
        break missingId;
      }

      // Layout ids mix snake case and camel case; each field is the camel-case form, so ivPlatform
      // maps back to R.id.iv_platform and llPlatform to R.id.ll_platform.
      id = R.id.iv_platform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.ll_platform;
      LinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.previousBalanceLayout;
      LinearLayout previousBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousBalanceLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.toolbar_img;
      ImageView toolbarImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImg == null) {
        break missingId;
      }

      id = R.id.transdetail_layout;
      LinearLayout transdetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (transdetailLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      CustomFontTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_artistName;
      CustomFontTextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tv_current_balance;
      CustomFontTextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      // Order decides the report: if both tv_current_balance and tvCurrentWalletBalance were
      // missing, the error would name tv_current_balance because it is checked first.
      id = R.id.tvCurrentWalletBalance;
      CustomFontTextView tvCurrentWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_help_support;
      CustomFontTextView tvHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpSupport == null) {
        break missingId;
      }

      id = R.id.tv_paid_via;
      CustomFontTextView tvPaidVia = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidVia == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      CustomFontTextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tvPreWalletBalance;
      CustomFontTextView tvPreWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPreWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_previous_balance;
      CustomFontTextView tvPreviousBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousBalance == null) {
        break missingId;
      }

      id = R.id.tvTxnAmount;
      CustomFontTextView tvTxnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnAmount == null) {
        break missingId;
      }

      id = R.id.tvTxnDateTime;
      CustomFontTextView tvTxnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnDateTime == null) {
        break missingId;
      }

      id = R.id.tvTxnId;
      CustomFontTextView tvTxnId = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnId == null) {
        break missingId;
      }

      id = R.id.tv_txn_title;
      CustomFontTextView tvTxnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnTitle == null) {
        break missingId;
      }

      // These three lookups accept any kind of view, since the declared type is plain View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws ClassCastException rather than the missing-view
      // error.
      return new ActivityTxnDetailsBinding((LinearLayout) rootView, currentBalanceLayout, header,
          imgBack, imgDialogClose, ivArtistAppLogo, ivPlatform, llPlatform, previousBalanceLayout,
          relativeLayout1, scrollView1, toolbarImg, transdetailLayout, tvAmountTitle, tvArtistName,
          tvCurrentBalance, tvCurrentWalletBalance, tvHelpSupport, tvPaidVia, tvPlatform,
          tvPreWalletBalance, tvPreviousBalance, tvTxnAmount, tvTxnDateTime, tvTxnId, tvTxnTitle,
          view, view1, view2);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing tv_paid_via
    // produces a message ending in id/tv_paid_via.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a fully populated binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
