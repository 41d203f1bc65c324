package com.jalvovex.creator.models;

/**
 * The "purchase" object of a gift pack response. No screen reads its keys, so none are mapped.
 */
public class PurchaseSendGift {
}
