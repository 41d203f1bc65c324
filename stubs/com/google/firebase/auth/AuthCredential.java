// Part of the stand-in for Firebase Authentication (com.google.firebase.auth): not served, and a
// sign-in service. See FirebaseAuth for how the stand-in works.
package com.google.firebase.auth;

/** A proof of identity from a sign-in provider; made by a provider such as GoogleAuthProvider. */
public class AuthCredential {
    private final String provider;
    final String idToken;
    final String accessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public String getProvider() {
        return provider;
    }
}
