/*
 * Loads remote or local images into views through Picasso and Glide, most of them capped at
 * 1280x960 without upscaling, and runs two scale pulse animations. The blur radius and sampling
 * used by some loaders come from static fields. The static initializer may overwrite them once
 * from remote config when the class is first used. Most Picasso loaders follow the same two-step
 * path: first try cached data only, and if that fails, request the image again while bypassing the
 * disk and memory caches. Optional progress bars, play icons and callbacks passed in are updated
 * from the Picasso or Glide callbacks once loading settles.
 */
package com.jalvovex.creator.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.jalvovex.creator.R;
import com.jalvovex.creator.RazrApplication;
import com.razrcorp.customui.blinkprogress.BlinkingLoader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.BlurTransformation;

public class ImageUtils {
    /**
     * Target bound shared by nearly every loader. With onlyScaleDown and centerInside, an image is
     * shrunk to fit inside 1280x960 and keeps its aspect ratio. For example, 2000x1000 scales by
     * min(0.64, 0.96)=0.64 to 1280x640, while a 640x480 image is left as is.
     */
    private static final int BLUR_IMAGE_WIDTH = 1280;
    private static final int BLUR_IMAGE_HEIGHT = 960;
    /**
     * Fixed blur radius used by loadBlurImage, loadBlurImageFromUri and loadBlurImage2. Unlike
     * BLUR_RADIUS, it is final and never takes the remote value.
     */
    private static final int PHOTO_BLUR_RADIUS = 100;
    /**
     * Mutable blur radius read by the chat and YouTube blur loaders. It starts at 100 and may be
     * replaced in the static initializer.
     */
    private static int BLUR_RADIUS = PHOTO_BLUR_RADIUS;
    /**
     * Sampling factor passed to every BlurTransformation in this class. Higher values blur a
     * smaller downscaled copy, which is cheaper but coarser.
     */
    private static int BLUR_SAMPLING = 2;

    static {
        // Runs once, when the class is first loaded, so later remote config fetches do not change
        // these fields for the life of the process.
        try {
            // A remote value replaces the default only if it is non-empty and parses to a positive
            // int. For example, "4" sets sampling to 4, while "0" or "-3" keep 2.
            if (RazrApplication.mFirebaseRemoteConfig != null && !TextUtils.isEmpty(RazrApplication.mFirebaseRemoteConfig.getString("blurSamplingValue")) && Integer.parseInt(RazrApplication.mFirebaseRemoteConfig.getString("blurSamplingValue")) > 0)
                BLUR_SAMPLING = Integer.parseInt(RazrApplication.mFirebaseRemoteConfig.getString("blurSamplingValue"));

            // A non-numeric value such as "abc" makes parseInt throw, and the catch below leaves
            // the default in place. A bad sampling value throws before this line, so the radius
            // check is skipped entirely.
            if (RazrApplication.mFirebaseRemoteConfig != null && !TextUtils.isEmpty(RazrApplication.mFirebaseRemoteConfig.getString("blurRadiusValue")) && Integer.parseInt(RazrApplication.mFirebaseRemoteConfig.getString("blurRadiusValue")) > 0)
                BLUR_RADIUS = Integer.parseInt(RazrApplication.mFirebaseRemoteConfig.getString("blurRadiusValue"));
        } catch (Exception e) {
            // Catching here keeps the failure inside the static initializer; an uncaught exception
            // there would fail class initialization and make later uses of ImageUtils throw.
            e.printStackTrace();
        }
    }

