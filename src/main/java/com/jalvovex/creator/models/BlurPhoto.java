/*
 * Parcelable pair of landscape and portrait strings. The Parcel constructor reads them in the same
 * order writeToParcel writes them.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BlurPhoto implements Parcelable {
    public String landscape;
    public String portrait;

    /**
     * Reading order must match writeToParcel: landscape first, then portrait.
     */
    protected BlurPhoto(Parcel in) {
        landscape = in.readString();
        portrait = in.readString();
    }

    public static final Creator<BlurPhoto> CREATOR = new Creator<BlurPhoto>() {
        @Override
        public BlurPhoto createFromParcel(Parcel in) {
            return new BlurPhoto(in);
        }

        @Override
        public BlurPhoto[] newArray(int size) {
            return new BlurPhoto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(landscape);
        dest.writeString(portrait);
    }
}
