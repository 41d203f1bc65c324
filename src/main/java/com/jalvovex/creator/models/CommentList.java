package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One comment or reply. type is "text" (comment holds the text) or "stickers" (comment holds the
 * sticker image URL). replied_by and commented_by name the author's role, e.g. "artist".
 */
public class CommentList implements Parcelable {

    public static final Creator<CommentList> CREATOR = new Creator<CommentList>() {
        @Override
        public CommentList createFromParcel(Parcel in) {
            return new CommentList(in);
        }

        @Override
        public CommentList[] newArray(int size) {
            return new CommentList[size];
        }
    };

    public String _id;
    public String comment;
    public String type;
    public String status;
    public String date_diff_for_human;
    public String replied_by;
    public String commented_by;
    /**
     * Set locally on a reply just posted, before the server has sent the customer object.
     */
    public String customer_name;
    public UserData customer;
    public Stats stats;

    /**
     * A blank comment, filled in by the caller for one that was just posted.
     */
    public CommentList() {
    }

    /**
     * Reads in the order writeToParcel writes: seven strings, customer_name, then the two nested
     * objects.
     */
    protected CommentList(Parcel in) {
        _id = in.readString();
        comment = in.readString();
        type = in.readString();
        status = in.readString();
        date_diff_for_human = in.readString();
        replied_by = in.readString();
        commented_by = in.readString();
        customer_name = in.readString();
        customer = in.readParcelable(UserData.class.getClassLoader());
        stats = in.readParcelable(Stats.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(comment);
        dest.writeString(type);
        dest.writeString(status);
        dest.writeString(date_diff_for_human);
        dest.writeString(replied_by);
        dest.writeString(commented_by);
        dest.writeString(customer_name);
        dest.writeParcelable(customer, flags);
        dest.writeParcelable(stats, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Counters of a comment; replies is the number of replies under it.
     */
    public static class Stats implements Parcelable {

        public static final Creator<Stats> CREATOR = new Creator<Stats>() {
            @Override
            public Stats createFromParcel(Parcel in) {
                return new Stats(in);
            }

            @Override
            public Stats[] newArray(int size) {
                return new Stats[size];
            }
        };

        public int replies;

        public Stats() {
        }

        protected Stats(Parcel in) {
            replies = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(replies);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
