/*
 * Gives typed access to the views of the web link screen layout: a loader, a back arrow, a header
 * with its title and a three-dot option, and a WebView. The inflate overloads inflate the layout
 * and delegate to bind, which finds each view by id in a fixed order and either builds the binding
 * or throws for the first missing view. Every field is final and non-null once an instance exists.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.blinkprogress.BlinkingLoader;

public final class ActivityWebLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlinkingLoader dotLoading;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final CustomFontTextView tvThreeDotOption;

  @NonNull
  public final WebView webView;

  private ActivityWebLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull BlinkingLoader dotLoading, @NonNull ImageView ivBackArrow,
      @NonNull RelativeLayout layoutHeader, @NonNull TextView tvHeaderTitle,
      @NonNull CustomFontTextView tvThreeDotOption, @NonNull WebView webView) {
    this.rootView = rootView;
    this.dotLoading = dotLoading;
    this.ivBackArrow = ivBackArrow;
    this.layoutHeader = layoutHeader;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvThreeDotOption = tvThreeDotOption;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is neither attached nor given container layout params;
    // callers such as an activity pass getRoot() on themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the same code path serves both cases; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_web_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the one reported is the
      // first in this sequence, e.g. dotLoading before webView.
      id = R.id.dotLoading;
      BlinkingLoader dotLoading = ViewBindings.findChildViewById(rootView, id);
      if (dotLoading == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_three_dot_option;
      CustomFontTextView tvThreeDotOption = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDotOption == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All six views were found; the RelativeLayout cast is the last check, and a different root
      // type fails with ClassCastException.
      return new ActivityWebLinkBinding((RelativeLayout) rootView, dotLoading, ivBackArrow,
          layoutHeader, tvHeaderTitle, tvThreeDotOption, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
