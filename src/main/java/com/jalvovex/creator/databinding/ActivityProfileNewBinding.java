/*
 * Binds the views of the activity_profile_new layout to typed fields. The inflate overloads build
 * the tree and pass its root to bind. bind finds four required children by id in order and throws,
 * naming the first that is missing. The fifth field, llRootView, is the root itself, so it needs
 * no lookup.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;

public final class ActivityProfileNewBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RelativeLayout backLayout;

    public final FrameLayout contentFragment;

    public final RelativeLayout header;

    public final ImageView imgBack;

    /**
     * Same object as rootView, exposed as a public field rather than through getRoot.
     */
    public final LinearLayout llRootView;

    private ActivityProfileNewBinding(LinearLayout rootView, RelativeLayout backLayout,
            FrameLayout contentFragment, RelativeLayout header, ImageView imgBack,
            LinearLayout llRootView) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.contentFragment = contentFragment;
        this.header = header;
        this.imgBack = imgBack;
        this.llRootView = llRootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so layout parameters come from parent. The
        // next step does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_profile_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileNewBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the error.
        int id;
        // A missing view breaks out of this block with id still set to that view's id. The lookup
        // order backLayout, contentFragment, header, imgBack decides which id is reported when
        // several are missing.
        missingId: {
            id = R.id.backLayout;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.contentFragment;
            FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
            if (contentFragment == null) {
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

            // Reuses the root instead of a lookup, so this field and getRoot return the same view.
            // The cast throws ClassCastException if the top element is not a LinearLayout.
            LinearLayout llRootView = (LinearLayout) rootView;

            return new ActivityProfileNewBinding((LinearLayout) rootView, backLayout,
                    contentFragment, header, imgBack, llRootView);
        }
        // Runs only when a lookup failed; the resource name makes the exception message point at
        // the layout entry to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
