/*
 * Parcelable description of a fan badge: name, numeric level, icon reference and an on/off status.
 * The constructor reads the four values in the same order writeToParcel writes them.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FanBadges implements Parcelable {
    public static final Creator<FanBadges> CREATOR = new Creator<FanBadges>() {
        @Override
        public FanBadges createFromParcel(Parcel in) {
            return new FanBadges(in);
        }

        @Override
        public FanBadges[] newArray(int size) {
            return new FanBadges[size];
        }
    };

    public String name;
    public int level;
    public String icon;
    public boolean status;

    protected FanBadges(Parcel in) {
        name = in.readString();
        level = in.readInt();
        icon = in.readString();
        // status travels as a single byte. True writes 1 and false writes 0, and any nonzero byte
        // reads back as true.
        status = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(level);
        dest.writeString(icon);
        dest.writeByte((byte) (status ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
