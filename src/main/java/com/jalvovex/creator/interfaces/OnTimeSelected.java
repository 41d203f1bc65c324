package com.jalvovex.creator.interfaces;

/**
 * A choice was made in a time list (a slot or a call duration); the object is the chosen row.
 */
public interface OnTimeSelected {
    void onSelected(Object anyObject);
}
