package com.jalvovex.creator.utils;

/**
 * Which load a NetworkState speaks of: the first page, a next page, or an empty result.
 */
public enum NetworkMessages {
    FIRSTPAGE,
    NEXTPAGE,
    NORECORD
}
