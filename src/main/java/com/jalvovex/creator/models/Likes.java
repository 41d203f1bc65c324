/*
 * Parcelable result of a like request: status code, message and error flag, carried through a
 * Parcel in that order.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Likes implements Parcelable {

    public static final Creator<Likes> CREATOR = new Creator<Likes>() {
        @Override
        public Likes createFromParcel(Parcel in) {
            return new Likes(in);
        }

        @Override
        public Likes[] newArray(int size) {
            return new Likes[size];
        }
    };

    public int status_code;
    public String message;
    public boolean error;

    protected Likes(Parcel in) {
        status_code = in.readInt();
        message = in.readString();
        // The error flag round-trips as one byte. True writes 1 and false writes 0, and any
        // nonzero byte reads back as true.
        error = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status_code);
        dest.writeString(message);
        dest.writeByte((byte) (error ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
