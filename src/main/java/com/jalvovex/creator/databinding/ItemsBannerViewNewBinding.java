/*
 * Gives typed access to the items_banner_view_new layout: a ViewPager and its page indicator under
 * a LinearLayout root. It uses the same IDs and field names as ItemsBannerViewBinding, but here
 * the indicator is a LinePageIndicator, so the cpiMultiPhoto fields of the two types are not
 * interchangeable. inflate produces the root, and bind resolves both children or throws.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvovex.creator.R;
import com.razrcorp.customui.pagerindicator.LinePageIndicator;

public final class ItemsBannerViewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinePageIndicator cpiMultiPhoto;

  @NonNull
  public final ViewPager vpMultiPhoto;

  private ItemsBannerViewNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinePageIndicator cpiMultiPhoto, @NonNull ViewPager vpMultiPhoto) {
    this.rootView = rootView;
    this.cpiMultiPhoto = cpiMultiPhoto;
    this.vpMultiPhoto = vpMultiPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsBannerViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsBannerViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.items_banner_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsBannerViewNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cpi_multi_photo;
      // If the view under this ID is not a LinePageIndicator, the assignment fails with
      // ClassCastException rather than taking the missing-ID path.
      LinePageIndicator cpiMultiPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cpiMultiPhoto == null) {
        break missingId;
      }

      id = R.id.vp_multi_photo;
      ViewPager vpMultiPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpMultiPhoto == null) {
        break missingId;
      }

      return new ItemsBannerViewNewBinding((LinearLayout) rootView, cpiMultiPhoto, vpMultiPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
