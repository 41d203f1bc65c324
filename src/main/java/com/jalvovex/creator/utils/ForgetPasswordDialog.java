/*
 * Full-screen dialog that asks for an email address and sends a password-reset request. It starts
 * with the email passed in, or with the signed-in user's email if that one is blank. Pressing
 * reset validates the address, hides the reset button and sends the request. The hidden button
 * doubles as a busy flag, because the overridden dismiss refuses to close while it is gone. Both
 * API callbacks show a message dialog, and when that is acknowledged the button is shown again
 * before the dialog is dismissed.
 */
package com.jalvovex.creator.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvovex.creator.R;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.models.ResponseBean;
import com.jalvovex.creator.retrofit.PostApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetPasswordDialog extends Dialog {
    String emailId;
    private EditText etEmailForgetPassword;
    private LinearLayout parentLinearLayout;
    private final Context context;
    private ProgressBar pb_login_btn;
    private TextView tvResetForgetPassword, tvBackLoginForgetPassword;
    public ForgetPasswordDialog(@NonNull Context context,String emailId) {
        super(context);
        this.context = context;
        this.emailId=emailId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_forget_password);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(true);

        initView();
    }

    private void initView() {
        etEmailForgetPassword = findViewById(R.id.et_email_forget_password);
        tvResetForgetPassword = findViewById(R.id.tv_reset_forget_password);
        tvBackLoginForgetPassword = findViewById(R.id.tv_back_login_forget_password);
        parentLinearLayout = findViewById(R.id.parent_forget_password);
        pb_login_btn = findViewById(R.id.pb_login_btn);

        // If the user details cannot be read, or emailId is null so trim throws, the exception is
        // printed and ignored. A null emailId then stays null and the field is left empty.
        try {

            if (emailId.trim().isEmpty()) {
                emailId = SingletonUserInfo.getInstance().getUserDetails().getEmail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (emailId != null) {
            // The text is queued on the view's message loop instead of being set straight away.
            etEmailForgetPassword.post(new Runnable() {
                @Override
                public void run() {
                    etEmailForgetPassword.setText(emailId);
                }
            });
        }

        tvBackLoginForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvResetForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation uses the trimmed text, and an invalid address shows an error on the
                // field instead of sending a request.
                if (!Utils.isValidEmail(etEmailForgetPassword.getText().toString().trim()))
                    TextViewUtils.setErrorText(etEmailForgetPassword, context.getResources().getString(R.string.msg_invalid_email), true);
                else {
                    // Hiding the reset button animates the layout change and also locks dismiss
                    // until a callback makes the button visible again.
                    TransitionManager.beginDelayedTransition(parentLinearLayout);
                    tvResetForgetPassword.setVisibility(View.GONE);
                    callForgetPasswordApi(etEmailForgetPassword.getText().toString().trim());
                }
            }
        });
    }

    private void callForgetPasswordApi(String email) {

        Call<ResponseBean> forgetPasswordCall = PostApiClient.get().forgetPassword(email, "1.1.0");
        forgetPasswordCall.enqueue(new RestCallBack<ResponseBean>() {
            @Override
            public void onResponseSuccess(Response<ResponseBean> response) {
                // A generic message is used when the body is missing or its message is null or
                // empty.
                String msg = context.getString(R.string.txt_something_wrong);
                if (response.body()!= null && response.body().message != null && response.body().message.length() > 0)
                    msg = response.body().message;

                Utils.singleBtnMsgDialog(context, msg, new Utils.Callback() {
                    @Override
                    public void onTaskCompleted() {
                        // The button must be visible again before dismiss is called, or the
                        // overridden dismiss would keep the dialog open.
                        tvResetForgetPassword.setVisibility(View.VISIBLE);
                        pb_login_btn.setVisibility(View.GONE);
                        ForgetPasswordDialog.this.dismiss();
                    }
                });
            }

            @Override
            public void onResponseFailure(int code, String message) {
                // A failed request shows the server's failure message and then unlocks and closes
                // the dialog the same way as a success.
                Utils.singleBtnMsgDialog(context, message, new Utils.Callback() {
                    @Override
                    public void onTaskCompleted() {
                        tvResetForgetPassword.setVisibility(View.VISIBLE);
                        pb_login_btn.setVisibility(View.GONE);
                        ForgetPasswordDialog.this.dismiss();
                    }
                });
            }
        });
    }

    // Dismissing is blocked while a reset request is in progress
    @Override
    public void dismiss() {
        // Back presses and touches outside the dialog go through this method too, so they are also
        // ignored while the request is pending.
        if (tvResetForgetPassword.getVisibility() != View.GONE)
            super.dismiss();
    }
}
