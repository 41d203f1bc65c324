/*
 * Binds the three child views of the fragment_vc_request_list layout, a RecyclerView, a
 * SwipeRefreshLayout and a TextView, under a LinearLayout root. A caller either inflates the
 * layout, which always goes through bind, or binds an existing view. bind resolves all three ids
 * before the private constructor runs, so every field is non-null afterwards.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class FragmentVcRequestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvVcRequestList;

  @NonNull
  public final SwipeRefreshLayout swpVcRequestList;

  @NonNull
  public final TextView tvNoRecordsFound;

  private FragmentVcRequestListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvVcRequestList, @NonNull SwipeRefreshLayout swpVcRequestList,
      @NonNull TextView tvNoRecordsFound) {
    this.rootView = rootView;
    this.rcvVcRequestList = rcvVcRequestList;
    this.swpVcRequestList = swpVcRequestList;
    this.tvNoRecordsFound = tvNoRecordsFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVcRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only provides layout parameters, then adds the root
   * by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentVcRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vc_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is rcvVcRequestList, swpVcRequestList, tvNoRecordsFound. If only the last one is
   * absent, id is R.id.tvNoRecordsFound when the block is left, and that name appears in the
   * exception.
   */
  @NonNull
  public static FragmentVcRequestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rcvVcRequestList;
      RecyclerView rcvVcRequestList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVcRequestList == null) {
        break missingId;
      }

      id = R.id.swpVcRequestList;
      SwipeRefreshLayout swpVcRequestList = ViewBindings.findChildViewById(rootView, id);
      if (swpVcRequestList == null) {
        break missingId;
      }

      id = R.id.tvNoRecordsFound;
      TextView tvNoRecordsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordsFound == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; it runs only after all three lookups
      // succeed.
      return new FragmentVcRequestListBinding((LinearLayout) rootView, rcvVcRequestList,
          swpVcRequestList, tvNoRecordsFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
