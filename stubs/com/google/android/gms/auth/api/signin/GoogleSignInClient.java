// Part of the stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): a sign-in
// service that is not here. See GoogleSignIn for how the stand-in works.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * The Intent of the sign-in screen, to start for a result: action GoogleSignIn.ACTION_SIGN_IN
     * in the app's package, with the requested web client id under
     * GoogleSignIn.EXTRA_SERVER_CLIENT_ID.
     */
    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN)
                .setPackage(context.getPackageName())
                .putExtra(GoogleSignIn.EXTRA_SERVER_CLIENT_ID, options.getServerClientId())
                .putExtra(GoogleSignIn.EXTRA_EMAIL_REQUESTED, options.isEmailRequested());
    }

    /** Signs out; the stand-in keeps no account between sign-ins, so this is done at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
