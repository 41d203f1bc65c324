/*
 * Wraps the item_live_comment layout. It has a ConstraintLayout root, an image view and a
 * LinearLayout for the VIP level, and three text views; the root is also exposed as the public
 * field root. The inflate overloads feed bind, which checks five children by ID in a fixed order.
 * bind throws with the resource name of the first child missing.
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

public final class ItemLiveCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipLvl;

  @NonNull
  public final LinearLayout layoutVipLvl;

  /**
   * A public alias of the private rootView; both fields hold the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvVipLvl;

  @NonNull
  public final TextView txtUserName;

  private ItemLiveCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVipLvl,
      @NonNull LinearLayout layoutVipLvl, @NonNull ConstraintLayout root,
      @NonNull TextView tvMessage, @NonNull TextView tvVipLvl, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.ivVipLvl = ivVipLvl;
    this.layoutVipLvl = layoutVipLvl;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvVipLvl = tvVipLvl;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new view rather than the parent, and bind
    // needs that view as its root. Attaching happens next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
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

      // The cast comes after the two VIP-level lookups. If either view is missing, the missing-ID
      // error is thrown before the root type is ever checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvVipLvl;
      TextView tvVipLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLvl == null) {
        break missingId;
      }

      // The final lookup. Example: if every other view exists but txtUserName does not, id stays
      // R.id.txtUserName after the break, and the message names it.
      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new ItemLiveCommentBinding((ConstraintLayout) rootView, ivVipLvl, layoutVipLvl, root,
          tvMessage, tvVipLvl, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
