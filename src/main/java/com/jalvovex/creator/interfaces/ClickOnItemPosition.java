package com.jalvovex.creator.interfaces;

/**
 * Row click that carries a tag as well: the click type (section), the adapter position, the row's
 * item, and a string naming the action (e.g. "join_vc_call", "accept_vc_reschedule", "help"),
 * since several buttons share one click type.
 */
public interface ClickOnItemPosition {
    void clickOnItem(int section, int position, Object item, String action);
}
