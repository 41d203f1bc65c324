/*
 * Describes a chat room between a customer and an artist or creator, with platform details, type,
 * status and timestamps. The Gson annotations let it be filled from JSON, and Parcelable lets the
 * same object move between components. Twelve strings go through the Parcel in one fixed order,
 * followed by a one-byte encoding of the nullable sendMessage flag.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageRoom implements Parcelable {
    public static final Creator<MessageRoom> CREATOR = new Creator<MessageRoom>() {
        @Override
        public MessageRoom createFromParcel(Parcel in) {
            return new MessageRoom(in);
        }

        @Override
        public MessageRoom[] newArray(int size) {
            return new MessageRoom[size];
        }
    };
    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("customer_id")
    @Expose
    public String customerId;
    @SerializedName("artist_id")
    @Expose
    public String artistId;
    @SerializedName("platform")
    @Expose
    public String platform;
    @SerializedName("platform_version")
    @Expose
    public String platformVersion;
    @SerializedName("creator_id")
    @Expose
    public String creatorId;
    @SerializedName("creator")
    @Expose
    public String creator;
    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("last_interacted_at")
    @Expose
    public String lastInteractedAt;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    /**
     * Boxed so that a missing send_message key stays null, which the Parcel encoding below keeps
     * intact.
     */
    @SerializedName("send_message")
    @Expose
    public Boolean sendMessage;

    protected MessageRoom(Parcel in) {
        id = in.readString();
        customerId = in.readString();
        artistId = in.readString();
        platform = in.readString();
        platformVersion = in.readString();
        creatorId = in.readString();
        creator = in.readString();
        type = in.readString();
        lastInteractedAt = in.readString();
        status = in.readString();
        updatedAt = in.readString();
        createdAt = in.readString();
        // Decodes the three-state byte: 0 means null, 1 means true, and any other value means
        // false. For example, a stored false arrives as 2, fails the == 1 test and becomes false.
        byte tmpSendMessage = in.readByte();
        sendMessage = tmpSendMessage == 0 ? null : tmpSendMessage == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(customerId);
        dest.writeString(artistId);
        dest.writeString(platform);
        dest.writeString(platformVersion);
        dest.writeString(creatorId);
        dest.writeString(creator);
        dest.writeString(type);
        dest.writeString(lastInteractedAt);
        dest.writeString(status);
        dest.writeString(updatedAt);
        dest.writeString(createdAt);
        // Writes 0 for null, 1 for true and 2 for false. This keeps null distinct through the
        // round trip, where a plain boolean byte would turn it into false.
        dest.writeByte((byte) (sendMessage == null ? 0 : sendMessage ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
