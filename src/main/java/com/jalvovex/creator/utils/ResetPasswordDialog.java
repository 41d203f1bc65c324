/*
 * Shows a full-screen, cancelable dialog where the user enters an old password, a new one and a
 * confirmation, and hands the old and new values to the caller's callback once they pass checks.
 * Each field has an eye icon at its end, and a tap there flips that field between masked and plain
 * text, tracked by its own hidden flag. Checks run in a fixed order and stop at the first failure,
 * which is shown as an error on the field at fault. The dialog does not dismiss itself after the
 * callback, and a link opens a separate forgot-password dialog.
 */
package com.jalvovex.creator.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvovex.creator.R;

public class ResetPasswordDialog extends Dialog {

    /**
     * Receives the trimmed old and new passwords only after every check in the change-password
     * handler passes.
     */
    private ResetPasswordCallback callback;
    private EditText etOldPassword, etNewPassword, etConfirmPassword;
    private TextView tvForgetPassword, tvChangePassword;
    private ImageView ivCancelDialog;
    /**
     * Each flag is true while its field shows masked text with the closed-eye icon, and flips on
     * each toggle of that field.
     */
    private boolean isOldHidden = true;
    private boolean isNewHidden = true;
    private boolean isConfirmHidden = true;
    private Context context;

    public interface ResetPasswordCallback {
        void onTaskCompleted(String oldPassword, String newPassword);
    }

