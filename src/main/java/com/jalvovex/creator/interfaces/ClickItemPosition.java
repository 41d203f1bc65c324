package com.jalvovex.creator.interfaces;

/**
 * Row click from a list adapter: which action or section (id), at which adapter position, and the
 * item (or the adapter's list) it concerns.
 */
public interface ClickItemPosition {
    void clickOnItem(int id, int position, Object item);
}
