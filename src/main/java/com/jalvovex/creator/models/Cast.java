package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a bucket item's "casts" list. No screen reads its keys, so none are mapped; the
 * list is parcelled with writeTypedList and read back with CREATOR.
 */
public class Cast implements Parcelable {

    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            return new Cast(in);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };

    public Cast() {
    }

    protected Cast(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
