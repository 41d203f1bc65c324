/*
 * Inflates or wraps the faqs_layout layout and gives typed access to its NestedScrollView root and
 * fifteen child views: three LinearLayout containers and twelve TextViews. inflate builds the view
 * tree and hands its root to bind. bind resolves each id in turn and either returns a fully
 * populated binding or throws for the first id it cannot find. Nothing here sets text or
 * listeners; callers fill the views through the public final fields.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class FaqsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as NestedScrollView because bind casts the root to that
   * class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field name matches its id letter for letter, for example R.id.llTHirdQuery with its mixed
   * casing, so renaming an id in the layout means changing both the lookup and the field.
   */
  @NonNull
  public final LinearLayout llSecondQuery;

  @NonNull
  public final LinearLayout llTHirdQuery;

  @NonNull
  public final LinearLayout llfirstQuery;

  @NonNull
  public final TextView tcAnsOne;

  @NonNull
  public final TextView tcAnsThird;

  @NonNull
  public final TextView tcAnstwo;

  @NonNull
  public final TextView tcQueryOne;

  @NonNull
  public final TextView tcQueryTwo;

  @NonNull
  public final TextView tcQuerythird;

  @NonNull
  public final TextView tvGetHelp;

  @NonNull
  public final TextView tvGetHelpTitle;

  @NonNull
  public final TextView tvSubfaqsTitle;

  @NonNull
  public final TextView tvTermPrivacy;

  @NonNull
  public final TextView tvfaqsTitle;

  @NonNull
  public final TextView tvtermTitle;

  /**
   * Only bind calls this, and only with non-null views, so none of the fields can be null after
   * construction.
   */
  private FaqsLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llSecondQuery, @NonNull LinearLayout llTHirdQuery,
      @NonNull LinearLayout llfirstQuery, @NonNull TextView tcAnsOne, @NonNull TextView tcAnsThird,
      @NonNull TextView tcAnstwo, @NonNull TextView tcQueryOne, @NonNull TextView tcQueryTwo,
      @NonNull TextView tcQuerythird, @NonNull TextView tvGetHelp, @NonNull TextView tvGetHelpTitle,
      @NonNull TextView tvSubfaqsTitle, @NonNull TextView tvTermPrivacy,
      @NonNull TextView tvfaqsTitle, @NonNull TextView tvtermTitle) {
    this.rootView = rootView;
    this.llSecondQuery = llSecondQuery;
    this.llTHirdQuery = llTHirdQuery;
    this.llfirstQuery = llfirstQuery;
    this.tcAnsOne = tcAnsOne;
    this.tcAnsThird = tcAnsThird;
    this.tcAnstwo = tcAnstwo;
    this.tcQueryOne = tcQueryOne;
    this.tcQueryTwo = tcQueryTwo;
    this.tcQuerythird = tcQuerythird;
    this.tvGetHelp = tvGetHelp;
    this.tvGetHelpTitle = tvGetHelpTitle;
    this.tvSubfaqsTitle = tvSubfaqsTitle;
    this.tvTermPrivacy = tvTermPrivacy;
    this.tvfaqsTitle = tvfaqsTitle;
    this.tvtermTitle = tvtermTitle;
  }

  /**
   * Returns the same NestedScrollView that bind received, so it is the view to place in a
   * container or return from a view-creation callback.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's layout parameters from XML are not
   * resolved against any container.
   */
  @NonNull
  public static FaqsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when a parent is supplied; passing the parent lets the
    // root get matching layout parameters, and any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.faqs_layout, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqsLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so the first missing view can be reported.
    int id;
    // Lookups run in field order, not screen order. If tcAnsOne and tvtermTitle were both missing,
    // the first break happens at tcAnsOne, and tvtermTitle is never checked.
    missingId: {
      id = R.id.llSecondQuery;
      LinearLayout llSecondQuery = ViewBindings.findChildViewById(rootView, id);
      if (llSecondQuery == null) {
        break missingId;
      }

      id = R.id.llTHirdQuery;
      LinearLayout llTHirdQuery = ViewBindings.findChildViewById(rootView, id);
      if (llTHirdQuery == null) {
        break missingId;
      }

      id = R.id.llfirstQuery;
      LinearLayout llfirstQuery = ViewBindings.findChildViewById(rootView, id);
      if (llfirstQuery == null) {
        break missingId;
      }

      id = R.id.tcAnsOne;
      TextView tcAnsOne = ViewBindings.findChildViewById(rootView, id);
      if (tcAnsOne == null) {
        break missingId;
      }

      id = R.id.tcAnsThird;
      TextView tcAnsThird = ViewBindings.findChildViewById(rootView, id);
      if (tcAnsThird == null) {
        break missingId;
      }

      id = R.id.tcAnstwo;
      TextView tcAnstwo = ViewBindings.findChildViewById(rootView, id);
      if (tcAnstwo == null) {
        break missingId;
      }

      id = R.id.tcQueryOne;
      TextView tcQueryOne = ViewBindings.findChildViewById(rootView, id);
      if (tcQueryOne == null) {
        break missingId;
      }

      id = R.id.tcQueryTwo;
      TextView tcQueryTwo = ViewBindings.findChildViewById(rootView, id);
      if (tcQueryTwo == null) {
        break missingId;
      }

      id = R.id.tcQuerythird;
      TextView tcQuerythird = ViewBindings.findChildViewById(rootView, id);
      if (tcQuerythird == null) {
        break missingId;
      }

      id = R.id.tvGetHelp;
      TextView tvGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvGetHelp == null) {
        break missingId;
      }

      id = R.id.tvGetHelpTitle;
      TextView tvGetHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetHelpTitle == null) {
        break missingId;
      }

      id = R.id.tvSubfaqsTitle;
      TextView tvSubfaqsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubfaqsTitle == null) {
        break missingId;
      }

      id = R.id.tvTermPrivacy;
      TextView tvTermPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermPrivacy == null) {
        break missingId;
      }

      id = R.id.tvfaqsTitle;
      TextView tvfaqsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvfaqsTitle == null) {
        break missingId;
      }

      id = R.id.tvtermTitle;
      TextView tvtermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtermTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after every lookup has succeeded, so a layout whose
      // root is another type throws ClassCastException here rather than the missing-view error.
      return new FaqsLayoutBinding((NestedScrollView) rootView, llSecondQuery, llTHirdQuery,
          llfirstQuery, tcAnsOne, tcAnsThird, tcAnstwo, tcQueryOne, tcQueryTwo, tcQuerythird,
          tvGetHelp, tvGetHelpTitle, tvSubfaqsTitle, tvTermPrivacy, tvfaqsTitle, tvtermTitle);
    }
    // Reached only via a break, so id names the lookup that returned null; getResourceName expands
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
