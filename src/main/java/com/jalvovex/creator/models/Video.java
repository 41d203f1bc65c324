package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video as the greetings and bucket APIs send it: the stream URL, the URL without a CDN token
 * (url_naked), the cover image and two small thumbnails (small, xsmall).
 */
public class Video implements Parcelable {

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public String url;
    public String url_naked;
    public String cover;
    public String small;
    public String xsmall;

    public Video() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them.
     */
    protected Video(Parcel in) {
        url = in.readString();
        url_naked = in.readString();
        cover = in.readString();
        small = in.readString();
        xsmall = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(url_naked);
        dest.writeString(cover);
        dest.writeString(small);
        dest.writeString(xsmall);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
