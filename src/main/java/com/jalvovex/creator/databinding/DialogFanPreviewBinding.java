/*
 * Binds the views of the dialog_fan_preview layout to typed final fields, so callers can reach
 * them without doing their own lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up six required child views in a fixed order and builds the instance
 * through the private constructor only if it finds all of them. A missing child stops the lookups
 * at once and raises a NullPointerException naming that id, so a binding never holds a null view.
 * The root must be a RelativeLayout, because bind casts it to one.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.TouchImageView;

public final class DialogFanPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlbumIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TouchImageView ivPreview;

  @NonNull
  public final ProgressBar pbPreview;

  @NonNull
  public final CustomFontTextView tvDetailsPreview;

  @NonNull
  public final CustomFontTextView tvOption;

  private DialogFanPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlbumIcon,
      @NonNull ImageView ivBack, @NonNull TouchImageView ivPreview, @NonNull ProgressBar pbPreview,
      @NonNull CustomFontTextView tvDetailsPreview, @NonNull CustomFontTextView tvOption) {
    this.rootView = rootView;
    this.ivAlbumIcon = ivAlbumIcon;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.pbPreview = pbPreview;
    this.tvDetailsPreview = tvDetailsPreview;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFanPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // makes the returned view the layout's own root rather than the parent, which bind needs so it
    // can cast it.
    View root = inflater.inflate(R.layout.dialog_fan_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFanPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break out of this labelled block leaves id on the
    // first view that was not found; for example, with iv_back absent, the message ends in the
    // resource name of R.id.iv_back in package:id/iv_back form.
    missingId: {
      id = R.id.iv_album_icon;
      ImageView ivAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      TouchImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.pb_preview;
      ProgressBar pbPreview = ViewBindings.findChildViewById(rootView, id);
      if (pbPreview == null) {
        break missingId;
      }

      id = R.id.tv_details_preview;
      CustomFontTextView tvDetailsPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsPreview == null) {
        break missingId;
      }

      id = R.id.tv_option;
      CustomFontTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new DialogFanPreviewBinding((RelativeLayout) rootView, ivAlbumIcon, ivBack, ivPreview,
          pbPreview, tvDetailsPreview, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
