/*
 * Wraps the item_inapp_package_dialog layout. It holds an image view, a material text view and two
 * text views inside a ConstraintLayout root, and the root is also exposed as layoutPackage. The
 * inflate overloads delegate to bind, which checks four children by ID in turn. bind throws with
 * the resource name of the first child not found, so a returned binding has no null fields.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemInappPackageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMorePackages;

  /**
   * The same instance as rootView; no separate ID lookup backs it.
   */
  @NonNull
  public final ConstraintLayout layoutPackage;

  @NonNull
  public final MaterialTextView tvBestSelling;

  @NonNull
  public final TextView tvBuyCoins;

  @NonNull
  public final TextView tvCoinCount;

  private ItemInappPackageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMorePackages, @NonNull ConstraintLayout layoutPackage,
      @NonNull MaterialTextView tvBestSelling, @NonNull TextView tvBuyCoins,
      @NonNull TextView tvCoinCount) {
    this.rootView = rootView;
    this.ivMorePackages = ivMorePackages;
    this.layoutPackage = layoutPackage;
    this.tvBestSelling = tvBestSelling;
    this.tvBuyCoins = tvBuyCoins;
    this.tvCoinCount = tvCoinCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInappPackageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInappPackageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent for layout params,
    // while the add happens below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_inapp_package_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInappPackageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivMorePackages;
      ImageView ivMorePackages = ViewBindings.findChildViewById(rootView, id);
      if (ivMorePackages == null) {
        break missingId;
      }

      // The root is cast, not looked up, after the ivMorePackages check. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout layoutPackage = (ConstraintLayout) rootView;

      id = R.id.tvBestSelling;
      MaterialTextView tvBestSelling = ViewBindings.findChildViewById(rootView, id);
      if (tvBestSelling == null) {
        break missingId;
      }

      id = R.id.tvBuyCoins;
      TextView tvBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCoins == null) {
        break missingId;
      }

      id = R.id.tvCoinCount;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      return new ItemInappPackageDialogBinding((ConstraintLayout) rootView, ivMorePackages,
          layoutPackage, tvBestSelling, tvBuyCoins, tvCoinCount);
    }
    // Reached only through a break. getResourceName turns the integer ID into a readable name for
    // the message. Example: if only tvCoinCount is absent, the exception text ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
