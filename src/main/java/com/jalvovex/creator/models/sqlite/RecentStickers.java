package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "RECENT_STICKERS": a sticker the user has sent, with when it was last
 * sent, for the "recent" tab of the sticker picker.
 */
public class RecentStickers {

    public String _id;
    public Integer coins;
    public String thumb;
    public String type;
    public Long used_at;

    public RecentStickers() {
    }

    public RecentStickers(String _id, Integer coins, String thumb, String type, Long used_at) {
        this._id = _id;
        this.coins = coins;
        this.thumb = thumb;
        this.type = type;
        this.used_at = used_at;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Integer getCoins() {
        return coins;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getUsed_at() {
        return used_at;
    }

    public void setUsed_at(Long used_at) {
        this.used_at = used_at;
    }

}
