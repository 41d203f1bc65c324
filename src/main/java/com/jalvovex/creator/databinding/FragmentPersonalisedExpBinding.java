/*
 * Binds R.layout.fragment_personalised_exp, rooted at a ConstraintLayout, to six typed fields.
 * They are an included layout wrapped as a LayoutNoInternetBinding, a LinearLayout, a
 * NestedScrollView, a ProgressBar, a RecyclerView and a TextView. Both inflate overloads defer to
 * bind. bind checks the included layout first, then the other five children in field order, and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class FragmentPersonalisedExpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the included view with ID incLayout; reach the views inside it
   * through this object.
   */
  @NonNull
  public final LayoutNoInternetBinding incLayout;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvWardrobeList;

  @NonNull
  public final TextView tvNoData;

  private FragmentPersonalisedExpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoInternetBinding incLayout, @NonNull LinearLayout llContents,
      @NonNull NestedScrollView nestedScrollview, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvWardrobeList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.incLayout = incLayout;
    this.llContents = llContents;
    this.nestedScrollview = nestedScrollview;
    this.progressBar = progressBar;
    this.rcvWardrobeList = rcvWardrobeList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalisedExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalisedExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is this layout's root even when a parent supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_personalised_exp, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalisedExpBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.incLayout;
      // Fetched as a plain View because only its presence matters here; its inner views are
      // resolved by the nested binding.
      View incLayout = ViewBindings.findChildViewById(rootView, id);
      if (incLayout == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what is passed to the constructor and stored in
      // incLayout.
      LayoutNoInternetBinding binding_incLayout = LayoutNoInternetBinding.bind(incLayout);

      id = R.id.llContents;
      LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_wardrobe_list;
      RecyclerView rcvWardrobeList = ViewBindings.findChildViewById(rootView, id);
      if (rcvWardrobeList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind must
      // receive this layout's root.
      return new FragmentPersonalisedExpBinding((ConstraintLayout) rootView, binding_incLayout,
          llContents, nestedScrollview, progressBar, rcvWardrobeList, tvNoData);
    }
    // For example, if incLayout and llContents exist but nested_scrollview does not, id still
    // holds R.id.nested_scrollview and the resource name ends in id/nested_scrollview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
