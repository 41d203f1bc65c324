/*
 * Gives typed access to the ViewPager and CirclePageIndicator of the items_banner_view layout,
 * whose root is a LinearLayout. inflate builds the view tree and hands its root to bind, which
 * looks up both children by ID and throws, naming the missing ID, if either is absent.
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
import com.razrcorp.customui.pagerindicator.CirclePageIndicator;

public final class ItemsBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator cpiMultiPhoto;

  @NonNull
  public final ViewPager vpMultiPhoto;

  private ItemsBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator cpiMultiPhoto, @NonNull ViewPager vpMultiPhoto) {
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
  public static ItemsBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_banner_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path; cpi_multi_photo is
    // checked first, so if both are missing its name is the one reported.
    missingId: {
      id = R.id.cpi_multi_photo;
      CirclePageIndicator cpiMultiPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cpiMultiPhoto == null) {
        break missingId;
      }

      id = R.id.vp_multi_photo;
      ViewPager vpMultiPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpMultiPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new ItemsBannerViewBinding((LinearLayout) rootView, cpiMultiPhoto, vpMultiPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
