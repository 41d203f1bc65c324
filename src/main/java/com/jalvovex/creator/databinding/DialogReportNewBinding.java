/*
 * Binds the dialog_report_new layout, whose root is a ScrollView, to six views below it: a
 * button-like TextView, a comment field, two LinearLayout containers, a RecyclerView and a
 * heading. The inflate overloads create the view tree and hand it to bind, which looks up each
 * view by ID in order. It returns a binding only when all six are present, and otherwise throws
 * with the name of the first one absent.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class DialogReportNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatEditText etReportComment;

  @NonNull
  public final LinearLayout linearDialog;

  @NonNull
  public final LinearLayout llCommentBox;

  /**
   * Only the reference is held; nothing here assigns an adapter or layout manager, so the caller
   * must set them before any items can show.
   */
  @NonNull
  public final RecyclerView rvReportList;

  @NonNull
  public final TextView txtHeading;

  /**
   * Called only from bind, after every view has been found.
   */
  private DialogReportNewBinding(@NonNull ScrollView rootView, @NonNull TextView btnOk,
      @NonNull AppCompatEditText etReportComment, @NonNull LinearLayout linearDialog,
      @NonNull LinearLayout llCommentBox, @NonNull RecyclerView rvReportList,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etReportComment = etReportComment;
    this.linearDialog = linearDialog;
    this.llCommentBox = llCommentBox;
    this.rvReportList = rvReportList;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the explicit addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks run in field order; e.g. if both et_report_comment and rv_report_list are missing,
    // btn_ok passes, et_report_comment fails first and is the one reported.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_report_comment;
      AppCompatEditText etReportComment = ViewBindings.findChildViewById(rootView, id);
      if (etReportComment == null) {
        break missingId;
      }

      id = R.id.linear_dialog;
      LinearLayout linearDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearDialog == null) {
        break missingId;
      }

      id = R.id.ll_comment_box;
      LinearLayout llCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (llCommentBox == null) {
        break missingId;
      }

      id = R.id.rv_report_list;
      RecyclerView rvReportList = ViewBindings.findChildViewById(rootView, id);
      if (rvReportList == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The root passed in must be a ScrollView, or this cast throws ClassCastException.
      return new DialogReportNewBinding((ScrollView) rootView, btnOk, etReportComment, linearDialog,
          llCommentBox, rvReportList, txtHeading);
    }
    // Uses the resource name of the failing ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
