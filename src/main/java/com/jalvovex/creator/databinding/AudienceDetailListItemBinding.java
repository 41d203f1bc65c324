/*
 * Binds the audience_detail_list_item layout, a ConstraintLayout root with six required children,
 * to typed fields. inflate creates the tree unattached and passes it to bind, which resolves each
 * child by ID in constructor order. bind builds the binding only when all six are present, and
 * otherwise throws with the resource name of the first missing ID.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AudienceDetailListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAudienceImage;

  @NonNull
  public final ImageView ivVipLvl;

  @NonNull
  public final LinearLayout layoutVipLvl;

  @NonNull
  public final TextView tvAudienceName;

  @NonNull
  public final TextView tvVipLvl;

  @NonNull
  public final TextView txtInCall;

  /**
   * Called solely from bind once all six lookups are non-null, so the public fields can be read
   * without null checks.
   */
  private AudienceDetailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAudienceImage, @NonNull ImageView ivVipLvl,
      @NonNull LinearLayout layoutVipLvl, @NonNull TextView tvAudienceName,
      @NonNull TextView tvVipLvl, @NonNull TextView txtInCall) {
    this.rootView = rootView;
    this.ivAudienceImage = ivAudienceImage;
    this.ivVipLvl = ivVipLvl;
    this.layoutVipLvl = layoutVipLvl;
    this.tvAudienceName = tvAudienceName;
    this.tvVipLvl = tvVipLvl;
    this.txtInCall = txtInCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment false lets the inflater compute layout params for
    // that parent without adding the view; callers whose container adds children itself pass
    // attachToParent false.
    View root = inflater.inflate(R.layout.audience_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceDetailListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The first null lookup stops the chain, so views after it are never searched, and a child
    // whose XML type does not match its field throws ClassCastException instead.
    missingId: {
      id = R.id.ivAudienceImage;
      ShapeableImageView ivAudienceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceImage == null) {
        break missingId;
      }

      id = R.id.ivVipLvl;
      ImageView ivVipLvl = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLvl == null) {
        break missingId;
      }

      id = R.id.layoutVipLvl;
      LinearLayout layoutVipLvl = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipLvl == null) {
        break missingId;
      }

      id = R.id.tvAudienceName;
      TextView tvAudienceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceName == null) {
        break missingId;
      }

      id = R.id.tvVipLvl;
      TextView tvVipLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLvl == null) {
        break missingId;
      }

      id = R.id.txtInCall;
      TextView txtInCall = ViewBindings.findChildViewById(rootView, id);
      if (txtInCall == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child was found; a different
      // root type fails with ClassCastException.
      return new AudienceDetailListItemBinding((ConstraintLayout) rootView, ivAudienceImage,
          ivVipLvl, layoutVipLvl, tvAudienceName, tvVipLvl, txtInCall);
    }
    // For example, a layout without txtInCall yields "Missing required view with ID:
    // com.jalvovex.creator:id/txtInCall".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
