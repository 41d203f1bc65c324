/*
 * Moves a private call answer through an Android Parcel. The outer object writes its message
 * string and then its nested Data, and Data writes its single passbook_id string. Each Parcel
 * constructor reads fields in exactly the order its matching writeToParcel wrote them, so the two
 * must change together.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Response of a private call request: the message to show and, in data, the passbook id that
 * serves as the order id.
 */
public class RequestPrivateCallModel implements Parcelable {

    public static final Creator<RequestPrivateCallModel> CREATOR = new Creator<RequestPrivateCallModel>() {
        @Override
        public RequestPrivateCallModel createFromParcel(Parcel in) {
            return new RequestPrivateCallModel(in);
        }

        @Override
        public RequestPrivateCallModel[] newArray(int size) {
            return new RequestPrivateCallModel[size];
        }
    };

    public String message;
    public Data data;

    public RequestPrivateCallModel() {
    }

    /**
     * message is read before data because writeToParcel writes it first. Passing Data's class
     * loader lets readParcelable find Data.CREATOR.
     */
    protected RequestPrivateCallModel(Parcel in) {
        message = in.readString();
        data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        // A null data is written as a null marker and reads back as null.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels as one string, so any new field must be written and read at the same position in
     * both methods.
     */
    public static class Data implements Parcelable {

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public String passbook_id;

        public Data() {
        }

        protected Data(Parcel in) {
            passbook_id = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(passbook_id);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
