package com.jalvovex.creator.utils;

/**
 * State of a paged request, carried by NetworkState.
 */
public enum Status {
    RUNNING,
    SUCCESS,
    FAILED
}
