// Stand-in for com.obrevo.utilsNew.ImageUtilsNew, from the app maker's own library (not
// published): written from its callers. Glide (the real 4.15.1) loaders for gift images, animated
// ones included.
package com.obrevo.utilsNew;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvovex.creator.utils.Utils;

public class ImageUtilsNew {

    private ImageUtilsNew() {
    }

    public static void loadImageWithGlide(ImageView imageView, String url) {
        loadImageWithGlide(imageView, url, null);
    }

    /**
     * Loads url (a still image or a GIF, which then plays) into imageView. The callback runs once
     * the request ends, loaded or failed. A null view or a blank url starts nothing, and the
     * callback does not run.
     */
    public static void loadImageWithGlide(ImageView imageView, String url, Utils.Callback callback) {
        if (imageView == null || url == null || TextUtils.isEmpty(url.trim())) return;
        Glide.with(imageView.getContext())
                .load(url)
                .listener(endListener(callback))
                .into(imageView);
    }

    /**
     * Loads url into imageView with placeholder shown until it arrives. The callback runs once the
     * request ends, loaded or failed. A null view or a blank url starts nothing, and the callback
     * does not run.
     */
    public static void loadLowResImageGlide(ImageView imageView, String url, int placeholder, Utils.Callback callback) {
        if (imageView == null || url == null || TextUtils.isEmpty(url.trim())) return;
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .listener(endListener(callback))
                .into(imageView);
    }

    private static RequestListener<Drawable> endListener(final Utils.Callback callback) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callback != null) callback.onTaskCompleted();
                // false: Glide still shows its error or placeholder drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callback != null) callback.onTaskCompleted();
                // false: Glide still sets the drawable on the view.
                return false;
            }
        };
    }
}
