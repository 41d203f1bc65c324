package com.jalvovex.creator.models.HelpSupport;

import java.util.LinkedHashMap;

/**
 * The subjects a help ticket can be filed under: data.capture_types maps each capture type key to
 * its label, in the order the server lists them.
 */
public class CaptureConfigData {
    public Data data;

    public static class Data {
        public LinkedHashMap<String, String> capture_types;
    }
}
