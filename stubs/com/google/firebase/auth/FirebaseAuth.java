// Stand-in for com.google.firebase.auth.FirebaseAuth: not served, and a sign-in service. It signs
// in with a Google credential by reading the claims of its ID token (a JWT: "sub" becomes the
// uid, with "email" and "name"); the token's signature cannot be checked without Google's
// servers. A token that is not a readable JWT fails the sign-in. Tasks are the real
// com.google.android.gms.tasks ones.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = credential == null ? null : userFromIdToken(credential.idToken);
        if (user == null) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed."));
        }
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    private static FirebaseUser userFromIdToken(String idToken) {
        if (idToken == null) return null;
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) return null;
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            String uid = claims.optString("sub");
            if (uid.isEmpty()) return null;
            return new FirebaseUser(uid, claims.optString("email", null), claims.optString("name", null));
        } catch (Exception unreadable) {
            return null;
        }
    }
}
