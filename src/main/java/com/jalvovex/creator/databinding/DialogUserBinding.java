/*
 * Binds the user dialog layout, whose root is a RelativeLayout with a badge image, a user picture
 * and a name label. inflate passes the root to bind, which finds the three children in order and
 * returns a holder only when all exist. The first missing child is reported by resource name in a
 * NullPointerException.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class DialogUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBadgeIcon;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final CustomFontTextView tvUsrName;

  private DialogUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBadgeIcon,
      @NonNull ImageView ivUserPic, @NonNull CustomFontTextView tvUsrName) {
    this.rootView = rootView;
    this.ivBadgeIcon = ivBadgeIcon;
    this.ivUserPic = ivUserPic;
    this.tvUsrName = tvUsrName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout parameters. The view is attached only by the
    // addView below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run ivBadgeIcon, ivUserPic, tvUsrName. The id variable tracks the current step so the
    // error can name it.
    missingId: {
      id = R.id.ivBadgeIcon;
      ImageView ivBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeIcon == null) {
        break missingId;
      }

      id = R.id.ivUserPic;
      ImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.tvUsrName;
      CustomFontTextView tvUsrName = ViewBindings.findChildViewById(rootView, id);
      if (tvUsrName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other ViewGroup that still holds all three ids
      // fails here with ClassCastException.
      return new DialogUserBinding((RelativeLayout) rootView, ivBadgeIcon, ivUserPic, tvUsrName);
    }
    // Example: a layout missing only tvUsrName reaches this line with id equal to R.id.tvUsrName,
    // after the first two lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
