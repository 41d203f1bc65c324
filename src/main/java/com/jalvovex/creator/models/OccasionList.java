package com.jalvovex.creator.models;

/**
 * Occasions a greeting can be requested for. Only the element type, OccasionList.Data.List, is
 * named by callers (the "occassion" of a greeting); no screen reads its keys.
 */
public class OccasionList {

    public static class Data {

        public static class List {
        }
    }
}
