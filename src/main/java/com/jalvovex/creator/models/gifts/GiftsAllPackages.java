/*
 * Carries a response envelope made of a numeric status code, a message, an error flag and a nested
 * GiftsPacksData payload, and copies it into and out of an Android Parcel.
 */
package com.jalvovex.creator.models.gifts;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftsAllPackages implements Parcelable {
    public int status_code;

    public boolean error;
    public GiftsPacksData data;
    public String message;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because a Parcel stores no
     * field names and reordering either side would shift every later value.
     */
    protected GiftsAllPackages(Parcel in) {
        status_code = in.readInt();
        message = in.readString();
        // The boolean travels as one byte, so any nonzero byte reads back as true.
        error = in.readByte() != 0;
        // The nested payload is read with GiftsPacksData's class loader so its CREATOR can be
        // found, and a null payload reads back as null.
        data = in.readParcelable(GiftsPacksData.class.getClassLoader());
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status_code);
        dest.writeString(message);
        dest.writeByte((byte) (error ? 1 : 0));
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftsAllPackages> CREATOR = new Creator<GiftsAllPackages>() {
        @Override
        public GiftsAllPackages createFromParcel(Parcel in) {
            return new GiftsAllPackages(in);
        }

        @Override
        public GiftsAllPackages[] newArray(int size) {
            return new GiftsAllPackages[size];
        }
    };
}