    /**
     * Grows the view to 1.2x in both axes and back once. Single-value PropertyValuesHolders
     * animate from the view's current scale, and one REVERSE repeat of 310 ms returns it, so the
     * pulse lasts about 620 ms.
     */
    public static void setAnimationPulse(ImageView imageView) {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
        ObjectAnimator personPlayButtonAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, pvhX, pvhY);
        personPlayButtonAnimator.setDuration(310);
        personPlayButtonAnimator.setRepeatCount(1);
        personPlayButtonAnimator.setRepeatMode(ValueAnimator.REVERSE);
        personPlayButtonAnimator.start();
    }

    /**
     * Loads a URL with Glide, capped at 1280x960 and skipping the memory cache. A null view, or a
     * null, empty or whitespace-only URL, leaves the view untouched.
     */
    public static void loadImage(final ImageView imageView, String picURL) {
        if (imageView != null) {
            if (picURL != null && !TextUtils.isEmpty(picURL.trim())) {
                // If this main request fails, Glide runs the error request instead. That request
                // loads the same URL with no disk caching and shows the launcher icon while it
                // runs.
                Glide.with(imageView.getContext())
                        .load(picURL)
                        .placeholder(android.R.color.transparent)
                        .fallback(R.mipmap.ic_launcher)
                        .override(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                        .centerInside()
                        .skipMemoryCache(true)
                        .onlyRetrieveFromCache(false)
                        .error(
                                Glide.with(imageView.getContext())
                                        .load(picURL)
                                        .placeholder(R.mipmap.ic_launcher)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        )
                        .into(imageView);


            }
        }
    }


    /**
     * Picasso load blurred at the fixed radius 100 with the current sampling. The caller's
     * placeholder resource shows until the blurred bitmap arrives, and blank URLs are ignored.
     */
    public static void loadBlurImage(final ImageView imageView, String picURL, int placeholder) {
        if (imageView != null) {
            if (picURL != null && !TextUtils.isEmpty(picURL.trim())) {
                Picasso.get().load(picURL).placeholder(placeholder).resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT).onlyScaleDown().transform(new BlurTransformation(imageView.getContext(), PHOTO_BLUR_RADIUS, BLUR_SAMPLING)).centerInside().into(imageView);
            }
        }
    }

    /**
     * Same blur pipeline as loadBlurImage, but the source is a Uri. Only the view is checked for
     * null, not the Uri.
     */
    public static void loadBlurImageFromUri(final ImageView view, Uri path, int placeholder) {
        if (view != null) {
            Picasso.get().load(path).placeholder(placeholder).resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                    .onlyScaleDown()
                    .transform(new BlurTransformation(view.getContext(), PHOTO_BLUR_RADIUS, BLUR_SAMPLING))
                    .centerInside()
                    .into(view);
        }
    }

    /**
     * Cache-first load of an unblurred image. The progress bar hides after the cached attempt,
     * whether it succeeded or failed.
     */
    public static void loadImage2(final ImageView view, String path, ProgressBar progressBar) {
        if (view != null) {
            if (path != null && !TextUtils.isEmpty(path.trim())) {
                // OFFLINE limits this attempt to cached data, so an image not yet cached fails and
                // falls through to onError.
                Picasso.get()
                        .load(path)
                        .placeholder(android.R.color.transparent)
                        .resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                        .onlyScaleDown()
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .centerInside()
                        .into(view, new Callback() {

                            @Override
                            public void onSuccess() {
                                // A cache hit ends the flow here, and no network request is made.
                                if (progressBar != null) progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                //Try again online if cache failed
                                if (progressBar != null) progressBar.setVisibility(View.GONE);
                                // Network retry. NO_CACHE skips reading the disk cache, and the
                                // two memory policies neither read from nor write to the memory
                                // cache. Its callbacks are empty, and the progress bar is already
                                // hidden, so nothing signals this second load.
                                Picasso.get()
                                        .load(path)
                                        .placeholder(android.R.color.transparent)
                                        .resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                                        .onlyScaleDown()
                                        .centerInside()
                                        .networkPolicy(NetworkPolicy.NO_CACHE)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .into(view, new Callback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onError(Exception e) {

                                            }
                                        });
                            }
                        });
            }
        }
    }

    /**
     * Blurred counterpart of loadImage2 using the fixed radius 100. Both the cache attempt and the
     * network retry apply the same transformation, so either path yields a blurred image.
     */
    public static void loadBlurImage2(final ImageView view, String path, ProgressBar progressBar) {
        if (view != null) {
            if (path != null && !TextUtils.isEmpty(path.trim())) {
                Picasso.get()
                        .load(path)
                        .placeholder(android.R.color.transparent)
                        .transform(new BlurTransformation(view.getContext(), PHOTO_BLUR_RADIUS, BLUR_SAMPLING))
                        .resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .onlyScaleDown()
                        .centerInside()
                        .into(view, new Callback() {

                            @Override
                            public void onSuccess() {
                                // A cache hit hides the progress bar and ends the flow.
                                if (progressBar != null) progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                //Try again online if cache failed
                                if (progressBar != null) progressBar.setVisibility(View.GONE);
                                // Network retry with the same blur. The progress bar was hidden
                                // just before, so it is not shown during this request.
                                Picasso.get()
                                        .load(path)
                                        .placeholder(android.R.color.transparent)
                                        .resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                                        .onlyScaleDown()
                                        .centerInside()
                                        .networkPolicy(NetworkPolicy.NO_CACHE)
                                        .transform(new BlurTransformation(view.getContext(), PHOTO_BLUR_RADIUS, BLUR_SAMPLING))
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .into(view, new Callback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onError(Exception e) {

                                            }
                                        });
                            }
                        });
            }
        }
    }

    /**
     * Chat variant that uses the remote-configurable BLUR_RADIUS. It hides the loader and shows
     * the play icon once an attempt settles, on success and on failure alike. The path is checked
     * with TextUtils.isEmpty without trimming, so a whitespace-only path still reaches Picasso.
     */
    public static void loadBlurChatImage(final ImageView view, String path, final ImageView playIcon, final BlinkingLoader progressBar) {
        if (view != null && !TextUtils.isEmpty(path)) {
            Picasso.get()
                    .load(path)
                    .placeholder(android.R.color.transparent)
                    .transform(new BlurTransformation(view.getContext(), BLUR_RADIUS, BLUR_SAMPLING))
                    .resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .onlyScaleDown()
                    .centerInside()
                    .into(view, new Callback() {

                        @Override
                        public void onSuccess() {
                            // On a cache hit the loader hides and the play icon appears right
                            // away.
                            if (progressBar != null) progressBar.setVisibility(View.GONE);
                            if (playIcon != null) playIcon.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            //Try again online if cache failed
                            if (progressBar != null) progressBar.setVisibility(View.GONE);
                            // The icon becomes visible here, before the network retry starts. The
                            // retry's callbacks below set the same states again.
                            if (playIcon != null) playIcon.setVisibility(View.VISIBLE);
                            Picasso.get()
                                    .load(path)
                                    .placeholder(android.R.color.transparent)
                                    .resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                                    .onlyScaleDown()
                                    .centerInside()
                                    .networkPolicy(NetworkPolicy.NO_CACHE)
                                    .transform(new BlurTransformation(view.getContext(), BLUR_RADIUS, BLUR_SAMPLING))
                                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                    .into(view, new Callback() {
                                        @Override
                                        public void onSuccess() {
                                            // Repeats the states already set in the outer onError,
                                            // so setting them again changes nothing visible.
                                            if (progressBar != null)
                                                progressBar.setVisibility(View.GONE);
                                            if (playIcon != null) playIcon.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            if (progressBar != null)
                                                progressBar.setVisibility(View.GONE);
                                            if (playIcon != null) playIcon.setVisibility(View.VISIBLE);
                                        }
                                    });
                        }
                    });
        }
    }

    /**
     * Loads a drawable resource id through Picasso with the same 1280x960 downscale-only bound.
     * The view is not null-checked here.
     */
    public static void loadDrawableImage(ImageView view, int resourceInt) {
        Picasso.get()
                .load(resourceInt)
                .placeholder(android.R.color.transparent)
                .resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                .onlyScaleDown()
                .centerInside()
                .into(view);
    }

    /**
     * Shows a video thumbnail, first from cache and then from the network. When playerType does
     * not contain "internal" and picURL is blank, the URL is replaced by a YouTube thumbnail URL
     * built from vid. playerType and picURL must not be null, because both are dereferenced before
     * the try.
     */
    public static void loadYouTubeVideoImage(final ImageView imageView, String playerType, String picURL, final String vid) {
        if (imageView != null) {
            // An "internal" player type keeps its picURL even when blank. Any exception thrown
            // while building that request is caught below.
            if (!(playerType.contains("internal")) && TextUtils.isEmpty(picURL.trim())) {
                picURL = "https://i.ytimg.com/vi/" + vid + "/hqdefault.jpg";
            }
            try {
                // Copied into an effectively final local so the anonymous callback can read the
                // possibly reassigned picURL.
                String finalPicURL = picURL;
                Picasso.get().load(picURL).placeholder(android.R.color.transparent).resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT).networkPolicy(NetworkPolicy.OFFLINE).onlyScaleDown().centerInside().into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        // Network retry after a cache miss, bypassing disk reads and the memory
                        // cache.
                        Picasso.get()
                                .load(finalPicURL)
                                .placeholder(android.R.color.transparent)
                                .resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                                .onlyScaleDown()
                                .centerInside()
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                .into(imageView, new Callback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onError(Exception e) {

                                    }
                                });
                    }
                });
            } catch (Exception e) {
                // Only exceptions thrown while building or enqueueing the request land here; load
                // failures arrive in onError instead.
                e.printStackTrace();
            }
        }
    }

    /**
     * Glide version of loadYouTubeVideoImage that also hides main_progress. It has no cache-only
     * first step, because Glide checks its caches and then the network in one request. The error
     * request retries without disk caching.
     */
    public static void loadYouTubeVideoImageCopy(final ImageView imageView, String playerType, String picURL, final String vid, ProgressBar main_progress) {
        if (imageView != null) {
            if (!(playerType.contains("internal")) && TextUtils.isEmpty(picURL.trim())) {
                picURL = "https://i.ytimg.com/vi/" + vid + "/hqdefault.jpg";
            }

            try {
                // Unlike loadImage, this request does not set skipMemoryCache, so it may use the
                // memory cache.
                Glide.with(imageView.getContext())
                        .load(picURL)
                        .placeholder(android.R.color.transparent)
                        .fallback(R.mipmap.ic_launcher)
                        .override(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                        .centerInside()
                        .onlyRetrieveFromCache(false)
                        .error(
                                Glide.with(imageView.getContext())
                                        .load(picURL)
                                        .placeholder(R.mipmap.ic_launcher)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        )
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Runs when the main request fails, so the progress bar hides
                                // before the error request runs.
                                if (main_progress != null) {
                                    main_progress.setVisibility(View.GONE);
                                }
                                // Returning false lets Glide continue normally, so the error
                                // request still starts and its result is set on the view.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (main_progress != null) {
                                    main_progress.setVisibility(View.GONE);
                                }
                                // Returning false lets Glide put the drawable into the view
                                // itself.
                                return false;
                            }
                        })
                        .into(imageView);
            } catch (Exception e) {
                // Keeps the progress bar from staying visible when building the request throws
                // before any listener can run.
                if (main_progress != null) {
                    main_progress.setVisibility(View.GONE);
                }
                e.printStackTrace();
            }
        }
    }


    /**
     * Blurred YouTube thumbnail using BLUR_RADIUS. It has the same blank-URL substitution and null
     * preconditions as loadYouTubeVideoImage.
     */
    public static void loadYouTubeVideoBlurImage(final ImageView imageView, String playerType, String picURL, final String vid) {
        if (imageView != null) {
            if (!(playerType.contains("internal")) && TextUtils.isEmpty(picURL.trim())) {
                picURL = "https://i.ytimg.com/vi/" + vid + "/hqdefault.jpg";
            }
            try {
                String finalPicURL = picURL;
                Picasso.get()
                        .load(picURL)
                        .placeholder(android.R.color.transparent)
                        .resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .onlyScaleDown()
                        .centerInside()
                        .transform(new BlurTransformation(imageView.getContext(), BLUR_RADIUS, BLUR_SAMPLING))
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                                // The network retry applies the same blur, so its result matches a
                                // cache hit.
                                Picasso.get()
                                        .load(finalPicURL)
                                        .placeholder(android.R.color.transparent)
                                        .resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                                        .onlyScaleDown()
                                        .centerInside()
                                        .networkPolicy(NetworkPolicy.NO_CACHE)
                                        .transform(new BlurTransformation(imageView.getContext(), BLUR_RADIUS, BLUR_SAMPLING))
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .into(imageView, new Callback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onError(Exception e) {

                                            }
                                        });
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as loadYouTubeVideoBlurImage, plus main_progress. The progress bar hides after the
     * cache attempt either way, or if building the request throws.
     */
    public static void loadYouTubeVideoBlurImageCopy(final ImageView imageView, String playerType, String picURL, final String vid, ProgressBar main_progress) {
        if (imageView != null) {
            if (!(playerType.contains("internal")) && TextUtils.isEmpty(picURL.trim())) {
                picURL = "https://i.ytimg.com/vi/" + vid + "/hqdefault.jpg";
            }
            try {
                String finalPicURL = picURL;
                Picasso.get()
                        .load(picURL)
                        .placeholder(android.R.color.transparent)
                        .resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .onlyScaleDown()
                        .centerInside()
                        .transform(new BlurTransformation(imageView.getContext(), BLUR_RADIUS, BLUR_SAMPLING))
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                if (main_progress != null)
                                    main_progress.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                // Hidden before the network retry, so main_progress is not visible
                                // during the second load.
                                if (main_progress != null)
                                    main_progress.setVisibility(View.GONE);
                                Picasso.get()
                                        .load(finalPicURL)
                                        .placeholder(android.R.color.transparent)
                                        .resize(BLUR_IMAGE_WIDTH, BLUR_IMAGE_HEIGHT)
                                        .onlyScaleDown()
                                        .centerInside()
                                        .networkPolicy(NetworkPolicy.NO_CACHE)
                                        .transform(new BlurTransformation(imageView.getContext(), BLUR_RADIUS, BLUR_SAMPLING))
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .into(imageView, new Callback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onError(Exception e) {

                                            }
                                        });
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                // Covers the case where no callback will run because the request was never
                // enqueued.
                if (main_progress != null)
                    main_progress.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Avatar loader: shrinks the image to fit 100x100 and shows the default user icon until then.
     * It hides the progress bar on success and on failure. A null or blank path returns without
     * touching the progress bar.
     */
    public static void loadImageUrl(ImageView profilePhoto, String path, ProgressBar progressBar) {
        if (profilePhoto != null && path != null && path.trim().length() > 0) {
            Picasso.get()
                    .load(path)
                    .placeholder(R.drawable.ic_default_user)
                    .resize(100, 100)
                    .onlyScaleDown()
                    .centerInside()
                    .into(profilePhoto, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (progressBar != null) progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            if (progressBar != null) progressBar.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Full-size load with the default user placeholder and no resize or callback. A null view or a
     * blank path does nothing.
     */
    public static void loadImageUrl(ImageView view, String path) {
        if (view != null) {
            if (path != null && !TextUtils.isEmpty(path.trim())) {
                Picasso.get()
                        .load(path)
                        .placeholder(R.drawable.ic_default_user)
                        .into(view);
            }
        }
    }

    /**
     * Loads a URL with the caller's placeholder resId. It calls callback.onTaskCompleted on both
     * success and failure, so the caller continues either way. A null view or blank path returns
     * without calling the callback.
     */
    public static void loadLowResImage(ImageView view, String path, int resId, final Utils.Callback callback) {
        if (view != null) {
            if (path != null && !TextUtils.isEmpty(path.trim())) {
                Picasso.get()
                        .load(path)
                        .placeholder(resId)
                        .into(view, new Callback() {
                            @Override
                            public void onSuccess() {
                                if (callback != null) {
                                    callback.onTaskCompleted();
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                if (callback != null) {
                                    callback.onTaskCompleted();
                                }
                            }
                        });
            }
        }
    }

    /**
     * Profile image loader with a progress bar and a callback. The progress bar becomes visible
     * only if a load is actually going to start; a null view or blank path hides it instead.
     */
    public static void loadImageUrl(ImageView view, String path, final ProgressBar progressBar, final Utils.Callback callback) {
        if (progressBar != null) {
            // Visibility is decided from the same conditions as the guards below, so the bar is
            // not left spinning when no request is made.
            progressBar.setVisibility(view != null && path != null && !TextUtils.isEmpty(path.trim()) ? View.VISIBLE : View.GONE);
        }
        if (view != null) {
            if (path != null && !TextUtils.isEmpty(path.trim())) {
                Picasso.get()
                        .load(path)
                        .placeholder(R.drawable.user_profile)
                        .into(view, new Callback() {
                            @Override
                            public void onSuccess() {
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                if (callback != null) {
                                    callback.onTaskCompleted();
                                }
                            }

                            // Failure hides the progress bar but does not call the callback; only
                            // a successful load reaches onTaskCompleted.
                            @Override
                            public void onError(Exception e) {
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        }
    }


    /**
     * Loads album art over the default album art placeholder. The callbacks are empty, so nothing
     * runs after either outcome.
     */
    public static void loadMusicPlayerImage(final ImageView profilePhoto, String path) {
        if (profilePhoto != null && path != null && !TextUtils.isEmpty(path.trim())) {
            Picasso.get()
                    .load(path)
                    .placeholder(R.drawable.bg_default_album_art)
                    .into(profilePhoto, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
        }
    }

    /**
     * Glide loader for a media path, with a white placeholder and a progress bar.
     * DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk.
     * fitCenter scales the image to fit the view while keeping its aspect ratio. The request is
     * bound to mContext rather than to the view's context.
     */
    public static void loadImageViaGlide(Context mContext, String mediaPath, ImageView imageView, ProgressBar progressBar) {
        if (progressBar != null) {
            // Same up-front visibility rule as the four-argument loadImageUrl.
            progressBar.setVisibility(imageView != null && mediaPath != null && !TextUtils.isEmpty(mediaPath.trim()) ? View.VISIBLE : View.GONE);
        }
        if (imageView != null) {
            if (mediaPath != null && !TextUtils.isEmpty(mediaPath.trim())) {
                Glide.with(mContext).load(mediaPath)
                        .placeholder(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }

                                // Returning false lets Glide apply its own failure handling to the
                                // target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                return false;
                            }
                        })
                        .fitCenter()
                        .into(new DrawableImageViewTarget(imageView));
            }
        }
    }


    /**
     * Pulse with 610 ms passes and 10 REVERSE repeats, which gives 11 passes or about 6.7 s in
     * all. Calling reverse() on an animator that is not running starts it playing backwards, so
     * the first pass moves from the 1.2 end value toward the start value.
     */
    public static void setViewAnimation(View view) {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
        ObjectAnimator personPlayButtonAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY);
        personPlayButtonAnimator.setDuration(610);
        personPlayButtonAnimator.setRepeatCount(10);
        personPlayButtonAnimator.setRepeatMode(ValueAnimator.REVERSE);
        personPlayButtonAnimator.reverse();
    }
}
