/*
 * Binds the layout_gift_grid_viewpager_like_comment tree, giving typed references to the
 * RelativeLayout root and eight children, among them a ViewPager, a CirclePageIndicator, a
 * ProgressBar and two CustomFontTextViews. Either inflate overload builds the tree and passes it
 * to bind, which finds each child by ID, throws naming the first one absent, and otherwise
 * constructs the instance; bind can also wrap a tree inflated elsewhere. Every field is set once
 * and is non-null.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;
import com.razrcorp.customui.pagerindicator.CirclePageIndicator;

public final class LayoutGiftGridViewpagerLikeCommentBinding implements ViewBinding {
    /**
     * bind casts the root it receives to this type after all child lookups, so a
     * non-RelativeLayout root with every child present fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearCoin;

    @NonNull
    public final LinearLayout navLlGifts;

    @NonNull
    public final CirclePageIndicator pagerIndicator;

    @NonNull
    public final ProgressBar pbDelay;

    @NonNull
    public final RelativeLayout relativeStickersDelay;

    @NonNull
    public final CustomFontTextView tvCoinsBalance;

    @NonNull
    public final CustomFontTextView tvDelay;

    @NonNull
    public final ViewPager vpGiftGrid;

    private LayoutGiftGridViewpagerLikeCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linearCoin, @NonNull LinearLayout navLlGifts,
            @NonNull CirclePageIndicator pagerIndicator, @NonNull ProgressBar pbDelay,
            @NonNull RelativeLayout relativeStickersDelay, @NonNull CustomFontTextView tvCoinsBalance,
            @NonNull CustomFontTextView tvDelay, @NonNull ViewPager vpGiftGrid) {
        this.rootView = rootView;
        this.linearCoin = linearCoin;
        this.navLlGifts = navLlGifts;
        this.pagerIndicator = pagerIndicator;
        this.pbDelay = pbDelay;
        this.relativeStickersDelay = relativeStickersDelay;
        this.tvCoinsBalance = tvCoinsBalance;
        this.tvDelay = tvDelay;
        this.vpGiftGrid = vpGiftGrid;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root's layout_ attributes yield no layout parameters, and the caller must
     * attach the root.
     */
    @NonNull
    public static LayoutGiftGridViewpagerLikeCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftGridViewpagerLikeCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout parameters during inflation; when attachToParent is
        // true it must be non-null, because addView is then called on it before bind runs.
        View root = inflater.inflate(R.layout.layout_gift_grid_viewpager_like_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftGridViewpagerLikeCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so that a missing view can be named in the exception.
        int id;
        // Lookups run in field order, and the first miss breaks to the throw; for example, with
        // pb_delay and tv_delay both absent, only pb_delay is named, since id holds it when the
        // break happens and tv_delay is never searched.
        missingId: {
            id = R.id.linear_coin;
            // Searches beneath rootView, not rootView itself; the typed assignment casts, so a
            // view with this ID but another class throws ClassCastException rather than the
            // NullPointerException below.
            LinearLayout linearCoin = ViewBindings.findChildViewById(rootView, id);
            if (linearCoin == null) {
                break missingId;
            }

            id = R.id.nav_ll_gifts;
            LinearLayout navLlGifts = ViewBindings.findChildViewById(rootView, id);
            if (navLlGifts == null) {
                break missingId;
            }

            id = R.id.pagerIndicator;
            CirclePageIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator == null) {
                break missingId;
            }

            id = R.id.pb_delay;
            ProgressBar pbDelay = ViewBindings.findChildViewById(rootView, id);
            if (pbDelay == null) {
                break missingId;
            }

            id = R.id.relative_stickers_delay;
            RelativeLayout relativeStickersDelay = ViewBindings.findChildViewById(rootView, id);
            if (relativeStickersDelay == null) {
                break missingId;
            }

            // tvCoinsBalance is looked up here as CustomFontTextView, while
            // LayoutGiftGridViewpagerBinding looks up the same ID as TextView; the declared type
            // in each binding must match the view in its own layout.
            id = R.id.tvCoinsBalance;
            CustomFontTextView tvCoinsBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinsBalance == null) {
                break missingId;
            }

            id = R.id.tv_delay;
            CustomFontTextView tvDelay = ViewBindings.findChildViewById(rootView, id);
            if (tvDelay == null) {
                break missingId;
            }

            id = R.id.vp_gift_grid;
            ViewPager vpGiftGrid = ViewBindings.findChildViewById(rootView, id);
            if (vpGiftGrid == null) {
                break missingId;
            }

            // All eight locals are non-null here, and their order must match the constructor's
            // parameters; the two LinearLayouts and the two CustomFontTextViews could be swapped
            // without a compile error.
            return new LayoutGiftGridViewpagerLikeCommentBinding((RelativeLayout) rootView, linearCoin, navLlGifts,
                    pagerIndicator, pbDelay, relativeStickersDelay, tvCoinsBalance, tvDelay, vpGiftGrid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
