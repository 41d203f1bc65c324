package com.jalvovex.creator.interfaces;

import com.jalvovex.creator.models.MsgType;

/**
 * An asynchronous action finished; msgType tells success or error, message carries the detail.
 */
public interface OnActionCompleted {
    void actionCompleted(MsgType msgType, String message);
}
