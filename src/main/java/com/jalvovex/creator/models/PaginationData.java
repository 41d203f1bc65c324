package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Paging of the comment and like lists: the page just returned, the last page and the total
 * number of pages. Missing keys read as 0.
 */
public class PaginationData implements Parcelable {

    public static final Creator<PaginationData> CREATOR = new Creator<PaginationData>() {
        @Override
        public PaginationData createFromParcel(Parcel in) {
            return new PaginationData(in);
        }

        @Override
        public PaginationData[] newArray(int size) {
            return new PaginationData[size];
        }
    };

    public int current_page;
    public int last_page;
    public int total;

    public PaginationData() {
    }

    protected PaginationData(Parcel in) {
        current_page = in.readInt();
        last_page = in.readInt();
        total = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(current_page);
        dest.writeInt(last_page);
        dest.writeInt(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
