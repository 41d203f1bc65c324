/*
 * Sends the customer's acceptance of terms and policies and ends each path in exactly one
 * actionCompleted call. An offline device gets ERROR at once; otherwise the request is enqueued,
 * and its callback chooses SUCCESS or ERROR from the response body, or passes on the failure
 * message.
 */
package com.jalvovex.creator.utils;

import android.content.Context;

import com.jalvovex.creator.R;
import com.jalvovex.creator.interfaces.OnActionCompleted;
import com.jalvovex.creator.models.MsgType;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.home.ReportResponse;

import java.util.HashMap;

import retrofit2.Response;

/**
 * Customer-account calls that report back through OnActionCompleted.
 */
public class CustomerUtil {

    /**
     * Records that the customer accepted the terms and policies. SUCCESS carries the server's
     * message; ERROR the first error message, or a generic one.
     */
    public static void callTermsAcceptance(final Context context, String ipAddress, String token,
                                           HashMap<String, String> params,
                                           final OnActionCompleted onActionCompleted) {
        // With no network the request is never sent, and ERROR comes back at once on the calling
        // thread.
        if (!Utils.isNetworkAvailable(context)) {
            onActionCompleted.actionCompleted(MsgType.ERROR, context.getString(R.string.msg_internet_connection));
            return;
        }
        // A null ipAddress is sent as an empty string; token and params are passed on as given.
        NewApiClient.INSTANCE.get().acceptTermsAndPolicies(token, ipAddress != null ? ipAddress : "", params)
                .enqueue(new RestCallBack<ReportResponse>() {
                    @Override
                    public void onResponseSuccess(Response<ReportResponse> response) {
                        ReportResponse body = response.body();
                        // SUCCESS needs a body whose statusCode is exactly 200 and whose error is
                        // not true, and a null error counts as not true. For example, statusCode
                        // 200 with error null is SUCCESS, while 201 falls through to the error
                        // branches below.
                        if (body != null && body.getStatusCode() != null && body.getStatusCode() == 200
                                && !Boolean.TRUE.equals(body.getError())) {
                            onActionCompleted.actionCompleted(MsgType.SUCCESS,
                                    body.getMessage() != null ? body.getMessage() : "");
                        } else if (body != null && !body.getErrorMessages().isEmpty()) {
                            // Reached when the body fails the success test but lists errors; only
                            // the first of them is reported.
                            onActionCompleted.actionCompleted(MsgType.ERROR, body.getErrorMessages().get(0));
                        } else {
                            // A missing body, or one with no error messages, gets the generic
                            // message.
                            onActionCompleted.actionCompleted(MsgType.ERROR, context.getString(R.string.str_something_wrong));
                        }
                    }

                    @Override
                    public void onResponseFailure(int errorCode, String message) {
                        // The failure's own message is passed on when present; errorCode is not
                        // used.
                        onActionCompleted.actionCompleted(MsgType.ERROR,
                                message != null ? message : context.getString(R.string.str_something_wrong));
                    }
                });
    }
}
