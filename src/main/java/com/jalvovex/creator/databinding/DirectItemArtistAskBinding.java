/*
 * Binds a chat row for an artist message: the root LinearLayout plus a comment container, message
 * text, and date, name and timestamp labels. bind takes the root itself as llArtistAsk, then looks
 * up the remaining five children by id. The inflate overloads just produce a root and pass it to
 * bind. Either all five children exist and a holder is returned, or a NullPointerException names
 * the first absent id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class DirectItemArtistAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, since bind assigns it from the root by cast.
   */
  @NonNull
  public final LinearLayout llArtistAsk;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvArtistChatText;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CustomFontTextView txtArtistTimestamp;

  private DirectItemArtistAskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llArtistAsk, @NonNull LinearLayout llComment,
      @NonNull TextView tvArtistChatText, @NonNull TextView tvDateTime, @NonNull TextView tvName,
      @NonNull CustomFontTextView txtArtistTimestamp) {
    this.rootView = rootView;
    this.llArtistAsk = llArtistAsk;
    this.llComment = llComment;
    this.tvArtistChatText = tvArtistChatText;
    this.tvDateTime = tvDateTime;
    this.tvName = tvName;
    this.txtArtistTimestamp = txtArtistTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectItemArtistAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectItemArtistAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The row is added to it below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.direct_item_artist_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectItemArtistAskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any child id is checked.
      LinearLayout llArtistAsk = (LinearLayout) rootView;

      // From here each lookup writes id first, so a break leaves the failing view's id for the
      // message.
      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tv_artist_chat_text;
      TextView tvArtistChatText = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistChatText == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_artist_timestamp;
      CustomFontTextView txtArtistTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistTimestamp == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llArtistAsk; both are the same
      // LinearLayout.
      return new DirectItemArtistAskBinding((LinearLayout) rootView, llArtistAsk, llComment,
          tvArtistChatText, tvDateTime, tvName, txtArtistTimestamp);
    }
    // Example: if ll_comment and tv_artist_chat_text are found but tvDateTime is missing, id is
    // left at R.id.tvDateTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
