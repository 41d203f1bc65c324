/*
 * Binds the five required children of the dialog_profile_completion layout, under a
 * ConstraintLayout root, to final fields. inflate builds the tree and passes it to bind, which
 * checks imageView3, ll_buttons, tv_label_earn_more, tv_negative_btn and tv_positive_btn in that
 * order and either returns the full binding or throws naming the first that is missing.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class DialogProfileCompletionBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the supplied view to ConstraintLayout, so another
     * root type raises ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final TextView tvLabelEarnMore;

    @NonNull
    public final TextView tvNegativeBtn;

    @NonNull
    public final TextView tvPositiveBtn;

    /**
     * Only bind calls this, after every argument has been checked for null.
     */
    private DialogProfileCompletionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView3, @NonNull LinearLayout llButtons,
            @NonNull TextView tvLabelEarnMore, @NonNull TextView tvNegativeBtn,
            @NonNull TextView tvPositiveBtn) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.llButtons = llButtons;
        this.tvLabelEarnMore = tvLabelEarnMore;
        this.tvNegativeBtn = tvNegativeBtn;
        this.tvPositiveBtn = tvPositiveBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProfileCompletionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProfileCompletionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so bind receives the layout's root; attaching, if asked for, happens on
        // the next lines and then requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_profile_completion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProfileCompletionBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved so that a break leaves it naming the absent view.
        int id;
        missingId: {
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.tv_label_earn_more;
            TextView tvLabelEarnMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelEarnMore == null) {
                break missingId;
            }

            id = R.id.tv_negative_btn;
            TextView tvNegativeBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvNegativeBtn == null) {
                break missingId;
            }

            id = R.id.tv_positive_btn;
            TextView tvPositiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvPositiveBtn == null) {
                break missingId;
            }

            // Runs only when all five lookups succeeded.
            return new DialogProfileCompletionBinding((ConstraintLayout) rootView, imageView3,
                    llButtons, tvLabelEarnMore, tvNegativeBtn, tvPositiveBtn);
        }
        // Converts the ID to a name such as com.jalvovex.creator:id/ll_buttons for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, missing both tv_negative_btn and tv_positive_btn reports tv_negative_btn,
        // the earlier check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
