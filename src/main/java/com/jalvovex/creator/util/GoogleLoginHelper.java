/*
 * Signs a Google account into Firebase by turning the account's ID token into a Firebase
 * credential and calling signInWithCredential, with a completion listener that reacts only to
 * failure. On failure it logs the exception, shows a short toast, sends an analytics event tagged
 * with screenName, and dismisses the caller's progress bar if the activity is not finishing. On
 * success the listener does nothing, so pbLoading is left for other code to close.
 */
package com.jalvovex.creator.util;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.widget.progressbar.CustomProgressBar;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

public class GoogleLoginHelper {
    public void firebaseAuthWithGoogle(GoogleSignInAccount acct, FirebaseAuth firebaseAuth, final Activity context, final CustomProgressBar pbLoading, final String screenName) {
        Log.d("LoginSignupActivity", "firebaseAuthWithGoogle:" + acct.getId());
        // Only the ID token is passed; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);

        // Passing the activity to addOnCompleteListener scopes the listener to that activity, so
        // it is removed when the activity stops.
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(context, new OnCompleteListener<AuthResult>() {

                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        Log.d("uj", "signInWithCredential:onComplete:" + task.isSuccessful());

                        // If sign in fails, display a message to the user.
                        if (!task.isSuccessful()) {
                            Log.w("LoginSignupActivity", "signInWithCredential", task.getException());
                            Toast.makeText(context.getApplicationContext(), "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                            Utils.sendEventGA(screenName, "Login via Google",
                                    "Authentication failed");
                            if (!context.isFinishing()) {
                                pbLoading.dismiss();
                            }
                        }
                    }
                });
    }
}
