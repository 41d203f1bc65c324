// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In): a sign-in
// service that is not here. The sign-in Intent of a GoogleSignInClient names a screen no one
// shows here; whoever answers it (a test, through the activity result) hands back a
// GoogleSignInAccount in the result Intent under EXTRA_ACCOUNT, and getSignedInAccountFromIntent
// returns that account. No account in the result (the user backed out) gives an ApiException
// with status 12501 (sign-in cancelled); no Intent at all, status INTERNAL_ERROR. Tasks are the
// real com.google.android.gms.tasks ones.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    /** Result Intent extra: the GoogleSignInAccount signed in. */
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    /** Sign-in Intent extras: what the app asked for. */
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    public static final String EXTRA_EMAIL_REQUESTED = "emailRequested";

    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** Reads the sign-in screen's result; the returned Task is already complete. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR)));
        }
        GoogleSignInAccount account = data.getParcelableExtra(EXTRA_ACCOUNT);
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
        }
        return Tasks.forResult(account);
    }
}
