/*
 * Holds one PURCHASE_CONTENT row as eight strings: the content id, its type, a purchase flag kept
 * as text, and five image URLs in different sizes. PurchaseContentDao fills it through the full
 * constructor or the setters. Each field is stored in a TEXT column with the same name in upper
 * case.
 */
package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "PURCHASE_CONTENT": a purchased content id ("true" in is_purchased) and,
 * for a photo, the unlocked image URLs the purchase returned.
 */
public class PurchaseContent {

    public String id;
    public String type;
    /**
     * This is text rather than a Boolean, so it is compared as a string, e.g. "true". It is null
     * when the column is NULL.
     */
    public String is_purchased;
    /**
     * The five photo fields are each saved and read on their own, so any of them may be null while
     * the others are set.
     */
    public String photo_cover;
    public String photo_medium;
    public String photo_thumb;
    public String photo_small;
    public String photo_xsmall;

    public PurchaseContent() {
    }

    public PurchaseContent(String id, String type, String is_purchased, String photo_cover, String photo_medium, String photo_thumb, String photo_small, String photo_xsmall) {
        this.id = id;
        this.type = type;
        this.is_purchased = is_purchased;
        this.photo_cover = photo_cover;
        this.photo_medium = photo_medium;
        this.photo_thumb = photo_thumb;
        this.photo_small = photo_small;
        this.photo_xsmall = photo_xsmall;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_purchased() {
        return is_purchased;
    }

    public void setIs_purchased(String is_purchased) {
        this.is_purchased = is_purchased;
    }

    public String getPhoto_cover() {
        return photo_cover;
    }

    public void setPhoto_cover(String photo_cover) {
        this.photo_cover = photo_cover;
    }

    public String getPhoto_medium() {
        return photo_medium;
    }

    public void setPhoto_medium(String photo_medium) {
        this.photo_medium = photo_medium;
    }

    public String getPhoto_thumb() {
        return photo_thumb;
    }

    public void setPhoto_thumb(String photo_thumb) {
        this.photo_thumb = photo_thumb;
    }

    public String getPhoto_small() {
        return photo_small;
    }

    public void setPhoto_small(String photo_small) {
        this.photo_small = photo_small;
    }

    public String getPhoto_xsmall() {
        return photo_xsmall;
    }

    public void setPhoto_xsmall(String photo_xsmall) {
        this.photo_xsmall = photo_xsmall;
    }

}
