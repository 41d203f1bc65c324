/*
 * Holds one comment row with its author's profile fields and a reply count. It is filled either
 * through the full constructor, in the same order as the DAO's table columns, or through the
 * public fields and setters. As a Parcelable, writeToParcel writes fourteen strings and then the
 * boxed reply count. The Parcel constructor reads them back in exactly that sequence, and CREATOR
 * exposes that constructor to the framework, so the write order and the read order form one wire
 * format that must change together.
 */
package com.jalvovex.creator.models.sqlite;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity mapped to table "COMMENTS_LIST_INFO": a comment on a content with its author, shown in
 * the comment list and handed to the replies screen as a Parcelable.
 */
public class CommentsListInfo implements Parcelable {

    public String bucketId;
    public String contentId;
    public String _id;
    public String comment;
    public String type;
    public String date_diff_for_human;
    public String status;
    public String replied_by;
    public String commented_by;
    public String email;
    public String first_name;
    public String last_name;
    public String picture;
    public String gender;
    /**
     * Boxed so that an unknown count can stay null; for the same reason the parcel code moves it
     * with writeValue/readValue, because writeInt cannot carry null.
     */
    public Integer replies;

    public CommentsListInfo() {
    }

    /**
     * Parameter order is column order 0 to 14 of COMMENTS_LIST_INFO, and
     * CommentsListInfoDao.readEntity passes cursor columns to it by position. Because fourteen
     * parameters are Strings, swapping two of them still compiles but silently puts one field's
     * text into another.
     */
    public CommentsListInfo(String bucketId, String contentId, String _id, String comment, String type, String date_diff_for_human, String status, String replied_by, String commented_by, String email, String first_name, String last_name, String picture, String gender, Integer replies) {
        this.bucketId = bucketId;
        this.contentId = contentId;
        this._id = _id;
        this.comment = comment;
        this.type = type;
        this.date_diff_for_human = date_diff_for_human;
        this.status = status;
        this.replied_by = replied_by;
        this.commented_by = commented_by;
        this.email = email;
        this.first_name = first_name;
        this.last_name = last_name;
        this.picture = picture;
        this.gender = gender;
        this.replies = replies;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate_diff_for_human() {
        return date_diff_for_human;
    }

    public void setDate_diff_for_human(String date_diff_for_human) {
        this.date_diff_for_human = date_diff_for_human;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReplied_by() {
        return replied_by;
    }

    public void setReplied_by(String replied_by) {
        this.replied_by = replied_by;
    }

    public String getCommented_by() {
        return commented_by;
    }

    public void setCommented_by(String commented_by) {
        this.commented_by = commented_by;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getReplies() {
        return replies;
    }

    public void setReplies(Integer replies) {
        this.replies = replies;
    }

    protected CommentsListInfo(Parcel in) {
        // Read in the order writeToParcel writes.
        bucketId = in.readString();
        contentId = in.readString();
        _id = in.readString();
        comment = in.readString();
        type = in.readString();
        date_diff_for_human = in.readString();
        status = in.readString();
        replied_by = in.readString();
        commented_by = in.readString();
        email = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        picture = in.readString();
        gender = in.readString();
        replies = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Fields are written strictly in declaration order. A new field must be added here and in the
     * Parcel constructor at the same position, or every later read lands on the wrong value. The
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bucketId);
        dest.writeString(contentId);
        dest.writeString(_id);
        dest.writeString(comment);
        dest.writeString(type);
        dest.writeString(date_diff_for_human);
        dest.writeString(status);
        dest.writeString(replied_by);
        dest.writeString(commented_by);
        dest.writeString(email);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(picture);
        dest.writeString(gender);
        dest.writeValue(replies);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * The framework finds this by reflection, so it has to stay public, static, final and named
     * CREATOR.
     */
    public static final Creator<CommentsListInfo> CREATOR = new Creator<CommentsListInfo>() {
        @Override
        public CommentsListInfo createFromParcel(Parcel in) {
            return new CommentsListInfo(in);
        }

        @Override
        public CommentsListInfo[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the framework
            // fills them.
            return new CommentsListInfo[size];
        }
    };

}
