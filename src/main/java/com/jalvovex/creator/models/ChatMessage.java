/*
 * Parcelable chat message made of nine string fields: text, sender, type, read and reply markers,
 * a system marker, picture, name and date. There is no public constructor, so the only way to
 * build one shown here is from a Parcel through CREATOR. The Parcel constructor and writeToParcel
 * must keep the same field order.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatMessage implements Parcelable {
    public String message;
    public String message_by;
    public String type;
    public String read;
    public String reply;
    public String system;
    public String picture;
    public String name;
    public String date;

    /**
     * Reads in the order writeToParcel writes, from message through date; a reordered read shifts
     * every later field.
     */
    protected ChatMessage(Parcel in) {
        message = in.readString();
        message_by = in.readString();
        type = in.readString();
        read = in.readString();
        reply = in.readString();
        system = in.readString();
        picture = in.readString();
        name = in.readString();
        date = in.readString();
    }

    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel in) {
            return new ChatMessage(in);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same position in the Parcel constructor.
        dest.writeString(message);
        dest.writeString(message_by);
        dest.writeString(type);
        dest.writeString(read);
        dest.writeString(reply);
        dest.writeString(system);
        dest.writeString(picture);
        dest.writeString(name);
        dest.writeString(date);
    }
}
