/*
 * Binds the row_item_live_top_fans layout: a RelativeLayout root with a RecyclerView and a text
 * view. inflate builds the tree and calls bind. bind looks up both children in turn, and either
 * constructs the binding or throws NullPointerException naming the first one absent.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class RowItemLiveTopFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTopFans;

  @NonNull
  public final CustomFontTextView tvViewMoreTopfans;

  private RowItemLiveTopFansBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTopFans, @NonNull CustomFontTextView tvViewMoreTopfans) {
    this.rootView = rootView;
    this.rvTopFans = rvTopFans;
    this.tvViewMoreTopfans = tvViewMoreTopfans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemLiveTopFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemLiveTopFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.row_item_live_top_fans, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemLiveTopFansBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvTopFans;
      RecyclerView rvTopFans = ViewBindings.findChildViewById(rootView, id);
      if (rvTopFans == null) {
        break missingId;
      }

      // Checked after rvTopFans, so it is reported only when the list view is present.
      id = R.id.tv_view_more_topfans;
      CustomFontTextView tvViewMoreTopfans = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreTopfans == null) {
        break missingId;
      }

      // The root is cast here, so a non-RelativeLayout root throws ClassCastException after both
      // lookups succeed.
      return new RowItemLiveTopFansBinding((RelativeLayout) rootView, rvTopFans,
          tvViewMoreTopfans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
