/*
 * Binds layout_forget_password, whose root is a ScrollView, to six required children, including an
 * EditText, a ProgressBar and two CustomFontTextViews. inflate calls bind on the new root. bind
 * builds the binding only after every child lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it cannot find. Because the root is a ScrollView,
 * getRoot returns that type and bind casts to it.
 */
package com.jalvovex.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovex.creator.R;
import com.razrcorp.customui.CustomFontTextView;

public final class LayoutForgetPasswordBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Field names are the snake_case ids in camel case; for example, et_email_forget_password
     * becomes etEmailForgetPassword.
     */
    @NonNull
    public final EditText etEmailForgetPassword;

    @NonNull
    public final LinearLayout parentForgetPassword;

    @NonNull
    public final ProgressBar pbLoginBtn;

    @NonNull
    public final RelativeLayout relativeLogin;

    @NonNull
    public final CustomFontTextView tvBackLoginForgetPassword;

    @NonNull
    public final CustomFontTextView tvResetForgetPassword;

    /**
     * Private. The two CustomFontTextView parameters sit side by side, so swapping them here or in
     * bind's call would compile and silently exchange the back and reset views.
     */
    private LayoutForgetPasswordBinding(@NonNull ScrollView rootView,
            @NonNull EditText etEmailForgetPassword, @NonNull LinearLayout parentForgetPassword,
            @NonNull ProgressBar pbLoginBtn, @NonNull RelativeLayout relativeLogin,
            @NonNull CustomFontTextView tvBackLoginForgetPassword,
            @NonNull CustomFontTextView tvResetForgetPassword) {
        this.rootView = rootView;
        this.etEmailForgetPassword = etEmailForgetPassword;
        this.parentForgetPassword = parentForgetPassword;
        this.pbLoginBtn = pbLoginBtn;
        this.relativeLogin = relativeLogin;
        this.tvBackLoginForgetPassword = tvBackLoginForgetPassword;
        this.tvResetForgetPassword = tvResetForgetPassword;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the caller gets a detached ScrollView with no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets inflate attach. When attachToParent is true, the root is added with addView,
        // so parent must be non-null then.
        View root = inflater.inflate(R.layout.layout_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutForgetPasswordBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // A null lookup jumps to the throw with id at the failed child. For example, if
        // et_email_forget_password and parent_forget_password are found but pb_login_btn is not,
        // the message names pb_login_btn and the three later lookups never run.
        missingId: {
            id = R.id.et_email_forget_password;
            EditText etEmailForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (etEmailForgetPassword == null) {
                break missingId;
            }

            id = R.id.parent_forget_password;
            LinearLayout parentForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (parentForgetPassword == null) {
                break missingId;
            }

            id = R.id.pb_login_btn;
            ProgressBar pbLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (pbLoginBtn == null) {
                break missingId;
            }

            id = R.id.relative_login;
            RelativeLayout relativeLogin = ViewBindings.findChildViewById(rootView, id);
            if (relativeLogin == null) {
                break missingId;
            }

            id = R.id.tv_back_login_forget_password;
            CustomFontTextView tvBackLoginForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvBackLoginForgetPassword == null) {
                break missingId;
            }

            id = R.id.tv_reset_forget_password;
            CustomFontTextView tvResetForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvResetForgetPassword == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ScrollView, even when every
            // child was found.
            return new LayoutForgetPasswordBinding((ScrollView) rootView, etEmailForgetPassword,
                    parentForgetPassword, pbLoginBtn, relativeLogin, tvBackLoginForgetPassword,
                    tvResetForgetPassword);
        }
        // The full resource name of the absent child becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
