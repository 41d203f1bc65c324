/*
 * Parcelable set of engagement counters for one item: likes, comments, shares, children and views.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LikeCommentCount implements Parcelable {
    public static final Creator<LikeCommentCount> CREATOR = new Creator<LikeCommentCount>() {
        @Override
        public LikeCommentCount createFromParcel(Parcel in) {
            return new LikeCommentCount(in);
        }

        @Override
        public LikeCommentCount[] newArray(int size) {
            return new LikeCommentCount[size];
        }
    };

    public int likes;
    public int comments;
    public int shares;
    public int childrens;
    /**
     * views is a long while the other counters are ints, so it is read with readLong and written
     * with writeLong. Every counter must keep its position in both methods.
     */
    public long views;

    protected LikeCommentCount(Parcel in) {
        likes = in.readInt();
        comments = in.readInt();
        shares = in.readInt();
        childrens = in.readInt();
        views = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(likes);
        dest.writeInt(comments);
        dest.writeInt(shares);
        dest.writeInt(childrens);
        dest.writeLong(views);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
