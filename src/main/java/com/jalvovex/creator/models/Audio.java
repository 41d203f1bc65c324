package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "audio" object of a bucket item. No screen reads its keys, so none are mapped; it only has
 * to travel inside BucketInnerContent's parcel.
 */
public class Audio implements Parcelable {

    public static final Creator<Audio> CREATOR = new Creator<Audio>() {
        @Override
        public Audio createFromParcel(Parcel in) {
            return new Audio(in);
        }

        @Override
        public Audio[] newArray(int size) {
            return new Audio[size];
        }
    };

    public Audio() {
    }

    protected Audio(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
