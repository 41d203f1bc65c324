/*
 * Binds the views of the navigation drawer layout, whose root is a NavigationView, to typed
 * fields. The inflate methods build R.layout.layout_drawer and delegate to bind. bind resolves
 * each child view by id, in a fixed order, and stops with a NullPointerException at the first one
 * it cannot find. navView is not looked up: it is the root itself, obtained by a cast, so it and
 * getRoot return the same object. Ids in this layout mix snake_case and camelCase, but each field
 * uses the camelCase form, so the field name alone does not show the XML id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

public final class LayoutDrawerBinding implements ViewBinding {
  /**
   * Same object as navView; this is the copy returned by getRoot.
   */
  @NonNull
  private final NavigationView rootView;

  /**
   * Looked up as a ShapeableImageView, so the view with id imgUser must be of that class or a
   * subclass for the assignment to hold.
   */
  @NonNull
  public final ShapeableImageView imgUser;

  @NonNull
  public final ImageView ivArrowInvite;

  @NonNull
  public final ImageView ivArrowOrders;

  @NonNull
  public final ImageView ivArrowSettings;

  @NonNull
  public final ImageView ivFanIcon;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivOrders;

  @NonNull
  public final ImageView ivProfileArrow;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView navAcBalArrow;

  @NonNull
  public final ConstraintLayout navClAcBalance;

  @NonNull
  public final ConstraintLayout navClProfile;

  @NonNull
  public final LinearLayout navLastSeenLayout;

  @NonNull
  public final LinearLayout navLlInvite;

  @NonNull
  public final LinearLayout navLlMyOrders;

  @NonNull
  public final LinearLayout navLlSettings;

  @NonNull
  public final TextView navTvInvite;

  @NonNull
  public final TextView navTvMyOrders;

  @NonNull
  public final TextView navTvSettings;

  @NonNull
  public final TextView navTvVersion;

  /**
   * Not found by id. bind assigns it by casting the root, because the child lookup searches only
   * below the root and would never match the root's own id.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar pbUserImage;

  @NonNull
  public final RecyclerView rvNav;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  private LayoutDrawerBinding(@NonNull NavigationView rootView, @NonNull ShapeableImageView imgUser,
      @NonNull ImageView ivArrowInvite, @NonNull ImageView ivArrowOrders,
      @NonNull ImageView ivArrowSettings, @NonNull ImageView ivFanIcon,
      @NonNull ImageView ivInvite, @NonNull ImageView ivOrders, @NonNull ImageView ivProfileArrow,
      @NonNull ImageView ivSettings, @NonNull ImageView navAcBalArrow,
      @NonNull ConstraintLayout navClAcBalance, @NonNull ConstraintLayout navClProfile,
      @NonNull LinearLayout navLastSeenLayout, @NonNull LinearLayout navLlInvite,
      @NonNull LinearLayout navLlMyOrders, @NonNull LinearLayout navLlSettings,
      @NonNull TextView navTvInvite, @NonNull TextView navTvMyOrders,
      @NonNull TextView navTvSettings, @NonNull TextView navTvVersion,
      @NonNull NavigationView navView, @NonNull ProgressBar pbUserImage,
      @NonNull RecyclerView rvNav, @NonNull TextView tvBalance, @NonNull TextView tvUserEmail,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.ivArrowInvite = ivArrowInvite;
    this.ivArrowOrders = ivArrowOrders;
    this.ivArrowSettings = ivArrowSettings;
    this.ivFanIcon = ivFanIcon;
    this.ivInvite = ivInvite;
    this.ivOrders = ivOrders;
    this.ivProfileArrow = ivProfileArrow;
    this.ivSettings = ivSettings;
    this.navAcBalArrow = navAcBalArrow;
    this.navClAcBalance = navClAcBalance;
    this.navClProfile = navClProfile;
    this.navLastSeenLayout = navLastSeenLayout;
    this.navLlInvite = navLlInvite;
    this.navLlMyOrders = navLlMyOrders;
    this.navLlSettings = navLlSettings;
    this.navTvInvite = navTvInvite;
    this.navTvMyOrders = navTvMyOrders;
    this.navTvSettings = navTvSettings;
    this.navTvVersion = navTvVersion;
    this.navView = navView;
    this.pbUserImage = pbUserImage;
    this.rvNav = rvNav;
    this.tvBalance = tvBalance;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  /**
   * Typed as NavigationView, so menu and listener calls on the drawer need no cast.
   */
  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so root layout params from a container are not applied.
   */
  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching in this call would make
    // inflate return the parent rather than the NavigationView that bind must receive.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated drawer view, such as one included in another layout; rootView must
   * be the NavigationView root, not a child of it.
   */
  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in declaration order. If both imgUser and rvNav were missing, only imgUser
      // would be reported, and rvNav would never be searched for.
      id = R.id.imgUser;
      ShapeableImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.ivArrowInvite;
      ImageView ivArrowInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowInvite == null) {
        break missingId;
      }

      id = R.id.ivArrowOrders;
      ImageView ivArrowOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowOrders == null) {
        break missingId;
      }

      id = R.id.ivArrowSettings;
      ImageView ivArrowSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSettings == null) {
        break missingId;
      }

      // The XML id is iv_fan_icon while the field is ivFanIcon; the same snake_case-to-camelCase
      // mapping applies to iv_profile_arrow, the nav_ ids and tv_balance.
      id = R.id.iv_fan_icon;
      ImageView ivFanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFanIcon == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivOrders;
      ImageView ivOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivOrders == null) {
        break missingId;
      }

      id = R.id.iv_profile_arrow;
      ImageView ivProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileArrow == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.nav_ac_bal_arrow;
      ImageView navAcBalArrow = ViewBindings.findChildViewById(rootView, id);
      if (navAcBalArrow == null) {
        break missingId;
      }

      id = R.id.nav_cl_ac_balance;
      ConstraintLayout navClAcBalance = ViewBindings.findChildViewById(rootView, id);
      if (navClAcBalance == null) {
        break missingId;
      }

      id = R.id.nav_cl_profile;
      ConstraintLayout navClProfile = ViewBindings.findChildViewById(rootView, id);
      if (navClProfile == null) {
        break missingId;
      }

      id = R.id.nav_lastSeenLayout;
      LinearLayout navLastSeenLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLastSeenLayout == null) {
        break missingId;
      }

      id = R.id.nav_ll_invite;
      LinearLayout navLlInvite = ViewBindings.findChildViewById(rootView, id);
      if (navLlInvite == null) {
        break missingId;
      }

      id = R.id.nav_ll_my_orders;
      LinearLayout navLlMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (navLlMyOrders == null) {
        break missingId;
      }

      id = R.id.nav_ll_settings;
      LinearLayout navLlSettings = ViewBindings.findChildViewById(rootView, id);
      if (navLlSettings == null) {
        break missingId;
      }

      id = R.id.nav_tv_invite;
      TextView navTvInvite = ViewBindings.findChildViewById(rootView, id);
      if (navTvInvite == null) {
        break missingId;
      }

      id = R.id.nav_tv_my_orders;
      TextView navTvMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (navTvMyOrders == null) {
        break missingId;
      }

      id = R.id.nav_tv_settings;
      TextView navTvSettings = ViewBindings.findChildViewById(rootView, id);
      if (navTvSettings == null) {
        break missingId;
      }

      id = R.id.nav_tv_version;
      TextView navTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (navTvVersion == null) {
        break missingId;
      }

      // Assigned between lookups with no id check. If the root is not a NavigationView, this cast
      // throws ClassCastException before pbUserImage and the later views are looked up.
      NavigationView navView = (NavigationView) rootView;

      id = R.id.pbUserImage;
      ProgressBar pbUserImage = ViewBindings.findChildViewById(rootView, id);
      if (pbUserImage == null) {
        break missingId;
      }

      id = R.id.rvNav;
      RecyclerView rvNav = ViewBindings.findChildViewById(rootView, id);
      if (rvNav == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This cast repeats the one made for navView on the same object, so it cannot fail at this
      // point.
      return new LayoutDrawerBinding((NavigationView) rootView, imgUser, ivArrowInvite,
          ivArrowOrders, ivArrowSettings, ivFanIcon, ivInvite, ivOrders, ivProfileArrow, ivSettings,
          navAcBalArrow, navClAcBalance, navClProfile, navLastSeenLayout, navLlInvite, navLlMyOrders,
          navLlSettings, navTvInvite, navTvMyOrders, navTvSettings, navTvVersion, navView,
          pbUserImage, rvNav, tvBalance, tvUserEmail, tvUserName);
    }
    // This line is reached only through a break, so id is the first one that was not found. Its
    // resource name, for example com.jalvovex.creator:id/rvNav, identifies the view that must be added
    // back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result promise for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
