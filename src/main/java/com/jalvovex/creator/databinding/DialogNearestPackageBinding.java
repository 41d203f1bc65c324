/*
 * Holds direct references to the views of the dialog_nearest_package layout so callers can reach
 * them without repeated lookups. inflate builds the view tree from that layout and hands it to
 * bind. bind finds each required child by ID in a fixed order, then either returns a complete
 * binding or throws naming the first ID it could not find. Callers may also call bind directly on
 * a view tree they inflated themselves, and the root and every child reference are fixed at
 * construction and never reassigned.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.google.android.material.button.MaterialButton;

public final class DialogNearestPackageBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires; its type
     * comes from the cast in bind, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set only by the private constructor, which only bind calls
     * after checking every view for null, so none of these references is ever null.
     */
    @NonNull
    public final MaterialButton btnRechargeNow;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvPurchaseCoinList;

    @NonNull
    public final TextView titleRechargeCoins;

    @NonNull
    public final TextView tvCoinBalance;

    @NonNull
    public final AppCompatTextView tvCoinsNeeded;

    private DialogNearestPackageBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnRechargeNow, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull ImageView ivClose,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPurchaseCoinList,
            @NonNull TextView titleRechargeCoins, @NonNull TextView tvCoinBalance,
            @NonNull AppCompatTextView tvCoinsNeeded) {
        this.rootView = rootView;
        this.btnRechargeNow = btnRechargeNow;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.rvPurchaseCoinList = rvPurchaseCoinList;
        this.titleRechargeCoins = titleRechargeCoins;
        this.tvCoinBalance = tvCoinBalance;
        this.tvCoinsNeeded = tvCoinsNeeded;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNearestPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: with a null parent the root gets no layout
        // params from any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNearestPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so bind always receives the layout's own root rather than
        // the parent; passing parent still lets the inflater create layout params suited to it.
        View root = inflater.inflate(R.layout.dialog_nearest_package, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNearestPackageBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.btnRechargeNow;
            // findChildViewById returns the found view cast to the declared type; if the layout
            // gives this ID to a view of another class, the assignment fails with
            // ClassCastException rather than taking the null branch.
            MaterialButton btnRechargeNow = ViewBindings.findChildViewById(rootView, id);
            if (btnRechargeNow == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvPurchaseCoinList;
            RecyclerView rvPurchaseCoinList = ViewBindings.findChildViewById(rootView, id);
            if (rvPurchaseCoinList == null) {
                break missingId;
            }

            id = R.id.titleRechargeCoins;
            TextView titleRechargeCoins = ViewBindings.findChildViewById(rootView, id);
            if (titleRechargeCoins == null) {
                break missingId;
            }

            id = R.id.tvCoinBalance;
            TextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinBalance == null) {
                break missingId;
            }

            id = R.id.tvCoinsNeeded;
            AppCompatTextView tvCoinsNeeded = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinsNeeded == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast fails with ClassCastException
            // if rootView is not a ConstraintLayout.
            return new DialogNearestPackageBinding((ConstraintLayout) rootView, btnRechargeNow,
                    guidelineEnd, guidelineStart, ivClose, progressBar, rvPurchaseCoinList,
                    titleRechargeCoins, tvCoinBalance, tvCoinsNeeded);
        }
        // Turns the numeric ID into a readable name such as com.jalvovex.creator:id/ivClose.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never get a partly filled binding; when several views are
        // missing, only the first in lookup order is reported, e.g. missing both ivClose and
        // tvCoinBalance names ivClose.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
