// Part of the stand-in for Firebase Authentication (com.google.firebase.auth): not served, and a
// sign-in service. See FirebaseAuth for how the stand-in works.
package com.google.firebase.auth;

/** The signed-in Firebase user. */
public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;

    FirebaseUser(String uid, String email, String displayName) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
