/*
 * Binds the views of the activity_purchase_coin layout to twenty-eight public fields plus a
 * private root. The inflate overloads build the tree and pass its root to bind. bind looks up each
 * field's view by id in the order the fields are declared and stops at the first one it cannot
 * find. Only when all twenty-eight are present does bind build the instance, so every public field
 * it sets is non-null; otherwise it throws a NullPointerException naming the missing id.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class ActivityPurchaseCoinBinding implements ViewBinding {

    /**
     * Private root, reached through getRoot, which returns it typed as LinearLayout.
     */
    private final LinearLayout rootView;

    public final RelativeLayout backLayout;

    /**
     * Field names do not always match the resource id spelling. This one comes from card_view, and
     * several others from snake_case ids such as tv_enquire_now; bind shows the id behind each
     * field.
     */
    public final CardView cardView;

    public final CardView cvTwoCoinWatchVideo;

    public final CardView cvWebRechargeOption;

    public final RelativeLayout header;

    public final ImageView imgBack;

    public final ImageView ivCoins;

    /**
     * One of two separate ProgressBar fields, each bound to its own id; bind requires both, so
     * removing either from the layout makes binding fail.
     */
    public final ProgressBar mProgressBar;

    public final ProgressBar progressBarLoader;

    public final RecyclerView rvPurchaseCoinList;

    public final LinearLayout showBalanceLayout;

    public final LinearLayout termsLayout;

    /**
     * Fields typed CustomFontTextView need a view of that class in the layout; a plain TextView
     * under the same id fails the cast in bind.
     */
    public final CustomFontTextView tvBuyCoins;

    public final CustomFontTextView tvCoinsCount;

    public final CustomFontTextView tvEnquireNow;

    /**
     * Typed as plain TextView, so any TextView subclass declared under this id is accepted.
     */
    public final TextView tvFanoCoinsDesc;

    public final TextView tvInfo;

    public final CustomFontTextView tvInvite;

    public final CustomFontTextView tvPrivacyPolicy;

    public final CustomFontTextView tvProcessFlow;

    public final CustomFontTextView tvRechargeDescription;

    public final CustomFontTextView tvRechargeNowBtn;

    public final CustomFontTextView tvRefundPolicy;

    public final CustomFontTextView tvTermsCondition;

    public final CustomFontTextView tvTermsOfUses;

    public final CustomFontTextView tvTncLabel;

    public final TextView tvWalletBalance;

    /**
     * Declared as plain View, so the layout may use any view class under this id and bind accepts
     * it.
     */
    public final View view1;

    /**
     * Stores views bind has already checked for null. It is private, so bind is the only way to
     * get an instance.
     */
    private ActivityPurchaseCoinBinding(LinearLayout rootView, RelativeLayout backLayout,
            CardView cardView, CardView cvTwoCoinWatchVideo, CardView cvWebRechargeOption,
            RelativeLayout header, ImageView imgBack, ImageView ivCoins, ProgressBar mProgressBar,
            ProgressBar progressBarLoader, RecyclerView rvPurchaseCoinList,
            LinearLayout showBalanceLayout, LinearLayout termsLayout, CustomFontTextView tvBuyCoins,
            CustomFontTextView tvCoinsCount, CustomFontTextView tvEnquireNow,
            TextView tvFanoCoinsDesc, TextView tvInfo, CustomFontTextView tvInvite,
            CustomFontTextView tvPrivacyPolicy, CustomFontTextView tvProcessFlow,
            CustomFontTextView tvRechargeDescription, CustomFontTextView tvRechargeNowBtn,
            CustomFontTextView tvRefundPolicy, CustomFontTextView tvTermsCondition,
            CustomFontTextView tvTermsOfUses, CustomFontTextView tvTncLabel,
            TextView tvWalletBalance, View view1) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.cardView = cardView;
        this.cvTwoCoinWatchVideo = cvTwoCoinWatchVideo;
        this.cvWebRechargeOption = cvWebRechargeOption;
        this.header = header;
        this.imgBack = imgBack;
        this.ivCoins = ivCoins;
        this.mProgressBar = mProgressBar;
        this.progressBarLoader = progressBarLoader;
        this.rvPurchaseCoinList = rvPurchaseCoinList;
        this.showBalanceLayout = showBalanceLayout;
        this.termsLayout = termsLayout;
        this.tvBuyCoins = tvBuyCoins;
        this.tvCoinsCount = tvCoinsCount;
        this.tvEnquireNow = tvEnquireNow;
        this.tvFanoCoinsDesc = tvFanoCoinsDesc;
        this.tvInfo = tvInfo;
        this.tvInvite = tvInvite;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvProcessFlow = tvProcessFlow;
        this.tvRechargeDescription = tvRechargeDescription;
        this.tvRechargeNowBtn = tvRechargeNowBtn;
        this.tvRefundPolicy = tvRefundPolicy;
        this.tvTermsCondition = tvTermsCondition;
        this.tvTermsOfUses = tvTermsOfUses;
        this.tvTncLabel = tvTncLabel;
        this.tvWalletBalance = tvWalletBalance;
        this.view1 = view1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree; with no parent, the root's layout_ attributes have nothing to
        // build layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout parameters but attaches only through addView below.
        // Passing attachToParent true with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.activity_purchase_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchaseCoinBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the error.
        int id;
        // Control leaves this block early only through break, which keeps id at the view just
        // missed. The return inside means the code after the block runs only on failure.
        missingId: {
            id = R.id.backLayout;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            // With twenty-eight lookups in sequence, the first missing view hides any later ones.
            // A layout missing both card_view and tvInfo reports only card_view until card_view is
            // restored.
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cvTwoCoinWatchVideo;
            CardView cvTwoCoinWatchVideo = ViewBindings.findChildViewById(rootView, id);
            if (cvTwoCoinWatchVideo == null) {
                break missingId;
            }

            id = R.id.cv_web_recharge_option;
            CardView cvWebRechargeOption = ViewBindings.findChildViewById(rootView, id);
            if (cvWebRechargeOption == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ivCoins;
            ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
            if (ivCoins == null) {
                break missingId;
            }

            id = R.id.mProgressBar;
            ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mProgressBar == null) {
                break missingId;
            }

            id = R.id.progressBarLoader;
            ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoader == null) {
                break missingId;
            }

            id = R.id.rvPurchaseCoinList;
            RecyclerView rvPurchaseCoinList = ViewBindings.findChildViewById(rootView, id);
            if (rvPurchaseCoinList == null) {
                break missingId;
            }

            id = R.id.showBalanceLayout;
            LinearLayout showBalanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (showBalanceLayout == null) {
                break missingId;
            }

            id = R.id.termsLayout;
            LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
            if (termsLayout == null) {
                break missingId;
            }

            id = R.id.tvBuyCoins;
            CustomFontTextView tvBuyCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyCoins == null) {
                break missingId;
            }

            id = R.id.tvCoinsCount;
            CustomFontTextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinsCount == null) {
                break missingId;
            }

            id = R.id.tv_enquire_now;
            CustomFontTextView tvEnquireNow = ViewBindings.findChildViewById(rootView, id);
            if (tvEnquireNow == null) {
                break missingId;
            }

            id = R.id.tvFanoCoinsDesc;
            TextView tvFanoCoinsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFanoCoinsDesc == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvInvite;
            CustomFontTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicy;
            CustomFontTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tvProcessFlow;
            CustomFontTextView tvProcessFlow = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessFlow == null) {
                break missingId;
            }

            id = R.id.tv_recharge_description;
            CustomFontTextView tvRechargeDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeDescription == null) {
                break missingId;
            }

            id = R.id.tv_recharge_now_btn;
            CustomFontTextView tvRechargeNowBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeNowBtn == null) {
                break missingId;
            }

            id = R.id.tvRefundPolicy;
            CustomFontTextView tvRefundPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundPolicy == null) {
                break missingId;
            }

            id = R.id.tvTermsCondition;
            CustomFontTextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsCondition == null) {
                break missingId;
            }

            id = R.id.tvTermsOfUses;
            CustomFontTextView tvTermsOfUses = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsOfUses == null) {
                break missingId;
            }

            id = R.id.tv_tnc_label;
            CustomFontTextView tvTncLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTncLabel == null) {
                break missingId;
            }

            id = R.id.tvWalletBalance;
            TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletBalance == null) {
                break missingId;
            }

            id = R.id.view1;
            // view1 is looked up last, so a missing view1 is reported only after all twenty-seven
            // earlier lookups succeed.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Many neighbours share a type,
            // such as the CardView, ProgressBar and CustomFontTextView runs, so swapping two of
            // them would still compile but bind views to the wrong fields.
            return new ActivityPurchaseCoinBinding((LinearLayout) rootView, backLayout, cardView,
                    cvTwoCoinWatchVideo, cvWebRechargeOption, header, imgBack, ivCoins, mProgressBar,
                    progressBarLoader, rvPurchaseCoinList, showBalanceLayout, termsLayout,
                    tvBuyCoins, tvCoinsCount, tvEnquireNow, tvFanoCoinsDesc, tvInfo, tvInvite,
                    tvPrivacyPolicy, tvProcessFlow, tvRechargeDescription, tvRechargeNowBtn,
                    tvRefundPolicy, tvTermsCondition, tvTermsOfUses, tvTncLabel, tvWalletBalance,
                    view1);
        }
        // Reached only after a break; getResourceName renders id as package:type/name. Example:
        // with tvWalletBalance absent, twenty-six lookups pass, id holds R.id.tvWalletBalance, and
        // the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates out of bind, so callers of either inflate overload receive it
        // too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
