/*
 * Binds the dialog_instant_vc layout, whose root is a ConstraintLayout, to ten required child
 * views held in final fields. inflate creates the tree and passes its root to bind, which resolves
 * the children in field order and constructs the binding only once it has found all ten. The first
 * id that cannot be found is turned into its resource name and reported in a NullPointerException,
 * so callers never receive a binding with a null view. Field types must agree with the view
 * classes in the layout, because each lookup result is cast to the declared type on assignment.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.button.MaterialButton;

public final class DialogInstantVcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStartCall;

  /**
   * Typed ImageButton, which is a subclass of ImageView, so it can be passed wherever an ImageView
   * is expected.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivIllus;

  @NonNull
  public final TextView tvCallRate;

  @NonNull
  public final TextView tvCallTitle;

  @NonNull
  public final TextView tvHelpSubtext;

  @NonNull
  public final TextView tvHelpText;

  @NonNull
  public final TextView tvRechargeLabel;

  @NonNull
  public final TextView txtPerMin;

  /**
   * Kept as a plain View because nothing more than View is required of it, so its layout element
   * can be any view class.
   */
  @NonNull
  public final View viewTop;

  private DialogInstantVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartCall, @NonNull ImageButton ivClose,
      @NonNull ImageView ivIllus, @NonNull TextView tvCallRate, @NonNull TextView tvCallTitle,
      @NonNull TextView tvHelpSubtext, @NonNull TextView tvHelpText,
      @NonNull TextView tvRechargeLabel, @NonNull TextView txtPerMin, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnStartCall = btnStartCall;
    this.ivClose = ivClose;
    this.ivIllus = ivIllus;
    this.tvCallRate = tvCallRate;
    this.tvCallTitle = tvCallTitle;
    this.tvHelpSubtext = tvHelpSubtext;
    this.tvHelpText = tvHelpText;
    this.tvRechargeLabel = tvRechargeLabel;
    this.txtPerMin = txtPerMin;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstantVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstantVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind's cast, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_instant_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstantVcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The ids here use camel-case names, so the R.id fields are btnStartCall and so on; the order
    // of the checks decides which id is reported when several views are missing, for example
    // btnStartCall before viewTop.
    missingId: {
      id = R.id.btnStartCall;
      MaterialButton btnStartCall = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCall == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIllus;
      ImageView ivIllus = ViewBindings.findChildViewById(rootView, id);
      if (ivIllus == null) {
        break missingId;
      }

      id = R.id.tvCallRate;
      TextView tvCallRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRate == null) {
        break missingId;
      }

      id = R.id.tvCallTitle;
      TextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      id = R.id.tvHelpSubtext;
      TextView tvHelpSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpSubtext == null) {
        break missingId;
      }

      id = R.id.tvHelpText;
      TextView tvHelpText = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpText == null) {
        break missingId;
      }

      id = R.id.tvRechargeLabel;
      TextView tvRechargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLabel == null) {
        break missingId;
      }

      id = R.id.txtPerMin;
      TextView txtPerMin = ViewBindings.findChildViewById(rootView, id);
      if (txtPerMin == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All ten views are non-null here, and the argument order matches the constructor's
      // parameters one for one.
      return new DialogInstantVcBinding((ConstraintLayout) rootView, btnStartCall, ivClose, ivIllus,
          tvCallRate, tvCallTitle, tvHelpSubtext, tvHelpText, tvRechargeLabel, txtPerMin, viewTop);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
