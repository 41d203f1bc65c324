package com.jalvovex.creator.models;

/**
 * Stage of a request: LOADING while it runs, SUCCESS, ERROR when the server answered with an
 * error, FAILED when there was no usable answer.
 */
public enum NetworkStatus {
    LOADING,
    SUCCESS,
    ERROR,
    FAILED
}
