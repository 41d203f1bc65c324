/*
 * Parcelable holder for an artist's first and last name, id and cover photo. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so both must change
 * together.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ArtistReward implements Parcelable {
    public String first_name;
    public String last_name;
    public String _id;
    public Photo cover;

    public static final Creator<ArtistReward> CREATOR = new Creator<ArtistReward>() {
        @Override
        public ArtistReward createFromParcel(Parcel in) {
            return new ArtistReward(in);
        }

        @Override
        public ArtistReward[] newArray(int size) {
            return new ArtistReward[size];
        }
    };

    protected ArtistReward(Parcel in) {
        first_name = in.readString();
        last_name = in.readString();
        _id = in.readString();
        // Photo's class loader lets the Parcel find the nested type's CREATOR.
        cover = in.readParcelable(Photo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(_id);
        dest.writeParcelable(cover, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
