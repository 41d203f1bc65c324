/*
 * Holds one LIVE_EVENT_PURCHASE row as two strings, which LiveEventPurchaseDao fills through the
 * two-argument constructor or the setters and reads back through the getters; coins is kept as
 * text, not as a number.
 */
package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "LIVE_EVENT_PURCHASE": a live event the user has bought.
 */
public class LiveEventPurchase {

    public String content_id;
    public String coins;

    public LiveEventPurchase() {
    }

    public LiveEventPurchase(String content_id, String coins) {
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
