package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A customer as the older API embeds it: the "customer" of a comment and of a login payload.
 * Comment rows read it through the getters.
 */
public class UserData implements Parcelable {

    public static final Creator<UserData> CREATOR = new Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel in) {
            return new UserData(in);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };

    public String first_name;
    public String last_name;
    public String email;
    public String photo;
    public String gender;

    public UserData() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them.
     */
    protected UserData(Parcel in) {
        first_name = in.readString();
        last_name = in.readString();
        email = in.readString();
        photo = in.readString();
        gender = in.readString();
    }

    public String getFirstName() {
        return first_name;
    }

    public String getLastName() {
        return last_name;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The avatar URL, or null when the customer has none.
     */
    public String getPhoto() {
        return photo;
    }

    public String getGender() {
        return gender;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(email);
        dest.writeString(photo);
        dest.writeString(gender);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
