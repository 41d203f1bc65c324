/*
 * Holds typed references to the children of the video greeting list item layout, whose root is a
 * CardView. Callers either inflate the layout through one of the two inflate overloads or hand an
 * already inflated root to bind. Both paths end in bind, which finds each required child by id and
 * passes them to the private constructor. Every reference is final and set once, so a holder stays
 * tied to the one view tree it was built from, and a missing child makes bind throw rather than
 * return a partial holder.
 */
package com.jalvovex.creator.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

@SuppressWarnings("unused")
@SuppressLint("UnknownNullness")
public final class ItemVideoGreetingListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final CustomFontTextView textView10;

  @NonNull
  public final CustomFontTextView textView9;

  @NonNull
  public final CustomFontTextView tvDateUploaded;

  @NonNull
  public final CustomFontTextView tvGreetingStatus;

  @NonNull
  public final CustomFontTextView tvViewReplyBtn;

  /**
   * Private, so each instance comes from bind, which has already rejected any missing child.
   */
  private ItemVideoGreetingListBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView4, @NonNull ImageView ivMore,
      @NonNull ImageView ivVideoThumbnail, @NonNull CustomFontTextView textView10,
      @NonNull CustomFontTextView textView9, @NonNull CustomFontTextView tvDateUploaded,
      @NonNull CustomFontTextView tvGreetingStatus, @NonNull CustomFontTextView tvViewReplyBtn) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.ivMore = ivMore;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.tvDateUploaded = tvDateUploaded;
    this.tvGreetingStatus = tvGreetingStatus;
    this.tvViewReplyBtn = tvViewReplyBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGreetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGreetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params yet returns the item root
    // rather than the parent; the root is then added by hand. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_video_greeting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGreetingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view
    // in this order; if iv_more and tv_status are both missing, the message names iv_more.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.textView10;
      // findChildViewById is generic, so a view found under this id that is not a custom-font text
      // view fails here with ClassCastException rather than returning null.
      CustomFontTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      CustomFontTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_date_uploaded;
      CustomFontTextView tvDateUploaded = ViewBindings.findChildViewById(rootView, id);
      if (tvDateUploaded == null) {
        break missingId;
      }

      id = R.id.tv_greeting_status;
      CustomFontTextView tvGreetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingStatus == null) {
        break missingId;
      }

      id = R.id.tv_view_reply_btn;
      CustomFontTextView tvViewReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReplyBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemVideoGreetingListBinding((CardView) rootView, imageView4, ivMore,
          ivVideoThumbnail, textView10, textView9, tvDateUploaded, tvGreetingStatus,
          tvViewReplyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
