/*
 * Holds one coin package purchase as seven text fields, with a getter and setter for each; prices
 * and coin counts are Strings too.
 */
package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "COIN_PKG_PURCHASE_HISTORY_DATA": a past coin package purchase.
 */
public class CoinPkgPurchaseHistoryData {

    public String _id;
    public String coins;
    public String transaction_price;
    public String currency_code;
    public String vendor_order_id;
    public String status;
    public String updated_at;

    /**
     * Leaves every field null; the DAO's readEntity overload that takes an existing instance fills
     * one through the setters.
     */
    public CoinPkgPurchaseHistoryData() {
    }

    /**
     * The argument order matches the table's column order, which the DAO's other readEntity relies
     * on when it passes columns 0 to 6 straight in.
     */
    public CoinPkgPurchaseHistoryData(String _id, String coins, String transaction_price, String currency_code, String vendor_order_id, String status, String updated_at) {
        this._id = _id;
        this.coins = coins;
        this.transaction_price = transaction_price;
        this.currency_code = currency_code;
        this.vendor_order_id = vendor_order_id;
        this.status = status;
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

    /**
     * transaction_price and coins stay text, so parse them before any arithmetic.
     */
    public String getTransaction_price() {
        return transaction_price;
    }

    public void setTransaction_price(String transaction_price) {
        this.transaction_price = transaction_price;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public String getVendor_order_id() {
        return vendor_order_id;
    }

    public void setVendor_order_id(String vendor_order_id) {
        this.vendor_order_id = vendor_order_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

}
