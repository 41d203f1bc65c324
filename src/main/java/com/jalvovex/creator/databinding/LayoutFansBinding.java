/*
 * Turns an inflated layout_fans view into a binding whose fields reach its children directly. Both
 * inflate overloads call bind on the new root, and bind is the only caller of the private
 * constructor, so a binding exists only when all children were found. When a child is absent, bind
 * throws a NullPointerException naming its resource id instead of returning a partial binding.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.jalvovex.creator.widget.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

/**
 * Binds layout_fans, rooted at a LinearLayout, to ten required children: imageView2, then an
 * image, a progress bar and a text view for each of die-hard, loyal and top fan. CircleImageView
 * here is the com.jalvovex.creator.widget class.
 */
public final class LayoutFansBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that type; getRoot returns this same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView2;

    /**
     * Each fan tier has an image, a ProgressBar and a text view looked up by separate ids.
     * Renaming one tier's id in the layout therefore means changing the matching lookup in bind.
     */
    @NonNull
    public final CircleImageView ivDieHardFan;

    @NonNull
    public final CircleImageView ivLoyalFan;

    @NonNull
    public final CircleImageView ivTopFan;

    @NonNull
    public final ProgressBar pbDieHardFan;

    @NonNull
    public final ProgressBar pbLoyalFan;

    @NonNull
    public final ProgressBar pbTopFan;

    @NonNull
    public final CustomFontTextView tvDieHardFan;

    @NonNull
    public final CustomFontTextView tvLoyalFan;

    @NonNull
    public final CustomFontTextView tvTopFan;

    /**
     * Private; bind passes children by position in the order it finds them. Several parameters
     * share a type, such as pbDieHardFan, pbLoyalFan and pbTopFan, so reordering either side would
     * swap fields without a compile error.
     */
    private LayoutFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
            @NonNull CircleImageView ivDieHardFan, @NonNull CircleImageView ivLoyalFan,
            @NonNull CircleImageView ivTopFan, @NonNull ProgressBar pbDieHardFan,
            @NonNull ProgressBar pbLoyalFan, @NonNull ProgressBar pbTopFan,
            @NonNull CustomFontTextView tvDieHardFan, @NonNull CustomFontTextView tvLoyalFan,
            @NonNull CustomFontTextView tvTopFan) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.ivDieHardFan = ivDieHardFan;
        this.ivLoyalFan = ivLoyalFan;
        this.ivTopFan = ivTopFan;
        this.pbDieHardFan = pbDieHardFan;
        this.pbLoyalFan = pbLoyalFan;
        this.pbTopFan = pbTopFan;
        this.tvDieHardFan = tvDieHardFan;
        this.tvLoyalFan = tvLoyalFan;
        this.tvTopFan = tvTopFan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFansBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no parent layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is set, the root is added
        // afterwards with addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFansBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // A null lookup skips the return and leaves id at the failed child's resource id. For
        // example, with imageView2 present but iv_die_hard_fan absent, id is R.id.iv_die_hard_fan
        // and the eight later lookups never run.
        missingId: {
            id = R.id.imageView2;
            // findChildViewById searches the views below rootView, not rootView itself. Its result
            // is cast to the declared type, so a child with this id but a different class fails
            // with ClassCastException rather than the missing-view error.
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.iv_die_hard_fan;
            CircleImageView ivDieHardFan = ViewBindings.findChildViewById(rootView, id);
            if (ivDieHardFan == null) {
                break missingId;
            }

            id = R.id.iv_loyal_fan;
            CircleImageView ivLoyalFan = ViewBindings.findChildViewById(rootView, id);
            if (ivLoyalFan == null) {
                break missingId;
            }

            id = R.id.iv_top_fan;
            CircleImageView ivTopFan = ViewBindings.findChildViewById(rootView, id);
            if (ivTopFan == null) {
                break missingId;
            }

            id = R.id.pb_die_hard_fan;
            ProgressBar pbDieHardFan = ViewBindings.findChildViewById(rootView, id);
            if (pbDieHardFan == null) {
                break missingId;
            }

            id = R.id.pb_loyal_fan;
            ProgressBar pbLoyalFan = ViewBindings.findChildViewById(rootView, id);
            if (pbLoyalFan == null) {
                break missingId;
            }

            id = R.id.pb_top_fan;
            ProgressBar pbTopFan = ViewBindings.findChildViewById(rootView, id);
            if (pbTopFan == null) {
                break missingId;
            }

            id = R.id.tv_die_hard_fan;
            CustomFontTextView tvDieHardFan = ViewBindings.findChildViewById(rootView, id);
            if (tvDieHardFan == null) {
                break missingId;
            }

            id = R.id.tv_loyal_fan;
            CustomFontTextView tvLoyalFan = ViewBindings.findChildViewById(rootView, id);
            if (tvLoyalFan == null) {
                break missingId;
            }

            id = R.id.tv_top_fan;
            CustomFontTextView tvTopFan = ViewBindings.findChildViewById(rootView, id);
            if (tvTopFan == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new LayoutFansBinding((LinearLayout) rootView, imageView2, ivDieHardFan,
                    ivLoyalFan, ivTopFan, pbDieHardFan, pbLoyalFan, pbTopFan, tvDieHardFan,
                    tvLoyalFan, tvTopFan);
        }
        // The resource name has the package:id/entry form, so the log identifies the exact layout
        // id that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
