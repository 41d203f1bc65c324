package com.jalvovex.creator.utils;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The linear-list pager of the screens: the same trigger as PaginationGraphQLScrollListener
 * (loadMoreItems once the list end is visible, no load is running and more pages exist), with the
 * page count the screens also report.
 */
public abstract class PaginationScrollListener extends PaginationGraphQLScrollListener {

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }

    public abstract int getTotalPageCount();
}
