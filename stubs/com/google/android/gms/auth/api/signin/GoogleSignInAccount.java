// Part of the stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): a sign-in
// service that is not here. See GoogleSignIn for how the stand-in works.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/** The Google account a sign-in returned. */
public class GoogleSignInAccount implements Parcelable {

    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;

    private GoogleSignInAccount(String id, String idToken, String email, String displayName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    /**
     * An account as the sign-in screen hands it back (in the result Intent, under
     * GoogleSignIn.EXTRA_ACCOUNT).
     */
    public static GoogleSignInAccount create(String id, String idToken, String email, String displayName) {
        return new GoogleSignInAccount(id, idToken, email, displayName);
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(idToken);
        dest.writeString(email);
        dest.writeString(displayName);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
