/*
 * Binds the web-link dialog, a RelativeLayout root with a blinking loader, a close image and a
 * WebView. Both inflate overloads route through bind, which resolves the three children in a fixed
 * order. It builds the holder only when every one is found, so callers can use all fields without
 * null checks.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.blinkprogress.BlinkingLoader;

public final class DialogWebLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlinkingLoader dotLoading;

  @NonNull
  public final ImageView ivCloseView;

  @NonNull
  public final WebView webView;

  private DialogWebLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull BlinkingLoader dotLoading, @NonNull ImageView ivCloseView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.dotLoading = dotLoading;
    this.ivCloseView = ivCloseView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters while never attaching there; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.dialog_web_link, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is dotLoading, ivCloseView, webView. The first null breaks out with id set to
    // that view's id.
    missingId: {
      id = R.id.dotLoading;
      BlinkingLoader dotLoading = ViewBindings.findChildViewById(rootView, id);
      if (dotLoading == null) {
        break missingId;
      }

      id = R.id.ivCloseView;
      ImageView ivCloseView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and this is checked only after all three children are
      // found.
      return new DialogWebLinkBinding((RelativeLayout) rootView, dotLoading, ivCloseView, webView);
    }
    // Example: a root holding dotLoading and ivCloseView but no webView ends here with id equal to
    // R.id.webView, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
