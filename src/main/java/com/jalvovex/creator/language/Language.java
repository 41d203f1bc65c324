/*
 * Holds integer language codes and the fixed English and Hindi label strings used for headers and
 * menus, and turns a language code into its display name.
 */
package com.jalvovex.creator.language;

public class Language {
    /**
     * DEAFULT gets no case of its own in getSelectedLanguage, so it maps to "English" like any
     * other code that is not HINDI.
     */
    public static final int DEAFULT = -1;
    public static final int ENGLISH = 2;
    public static final int HINDI = 1;

    public static final String ENG_HEADER = "MIRA VALE";
    public static final String ENG_GOOD_HEALTH = "GOOD HEALTH";
    public static final String ENG_DIY_WITH_ME = "DIY WITH ME";
    public static final String ENG_EVENTOGRAM = "EVENTOGRAM";
    public static final String ENG_THE_ZARINKHAN_WAY = "THE MIRA VALE WAY";
    public static final String ENG_ZEES_FAV = "MIMIs FAV";
    public static final String ENG_MY_SOCIAL_LIFE = "MY SOCIAL LIFE";

    public static final String ENG_ZARIN_TOP_10 = "MIRA TOP 10";
    public static final String ENG_ALIVE = "ALIVE!";
    public static final String ENG_ABOUT = "ABOUT";
    public static final String ENG_PHOTOBOOT = "PHOTOBOOT";
    public static final String ENG_NEWS = "NEWS";
    public static final String ENG_PHOTOS = "PHOTOS";
    public static final String ENG_VIDEOS = "VIDEOS";

    public static final String ENG_SNAPSHOT = "SNAPSHOT";
    public static final String ENG_TRAVELOUGE = "TRAVELOUGE";


    public static final String ENG_LIVE_MENU = "LIVE!";
    public static final String ENG_LOGIN_MENU = "LOGIN";
    public static final String ENG_LOGOUT_MENU = "LOGOUT";
    public static final String ENG_SHARE_MENU = "SHARE";
    public static final String ENG_MY_LIFE_MENU = "MY LIFE";
    public static final String ENG_FANS_MENU = "TOP FANS";
    public static final String ENG_SETTINGS = "SETTINGS";



    /**
     * Only the header and the login menu have Hindi strings; every other label exists only in
     * English.
     */
    public static final String HINDI_HEADER = "मीरा वेल";
    public static final String HINDI_LOGIN_MENU = "लॉग इन करे";


    /**
     * Starts from "English" and switches only when the code equals HINDI. For example, 1 gives
     * "Hindi", while 2, -1 or any unknown number gives "English".
     */
    public static String getSelectedLanguage(int language) {
        String selectedLanguage = "English";
        if (language == HINDI) {
            selectedLanguage = "Hindi";
        }

        return selectedLanguage;
    }

}
