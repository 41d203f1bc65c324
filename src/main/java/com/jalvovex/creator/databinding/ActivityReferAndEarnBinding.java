/*
 * Wraps the activity_refer_and_earn layout in an object whose final public fields hold its child
 * views, so callers reach each child without their own id lookups. Both inflate methods build the
 * view tree and hand its root to bind; bind can also be called directly on a view that already has
 * this layout. bind looks up every child id in a fixed order and builds the object only once all
 * of them are found, otherwise it throws with the name of the first id that was not found. The
 * fields are set once in the private constructor, so a binding stays tied to the one tree it was
 * made from.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.razrcorp.customui.CustomFontTextView;

public final class ActivityReferAndEarnBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout because bind
   * casts the passed view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInviteFriend;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final ProgressBar pbCopyLink;

  @NonNull
  public final ProgressBar pbEmail;

  @NonNull
  public final ProgressBar pbFacebook;

  @NonNull
  public final ProgressBar pbSms;

  @NonNull
  public final ProgressBar pbTwitter;

  @NonNull
  public final ProgressBar pbWhatsapp;

  @NonNull
  public final RelativeLayout relativeActionbar;

  /**
   * These five fields are typed as plain View, so bind accepts whatever class the layout uses at
   * their ids, and callers see only View methods unless they cast.
   */
  @NonNull
  public final View textView7;

  @NonNull
  public final View textView71;

  @NonNull
  public final View textView711;

  @NonNull
  public final View textView7111;

  @NonNull
  public final View textView71111;

  @NonNull
  public final CustomFontTextView tvCopyLink;

  @NonNull
  public final CustomFontTextView tvEmail;

  @NonNull
  public final CustomFontTextView tvFacebook;

  @NonNull
  public final CustomFontTextView tvInviteMsg;

  @NonNull
  public final CustomFontTextView tvSms;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvTwitter;

  @NonNull
  public final CustomFontTextView tvWhatsapp;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * non-null; the argument order must match the call in bind, since many neighbours share a type
   * and a swap would still compile.
   */
  private ActivityReferAndEarnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivCopyLink, @NonNull ImageView ivEmail,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivInviteFriend, @NonNull ImageView ivSms,
      @NonNull ImageView ivTwitter, @NonNull ImageView ivWhatsapp, @NonNull ProgressBar pbCopyLink,
      @NonNull ProgressBar pbEmail, @NonNull ProgressBar pbFacebook, @NonNull ProgressBar pbSms,
      @NonNull ProgressBar pbTwitter, @NonNull ProgressBar pbWhatsapp,
      @NonNull RelativeLayout relativeActionbar, @NonNull View textView7, @NonNull View textView71,
      @NonNull View textView711, @NonNull View textView7111, @NonNull View textView71111,
      @NonNull CustomFontTextView tvCopyLink, @NonNull CustomFontTextView tvEmail,
      @NonNull CustomFontTextView tvFacebook, @NonNull CustomFontTextView tvInviteMsg,
      @NonNull CustomFontTextView tvSms, @NonNull CustomFontTextView tvTitle,
      @NonNull CustomFontTextView tvTwitter, @NonNull CustomFontTextView tvWhatsapp,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivCopyLink = ivCopyLink;
    this.ivEmail = ivEmail;
    this.ivFacebook = ivFacebook;
    this.ivInviteFriend = ivInviteFriend;
    this.ivSms = ivSms;
    this.ivTwitter = ivTwitter;
    this.ivWhatsapp = ivWhatsapp;
    this.pbCopyLink = pbCopyLink;
    this.pbEmail = pbEmail;
    this.pbFacebook = pbFacebook;
    this.pbSms = pbSms;
    this.pbTwitter = pbTwitter;
    this.pbWhatsapp = pbWhatsapp;
    this.relativeActionbar = relativeActionbar;
    this.textView7 = textView7;
    this.textView71 = textView71;
    this.textView711 = textView711;
    this.textView7111 = textView7111;
    this.textView71111 = textView71111;
    this.tvCopyLink = tvCopyLink;
    this.tvEmail = tvEmail;
    this.tvFacebook = tvFacebook;
    this.tvInviteMsg = tvInviteMsg;
    this.tvSms = tvSms;
    this.tvTitle = tvTitle;
    this.tvTwitter = tvTwitter;
    this.tvWhatsapp = tvWhatsapp;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root is not given layout params from a parent and the
   * returned view is left detached for the caller to place.
   */
  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself afterward, so bind receives the
    // layout's own root rather than the parent, which is what LayoutInflater returns when it
    // attaches; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_refer_and_earn, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids, not only one from inflate; the root must also
   * be a LinearLayout, and the cast for that happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityReferAndEarnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it with id
    // still set, instead of nesting one check inside the next.
    missingId: {
      id = R.id.iv_back_arrow;
      // findChildViewById searches only the children of rootView, not rootView itself, and the
      // declared type of the local decides the cast, so a view with this id but an incompatible
      // class fails with ClassCastException here instead of being reported as missing.
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_copy_link;
      ImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_invite_friend;
      ImageView ivInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteFriend == null) {
        break missingId;
      }

      id = R.id.iv_sms;
      ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.pb_copy_link;
      ProgressBar pbCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (pbCopyLink == null) {
        break missingId;
      }

      id = R.id.pb_email;
      ProgressBar pbEmail = ViewBindings.findChildViewById(rootView, id);
      if (pbEmail == null) {
        break missingId;
      }

      id = R.id.pb_facebook;
      ProgressBar pbFacebook = ViewBindings.findChildViewById(rootView, id);
      if (pbFacebook == null) {
        break missingId;
      }

      id = R.id.pb_sms;
      ProgressBar pbSms = ViewBindings.findChildViewById(rootView, id);
      if (pbSms == null) {
        break missingId;
      }

      id = R.id.pb_twitter;
      ProgressBar pbTwitter = ViewBindings.findChildViewById(rootView, id);
      if (pbTwitter == null) {
        break missingId;
      }

      id = R.id.pb_whatsapp;
      ProgressBar pbWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (pbWhatsapp == null) {
        break missingId;
      }

      id = R.id.relative_actionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      // Declared as View, so any view class found under this id passes the check.
      id = R.id.textView7;
      View textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView71;
      View textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView711;
      View textView711 = ViewBindings.findChildViewById(rootView, id);
      if (textView711 == null) {
        break missingId;
      }

      id = R.id.textView7111;
      View textView7111 = ViewBindings.findChildViewById(rootView, id);
      if (textView7111 == null) {
        break missingId;
      }

      id = R.id.textView71111;
      View textView71111 = ViewBindings.findChildViewById(rootView, id);
      if (textView71111 == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      CustomFontTextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_email;
      CustomFontTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      CustomFontTextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_invite_msg;
      CustomFontTextView tvInviteMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMsg == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      CustomFontTextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_twitter;
      CustomFontTextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      CustomFontTextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no field of the new binding is
      // ever null.
      return new ActivityReferAndEarnBinding((LinearLayout) rootView, ivBackArrow, ivCopyLink,
          ivEmail, ivFacebook, ivInviteFriend, ivSms, ivTwitter, ivWhatsapp, pbCopyLink, pbEmail,
          pbFacebook, pbSms, pbTwitter, pbWhatsapp, relativeActionbar, textView7, textView71,
          textView711, textView7111, textView71111, tvCopyLink, tvEmail, tvFacebook, tvInviteMsg,
          tvSms, tvTitle, tvTwitter, tvWhatsapp, txtToolbarTitle);
    }
    // id still holds the failing id, and getResourceName turns it into a readable resource name
    // for the message; for example, if the lookup for R.id.pb_sms returned null, every id before
    // it was found and the message names pb_sms.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so that a layout lacking a required view fails when the binding is made
    // rather than at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
