/*
 * Moves the created live video request through an Android Parcel. The outer object holds only
 * livevideorequest and parcels it as a nested Parcelable, while LiveVideoRequest parcels its
 * single _id string. At each level, reading and writing keep the same order, so any new field must
 * be added to both the Parcel constructor and writeToParcel at matching positions.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of Login. For a live one-to-one call request it carries the request created, whose _id
 * is the request id.
 */
public class ResponseData implements Parcelable {

    public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
        @Override
        public ResponseData createFromParcel(Parcel in) {
            return new ResponseData(in);
        }

        @Override
        public ResponseData[] newArray(int size) {
            return new ResponseData[size];
        }
    };

    public LiveVideoRequest livevideorequest;

    public ResponseData() {
    }

    protected ResponseData(Parcel in) {
        // Passing LiveVideoRequest's class loader lets readParcelable find its CREATOR. A null
        // livevideorequest written by writeToParcel comes back as null.
        livevideorequest = in.readParcelable(LiveVideoRequest.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(livevideorequest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class LiveVideoRequest implements Parcelable {

        public static final Creator<LiveVideoRequest> CREATOR = new Creator<LiveVideoRequest>() {
            @Override
            public LiveVideoRequest createFromParcel(Parcel in) {
                return new LiveVideoRequest(in);
            }

            @Override
            public LiveVideoRequest[] newArray(int size) {
                return new LiveVideoRequest[size];
            }
        };

        public String _id;

        public LiveVideoRequest() {
        }

        protected LiveVideoRequest(Parcel in) {
            _id = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(_id);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
