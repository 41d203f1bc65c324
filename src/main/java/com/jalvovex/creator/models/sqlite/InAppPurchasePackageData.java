/*
 * Holds one purchase record as seven public String fields, each also reachable through a getter
 * and setter that neither copy nor check values. Null or empty strings therefore pass through
 * unchanged, and field access and accessor calls hit the same storage.
 */
package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "IN_APP_PURCHASE_PACKAGE_DATA": a store purchase the backend has not yet
 * credited; replayed at start-up and deleted once the backend accepts or rejects it.
 */
public class InAppPurchasePackageData {

    public String vendor_order_id;
    public String package_id;
    /**
     * Price is text here, so no parsing or rounding takes place in this class.
     */
    public String transaction_price;
    public String currency_code;
    public String app_package_name;
    public String package_sku;
    public String purchase_key;

    /**
     * Leaves every field null, for filling through setters.
     */
    public InAppPurchasePackageData() {
    }

    /**
     * Parameter order matches the DAO's column order, which its readEntity relies on by passing
     * cursor values positionally. All parameters are Strings, so a swapped pair compiles without
     * warning.
     */
    public InAppPurchasePackageData(String vendor_order_id, String package_id, String transaction_price, String currency_code, String app_package_name, String package_sku, String purchase_key) {
        this.vendor_order_id = vendor_order_id;
        this.package_id = package_id;
        this.transaction_price = transaction_price;
        this.currency_code = currency_code;
        this.app_package_name = app_package_name;
        this.package_sku = package_sku;
        this.purchase_key = purchase_key;
    }

    public String getVendor_order_id() {
        return vendor_order_id;
    }

    public void setVendor_order_id(String vendor_order_id) {
        this.vendor_order_id = vendor_order_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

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

    public String getApp_package_name() {
        return app_package_name;
    }

    public void setApp_package_name(String app_package_name) {
        this.app_package_name = app_package_name;
    }

    public String getPackage_sku() {
        return package_sku;
    }

    public void setPackage_sku(String package_sku) {
        this.package_sku = package_sku;
    }

    public String getPurchase_key() {
        return purchase_key;
    }

    public void setPurchase_key(String purchase_key) {
        this.purchase_key = purchase_key;
    }

}
