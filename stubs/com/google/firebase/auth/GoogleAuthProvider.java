// Part of the stand-in for Firebase Authentication (com.google.firebase.auth): not served, and a
// sign-in service. See FirebaseAuth for how the stand-in works.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken, accessToken);
    }
}
