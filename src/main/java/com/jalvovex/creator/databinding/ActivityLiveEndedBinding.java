/*
 * Binds the views of the activity_live_ended layout to typed, non-null fields, so callers reach
 * each child without repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind; a caller that already holds an inflated view can call bind directly. bind looks up
 * fourteen child views by id in a fixed order and builds the instance only when every lookup
 * succeeds. If one is absent, it throws with the resource name of the first absent view. Apart
 * from these final references the object keeps no state, so it stays valid for as long as the
 * inflated view tree it points into.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class ActivityLiveEndedBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to RelativeLayout, so a layout
   * whose root is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageviewArtist;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDl;

  @NonNull
  public final LinearLayout layoutCb;

  @NonNull
  public final LinearLayout layoutDl;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView tvCb;

  @NonNull
  public final CustomFontTextView tvCloseDialog;

  @NonNull
  public final TextView tvDl;

  @NonNull
  public final TextView tvLiveEnd;

  @NonNull
  public final CustomFontTextView tvLiveMessage;

  private ActivityLiveEndedBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageviewArtist, @NonNull ImageView ivCb, @NonNull ImageView ivClose,
      @NonNull ImageView ivDl, @NonNull LinearLayout layoutCb, @NonNull LinearLayout layoutDl,
      @NonNull TextView textview, @NonNull TextView textview1, @NonNull TextView textview2,
      @NonNull TextView tvCb, @NonNull CustomFontTextView tvCloseDialog, @NonNull TextView tvDl,
      @NonNull TextView tvLiveEnd, @NonNull CustomFontTextView tvLiveMessage) {
    this.rootView = rootView;
    this.imageviewArtist = imageviewArtist;
    this.ivCb = ivCb;
    this.ivClose = ivClose;
    this.ivDl = ivDl;
    this.layoutCb = layoutCb;
    this.layoutDl = layoutDl;
    this.textview = textview;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.tvCb = tvCb;
    this.tvCloseDialog = tvCloseDialog;
    this.tvDl = tvDl;
    this.tvLiveEnd = tvLiveEnd;
    this.tvLiveMessage = tvLiveMessage;
  }

  /**
   * Returns the same root object that was given to bind, and every bound field is a descendant of
   * it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root into
   * a view hierarchy itself.
   */
  @NonNull
  public static ActivityLiveEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that a given parent only supplies layout parameters; attaching
    // happens below through an explicit addView, and a null parent with attachToParent set fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_ended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEndedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageview_artist;
      // The result type is inferred from the variable, so a view that has this id but a different
      // class fails with a ClassCastException instead of yielding null.
      CircleImageView imageviewArtist = ViewBindings.findChildViewById(rootView, id);
      if (imageviewArtist == null) {
        break missingId;
      }

      id = R.id.iv_cb;
      ImageView ivCb = ViewBindings.findChildViewById(rootView, id);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dl;
      ImageView ivDl = ViewBindings.findChildViewById(rootView, id);
      if (ivDl == null) {
        break missingId;
      }

      id = R.id.layout_cb;
      LinearLayout layoutCb = ViewBindings.findChildViewById(rootView, id);
      if (layoutCb == null) {
        break missingId;
      }

      id = R.id.layout_dl;
      LinearLayout layoutDl = ViewBindings.findChildViewById(rootView, id);
      if (layoutDl == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.tv_cb;
      TextView tvCb = ViewBindings.findChildViewById(rootView, id);
      if (tvCb == null) {
        break missingId;
      }

      id = R.id.tvCloseDialog;
      CustomFontTextView tvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_dl;
      TextView tvDl = ViewBindings.findChildViewById(rootView, id);
      if (tvDl == null) {
        break missingId;
      }

      id = R.id.tv_live_end;
      TextView tvLiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveEnd == null) {
        break missingId;
      }

      id = R.id.tvLiveMessage;
      CustomFontTextView tvLiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMessage == null) {
        break missingId;
      }

      return new ActivityLiveEndedBinding((RelativeLayout) rootView, imageviewArtist, ivCb, ivClose,
          ivDl, layoutCb, layoutDl, textview, textview1, textview2, tvCb, tvCloseDialog, tvDl,
          tvLiveEnd, tvLiveMessage);
    }
    // id still holds the lookup that failed; for example, if only tv_cb is absent, the first nine
    // checks pass, id is R.id.tv_cb, and the message ends with that entry in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
