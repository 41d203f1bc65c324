// Part of the stand-in for Firebase Authentication (com.google.firebase.auth): not served, and a
// sign-in service. See FirebaseAuth for how the stand-in works.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
