package com.jalvovex.creator.interfaces;

import com.jalvovex.creator.models.sqlite.GoLiveGiftsItem;

/**
 * A gift or sticker was picked in a gift grid.
 */
public interface OnGiftSelectedTwo {
    void onGiftSelected(GoLiveGiftsItem giftsItem);
}
