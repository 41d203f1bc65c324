/*
 * Inflates or wraps the flip_animation layout and exposes its LinearLayout root together with an
 * ImageView, a CustomFontTextView and a ProgressBar. Both inflate overloads funnel into bind. bind
 * resolves those three ids in order and throws on the first one it cannot find, so a returned
 * binding always holds all three views.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class FlipAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final CustomFontTextView messg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private and called only from bind after all three lookups succeed.
   */
  private FlipAnimationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
      @NonNull CustomFontTextView messg, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.messg = messg;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and passed to
    // bind; a requested attach happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.flip_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipAnimationBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so the first missing view can be reported.
    int id;
    // If imageview is missing, bind breaks immediately and reports that id without checking messg
    // or progressBar.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.messg;
      CustomFontTextView messg = ViewBindings.findChildViewById(rootView, id);
      if (messg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookups, so a missing child is reported before a
      // wrongly typed root.
      return new FlipAnimationBinding((LinearLayout) rootView, imageview, messg, progressBar);
    }
    // id still holds the failed lookup's resource id, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
