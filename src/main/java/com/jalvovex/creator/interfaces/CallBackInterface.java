package com.jalvovex.creator.interfaces;

import android.content.Context;

/**
 * Callbacks of the RTM (live chat) layer: a message arrived on the channel, or a login/join step
 * finished. Every method has an empty default body, so an implementation overrides only the
 * events it handles and may call super on the others.
 */
public interface CallBackInterface {

    /** A channel message arrived; message is its raw text (JSON for the structured events). */
    default void onMessageReceived(String message) {
    }

    /** The pending step (login, channel join) finished successfully. */
    default void onTaskCompleted() {
    }

    /** A step finished that should be followed by joining rtmChannel with data. */
    default void onTaskCompleted(Context context, String rtmChannel, String data, CallBackInterface actionCallBack) {
    }

    /** The step named actionName finished. */
    default void onTaskCompletedWith(String actionName) {
    }
}
