/*
 * Binds the country picker dialog layout, a LinearLayout holding a search field, a close image and
 * a list, to typed fields. inflate builds the tree and passes its root to bind, which resolves the
 * three children in order and throws on the first absent one, so a returned binding always has all
 * three.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class DialogCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCountry;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvCountryList;

  /**
   * Private so that bind is the only way in, which guarantees non-null arguments.
   */
  private DialogCountryBinding(@NonNull LinearLayout rootView, @NonNull EditText editCountry,
      @NonNull ImageView ivClose, @NonNull RecyclerView rcvCountryList) {
    this.rootView = rootView;
    this.editCountry = editCountry;
    this.ivClose = ivClose;
    this.rcvCountryList = rcvCountryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the following lines attach only when asked, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order is edit_country, iv_close, rcv_countryList; if the search field is missing the other
    // two are not even looked up.
    missingId: {
      id = R.id.edit_country;
      // The EditText type is inferred from the variable, so a view with this id of another class
      // fails with ClassCastException rather than counting as missing.
      EditText editCountry = ViewBindings.findChildViewById(rootView, id);
      if (editCountry == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_countryList;
      RecyclerView rcvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCountryList == null) {
        break missingId;
      }

      // The root cast runs only after all three children exist and throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogCountryBinding((LinearLayout) rootView, editCountry, ivClose,
          rcvCountryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
