package com.jalvovex.creator.models;

import com.jalvovex.creator.models.sqlite.GoLiveGiftsItem;

/**
 * One cell of a sticker or gift grid page: its index on the page and the sticker it shows.
 */
public class GridItemsCopy {
    public final int id;
    public final GoLiveGiftsItem item;

    public GridItemsCopy(int id, GoLiveGiftsItem item) {
        this.id = id;
        this.item = item;
    }
}
