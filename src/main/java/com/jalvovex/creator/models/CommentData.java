/*
 * Carries a comment payload between Android components as a Parcelable: a data string, one
 * CommentInfo, a list of CommentList entries and paging info. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, and CREATOR is how the platform rebuilds an
 * instance.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommentData implements Parcelable {

    /**
     * The platform looks this field up by the name CREATOR when unparcelling; newArray lets typed
     * arrays of this class be allocated.
     */
    public static final Creator<CommentData> CREATOR = new Creator<CommentData>() {
        @Override
        public CommentData createFromParcel(Parcel in) {
            return new CommentData(in);
        }

        @Override
        public CommentData[] newArray(int size) {
            return new CommentData[size];
        }
    };

    public String data;
    public CommentInfo comment;
    public ArrayList<CommentList> list;
    public PaginationData paginate_data;

    protected CommentData(Parcel in) {
        data = in.readString();
        comment = in.readParcelable(CommentInfo.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so list can
        // be null after a round trip.
        list = in.createTypedArrayList(CommentList.CREATOR);
        paginate_data = in.readParcelable(PaginationData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
        dest.writeParcelable(comment, flags);
        dest.writeTypedList(list);
        dest.writeParcelable(paginate_data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
