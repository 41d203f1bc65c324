/*
 * Gives typed access to the item_pref_lang layout: a RelativeLayout root holding one required
 * TextView, tv_selected_lang. Callers inflate here or pass an existing tree to bind, which
 * verifies the view and constructs the binding.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ItemPrefLangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSelectedLang;

  private ItemPrefLangBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSelectedLang) {
    this.rootView = rootView;
    this.tvSelectedLang = tvSelectedLang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrefLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrefLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attaching is requested. Adding it afterwards with
    // addView keeps the returned view as the item root, where inflating with attachToRoot true
    // would return the parent.
    View root = inflater.inflate(R.layout.item_pref_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrefLangBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView tvSelectedLang = ViewBindings.findChildViewById(rootView, R.id.tv_selected_lang);
      if (tvSelectedLang == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_selected_lang);
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ItemPrefLangBinding((RelativeLayout) rootView, tvSelectedLang);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
