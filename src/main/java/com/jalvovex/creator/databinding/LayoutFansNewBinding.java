/*
 * Binds layout_fans_new, whose root is a LinearLayout, to four required children: a
 * CustomFontTextView, a CircleImageView, a ProgressBar and a TextView. Both inflate overloads
 * funnel into bind. bind either returns a binding with all four fields set or throws, naming the
 * first id it could not find.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.jalvovex.creator.widget.CircleImageView;
import com.razrcorp.customui.CustomFontTextView;

public final class LayoutFansNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a CustomFontTextView because bind looks it up as that type, so only text view
     * methods apply to it.
     */
    @NonNull
    public final CustomFontTextView ivFanOfTheMonth;

    @NonNull
    public final CircleImageView ivTopFan;

    @NonNull
    public final ProgressBar pbTopFan;

    /**
     * A plain TextView here, while LayoutFansBinding binds the same tv_top_fan id as a
     * CustomFontTextView. The two layouts declare this view with different classes.
     */
    @NonNull
    public final TextView tvTopFan;

    private LayoutFansNewBinding(@NonNull LinearLayout rootView,
            @NonNull CustomFontTextView ivFanOfTheMonth, @NonNull CircleImageView ivTopFan,
            @NonNull ProgressBar pbTopFan, @NonNull TextView tvTopFan) {
        this.rootView = rootView;
        this.ivFanOfTheMonth = ivFanOfTheMonth;
        this.ivTopFan = ivTopFan;
        this.pbTopFan = pbTopFan;
        this.tvTopFan = tvTopFan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFansNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFansNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_fans_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFansNewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // On the first null lookup, control jumps past the return to the throw with id left at
        // that child. For example, a layout lacking pb_top_fan reports that id after
        // ivFanOfTheMonth and iv_top_fan were found, and tv_top_fan is never checked.
        missingId: {
            id = R.id.ivFanOfTheMonth;
            CustomFontTextView ivFanOfTheMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivFanOfTheMonth == null) {
                break missingId;
            }

            id = R.id.iv_top_fan;
            CircleImageView ivTopFan = ViewBindings.findChildViewById(rootView, id);
            if (ivTopFan == null) {
                break missingId;
            }

            id = R.id.pb_top_fan;
            ProgressBar pbTopFan = ViewBindings.findChildViewById(rootView, id);
            if (pbTopFan == null) {
                break missingId;
            }

            id = R.id.tv_top_fan;
            TextView tvTopFan = ViewBindings.findChildViewById(rootView, id);
            if (tvTopFan == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new LayoutFansNewBinding((LinearLayout) rootView, ivFanOfTheMonth, ivTopFan,
                    pbTopFan, tvTopFan);
        }
        // The message carries the full resource name of the first absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
