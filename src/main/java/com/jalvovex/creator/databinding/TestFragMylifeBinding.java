/*
 * Wraps one inflated row layout of a feed-style screen, holding a typed reference to each of its
 * eighteen required child views plus the root LinearLayout. Callers either let one of the two
 * inflate methods build the view tree, or hand an existing tree to bind. Both routes end in bind,
 * which looks up every child by ID in a fixed order. It then either builds an instance through the
 * private constructor or throws on the first ID it cannot find. Nothing is mutable after
 * construction, so a binding always reflects the single view tree it was built from.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

/**
 * Instances exist only through bind, so every public field refers to a view found under rootView
 * when that call ran.
 */
public final class TestFragMylifeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type lets callers use the
   * LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar feedProgress;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivFeedsimage;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivReport;

  /**
   * Not a view but a nested binding over the ll_like subtree, so its own children are reached
   * through this field's fields.
   */
  @NonNull
  public final LayoutLikeWhiteBgBinding llLike;

  @NonNull
  public final RelativeLayout llMylife;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlfeed;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final CustomFontTextView tvContent;

  @NonNull
  public final CustomFontTextView tvDate;

  @NonNull
  public final CustomFontTextView tvDuration;

  @NonNull
  public final CustomFontTextView tvHttpLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CustomFontTextView tvViews;

  @NonNull
  public final CustomFontTextView tvWebLink;

  /**
   * Private so that the null checks in bind cannot be skipped; it only stores references and
   * performs no lookups of its own.
   */
  private TestFragMylifeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ProgressBar feedProgress, @NonNull CircleImageView imgUser,
      @NonNull ImageView ivFeedsimage, @NonNull ImageView ivPlayVideo, @NonNull ImageView ivReport,
      @NonNull LayoutLikeWhiteBgBinding llLike, @NonNull RelativeLayout llMylife,
      @NonNull RelativeLayout rlVideo, @NonNull RelativeLayout rlfeed,
      @NonNull LinearLayout topLayout, @NonNull CustomFontTextView tvContent,
      @NonNull CustomFontTextView tvDate, @NonNull CustomFontTextView tvDuration,
      @NonNull CustomFontTextView tvHttpLink, @NonNull TextView tvName,
      @NonNull CustomFontTextView tvViews, @NonNull CustomFontTextView tvWebLink) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.feedProgress = feedProgress;
    this.imgUser = imgUser;
    this.ivFeedsimage = ivFeedsimage;
    this.ivPlayVideo = ivPlayVideo;
    this.ivReport = ivReport;
    this.llLike = llLike;
    this.llMylife = llMylife;
    this.rlVideo = rlVideo;
    this.rlfeed = rlfeed;
    this.topLayout = topLayout;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvHttpLink = tvHttpLink;
    this.tvName = tvName;
    this.tvViews = tvViews;
    this.tvWebLink = tvWebLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the row will sit in a known ViewGroup.
   */
  @NonNull
  public static TestFragMylifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFragMylifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view, yet a non-null parent still
    // supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.test_frag_mylife, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFragMylifeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a break leaves the block it still names the
    // view that failed.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, landing on the
    // throw after it; only a fully successful pass constructs the binding.
    missingId: {
      id = R.id.card_view;
      // findChildViewById is generic, so the type is taken from this assignment; a view of another
      // class under card_view would fail with a ClassCastException here rather than return null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.feed_progress;
      ProgressBar feedProgress = ViewBindings.findChildViewById(rootView, id);
      if (feedProgress == null) {
        break missingId;
      }

      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.iv_feedsimage;
      ImageView ivFeedsimage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedsimage == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ll_like;
      // Fetched as a plain View because LayoutLikeWhiteBgBinding.bind does the typed lookups
      // inside this subtree, and may throw its own missing-view error.
      View llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }
      LayoutLikeWhiteBgBinding binding_llLike = LayoutLikeWhiteBgBinding.bind(llLike);

      id = R.id.ll_mylife;
      RelativeLayout llMylife = ViewBindings.findChildViewById(rootView, id);
      if (llMylife == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rlfeed;
      RelativeLayout rlfeed = ViewBindings.findChildViewById(rootView, id);
      if (rlfeed == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomFontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      CustomFontTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvHttpLink;
      CustomFontTextView tvHttpLink = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpLink == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_views;
      CustomFontTextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.tv_web_link;
      CustomFontTextView tvWebLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLink == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the layout's root to be a
      // LinearLayout, or a ClassCastException follows.
      return new TestFragMylifeBinding((LinearLayout) rootView, cardView, feedProgress, imgUser,
          ivFeedsimage, ivPlayVideo, ivReport, binding_llLike, llMylife, rlVideo, rlfeed, topLayout,
          tvContent, tvDate, tvDuration, tvHttpLink, tvName, tvViews, tvWebLink);
    }
    // getResourceName turns the failed int ID back into a readable name of the form
    // package:id/entry, for example ending in id/tv_date when tv_date was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported; later missing views are not checked
    // once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
