/*
 * Binds the photo_viewpager layout to typed view references. inflate builds the tree from
 * R.layout.photo_viewpager and hands its root to bind, which finds eleven named descendants and
 * wraps them, with the root, in one object whose fields are all final. Both inflate overloads end
 * in bind, and callers can also call bind directly on a root they already hold, so every path runs
 * the same checks. If any child id is absent, bind throws a NullPointerException naming it and
 * never returns a partial binding. The root must be a RelativeLayout, because bind casts it to
 * that type.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class PhotoViewpagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is typed as RelativeLayout because bind
   * casts the root to that class before building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCommentAlbum;

  @NonNull
  public final ImageView ivLikeAlbum;

  @NonNull
  public final LinearLayout llCommentAlbum;

  @NonNull
  public final LinearLayout llImageInfo;

  @NonNull
  public final LinearLayout llLikeAlbum;

  @NonNull
  public final CustomFontTextView tvCommentCount;

  @NonNull
  public final CustomFontTextView tvImageCaption;

  @NonNull
  public final CustomFontTextView tvLikeCount;

  @NonNull
  public final CustomFontTextView tvOption;

  /**
   * The pager is the last child bind checks. A missing pager is therefore reported only when all
   * ten earlier lookups succeeded.
   */
  @NonNull
  public final ViewPager vpAlbum;

  /**
   * Private, so instances come only from bind. bind calls it after every lookup has returned a
   * non-null view, so none of these fields ever holds null.
   */
  private PhotoViewpagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivCommentAlbum, @NonNull ImageView ivLikeAlbum,
      @NonNull LinearLayout llCommentAlbum, @NonNull LinearLayout llImageInfo,
      @NonNull LinearLayout llLikeAlbum, @NonNull CustomFontTextView tvCommentCount,
      @NonNull CustomFontTextView tvImageCaption, @NonNull CustomFontTextView tvLikeCount,
      @NonNull CustomFontTextView tvOption, @NonNull ViewPager vpAlbum) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivCommentAlbum = ivCommentAlbum;
    this.ivLikeAlbum = ivLikeAlbum;
    this.llCommentAlbum = llCommentAlbum;
    this.llImageInfo = llImageInfo;
    this.llLikeAlbum = llLikeAlbum;
    this.tvCommentCount = tvCommentCount;
    this.tvImageCaption = tvImageCaption;
    this.tvLikeCount = tvLikeCount;
    this.tvOption = tvOption;
    this.vpAlbum = vpAlbum;
  }

  /**
   * Returns the very view that was passed to bind, not a new inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The returned root has no layout params from a
   * container, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static PhotoViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here. Attaching is done by the addView call below, so bind receives the same
    // root in both cases.
    View root = inflater.inflate(R.layout.photo_viewpager, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewpagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_comment_album;
      ImageView ivCommentAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAlbum == null) {
        break missingId;
      }

      id = R.id.iv_like_album;
      ImageView ivLikeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAlbum == null) {
        break missingId;
      }

      id = R.id.ll_comment_album;
      LinearLayout llCommentAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llCommentAlbum == null) {
        break missingId;
      }

      id = R.id.ll_image_info;
      LinearLayout llImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llImageInfo == null) {
        break missingId;
      }

      id = R.id.ll_like_album;
      LinearLayout llLikeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llLikeAlbum == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      CustomFontTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvImageCaption;
      CustomFontTextView tvImageCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCaption == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      CustomFontTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_option;
      CustomFontTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.vp_album;
      ViewPager vpAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vpAlbum == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed. A root of another class fails here
      // with a ClassCastException rather than the missing-view message.
      return new PhotoViewpagerBinding((RelativeLayout) rootView, imgBack, ivCommentAlbum,
          ivLikeAlbum, llCommentAlbum, llImageInfo, llLikeAlbum, tvCommentCount, tvImageCaption,
          tvLikeCount, tvOption, vpAlbum);
    }
    // id still holds the value from the failed lookup. If only the pager is absent, the message
    // ends in something like "com.jalvovex.creator:id/vp_album".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. The exception carries the full resource name of the one
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
