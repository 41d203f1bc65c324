/*
 * Parcelable login reply: status code, message, error messages, a ResponseData payload and an
 * error flag, written and read in that sequence.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Login implements Parcelable {

    public static final Creator<Login> CREATOR = new Creator<Login>() {
        @Override
        public Login createFromParcel(Parcel in) {
            return new Login(in);
        }

        @Override
        public Login[] newArray(int size) {
            return new Login[size];
        }
    };

    public int status_code;
    public String message;
    public String[] error_messages;
    public ResponseData data;
    public boolean error;

    protected Login(Parcel in) {
        status_code = in.readInt();
        message = in.readString();
        // createStringArray returns null when writeStringArray was given null, so error_messages
        // can be null after unparcelling.
        error_messages = in.createStringArray();
        // ResponseData is read with its own class loader because writeParcelable records the class
        // name before the object.
        data = in.readParcelable(ResponseData.class.getClassLoader());
        error = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status_code);
        dest.writeString(message);
        dest.writeStringArray(error_messages);
        dest.writeParcelable(data, flags);
        dest.writeByte((byte) (error ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
