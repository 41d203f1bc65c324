/*
 * Wraps the activity_album layout so callers get typed references to its action bar, back icon,
 * title text, swipe-to-refresh container, list and a linear layout. Either inflate overload builds
 * the view tree and hands it to bind. bind resolves every required child in a fixed order and
 * stops at the first one not found. All references are final and set once in the private
 * constructor, so a binding matches the single view tree it was built from.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarAlbum;

  @NonNull
  public final ImageView ivBackAlbum;

  @NonNull
  public final LinearLayout llVpAlbum;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAlbumTitle;

  private ActivityAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarAlbum, @NonNull ImageView ivBackAlbum,
      @NonNull LinearLayout llVpAlbum, @NonNull RecyclerView rcvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAlbumTitle) {
    this.rootView = rootView;
    this.actionBarAlbum = actionBarAlbum;
    this.ivBackAlbum = ivBackAlbum;
    this.llVpAlbum = llVpAlbum;
    this.rcvList = rcvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAlbumTitle = tvAlbumTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters while
    // attachment is left to the explicit addView below. The returned root is therefore the
    // inflated layout, not the parent.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first missing view. For example, if rcv_list is absent after the first three
    // lookups succeed, id is R.id.rcv_list and the message ends with its resource name, of the
    // form package:id/rcv_list.
    missingId: {
      id = R.id.actionBar_album;
      RelativeLayout actionBarAlbum = ViewBindings.findChildViewById(rootView, id);
      if (actionBarAlbum == null) {
        break missingId;
      }

      id = R.id.iv_back_album;
      ImageView ivBackAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAlbum == null) {
        break missingId;
      }

      id = R.id.ll_vp_album;
      LinearLayout llVpAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llVpAlbum == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout because getRoot promises that type; a layout whose root
      // is another view type fails here with ClassCastException.
      return new ActivityAlbumBinding((RelativeLayout) rootView, actionBarAlbum, ivBackAlbum,
          llVpAlbum, rcvList, swipeRefreshLayout, tvAlbumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
