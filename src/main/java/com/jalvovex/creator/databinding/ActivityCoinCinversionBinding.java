/*
 * Binds the activity_coin_cinversion layout: ten required views (two Lottie animation views, three
 * image views and five text views) under a ConstraintLayout root, exposed as final public fields.
 * The one-argument inflate passes a null parent, and the three-argument inflate inflates and
 * optionally attaches. Both finish in bind, which checks all ten ids before constructing anything.
 * A caller therefore receives either a complete binding or an exception naming the missing view,
 * never a partly filled one.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovex.creator.R;

public final class ActivityCoinCinversionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beforeWeProceed;

  @NonNull
  public final LottieAnimationView converterProgressView;

  @NonNull
  public final LottieAnimationView diamondView;

  @NonNull
  public final ImageView ivCoinsConverter;

  @NonNull
  public final ImageView ivFaqs;

  @NonNull
  public final ImageView ivGemsIcon;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvGems;

  @NonNull
  public final TextView txtCoins;

  @NonNull
  public final TextView txtSubCoins;

  private ActivityCoinCinversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beforeWeProceed, @NonNull LottieAnimationView converterProgressView,
      @NonNull LottieAnimationView diamondView, @NonNull ImageView ivCoinsConverter,
      @NonNull ImageView ivFaqs, @NonNull ImageView ivGemsIcon, @NonNull TextView tvCoins,
      @NonNull TextView tvGems, @NonNull TextView txtCoins, @NonNull TextView txtSubCoins) {
    this.rootView = rootView;
    this.beforeWeProceed = beforeWeProceed;
    this.converterProgressView = converterProgressView;
    this.diamondView = diamondView;
    this.ivCoinsConverter = ivCoinsConverter;
    this.ivFaqs = ivFaqs;
    this.ivGemsIcon = ivGemsIcon;
    this.tvCoins = tvCoins;
    this.tvGems = tvGems;
    this.txtCoins = txtCoins;
    this.txtSubCoins = txtSubCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinCinversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinCinversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the addView below when
    // attachToParent is true, so inflate returns the layout's own root in both cases.
    View root = inflater.inflate(R.layout.activity_coin_cinversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinCinversionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first null. id is overwritten before each
    // search, so after a break it holds the failing id. If ivFaqs were missing, the four views
    // before it would already be found, id would equal R.id.ivFaqs, and the remaining five would
    // never be searched.
    missingId: {
      id = R.id.beforeWeProceed;
      TextView beforeWeProceed = ViewBindings.findChildViewById(rootView, id);
      if (beforeWeProceed == null) {
        break missingId;
      }

      id = R.id.converterProgressView;
      LottieAnimationView converterProgressView = ViewBindings.findChildViewById(rootView, id);
      if (converterProgressView == null) {
        break missingId;
      }

      id = R.id.diamondView;
      LottieAnimationView diamondView = ViewBindings.findChildViewById(rootView, id);
      if (diamondView == null) {
        break missingId;
      }

      id = R.id.ivCoinsConverter;
      ImageView ivCoinsConverter = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsConverter == null) {
        break missingId;
      }

      id = R.id.ivFaqs;
      ImageView ivFaqs = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqs == null) {
        break missingId;
      }

      id = R.id.iv_gems_icon;
      ImageView ivGemsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGemsIcon == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvGems;
      TextView tvGems = ViewBindings.findChildViewById(rootView, id);
      if (tvGems == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txtSubCoins;
      TextView txtSubCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCoins == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeed, so every view passed to the constructor is
      // non-null as its annotation states.
      return new ActivityCoinCinversionBinding((ConstraintLayout) rootView, beforeWeProceed,
          converterProgressView, diamondView, ivCoinsConverter, ivFaqs, ivGemsIcon, tvCoins, tvGems,
          txtCoins, txtSubCoins);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // the exception text names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
