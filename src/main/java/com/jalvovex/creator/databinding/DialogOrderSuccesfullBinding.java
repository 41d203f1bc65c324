/*
 * Binds the three required children of the dialog_order_succesfull layout, under a RelativeLayout
 * root, to final fields. inflate creates the view tree and passes it to bind, which looks up
 * linear_dialog, tv_message and tv_okay_btn in that order and throws naming the first one absent.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class DialogOrderSuccesfullBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to RelativeLayout, so a different root type
     * fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearDialog;

    @NonNull
    public final CustomFontTextView tvMessage;

    @NonNull
    public final CustomFontTextView tvOkayBtn;

    private DialogOrderSuccesfullBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linearDialog, @NonNull CustomFontTextView tvMessage,
            @NonNull CustomFontTextView tvOkayBtn) {
        this.rootView = rootView;
        this.linearDialog = linearDialog;
        this.tvMessage = tvMessage;
        this.tvOkayBtn = tvOkayBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderSuccesfullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderSuccesfullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflate call so bind gets the inflated root itself; when
        // attachToParent is true the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_order_succesfull, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderSuccesfullBinding bind(@NonNull View rootView) {
        // Records the ID being looked up so the message after a break names that view.
        int id;
        missingId: {
            id = R.id.linear_dialog;
            LinearLayout linearDialog = ViewBindings.findChildViewById(rootView, id);
            if (linearDialog == null) {
                break missingId;
            }

            id = R.id.tv_message;
            CustomFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_okay_btn;
            CustomFontTextView tvOkayBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvOkayBtn == null) {
                break missingId;
            }

            // Only reachable once all three lookups returned non-null views.
            return new DialogOrderSuccesfullBinding((RelativeLayout) rootView, linearDialog,
                    tvMessage, tvOkayBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with NullPointerException instead of returning a binding with null fields; if
        // tv_message and tv_okay_btn are both absent, tv_message is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
