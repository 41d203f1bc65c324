/*
 * Wraps the layout_social_links layout in typed references to four image views under a
 * LinearLayout root. inflate creates the tree and calls bind, which finds each image by id and
 * builds the binding through the private constructor. The root is also exposed as llSociallayout,
 * so rootView and llSociallayout are the same object. If any image is absent, bind throws a
 * NullPointerException instead of returning.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class LayoutSocialLinksBinding implements ViewBinding {
  /**
   * Same reference as llSociallayout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fbLink;

  @NonNull
  public final ImageView instaLink;

  @NonNull
  public final LinearLayout llSociallayout;

  @NonNull
  public final ImageView twitterLink;

  @NonNull
  public final ImageView youtubeLink;

  private LayoutSocialLinksBinding(@NonNull LinearLayout rootView, @NonNull ImageView fbLink,
      @NonNull ImageView instaLink, @NonNull LinearLayout llSociallayout,
      @NonNull ImageView twitterLink, @NonNull ImageView youtubeLink) {
    this.rootView = rootView;
    this.fbLink = fbLink;
    this.instaLink = instaLink;
    this.llSociallayout = llSociallayout;
    this.twitterLink = twitterLink;
    this.youtubeLink = youtubeLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; joining parent happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_social_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialLinksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup because the throw after the block reads it to name the
      // view that was not found.
      id = R.id.fb_link;
      ImageView fbLink = ViewBindings.findChildViewById(rootView, id);
      if (fbLink == null) {
        break missingId;
      }

      id = R.id.insta_link;
      ImageView instaLink = ViewBindings.findChildViewById(rootView, id);
      if (instaLink == null) {
        break missingId;
      }

      // The root is itself the LinearLayout held as llSociallayout, so it is cast, not looked up;
      // a root of another type throws ClassCastException here, after fb_link and insta_link were
      // already found.
      LinearLayout llSociallayout = (LinearLayout) rootView;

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

      return new LayoutSocialLinksBinding((LinearLayout) rootView, fbLink, instaLink,
          llSociallayout, twitterLink, youtubeLink);
    }
    // Reached only through a break. Example: a missing twitter_link leaves id at the twitter_link
    // id, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
