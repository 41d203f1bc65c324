/*
 * Wraps the inflated activity_help_support layout and holds typed references to its sixteen named
 * child views, so callers read fields instead of searching by id. Both inflate overloads end in
 * bind. bind looks up every child under the root, casts the root to RelativeLayout and passes all
 * references to the private constructor in one call. If any child is absent, bind throws instead
 * of returning a partly filled object, so every public field is non-null once an instance exists.
 * The object keeps no state beyond these final references.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class ActivityHelpSupportBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTxnId;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final ListView listSubject;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final RelativeLayout relativeList;

  @NonNull
  public final CustomFontTextView tvCallSupport;

  @NonNull
  public final CustomFontTextView tvCancel;

  @NonNull
  public final CustomFontTextView tvEmailSupport;

  @NonNull
  public final CustomFontTextView tvFAQ;

  @NonNull
  public final CustomFontTextView tvPrivacyPolicy;

  @NonNull
  public final CustomFontTextView tvSubject;

  @NonNull
  public final CustomFontTextView tvSubmit;

  /**
   * Private so that instances come only from bind, after every lookup has passed; the arguments
   * are stored as given, with no checks of their own.
   */
  private ActivityHelpSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDescription, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull EditText etTxnId, @NonNull ImageView ivBackArrow,
      @NonNull LinearLayout layoutPrivacyPolicy, @NonNull ListView listSubject,
      @NonNull RelativeLayout relativeActionbar, @NonNull RelativeLayout relativeList,
      @NonNull CustomFontTextView tvCallSupport, @NonNull CustomFontTextView tvCancel,
      @NonNull CustomFontTextView tvEmailSupport, @NonNull CustomFontTextView tvFAQ,
      @NonNull CustomFontTextView tvPrivacyPolicy, @NonNull CustomFontTextView tvSubject,
      @NonNull CustomFontTextView tvSubmit) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etTxnId = etTxnId;
    this.ivBackArrow = ivBackArrow;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.listSubject = listSubject;
    this.relativeActionbar = relativeActionbar;
    this.relativeList = relativeList;
    this.tvCallSupport = tvCallSupport;
    this.tvCancel = tvCancel;
    this.tvEmailSupport = tvEmailSupport;
    this.tvFAQ = tvFAQ;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSubject = tvSubject;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast and stored: the layout's top view, not one of
    // its children.
    return rootView;
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the view is not attached anywhere, and the inflater has no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off and adds the view afterwards, so the root handed to bind
    // is always the layout's own top view, never the parent. Passing parent still lets the
    // inflater create layout params that suit it. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpSupportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out, skipping the return, and control falls to the
    // throw below with id still holding the id that failed. For example, if et_name is missing,
    // et_description and et_email are found and then dropped, id equals R.id.et_name, and the
    // message ends with that id's resource name.
    missingId: {
      id = R.id.et_description;
      // findChildViewById returns null when no view below rootView carries the id. Its generic
      // result is cast to the variable's type, so a view of another class fails with
      // ClassCastException at the assignment.
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_txnId;
      EditText etTxnId = ViewBindings.findChildViewById(rootView, id);
      if (etTxnId == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyPolicy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.list_subject;
      ListView listSubject = ViewBindings.findChildViewById(rootView, id);
      if (listSubject == null) {
        break missingId;
      }

      id = R.id.relative_actionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      id = R.id.relative_list;
      RelativeLayout relativeList = ViewBindings.findChildViewById(rootView, id);
      if (relativeList == null) {
        break missingId;
      }

      id = R.id.tvCallSupport;
      CustomFontTextView tvCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSupport == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEmailSupport;
      CustomFontTextView tvEmailSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSupport == null) {
        break missingId;
      }

      id = R.id.tvFAQ;
      CustomFontTextView tvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQ == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      CustomFontTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      CustomFontTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      CustomFontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout's top view is
      // a RelativeLayout, and throws ClassCastException if a root of another type was passed in.
      return new ActivityHelpSupportBinding((RelativeLayout) rootView, etDescription, etEmail,
          etName, etTxnId, ivBackArrow, layoutPrivacyPolicy, listSubject, relativeActionbar,
          relativeList, tvCallSupport, tvCancel, tvEmailSupport, tvFAQ, tvPrivacyPolicy, tvSubject,
          tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
