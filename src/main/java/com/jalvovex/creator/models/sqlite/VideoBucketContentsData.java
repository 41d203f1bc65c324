/*
 * Holds one content item of a video bucket as public fields with matching getters and setters, and
 * implements Parcelable so instances can be passed between Android components. writeToParcel
 * flattens the fields in a fixed order, and CREATOR rebuilds an instance through the protected
 * Parcel constructor, which must read them back in exactly that order. Nullable Integer and Long
 * fields are preceded by a presence byte, and the Boolean is packed into one three-state byte. The
 * video field is never parceled, so it is null on any instance rebuilt from a Parcel.
 */
package com.jalvovex.creator.models.sqlite;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvovex.creator.models.Video;

public class VideoBucketContentsData implements Parcelable {

    public String _id;

    public String artist_id;

    public String bucket_id;

    public String type;

    public String banner_type;

    public String level;

    public String name;

    public String caption;

    public String ordering;

    public String status;

    public String source;

    public String created_at;

    public String updated_at;

    public String date_diff_for_human;

    /**
     * is_album, coins, locked and the like and comment counts are kept as Strings; this class does
     * no parsing or checking of their content.
     */
    public String is_album;

    public String coins;

    public String commercial_type;

    public String locked;

    public String photo_cover;

    public String video_cover;

    public String embed_code;

    public String duration;

    public String player_type;

    public String video_url;

    public String like_count;

    public String comment_count;

    public String web_url;

    public String web_label;

    /**
     * Boxed Integer, so it can be null. The parcel format writes a presence byte before the int to
     * preserve that.
     */
    public Integer age_restriction;

    public String is_commentbox_enable;

    public String facebook_id;

    /**
     * Nullable count, parceled with the same presence-byte pattern as age_restriction.
     */
    public Integer childrenCount;

    public String partial_play_duration;

    public String code;

    public String expired_at;

    public String total_votes;

    /**
     * Three states (null, true, false), all kept through a parcel by a single byte code.
     */
    public Boolean is_expired;

    /**
     * Nullable Long; when present it is parceled after a flag byte of 1 with writeLong.
     */
    public Long views;

    /**
     * No accessor and not set by the full constructor; it is filled only by direct field access or
     * by the Parcel constructor, which reads it last.
     */
    public String age_restriction_label;

    /**
     * No constructor sets this field and writeToParcel skips it, so it survives only as long as
     * the same object is used.
     */
    public Video video;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getArtist_id() {
        return artist_id;
    }

    public void setArtist_id(String artist_id) {
        this.artist_id = artist_id;
    }

    public String getBucket_id() {
        return bucket_id;
    }

