/*
 * Binds an item_option_poll layout, whose root is a LinearLayout, to typed fields for an image,
 * three custom text views and a plain View. Both inflate methods end in bind, which resolves each
 * child ID in order and builds the instance only when every lookup succeeds; otherwise it throws
 * with the name of the missing ID.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class ItemOptionPollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Layout IDs here are snake_case, such as R.id.iv_my_vote, while the fields are camelCase;
   * renaming an ID in the XML changes the R.id constant that bind refers to.
   */
  @NonNull
  public final ImageView ivMyVote;

  @NonNull
  public final CustomFontTextView tvOptionCaption;

  @NonNull
  public final CustomFontTextView tvOptionPercent;

  @NonNull
  public final CustomFontTextView tvPollStatSocial;

  /**
   * Typed only as View, so the lookup accepts a child of any class with this ID.
   */
  @NonNull
  public final View viewOptionPercent;

  private ItemOptionPollBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyVote,
      @NonNull CustomFontTextView tvOptionCaption, @NonNull CustomFontTextView tvOptionPercent,
      @NonNull CustomFontTextView tvPollStatSocial, @NonNull View viewOptionPercent) {
    this.rootView = rootView;
    this.ivMyVote = ivMyVote;
    this.tvOptionCaption = tvOptionCaption;
    this.tvOptionPercent = tvOptionPercent;
    this.tvPollStatSocial = tvPollStatSocial;
    this.viewOptionPercent = viewOptionPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by this call, so root stays the returned
    // value rather than parent.
    View root = inflater.inflate(R.layout.item_option_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionPollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_my_vote;
      ImageView ivMyVote = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVote == null) {
        break missingId;
      }

      id = R.id.tv_option_caption;
      // The result is cast to CustomFontTextView, so a view of another text class carrying this ID
      // throws ClassCastException.
      CustomFontTextView tvOptionCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCaption == null) {
        break missingId;
      }

      id = R.id.tv_option_percent;
      CustomFontTextView tvOptionPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPercent == null) {
        break missingId;
      }

      id = R.id.tv_poll_stat_social;
      CustomFontTextView tvPollStatSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvPollStatSocial == null) {
        break missingId;
      }

      id = R.id.view_option_percent;
      View viewOptionPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionPercent == null) {
        break missingId;
      }

      return new ItemOptionPollBinding((LinearLayout) rootView, ivMyVote, tvOptionCaption,
          tvOptionPercent, tvPollStatSocial, viewOptionPercent);
    }
    // Runs only after a break. id then equals the first child ID not found; for a missing
    // tv_option_percent, the message ends in "id/tv_option_percent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
