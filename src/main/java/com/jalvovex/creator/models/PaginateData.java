package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Paging of the content, wardrobe and passbook lists (key "paginate_data"): the last page number
 * and the total. Missing keys read as 0.
 */
public class PaginateData implements Parcelable {

    public static final Creator<PaginateData> CREATOR = new Creator<PaginateData>() {
        @Override
        public PaginateData createFromParcel(Parcel in) {
            return new PaginateData(in);
        }

        @Override
        public PaginateData[] newArray(int size) {
            return new PaginateData[size];
        }
    };

    public int last_page;
    public int total;

    public PaginateData() {
    }

    /**
     * Reads last_page, then total, as writeToParcel writes them.
     */
    protected PaginateData(Parcel in) {
        last_page = in.readInt();
        total = in.readInt();
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(last_page);
        dest.writeInt(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
