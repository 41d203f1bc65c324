/*
 * Binds the top-fan layout, rooted in a LinearLayout, to nine typed child views. These include a
 * RecyclerView, a SwipeRefreshLayout and a ProgressBar under an action-bar RelativeLayout. inflate
 * inflates R.layout.activity_top_fan_new and passes the root to bind. bind looks the children up
 * in declaration order and throws a NullPointerException on the first one that is absent. The
 * fields are final, so the references stay fixed for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class ActivityTopFanNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivShare;

  /**
   * A LinearLayout found below the root by R.id.ll_layout. It is a separate object from the root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final RecyclerView rvLeaderboardList;

  /**
   * Looked up as a descendant of the root. If the layout instead made the SwipeRefreshLayout the
   * root, the lookup would return null and bind would throw.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomFontTextView txtHeading;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind once all nine lookups succeed, so no public field is ever null.
   */
  private ActivityTopFanNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivShare, @NonNull LinearLayout llLayout,
      @NonNull ProgressBar loadingProgressBar, @NonNull RelativeLayout relativeActionbar,
      @NonNull RecyclerView rvLeaderboardList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomFontTextView txtHeading, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivShare = ivShare;
    this.llLayout = llLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.relativeActionbar = relativeActionbar;
    this.rvLeaderboardList = rvLeaderboardList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtHeading = txtHeading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout cast in bind, the same instance on each call.
    return rootView;
  }

  @NonNull
  public static ActivityTopFanNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopFanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back for bind. attachToParent
    // true then adds it to the parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_top_fan_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopFanNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids mix naming styles, such as iv_back_arrow and ivShare. Each constant must match the
      // layout's android:id exactly, or the lookup returns null.
      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.relative_actionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      id = R.id.rv_leaderboard_list;
      RecyclerView rvLeaderboardList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboardList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      // Must be a CustomFontTextView in the layout. A plain TextView under txtHeading would fail
      // the assignment with a ClassCastException.
      CustomFontTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast is done last. A non-LinearLayout root raises a ClassCastException here,
      // after all nine children have been found.
      return new ActivityTopFanNewBinding((LinearLayout) rootView, ivBackArrow, ivShare, llLayout,
          loadingProgressBar, relativeActionbar, rvLeaderboardList, swipeRefreshLayout, txtHeading,
          txtTitle);
    }
    // The message reads, for example, "Missing required view with ID:
    // com.jalvovex.creator:id/ivShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
