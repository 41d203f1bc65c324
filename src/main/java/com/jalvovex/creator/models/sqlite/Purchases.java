package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "PURCHASES": a content the user has bought, with its price in coins.
 */
public class Purchases {

    public String content_id;
    public String coins;

    public Purchases() {
    }

    public Purchases(String content_id, String coins) {
        this.content_id = content_id;
        this.coins = coins;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

}
