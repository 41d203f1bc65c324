/*
 * Defines string codes, lowercase with hyphens between words, as public static fields that other
 * code can compare or send. The class holds only these values and has no methods. The fields are
 * not final, so any code can reassign one, and readers see the current value.
 */
package com.jalvovex.creator.utils;

public class BucketCode {
    public static String FITNESS_STUDIO = "fitness-studio";
    public static String FOODGASM = "foodgasm";
    public static String SOCIAL_LIFE = "social-life";
    public static String DIY = "diy";
    public static String TRAVEL = "travel";
    public static String EVENTS = "events";
    public static String MOVIES = "movies";
    public static String LIVE = "live";
    public static String NEWS = "news";
    public static String ABOUT_ME = "about-me";
    public static String BEHIND_THE_SCENES = "behind-the-scenes";
    public static String SHUTTER_UP = "shutter-up";
    public static String VIDEOS = "videos";
    public static String PHOTOS = "photos";
    public static String FAVOURITE = "favourite";
    public static String SOCIAL_LINKS = "social-links";
    public static String TOP_10 = "top-10";
}
