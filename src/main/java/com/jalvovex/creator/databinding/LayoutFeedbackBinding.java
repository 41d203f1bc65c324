/*
 * Gives typed access to a layout_feedback view tree rooted at a LinearLayout: an EditText, a
 * RatingBar, two ImageViews, a nested LinearLayout and three CustomFontTextViews. A caller either
 * inflates through one of the inflate overloads or binds an existing view; both routes pass
 * through bind, the only user of the private constructor. bind checks the eight children in a
 * fixed order and stops at the first one it cannot find, so callers never see a binding with a
 * null field.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class LayoutFeedbackBinding implements ViewBinding {
    /**
     * The layout's outermost view; getRoot returns it, and it is a different object from
     * rateLinearLayout below.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editTextFeedback;

    @NonNull
    public final ImageView ivCloseView;

    @NonNull
    public final ImageView rateEmojiImageView;

    /**
     * A LinearLayout nested inside the root, looked up by id. getRoot never returns it.
     */
    @NonNull
    public final LinearLayout rateLinearLayout;

    @NonNull
    public final CustomFontTextView rateTextView;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final CustomFontTextView tvFeedbackTitle;

    @NonNull
    public final CustomFontTextView tvSubmitFeedback;

    /**
     * Private. Types repeat among the parameters: two ImageViews, two LinearLayouts and three
     * CustomFontTextViews. bind's argument order must match this list, or fields such as
     * tvFeedbackTitle and tvSubmitFeedback would swap without a compile error.
     */
    private LayoutFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextFeedback,
            @NonNull ImageView ivCloseView, @NonNull ImageView rateEmojiImageView,
            @NonNull LinearLayout rateLinearLayout, @NonNull CustomFontTextView rateTextView,
            @NonNull RatingBar ratingBar, @NonNull CustomFontTextView tvFeedbackTitle,
            @NonNull CustomFontTextView tvSubmitFeedback) {
        this.rootView = rootView;
        this.editTextFeedback = editTextFeedback;
        this.ivCloseView = ivCloseView;
        this.rateEmojiImageView = rateEmojiImageView;
        this.rateLinearLayout = rateLinearLayout;
        this.rateTextView = rateTextView;
        this.ratingBar = ratingBar;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvSubmitFeedback = tvSubmitFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only provides layout params. Adding happens
        // through addView, which needs parent non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFeedbackBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Each null result breaks out here with id set to the child just tried. For example, with
        // editTextFeedback, ivCloseView and rateEmojiImageView found but rateLinearLayout absent,
        // the exception names rateLinearLayout and the remaining four lookups are skipped.
        missingId: {
            id = R.id.editTextFeedback;
            // The found view is cast to EditText; a view with this id but a different class throws
            // ClassCastException, not the NullPointerException below.
            EditText editTextFeedback = ViewBindings.findChildViewById(rootView, id);
            if (editTextFeedback == null) {
                break missingId;
            }

            id = R.id.ivCloseView;
            ImageView ivCloseView = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseView == null) {
                break missingId;
            }

            id = R.id.rateEmojiImageView;
            ImageView rateEmojiImageView = ViewBindings.findChildViewById(rootView, id);
            if (rateEmojiImageView == null) {
                break missingId;
            }

            id = R.id.rateLinearLayout;
            LinearLayout rateLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (rateLinearLayout == null) {
                break missingId;
            }

            id = R.id.rateTextView;
            CustomFontTextView rateTextView = ViewBindings.findChildViewById(rootView, id);
            if (rateTextView == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tvFeedbackTitle;
            CustomFontTextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTitle == null) {
                break missingId;
            }

            id = R.id.tvSubmitFeedback;
            CustomFontTextView tvSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitFeedback == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new LayoutFeedbackBinding((LinearLayout) rootView, editTextFeedback,
                    ivCloseView, rateEmojiImageView, rateLinearLayout, rateTextView, ratingBar,
                    tvFeedbackTitle, tvSubmitFeedback);
        }
        // getResourceName turns the int id back into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
