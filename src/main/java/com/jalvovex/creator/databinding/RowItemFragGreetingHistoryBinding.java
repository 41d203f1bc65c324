/*
 * Binds the row_item_frag_greeting_history layout, whose root is a CardView, to typed fields for
 * its child views. inflate builds the tree and delegates to bind. bind casts the root, looks up
 * seven children in order, and constructs the binding only when each one is present. The root is
 * held twice: privately as rootView for getRoot, and publicly as cardView.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

/**
 * After construction no field changes, and none is null, because bind throws before calling the
 * constructor if a lookup fails.
 */
public final class RowItemFragGreetingHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root card, not a nested one; bind fills it by casting rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivVideosThumbnail;

  @NonNull
  public final CustomFontTextView txtDetail;

  @NonNull
  public final CustomFontTextView txtProgress;

  private RowItemFragGreetingHistoryBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull LinearLayout detailLayout,
      @NonNull FrameLayout frameVideo, @NonNull ImageView imgComplete,
      @NonNull ImageView imgDownload, @NonNull ImageView imgPlay,
      @NonNull ImageView ivVideosThumbnail, @NonNull CustomFontTextView txtDetail,
      @NonNull CustomFontTextView txtProgress) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.detailLayout = detailLayout;
    this.frameVideo = frameVideo;
    this.imgComplete = imgComplete;
    this.imgDownload = imgDownload;
    this.imgPlay = imgPlay;
    this.ivVideosThumbnail = ivVideosThumbnail;
    this.txtDetail = txtDetail;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFragGreetingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the row comes back detached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemFragGreetingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. Any attachment is done by the addView below, so inflate keeps
    // returning the row's root.
    View root = inflater.inflate(R.layout.row_item_frag_greeting_history, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFragGreetingHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing-child check. No null check is needed because the
      // argument is the root itself.
      CardView cardView = (CardView) rootView;

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.frame_video;
      FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.imgComplete;
      ImageView imgComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_videos_thumbnail;
      ImageView ivVideosThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideosThumbnail == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      CustomFontTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      CustomFontTextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // All seven child lookups found their views; the root is cast again for the private root
      // field.
      return new RowItemFragGreetingHistoryBinding((CardView) rootView, cardView, detailLayout,
          frameVideo, imgComplete, imgDownload, imgPlay, ivVideosThumbnail, txtDetail, txtProgress);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. With
    // imgPlay absent, for example, the message ends in id/imgPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
