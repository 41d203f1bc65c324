/*
 * Binds layout_gift_bullet2, whose root is a RelativeLayout, to eight required children, several
 * ending in 2 to match their ids. The CircleImageView here is the customui one, not the
 * creator.widget class used by the fans bindings. Both inflate overloads hand the fresh root to
 * bind, the only caller of the private constructor, which returns a full binding or throws on the
 * first child it cannot find.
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

public final class LayoutGiftBullet2Binding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to it; getRoot returns this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGiftImage2;

    @NonNull
    public final CircleImageView ivGiftProfilePiv2;

    @NonNull
    public final LinearLayout linearGiftsDetails2;

    @NonNull
    public final LinearLayout linearProfileDetails2;

    @NonNull
    public final CustomFontTextView tvComboCount2;

    @NonNull
    public final CustomFontTextView tvComboName2;

    @NonNull
    public final CustomFontTextView txtGiftUserName2;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewGradientBack2;

    /**
     * Private. Three CustomFontTextView and two LinearLayout parameters share types, so the
     * argument order in bind must match this list or fields such as tvComboCount2 and tvComboName2
     * would swap without a compile error.
     */
    private LayoutGiftBullet2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftImage2,
            @NonNull CircleImageView ivGiftProfilePiv2, @NonNull LinearLayout linearGiftsDetails2,
            @NonNull LinearLayout linearProfileDetails2, @NonNull CustomFontTextView tvComboCount2,
            @NonNull CustomFontTextView tvComboName2, @NonNull CustomFontTextView txtGiftUserName2,
            @NonNull View viewGradientBack2) {
        this.rootView = rootView;
        this.ivGiftImage2 = ivGiftImage2;
        this.ivGiftProfilePiv2 = ivGiftProfilePiv2;
        this.linearGiftsDetails2 = linearGiftsDetails2;
        this.linearProfileDetails2 = linearProfileDetails2;
        this.tvComboCount2 = tvComboCount2;
        this.tvComboName2 = tvComboName2;
        this.txtGiftUserName2 = txtGiftUserName2;
        this.viewGradientBack2 = viewGradientBack2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGiftBullet2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftBullet2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. addView runs only when
        // attachToParent is true, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_gift_bullet2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftBullet2Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The first null lookup breaks to the throw with id at that child. For example, if
        // iv_gift_image2 is found but iv_gift_profile_piv2 is not, the message names
        // iv_gift_profile_piv2 and the six later lookups never run.
        missingId: {
            id = R.id.iv_gift_image2;
            ImageView ivGiftImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftImage2 == null) {
                break missingId;
            }

            id = R.id.iv_gift_profile_piv2;
            // A view with this id that is not the customui CircleImageView fails here with
            // ClassCastException rather than the missing-view exception.
            CircleImageView ivGiftProfilePiv2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftProfilePiv2 == null) {
                break missingId;
            }

            id = R.id.linear_gifts_details2;
            LinearLayout linearGiftsDetails2 = ViewBindings.findChildViewById(rootView, id);
            if (linearGiftsDetails2 == null) {
                break missingId;
            }

            id = R.id.linear_profile_details2;
            LinearLayout linearProfileDetails2 = ViewBindings.findChildViewById(rootView, id);
            if (linearProfileDetails2 == null) {
                break missingId;
            }

            id = R.id.tv_combo_count2;
            CustomFontTextView tvComboCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvComboCount2 == null) {
                break missingId;
            }

            id = R.id.tv_combo_name2;
            CustomFontTextView tvComboName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvComboName2 == null) {
                break missingId;
            }

            id = R.id.txtGiftUserName2;
            CustomFontTextView txtGiftUserName2 = ViewBindings.findChildViewById(rootView, id);
            if (txtGiftUserName2 == null) {
                break missingId;
            }

            id = R.id.view_gradient_back2;
            View viewGradientBack2 = ViewBindings.findChildViewById(rootView, id);
            if (viewGradientBack2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new LayoutGiftBullet2Binding((RelativeLayout) rootView, ivGiftImage2,
                    ivGiftProfilePiv2, linearGiftsDetails2, linearProfileDetails2, tvComboCount2,
                    tvComboName2, txtGiftUserName2, viewGradientBack2);
        }
        // getResourceName gives the package:id/entry name, so the message names the exact id
        // absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
