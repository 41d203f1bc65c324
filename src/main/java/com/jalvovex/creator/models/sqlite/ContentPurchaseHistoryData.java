/*
 * Holds one past content purchase as fourteen text fields, including the coin amounts and the
 * album flag. The full constructor takes its arguments in the column order of
 * ContentPurchaseHistoryDataDao, which builds entities positionally from cursor columns 0 to 13.
 * Unlike CommentsListInfo it is not Parcelable, so moving it between components needs another
 * mechanism. Each field may be null, because the table declares no NOT NULL column.
 */
package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "CONTENT_PURCHASE_HISTORY_DATA": a past content purchase with the
 * balance before and after it.
 */
public class ContentPurchaseHistoryData {

    public String _id;
    public String name;
    public String type;
    /**
     * The coin amounts are kept as text, so any arithmetic first needs something like
     * Integer.parseInt. A null or non-numeric value then throws, as NullPointerException-free
     * parsing is not done here.
     */
    public String coins;
    public String coins_before_purchase;
    public String coins_after_purchase;
    /**
     * The album flag is a String, not a Boolean, so checks must compare text with equals; the
     * values stored come from whoever fills the field.
     */
    public String is_album;
    public String photo_cover;
    public String video_cover;
    public String embed_code;
    public String player_type;
    public String artist_first_name;
    public String artist_last_name;
    /**
     * Stored as text, so sorting by UPDATED_AT in SQL compares characters, not times.
     */
    public String updated_at;

    public ContentPurchaseHistoryData() {
    }

    /**
     * The argument order must stay equal to columns 0 to 13 of the table. Thirteen of these are
     * Strings, so a swap compiles and silently mislabels data.
     */
    public ContentPurchaseHistoryData(String _id, String name, String type, String coins, String coins_before_purchase, String coins_after_purchase, String is_album, String photo_cover, String video_cover, String embed_code, String player_type, String artist_first_name, String artist_last_name, String updated_at) {
        this._id = _id;
        this.name = name;
        this.type = type;
        this.coins = coins;
        this.coins_before_purchase = coins_before_purchase;
        this.coins_after_purchase = coins_after_purchase;
        this.is_album = is_album;
        this.photo_cover = photo_cover;
        this.video_cover = video_cover;
        this.embed_code = embed_code;
        this.player_type = player_type;
        this.artist_first_name = artist_first_name;
        this.artist_last_name = artist_last_name;
        this.updated_at = updated_at;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getCoins_before_purchase() {
        return coins_before_purchase;
    }

    public void setCoins_before_purchase(String coins_before_purchase) {
        this.coins_before_purchase = coins_before_purchase;
    }

    public String getCoins_after_purchase() {
        return coins_after_purchase;
    }

    public void setCoins_after_purchase(String coins_after_purchase) {
        this.coins_after_purchase = coins_after_purchase;
    }

    public String getIs_album() {
        return is_album;
    }

    public void setIs_album(String is_album) {
        this.is_album = is_album;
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

    public String getPlayer_type() {
        return player_type;
    }

    public void setPlayer_type(String player_type) {
        this.player_type = player_type;
    }

    public String getArtist_first_name() {
        return artist_first_name;
    }

    public void setArtist_first_name(String artist_first_name) {
        this.artist_first_name = artist_first_name;
    }

    public String getArtist_last_name() {
        return artist_last_name;
    }

    public void setArtist_last_name(String artist_last_name) {
        this.artist_last_name = artist_last_name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

}
