/*
 * Gives typed, final references to the nine required views of the dialog_preview layout, including
 * a TouchImageView and several CustomFontTextView labels. The single-argument inflate delegates to
 * the three-argument one with no parent, which inflates the layout and passes the root to bind.
 * bind resolves each ID in declaration order, stops at the first view it cannot find and throws
 * with that ID's resource name. Otherwise it builds the binding through the private constructor,
 * the only place the fields are set.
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

public final class DialogPreviewBinding implements ViewBinding {
    /**
     * A RelativeLayout because bind casts the root to that type; getRoot returns it for the
     * ViewBinding interface.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAlbumIcon;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared as TouchImageView; the lookup in bind assigns to this type, so the view with ID
     * iv_preview in the layout must be one or binding fails with ClassCastException.
     */
    @NonNull
    public final TouchImageView ivPreview;

    @NonNull
    public final LinearLayout linearLikeComment;

    @NonNull
    public final ProgressBar pbPreview;

    @NonNull
    public final CustomFontTextView tvCommentCount;

    @NonNull
    public final CustomFontTextView tvDetailsPreview;

    @NonNull
    public final CustomFontTextView tvLikeCount;

    @NonNull
    public final CustomFontTextView tvOption;

    /**
     * Private so every instance comes from bind, which has already checked each argument for null.
     */
    private DialogPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlbumIcon,
            @NonNull ImageView ivBack, @NonNull TouchImageView ivPreview,
            @NonNull LinearLayout linearLikeComment, @NonNull ProgressBar pbPreview,
            @NonNull CustomFontTextView tvCommentCount, @NonNull CustomFontTextView tvDetailsPreview,
            @NonNull CustomFontTextView tvLikeCount, @NonNull CustomFontTextView tvOption) {
        this.rootView = rootView;
        this.ivAlbumIcon = ivAlbumIcon;
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.linearLikeComment = linearLikeComment;
        this.pbPreview = pbPreview;
        this.tvCommentCount = tvCommentCount;
        this.tvDetailsPreview = tvDetailsPreview;
        this.tvLikeCount = tvLikeCount;
        this.tvOption = tvOption;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // done separately below so the returned view stays the layout's root.
        View root = inflater.inflate(R.layout.dialog_preview, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPreviewBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the constructor call and leaves id at the
        // missing view's ID.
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

            id = R.id.iv_preview;
            TouchImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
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

            // tvCommentCount and tvLikeCount use camel-case IDs unlike the underscore IDs around
            // them; each must match the layout's ID exactly or the lookup returns null and binding
            // fails.
            id = R.id.tvCommentCount;
            CustomFontTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tv_details_preview;
            CustomFontTextView tvDetailsPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsPreview == null) {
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

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new DialogPreviewBinding((RelativeLayout) rootView, ivAlbumIcon, ivBack,
                    ivPreview, linearLikeComment, pbPreview, tvCommentCount, tvDetailsPreview,
                    tvLikeCount, tvOption);
        }
        // Resolves the ID to a name such as com.jalvovex.creator:id/iv_back for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if both iv_back and tv_option are absent, the message names iv_back because
        // it is checked earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
