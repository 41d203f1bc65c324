/*
 * Holds one cached content item of a bucket as public fields, with a getter and setter for nearly
 * each, so it can be filled field by field or in one call of the all-arguments constructor. Almost
 * every value is text, numbers such as coins, like_count, duration and ordering included, so any
 * arithmetic or comparison needs a parse first, and an empty or non-numeric string has to be
 * handled there. Only is_expired, age_restriction, childrenCount and views are typed, and all four
 * are boxed, so each may be null.
 */
package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "BUCKET_CONTENTS_DATA": a cached content item of a bucket (photos,
 * videos, polls), found again by its bucket code.
 */
public class BucketContentsData {

    /**
     * code is the bucket code the item is found again by; _id is the item's own id and is a
     * separate value.
     */
    public String code;
    public String _id;
    public String parent_id;
    public String artist_id;
    public String bucket_id;
    public String type;
    public String banner_type;
    public String level;
    public String name;
    public String caption;
    /**
     * ordering is text, so comparing two items on it as strings puts "10" before "9"; parse it
     * first to sort by number.
     */
    public String ordering;
    public String status;
    public String source;
    public String created_at;
    public String updated_at;
    public String date_diff_for_human;
    public String is_album;
    /**
     * Kept as text: Integer.parseInt on a null or "" value throws NumberFormatException, so a
     * caller needs a fallback before using it as a number of coins.
     */
    public String coins;
    public String commercial_type;
    public String locked;
    public String photo_cover;
    public String photo_thumb_s;
    public String photo_thumb_m;
    public String video_cover;
    public String duration;
    public String embed_code;
    public String player_type;
    public String video_url;
    /**
     * The counts are text as well; "12" must be parsed before adding one to it.
     */
    public String like_count;
    public String comment_count;
    public String count;
    public String web_url;
    public String web_label;
    public String human_readable_created_date;
    public String expired_at;
    public String total_votes;
    /**
     * Boxed, so an unset value is null, not false, and unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean is_expired;
    public Integer age_restriction;
    public String is_commentbox_enable;
    public String facebook_id;
    public Integer childrenCount;
    public String partial_play_duration;
    public Long views;
    public String b_photo_portrait;
    public String b_photo_landscape;

    /** Rating label shown on the item; not stored. */
    public String age_restriction_label;

    /**
     * Leaves every field null, the typed ones included; nothing in this class supplies defaults.
     */
    public BucketContentsData() {
    }

    /**
     * Takes the values in declaration order, from code to b_photo_landscape, 45 in all; since most
     * are Strings, two swapped arguments still compile and silently store values in the wrong
     * fields.
     */
    public BucketContentsData(String code, String _id, String parent_id, String artist_id, String bucket_id, String type, String banner_type, String level, String name, String caption, String ordering, String status, String source, String created_at, String updated_at, String date_diff_for_human, String is_album, String coins, String commercial_type, String locked, String photo_cover, String photo_thumb_s, String photo_thumb_m, String video_cover, String duration, String embed_code, String player_type, String video_url, String like_count, String comment_count, String count, String web_url, String web_label, String human_readable_created_date, String expired_at, String total_votes, Boolean is_expired, Integer age_restriction, String is_commentbox_enable, String facebook_id, Integer childrenCount, String partial_play_duration, Long views, String b_photo_portrait, String b_photo_landscape) {
        this.code = code;
        this._id = _id;
        this.parent_id = parent_id;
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
        this.photo_thumb_s = photo_thumb_s;
        this.photo_thumb_m = photo_thumb_m;
        this.video_cover = video_cover;
        this.duration = duration;
        this.embed_code = embed_code;
        this.player_type = player_type;
        this.video_url = video_url;
        this.like_count = like_count;
        this.comment_count = comment_count;
        this.count = count;
        this.web_url = web_url;
        this.web_label = web_label;
        this.human_readable_created_date = human_readable_created_date;
        this.expired_at = expired_at;
        this.total_votes = total_votes;
        // The four typed arguments are boxed, so a null passes straight through to the field.
        this.is_expired = is_expired;
        this.age_restriction = age_restriction;
        this.is_commentbox_enable = is_commentbox_enable;
        this.facebook_id = facebook_id;
        this.childrenCount = childrenCount;
        this.partial_play_duration = partial_play_duration;
        this.views = views;
        this.b_photo_portrait = b_photo_portrait;
        this.b_photo_landscape = b_photo_landscape;
    }

    /**
     * Getters return the field as stored, with no parsing or default.
     */
    public String getCode() {
        return code;
    }

    /**
     * Setters store the value as given, with no check or conversion; null is accepted.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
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
     * This pair is named getBannerType and setBannerType, while every other accessor pair repeats
     * its field's own name, banner_type here.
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

    public String getOrdering() {
        return ordering;
    }

    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getCommercial_type() {
        return commercial_type;
    }

    public void setCommercial_type(String commercial_type) {
        this.commercial_type = commercial_type;
    }

    /**
     * locked is text, not a Boolean, so any test on it compares strings.
     */
    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    public String getPhoto_cover() {
        return photo_cover;
    }

    public void setPhoto_cover(String photo_cover) {
        this.photo_cover = photo_cover;
    }

    public String getPhoto_thumb_s() {
        return photo_thumb_s;
    }

    public void setPhoto_thumb_s(String photo_thumb_s) {
        this.photo_thumb_s = photo_thumb_s;
    }

    public String getPhoto_thumb_m() {
        return photo_thumb_m;
    }

    public void setPhoto_thumb_m(String photo_thumb_m) {
        this.photo_thumb_m = photo_thumb_m;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEmbed_code() {
        return embed_code;
    }

    public void setEmbed_code(String embed_code) {
        this.embed_code = embed_code;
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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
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

    public String getHuman_readable_created_date() {
        return human_readable_created_date;
    }

    public void setHuman_readable_created_date(String human_readable_created_date) {
        this.human_readable_created_date = human_readable_created_date;
    }

    /**
     * expired_at is a text date and is_expired a separate Boolean; nothing here keeps the two in
     * agreement.
     */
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

    public Boolean getIs_expired() {
        return is_expired;
    }

    public void setIs_expired(Boolean is_expired) {
        this.is_expired = is_expired;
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

    public String getFacebook_id() {
        return facebook_id;
    }

    public void setFacebook_id(String facebook_id) {
        this.facebook_id = facebook_id;
    }

    /**
     * childrenCount is a boxed Integer, so null means not set rather than zero children.
     */
    public Integer getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(Integer childrenCount) {
        this.childrenCount = childrenCount;
    }

    public String getPartial_play_duration() {
        return partial_play_duration;
    }

    public void setPartial_play_duration(String partial_play_duration) {
        this.partial_play_duration = partial_play_duration;
    }

    /**
     * views is the only Long; unboxing a null one throws NullPointerException.
     */
    public Long getViews() {
        return views;
    }

    public void setViews(Long views) {
        this.views = views;
    }

    public String getB_photo_portrait() {
        return b_photo_portrait;
    }

    public void setB_photo_portrait(String b_photo_portrait) {
        this.b_photo_portrait = b_photo_portrait;
    }

    public String getB_photo_landscape() {
        return b_photo_landscape;
    }

    /**
     * Like the other setters, this only stores the value; no field depends on another.
     */
    public void setB_photo_landscape(String b_photo_landscape) {
        this.b_photo_landscape = b_photo_landscape;
    }

}
