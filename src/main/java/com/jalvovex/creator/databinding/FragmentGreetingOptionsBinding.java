/*
 * Wraps R.layout.fragment_greeting_options, whose root is a ScrollView, in an object holding typed
 * references to the root and twenty-two child views. Both inflate overloads end in bind, and bind
 * can also be called directly on a view inflated elsewhere. bind looks up every child by ID and
 * throws on the first one it cannot find; otherwise it hands all the views to the private
 * constructor. After construction the object never changes, because every field is final and is
 * set only there.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

/**
 * Implementing ViewBinding lets generic code reach the layout's root through getRoot without
 * knowing this concrete type.
 */
public final class FragmentGreetingOptionsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is non-null once built, because bind refuses to construct the object
   * when any lookup returns null.
   */
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CheckBox cbTermsConditions;

  @NonNull
  public final CardView cvGreetingRequest;

  @NonNull
  public final CardView cvGreetingSend;

  /**
   * Guidelines are required like any other child, so removing one from the layout makes bind throw
   * even if nothing reads the field.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivCelebPic;

  @NonNull
  public final LinearLayout llGreetingCards;

  @NonNull
  public final LinearLayout llHowItWorks;

  @NonNull
  public final LinearLayout llMyGreetings;

  @NonNull
  public final LinearLayout llRequestGreeting;

  @NonNull
  public final LinearLayout llTermsConditions;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvCoinsAmount;

  @NonNull
  public final TextView tvHowItWorks;

  @NonNull
  public final TextView tvNotifCount;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Private, so bind is the only way to get an instance and every lookup has already passed. The
   * parameter order must match the call at the end of bind.
   */
  private FragmentGreetingOptionsBinding(@NonNull ScrollView rootView, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull CheckBox cbTermsConditions,
      @NonNull CardView cvGreetingRequest, @NonNull CardView cvGreetingSend,
      @NonNull Guideline guideline5, @NonNull Guideline guideline7, @NonNull ImageView imageView6,
      @NonNull ImageView ivCelebPic, @NonNull LinearLayout llGreetingCards,
      @NonNull LinearLayout llHowItWorks, @NonNull LinearLayout llMyGreetings,
      @NonNull LinearLayout llRequestGreeting, @NonNull LinearLayout llTermsConditions,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView tvCoinsAmount, @NonNull TextView tvHowItWorks,
      @NonNull TextView tvNotifCount, @NonNull TextView tvTermsConditions) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cbTermsConditions = cbTermsConditions;
    this.cvGreetingRequest = cvGreetingRequest;
    this.cvGreetingSend = cvGreetingSend;
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.imageView6 = imageView6;
    this.ivCelebPic = ivCelebPic;
    this.llGreetingCards = llGreetingCards;
    this.llHowItWorks = llHowItWorks;
    this.llMyGreetings = llMyGreetings;
    this.llRequestGreeting = llRequestGreeting;
    this.llTermsConditions = llTermsConditions;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.tvCoinsAmount = tvCoinsAmount;
    this.tvHowItWorks = tvHowItWorks;
    this.tvNotifCount = tvNotifCount;
    this.tvTermsConditions = tvTermsConditions;
  }

  /**
   * Returns the narrower ScrollView type, which an overriding method may do, so callers can use
   * scrolling methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return the parent instead of
    // this layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_greeting_options, parent, false);
    // Attaching is done by hand after inflation. A caller passing true must also pass a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ScrollView root, not a child of it or a wrapper around it.
   */
  @NonNull
  public static FragmentGreetingOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump past the return to the error code with one
    // break, leaving id set to the ID that failed.
    missingId: {
      // id is set before each lookup, so when the null check that follows breaks out, id still
      // names the view that was just missed.
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cb_terms_conditions;
      CheckBox cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsConditions == null) {
        break missingId;
      }

      id = R.id.cv_greeting_request;
      CardView cvGreetingRequest = ViewBindings.findChildViewById(rootView, id);
      if (cvGreetingRequest == null) {
        break missingId;
      }

      id = R.id.cv_greeting_send;
      CardView cvGreetingSend = ViewBindings.findChildViewById(rootView, id);
      if (cvGreetingSend == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_celeb_pic;
      ImageView ivCelebPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCelebPic == null) {
        break missingId;
      }

      id = R.id.ll_greeting_cards;
      LinearLayout llGreetingCards = ViewBindings.findChildViewById(rootView, id);
      if (llGreetingCards == null) {
        break missingId;
      }

      id = R.id.ll_how_it_works;
      LinearLayout llHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (llHowItWorks == null) {
        break missingId;
      }

      id = R.id.ll_my_greetings;
      LinearLayout llMyGreetings = ViewBindings.findChildViewById(rootView, id);
      if (llMyGreetings == null) {
        break missingId;
      }

      id = R.id.ll_request_greeting;
      LinearLayout llRequestGreeting = ViewBindings.findChildViewById(rootView, id);
      if (llRequestGreeting == null) {
        break missingId;
      }

      id = R.id.ll_terms_conditions;
      LinearLayout llTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsConditions == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_coins_amount;
      TextView tvCoinsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsAmount == null) {
        break missingId;
      }

      id = R.id.tv_how_it_works;
      TextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      id = R.id.tv_notif_count;
      TextView tvNotifCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifCount == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentGreetingOptionsBinding((ScrollView) rootView, cardView3, cardView4,
          cbTermsConditions, cvGreetingRequest, cvGreetingSend, guideline5, guideline7, imageView6,
          ivCelebPic, llGreetingCards, llHowItWorks, llMyGreetings, llRequestGreeting,
          llTermsConditions, textView14, textView15, textView18, textView19, tvCoinsAmount,
          tvHowItWorks, tvNotifCount, tvTermsConditions);
    }
    // For example, if cardView3 and cardView4 are found but cb_terms_conditions is not, id holds
    // R.id.cb_terms_conditions and the name comes back as package:id/cb_terms_conditions.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
