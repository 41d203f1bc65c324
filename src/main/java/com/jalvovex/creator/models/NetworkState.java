package com.jalvovex.creator.models;

/**
 * State of a request as a view model posts it: the stage, the status code and a message.
 */
public class NetworkState {
    public final NetworkStatus status;
    public final int code;
    public final String message;

    public NetworkState(NetworkStatus status, int code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }
}
