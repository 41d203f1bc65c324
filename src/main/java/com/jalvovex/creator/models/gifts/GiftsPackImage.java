/*
 * Wraps a single thumbnail string so it can be nested inside GiftsPackItem's parcel.
 */
package com.jalvovex.creator.models.gifts;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftsPackImage implements Parcelable {
    public String thumb;
    protected GiftsPackImage(Parcel in) {
        // Parcel string reads and writes round-trip null, so a missing thumb stays null rather
        // than becoming empty.
        thumb = in.readString();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumb);
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<GiftsPackImage> CREATOR = new Creator<GiftsPackImage>() {
        @Override
        public GiftsPackImage createFromParcel(Parcel in) {
            return new GiftsPackImage(in);
        }

        @Override
        public GiftsPackImage[] newArray(int size) {
            return new GiftsPackImage[size];
        }
    };
}
