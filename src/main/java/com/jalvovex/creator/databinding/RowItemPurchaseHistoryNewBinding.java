/*
 * Maps the row_item_purchase_history_new layout onto twelve typed, final fields: a card, a
 * transaction image, three relative layouts and seven custom-font text views. inflate builds the
 * view tree and hands it to bind. bind resolves each child by id in declaration order and
 * constructs the binding only when all are present. On the first absent id it throws a
 * NullPointerException whose message contains that id's resource name. The ids mix snake_case and
 * camelCase, so card_view becomes cardView and tv_menu becomes tvMenu, while tvAppArtist keeps its
 * name.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class RowItemPurchaseHistoryNewBinding implements ViewBinding {
  /**
   * Top-level view of the row, typed as LinearLayout because bind casts its argument to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the id card_view, not cardView. Search the layout by the snake_case id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivTxn;

  @NonNull
  public final RelativeLayout layoutTxnDate;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @NonNull
  public final CustomFontTextView tvAppArtist;

  @NonNull
  public final CustomFontTextView tvCoinValue;

  /**
   * Resolved from tv_menu. It is the only text view in this row whose id uses underscores.
   */
  @NonNull
  public final CustomFontTextView tvMenu;

  @NonNull
  public final CustomFontTextView tvTxnHistAmount;

  @NonNull
  public final CustomFontTextView tvTxnHistDateTime;

  @NonNull
  public final CustomFontTextView tvTxnHistOrderNo;

  @NonNull
  public final CustomFontTextView tvTxnHistStatus;

  /**
   * Reachable only from bind, so a caller cannot build a binding with null or unrelated views.
   */
  private RowItemPurchaseHistoryNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivTxn,
      @NonNull RelativeLayout layoutTxnDate, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout topRelativeLayout, @NonNull CustomFontTextView tvAppArtist,
      @NonNull CustomFontTextView tvCoinValue, @NonNull CustomFontTextView tvMenu,
      @NonNull CustomFontTextView tvTxnHistAmount, @NonNull CustomFontTextView tvTxnHistDateTime,
      @NonNull CustomFontTextView tvTxnHistOrderNo, @NonNull CustomFontTextView tvTxnHistStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivTxn = ivTxn;
    this.layoutTxnDate = layoutTxnDate;
    this.relativeLayout = relativeLayout;
    this.topRelativeLayout = topRelativeLayout;
    this.tvAppArtist = tvAppArtist;
    this.tvCoinValue = tvCoinValue;
    this.tvMenu = tvMenu;
    this.tvTxnHistAmount = tvTxnHistAmount;
    this.tvTxnHistDateTime = tvTxnHistDateTime;
    this.tvTxnHistOrderNo = tvTxnHistOrderNo;
    this.tvTxnHistStatus = tvTxnHistStatus;
  }

  /**
   * Returns the view bind was given. The fields above are all descendants that were found beneath
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the caller decides where the returned
   * root goes.
   */
  @NonNull
  public static RowItemPurchaseHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when a parent is given, then calls parent.addView only
   * if attachToParent is true. A true flag therefore needs a non-null parent.
   */
  @NonNull
  public static RowItemPurchaseHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_purchase_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve children one by one and stops at the first null, so a layout missing
   * several ids reports only the earliest in this sequence.
   */
  @NonNull
  public static RowItemPurchaseHistoryNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // card_view is checked first. If the layout lacks it, the error names card_view regardless
      // of the other ids.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivTxn;
      ImageView ivTxn = ViewBindings.findChildViewById(rootView, id);
      if (ivTxn == null) {
        break missingId;
      }

      id = R.id.layoutTxnDate;
      RelativeLayout layoutTxnDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxnDate == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.topRelativeLayout;
      RelativeLayout topRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tvAppArtist;
      CustomFontTextView tvAppArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvAppArtist == null) {
        break missingId;
      }

      id = R.id.tvCoinValue;
      CustomFontTextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      CustomFontTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvTxnHistAmount;
      CustomFontTextView tvTxnHistAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnHistAmount == null) {
        break missingId;
      }

      id = R.id.tvTxnHistDateTime;
      CustomFontTextView tvTxnHistDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnHistDateTime == null) {
        break missingId;
      }

      id = R.id.tvTxnHistOrderNo;
      CustomFontTextView tvTxnHistOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnHistOrderNo == null) {
        break missingId;
      }

      id = R.id.tvTxnHistStatus;
      CustomFontTextView tvTxnHistStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnHistStatus == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view; the LinearLayout cast still applies
      // to rootView itself.
      return new RowItemPurchaseHistoryNewBinding((LinearLayout) rootView, cardView, ivTxn,
          layoutTxnDate, relativeLayout, topRelativeLayout, tvAppArtist, tvCoinValue, tvMenu,
          tvTxnHistAmount, tvTxnHistDateTime, tvTxnHistOrderNo, tvTxnHistStatus);
    }
    // Example: if card_view through tvCoinValue exist but tv_menu does not, id equals R.id.tv_menu
    // here, and the message ends with the package-qualified tv_menu entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
