/*
 * Holds typed references to the views of the item_artist_video layout, so callers do not repeat id
 * lookups. inflate builds the view tree and passes its root to bind, and bind can also wrap a tree
 * the caller already has. bind looks up ten child views by id and reuses the root itself as
 * layoutArtistVideo. It builds the binding only when every lookup succeeds, and otherwise throws
 * with the first missing id's resource name. Every field is final and is set once in the private
 * constructor.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.razrcorp.customui.blinkprogress.BlinkingLoader;

public final class ItemArtistVideoBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; it is the same object as
   * layoutArtistVideo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlinkingLoader dotLoading;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final ImageView ivBubblePoint;

  @NonNull
  public final ShapeableImageView ivChatImage;

  @NonNull
  public final ImageView ivLockIcon;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this field is always
   * identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutArtistVideo;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references in the layout.
   */
  @NonNull
  public final Group layoutLocked;

  @NonNull
  public final TextView txtArtistTimestamp;

  @NonNull
  public final RelativeLayout txtFrame;

  @NonNull
  public final TextView txtSeeNow;

  @NonNull
  public final View viewStart;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemArtistVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlinkingLoader dotLoading, @NonNull ImageView imgPlayIcon,
      @NonNull ImageView ivBubblePoint, @NonNull ShapeableImageView ivChatImage,
      @NonNull ImageView ivLockIcon, @NonNull ConstraintLayout layoutArtistVideo,
      @NonNull Group layoutLocked, @NonNull TextView txtArtistTimestamp,
      @NonNull RelativeLayout txtFrame, @NonNull TextView txtSeeNow, @NonNull View viewStart) {
    this.rootView = rootView;
    this.dotLoading = dotLoading;
    this.imgPlayIcon = imgPlayIcon;
    this.ivBubblePoint = ivBubblePoint;
    this.ivChatImage = ivChatImage;
    this.ivLockIcon = ivLockIcon;
    this.layoutArtistVideo = layoutArtistVideo;
    this.layoutLocked = layoutLocked;
    this.txtArtistTimestamp = txtArtistTimestamp;
    this.txtFrame = txtFrame;
    this.txtSeeNow = txtSeeNow;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from the
    // parent's type without attaching it. Attaching happens on the next lines, so bind runs on the
    // same root either way. parent must be non-null when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_artist_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistVideoBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup being tried, so after a break it names the
    // missing view.
    int id;
    // Labeled block: a failed lookup breaks out past the return to the throw below, so reaching
    // the return means all ten views were found.
    missingId: {
      id = R.id.dotLoading;
      // findChildViewById returns null when no view under rootView has the id. A view that has the
      // id but is of another class fails this assignment with ClassCastException.
      BlinkingLoader dotLoading = ViewBindings.findChildViewById(rootView, id);
      if (dotLoading == null) {
        break missingId;
      }

      id = R.id.imgPlayIcon;
      ImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.ivBubblePoint;
      ImageView ivBubblePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBubblePoint == null) {
        break missingId;
      }

      id = R.id.iv_chat_image;
      ShapeableImageView ivChatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImage == null) {
        break missingId;
      }

      id = R.id.ivLockIcon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      // This cast, like the one in the constructor call, throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout layoutArtistVideo = (ConstraintLayout) rootView;

      id = R.id.layoutLocked;
      Group layoutLocked = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocked == null) {
        break missingId;
      }

      id = R.id.txt_artist_timestamp;
      TextView txtArtistTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistTimestamp == null) {
        break missingId;
      }

      id = R.id.txtFrame;
      RelativeLayout txtFrame = ViewBindings.findChildViewById(rootView, id);
      if (txtFrame == null) {
        break missingId;
      }

      id = R.id.txtSeeNow;
      TextView txtSeeNow = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeNow == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      return new ItemArtistVideoBinding((ConstraintLayout) rootView, dotLoading, imgPlayIcon,
          ivBubblePoint, ivChatImage, ivLockIcon, layoutArtistVideo, layoutLocked, txtArtistTimestamp,
          txtFrame, txtSeeNow, viewStart);
    }
    // getResourceName gives "package:type/entry", for example "com.jalvovex.creator:id/dotLoading", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
