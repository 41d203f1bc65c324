/*
 * Wraps the item_subject_list layout, whose RelativeLayout root holds one required text view.
 * inflate passes the root to bind, which looks the view up by ID and throws a NullPointerException
 * naming that ID if it is absent.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class ItemSubjectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView tvItemSubject;

  private ItemSubjectListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView tvItemSubject) {
    this.rootView = rootView;
    this.tvItemSubject = tvItemSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the result; a true attachToParent then adds it
    // to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectListBinding bind(@NonNull View rootView) {
    // With a single lookup, a break can only come from tv_item_subject, so the exception always
    // names that ID.
    int id;
    missingId: {
      id = R.id.tv_item_subject;
      CustomFontTextView tvItemSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubject == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup, so a missing child is reported before a
      // wrong root class.
      return new ItemSubjectListBinding((RelativeLayout) rootView, tvItemSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
