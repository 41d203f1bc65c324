package com.jalvovex.creator.commonclasses;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Process-wide values handed from one screen to the next (deep links, notification ids, the FCM
 * token) and a few fixed settings.
 */
public class Appconstants {

    // Deep link and notification routing. Field_Id "NA" means no pending content.
    public static String DeepLink = "";
    public static String Field_Id = "NA";
    public static String ShoutoutVideoUrl = "";
    public static String ShoutoutVideoName = "";
    public static String ShoutoutThumbnailUrl = "";
    public static String AudioContentId = "";
    public static String AlbumCaption = "";
    public static String AlbumTitle = "";
    public static String AlbumDate = "";
    public static String AlbumCover = "";
    public static String AlbumCount = "";
    public static String Parent_Id = "";
    public static String Bucket_Id = "";
    public static String Content_Id = "";

    public static String FCM_ID = "";
    public static String SEGMENT_ID = "";

    public static String COMMENTS_OPENED_FROM = "";
    public static int POSITION_COMMENT_ADDED = -1;
    public static boolean showUpfrontStickers = true;
    public static boolean feedback = false;
    public static boolean Z_ISLIVE = false;

    public static SharedPreferences SHAREDPREFERENCE;

    public static String DEVELOPER_KEY = "YOUR_YOUTUBE_DEVELOPER_KEY";

    // Quick reactions offered in the live room's comment bar.
    public static ArrayList<String> emojiList = new ArrayList<>(Arrays.asList(
            "😍", "❤️", "😂", "👏", "🔥", "😮", "🙏"));
}
