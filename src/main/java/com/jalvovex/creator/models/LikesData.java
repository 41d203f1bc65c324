/*
 * Parcelable summary of a person shown in a likes listing: first name, last name and picture,
 * written and read as three strings in one fixed order.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LikesData implements Parcelable {

    public static final Creator<LikesData> CREATOR = new Creator<LikesData>() {
        @Override
        public LikesData createFromParcel(Parcel in) {
            return new LikesData(in);
        }

        @Override
        public LikesData[] newArray(int size) {
            return new LikesData[size];
        }
    };

    public String first_name;
    public String last_name;
    public String picture;

    /**
     * Reads must follow writeToParcel's order. For example, swapping the first two reads would put
     * each last name into first_name after a round trip.
     */
    protected LikesData(Parcel in) {
        first_name = in.readString();
        last_name = in.readString();
        picture = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(picture);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
