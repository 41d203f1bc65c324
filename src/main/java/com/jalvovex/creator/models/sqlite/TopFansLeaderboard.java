/*
 * Holds one cached row with six public fields, read and written through plain getters and setters.
 * The constructor sets every field in one call, in the order first_name, last_name, identity,
 * picture, icon, isFanOfMonth.
 */
package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "TOP_FANS_LEADERBOARD": the cached fan of the month (isFanOfMonth
 * true) and the leaderboard entries.
 */
public class TopFansLeaderboard {

    /**
     * The fields are public, so code can change them directly without going through the setters.
     */
    public String first_name;
    public String last_name;
    public String identity;
    public String picture;
    public String icon;
    /**
     * Boxed, so null, true and false are three distinct states. Unboxing a null getIsFanOfMonth()
     * result into a boolean throws a NullPointerException.
     */
    public Boolean isFanOfMonth;

    public TopFansLeaderboard() {
    }

    /**
     * Positional arguments of the same type are easy to swap, for example first_name with
     * last_name; the order must match this signature.
     */
    public TopFansLeaderboard(String first_name, String last_name, String identity, String picture, String icon, Boolean isFanOfMonth) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.identity = identity;
        this.picture = picture;
        this.icon = icon;
        this.isFanOfMonth = isFanOfMonth;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Boolean getIsFanOfMonth() {
        return isFanOfMonth;
    }

    public void setIsFanOfMonth(Boolean isFanOfMonth) {
        this.isFanOfMonth = isFanOfMonth;
    }

}
