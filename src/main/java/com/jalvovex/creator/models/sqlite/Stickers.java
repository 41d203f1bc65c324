package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "STICKERS": whether the user has bought the sticker pack ("true").
 */
public class Stickers {

    public String is_subscribed;

    public Stickers() {
    }

    public Stickers(String is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

    public String getIs_subscribed() {
        return is_subscribed;
    }

    public void setIs_subscribed(String is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

}
