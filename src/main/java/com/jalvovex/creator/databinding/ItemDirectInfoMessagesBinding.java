/*
 * Binds an inflated item_direct_info_messages layout, whose LinearLayout root also serves as
 * llyInfo, together with its info-message text view. inflate creates the view and passes it to
 * bind; bind returns a binding only when that text view is found.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemDirectInfoMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llyInfo;

  @NonNull
  public final TextView txtInfoMessage;

  private ItemDirectInfoMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llyInfo, @NonNull TextView txtInfoMessage) {
    this.rootView = rootView;
    this.llyInfo = llyInfo;
    this.txtInfoMessage = txtInfoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectInfoMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectInfoMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_direct_info_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectInfoMessagesBinding bind(@NonNull View rootView) {
    // The root is cast before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before the text view is even looked up.
    LinearLayout llyInfo = (LinearLayout) rootView;

    // Holds the id being searched so the error path can name it if the lookup fails.
    int id;
    missingId: {
      id = R.id.txt_info_message;
      TextView txtInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoMessage == null) {
        break missingId;
      }

      return new ItemDirectInfoMessagesBinding((LinearLayout) rootView, llyInfo, txtInfoMessage);
    }
    // Here id can only be R.id.txt_info_message, the sole child this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
