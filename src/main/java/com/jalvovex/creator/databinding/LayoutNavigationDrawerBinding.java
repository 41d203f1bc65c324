/*
 * Gives typed, ready-found references to the views of R.layout.layout_navigation_drawer, so
 * callers can reach each row, icon and label without their own ID lookups. The two inflate methods
 * build the view tree and hand its root to bind. bind can also be called directly on a tree that
 * is already inflated. It finds each required child by ID in a fixed order and passes them all to
 * the private constructor. If any child is absent, binding stops with a NullPointerException
 * naming the first missing ID, so a returned object has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.navigation.NavigationView;

public final class LayoutNavigationDrawerBinding implements ViewBinding {
  /**
   * The drawer's root view, returned by getRoot; bind passes the same object as navView.
   */
  @NonNull
  private final NavigationView rootView;

  /**
   * Like every other public field, this is assigned once in the constructor from a lookup that
   * bind has already checked for null.
   */
  @NonNull
  public final ImageView ivArrowHome;

  @NonNull
  public final ImageView ivArrowInvite;

  @NonNull
  public final ImageView ivArrowLogin;

  @NonNull
  public final ImageView ivArrowLogout;

  @NonNull
  public final ImageView ivArrowOrders;

  @NonNull
  public final ImageView ivArrowSettings;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivOrders;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout navLastSeenLayout;

  @NonNull
  public final LinearLayout navLlHome;

  @NonNull
  public final LinearLayout navLlInvite;

  @NonNull
  public final LinearLayout navLlLogOut;

  @NonNull
  public final LinearLayout navLlLogin;

  @NonNull
  public final LinearLayout navLlMyOrders;

  @NonNull
  public final LinearLayout navLlSettings;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, so callers must do that
   * after binding.
   */
  @NonNull
  public final RecyclerView navRecycleView;

  @NonNull
  public final TextView navTvHome;

  @NonNull
  public final TextView navTvInvite;

  @NonNull
  public final TextView navTvLogIn;

  @NonNull
  public final TextView navTvLogOut;

  @NonNull
  public final TextView navTvMyOrders;

  @NonNull
  public final TextView navTvSettings;

  /**
   * The binding only holds this label; any text it shows comes from the layout or from caller
   * code.
   */
  @NonNull
  public final TextView navTvVersion;

  /**
   * Not found by ID: bind takes it as the root itself, so navView and getRoot() return one object.
   */
  @NonNull
  public final NavigationView navView;

  private LayoutNavigationDrawerBinding(@NonNull NavigationView rootView,
      @NonNull ImageView ivArrowHome, @NonNull ImageView ivArrowInvite,
      @NonNull ImageView ivArrowLogin, @NonNull ImageView ivArrowLogout,
      @NonNull ImageView ivArrowOrders, @NonNull ImageView ivArrowSettings,
      @NonNull ImageView ivHome, @NonNull ImageView ivInvite, @NonNull ImageView ivLogin,
      @NonNull ImageView ivLogout, @NonNull ImageView ivOrders, @NonNull ImageView ivSettings,
      @NonNull LinearLayout navLastSeenLayout, @NonNull LinearLayout navLlHome,
      @NonNull LinearLayout navLlInvite, @NonNull LinearLayout navLlLogOut,
      @NonNull LinearLayout navLlLogin, @NonNull LinearLayout navLlMyOrders,
      @NonNull LinearLayout navLlSettings, @NonNull RecyclerView navRecycleView,
      @NonNull TextView navTvHome, @NonNull TextView navTvInvite, @NonNull TextView navTvLogIn,
      @NonNull TextView navTvLogOut, @NonNull TextView navTvMyOrders,
      @NonNull TextView navTvSettings, @NonNull TextView navTvVersion,
      @NonNull NavigationView navView) {
    // These assignments only store references; no view is configured or changed while binding.
    this.rootView = rootView;
    this.ivArrowHome = ivArrowHome;
    this.ivArrowInvite = ivArrowInvite;
    this.ivArrowLogin = ivArrowLogin;
    this.ivArrowLogout = ivArrowLogout;
    this.ivArrowOrders = ivArrowOrders;
    this.ivArrowSettings = ivArrowSettings;
    this.ivHome = ivHome;
    this.ivInvite = ivInvite;
    this.ivLogin = ivLogin;
    this.ivLogout = ivLogout;
    this.ivOrders = ivOrders;
    this.ivSettings = ivSettings;
    this.navLastSeenLayout = navLastSeenLayout;
    this.navLlHome = navLlHome;
    this.navLlInvite = navLlInvite;
    this.navLlLogOut = navLlLogOut;
    this.navLlLogin = navLlLogin;
    this.navLlMyOrders = navLlMyOrders;
    this.navLlSettings = navLlSettings;
    this.navRecycleView = navRecycleView;
    this.navTvHome = navTvHome;
    this.navTvInvite = navTvInvite;
    this.navTvLogIn = navTvLogIn;
    this.navTvLogOut = navTvLogOut;
    this.navTvMyOrders = navTvMyOrders;
    this.navTvSettings = navTvSettings;
    this.navTvVersion = navTvVersion;
    this.navView = navView;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes the root's layout
    // parameters; attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.layout_navigation_drawer, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so both paths return an
    // equivalent binding.
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationDrawerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID, which is then reported.
    int id;
    // Each step stores its ID in id before searching, so at a break id holds exactly the view that
    // failed. For example, if ivArrowHome is found and ivArrowInvite is not, the block exits with
    // id = R.id.ivArrowInvite and none of the later lookups run.
    missingId: {
      id = R.id.ivArrowHome;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The result is assigned to the declared type, so a view with this ID but of another class
      // fails with a ClassCastException rather than the missing-view message.
      ImageView ivArrowHome = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowHome == null) {
        break missingId;
      }

      id = R.id.ivArrowInvite;
      ImageView ivArrowInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowInvite == null) {
        break missingId;
      }

      id = R.id.ivArrowLogin;
      ImageView ivArrowLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLogin == null) {
        break missingId;
      }

      id = R.id.ivArrowLogout;
      ImageView ivArrowLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLogout == null) {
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

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivOrders;
      ImageView ivOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivOrders == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.nav_lastSeenLayout;
      LinearLayout navLastSeenLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLastSeenLayout == null) {
        break missingId;
      }

      id = R.id.nav_ll_home;
      LinearLayout navLlHome = ViewBindings.findChildViewById(rootView, id);
      if (navLlHome == null) {
        break missingId;
      }

      id = R.id.nav_ll_invite;
      LinearLayout navLlInvite = ViewBindings.findChildViewById(rootView, id);
      if (navLlInvite == null) {
        break missingId;
      }

      id = R.id.nav_ll_log_out;
      LinearLayout navLlLogOut = ViewBindings.findChildViewById(rootView, id);
      if (navLlLogOut == null) {
        break missingId;
      }

      id = R.id.nav_ll_login;
      LinearLayout navLlLogin = ViewBindings.findChildViewById(rootView, id);
      if (navLlLogin == null) {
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

      id = R.id.nav_recycle_view;
      // The list must be a RecyclerView in the layout; a plain view with this ID would fail the
      // typed assignment here.
      RecyclerView navRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (navRecycleView == null) {
        break missingId;
      }

      id = R.id.nav_tv_Home;
      TextView navTvHome = ViewBindings.findChildViewById(rootView, id);
      if (navTvHome == null) {
        break missingId;
      }

      id = R.id.nav_tv_invite;
      TextView navTvInvite = ViewBindings.findChildViewById(rootView, id);
      if (navTvInvite == null) {
        break missingId;
      }

      id = R.id.nav_tv_LogIn;
      TextView navTvLogIn = ViewBindings.findChildViewById(rootView, id);
      if (navTvLogIn == null) {
        break missingId;
      }

      id = R.id.nav_tv_LogOut;
      TextView navTvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (navTvLogOut == null) {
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

      // If the inflated root is not a NavigationView, this cast throws a ClassCastException, and
      // it does so only after every child lookup has passed.
      NavigationView navView = (NavigationView) rootView;

      // The cast root is passed twice, once as the root and once as navView.
      return new LayoutNavigationDrawerBinding((NavigationView) rootView, ivArrowHome, ivArrowInvite,
          ivArrowLogin, ivArrowLogout, ivArrowOrders, ivArrowSettings, ivHome, ivInvite, ivLogin,
          ivLogout, ivOrders, ivSettings, navLastSeenLayout, navLlHome, navLlInvite, navLlLogOut,
          navLlLogin, navLlMyOrders, navLlSettings, navRecycleView, navTvHome, navTvInvite,
          navTvLogIn, navTvLogOut, navTvMyOrders, navTvSettings, navTvVersion, navView);
    }
    // Reached only through a break, because the success path returns inside the block.
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
