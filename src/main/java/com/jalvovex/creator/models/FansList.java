/*
 * One fan entry (id, first and last name, identity, picture and an embedded FanBadges) serialized
 * through a Parcel. FansListResponse uses this type both for the single fan of the month and for
 * each leaderboard row.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FansList implements Parcelable {
    public static final Creator<FansList> CREATOR = new Creator<FansList>() {
        @Override
        public FansList createFromParcel(Parcel in) {
            return new FansList(in);
        }

        @Override
        public FansList[] newArray(int size) {
            return new FansList[size];
        }
    };

    public String _id;
    public String first_name;
    public String last_name;
    public String identity;
    public String picture;
    public FanBadges badge;

    protected FansList(Parcel in) {
        _id = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        identity = in.readString();
        picture = in.readString();
        // The badge is read with FanBadges' class loader because writeParcelable stores the class
        // name first. A fan without a badge round-trips as null.
        badge = in.readParcelable(FanBadges.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(identity);
        dest.writeString(picture);
        dest.writeParcelable(badge, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
