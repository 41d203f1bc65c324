/*
 * Content item model that can travel as a Parcelable and is also marked Serializable. It nests
 * other parcelables and lists of its own type. The Parcel constructor and writeToParcel must stay
 * field-for-field in the same order, because a Parcel has no keys; a field added to one must be
 * added at the same position in the other. Booleans travel as one byte each, and the nullable
 * age_restriction uses a leading presence byte.
 */
package com.jalvovex.creator.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvovex.creator.models.agoramodel.AgoraData;

import java.io.Serializable;
import java.util.List;

public class BucketInnerContent implements Parcelable , Serializable {
    public String _id;
    public String type;
    public String banner_type;
    public String artist_id;
    public String bucket_id;
    public String level;
    public String name;
    public String caption;
    public String ordering;
    public String status;
    public String slug;
    public String source;
    public String facebook_id;
    public LikeCommentCount stats;
    public Photo photo;
    public Video video;
    public Audio audio;
    public String created_at;
    public String updated_at;
    public boolean is_like;
    public String date_diff_for_human;
    public String date;
    public String is_album;
    public String locked;

    public String coins;
    public String commercial_type;
    public String duration;
    public String webview_url;
    public String webview_label;
    public String human_readable_created_date;
    public String is_commentbox_enable;
    public String partial_play_duration;
    /**
     * Boxed so that "no restriction" can be carried as null through the parcel.
     */
    public Integer age_restriction;
    public String expired_at;
    public boolean is_expired;

    public String total_votes;

    public String message_by;
    public String message;
    public String reply;
    public String read;
    public String system;
    public String picture;
    public String desc;
    public String schedule_at;
    public String content_id;
    public List<Cast> casts;
    /**
     * These lists hold the same type, so one item can carry nested items to any depth.
     */
    public List<BucketInnerContent> artists;
    public List<BucketInnerContent> contents;
    public String value;
    public boolean is_story;

    public String promotion_type;
    public String promotion_value;
    public String comment_box;
    public BlurPhoto blur_photo;
    public String age_restriction_label;
    public AgoraData agora_config;
    public String supersend;
    public String supersend_coins;


    /**
     * Leaves every field null or false.
     */
    public BucketInnerContent() {

    }


    /**
     * Each read below pairs with the write at the same position in writeToParcel; a single skipped
     * or reordered read shifts every later field.
     */
    protected BucketInnerContent(Parcel in) {
        _id = in.readString();
        type = in.readString();
        banner_type = in.readString();
        artist_id = in.readString();
        bucket_id = in.readString();
        level = in.readString();
        name = in.readString();
        caption = in.readString();
        ordering = in.readString();
        status = in.readString();
        slug = in.readString();
        source = in.readString();
        facebook_id = in.readString();
        // Each nested parcelable is read with its own type's class loader so the Parcel can find
        // that type's CREATOR; a null written by writeParcelable comes back as null.
        stats = in.readParcelable(LikeCommentCount.class.getClassLoader());
        photo = in.readParcelable(Photo.class.getClassLoader());
        video = in.readParcelable(Video.class.getClassLoader());
        audio = in.readParcelable(Audio.class.getClassLoader());
        created_at = in.readString();
        updated_at = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written for the flag.
        is_like = in.readByte() != 0;
        date_diff_for_human = in.readString();
        date = in.readString();
        is_album = in.readString();
        locked = in.readString();
        coins = in.readString();
        commercial_type = in.readString();
        duration = in.readString();
        webview_url = in.readString();
        webview_label = in.readString();
        human_readable_created_date = in.readString();
        is_commentbox_enable = in.readString();
        partial_play_duration = in.readString();
        // Presence byte: for example, age_restriction 18 is written as byte 1 then int 18 and read
        // back as 18, while null is written as byte 0 alone and no int is read.
        if (in.readByte() == 0) {
            age_restriction = null;
        } else {
            age_restriction = in.readInt();
        }
        expired_at = in.readString();
        is_expired = in.readByte() != 0;
        total_votes = in.readString();
        message_by = in.readString();
        message = in.readString();
        reply = in.readString();
        read = in.readString();
        system = in.readString();
        picture = in.readString();
        desc = in.readString();
        schedule_at = in.readString();
        content_id = in.readString();
        // createTypedArrayList uses the element type's CREATOR and returns null when
        // writeTypedList recorded a null list.
        casts = in.createTypedArrayList(Cast.CREATOR);
        // Nested items are rebuilt with this class's own CREATOR, recursing once per level of
        // nesting.
        artists = in.createTypedArrayList(CREATOR);
        contents = in.createTypedArrayList(CREATOR);
        value = in.readString();
        is_story = in.readByte() != 0;
        promotion_type = in.readString();
        promotion_value = in.readString();
        comment_box = in.readString();
        blur_photo = in.readParcelable(BlurPhoto.class.getClassLoader());
        age_restriction_label = in.readString();
        agora_config = in.readParcelable(AgoraData.class.getClassLoader());
        supersend = in.readString();
        supersend_coins = in.readString();
    }

