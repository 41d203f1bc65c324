/*
 * Creates and binds the views of the leaderboard row layout, giving typed access to ten of its
 * descendants. Both inflate overloads end in bind(), and bind() is also the entry point for a view
 * that is already inflated. bind() looks up each required child in a fixed order and builds the
 * object only if every lookup succeeds. If a lookup fails, it throws with the resource name of the
 * first missing ID. The instance holds no state beyond these final view references, which are set
 * once in the constructor.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class RowLeaderBoardItemsBinding implements ViewBinding {
  /**
   * Root of the row. It is private and reachable only through getRoot(), while the child views are
   * public fields that are read directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout fanIconLay;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircleImageView ivFan;

  @NonNull
  public final ImageView ivFanIcon;

  @NonNull
  public final CircleImageView ivLoginVia;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final CustomFontTextView tvFanLabel;

  @NonNull
  public final CustomFontTextView tvHashTagId;

  @NonNull
  public final CustomFontTextView txtFanName;

  /**
   * The constructor is private, so instances come only from bind(), which has already checked that
   * every argument is non-null.
   */
  private RowLeaderBoardItemsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout fanIconLay, @NonNull FrameLayout frameLayout,
      @NonNull CircleImageView ivFan, @NonNull ImageView ivFanIcon,
      @NonNull CircleImageView ivLoginVia, @NonNull RelativeLayout rowLayout,
      @NonNull CustomFontTextView tvFanLabel, @NonNull CustomFontTextView tvHashTagId,
      @NonNull CustomFontTextView txtFanName) {
    this.rootView = rootView;
    this.divider = divider;
    this.fanIconLay = fanIconLay;
    this.frameLayout = frameLayout;
    this.ivFan = ivFan;
    this.ivFanIcon = ivFanIcon;
    this.ivLoginVia = ivLoginVia;
    this.rowLayout = rowLayout;
    this.tvFanLabel = tvFanLabel;
    this.tvHashTagId = tvHashTagId;
    this.txtFanName = txtFanName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaderBoardItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row is inflated without parent
    // layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaderBoardItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater may use parent only for layout params;
    // attaching is done by the explicit addView below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_leader_board_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaderBoardItemsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a single exit. Reaching its end means some
    // view was not found, while the success path returns from inside the block. The label and the
    // String below share a name without clashing, because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed. For
      // example, if ivFan is absent, the three earlier lookups pass and the exception reports
      // R.id.ivFan.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fanIconLay;
      LinearLayout fanIconLay = ViewBindings.findChildViewById(rootView, id);
      if (fanIconLay == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivFan;
      CircleImageView ivFan = ViewBindings.findChildViewById(rootView, id);
      if (ivFan == null) {
        break missingId;
      }

      id = R.id.ivFanIcon;
      ImageView ivFanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFanIcon == null) {
        break missingId;
      }

      id = R.id.ivLoginVia;
      CircleImageView ivLoginVia = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginVia == null) {
        break missingId;
      }

      id = R.id.rowLayout;
      RelativeLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.tvFanLabel;
      CustomFontTextView tvFanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFanLabel == null) {
        break missingId;
      }

      id = R.id.tvHashTagId;
      CustomFontTextView tvHashTagId = ViewBindings.findChildViewById(rootView, id);
      if (tvHashTagId == null) {
        break missingId;
      }

      id = R.id.txtFanName;
      CustomFontTextView txtFanName = ViewBindings.findChildViewById(rootView, id);
      if (txtFanName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout. This can
      // happen with a mismatched root even when all ten children exist.
      return new RowLeaderBoardItemsBinding((RelativeLayout) rootView, divider, fanIconLay,
          frameLayout, ivFan, ivFanIcon, ivLoginVia, rowLayout, tvFanLabel, tvHashTagId,
          txtFanName);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message,
    // and throws if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
