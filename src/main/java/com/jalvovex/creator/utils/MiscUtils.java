package com.jalvovex.creator.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Small shared helpers.
 */
public final class MiscUtils {

    private static volatile Gson gson;

    private MiscUtils() {
    }

    /**
     * The one Gson the app uses for its REST converters and for the JSON it keeps in preferences,
     * built on first use. Gson is thread-safe, so the instance is shared.
     */
    public static Gson getGsonInstance() {
        Gson instance = gson;
        if (instance == null) {
            synchronized (MiscUtils.class) {
                instance = gson;
                if (instance == null) {
                    instance = new GsonBuilder().setLenient().create();
                    gson = instance;
                }
            }
        }
        return instance;
    }
}
