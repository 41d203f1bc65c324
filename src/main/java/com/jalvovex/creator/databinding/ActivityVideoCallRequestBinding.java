/*
 * Binds the activity_video_call_request layout, which has a ConstraintLayout root, to final
 * fields. These fields cover its button, text fields, dividers, nested layouts and three
 * RecyclerViews. inflate creates the view tree and then calls bind. bind looks up twenty-two
 * required child ids, one after another. The first id it cannot find ends the lookup and is
 * reported by name in a NullPointerException. Otherwise every found view goes to the private
 * constructor in the same order as the fields.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

/**
 * Every field is non-null and final, so a caller can use any of them directly after a successful
 * bind, with no null checks.
 */
public final class ActivityVideoCallRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike in some bindings, no public field refers to the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btContinue;

  /**
   * Typed as plain View, so any view class placed under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  /**
   * Also a plain View, found under its own id, separate from divider.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final EditText etWriteMessage;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivMessageInfo;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutSlots;

  @NonNull
  public final RelativeLayout monthLayout;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final RecyclerView rvAvailableDates;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPlaceholderText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectDuration;

  @NonNull
  public final TextView tvWriteMessage;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments are stored without
   * further checks.
   */
  private ActivityVideoCallRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btContinue, @NonNull View divider, @NonNull View divider1,
      @NonNull EditText etWriteMessage, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivMessageInfo, @NonNull ConstraintLayout layoutPrice,
      @NonNull ConstraintLayout layoutSlots, @NonNull RelativeLayout monthLayout,
      @NonNull RelativeLayout relativeActionbar, @NonNull RecyclerView rvAvailableDates,
      @NonNull RecyclerView rvDuration, @NonNull RecyclerView rvSlots, @NonNull TextView tvDuration,
      @NonNull TextView tvLabel, @NonNull TextView tvLabel2, @NonNull TextView tvMonth,
      @NonNull TextView tvNote, @NonNull TextView tvPlaceholderText, @NonNull TextView tvPrice,
      @NonNull TextView tvSelectDuration, @NonNull TextView tvWriteMessage) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.divider = divider;
    this.divider1 = divider1;
    this.etWriteMessage = etWriteMessage;
    this.ivBackArrow = ivBackArrow;
    this.ivMessageInfo = ivMessageInfo;
    this.layoutPrice = layoutPrice;
    this.layoutSlots = layoutSlots;
    this.monthLayout = monthLayout;
    this.relativeActionbar = relativeActionbar;
    this.rvAvailableDates = rvAvailableDates;
    this.rvDuration = rvDuration;
    this.rvSlots = rvSlots;
    this.tvDuration = tvDuration;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvMonth = tvMonth;
    this.tvNote = tvNote;
    this.tvPlaceholderText = tvPlaceholderText;
    this.tvPrice = tvPrice;
    this.tvSelectDuration = tvSelectDuration;
    this.tvWriteMessage = tvWriteMessage;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's real
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent is supplied, and the result is left unattached.
   */
  @NonNull
  public static ActivityVideoCallRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the inflater build layout params for the root from it, while
    // attachToRoot stays false. The attach step is handled by the branch below.
    View root = inflater.inflate(R.layout.activity_video_call_request, parent, false);
    // When this flag is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind gives inflated trees and externally supplied trees the same id checks.
    return bind(root);
  }

  /**
   * Succeeds only if every listed id exists somewhere below rootView and the root is a
   * ConstraintLayout. Otherwise it throws, and no partial binding is ever returned.
   */
  @NonNull
  public static ActivityVideoCallRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The variable id is updated before each lookup. Because of that, when a null result breaks
    // out of this block, id names the view that was missing. For example, if tv_note is absent,
    // the lookups stop there, and the later ids are left unchecked.
    missingId: {
      id = R.id.bt_continue;
      // A view found under this id but of a different class throws ClassCastException on this
      // assignment, not a NullPointerException.
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.divider;
      // No narrower type is expected here, so only a missing id can fail this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_write_message;
      EditText etWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (etWriteMessage == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_message_info;
      ImageView ivMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageInfo == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_slots;
      ConstraintLayout layoutSlots = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlots == null) {
        break missingId;
      }

      id = R.id.month_layout;
      RelativeLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.relative_actionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      id = R.id.rvAvailableDates;
      RecyclerView rvAvailableDates = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableDates == null) {
        break missingId;
      }

      id = R.id.rv_duration;
      RecyclerView rvDuration = ViewBindings.findChildViewById(rootView, id);
      if (rvDuration == null) {
        break missingId;
      }

      id = R.id.rv_slots;
      RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_text;
      TextView tvPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_duration;
      TextView tvSelectDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDuration == null) {
        break missingId;
      }

      id = R.id.tv_write_message;
      TextView tvWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteMessage == null) {
        break missingId;
      }

      // The root is cast only at this point. So if every child is present but the root is some
      // other ViewGroup, ClassCastException is thrown after all the lookups have run.
      return new ActivityVideoCallRequestBinding((ConstraintLayout) rootView, btContinue, divider,
          divider1, etWriteMessage, ivBackArrow, ivMessageInfo, layoutPrice, layoutSlots,
          monthLayout, relativeActionbar, rvAvailableDates, rvDuration, rvSlots, tvDuration, tvLabel,
          tvLabel2, tvMonth, tvNote, tvPlaceholderText, tvPrice, tvSelectDuration, tvWriteMessage);
    }
    // This converts the int id that caused the break into its resource name, for example a name
    // ending in id/tv_note, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat, so the missing resource name follows the fixed text
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
