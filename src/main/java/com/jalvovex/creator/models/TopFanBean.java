package com.jalvovex.creator.models;

/**
 * Response of the fan leaderboard: status_code 200 with the fan of the month and the ranked fans
 * in data.
 */
public class TopFanBean {
    public int status_code;
    public String message;
    public FansListResponse data;
}
