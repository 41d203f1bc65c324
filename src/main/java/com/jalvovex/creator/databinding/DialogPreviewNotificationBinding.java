/*
 * Maps the sixteen required child views of the dialog_preview_notification layout, plus its
 * RelativeLayout root, onto final fields. inflate creates the tree from the layout and always
 * routes it through bind, which can also be called on a tree built elsewhere. bind checks each ID
 * in the order the fields are declared, and the first absent view aborts the whole binding with an
 * exception naming it. Only when all sixteen are found does the private constructor run, so no
 * field is ever null and none is reassigned afterwards.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.TouchImageView;

public final class DialogPreviewNotificationBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the passed view to it; returned unchanged by
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAlbumIcon;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivPlayVideo;

    @NonNull
    public final TouchImageView ivPreview;

    @NonNull
    public final LinearLayout linearContentCost;

    @NonNull
    public final LinearLayout linearLikeComment;

    @NonNull
    public final ProgressBar pbPreview;

    /**
     * A RelativeLayout child looked up by its own ID like the others; it is a separate view from
     * rootView even though both share the type.
     */
    @NonNull
    public final RelativeLayout relativePaidLock;

    @NonNull
    public final CustomFontTextView tvCommentCount;

    @NonNull
    public final CustomFontTextView tvContentCost;

    @NonNull
    public final CustomFontTextView tvDetailsPreview;

    @NonNull
    public final CustomFontTextView tvDuration;

    @NonNull
    public final CustomFontTextView tvLikeCount;

    @NonNull
    public final CustomFontTextView tvOption;

    @NonNull
    public final CustomFontTextView tvUnlockBtn;

    /**
     * Private and reached only from bind, after every one of the sixteen child views has been
     * checked for null.
     */
    private DialogPreviewNotificationBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAlbumIcon, @NonNull ImageView ivBack,
            @NonNull ImageView ivLock, @NonNull ImageView ivPlayVideo,
            @NonNull TouchImageView ivPreview, @NonNull LinearLayout linearContentCost,
            @NonNull LinearLayout linearLikeComment, @NonNull ProgressBar pbPreview,
            @NonNull RelativeLayout relativePaidLock,
            @NonNull CustomFontTextView tvCommentCount, @NonNull CustomFontTextView tvContentCost,
            @NonNull CustomFontTextView tvDetailsPreview, @NonNull CustomFontTextView tvDuration,
            @NonNull CustomFontTextView tvLikeCount, @NonNull CustomFontTextView tvOption,
            @NonNull CustomFontTextView tvUnlockBtn) {
        this.rootView = rootView;
        this.ivAlbumIcon = ivAlbumIcon;
        this.ivBack = ivBack;
        this.ivLock = ivLock;
        this.ivPlayVideo = ivPlayVideo;
        this.ivPreview = ivPreview;
        this.linearContentCost = linearContentCost;
        this.linearLikeComment = linearLikeComment;
        this.pbPreview = pbPreview;
        this.relativePaidLock = relativePaidLock;
        this.tvCommentCount = tvCommentCount;
        this.tvContentCost = tvContentCost;
        this.tvDetailsPreview = tvDetailsPreview;
        this.tvDuration = tvDuration;
        this.tvLikeCount = tvLikeCount;
        this.tvOption = tvOption;
        this.tvUnlockBtn = tvUnlockBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPreviewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPreviewNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout's root; with true,
        // inflate would return the parent instead and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.dialog_preview_notification, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPreviewNotificationBinding bind(@NonNull View rootView) {
        // Always holds the ID of the latest lookup, which the code after the block turns into the
        // error message.
        int id;
        missingId: {
            id = R.id.iv_album_icon;
            ImageView ivAlbumIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAlbumIcon == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Each lookup assigns to its field's declared type; a view with this ID of an
            // unrelated class would raise ClassCastException here instead of taking the null
            // branch.
            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.ivPlayVideo;
            ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayVideo == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            TouchImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.linear_content_cost;
            LinearLayout linearContentCost = ViewBindings.findChildViewById(rootView, id);
            if (linearContentCost == null) {
                break missingId;
            }

            id = R.id.linear_like_comment;
            LinearLayout linearLikeComment = ViewBindings.findChildViewById(rootView, id);
            if (linearLikeComment == null) {
                break missingId;
            }

            id = R.id.pb_preview;
            ProgressBar pbPreview = ViewBindings.findChildViewById(rootView, id);
            if (pbPreview == null) {
                break missingId;
            }

            id = R.id.relative_paid_lock;
            RelativeLayout relativePaidLock = ViewBindings.findChildViewById(rootView, id);
            if (relativePaidLock == null) {
                break missingId;
            }

            id = R.id.tvCommentCount;
            CustomFontTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tv_content_cost;
            CustomFontTextView tvContentCost = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCost == null) {
                break missingId;
            }

            id = R.id.tv_details_preview;
            CustomFontTextView tvDetailsPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsPreview == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            CustomFontTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvLikeCount;
            CustomFontTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_option;
            CustomFontTextView tvOption = ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            id = R.id.tv_unlock_btn;
            CustomFontTextView tvUnlockBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockBtn == null) {
                break missingId;
            }

            // Only reached when all sixteen lookups returned views; many constructor parameters
            // share a type, so the argument order must match the parameter order exactly, since a
            // swap still compiles but binds the wrong views.
            return new DialogPreviewNotificationBinding((RelativeLayout) rootView, ivAlbumIcon,
                    ivBack, ivLock, ivPlayVideo, ivPreview, linearContentCost, linearLikeComment,
                    pbPreview, relativePaidLock, tvCommentCount, tvContentCost, tvDetailsPreview,
                    tvDuration, tvLikeCount, tvOption, tvUnlockBtn);
        }
        // Gives a readable name such as com.jalvovex.creator:id/tv_unlock_btn instead of the numeric
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        // With several views absent only the first checked is named, e.g. missing iv_lock and
        // tv_duration yields iv_lock; no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
