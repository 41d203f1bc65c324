package com.jalvovex.creator.utils;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The pager of the reversed chat list (position 0, the newest message, at the bottom): the same
 * trigger as ReversePaginationGraphQLScrollListener, which asks for the next (older) page as the
 * last positions come into view at the top, with the page count the chat also reports.
 */
public abstract class ReversePaginationScrollListeners extends ReversePaginationGraphQLScrollListener {

    public ReversePaginationScrollListeners(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }

    public abstract int getTotalPageCount();
}
