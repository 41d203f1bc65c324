/*
 * Gson response envelope for a greetings listing: a data block holding a page of greeting entries
 * and its pagination, plus error, status code and message. The nested Data is a different class
 * from the top-level models Data. Its nested List shadows java.util.List inside Data, which is why
 * the collections there are written as java.util.List. Each greeting entry carries its occasion,
 * video and a history of status changes; only History is Parcelable.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GreetingsList {
    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("error")
    @Expose
    public Boolean error;
    @SerializedName("status_code")
    @Expose
    public Integer statusCode;
    @SerializedName("message")
    @Expose
    public String message;

    public static class Data {

        /**
         * Every pagination value, page numbers and counts included, is held as a string, so
         * callers parse it before comparing or working out the next page. The models Data class
         * reuses this type for its paginate field.
         */
        public static class Paginate {

            @SerializedName("current_page")
            @Expose
            public String currentPage;
            @SerializedName("from")
            @Expose
            public String from;
            @SerializedName("to")
            @Expose
            public String to;
            @SerializedName("first_page_url")
            @Expose
            public String firstPageUrl;
            @SerializedName("last_page")
            @Expose
            public String lastPage;
            @SerializedName("path")
            @Expose
            public String path;
            @SerializedName("per_page")
            @Expose
            public String perPage;
            @SerializedName("total")
            @Expose
            public String total;

        }


        /**
         * One greeting entry, filled by Gson from the annotated keys. The key strings, including
         * occassion, must match the server's spelling for a field to be populated.
         */
        public static class List {

            @SerializedName("_id")
            @Expose
            public String id;
            @SerializedName("occassion")
            @Expose
            public OccasionList.Data.List occassion;
            @SerializedName("from_name")
            @Expose
            public String fromName;
            @SerializedName("make_private")
            @Expose
            public Boolean makePrivate;
            @SerializedName("schedule_at")
            @Expose
            public String scheduleAt;
            @SerializedName("video")
            @Expose
            public Video video;
            @SerializedName("created_at")
            @Expose
            public String createdAt;
            /**
             * Fully qualified because the simple name List here means the enclosing entry class.
             * The field stays null when the key is absent.
             */
            @SerializedName("history")
            @Expose
            public java.util.List<History> history = null;
            @SerializedName("status")
            @Expose
            public String status;
            @SerializedName("passbook_id")
            @Expose
            public String passbookId;
            @SerializedName("reason")
            @Expose
            public String reason;
            @SerializedName("relationship")
            @Expose
            public String relationship;
            @SerializedName("to_name")
            @Expose
            public String toName;
            @SerializedName("message")
            @Expose
            public String message;

        }

        /**
         * List resolves to Data.List here, so this holds greeting entries; it stays null when the
         * reply has no list key.
         */
        @SerializedName("list")
        @Expose
        public java.util.List<List> list = null;
        @SerializedName("paginate")
        @Expose
        public Paginate paginate;


        /**
         * A status change and the time it was executed, both as strings. Unlike its sibling
         * classes it can also pass through a Parcel, reading both strings back in the order they
         * were written.
         */
        public static class History implements Parcelable {

            public static final Creator<History> CREATOR = new Creator<History>() {
                @Override
                public History createFromParcel(Parcel in) {
                    return new History(in);
                }

                @Override
                public History[] newArray(int size) {
                    return new History[size];
                }
            };

            public String status;
            public String executed_at;

            protected History(Parcel in) {
                status = in.readString();
                executed_at = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(status);
                dest.writeString(executed_at);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
