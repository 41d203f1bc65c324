/*
 * Inflates or wraps the include_upfront_responses layout and exposes final, typed references to
 * its LinearLayout root and four required descendants. Both inflate overloads end in bind, which
 * is the only caller of the private constructor. bind looks up each descendant by ID in a fixed
 * order and throws at the first one that is absent, so a returned binding never holds a null view.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class IncludeUpfrontResponsesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llStickers;

  @NonNull
  public final RecyclerView rcvUpfrontSticker;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final TextView tvStickersMore;

  private IncludeUpfrontResponsesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llStickers, @NonNull RecyclerView rcvUpfrontSticker,
      @NonNull RecyclerView rvSuggestions, @NonNull TextView tvStickersMore) {
    this.rootView = rootView;
    this.llStickers = llStickers;
    this.rcvUpfrontSticker = rcvUpfrontSticker;
    this.rvSuggestions = rvSuggestions;
    this.tvStickersMore = tvStickersMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUpfrontResponsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUpfrontResponsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. Passing false makes the call
    // return the layout's own root rather than parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_upfront_responses, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after attaching, so if a child is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static IncludeUpfrontResponsesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.llStickers;
      RelativeLayout llStickers = ViewBindings.findChildViewById(rootView, id);
      if (llStickers == null) {
        break missingId;
      }

      id = R.id.rcv_upfront_sticker;
      RecyclerView rcvUpfrontSticker = ViewBindings.findChildViewById(rootView, id);
      if (rcvUpfrontSticker == null) {
        break missingId;
      }

      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.tv_stickers_more;
      TextView tvStickersMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStickersMore == null) {
        break missingId;
      }

      return new IncludeUpfrontResponsesBinding((LinearLayout) rootView, llStickers,
          rcvUpfrontSticker, rvSuggestions, tvStickersMore);
    }
    // Names the first missing ID in check order, as package:type/entry, e.g.
    // "com.jalvovex.creator:id/llStickers".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
