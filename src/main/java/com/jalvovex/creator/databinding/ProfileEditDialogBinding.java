/*
 * Binds the profile_edit_dialog layout: a LinearLayout root whose sixteen named descendants, of
 * several widget types, become public final fields. inflate creates the tree from
 * R.layout.profile_edit_dialog and passes its root to bind. bind checks each id in a fixed order
 * and builds the binding only when all sixteen are found. A missing id ends the search at that
 * point and throws a NullPointerException with its resource name, so the ids after it go
 * unchecked. The lookup searches every descendant of each direct child of the root, so deeply
 * nested views are found the same way as shallow ones.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class ProfileEditDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is cast from the view given to bind, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edGender;

  @NonNull
  public final EditText edLastName;

  @NonNull
  public final EditText edNumber;

  /**
   * Typed as CircleImageView. The view with id imgUser must be of that class, or the generic
   * lookup in bind fails at the assignment with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCancelDialog;

  @NonNull
  public final ProgressBar progressBarDialog;

  /**
   * The group and its two buttons are bound as separate fields. Each is found by its own id, so
   * neither button is reached through radioSex.
   */
  @NonNull
  public final RadioGroup radioSex;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final CustomFontTextView txtGender;

  /**
   * Private, so only bind creates instances. It passes seventeen non-null views, the root plus
   * sixteen children, so none of these fields is ever null.
   */
  private ProfileEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnSubmit, @NonNull EditText edEmail,
      @NonNull EditText edFirstName, @NonNull EditText edGender, @NonNull EditText edLastName,
      @NonNull EditText edNumber, @NonNull CircleImageView imgUser, @NonNull ImageView ivCamera,
      @NonNull ImageView ivCancelDialog, @NonNull ProgressBar progressBarDialog,
      @NonNull RadioGroup radioSex, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
      @NonNull ScrollView sv, @NonNull CustomFontTextView txtGender) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnSubmit = btnSubmit;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edGender = edGender;
    this.edLastName = edLastName;
    this.edNumber = edNumber;
    this.imgUser = imgUser;
    this.ivCamera = ivCamera;
    this.ivCancelDialog = ivCancelDialog;
    this.progressBarDialog = progressBarDialog;
    this.radioSex = radioSex;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.sv = sv;
    this.txtGender = txtGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller receives a detached root and must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The first of sixteen checks. The order matters only for which id a failure reports, since
      // the search stops at the first null.
      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_first_name;
      EditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.ed_gender;
      EditText edGender = ViewBindings.findChildViewById(rootView, id);
      if (edGender == null) {
        break missingId;
      }

      id = R.id.ed_last_name;
      EditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_cancel_dialog;
      ImageView ivCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelDialog == null) {
        break missingId;
      }

      id = R.id.progress_bar_dialog;
      ProgressBar progressBarDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDialog == null) {
        break missingId;
      }

      // These lookups assign the generic result to RadioGroup, RadioButton and similar fields. A
      // view of another class under one of these ids fails with ClassCastException at the
      // assignment, not with the missing-view message.
      id = R.id.radioSex;
      RadioGroup radioSex = ViewBindings.findChildViewById(rootView, id);
      if (radioSex == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.txtGender;
      CustomFontTextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast to LinearLayout is the last
      // thing that can fail.
      return new ProfileEditDialogBinding((LinearLayout) rootView, btnCancelDialog, btnSubmit,
          edEmail, edFirstName, edGender, edLastName, edNumber, imgUser, ivCamera, ivCancelDialog,
          progressBarDialog, radioSex, rbFemale, rbMale, sv, txtGender);
    }
    // id still holds the id whose lookup returned null, so the message names that view, e.g.
    // "com.jalvovex.creator:id/txtGender".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. A partly built dialog binding never escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
