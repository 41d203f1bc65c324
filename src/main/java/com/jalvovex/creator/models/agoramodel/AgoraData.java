package com.jalvovex.creator.models.agoramodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "agora_config" object of the older bucket and login payloads. No screen reads its keys, so
 * none are mapped; it only has to travel inside BucketInnerContent's parcel.
 */
public class AgoraData implements Parcelable {

    public static final Creator<AgoraData> CREATOR = new Creator<AgoraData>() {
        @Override
        public AgoraData createFromParcel(Parcel in) {
            return new AgoraData(in);
        }

        @Override
        public AgoraData[] newArray(int size) {
            return new AgoraData[size];
        }
    };

    public AgoraData() {
    }

    protected AgoraData(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
