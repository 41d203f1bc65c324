/*
 * Binds the live leave dialog layout to typed fields: four Guideline views, two images and two
 * texts under a ConstraintLayout root. inflate produces the tree from live_leave_dialog and passes
 * it to bind, which looks up all eight children in declaration order and constructs the binding
 * only if each is present; otherwise it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class LiveLeaveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required like the other children: if one is removed from the layout, bind
   * throws for its id.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivStayExplore;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private; bind is the only caller, so every argument has already been checked for null.
   */
  private LiveLeaveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivStayExplore, @NonNull ImageView ivTitle, @NonNull TextView tvClose,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivStayExplore = ivStayExplore;
    this.ivTitle = ivTitle;
    this.tvClose = tvClose;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Returns the root passed to the constructor, the same view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLeaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLeaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment happens below only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.live_leave_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLeaveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Guidelines are checked first, so a layout missing both guidelineBottom and tvClose reports
      // guidelineBottom.
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivStayExplore;
      ImageView ivStayExplore = ViewBindings.findChildViewById(rootView, id);
      if (ivStayExplore == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new LiveLeaveDialogBinding((ConstraintLayout) rootView, guidelineBottom, guidelineEnd,
          guidelineStart, guidelineTop, ivStayExplore, ivTitle, tvClose, tvSubTitle);
    }
    // Reached only through break, with id set to the lookup that returned null; the resulting
    // NullPointerException carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
