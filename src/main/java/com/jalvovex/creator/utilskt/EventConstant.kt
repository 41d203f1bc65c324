/*
 * Holds one shared set of string identifiers for app events and their attributes in a Kotlin
 * singleton, so every caller reads the same text through EventConstant.NAME. Each entry is a var,
 * so an assignment anywhere replaces the value for all later readers in the process; the object
 * has no methods, no validation and no required call order.
 */
package com.jalvovex.creator.utilskt

/**
 * As a Kotlin object, it is created once on first access and its properties are set then, so
 * callers never construct it.
 */
object EventConstant {
    /**
     * The entries in this first block have values ending in visited, clicked, completed, initiated
     * or cancel, which reads as a list of action names rather than attribute keys.
     */
    var HOME_VISITED = "home_visited"
    var SIGNUP_COMPLETE = "signup_complete"
    var LOGIN = "login"
    var SPLASHSCREEN_VISITED = "splashscreen_visited"
    var CREATOR_PROFILE_VISITED = "creator_profile_visited"
    var CREATORLIVE_CLICKED = "creatorlive_clicked"
    var COINS_PURCHASED = "coins_purchased"
    var COINSPURCHASE_INITIATED = "coinspurchase_initiated"
    var LIVESCREEN_APP = "livescreen_app"
    var CREATORSCREEN_APP = "creatorscreen_app"
    var WALLETSCREEN_APP = "walletscreen_app"
    var SIGNUP_INCOMPLETE = "signup_incomplete"
    var LIVE_PROMOTEDRECHARGE_CLICKED = "live_promotedrecharge_clicked"
    var LIVE_PLUSRECHARGE_CLICKED = "live_plusrecharge_clicked"
    var LIVE_RECHARGE_COMPLETED = "live_recharge_completed"
    var LIVE_GIFTINGTAB_CLICKED = "live_giftingtab_clicked"
    var LIVE_GIFTING_COMPLETED = "live_gifting_completed"
    var LIVE_CREATORDP_CLICKED = "live_creatordp_clicked"
    var CHAT_AUDIOCALL_CLICKED = "chat_audiocall_clicked"
    var CHAT_AUDIOCALL_COMPLETED = "chat_audiocall_completed"
    var CHAT_STARTAUDIOCALL_CLICKED = "chat_startaudiocall_clicked"
    var CHAT_VIDEOCALL_CLICKED = "chat_videocall_clicked"
    var CHAT_STARTVIDEOCALL_CLICKED = "chat_startvideocall_clicked"
    var CHAT_VIDEOCALL_COMPLETED = "chat_videocall_completed"
    var CHAT_RECHARGE_COMPLETED = "chat_recharge_completed"
    /**
     * Values differ in case: "isFollowing_directline" has a capital F, while ISFOLLOWING_LIVE
     * below is "isfollowing_live", so a case-sensitive string comparison treats them as different.
     */
    var ISFOLLOWING_DIRECTLINE = "isFollowing_directline"
    var ISFOLLOWING_CREATORROFILE = "isFollowing_creatorprofile"
    var LEAVINGLIVE_CLICKEDCANCEL = "leavinglive_clickedcancel"
    var RECHARGE_CLICKEDCANCEL = "recharge_clickedcancel"

    /**
     * The entries from here on mix keys ending in _id, _date or _time with plain values such as
     * "live", "wallet" or "gift".
     */
    var ISFOLLOWING_LIVE = "isfollowing_live"
    var MULTIHOST = "multihost"
    var CUSTOMER_ACTIVITY_LIVE = "customer_activity_live"
    var CUSTOMER_ACTIVITY_CONTENT = "customer_activity_content"
    var TRANSACTION_PRICE = "transaction_price"
    var TRANSACTION_ID = "transaction_id"
    var COINS_SPENT = "coins_spent"
    var DATE_OF_ACTIVITY = "date_of_activity"
    var CREATOR_ID = "creator_id"
    /**
     * The value is the singular "coin_value", so code that matches on the text must use the value
     * and not the property name.
     */
    var COINS_VALUE = "coin_value"
    /**
     * SCREEN and ITEM below are the only values that start with a capital letter, so an exact
     * lookup for "screen" or "item" will not match them.
     */
    var SCREEN = "Screen"
    var DIRECT_LINE = "direct_line"
    var LIVE = "live"
    var CREATOR_PROFILE = "creator_profile"
    var INSTANT_CALL = "instant_call"
    var WALLET = "wallet"
    var WHERE_TO_EARN = "where_to_earn"
    var DEEP_LINK = "deep_link"
    var BANNER_CLICK = "banner_click"
    var SHOUTOUT = "shoutout"
    var WARDROBE = "wardrobe"
    var ITEM = "Item"
    var PAID_LIVE = "paid_live"
    var GIFT = "gift"
    var CREATOR_PHOTO = "creator_photo"
    var CREATOR_VIDEO = "creator_video"
    var MESSAGE = "message"
    var IN_V_CALL = "in_v_call"
    var IN_A_CALL = "in_a_call"
    var BOOKED_V_CALL = "booked_v_call"
    var CHAT_BROADCAST = "chat_broadcast"
    var CURRENCY = "currency"
    var LIVE_JOINED_ID = "live_joined_id"
    var LIVE_JOINED_DATE = "live_joined_date"
    var LIVE_LEFT_ID = "live_left_id"
    var LIVE_LEFT_DATE = "live_left_date"
    var LIVE_GIFT_STICKER_SENT = "live_gift_sticker_sent"
    var LIVE_SHARED = "live_shared"
    var LIVE_SHARED_DATE = "live_shared_date"
    var LIVE_COMMENTED = "live_commented"
    var CUSTOMER_FEEDBACK = "customer_feedback"
    var HOMESCREEN_APP = "homescreen_app"
    var USER_ID = "user_id"
    var CREATOR_NAME = "creator_name"
    var PAGE = "page"
    var KICK = "kick"
    var PLATFORM = "platform"
    var ARTIST_ID = "artist_id"
    var ARTIST_NAME = "artist_name"
    var VIEWED_CONTENT_ID = "viewed_content_id"
    var VIEWED_CONTENT_DATE = "viewed_content_date"
    var LIKED_CONTENT_ID = "liked_content_id"
    var LIKED_CONTENT_DATE = "liked_content_date"
    var SHARED_CONTENT_ID = "shared_content_id"
    var SHARED_CONTENT_DATE = "shared_content_date"
    var COMMENTED_CONTENT_ID = "commented_content_id"
    var COMMENTED_CONTENT_DATE = "commented_content_date"
    /**
     * These four entries reuse the "booked_v_call" value of BOOKED_V_CALL as a prefix and add a
     * suffix for each attribute.
     */
    var BOOKED_V_CALL_TIME = "booked_v_call_time"
    var BOOKED_V_CALL_DATE = "booked_v_call_date"
    var BOOKED_V_CALL_ARTIST_ID = "booked_v_call_artist_id"
    var BOOKED_V_CALL_ARTIST_NAME = "booked_v_call_artist_name"

}
