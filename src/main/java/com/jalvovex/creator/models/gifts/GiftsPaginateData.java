/*
 * Carries six integer page counters through a Parcel as a flat run of ints: the range bounds, the
 * total, the page size, and the current and last page.
 */
package com.jalvovex.creator.models.gifts;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftsPaginateData implements Parcelable {
    public int to;
    public int last_page;
    public int total;
    public int per_page;
    public int from;
    public int current_page;

    /**
     * Reads the six ints in the same order writeToParcel writes them. If the reads were reordered,
     * for example total with per_page, the two values would silently swap instead of raising an
     * error, since every slot is an int.
     */
    protected GiftsPaginateData(Parcel in) {
        to = in.readInt();
        last_page = in.readInt();
        total = in.readInt();
        per_page = in.readInt();
        from = in.readInt();
        current_page = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(to);
        dest.writeInt(last_page);
        dest.writeInt(total);
        dest.writeInt(per_page);
        dest.writeInt(from);
        dest.writeInt(current_page);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<GiftsPaginateData> CREATOR = new Creator<GiftsPaginateData>() {
        @Override
        public GiftsPaginateData createFromParcel(Parcel in) {
            return new GiftsPaginateData(in);
        }

        @Override
        public GiftsPaginateData[] newArray(int size) {
            return new GiftsPaginateData[size];
        }
    };
}
