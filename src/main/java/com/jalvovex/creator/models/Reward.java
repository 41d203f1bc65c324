package com.jalvovex.creator.models;

/**
 * The "reward" object of the older login payload. No screen reads its keys, so none are mapped.
 */
public class Reward {
}
