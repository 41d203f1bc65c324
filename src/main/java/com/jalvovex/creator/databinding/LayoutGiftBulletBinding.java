/*
 * Holds typed references to the root and the eight named child views of the layout_gift_bullet
 * tree. Either inflate overload builds that tree and hands it to bind, which looks each child up
 * by ID and throws, naming the first ID it cannot find; bind can also be called on a tree inflated
 * elsewhere. The constructor is private and only bind calls it, so every instance holds all nine
 * views, none of them null.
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

public final class LayoutGiftBulletBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the view it is given to RelativeLayout, so the
     * layout's top element must be a RelativeLayout or bind throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGiftImage;

    @NonNull
    public final CircleImageView ivGiftProfilePiv;

    @NonNull
    public final LinearLayout linearGiftsDetails;

    @NonNull
    public final LinearLayout linearProfileDetails;

    @NonNull
    public final CustomFontTextView tvComboCount;

    @NonNull
    public final CustomFontTextView tvComboName;

    @NonNull
    public final CustomFontTextView txtGiftUserName;

    @NonNull
    public final View viewGradientBack;

    /**
     * Private, so the only caller is bind, which passes each argument after its null check.
     */
    private LayoutGiftBulletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftImage,
            @NonNull CircleImageView ivGiftProfilePiv, @NonNull LinearLayout linearGiftsDetails,
            @NonNull LinearLayout linearProfileDetails, @NonNull CustomFontTextView tvComboCount,
            @NonNull CustomFontTextView tvComboName, @NonNull CustomFontTextView txtGiftUserName,
            @NonNull View viewGradientBack) {
        this.rootView = rootView;
        this.ivGiftImage = ivGiftImage;
        this.ivGiftProfilePiv = ivGiftProfilePiv;
        this.linearGiftsDetails = linearGiftsDetails;
        this.linearProfileDetails = linearProfileDetails;
        this.tvComboCount = tvComboCount;
        this.tvComboName = tvComboName;
        this.txtGiftUserName = txtGiftUserName;
        this.viewGradientBack = viewGradientBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to build layout parameters
     * from, and the caller must attach the root itself.
     */
    @NonNull
    public static LayoutGiftBulletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters from the parent's type without adding it; the add is done separately below,
        // so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_gift_bullet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftBulletBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so that a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw after it, so the
        // return is reached only when all eight views were found. Lookups run in field order and
        // stop at the first gap: if tv_combo_count is absent, id is left at R.id.tv_combo_count,
        // the message names it, and the three views after it are never searched.
        missingId: {
            id = R.id.iv_gift_image;
            // findChildViewById searches the views beneath rootView, not rootView itself.
            ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftImage == null) {
                break missingId;
            }

            id = R.id.iv_gift_profile_piv;
            CircleImageView ivGiftProfilePiv = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftProfilePiv == null) {
                break missingId;
            }

            id = R.id.linear_gifts_details;
            LinearLayout linearGiftsDetails = ViewBindings.findChildViewById(rootView, id);
            if (linearGiftsDetails == null) {
                break missingId;
            }

            id = R.id.linear_profile_details;
            LinearLayout linearProfileDetails = ViewBindings.findChildViewById(rootView, id);
            if (linearProfileDetails == null) {
                break missingId;
            }

            id = R.id.tv_combo_count;
            CustomFontTextView tvComboCount = ViewBindings.findChildViewById(rootView, id);
            if (tvComboCount == null) {
                break missingId;
            }

            id = R.id.tv_combo_name;
            CustomFontTextView tvComboName = ViewBindings.findChildViewById(rootView, id);
            if (tvComboName == null) {
                break missingId;
            }

            id = R.id.txtGiftUserName;
            CustomFontTextView txtGiftUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtGiftUserName == null) {
                break missingId;
            }

            id = R.id.view_gradient_back;
            View viewGradientBack = ViewBindings.findChildViewById(rootView, id);
            if (viewGradientBack == null) {
                break missingId;
            }

            return new LayoutGiftBulletBinding((RelativeLayout) rootView, ivGiftImage, ivGiftProfilePiv,
                    linearGiftsDetails, linearProfileDetails, tvComboCount, tvComboName, txtGiftUserName,
                    viewGradientBack);
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the
        // message; the String may share the label's name because labels live in their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
