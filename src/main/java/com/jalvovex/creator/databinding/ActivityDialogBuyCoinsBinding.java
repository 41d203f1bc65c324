/*
 * Binds the activity_dialog_buy_coins layout: a close icon, a loading progress bar and a
 * RecyclerView for the coin list, under a LinearLayout root. The inflate overloads produce the
 * view tree and pass it to bind. bind looks up the three ids in order and either builds the
 * binding or throws naming the first absent id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ActivityDialogBuyCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseWindow;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final RecyclerView rvBuyCoinList;

  private ActivityDialogBuyCoinsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseWindow, @NonNull ProgressBar progressBarLoader,
      @NonNull RecyclerView rvBuyCoinList) {
    this.rootView = rootView;
    this.ivCloseWindow = ivCloseWindow;
    this.progressBarLoader = progressBarLoader;
    this.rvBuyCoinList = rvBuyCoinList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBuyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBuyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog_buy_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBuyCoinsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting. If both progressBarLoader and rvBuyCoinList were
      // missing, the break happens at progressBarLoader, so only that id is named in the
      // exception.
      id = R.id.ivCloseWindow;
      ImageView ivCloseWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWindow == null) {
        break missingId;
      }

      id = R.id.progressBarLoader;
      ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.rvBuyCoinList;
      RecyclerView rvBuyCoinList = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyCoinList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the return type of getRoot.
      return new ActivityDialogBuyCoinsBinding((LinearLayout) rootView, ivCloseWindow,
          progressBarLoader, rvBuyCoinList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
