/*
 * Binds an inflated item_emoji_comment layout, a LinearLayout root around the tv_instant_comment
 * text view, to typed fields. inflate creates the view and passes it to bind, which returns the
 * binding or throws a NullPointerException naming the missing text view id.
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

public final class ItemEmojiCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInstantComment;

  private ItemEmojiCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInstantComment) {
    this.rootView = rootView;
    this.tvInstantComment = tvInstantComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_emoji_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiCommentBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_instant_comment;
      TextView tvInstantComment = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantComment == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing text view is reported before
      // a wrong root type would raise ClassCastException.
      return new ItemEmojiCommentBinding((LinearLayout) rootView, tvInstantComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
