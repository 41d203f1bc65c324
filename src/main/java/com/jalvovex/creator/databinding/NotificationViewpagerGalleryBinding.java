/*
 * Binds the notification_viewpager_gallery layout, whose root is a LinearLayout, to an image view,
 * a caption text view and a ViewPager. inflate builds the views from the layout, and bind resolves
 * the three ids in order. bind either returns a binding whose fields are all set or throws a
 * NullPointerException that names the first id it did not find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class NotificationViewpagerGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CustomFontTextView tvImageCaption;

  @NonNull
  public final ViewPager viewpager;

  private NotificationViewpagerGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull CustomFontTextView tvImageCaption,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvImageCaption = tvImageCaption;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewpagerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from one and is not attached;
    // the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewpagerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.notification_viewpager_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewpagerGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // imgBack is looked up first, so if it is missing the exception names imgBack whatever else
      // is absent.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvImageCaption;
      CustomFontTextView tvImageCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCaption == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // findChildViewById is generic, so this assignment casts the result; a view of another class
      // under the viewpager id fails here with ClassCastException instead of reaching the
      // missing-view path.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all three children were found.
      return new NotificationViewpagerGalleryBinding((LinearLayout) rootView, imgBack,
          tvImageCaption, viewpager);
    }
    // id holds the lookup that returned null; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
