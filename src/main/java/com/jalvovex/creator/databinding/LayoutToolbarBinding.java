/*
 * Wraps the layout_toolbar layout, rooted at an AppBarLayout, in typed references to sixteen child
 * views plus the root, which is stored both as rootView and as appBar. inflate creates the tree
 * and passes the root to bind. bind casts the root first, then looks up each child by id in a
 * fixed order, and only if all are present does it hand them to the private constructor. The
 * fields are final and set once per binding. The first absent id aborts with a
 * NullPointerException that names it.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.RippleBackground;

public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * Same object as appBar; getRoot returns it typed as AppBarLayout.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout coinsLayout;

  @NonNull
  public final CircleImageView ivCelebLive;

  @NonNull
  public final CircleImageView ivCoins;

  @NonNull
  public final ImageView ivProfileCompletionHint;

  @NonNull
  public final ImageView ivShop;

  /**
   * Held only as a plain View, so any view type at this id is accepted, and callers need their own
   * cast for subtype methods.
   */
  @NonNull
  public final View ivStoryAnimation;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final RippleBackground liveRippleLayout;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final MaterialToolbar mytoolbar;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLiveNow;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView txtCelebName;

  @NonNull
  public final TextView txtLastSeen;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as appBar.
   */
  private LayoutToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout coinsLayout, @NonNull CircleImageView ivCelebLive,
      @NonNull CircleImageView ivCoins, @NonNull ImageView ivProfileCompletionHint,
      @NonNull ImageView ivShop, @NonNull View ivStoryAnimation, @NonNull LinearLayout liveLayout,
      @NonNull RippleBackground liveRippleLayout, @NonNull LinearLayout llIcons,
      @NonNull MaterialToolbar mytoolbar, @NonNull LinearLayout shopLayout,
      @NonNull TextView tvBalance, @NonNull TextView tvLiveNow, @NonNull TextView tvShop,
      @NonNull TextView txtCelebName, @NonNull TextView txtLastSeen) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coinsLayout = coinsLayout;
    this.ivCelebLive = ivCelebLive;
    this.ivCoins = ivCoins;
    this.ivProfileCompletionHint = ivProfileCompletionHint;
    this.ivShop = ivShop;
    this.ivStoryAnimation = ivStoryAnimation;
    this.liveLayout = liveLayout;
    this.liveRippleLayout = liveRippleLayout;
    this.llIcons = llIcons;
    this.mytoolbar = mytoolbar;
    this.shopLayout = shopLayout;
    this.tvBalance = tvBalance;
    this.tvLiveNow = tvLiveNow;
    this.tvShop = tvShop;
    this.txtCelebName = txtCelebName;
    this.txtLastSeen = txtLastSeen;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached by the addView below, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not an AppBarLayout throws ClassCastException
      // before the missing-view check can run; the root needs no lookup because it is the bound
      // view itself.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // id always holds the id being looked up, and the throw after the block relies on that to
      // name the failing view.
      id = R.id.coinsLayout;
      // A view found at this id that is not a LinearLayout throws ClassCastException on
      // assignment, not the missing-view error; each typed lookup below behaves the same way.
      LinearLayout coinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinsLayout == null) {
        break missingId;
      }

      id = R.id.ivCelebLive;
      CircleImageView ivCelebLive = ViewBindings.findChildViewById(rootView, id);
      if (ivCelebLive == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      CircleImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.iv_profile_completion_hint;
      ImageView ivProfileCompletionHint = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileCompletionHint == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_story_animation;
      View ivStoryAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryAnimation == null) {
        break missingId;
      }

      id = R.id.liveLayout;
      LinearLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.liveRippleLayout;
      RippleBackground liveRippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRippleLayout == null) {
        break missingId;
      }

      id = R.id.llIcons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.mytoolbar;
      MaterialToolbar mytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mytoolbar == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvLiveNow;
      TextView tvLiveNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNow == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.txtCelebName;
      TextView txtCelebName = ViewBindings.findChildViewById(rootView, id);
      if (txtCelebName == null) {
        break missingId;
      }

      id = R.id.txtLastSeen;
      TextView txtLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSeen == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; passing the root twice makes rootView and
      // appBar the same reference.
      return new LayoutToolbarBinding((AppBarLayout) rootView, appBar, coinsLayout, ivCelebLive,
          ivCoins, ivProfileCompletionHint, ivShop, ivStoryAnimation, liveLayout, liveRippleLayout,
          llIcons, mytoolbar, shopLayout, tvBalance, tvLiveNow, tvShop, txtCelebName, txtLastSeen);
    }
    // Example: if every lookup through liveLayout succeeds but liveRippleLayout is absent, id
    // still holds the liveRippleLayout id and the message ends in id/liveRippleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
