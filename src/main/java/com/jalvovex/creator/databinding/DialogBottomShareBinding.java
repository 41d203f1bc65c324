/*
 * Binds the share bottom sheet layout, a LinearLayout root with six FrameLayout containers and six
 * ProgressBars, each container field having a ProgressBar field with the same suffix. Callers get
 * an instance from inflate or bind; bind looks up all twelve children by id, stopping at the first
 * one that is absent, and only then runs the private constructor. The binding holds no state
 * beyond these final references, so it can be kept for as long as the view tree it wraps.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

/**
 * Returned by getRoot and is the view to hand to a dialog or parent; it is the same object that
 * was passed to bind.
 */
public final class DialogBottomShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ll field is typed FrameLayout even though the name begins with ll; a view with that id of
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout llCopy;

  @NonNull
  public final FrameLayout llFacebook;

  @NonNull
  public final FrameLayout llInstagram;

  @NonNull
  public final FrameLayout llMore;

  @NonNull
  public final FrameLayout llTwitter;

  @NonNull
  public final FrameLayout llWhatsapp;

  /**
   * The pb fields pair by suffix with the ll fields above, for example pbCopy with llCopy, but the
   * two are looked up independently.
   */
  @NonNull
  public final ProgressBar pbCopy;

  @NonNull
  public final ProgressBar pbFacebook;

  @NonNull
  public final ProgressBar pbInstagram;

  @NonNull
  public final ProgressBar pbMore;

  @NonNull
  public final ProgressBar pbTwitter;

  @NonNull
  public final ProgressBar pbWhatsapp;

  /**
   * Arguments arrive in the same order bind resolves them, all frames first and then all progress
   * bars.
   */
  private DialogBottomShareBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout llCopy,
      @NonNull FrameLayout llFacebook, @NonNull FrameLayout llInstagram,
      @NonNull FrameLayout llMore, @NonNull FrameLayout llTwitter, @NonNull FrameLayout llWhatsapp,
      @NonNull ProgressBar pbCopy, @NonNull ProgressBar pbFacebook,
      @NonNull ProgressBar pbInstagram, @NonNull ProgressBar pbMore,
      @NonNull ProgressBar pbTwitter, @NonNull ProgressBar pbWhatsapp) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llFacebook = llFacebook;
    this.llInstagram = llInstagram;
    this.llMore = llMore;
    this.llTwitter = llTwitter;
    this.llWhatsapp = llWhatsapp;
    this.pbCopy = pbCopy;
    this.pbFacebook = pbFacebook;
    this.pbInstagram = pbInstagram;
    this.pbMore = pbMore;
    this.pbTwitter = pbTwitter;
    this.pbWhatsapp = pbWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's XML layout parameters are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater and handled by the next line
    // instead, which requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.dialog_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run ll_copy, ll_facebook, ll_instagram, ll_more, ll_twitter, ll_whatsapp, then the
    // six pb ids in the same order; a missing pb_copy is therefore only reported once all six
    // containers were found.
    missingId: {
      id = R.id.ll_copy;
      FrameLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      FrameLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_instagram;
      FrameLayout llInstagram = ViewBindings.findChildViewById(rootView, id);
      if (llInstagram == null) {
        break missingId;
      }

      id = R.id.ll_more;
      FrameLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_twitter;
      FrameLayout llTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llTwitter == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp;
      FrameLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      // Progress bars are checked only after every container, so a layout missing both ll_more and
      // pb_copy reports ll_more.
      id = R.id.pb_copy;
      ProgressBar pbCopy = ViewBindings.findChildViewById(rootView, id);
      if (pbCopy == null) {
        break missingId;
      }

      id = R.id.pb_facebook;
      ProgressBar pbFacebook = ViewBindings.findChildViewById(rootView, id);
      if (pbFacebook == null) {
        break missingId;
      }

      id = R.id.pb_instagram;
      ProgressBar pbInstagram = ViewBindings.findChildViewById(rootView, id);
      if (pbInstagram == null) {
        break missingId;
      }

      id = R.id.pb_more;
      ProgressBar pbMore = ViewBindings.findChildViewById(rootView, id);
      if (pbMore == null) {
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

      // The root cast runs after all twelve lookups and fails with ClassCastException if the root
      // is not a LinearLayout.
      return new DialogBottomShareBinding((LinearLayout) rootView, llCopy, llFacebook, llInstagram,
          llMore, llTwitter, llWhatsapp, pbCopy, pbFacebook, pbInstagram, pbMore, pbTwitter,
          pbWhatsapp);
    }
    // getResourceName returns the package:type/entry form of the id, which is what appears in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
