/*
 * Wraps the item_home_buckets layout: an image view and a text view inside a ConstraintLayout
 * root, with the root also exposed as rootItem. The inflate overloads delegate to bind, which
 * finds the two children by ID and throws an exception naming the first one absent.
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

public final class ItemHomeBucketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivView;

  /**
   * The same object as the root. bind stores the cast root view here instead of looking it up by
   * ID.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView txtBg;

  private ItemHomeBucketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivView, @NonNull ConstraintLayout rootItem,
      @NonNull TextView txtBg) {
    this.rootView = rootView;
    this.ivView = ivView;
    this.rootItem = rootItem;
    this.txtBg = txtBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBucketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBucketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_buckets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBucketsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivView;
      ShapeableImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      // The cast comes after the ivView check, so a missing ivView is reported as a missing ID
      // even when the root is the wrong type. Otherwise, a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.txtBg;
      TextView txtBg = ViewBindings.findChildViewById(rootView, id);
      if (txtBg == null) {
        break missingId;
      }

      return new ItemHomeBucketsBinding((ConstraintLayout) rootView, ivView, rootItem, txtBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