    public ResetPasswordDialog(Context context, ResetPasswordCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_reset_password);
        // A transparent window background and a MATCH_PARENT layout let the content layout fill
        // the screen with its own look instead of the default dialog frame.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        ivCancelDialog = findViewById(R.id.iv_cancel_dialog);
        etOldPassword = findViewById(R.id.et_old_password);
        etNewPassword = findViewById(R.id.et_new_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        tvChangePassword = findViewById(R.id.tv_change_password);
        tvForgetPassword = findViewById(R.id.tv_forget_password);

        // Tapping the trailing eye icon toggles password visibility
        etOldPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                    {
                        // The tap counts only if it lands at or right of the left edge of the end
                        // drawable, index 2 of the compound drawables; if the field has no end
                        // drawable, the lookup throws, the catch logs it and nothing toggles.
                        if (motionEvent.getX() >= (etOldPassword.getWidth() -
                                etOldPassword.getCompoundDrawables()[2].getBounds().width()))
                        {
                            showHideOldPassword();
                        }
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement work as usual.
                return false;
            }
        });

        // Same end-icon hit test as the old-password field, toggling the new password instead.
        etNewPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                    {
                        if (motionEvent.getX() >= (etNewPassword.getWidth() -
                                etNewPassword.getCompoundDrawables()[2].getBounds().width()))
                        {
                            showHideNewPassword();
                        }
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                return false;
            }
        });

        // Same end-icon hit test again, toggling the confirmation field.
        etConfirmPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                    {
                        if (motionEvent.getX() >= (etConfirmPassword.getWidth() -
                                etConfirmPassword.getCompoundDrawables()[2].getBounds().width()))
                        {
                            showHideConfirmPassword();
                        }
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                return false;
            }
        });

        ivCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String errorOldPwdEmp
                        = context.getString(R.string.dialog_reset_password_err_old_pwd_empty);
                final String errorNewPwdEmp
                        = context.getString(R.string.dialog_reset_password_err_new_pwd_empty);
                final String errorCnfPwdEmp
                        = context.getString(R.string.dialog_reset_password_err_cnf_pwd_empty);

                // All three inputs are trimmed, so a field of only spaces counts as empty and
                // surrounding spaces never reach the callback.
                String oldPassword = etOldPassword.getText().toString().trim();
                String confirmPwd = etConfirmPassword.getText().toString().trim();
                String newPassword = etNewPassword.getText().toString().trim();

                // Checks run in order: old, new and confirm emptiness, then the new-password
                // rules, then the match. Each failure marks one field and returns, so an empty old
                // field with a mismatched new pair reports only the old field.
                if (oldPassword.isEmpty()) {
                    TextViewUtils.setErrorText(etOldPassword, errorOldPwdEmp, true);
                    return;
                }

                if (newPassword.isEmpty()) {
                    TextViewUtils.setErrorText(etNewPassword, errorNewPwdEmp, true);
                    return;
                }

                if (confirmPwd.isEmpty()) {
                    TextViewUtils.setErrorText(etConfirmPassword, errorCnfPwdEmp, true);
                    return;
                }

                // The strength rule is checked before the match, so a weak new password is
                // reported on the new field even when the confirmation differs.
                if (!Utils.isValidPassword(newPassword)) {
                    TextViewUtils.setErrorText(etNewPassword, context.getResources().getString(
                            R.string.str_demo_password), true);
                    return;
                }

                // The comparison is exact and case-sensitive after trimming.
                if (newPassword.equals(confirmPwd)) {
                    callback.onTaskCompleted(oldPassword, newPassword);
                } else {
                    TextViewUtils.setErrorText(etConfirmPassword, context.getResources().getString(
                            R.string.error_password_not_matched), true);
                }
            }
        });

        tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened on top of this dialog, which is not dismissed and stays open underneath.
                new ForgetPasswordDialog(context, "").show();
            }
        });

        // Shows the cursor only in the focused field and hides it in the other two.
        View.OnFocusChangeListener fl = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                ((EditText)view).setCursorVisible(isFocused);
            }
        };

        etOldPassword.setOnFocusChangeListener(fl);
        etNewPassword.setOnFocusChangeListener(fl);
        etConfirmPassword.setOnFocusChangeListener(fl);
    }

    /**
     * Does nothing when the field is empty, so icon and flag stay unchanged. Removing the
     * transformation shows plain text and a new PasswordTransformationMethod masks it again; the
     * cursor is put back at the end after each switch, and the end icon swaps between open and
     * closed eye to match.
     */
    private void showHideOldPassword() {
        if (etOldPassword!=null && etOldPassword.getText().toString().length() > 0)
        {
            if (isOldHidden)
            {
                etOldPassword.setTransformationMethod(null);
                etOldPassword.setSelection(etOldPassword.length());
                etOldPassword.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, R.drawable.login_eye_open), null);
                isOldHidden = false;
            } else {
                etOldPassword.setTransformationMethod(new PasswordTransformationMethod());
                etOldPassword.setSelection(etOldPassword.length());
                etOldPassword.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, R.drawable.login_eye_icon), null);
                isOldHidden = true;
            }
        }
    }

    /**
     * Same toggle as showHideOldPassword, applied to the new-password field and its flag.
     */
    private void showHideNewPassword() {
        if (etNewPassword!=null && etNewPassword.getText().toString().length() > 0)
        {
            if (isNewHidden)
            {
                etNewPassword.setTransformationMethod(null);
                etNewPassword.setSelection(etNewPassword.length());
                etNewPassword.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, R.drawable.login_eye_open), null);
                isNewHidden = false;
            } else {
                etNewPassword.setTransformationMethod(new PasswordTransformationMethod());
                etNewPassword.setSelection(etNewPassword.length());
                etNewPassword.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, R.drawable.login_eye_icon), null);
                isNewHidden = true;
            }
        }
    }

    /**
     * Same toggle as showHideOldPassword, applied to the confirmation field and its flag.
     */
    private void showHideConfirmPassword() {
        if (etConfirmPassword!=null && etConfirmPassword.getText().toString().length() > 0)
        {
            if (isConfirmHidden)
            {
                etConfirmPassword.setTransformationMethod(null);
                etConfirmPassword.setSelection(etConfirmPassword.length());
                etConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, R.drawable.login_eye_open), null);
                isConfirmHidden = false;
            } else {
                etConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                etConfirmPassword.setSelection(etConfirmPassword.length());
                etConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, R.drawable.login_eye_icon), null);
                isConfirmHidden = true;
            }
        }
    }
}
