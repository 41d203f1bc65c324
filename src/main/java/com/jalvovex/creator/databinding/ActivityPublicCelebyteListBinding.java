/*
 * Binds the views of the activity_public_celebyte_list layout, whose root is a ConstraintLayout,
 * to typed fields. The inflate overloads build the tree and hand its root to bind. bind looks up
 * seven required children in a fixed order and constructs the binding only if every one is
 * present. The first id not found ends the search and is reported in a NullPointerException, so a
 * partly built binding is never returned.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class ActivityPublicCelebyteListBinding implements ViewBinding {

    /**
     * Private root, returned by getRoot as a ConstraintLayout so callers can use it without
     * casting.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivBackArrow;

    public final RelativeLayout relativeActionbar;

    public final RecyclerView rvCelebytes;

    /**
     * A view from an external shimmer library; bind demands it like the platform views, so the
     * layout must declare it under this id.
     */
    public final ShimmerFrameLayout shimmerViewContainer;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The androidx Toolbar, not android.widget.Toolbar; a view of the other class under this id
     * fails the assignment in bind.
     */
    public final Toolbar toolbar;

    public final CustomFontTextView tvNoResults;

    private ActivityPublicCelebyteListBinding(ConstraintLayout rootView, ImageView ivBackArrow,
            RelativeLayout relativeActionbar, RecyclerView rvCelebytes,
            ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeRefreshLayout,
            Toolbar toolbar, CustomFontTextView tvNoResults) {
        this.rootView = rootView;
        this.ivBackArrow = ivBackArrow;
        this.relativeActionbar = relativeActionbar;
        this.rvCelebytes = rvCelebytes;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvNoResults = tvNoResults;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicCelebyteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicCelebyteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout parameters but defers attachment to addView, which needs
        // parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_public_celebyte_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicCelebyteListBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the error.
        int id;
        // Every lookup stores its id before searching, so a break leaves id naming the view just
        // missed. Success returns from inside the block and never reaches the throw.
        missingId: {
            id = R.id.iv_back_arrow;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view with the right id but another class throws ClassCastException
            // here instead of breaking out.
            ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrow == null) {
                break missingId;
            }

            id = R.id.relative_actionbar;
            RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
            if (relativeActionbar == null) {
                break missingId;
            }

            id = R.id.rv_celebytes;
            RecyclerView rvCelebytes = ViewBindings.findChildViewById(rootView, id);
            if (rvCelebytes == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_no_results;
            CustomFontTextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResults == null) {
                break missingId;
            }

            // Argument order matches the private constructor's parameters. The ConstraintLayout
            // cast throws if the layout's top element changes class.
            return new ActivityPublicCelebyteListBinding((ConstraintLayout) rootView, ivBackArrow,
                    relativeActionbar, rvCelebytes, shimmerViewContainer, swipeRefreshLayout,
                    toolbar, tvNoResults);
        }
        // Example: if tv_no_results is absent, the first six lookups succeed, id holds
        // R.id.tv_no_results, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
