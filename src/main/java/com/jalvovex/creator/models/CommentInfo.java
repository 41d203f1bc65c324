/*
 * Holds one comment record (ids, author, text, status and timestamps, all as strings) plus a
 * nested list of CommentList entries and paging data, and moves it through a Parcel. The Parcel
 * constructor and writeToParcel must keep the same sequence: nine strings, then the typed list,
 * then the nested PaginationData.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommentInfo implements Parcelable {

    public static final Creator<CommentInfo> CREATOR = new Creator<CommentInfo>() {
        @Override
        public CommentInfo createFromParcel(Parcel in) {
            return new CommentInfo(in);
        }

        @Override
        public CommentInfo[] newArray(int size) {
            return new CommentInfo[size];
        }
    };

    public String _id;
    public String entity;
    public String entity_id;
    public String customer_id;
    public String customer_name;
    public String comment;
    public String status;
    public String created_at;
    public String updated_at;
    public ArrayList<CommentList> list;
    public PaginationData paginate_data;

    /**
     * Each readString consumes the next string slot, so these nine reads line up one to one with
     * the first nine writes below; inserting a field in only one method shifts every later value.
     */
    protected CommentInfo(Parcel in) {
        _id = in.readString();
        entity = in.readString();
        entity_id = in.readString();
        customer_id = in.readString();
        customer_name = in.readString();
        comment = in.readString();
        status = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        list = in.createTypedArrayList(CommentList.CREATOR);
        paginate_data = in.readParcelable(PaginationData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(entity);
        dest.writeString(entity_id);
        dest.writeString(customer_id);
        dest.writeString(customer_name);
        dest.writeString(comment);
        dest.writeString(status);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeTypedList(list);
        // writeParcelable stores the class name before the contents, which is why the reader
        // passes PaginationData's class loader; a null value is written and read back as null.
        dest.writeParcelable(paginate_data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