    /**
     * Used by Android to unparcel items and by the recursive list reads in the Parcel constructor.
     */
    public static final Creator<BucketInnerContent> CREATOR = new Creator<BucketInnerContent>() {
        @Override
        public BucketInnerContent createFromParcel(Parcel in) {
            return new BucketInnerContent(in);
        }

        @Override
        public BucketInnerContent[] newArray(int size) {
            return new BucketInnerContent[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the layout that the Parcel constructor reads back.
        dest.writeString(_id);
        dest.writeString(type);
        dest.writeString(banner_type);
        dest.writeString(artist_id);
        dest.writeString(bucket_id);
        dest.writeString(level);
        dest.writeString(name);
        dest.writeString(caption);
        dest.writeString(ordering);
        dest.writeString(status);
        dest.writeString(slug);
        dest.writeString(source);
        dest.writeString(facebook_id);
        dest.writeParcelable(stats, flags);
        dest.writeParcelable(photo, flags);
        dest.writeParcelable(video, flags);
        dest.writeParcelable(audio, flags);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        // Booleans are stored as byte 1 for true and byte 0 for false.
        dest.writeByte((byte) (is_like ? 1 : 0));
        dest.writeString(date_diff_for_human);
        dest.writeString(date);
        dest.writeString(is_album);
        dest.writeString(locked);
        dest.writeString(coins);
        dest.writeString(commercial_type);
        dest.writeString(duration);
        dest.writeString(webview_url);
        dest.writeString(webview_label);
        dest.writeString(human_readable_created_date);
        dest.writeString(is_commentbox_enable);
        dest.writeString(partial_play_duration);
        // The byte 0 or 1 tells the reader whether an int follows.
        if (age_restriction == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(age_restriction);
        }
        dest.writeString(expired_at);
        dest.writeByte((byte) (is_expired ? 1 : 0));
        dest.writeString(total_votes);
        dest.writeString(message_by);
        dest.writeString(message);
        dest.writeString(reply);
        dest.writeString(read);
        dest.writeString(system);
        dest.writeString(picture);
        dest.writeString(desc);
        dest.writeString(schedule_at);
        dest.writeString(content_id);
        // Each list element is written through its own writeToParcel, and a null list is recorded
        // so it reads back as null.
        dest.writeTypedList(casts);
        dest.writeTypedList(artists);
        dest.writeTypedList(contents);
        dest.writeString(value);
        dest.writeByte((byte) (is_story ? 1 : 0));
        dest.writeString(promotion_type);
        dest.writeString(promotion_value);
        dest.writeString(comment_box);
        dest.writeParcelable(blur_photo, flags);
        dest.writeString(age_restriction_label);
        // Nested parcelables are written with the same flags passed to this call.
        dest.writeParcelable(agora_config, flags);
        dest.writeString(supersend);
        dest.writeString(supersend_coins);
    }
}
