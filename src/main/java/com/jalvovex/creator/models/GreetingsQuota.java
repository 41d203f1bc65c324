package com.jalvovex.creator.models;

/**
 * Response of the greetings quota: how many greeting requests the artist still takes. With
 * data.shoutout missing, message says why.
 */
public class GreetingsQuota {
    public String message;
    public Data data;

    public static class Data {
        public Shoutout shoutout;
    }

    public static class Shoutout {
        /**
         * Requests still open; 0 or less sends the user to the waitlist.
         */
        public int quota_remaining;
    }
}
