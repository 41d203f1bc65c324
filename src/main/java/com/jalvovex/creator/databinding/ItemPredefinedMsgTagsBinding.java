/*
 * Wraps the item_predefined_msg_tags layout, a LinearLayout root with one required text view,
 * txt_badge. Both inflate overloads go through bind, which checks that single view and builds the
 * binding, or throws when it is absent.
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

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class ItemPredefinedMsgTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView txtBadge;

  private ItemPredefinedMsgTagsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView txtBadge) {
    this.rootView = rootView;
    this.txtBadge = txtBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredefinedMsgTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to build LayoutParams during inflation. When attachToParent is true it must
   * be non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemPredefinedMsgTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_predefined_msg_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredefinedMsgTagsBinding bind(@NonNull View rootView) {
    // Unlike the multi-view bindings, this one holds the resolved resource name rather than the
    // id, resolving it inside the failure branch before the break.
    String missingId;
    missingId: {
      CustomFontTextView txtBadge = ViewBindings.findChildViewById(rootView, R.id.txt_badge);
      if (txtBadge == null) {
        missingId = rootView.getResources().getResourceName(R.id.txt_badge);
        break missingId;
      }

      return new ItemPredefinedMsgTagsBinding((LinearLayout) rootView, txtBadge);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
