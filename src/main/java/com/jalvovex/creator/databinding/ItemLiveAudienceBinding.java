/*
 * Wraps the item_live_audience layout: a ShapeableImageView and a TextView inside a
 * ConstraintLayout root. The inflate overloads pass the new view to bind, which looks up ivUserPic
 * and then tvVipLvl. bind throws an exception naming the first missing ID, so a returned binding
 * holds both views.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLiveAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivUserPic;

  @NonNull
  public final TextView tvVipLvl;

  private ItemLiveAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivUserPic, @NonNull TextView tvVipLvl) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.tvVipLvl = tvVipLvl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the new view itself. Adding it to the parent
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAudienceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Example: if ivUserPic is present and tvVipLvl is absent, id is R.id.tvVipLvl at the break,
    // and the message names it.
    missingId: {
      id = R.id.ivUserPic;
      ShapeableImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.tvVipLvl;
      TextView tvVipLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLvl == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemLiveAudienceBinding((ConstraintLayout) rootView, ivUserPic, tvVipLvl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
