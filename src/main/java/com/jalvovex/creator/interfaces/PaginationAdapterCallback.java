package com.jalvovex.creator.interfaces;

/**
 * Asked by a paged list's error footer to load the failed page again.
 */
public interface PaginationAdapterCallback {
    void retryPageLoad();
}
