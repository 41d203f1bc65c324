/*
 * Binds the bottomsheet_fanobyte_new layout to typed fields, where the root LinearLayout itself
 * serves as the bottomSheet view and every other field is a required descendant. inflate builds
 * the tree without attaching it and forwards the root to bind. bind takes the root as bottomSheet,
 * looks up each descendant in a fixed order, and either constructs the binding or throws with the
 * resource name of the first missing ID. Because rootView and bottomSheet hold the same object,
 * either handle reaches the same view, and getRoot returns it typed as LinearLayout.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

/**
 * Views are held as public final fields set once in the private constructor, so a binding always
 * refers to the single tree it was bound to.
 */
public final class BottomsheetFanobyteNewBinding implements ViewBinding {
  /**
   * Private so that access goes through getRoot, which satisfies ViewBinding and returns the root
   * already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by ID: bind assigns it the root view itself, because
   * ViewBindings.findChildViewById only searches below the view it starts from, so this field and
   * rootView are the same object.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ConstraintLayout clhowto;

  @NonNull
  public final CardView cvBottomsheet;

  @NonNull
  public final ImageView drawerKnob;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutPublicGreetings;

  @NonNull
  public final LinearLayout layoutText3;

  @NonNull
  public final LinearLayout llMyGreetings;

  @NonNull
  public final LinearLayout llRequestBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutList;

  @NonNull
  public final RecyclerView rvFansVideos;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview12;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvMessagesBtn;

  @NonNull
  public final TextView tvNoFanVideos;

  @NonNull
  public final TextView tvNotifCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvstatic;

  /**
   * Declared as plain View, so any widget type carrying the vwMargin ID satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View vwMargin;

  /**
   * Receives the root twice, as rootView and as bottomSheet; bind passes the same reference for
   * both, so changing one changes what the other shows.
   */
  private BottomsheetFanobyteNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ConstraintLayout clhowto,
      @NonNull CardView cvBottomsheet, @NonNull ImageView drawerKnob, @NonNull ImageView ivThumb,
      @NonNull RelativeLayout layoutBtn, @NonNull ConstraintLayout layoutPublicGreetings,
      @NonNull LinearLayout layoutText3, @NonNull LinearLayout llMyGreetings,
      @NonNull LinearLayout llRequestBtn, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayoutList, @NonNull RecyclerView rvFansVideos,
      @NonNull TextView textview1, @NonNull TextView textview12, @NonNull TextView textview2,
      @NonNull TextView textview3, @NonNull TextView textview4, @NonNull TextView tvFansTitle,
      @NonNull TextView tvMessagesBtn, @NonNull TextView tvNoFanVideos,
      @NonNull TextView tvNotifCount, @NonNull TextView tvSubmit, @NonNull TextView tvViewAll,
      @NonNull TextView tvstatic, @NonNull View vwMargin) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clhowto = clhowto;
    this.cvBottomsheet = cvBottomsheet;
    this.drawerKnob = drawerKnob;
    this.ivThumb = ivThumb;
    this.layoutBtn = layoutBtn;
    this.layoutPublicGreetings = layoutPublicGreetings;
    this.layoutText3 = layoutText3;
    this.llMyGreetings = llMyGreetings;
    this.llRequestBtn = llRequestBtn;
    this.progressBar = progressBar;
    this.relativeLayoutList = relativeLayoutList;
    this.rvFansVideos = rvFansVideos;
    this.textview1 = textview1;
    this.textview12 = textview12;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.tvFansTitle = tvFansTitle;
    this.tvMessagesBtn = tvMessagesBtn;
    this.tvNoFanVideos = tvNoFanVideos;
    this.tvNotifCount = tvNotifCount;
    this.tvSubmit = tvSubmit;
    this.tvViewAll = tvViewAll;
    this.tvstatic = tvstatic;
    this.vwMargin = vwMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFanobyteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFanobyteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back and can be handed
    // to bind. With attachToParent true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.bottomsheet_fanobyte_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFanobyteNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Unlike the descendant lookups, this cast runs first, so a root that is not a LinearLayout
      // fails with ClassCastException before any child is searched and without the missing-view
      // message.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // From here on each descendant is searched in field order; the first null ends the block, so
      // later IDs are neither searched nor reported.
      id = R.id.clhowto;
      ConstraintLayout clhowto = ViewBindings.findChildViewById(rootView, id);
      if (clhowto == null) {
        break missingId;
      }

      id = R.id.cv_bottomsheet;
      CardView cvBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomsheet == null) {
        break missingId;
      }

      id = R.id.drawer_knob;
      ImageView drawerKnob = ViewBindings.findChildViewById(rootView, id);
      if (drawerKnob == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      RelativeLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutPublicGreetings;
      ConstraintLayout layoutPublicGreetings = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicGreetings == null) {
        break missingId;
      }

      id = R.id.layoutText3;
      LinearLayout layoutText3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutText3 == null) {
        break missingId;
      }

      id = R.id.ll_my_greetings;
      LinearLayout llMyGreetings = ViewBindings.findChildViewById(rootView, id);
      if (llMyGreetings == null) {
        break missingId;
      }

      id = R.id.ll_request_btn;
      LinearLayout llRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRequestBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutList;
      RelativeLayout relativeLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutList == null) {
        break missingId;
      }

      id = R.id.rvFansVideos;
      RecyclerView rvFansVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvFansVideos == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview12;
      TextView textview12 = ViewBindings.findChildViewById(rootView, id);
      if (textview12 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.tvFansTitle;
      TextView tvFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_messages_btn;
      TextView tvMessagesBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesBtn == null) {
        break missingId;
      }

      id = R.id.tvNoFanVideos;
      TextView tvNoFanVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFanVideos == null) {
        break missingId;
      }

      id = R.id.tv_notif_count;
      TextView tvNotifCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvstatic;
      TextView tvstatic = ViewBindings.findChildViewById(rootView, id);
      if (tvstatic == null) {
        break missingId;
      }

      id = R.id.vwMargin;
      View vwMargin = ViewBindings.findChildViewById(rootView, id);
      if (vwMargin == null) {
        break missingId;
      }

      // The cast on rootView repeats the one already made for bottomSheet and so cannot fail here;
      // the root is passed twice to fill both fields.
      return new BottomsheetFanobyteNewBinding((LinearLayout) rootView, bottomSheet, clhowto,
          cvBottomsheet, drawerKnob, ivThumb, layoutBtn, layoutPublicGreetings, layoutText3,
          llMyGreetings, llRequestBtn, progressBar, relativeLayoutList, rvFansVideos, textview1,
          textview12, textview2, textview3, textview4, tvFansTitle, tvMessagesBtn, tvNoFanVideos,
          tvNotifCount, tvSubmit, tvViewAll, tvstatic, vwMargin);
    }
    // id is the lookup that failed. A layout without vwMargin, for instance, gives "Missing
    // required view with ID: com.jalvovex.creator:id/vwMargin".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces only as this NullPointerException, never as a null return, so bind
    // never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
