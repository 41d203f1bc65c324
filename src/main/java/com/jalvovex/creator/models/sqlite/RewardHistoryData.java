/*
 * Holds one REWARD_HISTORY_DATA row as seven strings: an id, the coins credited, the reward title,
 * the artist's first name, last name and photo, and an update time. Every field is text, including
 * coins and updated_at, so numbers and times arrive exactly as the stored strings.
 */
package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "REWARD_HISTORY_DATA": a reward credited to the user.
 */
public class RewardHistoryData {

    public String _id;
    /**
     * This is text rather than a number, so amounts such as "100" and "20" compare as text, where
     * "100" sorts before "20".
     */
    public String coins;
    public String reward_title;
    /**
     * The artist's name is split into first and last name fields that are set separately, so
     * either may be null while the other is present.
     */
    public String artist_first_name;
    public String artist_last_name;
    public String artist_photo;
    public String updated_at;

    public RewardHistoryData() {
    }

    public RewardHistoryData(String _id, String coins, String reward_title, String artist_first_name, String artist_last_name, String artist_photo, String updated_at) {
        this._id = _id;
        this.coins = coins;
        this.reward_title = reward_title;
        this.artist_first_name = artist_first_name;
        this.artist_last_name = artist_last_name;
        this.artist_photo = artist_photo;
        this.updated_at = updated_at;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getReward_title() {
        return reward_title;
    }

    public void setReward_title(String reward_title) {
        this.reward_title = reward_title;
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

    public String getArtist_photo() {
        return artist_photo;
    }

    public void setArtist_photo(String artist_photo) {
        this.artist_photo = artist_photo;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

}
