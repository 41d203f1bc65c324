/*
 * Flat Parcelable record of a greeting order, with every value held as a string: identifiers,
 * occasion details, sender and receiver, message, a date for each order stage, a decline reason
 * and media URLs. Unlike the other models here, it has a public no-argument constructor, so code
 * can build one field by field before parcelling it. The Parcel constructor and writeToParcel each
 * handle eighteen strings in one fixed sequence.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GreetingOrderDetail implements Parcelable {

    public static final Creator<GreetingOrderDetail> CREATOR = new Creator<GreetingOrderDetail>() {
        @Override
        public GreetingOrderDetail createFromParcel(Parcel in) {
            return new GreetingOrderDetail(in);
        }

        @Override
        public GreetingOrderDetail[] newArray(int size) {
            return new GreetingOrderDetail[size];
        }
    };
    public String orderId;
    public String shoutoutId;
    public String occasionIconUrl;
    public String occasionName;
    public String occasionDate;
    public String greetingReceiver;
    public String relationship;
    public String message;
    public String greetingSender;
    public String paymentDate;
    public String pendingDate;
    public String receivedDate;
    public String declinedDate;
    public String greetingRcvdDate;
    public String declinedReason;
    public String thumbnailUrl;
    public String videoUrl;
    public String downloadUrl;

    /**
     * Reads mirror writeToParcel exactly. A new field must go at the same position in both
     * methods, or every later string lands in the wrong field, for example videoUrl receiving the
     * thumbnail URL.
     */
    protected GreetingOrderDetail(Parcel in) {
        orderId = in.readString();
        shoutoutId = in.readString();
        occasionIconUrl = in.readString();
        occasionName = in.readString();
        occasionDate = in.readString();
        greetingReceiver = in.readString();
        relationship = in.readString();
        message = in.readString();
        greetingSender = in.readString();
        paymentDate = in.readString();
        pendingDate = in.readString();
        receivedDate = in.readString();
        declinedDate = in.readString();
        greetingRcvdDate = in.readString();
        declinedReason = in.readString();
        thumbnailUrl = in.readString();
        videoUrl = in.readString();
        downloadUrl = in.readString();
    }

    /**
     * Leaves every field null. writeString accepts null, so a partly filled instance still parcels
     * and reads back with the same nulls.
     */
    public GreetingOrderDetail() {

    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(shoutoutId);
        dest.writeString(occasionIconUrl);
        dest.writeString(occasionName);
        dest.writeString(occasionDate);
        dest.writeString(greetingReceiver);
        dest.writeString(relationship);
        dest.writeString(message);
        dest.writeString(greetingSender);
        dest.writeString(paymentDate);
        dest.writeString(pendingDate);
        dest.writeString(receivedDate);
        dest.writeString(declinedDate);
        dest.writeString(greetingRcvdDate);
        dest.writeString(declinedReason);
        dest.writeString(thumbnailUrl);
        dest.writeString(videoUrl);
        dest.writeString(downloadUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
