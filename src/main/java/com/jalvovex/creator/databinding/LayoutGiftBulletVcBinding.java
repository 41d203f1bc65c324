/*
 * Holds typed references to the root and nine named child views of the layout_gift_bullet_vc tree,
 * each ID carrying a _two suffix, so these lookups never match the IDs LayoutGiftBulletBinding
 * searches for. Both inflate overloads produce the tree and pass it to bind, which finds every
 * child by ID, throws with the name of the first one missing, and otherwise builds the instance
 * through the private constructor. Every field is therefore non-null once an instance exists.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class LayoutGiftBulletVcBinding implements ViewBinding {
    /**
     * Returned by getRoot; its RelativeLayout type comes from the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGiftImageTwo;

    @NonNull
    public final CircleImageView ivGiftProfilePivTwo;

    @NonNull
    public final LinearLayout linearGiftsDetailsTwo;

    @NonNull
    public final LinearLayout linearProfileDetailsTwo;

    /**
     * The one field here with no counterpart in LayoutGiftBulletBinding, and like the rest it is
     * required: a layout lacking relative_gift_image_two fails bind.
     */
    @NonNull
    public final RelativeLayout relativeGiftImageTwo;

    @NonNull
    public final CustomFontTextView tvComboCountTwo;

    @NonNull
    public final CustomFontTextView tvComboNameTwo;

    @NonNull
    public final CustomFontTextView txtGiftUserNameTwo;

    @NonNull
    public final View viewGradientBackTwo;

    private LayoutGiftBulletVcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftImageTwo,
            @NonNull CircleImageView ivGiftProfilePivTwo, @NonNull LinearLayout linearGiftsDetailsTwo,
            @NonNull LinearLayout linearProfileDetailsTwo, @NonNull RelativeLayout relativeGiftImageTwo,
            @NonNull CustomFontTextView tvComboCountTwo, @NonNull CustomFontTextView tvComboNameTwo,
            @NonNull CustomFontTextView txtGiftUserNameTwo, @NonNull View viewGradientBackTwo) {
        this.rootView = rootView;
        this.ivGiftImageTwo = ivGiftImageTwo;
        this.ivGiftProfilePivTwo = ivGiftProfilePivTwo;
        this.linearGiftsDetailsTwo = linearGiftsDetailsTwo;
        this.linearProfileDetailsTwo = linearProfileDetailsTwo;
        this.relativeGiftImageTwo = relativeGiftImageTwo;
        this.tvComboCountTwo = tvComboCountTwo;
        this.tvComboNameTwo = tvComboNameTwo;
        this.txtGiftUserNameTwo = txtGiftUserNameTwo;
        this.viewGradientBackTwo = viewGradientBackTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGiftBulletVcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it; the
     * inflate call itself never attaches and uses parent only to build the root's layout
     * parameters.
     */
    @NonNull
    public static LayoutGiftBulletVcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_gift_bullet_vc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftBulletVcBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so that a missing view can be named in the exception.
        int id;
        // Lookups run in field order, and the first null breaks to the throw with id still set to
        // that view's ID; for example, if only relative_gift_image_two is absent, the four views
        // before it are found, the message names relative_gift_image_two, and the last four are
        // never searched.
        missingId: {
            id = R.id.iv_gift_image_two;
            // Assigning the generic lookup result to a typed local casts it, so a view with the
            // right ID but another class throws ClassCastException here instead of the
            // NullPointerException below.
            ImageView ivGiftImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftImageTwo == null) {
                break missingId;
            }

            id = R.id.iv_gift_profile_piv_two;
            CircleImageView ivGiftProfilePivTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftProfilePivTwo == null) {
                break missingId;
            }

            id = R.id.linear_gifts_details_two;
            LinearLayout linearGiftsDetailsTwo = ViewBindings.findChildViewById(rootView, id);
            if (linearGiftsDetailsTwo == null) {
                break missingId;
            }

            id = R.id.linear_profile_details_two;
            LinearLayout linearProfileDetailsTwo = ViewBindings.findChildViewById(rootView, id);
            if (linearProfileDetailsTwo == null) {
                break missingId;
            }

            id = R.id.relative_gift_image_two;
            RelativeLayout relativeGiftImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (relativeGiftImageTwo == null) {
                break missingId;
            }

            id = R.id.tv_combo_count_two;
            CustomFontTextView tvComboCountTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvComboCountTwo == null) {
                break missingId;
            }

            id = R.id.tv_combo_name_two;
            CustomFontTextView tvComboNameTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvComboNameTwo == null) {
                break missingId;
            }

            id = R.id.txtGiftUserName_two;
            CustomFontTextView txtGiftUserNameTwo = ViewBindings.findChildViewById(rootView, id);
            if (txtGiftUserNameTwo == null) {
                break missingId;
            }

            id = R.id.view_gradient_back_two;
            View viewGradientBackTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewGradientBackTwo == null) {
                break missingId;
            }

            // All nine locals are non-null here; the root cast runs only after every lookup, so a
            // root that is not a RelativeLayout surfaces as ClassCastException only when all
            // children were found.
            return new LayoutGiftBulletVcBinding((RelativeLayout) rootView, ivGiftImageTwo, ivGiftProfilePivTwo,
                    linearGiftsDetailsTwo, linearProfileDetailsTwo, relativeGiftImageTwo, tvComboCountTwo,
                    tvComboNameTwo, txtGiftUserNameTwo, viewGradientBackTwo);
        }
        // Reached only through a break, so id holds the ID of the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
