/*
 * Binds the paid_live_dialog_preview layout to twenty-three typed fields. One of them,
 * constraintPaidLive, is the ConstraintLayout root itself; the other twenty-two are required
 * descendants found by id. Both inflate overloads end in bind, which walks the ids in a fixed
 * order and calls the private constructor only after every lookup has succeeded. A missing view
 * stops the walk at that id and is reported as a NullPointerException naming it, so a returned
 * binding never has a null field and callers can use any of them without checks.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;

public final class PaidLiveDialogPreviewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind passes in the same object that also becomes
   * constraintPaidLive.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSchedule;

  /**
   * Not a child lookup: it is the root cast to ConstraintLayout, so it and getRoot() are always
   * the same view.
   */
  @NonNull
  public final ConstraintLayout constraintPaidLive;

  /**
   * Declared as CircleImageView, so the view with id imageview_artist must be of that class, or
   * bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final CircleImageView imageviewArtist;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearCast;

  @NonNull
  public final LinearLayout linearLayoutTime;

  @NonNull
  public final RelativeLayout relativeCastView;

  @NonNull
  public final RelativeLayout relativeDesciption;

  @NonNull
  public final RelativeLayout relativeLogIn;

  /**
   * Most of the text fields are typed as plain TextView, so any TextView subclass under these ids
   * satisfies its lookup.
   */
  @NonNull
  public final TextView tvCast;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLiveDescription;

  @NonNull
  public final TextView txtArtistName;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtEventDate;

  @NonNull
  public final TextView txtEventTime;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtPaynow;

  @NonNull
  public final TextView txtSec;

  /**
   * Arguments are positional, and from tvCast on they are all TextView, so swapping two of them in
   * the call from bind would still compile and would wire the wrong views; keep the call order
   * matched to the field assignments.
   */
  private PaidLiveDialogPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSchedule, @NonNull ConstraintLayout constraintPaidLive,
      @NonNull CircleImageView imageviewArtist, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearCast, @NonNull LinearLayout linearLayoutTime,
      @NonNull RelativeLayout relativeCastView, @NonNull RelativeLayout relativeDesciption,
      @NonNull RelativeLayout relativeLogIn, @NonNull TextView tvCast, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvDuration, @NonNull TextView tvLiveDescription,
      @NonNull TextView txtArtistName, @NonNull TextView txtDays, @NonNull TextView txtEventDate,
      @NonNull TextView txtEventTime, @NonNull TextView txtHours, @NonNull TextView txtMin,
      @NonNull TextView txtPaynow, @NonNull TextView txtSec) {
    this.rootView = rootView;
    this.cardViewSchedule = cardViewSchedule;
    this.constraintPaidLive = constraintPaidLive;
    this.imageviewArtist = imageviewArtist;
    this.ivBack = ivBack;
    this.linearCast = linearCast;
    this.linearLayoutTime = linearLayoutTime;
    this.relativeCastView = relativeCastView;
    this.relativeDesciption = relativeDesciption;
    this.relativeLogIn = relativeLogIn;
    this.tvCast = tvCast;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDuration = tvDuration;
    this.tvLiveDescription = tvLiveDescription;
    this.txtArtistName = txtArtistName;
    this.txtDays = txtDays;
    this.txtEventDate = txtEventDate;
    this.txtEventTime = txtEventTime;
    this.txtHours = txtHours;
    this.txtMin = txtMin;
    this.txtPaynow = txtPaynow;
    this.txtSec = txtSec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidLiveDialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidLiveDialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated ConstraintLayout rather than the
    // parent, while the parent can still supply its layout parameters.
    View root = inflater.inflate(R.layout.paid_live_dialog_preview, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the hierarchy stays inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidLiveDialogPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // card_view_schedule is checked before the root cast, so a missing card is reported as a
      // missing view even when the root has the wrong class.
      id = R.id.card_view_schedule;
      CardView cardViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSchedule == null) {
        break missingId;
      }

      // The cast runs only after the card was found; if the root is not a ConstraintLayout,
      // ClassCastException is thrown here and none of the remaining ids are checked.
      ConstraintLayout constraintPaidLive = (ConstraintLayout) rootView;

      id = R.id.imageview_artist;
      CircleImageView imageviewArtist = ViewBindings.findChildViewById(rootView, id);
      if (imageviewArtist == null) {
        break missingId;
      }

      // iv_back is the same id that the no_live_dialog binding uses; each binding searches only
      // below its own root, so the two do not clash.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear_cast;
      LinearLayout linearCast = ViewBindings.findChildViewById(rootView, id);
      if (linearCast == null) {
        break missingId;
      }

      id = R.id.linearLayoutTime;
      LinearLayout linearLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTime == null) {
        break missingId;
      }

      id = R.id.relative_cast_view;
      RelativeLayout relativeCastView = ViewBindings.findChildViewById(rootView, id);
      if (relativeCastView == null) {
        break missingId;
      }

      id = R.id.relative_desciption;
      RelativeLayout relativeDesciption = ViewBindings.findChildViewById(rootView, id);
      if (relativeDesciption == null) {
        break missingId;
      }

      id = R.id.relative_log_in;
      RelativeLayout relativeLogIn = ViewBindings.findChildViewById(rootView, id);
      if (relativeLogIn == null) {
        break missingId;
      }

      id = R.id.tv_cast;
      TextView tvCast = ViewBindings.findChildViewById(rootView, id);
      if (tvCast == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLiveDescription;
      TextView tvLiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDescription == null) {
        break missingId;
      }

      id = R.id.txt_artist_name;
      TextView txtArtistName = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistName == null) {
        break missingId;
      }

      // Lookups follow the field order: if txt_days and txt_sec are both missing, the message
      // names txt_days, because the walk stops at the first null.
      id = R.id.txt_days;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txt_event_date;
      TextView txtEventDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txt_event_time;
      TextView txtEventTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTime == null) {
        break missingId;
      }

      id = R.id.txt_hours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txt_min;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_paynow;
      TextView txtPaynow = ViewBindings.findChildViewById(rootView, id);
      if (txtPaynow == null) {
        break missingId;
      }

      id = R.id.txt_sec;
      TextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      // rootView and constraintPaidLive receive the same root view; the constructor copies each
      // reference into its field with no further checks.
      return new PaidLiveDialogPreviewBinding((ConstraintLayout) rootView, cardViewSchedule,
          constraintPaidLive, imageviewArtist, ivBack, linearCast, linearLayoutTime,
          relativeCastView, relativeDesciption, relativeLogIn, tvCast, tvDescription,
          tvDescriptionTitle, tvDisclaimer, tvDuration, tvLiveDescription, txtArtistName, txtDays,
          txtEventDate, txtEventTime, txtHours, txtMin, txtPaynow, txtSec);
    }
    // Reached only through a break, with id holding the last id tried; getResourceName returns its
    // full name, for instance one ending in id/txt_sec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
