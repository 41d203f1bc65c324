/*
 * Binds an inflated item_greetings_list layout, a FrameLayout root around a card with video
 * thumbnail, play icon and several text views, plus an included progress layout. inflate creates
 * the view and passes it to bind, which finds each child by id, wraps the included layout in its
 * own ItemProgressBinding, and either returns a complete binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemGreetingsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike bindings whose root is the card, this CardView is a child found by its own card_view
   * id, not the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivVideoThumbnail;

  /**
   * Binding for the included progress layout, built by ItemProgressBinding.bind from the view
   * found under R.id.layout; its own fields are reached through this one.
   */
  @NonNull
  public final ItemProgressBinding layout;

  @NonNull
  public final TextView tvDateUploaded;

  @NonNull
  public final TextView tvGreetingStatus;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrderId;

  private ItemGreetingsListBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivPlayIcon, @NonNull ImageView ivVideoThumbnail,
      @NonNull ItemProgressBinding layout, @NonNull TextView tvDateUploaded,
      @NonNull TextView tvGreetingStatus, @NonNull TextView tvMessage,
      @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPlayIcon = ivPlayIcon;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.layout = layout;
    this.tvDateUploaded = tvDateUploaded;
    this.tvGreetingStatus = tvGreetingStatus;
    this.tvMessage = tvMessage;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreetingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreetingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root, not parent, goes to bind; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_greetings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreetingsListBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Runs only once R.id.layout was found and before the remaining text views are searched; any
      // exception thrown inside ItemProgressBinding.bind leaves this method without reaching the
      // later lookups.
      ItemProgressBinding binding_layout = ItemProgressBinding.bind(layout);

      id = R.id.tv_date_uploaded;
      TextView tvDateUploaded = ViewBindings.findChildViewById(rootView, id);
      if (tvDateUploaded == null) {
        break missingId;
      }

      id = R.id.tv_greeting_status;
      TextView tvGreetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingStatus == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child has been found, so missing
      // children are reported ahead of a wrong root type.
      return new ItemGreetingsListBinding((FrameLayout) rootView, cardView, ivPlayIcon,
          ivVideoThumbnail, binding_layout, tvDateUploaded, tvGreetingStatus, tvMessage, tvOrderId);
    }
    // Example: if all views through tv_message exist but tv_order_id does not, the message ends
    // with the resource name of R.id.tv_order_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
