package com.jalvovex.creator.models;

/**
 * One rule of the reward programme: the coins given for an event, such as a profile update.
 */
public class RewardProgram {
    public String event;
    public String coins;
}
