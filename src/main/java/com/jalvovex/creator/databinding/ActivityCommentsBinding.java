/*
 * Gives typed access to the activity_comments layout: a header with a back image, a footer, a
 * gifts/like/comment row, a progress bar, a comment list and a no-comments text, all under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the required children in
 * declaration order and throws at the first missing id. The root is exposed twice, through getRoot
 * and through the llDiag field, and both refer to the same LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout giftsLikeComment;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llDiag;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final RecyclerView recycleNewsComment;

  @NonNull
  public final TextView tvNoComments;

  private ActivityCommentsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footer,
      @NonNull LinearLayout giftsLikeComment, @NonNull RelativeLayout header,
      @NonNull ImageView imgBack, @NonNull LinearLayout llDiag, @NonNull ProgressBar mainProgress,
      @NonNull RecyclerView recycleNewsComment, @NonNull TextView tvNoComments) {
    this.rootView = rootView;
    this.footer = footer;
    this.giftsLikeComment = giftsLikeComment;
    this.header = header;
    this.imgBack = imgBack;
    this.llDiag = llDiag;
    this.mainProgress = mainProgress;
    this.recycleNewsComment = recycleNewsComment;
    this.tvNoComments = tvNoComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. A given parent only informs layout parameters, and
    // addView does the attaching when it is requested.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Every break is preceded by an assignment to id. That keeps id definitely assigned when the
    // code after the block reads it, and it makes id name the view that was not found.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gifts_like_comment;
      LinearLayout giftsLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (giftsLikeComment == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root layout itself is the llDiag view.
      LinearLayout llDiag = (LinearLayout) rootView;

      // id still holds R.id.imgBack from the previous step, but nothing can break between there
      // and here. llDiag is the root itself and needs no lookup, and this assignment replaces id
      // before the next check.
      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.recycle_newsComment;
      RecyclerView recycleNewsComment = ViewBindings.findChildViewById(rootView, id);
      if (recycleNewsComment == null) {
        break missingId;
      }

      id = R.id.tvNoComments;
      TextView tvNoComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComments == null) {
        break missingId;
      }

      return new ActivityCommentsBinding((LinearLayout) rootView, footer, giftsLikeComment, header,
          imgBack, llDiag, mainProgress, recycleNewsComment, tvNoComments);
    }
    // Example: if recycle_newsComment is missing, footer through main_progress are found and id is
    // R.id.recycle_newsComment. The exception message is then the fixed prefix followed by that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
