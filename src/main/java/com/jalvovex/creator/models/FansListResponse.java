/*
 * Bundles a fan-of-the-month FansList with a leaderboard list of FansList rows, so the pair can
 * pass through a Parcel together.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FansListResponse implements Parcelable {
    public static final Creator<FansListResponse> CREATOR = new Creator<FansListResponse>() {
        @Override
        public FansListResponse createFromParcel(Parcel in) {
            return new FansListResponse(in);
        }

        @Override
        public FansListResponse[] newArray(int size) {
            return new FansListResponse[size];
        }
    };

    public FansList fan_of_the_month;
    public ArrayList<FansList> leader_board_users;

    protected FansListResponse(Parcel in) {
        fan_of_the_month = in.readParcelable(FansList.class.getClassLoader());
        // Each element is rebuilt with FansList.CREATOR, because writeTypedList records no class
        // name per item. A null leaderboard comes back null rather than empty.
        leader_board_users = in.createTypedArrayList(FansList.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fan_of_the_month, flags);
        dest.writeTypedList(leader_board_users);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
