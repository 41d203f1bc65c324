package com.jalvovex.creator.models;

/**
 * One like of a content: the customer who liked it. A LikesInfo with no customer is the list's
 * loading footer.
 */
public class LikesInfo {
    public LikesData customer;

    public LikesInfo() {
    }
}
