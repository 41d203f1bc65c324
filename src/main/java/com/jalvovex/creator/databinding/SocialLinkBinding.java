/*
 * Binds the social_link layout: a header, a back image, an ll_iv_back layout and four link images,
 * all under a RelativeLayout root. Inflate builds the tree and passes its root to bind, which
 * resolves seven children in field order. The holder is built only when all seven are found;
 * otherwise the first missing id is named in the thrown exception.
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

import com.jalvovex.creator.R;

public final class SocialLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fbLink;

  /**
   * header and llIvBack are both LinearLayouts, so swapping their ids in the layout would still
   * bind without error.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView instaLink;

  @NonNull
  public final LinearLayout llIvBack;

  @NonNull
  public final ImageView twitterLink;

  @NonNull
  public final ImageView youtubeLink;

  private SocialLinkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fbLink,
      @NonNull LinearLayout header, @NonNull ImageView imgBack, @NonNull ImageView instaLink,
      @NonNull LinearLayout llIvBack, @NonNull ImageView twitterLink,
      @NonNull ImageView youtubeLink) {
    this.rootView = rootView;
    this.fbLink = fbLink;
    this.header = header;
    this.imgBack = imgBack;
    this.instaLink = instaLink;
    this.llIvBack = llIvBack;
    this.twitterLink = twitterLink;
    this.youtubeLink = youtubeLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater, so bind always gets this layout's root.
    // Setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.social_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order fb_link, header, imgBack, insta_link, ll_iv_back, twitter_link,
    // youtube_link. The first null breaks out with id still set, so later ids go unchecked.
    missingId: {
      id = R.id.fb_link;
      ImageView fbLink = ViewBindings.findChildViewById(rootView, id);
      if (fbLink == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.insta_link;
      ImageView instaLink = ViewBindings.findChildViewById(rootView, id);
      if (instaLink == null) {
        break missingId;
      }

      id = R.id.ll_iv_back;
      LinearLayout llIvBack = ViewBindings.findChildViewById(rootView, id);
      if (llIvBack == null) {
        break missingId;
      }

      id = R.id.twitter_link;
      ImageView twitterLink = ViewBindings.findChildViewById(rootView, id);
      if (twitterLink == null) {
        break missingId;
      }

      id = R.id.youtube_link;
      ImageView youtubeLink = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLink == null) {
        break missingId;
      }

      // This throws a ClassCastException if the root is not a RelativeLayout.
      return new SocialLinkBinding((RelativeLayout) rootView, fbLink, header, imgBack, instaLink,
          llIvBack, twitterLink, youtubeLink);
    }
    // Reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
