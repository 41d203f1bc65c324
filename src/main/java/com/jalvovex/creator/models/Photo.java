package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "photo" object of a bucket item and the "cover" of an artist reward. No screen reads its
 * keys, so none are mapped; it only has to travel inside its Parcelable owners.
 */
public class Photo implements Parcelable {

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    public Photo() {
    }

    /**
     * Nothing is written, so nothing is read back.
     */
    protected Photo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
