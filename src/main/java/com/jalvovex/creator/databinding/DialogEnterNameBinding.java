/*
 * Binds the enter-name dialog layout, a LinearLayout with a name field, a progress bar, an image
 * and three text views, to typed fields. inflate builds the tree and bind resolves all six
 * children in a fixed order before creating the binding; the first absent one aborts with an
 * exception that names its id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class DialogEnterNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite the btn prefix, so the lookup accepts any TextView subclass carrying
   * this id.
   */
  @NonNull
  public final TextView btnContinueName;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ProgressBar pbUpdateBtn;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWinCoin;

  /**
   * Arguments follow bind's lookup order; the fields are final and fixed after this point.
   */
  private DialogEnterNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinueName, @NonNull EditText etFullName, @NonNull ImageView ivCoin,
      @NonNull ProgressBar pbUpdateBtn, @NonNull TextView tvWelcome,
      @NonNull TextView tvWinCoin) {
    this.rootView = rootView;
    this.btnContinueName = btnContinueName;
    this.etFullName = etFullName;
    this.ivCoin = ivCoin;
    this.pbUpdateBtn = pbUpdateBtn;
    this.tvWelcome = tvWelcome;
    this.tvWinCoin = tvWinCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_* attributes from the XML are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the next lines, which need a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_enter_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order is btnContinueName, etFullName, ivCoin, pb_update_btn, tvWelcome, tvWinCoin; if
    // etFullName and tvWinCoin are both missing, the message names etFullName.
    missingId: {
      id = R.id.btnContinueName;
      TextView btnContinueName = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueName == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      // The only snake-case id in this layout maps to the camel-case field pbUpdateBtn.
      id = R.id.pb_update_btn;
      ProgressBar pbUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateBtn == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvWinCoin;
      TextView tvWinCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWinCoin == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step and throws ClassCastException if the root is of
      // another type.
      return new DialogEnterNameBinding((LinearLayout) rootView, btnContinueName, etFullName, ivCoin,
          pbUpdateBtn, tvWelcome, tvWinCoin);
    }
    // id still holds the lookup that failed, and its full resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
