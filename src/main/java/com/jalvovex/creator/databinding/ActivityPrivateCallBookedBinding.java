/*
 * Binds the views of the activity_private_call_booked layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up the six required children by id in a fixed order and builds the instance
 * only when all are found. Otherwise it throws, naming the first missing id, and its fields are
 * final once constructed.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ActivityPrivateCallBookedBinding implements ViewBinding {

    /**
     * Root of the inflated tree. It is private and reached only through getRoot, whose return type
     * is narrowed to LinearLayout so callers need no cast.
     */
    private final LinearLayout rootView;

    public final ImageView ivBackArrow;

    public final RelativeLayout rlActionbar;

    public final TextView textview21;

    public final TextView tvMessage;

    public final TextView tvOrderId;

    public final TextView tvRequestsBtn;

    private ActivityPrivateCallBookedBinding(LinearLayout rootView, ImageView ivBackArrow,
            RelativeLayout rlActionbar, TextView textview21, TextView tvMessage,
            TextView tvOrderId, TextView tvRequestsBtn) {
        this.rootView = rootView;
        this.ivBackArrow = ivBackArrow;
        this.rlActionbar = rlActionbar;
        this.textview21 = textview21;
        this.tvMessage = tvMessage;
        this.tvOrderId = tvOrderId;
        this.tvRequestsBtn = tvRequestsBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivateCallBookedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree: with a null parent, the root's layout_ attributes are not
        // turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivateCallBookedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always false for attaching, so the root gets layout parameters built
        // for parent while addView below does the attaching. When attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_private_call_booked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivateCallBookedBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the error.
        int id;
        // Each lookup that finds nothing breaks out of this block and skips the return, so falling
        // past the block means the id last stored is missing. Example: if tv_message is absent,
        // the first three lookups succeed, id holds R.id.tv_message, and the error below names it.
        missingId: {
            id = R.id.iv_back_arrow;
            ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrow == null) {
                break missingId;
            }

            id = R.id.rl_actionbar;
            RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
            if (rlActionbar == null) {
                break missingId;
            }

            id = R.id.textview21;
            TextView textview21 = ViewBindings.findChildViewById(rootView, id);
            if (textview21 == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_order_id;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tv_requests_btn;
            TextView tvRequestsBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestsBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, so the
            // layout's top element must stay one.
            return new ActivityPrivateCallBookedBinding((LinearLayout) rootView, ivBackArrow,
                    rlActionbar, textview21, tvMessage, tvOrderId, tvRequestsBtn);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
