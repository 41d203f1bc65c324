package com.jalvovex.creator.models;

/**
 * Outcome passed to OnActionCompleted.
 */
public enum MsgType {
    SUCCESS,
    ERROR
}
