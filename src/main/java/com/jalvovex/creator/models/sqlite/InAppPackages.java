/*
 * Holds one purchasable coin package with its store pricing and a selection flag. Every field is a
 * boxed or reference type, so any of them can be null, and callers must guard the Integer and
 * Boolean fields before unboxing. The full constructor fills all eleven fields in declaration
 * order; the no-argument one leaves them all null.
 */
package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "IN_APP_PACKAGES": a coin package as sold on the store (productId is
 * the store SKU, packageId the backend id), cached between visits to the wallet.
 */
public class InAppPackages {

    public String packageId;
    public String productId;
    /**
     * Boxed, so it may be null; assigning it to an int throws NullPointerException in that case.
     */
    public Integer coins;
    /**
     * A null here is distinct from false; Boolean.TRUE.equals(offer) treats null as false without
     * throwing.
     */
    public Boolean offer;
    public String price;
    public String type;
    /**
     * Kept as a String, so any arithmetic needs parsing first, for example with Long.parseLong,
     * which throws on null or on non-numeric text.
     */
    public String price_amount_micros;
    public String price_currency_code;
    public String title;
    public String description;
    /**
     * A null flag is possible until something sets it; Boolean.TRUE.equals(isSelected) reads it
     * without risking a NullPointerException.
     */
    public Boolean isSelected;

    public InAppPackages() {
    }

    /**
     * Arguments follow field declaration order, and nine of the eleven parameters are Strings, so
     * two swapped Strings still compile and silently exchange values.
     */
    public InAppPackages(String packageId, String productId, Integer coins, Boolean offer, String price, String type, String price_amount_micros, String price_currency_code, String title, String description, Boolean isSelected) {
        this.packageId = packageId;
        this.productId = productId;
        this.coins = coins;
        this.offer = offer;
        this.price = price;
        this.type = type;
        this.price_amount_micros = price_amount_micros;
        this.price_currency_code = price_currency_code;
        this.title = title;
        this.description = description;
        this.isSelected = isSelected;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getCoins() {
        return coins;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }

    public Boolean getOffer() {
        return offer;
    }

    public void setOffer(Boolean offer) {
        this.offer = offer;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice_amount_micros() {
        return price_amount_micros;
    }

    public void setPrice_amount_micros(String price_amount_micros) {
        this.price_amount_micros = price_amount_micros;
    }

    public String getPrice_currency_code() {
        return price_currency_code;
    }

    public void setPrice_currency_code(String price_currency_code) {
        this.price_currency_code = price_currency_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

}
