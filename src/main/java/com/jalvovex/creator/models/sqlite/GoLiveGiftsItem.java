/*
 * Holds one gift row: a text _id, a coin count, a thumb string and a type, each nullable.
 * GoLiveGiftsItemDao fills it through the four-argument constructor or the setters and reads it
 * back through the getters.
 */
package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "GO_LIVE_GIFTS_ITEM".
 */
public class GoLiveGiftsItem {

    public String _id;
    public Integer coins;
    public String thumb;
    public String type;

    public GoLiveGiftsItem() {
    }

    /**
     * The argument order matches the column order _ID, COINS, THUMB, TYPE, which readEntity relies
     * on.
     */
    public GoLiveGiftsItem(String _id, Integer coins, String thumb, String type) {
        this._id = _id;
        this.coins = coins;
        this.thumb = thumb;
        this.type = type;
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

}
