package com.jalvovex.creator.models;

/**
 * Plain answer of a write call (comment, reply, poll vote, password change): status_code 200 on
 * success, message otherwise or as the confirmation text.
 */
public class ResponseBean {
    public int status_code;
    public String message;
}
