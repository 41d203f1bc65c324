package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "LIKES": a content the user has liked.
 */
public class Likes {

    public String content_id;

    public Likes() {
    }

    public Likes(String content_id) {
        this.content_id = content_id;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

}
