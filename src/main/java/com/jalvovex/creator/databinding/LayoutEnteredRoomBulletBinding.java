/*
 * Wraps one inflated layout_entered_room_bullet tree, whose root is a ConstraintLayout, and keeps
 * typed references to seven required children so callers can reach them directly. Both inflate
 * overloads end in bind, which also accepts a view tree inflated elsewhere and is the only caller
 * of the private constructor. Either every child is found and a binding is returned, or bind
 * throws and no binding exists.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutEnteredRoomBulletBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout because bind casts the root to that type; getRoot
     * hands out this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivGiftUserPic;

    @NonNull
    public final ImageView ivVipLvl;

    @NonNull
    public final LinearLayout layoutVipLvl;

    @NonNull
    public final TextView tvSent;

    @NonNull
    public final TextView tvVipLvl;

    @NonNull
    public final TextView txtGiftUserName;

    @NonNull
    public final View viewGradient;

    /**
     * Private, so every instance comes from bind with all seven children already checked to be
     * non-null.
     */
    private LayoutEnteredRoomBulletBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivGiftUserPic, @NonNull ImageView ivVipLvl,
            @NonNull LinearLayout layoutVipLvl, @NonNull TextView tvSent, @NonNull TextView tvVipLvl,
            @NonNull TextView txtGiftUserName, @NonNull View viewGradient) {
        this.rootView = rootView;
        this.ivGiftUserPic = ivGiftUserPic;
        this.ivVipLvl = ivVipLvl;
        this.layoutVipLvl = layoutVipLvl;
        this.tvSent = tvSent;
        this.tvVipLvl = tvVipLvl;
        this.txtGiftUserName = txtGiftUserName;
        this.viewGradient = viewGradient;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEnteredRoomBulletBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root gets no layout params from a parent
        // and the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEnteredRoomBulletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params, and then adds the view by hand. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_entered_room_bullet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEnteredRoomBulletBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // A null lookup breaks out of this labeled block past the return, with id still holding
        // that child's resource id. For example, if ivGiftUserPic and ivVipLvl are found but
        // layoutVipLvl is not, the message names layoutVipLvl and the later ids are never looked
        // up.
        missingId: {
            id = R.id.ivGiftUserPic;
            ShapeableImageView ivGiftUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftUserPic == null) {
                break missingId;
            }

            id = R.id.ivVipLvl;
            ImageView ivVipLvl = ViewBindings.findChildViewById(rootView, id);
            if (ivVipLvl == null) {
                break missingId;
            }

            id = R.id.layoutVipLvl;
            LinearLayout layoutVipLvl = ViewBindings.findChildViewById(rootView, id);
            if (layoutVipLvl == null) {
                break missingId;
            }

            id = R.id.tvSent;
            TextView tvSent = ViewBindings.findChildViewById(rootView, id);
            if (tvSent == null) {
                break missingId;
            }

            id = R.id.tvVipLvl;
            TextView tvVipLvl = ViewBindings.findChildViewById(rootView, id);
            if (tvVipLvl == null) {
                break missingId;
            }

            id = R.id.txtGiftUserName;
            TextView txtGiftUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtGiftUserName == null) {
                break missingId;
            }

            id = R.id.viewGradient;
            View viewGradient = ViewBindings.findChildViewById(rootView, id);
            if (viewGradient == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // all children were found.
            return new LayoutEnteredRoomBulletBinding((ConstraintLayout) rootView, ivGiftUserPic, ivVipLvl,
                    layoutVipLvl, tvSent, tvVipLvl, txtGiftUserName, viewGradient);
        }
        // getResourceName gives the full package:type/entry name, so the message points at the
        // exact id in the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