    public void setBucket_id(String bucket_id) {
        this.bucket_id = bucket_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The accessor names use camel case while the field keeps banner_type; both read and write
     * that one field.
     */
    public String getBannerType() {
        return banner_type;
    }

    public void setBannerType(String banner_type) {
        this.banner_type = banner_type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDate_diff_for_human() {
        return date_diff_for_human;
    }

    public void setDate_diff_for_human(String date_diff_for_human) {
        this.date_diff_for_human = date_diff_for_human;
    }

    public String getIs_album() {
        return is_album;
    }

    public void setIs_album(String is_album) {
        this.is_album = is_album;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getPhoto_cover() {
        return photo_cover;
    }

    public void setPhoto_cover(String photo_cover) {
        this.photo_cover = photo_cover;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public String getEmbed_code() {
        return embed_code;
    }

    public void setEmbed_code(String embed_code) {
        this.embed_code = embed_code;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOrdering() {
        return ordering;
    }

    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPlayer_type() {
        return player_type;
    }

    public void setPlayer_type(String player_type) {
        this.player_type = player_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Can return null; callers doing arithmetic must check before unboxing.
     */
    public Long getViews() {
        return views;
    }

    public void setViews(Long views) {
        this.views = views;
    }

    public String getCommercial_type() {
        return commercial_type;
    }

    public void setCommercial_type(String commercial_type) {
        this.commercial_type = commercial_type;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getWeb_label() {
        return web_label;
    }

    public void setWeb_label(String web_label) {
        this.web_label = web_label;
    }

    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    public Integer getAge_restriction() {
        return age_restriction;
    }

    public void setAge_restriction(Integer age_restriction) {
        this.age_restriction = age_restriction;
    }

    public String getIs_commentbox_enable() {
        return is_commentbox_enable;
    }

    public void setIs_commentbox_enable(String is_commentbox_enable) {
        this.is_commentbox_enable = is_commentbox_enable;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public Boolean getIs_expired() {
        return is_expired;
    }

    public void setIs_expired(Boolean is_expired) {
        this.is_expired = is_expired;
    }

    public Integer getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(Integer childrenCount) {
        this.childrenCount = childrenCount;
    }

    public String getFacebook_id() {
        return facebook_id;
    }

    public void setFacebook_id(String facebook_id) {
        this.facebook_id = facebook_id;
    }

    public String getPartial_play_duration() {
        return partial_play_duration;
    }

    public void setPartial_play_duration(String partial_play_duration) {
        this.partial_play_duration = partial_play_duration;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public String getTotal_votes() {
        return total_votes;
    }

    public void setTotal_votes(String total_votes) {
        this.total_votes = total_votes;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the wire format: the Parcel constructor reads field by field in
        // this same sequence. A new field must go at the same position in both methods, or every
        // value after it shifts into the wrong field.
        parcel.writeString(_id);
        parcel.writeString(artist_id);
        parcel.writeString(bucket_id);
        parcel.writeString(type);
        parcel.writeString(banner_type);
        parcel.writeString(level);
        parcel.writeString(name);
        parcel.writeString(caption);
        parcel.writeString(ordering);
        parcel.writeString(status);
        parcel.writeString(source);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        parcel.writeString(date_diff_for_human);

        parcel.writeString(is_album);
        parcel.writeString(coins);
        parcel.writeString(commercial_type);
        parcel.writeString(locked);
        parcel.writeString(photo_cover);
        parcel.writeString(video_cover);
        parcel.writeString(embed_code);
        parcel.writeString(duration);
        parcel.writeString(player_type);
        parcel.writeString(video_url);

        parcel.writeString(like_count);
        parcel.writeString(comment_count);
        parcel.writeString(web_url);
        parcel.writeString(web_label);
        // A presence byte comes before the value: 18 is written as byte 1 then int 18, and null as
        // byte 0 alone, with no int following.
        if (age_restriction == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(age_restriction);
        }
        parcel.writeString(is_commentbox_enable);
        parcel.writeString(facebook_id);
        if (childrenCount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(childrenCount);
        }
        parcel.writeString(partial_play_duration);
        parcel.writeString(code);
        parcel.writeString(expired_at);
        parcel.writeString(total_votes);
        // 0 = null, 1 = true, 2 = false
        parcel.writeByte((byte) (is_expired == null ? 0 : is_expired ? 1 : 2));
        // Same flag pattern as age_restriction, but with writeLong, so a present value costs one
        // byte plus eight.
        if (views == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(views);
        }
        parcel.writeString(age_restriction_label);
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel hands the Parcel to the protected
     * constructor, and newArray returns an array of the given size with every slot null.
     */
    public static final Creator<VideoBucketContentsData> CREATOR = new Creator<VideoBucketContentsData>() {
        @Override
        public VideoBucketContentsData createFromParcel(Parcel in) {
            return new VideoBucketContentsData(in);
        }

        @Override
        public VideoBucketContentsData[] newArray(int size) {
            return new VideoBucketContentsData[size];
        }
    };


    /**
     * Assigns each parameter to the field of the same name; age_restriction_label and video are
     * not parameters and stay null.
     */
    public VideoBucketContentsData(String _id, String artist_id, String bucket_id, String type, String banner_type, String level, String name, String caption, String ordering, String status, String source, String created_at, String updated_at, String date_diff_for_human, String is_album, String coins, String commercial_type, String locked, String photo_cover, String video_cover, String embed_code, String duration, String player_type, String video_url, String like_count, String comment_count, String web_url, String web_label, Integer age_restriction, String is_commentbox_enable, String facebook_id, Integer childrenCount, String partial_play_duration, String code, String expired_at, String total_votes, Boolean is_expired, Long views) {
        this._id = _id;
        this.artist_id = artist_id;
        this.bucket_id = bucket_id;
        this.type = type;
        this.banner_type = banner_type;
        this.level = level;
        this.name = name;
        this.caption = caption;
        this.ordering = ordering;
        this.status = status;
        this.source = source;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.date_diff_for_human = date_diff_for_human;
        this.is_album = is_album;
        this.coins = coins;
        this.commercial_type = commercial_type;
        this.locked = locked;
        this.photo_cover = photo_cover;
        this.video_cover = video_cover;
        this.embed_code = embed_code;
        this.duration = duration;
        this.player_type = player_type;
        this.video_url = video_url;
        this.like_count = like_count;
        this.comment_count = comment_count;
        this.web_url = web_url;
        this.web_label = web_label;
        this.age_restriction = age_restriction;
        this.is_commentbox_enable = is_commentbox_enable;
        this.facebook_id = facebook_id;
        this.childrenCount = childrenCount;
        this.partial_play_duration = partial_play_duration;
        this.code = code;
        this.expired_at = expired_at;
        this.total_votes = total_votes;
        this.is_expired = is_expired;
        this.views = views;
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A mismatch does not fail loudly; values
     * simply land in the wrong fields or the reads run past the end.
     */
    protected VideoBucketContentsData(Parcel in) {
        _id = in.readString();
        artist_id = in.readString();
        bucket_id = in.readString();
        type = in.readString();
        banner_type = in.readString();
        level = in.readString();
        name = in.readString();
        caption = in.readString();
        ordering = in.readString();
        status = in.readString();
        source = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        date_diff_for_human = in.readString();
        is_album = in.readString();
        coins = in.readString();
        commercial_type = in.readString();
        locked = in.readString();
        photo_cover = in.readString();
        video_cover = in.readString();
        embed_code = in.readString();
        duration = in.readString();
        player_type = in.readString();
        video_url = in.readString();
        like_count = in.readString();
        comment_count = in.readString();
        web_url = in.readString();
        web_label = in.readString();
        // A flag byte of 0 means no int follows, so the int is read only when the flag is nonzero.
        if (in.readByte() == 0) {
            age_restriction = null;
        } else {
            age_restriction = in.readInt();
        }
        is_commentbox_enable = in.readString();
        facebook_id = in.readString();
        if (in.readByte() == 0) {
            childrenCount = null;
        } else {
            childrenCount = in.readInt();
        }
        partial_play_duration = in.readString();
        code = in.readString();
        expired_at = in.readString();
        total_votes = in.readString();
        // The byte is read into a temporary because it has to be tested twice: 0 gives null, and
        // otherwise the result is whether it equals 1.
        byte tmpIs_expired = in.readByte();
        is_expired = tmpIs_expired == 0 ? null : tmpIs_expired == 1;
        if (in.readByte() == 0) {
            views = null;
        } else {
            views = in.readLong();
        }
        // Read last because writeToParcel writes it last.
        age_restriction_label = in.readString();
    }

    /**
     * Leaves every field null; values come afterwards through the setters or the public fields.
     */
    public VideoBucketContentsData() {
    }
}
