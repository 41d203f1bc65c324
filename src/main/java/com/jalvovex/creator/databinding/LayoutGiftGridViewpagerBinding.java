/*
 * Binds the layout_gift_grid_viewpager tree, giving typed references to the RelativeLayout root
 * and seventeen child views, including two ViewPagers, a ListView, a CirclePageIndicator and seven
 * TextViews. inflate builds the tree from that layout and passes it to bind; bind finds each child
 * by ID in alphabetical field order, throws a NullPointerException naming the first absent one,
 * and otherwise hands all of them to the private constructor. No field is reassigned after
 * construction, so a caller holding an instance can use any of them without null checks.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvovex.creator.R;
import com.razrcorp.customui.pagerindicator.CirclePageIndicator;

public final class LayoutGiftGridViewpagerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts whatever root it receives to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final LinearLayout layoutAll;

    @NonNull
    public final LinearLayout linearCoin;

    @NonNull
    public final LinearLayout linearGrid;

    @NonNull
    public final ListView listComboCount;

    @NonNull
    public final CirclePageIndicator pagerIndicator;

    @NonNull
    public final RelativeLayout relativeListCount;

    @NonNull
    public final RelativeLayout relativeSend;

    @NonNull
    public final TextView tvAllStickers;

    @NonNull
    public final TextView tvCoinsBalance;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvGetCoins;

    @NonNull
    public final TextView tvLowBalanceAlert;

    @NonNull
    public final TextView tvRecentStickers;

    @NonNull
    public final TextView tvSendGifts;

    @NonNull
    public final ViewPager vpGiftGrid;

    @NonNull
    public final ViewPager vpRecentGiftGrid;

    /**
     * Several adjacent parameters share a type (three LinearLayouts, two RelativeLayouts, seven
     * TextViews, two ViewPagers), so the argument order in bind's return must match this list
     * exactly; a swap would still compile but wire the wrong view to a field.
     */
    private LayoutGiftGridViewpagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrowDown,
            @NonNull LinearLayout layoutAll, @NonNull LinearLayout linearCoin, @NonNull LinearLayout linearGrid,
            @NonNull ListView listComboCount, @NonNull CirclePageIndicator pagerIndicator,
            @NonNull RelativeLayout relativeListCount, @NonNull RelativeLayout relativeSend,
            @NonNull TextView tvAllStickers, @NonNull TextView tvCoinsBalance, @NonNull TextView tvCount,
            @NonNull TextView tvGetCoins, @NonNull TextView tvLowBalanceAlert, @NonNull TextView tvRecentStickers,
            @NonNull TextView tvSendGifts, @NonNull ViewPager vpGiftGrid, @NonNull ViewPager vpRecentGiftGrid) {
        this.rootView = rootView;
        this.ivArrowDown = ivArrowDown;
        this.layoutAll = layoutAll;
        this.linearCoin = linearCoin;
        this.linearGrid = linearGrid;
        this.listComboCount = listComboCount;
        this.pagerIndicator = pagerIndicator;
        this.relativeListCount = relativeListCount;
        this.relativeSend = relativeSend;
        this.tvAllStickers = tvAllStickers;
        this.tvCoinsBalance = tvCoinsBalance;
        this.tvCount = tvCount;
        this.tvGetCoins = tvGetCoins;
        this.tvLowBalanceAlert = tvLowBalanceAlert;
        this.tvRecentStickers = tvRecentStickers;
        this.tvSendGifts = tvSendGifts;
        this.vpGiftGrid = vpGiftGrid;
        this.vpRecentGiftGrid = vpRecentGiftGrid;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied as layout
     * parameters, and the caller attaches the root itself.
     */
    @NonNull
    public static LayoutGiftGridViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftGridViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a parent but attachToRoot false, the inflater derives the root's layout parameters
        // from the parent without adding it; attachToParent then decides the add, and parent must
        // be non-null when it is true.
        View root = inflater.inflate(R.layout.layout_gift_grid_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftGridViewpagerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so that a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out to the throw with id still holding that view's ID. With
        // seventeen lookups in alphabetical field order, a missing tv_count is reported only if
        // the ten views before it exist, and the six after it are then never searched.
        missingId: {
            id = R.id.iv_arrow_down;
            // findChildViewById looks among the views beneath rootView, not at rootView itself,
            // and the typed assignment casts its result, so a matching ID on a view of another
            // class throws ClassCastException.
            ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDown == null) {
                break missingId;
            }

            id = R.id.layout_all;
            LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutAll == null) {
                break missingId;
            }

            id = R.id.linear_coin;
            LinearLayout linearCoin = ViewBindings.findChildViewById(rootView, id);
            if (linearCoin == null) {
                break missingId;
            }

            id = R.id.linear_grid;
            LinearLayout linearGrid = ViewBindings.findChildViewById(rootView, id);
            if (linearGrid == null) {
                break missingId;
            }

            id = R.id.list_combo_count;
            ListView listComboCount = ViewBindings.findChildViewById(rootView, id);
            if (listComboCount == null) {
                break missingId;
            }

            id = R.id.pagerIndicator;
            CirclePageIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator == null) {
                break missingId;
            }

            id = R.id.relative_list_count;
            RelativeLayout relativeListCount = ViewBindings.findChildViewById(rootView, id);
            if (relativeListCount == null) {
                break missingId;
            }

            id = R.id.relative_send;
            RelativeLayout relativeSend = ViewBindings.findChildViewById(rootView, id);
            if (relativeSend == null) {
                break missingId;
            }

            id = R.id.tv_all_stickers;
            TextView tvAllStickers = ViewBindings.findChildViewById(rootView, id);
            if (tvAllStickers == null) {
                break missingId;
            }

            // LayoutGiftGridViewpagerLikeCommentBinding looks up the same tvCoinsBalance,
            // linear_coin, pagerIndicator and vp_gift_grid IDs, and declares tvCoinsBalance there
            // as CustomFontTextView; each binding searches only the tree it was given, so the
            // shared IDs do not cross.
            id = R.id.tvCoinsBalance;
            TextView tvCoinsBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinsBalance == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvGetCoins;
            TextView tvGetCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCoins == null) {
                break missingId;
            }

            id = R.id.tv_low_balance_alert;
            TextView tvLowBalanceAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvLowBalanceAlert == null) {
                break missingId;
            }

            id = R.id.tv_recent_stickers;
            TextView tvRecentStickers = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentStickers == null) {
                break missingId;
            }

            id = R.id.tv_send_gifts;
            TextView tvSendGifts = ViewBindings.findChildViewById(rootView, id);
            if (tvSendGifts == null) {
                break missingId;
            }

            id = R.id.vp_gift_grid;
            ViewPager vpGiftGrid = ViewBindings.findChildViewById(rootView, id);
            if (vpGiftGrid == null) {
                break missingId;
            }

            id = R.id.vp_recent_gift_grid;
            ViewPager vpRecentGiftGrid = ViewBindings.findChildViewById(rootView, id);
            if (vpRecentGiftGrid == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the root cast happens here, after
            // them.
            return new LayoutGiftGridViewpagerBinding((RelativeLayout) rootView, ivArrowDown, layoutAll, linearCoin,
                    linearGrid, listComboCount, pagerIndicator, relativeListCount, relativeSend, tvAllStickers,
                    tvCoinsBalance, tvCount, tvGetCoins, tvLowBalanceAlert, tvRecentStickers, tvSendGifts, vpGiftGrid,
                    vpRecentGiftGrid);
        }
        // getResourceName gives the ID's package:type/name form, so the message names the layout
        // entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
